/*
 * Builds a share poster for either a shop or a product passed as serializable extras, then
 * captures the rendered scroll view as a bitmap. initView fills the layout and shows loading.
 * initData captures the scroll view after 500 ms, shows the bitmap in ivShareImg and ends loading.
 * The Next button hands that bitmap to ShareDialog, whose download action saves it to the album.
 * onResume recaptures once the first capture is done, and onDestroy releases the bitmap.
 */
package com.brameza.yylm.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityShareBinding;
import com.brameza.yylm.dialog.ShareDialog;
import com.brameza.yylm.util.ThreadUtils;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    private ShopDetail shopDetail;
    private ProductInfo productInfo;
    /**
     * Owned by this activity; it is shown in ivShareImg, passed to ShareDialog and recycled in
     * onDestroy.
     */
    private Bitmap shareBitmap;
    /**
     * Set only after the first delayed capture, so the onResume that runs on first start does not
     * capture a second time.
     */
    private boolean hasCaptured;

    // 重写模板方法
    @Override
    protected void initData() {
        // The 500 ms delay gives the layout filled in initView time to render before the capture.
        ThreadUtils.runOnMainThreadDelayed(() -> {
            shareBitmap = AppUtils.captureScrollView(contentBinding.scrollView);
            contentBinding.ivShareImg.setImageBitmap(shareBitmap);

            dismissLoading();

            hasCaptured = true;
        }, 500L);
    }

    // 重写模板方法
    @Override
    protected void initListeners() {
        contentBinding.tvNext.setOnClickListener(view -> {
            // Captures on the spot if the user taps before the delayed capture has run.
            if (shareBitmap == null) {
                shareBitmap = AppUtils.captureScrollView(contentBinding.scrollView);
            }

            ShareDialog shareDialog = ShareDialog.create(activity);
            shareDialog.setOnDownloadListener(view1 -> {
                // Saves the same bitmap that the dialog displays.
                AppUtils.saveBitmapToAlbum(activity, shareBitmap);
            });
            shareDialog.setImage(shareBitmap);
            shareDialog.show();
        });
    }

    // 重写模板方法
    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("分享海报");
        setShadowVisible(true);

        showLoading();

        // If both extras are present, the shop branch wins and the product is ignored.
        shopDetail = (ShopDetail) getIntent().getSerializableExtra("shop_detail_bean");
        productInfo = (ProductInfo) getIntent().getSerializableExtra("shop_goods_bean");

        if (shopDetail != null) {
            contentBinding.rlytShop.setVisibility(View.VISIBLE);
            if (shopDetail.getShopPics() != null && shopDetail.getShopPics().size() > 0) {
                ImageLoader.load(activity, contentBinding.ivShopImg, shopDetail.getShopPics().get(0));
            }
            contentBinding.tvShopName.setText(shopDetail.getShopName());
            // The phone row is hidden when the phone is null or empty.
            contentBinding.tvShopTel.setVisibility(TextUtils.isEmpty(shopDetail.getShopPhone()) ? View.GONE : View.VISIBLE);
            contentBinding.tvShopTel.setText(shopDetail.getShopPhone());
            contentBinding.tvShopAddr.setText(shopDetail.getShopAddr());
        } else if (productInfo != null) {
            contentBinding.rlytGoods.setVisibility(View.VISIBLE);
            if (productInfo.getW_max_pics() != null && productInfo.getW_max_pics().size() > 0) {
                ImageLoader.load(activity, contentBinding.ivGoodsImg, productInfo.getW_max_pics().get(0));
            }
            ImageLoader.load(activity, contentBinding.ivGoodsShopImg, productInfo.getS_pic());
            contentBinding.tvGoodsShopName.setText(productInfo.getS_name());
            contentBinding.tvGoodsName.setText(productInfo.getW_name());
            contentBinding.tvGoodsRealPrice.setText(productInfo.getW_discount_price());
            // The price strings are parsed with Double.valueOf, which throws on null or
            // non-numeric text. For example, "12.5" becomes "¥12.50" shown with a strike-through.
            contentBinding.tvGoodsPrice.setText(AppUtils.strikeThrough(String.format("¥%.2f", Double.valueOf(productInfo.getW_price()))));
            contentBinding.tvGlobPrice.setText(String.format("%.2f", Double.valueOf(productInfo.getGive_xfj())));
        } else {
            // With neither extra, there is nothing to render, so loading ends and the screen
            // closes.
            dismissLoading();
            logMessage("数据异常");
            finishSelf();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached from the bitmap before recycle, so it never draws a recycled
        // bitmap.
        contentBinding.ivShareImg.setImageBitmap(null);
        if (shareBitmap != null) {
            shareBitmap.recycle();
        }
        shareBitmap = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (hasCaptured) {
            // Rebuilds the poster 100 ms after returning, replacing the bitmap in the field and
            // the view.
            ThreadUtils.runOnMainThreadDelayed(() -> {
                shareBitmap = AppUtils.captureScrollView(contentBinding.scrollView);
                contentBinding.ivShareImg.setImageBitmap(shareBitmap);
            }, 100L);
        }
    }
}
