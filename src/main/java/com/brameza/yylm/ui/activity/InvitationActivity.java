/*
 * Reads the invite code from UserSession once, in initView, and uses that copy for both the hint
 * line and the copy button.
 */
package com.brameza.yylm.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityInvitationBinding;
import com.brameza.yylm.util.AppUtils;

/**
 * 邀请好友: shows the user's invite code; the button copies it to the clipboard.
 */
public class InvitationActivity extends BaseActivity<ActivityInvitationBinding> {
    private String introCode;

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("邀请好友");
        introCode = UserSession.getIntroCode();
        // With no code the hint row is hidden, though its text is still set, and the button only
        // shows a message instead of copying.
        contentBinding.llytHint.setVisibility(TextUtils.isEmpty(introCode) ? View.GONE : View.VISIBLE);
        contentBinding.tvHint.setText("我的邀请码：" + introCode);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(introCode)) {
                logMessage("暂无邀请码");
            } else {
                // copyToClipboard also shows its own toast before the message here.
                AppUtils.copyToClipboard(introCode);
                logMessage("邀请码已复制");
            }
        });
    }

    @Override
    protected void initData() {
    }
}
