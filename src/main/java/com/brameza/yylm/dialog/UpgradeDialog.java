/*
 * Non-cancelable centered dialog that shows release notes from an AppVersion. Its upgrade button
 * downloads the APK for that version with FileDownloader into the external cache directory. During
 * the download the button is swapped for a progress bar, and an error swaps them back so the user
 * can try again. On completion the dialog closes and the file is installed only if AppUtils
 * confirms it matches the expected version. setVersionInfo must be called before the view is
 * built.
 */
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
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class UpgradeDialog extends BaseDialog<DialogVersionBinding> {
    private AppVersion versionInfo;

    /**
     * A template whose %s is filled with the version when the upgrade button is tapped.
     */
    private String downloadUrlFormat = com.brameza.yylm.Constants.serverUrl("https://file.shop.example/android-apk/user/app-user-v%s-release.apk");

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    public static UpgradeDialog create(Context context) {
        return new UpgradeDialog(context);
    }

    private void startDownload(String url) {
        binding.btnUpgrade.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        // The local name embeds the version, so "2.1.0" gives "appUser-2.1.0.apk".
        String fileName = String.format("appUser-%s.apk", versionInfo.getApkVersion());
        File apkFile = new File(context.getExternalCacheDir() + File.separator + fileName);
        // FileDownloader must be set up before getImpl() is used.
        FileDownloader.setup(context);
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(apkFile.getAbsolutePath());
        // Limits how many times the progress callback is reported during one download, so the bar
        // moves in about ten steps.
        task.setCallbackProgressTimes(10);
        task.setListener(new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask fileDownloader) {

            }

            @Override
            protected void completed(BaseDownloadTask fileDownloader) {
                dismiss();
                // The dialog has already closed, so a file that fails the version check is just
                // left uninstalled with no further prompt.
                if(AppUtils.isApkVersion(context, fileDownloader.getTargetFilePath(), versionInfo.getApkVersion())) {
                    AppUtils.installApk(context, fileDownloader.getTargetFilePath(), "com.brameza.yylm.fileProvider");
                }

            }

            @Override
            protected void connected(BaseDownloadTask fileDownloader, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask fileDownloader, Throwable ex) {
                // Restores the button so the user can start the download again.
                binding.progressbar.setVisibility(View.GONE);
                binding.btnUpgrade.setVisibility(View.VISIBLE);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Dividing by 1.0 forces floating-point math, so 512 of 2048 bytes gives 25
                // instead of integer division's 0.
                binding.progressbar.setProgress((int) ((soFarBytes / 1.0) / totalBytes * 100));
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
        task.start();
    }

    @Override
    protected void initView() {
        binding.tvText.setText(versionInfo.getAContent());
        binding.ivClose.setOnClickListener(v -> this.dismiss());
        binding.btnUpgrade.setOnClickListener(v -> {
            // Builds the URL from the template and the version and starts the download.
            startDownload(String.format(downloadUrlFormat, versionInfo.getApkVersion()));
        });
    }

    @Override
    protected int getGravity() {
        // setCancelable(false) runs as a side effect here, so back presses and outside touches do
        // not close the dialog. Only the close button or a completed download dismisses it.
        setCancelable(false);
        return Gravity.CENTER;
    }

    public UpgradeDialog setVersionInfo(AppVersion versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

}
