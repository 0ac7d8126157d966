/*
 * Shows a splash screen whose root view fades from 10% to full opacity over one second, then
 * routes the user by the stored "scz_user_first_start" flag. When the flag is true, the background
 * images load and the screen leaves at the end of the fade. When the flag is false, an agreement
 * dialog appears: cancelling closes the screen, and confirming starts push, the Oss uploader on a
 * background thread and X5, then opens MainActivity.
 */
package com.brameza.yylm.ui.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.brameza.yylm.R;
import com.brameza.yylm.app.App;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.databinding.ActivityStartBinding;
import com.brameza.yylm.dialog.AgreementDialog;
import com.brameza.yylm.util.ThreadUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.SpUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding> {

	@Override
	protected void initView() {
		setTheme(R.style.Theme_Splash);
		// The flag defaults to false when it was never stored, so these images load only once it
		// has been saved as true.
		if ((Boolean)SpUtils.get("scz_user_first_start", false)) {
			ImageLoader.load(activity, contentBinding.ivBg, com.brameza.yylm.Constants.serverUrl("https://file.shop.example/img/bg/user_bg.jpg"));
			ImageLoader.load(activity, contentBinding.ivImg, com.brameza.yylm.Constants.serverUrl("https://file.shop.example/img/bg/user_center.png"));
		}
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1f);
		alphaAnimation.setDuration(1000);
		contentBinding.getRoot().startAnimation(alphaAnimation);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				Boolean firstStart = (Boolean) SpUtils.get("scz_user_first_start", false);
				if (firstStart) {
					// More than one entry in App.activities means other activities are already
					// open, so the splash just closes instead of starting another MainActivity.
					if (App.activities.size() > 1) {
						finishSelf();
					} else {
						startPageAndFinish(MainActivity.class, true);
					}
				} else {
					// Agreement not yet accepted: init push, Oss and X5 only after the user agrees
					AgreementDialog agreementDialog = AgreementDialog.newInstance(activity);
					agreementDialog.setOnCancelListener((android.view.View v) -> finishSelf());
					agreementDialog.setOnSureListener(v -> {
						App.initPush(App.application);
						ThreadUtils.runInBackground(() -> OssUploader.getInstance().init());
						App.initX5(App.application);
						startPageAndFinish(MainActivity.class, true);
					});
					agreementDialog.show();
				}
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}

}
