/*
 * Drop-down menu for the home screen's right button with five entries: call service, messages,
 * help page, favourites and cart. Every entry goes through onMenuClick, which opens its target and
 * then closes the popup.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BasePopup;
import com.brameza.yylm.databinding.PopHomeRightLayoutBinding;
import com.brameza.yylm.ui.activity.CollectActivity;
import com.brameza.yylm.ui.activity.ECartActivity;
import com.brameza.yylm.ui.activity.MessageActivity;
import com.brameza.yylm.util.AppUtils;

/**
 * 首页右边菜单按钮弹窗
 */
public class HomeRightPopup extends BasePopup<PopHomeRightLayoutBinding> {

    public HomeRightPopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    protected void initView() {
        // The menu is a fixed 150dp wide with a 10dp right margin, and its height follows its
        // content.
        LinearLayout.LayoutParams llpImg = new LinearLayout.LayoutParams(AppUtils.dp2px(150), LinearLayout.LayoutParams.WRAP_CONTENT);
        llpImg.setMargins(0, 0, AppUtils.dp2px(10), 0);
        binding.llytMenu.setLayoutParams(llpImg);
        binding.tvService.setOnClickListener(this::onMenuClick);
        binding.tvMsg.setOnClickListener(this::onMenuClick);
        binding.tvHelp.setOnClickListener(this::onMenuClick);
        binding.tvCollection.setOnClickListener(this::onMenuClick);
        binding.tvCart.setOnClickListener(this::onMenuClick);
    }
    public void onMenuClick(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_service) {
            // The context is cast to FragmentActivity, so the popup must be created with such an
            // activity.
            AppUtils.showCallDialog((FragmentActivity) context,"000-00000000");
        } else if (vId == R.id.tv_msg) {
            // Messages, favourites and cart open only when UserSession.checkLogin passes;
            // otherwise nothing opens from here.
            if (UserSession.checkLogin(context))
                startActivity(MessageActivity.class);
        } else if (vId == R.id.tv_help) {
            openWebPage("帮助中心", "https://www.company.example/#/yhwendang");
        } else if (vId == R.id.tv_collection) {
            if (UserSession.checkLogin(context))
                startActivity(CollectActivity.class);
        } else if (vId == R.id.tv_cart) {
            if (UserSession.checkLogin(context))
                startActivity(ECartActivity.class);
        }
        // Dismiss runs for every click, including failed login checks and ids that match no entry.
        dismiss();
    }
}
