/*
 * Binds favourite or history entries that are either goods or shops, as chosen by the two
 * constructor flags. Each row fills either the goods fields or the shop fields and hides the other
 * group. A swipe-revealed delete button asks for confirmation before handing the entry to
 * OnCollectActionListener, and tapping the row opens the goods or shop detail screen. The adapter
 * never removes the entry itself; the listener has to do that.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ItemCollectFooterBinding;
import com.brameza.yylm.model.PageResult3;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.dialog.PublicDialog;

/**
 * 收藏、足迹适配器
 */
public class CollectAdapter extends BaseDelegateAdapter<ItemCollectFooterBinding, PageResult3.ShopGoods> {
    // 1：收藏，其他：足迹
    private int type;
    // 1：商品   2：商家
    private int mode;
    private OnCollectActionListener actionListener;

    public interface OnCollectActionListener {
        void onCollectAction(PageResult3.ShopGoods data);
    }

    /**
     * Both flags are fixed for the adapter's life, so one adapter never mixes goods with shops or
     * favourites with history.
     */
    public CollectAdapter(int type, int mode) {
        this.type = type;
        this.mode = mode;
    }

    @Override
    protected void bindItem(ItemCollectFooterBinding binding, int position, PageResult3.ShopGoods model) {
        binding.tvDelect.setText(type == 1 ? "取消收藏" : "删除足迹");
        ImageLoader.load(context, binding.ivImg, mode == 1 ? model.getW_pics() : model.getShopPic());
        binding.tvTitle.setText(mode == 1 ? model.getW_name() : model.getShopName());
        if (mode == 2) {
            binding.tvShopType.setText(model.getShopTypeName());
            binding.tvDistance.setText(model.getStringDistance());
            // Each bind attaches a fresh ShopTagAdapter, so a recycled row never keeps the
            // previous shop's tags.
            ShopTagAdapter shopTagAdapter = new ShopTagAdapter();
            binding.flytTag.setAdapter(shopTagAdapter);
            shopTagAdapter.setItems(model.getShopTags());
        }else {
            // The discount price is appended as it comes, while the original price is formatted to
            // two decimals and struck through; for example, 12.5 becomes "原售价  ¥12.50".
            binding.tvPrice.setText("¥" + model.getW_discount_price());
            binding.tvOldPrice.setText(AppUtils.strikeThrough(String.format("原售价  ¥%.2f", model.getW_price())));
        }
        // Only the group matching the mode is visible; the hidden group keeps whatever an earlier
        // bind left in it, which does not matter while it is hidden.
        binding.llytGoods.setVisibility(mode == 1?View.VISIBLE:View.GONE);
        binding.tvOldPrice.setVisibility(mode == 1?View.VISIBLE:View.GONE);
        binding.llytShop.setVisibility(mode == 1?View.GONE:View.VISIBLE);

        binding.tvDelect.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                PublicDialog dialog = PublicDialog.create(context);
                String warn = (type == 1 ? "取消收藏" : "删除足迹");
                dialog.setMessage("确定要" + warn + "吗？");
                // Confirming first closes the swipe layout so the row is not left open, then
                // passes the entry on; cancelling only closes the dialog.
                dialog.setHighlightSure(type == 1 ? "取消收藏" : "删除足迹", v -> {
                    binding.swipeLayout.close();
                    if (actionListener != null) {
                        actionListener.onCollectAction(model);
                    }
                });
                dialog.show();
            }
        });
        binding.llytView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                int vId = v.getId();
                if (vId == R.id.llyt_view) {
                    if (mode == 1) {
                        CommodityDetailsActivity.start(context, model.getW_id(), model.getWareGroup());
                    }else {
                        StoreDetailsActivity.launch(context, model.getSubjectId());
                    }
                }
            }
        });
    }

    /**
     * May be set after binding, because the field is read only when the user confirms.
     */
    public void setListener(OnCollectActionListener listener) {
        this.actionListener = listener;
    }
}
