/*
 * Shows the outcome of an expander application in one of two modes. With a statusBean extra, it
 * renders the review status sent by the server. Without one, it shows the submit result taken from
 * the isSuccess extra. The buttons then call the hotline, reopen the form with the same
 * statusBean, post 3 through AccountManager and close, or launch the business app.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.model.SubjectStatus;
import com.brameza.yylm.databinding.ActivityAddExpandResultBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.dialog.MessageDialog;

/**
 * 加盟拓展商结果页
 */

public class AddExpandResultActivity extends BaseActivity<ActivityAddExpandResultBinding> {

    /**
     * Read from the intent with a default of false, and used only when statusBean is null.
     */
    private boolean isSuccess;
    private SubjectStatus statusBean;

    /**
     * Shown in the hotline row; tapping the row opens the call dialog with this number.
     */
    private String telNumber = "028-55501234";

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        statusBean = (SubjectStatus) getIntent().getSerializableExtra("statusBean");
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);

        setTopBarVisible(true);
        setTitleText("加盟拓展商结果");
        setLineVisible(true);

        contentBinding.tvTel.setText(telNumber);

        // In status mode every optional view is hidden first, then each case turns back on only
        // the views it needs.
        if (null != statusBean) {
            contentBinding.llytDesc.setVisibility(View.GONE);
            contentBinding.llytTel.setVisibility(View.GONE);
            contentBinding.tvHome.setVisibility(View.GONE);
            contentBinding.tvInput.setVisibility(View.GONE);
            contentBinding.tvNext.setVisibility(View.GONE);
            // default is written before the cases, but Java still matches 2 and 3 first. Any other
            // status, such as 0 or 1, falls to default and shows the pending-review text with the
            // home button.
            switch (statusBean.getStatus()) {
                default:
                    contentBinding.ivResult.setImageResource(R.mipmap.ic_complete);
                    contentBinding.tvResult.setText("您的信息已提交成功，请耐心等待平台审核。");
                    contentBinding.tvHome.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    contentBinding.ivResult.setImageResource(R.mipmap.ic_complete);
                    contentBinding.tvResult.setText("恭喜您，您的资料已审核通过，请前往神来往管家APP选择“拓展商”身份登录。");
                    contentBinding.tvNext.setVisibility(View.VISIBLE);
                    break;
                // A rejection shows the reason from the server, the hotline row and the re-enter
                // button.
                case 3:
                    contentBinding.llytDesc.setVisibility(View.VISIBLE);
                    contentBinding.llytTel.setVisibility(View.VISIBLE);
                    contentBinding.tvInput.setVisibility(View.VISIBLE);
                    contentBinding.ivResult.setImageResource(R.mipmap.ic_failure);
                    contentBinding.tvResult.setText("您的申请已被驳回。");
                    contentBinding.tvDesc.setText(statusBean.getSRejectDesc());
                    break;
            }
        } else {
            // In submit mode, isSuccess true shows the pending text and the home button. false
            // shows the failure icon, the hotline row and the re-enter button.
            contentBinding.ivResult.setImageResource(isSuccess ? R.mipmap.ic_complete : R.mipmap.ic_failure);
            contentBinding.tvResult.setText(isSuccess ? "恭喜您，您的信息已提交成功，请耐心等待平台审核。" : "您的申请提交失败");
            contentBinding.llytDesc.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            contentBinding.llytTel.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            contentBinding.tvHome.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
            contentBinding.tvInput.setVisibility(isSuccess ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    protected void initListeners() {
        contentBinding.tvTel.setOnClickListener(v -> {
            // 拨打电话
            AppUtils.showCallDialog(activity, telNumber);
        });
        contentBinding.tvInput.setOnClickListener(v -> {
            // 重新录入
            intent = new Intent(activity, AddExpandActivity.class);
            // Passing statusBean on lets the form add its version and subject id to the request.
            // In submit mode it is null, so the form sends neither.
            intent.putExtra("statusBean", statusBean);
            startActivity(intent);
        });
        contentBinding.tvHome.setOnClickListener(v -> {
            // Posts 3 through the AccountManager singleton, then closes only this screen. Any form
            // page that opened it remains beneath.
            AccountManager.getInstance().post(3);
            finishSelf();
        });

        contentBinding.tvNext.setOnClickListener(v -> {

            // Same launch-or-install logic as AddCooperationActivity: the app is launched when it
            // is installed and launchable; otherwise the user is prompted to open the store page.
            if (AppUtils.isPackageInstalled("com.brameza.yiyebusiness")) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.brameza.yiyebusiness");
                if (launchIntent != null) {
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
