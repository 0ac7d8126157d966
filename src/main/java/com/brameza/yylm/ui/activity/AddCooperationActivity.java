package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityAddCooperationBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.dialog.MessageDialog;

/**
 * 加盟合作商
 */

public class AddCooperationActivity extends BaseActivity<ActivityAddCooperationBinding> {

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("加盟合作商");
        setLineVisible(true);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvNext.setOnClickListener(v -> {

            if (AppUtils.isPackageInstalled("com.brameza.yiyebusiness")) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.brameza.yiyebusiness");
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity. An app that is installed but cannot be launched therefore gets the
                // reinstall prompt instead of a failed start.
                if (launchIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK opens the other app in its own task, not on this
                    // screen's back stack.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);
                } else {
                    MessageDialog.create(activity).setMessageText("神来往管家打开失败，请尝试重新安装神来往管家。").setCancelText("取消").setConfirmButton("前往安装", v1 -> {
                        Uri uri = Uri.parse("market://details?id=com.brameza.yiyebusiness");
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(i);
                    }).show();
                }
            } else {
                MessageDialog.create(activity).setMessageText("您尚未安装神来往管家").setCancelText("取消").setConfirmButton("前往安装", v1 -> {
                    Uri uri = Uri.parse("market://details?id=com.brameza.yiyebusiness");
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(i);
                }).show();
            }
        });
    }

}
