package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.model.AppVersion;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogVersionBinding;
import com.brameza.yylm.util.AppUtils;
import com.liulishuo.filedownloader.a;
import com.liulishuo.filedownloader.i;
import com.liulishuo.filedownloader.q;

import java.io.File;

public class UpgradeDialog extends BaseDialog<DialogVersionBinding> {
    private AppVersion versionInfo;

    private String downloadUrlFormat = "https://file.shop.example/android-apk/user/app-user-v%s-release.apk";

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    public static UpgradeDialog create(Context context) {
        return new UpgradeDialog(context);
    }

    private void startDownload(String url) {
        binding.btnUpgrade.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        String fileName = String.format("appUser-%s.apk", versionInfo.getApkVersion());
        File apkFile = new File(context.getExternalCacheDir() + File.separator + fileName);
        q.h(context);
        a task = q.d().c(url);
        task.g(apkFile.getAbsolutePath());
        task.D(10);
        task.K(new i() {
            @Override
            protected void a(a fileDownloader) {

            }

            @Override
            protected void b(a fileDownloader) {
                dismiss();
                if(AppUtils.isApkVersion(context, fileDownloader.i(), versionInfo.getApkVersion())) {
                    AppUtils.installApk(context, fileDownloader.i(), "com.brameza.yylm.fileProvider");
                }

            }

            @Override
            protected void c(a fileDownloader, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void d(a fileDownloader, Throwable ex) {
            }

            @Override
            protected void f(a task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void g(a task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void h(a task, int soFarBytes, int totalBytes) {
                binding.progressbar.setProgress((int) ((soFarBytes / 1.0) / totalBytes * 100));
            }

            @Override
            protected void i(a task, Throwable ex, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void k(a task) {

            }
        });
        task.start();
    }

    @Override
    protected void initView() {
        binding.tvText.setText(String.format(versionInfo.getAContent()));
        binding.ivClose.setOnClickListener(v -> this.dismiss());
        binding.btnUpgrade.setOnClickListener(v -> {
            startDownload(String.format(downloadUrlFormat, versionInfo.getApkVersion()));
        });
    }

    @Override
    protected int getGravity() {
        setCancelable(false);
        return Gravity.CENTER;
    }

    public UpgradeDialog setVersionInfo(AppVersion versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

}
