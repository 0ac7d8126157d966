/*
 * Popup menu anchored to a view, with home, customer service, help and favorites entries plus an
 * optional share entry. initView sizes the menu and sends the four fixed entries through
 * onMenuClick, which acts on the tapped view's id and then dismisses the popup. The share row
 * appears only after setShare, which works whether it is called before or after the binding
 * exists.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BasePopup;
import com.brameza.yylm.databinding.PopShopRightLayoutBinding;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.ui.activity.CollectActivity;

public class ShopMenuPopup extends BasePopup<PopShopRightLayoutBinding> {
    private boolean hasShare;
    private View.OnClickListener shareListener;

    public ShopMenuPopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    protected void initView() {
        // The menu is fixed at 150dp wide with a 10dp right margin, and its height wraps its
        // content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dp2px(150), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, AppUtils.dp2px(10), 0);
        binding.llytMenu.setLayoutParams(params);

        binding.tvHome.setOnClickListener(this::onMenuClick);
        binding.tvService.setOnClickListener(this::onMenuClick);
        binding.tvHelp.setOnClickListener(this::onMenuClick);
        binding.tvCollection.setOnClickListener(this::onMenuClick);

        binding.lineShare.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        binding.tvShare.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        binding.tvShare.setOnClickListener(v -> {
            if (shareListener != null) shareListener.onClick(v);
            dismiss();
        });
    }

    public void onMenuClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:    // 首页
                AccountManager.getInstance().post(3);
                break;
            case R.id.tv_collection: // 收藏
                // Favorites open only when checkLogin passes, and the popup closes either way.
                if (UserSession.checkLogin(context))
                    startActivity(CollectActivity.class);
                break;
            case R.id.tv_service: // 客服电话
                // The cast requires the popup's context to be a FragmentActivity, or it throws
                // ClassCastException.
                AppUtils.showCallDialog((FragmentActivity) context, "000-12345678");
                break;
            case R.id.tv_help:  //帮助手册
                openWebPage("帮助中心", "https://www.shop.example/#/yhwendang");
                break;
        }
        // Runs for every id, including ones with no case, so any tap closes the menu.
        dismiss();
    }

    public void setShare(View.OnClickListener shareListener) {
        this.hasShare = true;
        this.shareListener = shareListener;
        // When the binding does not exist yet, initView later applies hasShare itself, so only an
        // existing binding needs updating here.
        if (binding != null) {
            binding.lineShare.setVisibility(hasShare ? View.VISIBLE : View.GONE);
            binding.tvShare.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        }
    }
}
