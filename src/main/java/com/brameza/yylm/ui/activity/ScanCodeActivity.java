/*
 * Runs a camera QR scanner through the bound zbarview, which reports each decoded text to
 * onScanQRCodeSuccess; the album button instead decodes a picked image on a background DecodeTask.
 * Both paths end in handleScanText. If the intent carries a positive scanType, handleScanText
 * passes the text to handleResult, which returns it to the caller. Otherwise it chooses between
 * opening a web page, one of the prefixed-code dialogs in handleSpecialCode, and a generic copy
 * dialog. Binding a promotion code sends request tag 56, and the result arrives through the
 * ResultCallback methods.
 */
package com.brameza.yylm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityScanCodeBinding;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageEngineProvider;
import com.brameza.yylm.util.LogUtils;
import com.brameza.yylm.util.SoundPlayer;
import com.brameza.yylm.dialog.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanCodeActivity extends BaseActivity<ActivityScanCodeBinding>
    implements QRCodeView.Delegate, ResultCallback {
  // 手电筒是否开着
  private boolean torchOn = false;
  // 扫码的类型
  private int scanType;

  /**
   * Decodes the image file at picturePath off the main thread, then hands the text, which may be
   * null or empty, back to the activity on the main thread.
   */
  private static class DecodeTask extends AsyncTask<String, Integer, String> {
    private String picturePath;
    private ScanCodeActivity activity;

    public DecodeTask(ScanCodeActivity activity, String picturePath) {
      this.picturePath = picturePath;
      this.activity = activity;
    }

    @Override
    protected String doInBackground(String... strings) {
      // The varargs are ignored; the path given to the constructor is what gets decoded.
      return QRCodeDecoder.syncDecodeQRCode(picturePath);
    }

    @Override
    protected void onPostExecute(String s) {
      super.onPostExecute(s);
      LogUtils.debug("识别结果-->" + s);
      // Empty results are not filtered here, because handleScanText already turns them into an
      // error message and closes the screen.
      activity.handleScanText(s);
    }
  }

  private void decodePicture(String picturePath) {
    new DecodeTask(this, picturePath).execute(picturePath);
  }

  /**
   * Only scanType 1 has a branch, and it expects the "scz_tzs_tjm//:" prefix. The payload is
   * everything after the first colon, so "scz_tzs_tjm//:AB12" has its colon at index 13 and yields
   * "AB12".
   */
  private void handleResult(int scanType, String result) {
    switch (scanType) {
      case 1:
        if (result.startsWith("scz_tzs_tjm//:")) {
          logMessage("扫码成功");
          // The third argument is passed through to BaseActivity's setResultDataAndFinish. The
          // text after the prefix goes back under the key "scan_code_str".
          setResultDataAndFinish(
            "scan_code_str", result.substring(result.indexOf(":") + 1), true);
        } else {
          logMessage("扫码错误，请扫描正确的拓展商推荐码。");
          finishSelf();
        }
        break;
    }
  }

  /**
   * Asks for the camera permission first, and starts the scanner in general mode (no scanType
   * extra, so it reads as 0) only if the permission is granted.
   */
  public static void start(FragmentActivity activity) {
    new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
      if (aBoolean) {
        activity.startActivity(new Intent(activity, ScanCodeActivity.class));
      } else {
        AppUtils.showPermissionDeniedDialog(activity, "获取系统相机权限被拒绝");
      }
    });
  }

  /**
   * Sets scanType to 1 so that a scanned code is checked and returned through handleResult instead
   * of being opened or shown. The caller receives it under requestCode.
   */
  public static void startForResult(FragmentActivity activity, int tag, int requestCode) {
    new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
      if (aBoolean) {
        Intent intent = new Intent(activity, ScanCodeActivity.class);
        intent.putExtra("scanType", 1);
        activity.startActivityForResult(intent, requestCode);
      } else {
        AppUtils.showPermissionDeniedDialog(activity, "获取系统相机权限被拒绝");
      }
    });
  }

  /**
   * Shows a loading text that onFinish dismisses once request tag 56 completes. Success closes the
   * screen in onSuccess, and failure goes through onError.
   */
  private void bindIntroCode(String introCode) {
    showLoadingWithText("正在绑定...");
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("session_id", UserSession.getSessionId());
    paramMap.put("req_u_id", UserSession.getUserId());
    paramMap.put("s_intro_code", introCode);
    presenter.requestWithParams(56, paramMap);
  }

  /**
   * Returns false when the text matched one of the three known prefixes and a dialog was shown for
   * it. Returns true when the caller still has to show the generic result dialog. Each payload is
   * the text after the first colon.
   */
  private boolean handleSpecialCode(String text) {
    if (text.startsWith("scz_hzs_tzm//:")) {
      // 合作商拓展码
      MessageDialog dialog = MessageDialog.create(activity);
      dialog.setTitleText("合作商拓展码");
      dialog.setMessageText(text.substring(text.indexOf(":") + 1));
      dialog.setCancelText("取消");
      dialog.setConfirmButton("复制", v -> {
        AppUtils.copyToClipboard(text.substring(text.indexOf(":") + 1));
        finishSelf();
      });
      dialog.show();
      return false;
    } else if (text.startsWith("scz_tzs_tgm//:")) {
      // 拓展商推广码
      MessageDialog dialog = MessageDialog.create(activity);
      dialog.setMessageText(String.format("确认绑定该拓展商吗？%n推广码：%s  ",
        text.substring(text.indexOf(":") + 1)));
      dialog.setCancelText("取消");
      // The dialog offers confirmation first; the bind request is sent only when the user presses
      // the confirm button.
      dialog.setConfirmButton("绑定",
        v -> bindIntroCode(text.substring(text.indexOf(":") + 1)));
      dialog.show();
      return false;
    } else if (text.startsWith("scz_tzs_tzm//:")) {
      // 拓展商拓展码
      MessageDialog dialog = MessageDialog.create(activity);
      dialog.setTitleText("拓展商拓展码");
      dialog.setMessageText(text.substring(text.indexOf(":") + 1));
      dialog.setCancelText("取消");
      dialog.setConfirmButton("复制", v -> {
        AppUtils.copyToClipboard(text.substring(text.indexOf(":") + 1));
        finishSelf();
      });
      dialog.show();
      return false;
    }
    return true;
  }

  /**
   * The hint sound plays before anything else, so even failed scans give audible feedback. Null
   * and empty text both count as errors.
   */
  public void handleScanText(String text) {
    SoundPlayer.getInstance(activity)
      .play(getResources().openRawResourceFd(R.raw.scan_hint));
    if (TextUtils.isEmpty(text)) {
      logMessage("扫码错误");
      finishSelf();
    } else {
      if (scanType > 0) {
        handleResult(scanType, text);
      } else {
        // The payment prefix is checked before the generic "http" test, because that test would
        // also match it.
        if (text.startsWith("https://www.shop.example/#/pay")) {
          // 支付连接
          openWebWithTitle("扫码支付", String.format("%s&session_id=%s&user_id=%s", text,
            UserSession.getSessionId(), UserSession.getUserId()));
          finishSelf();
        } else if (text.startsWith("http")) {
          openWeb(text);
          finishSelf();
        } else {
          if (handleSpecialCode(text)) {
            setTitleText("扫码结果");
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setTitleText("扫码结果");
            // The dialog cannot be dismissed, so the user must press one of the two buttons. Both
            // buttons call onStart, which starts the camera and spotting again for another scan.
            dialog.setDismissible(false);
            dialog.setMessageText(text);
            dialog.setCancelButton("取消", v -> onStart());
            dialog.setConfirmButton("复制", v -> {
              AppUtils.copyToClipboard(text);
              onStart();
            });
            dialog.show();
          }
        }
      }
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected BaseRequest createPresenter() {
    return ApiRequest.create(activity, this);
  }

  /**
   * Handles the album, torch and manual-input buttons. The close button has its own listener in
   * initListeners.
   */
  ThrottledClickListener clickListener = new ThrottledClickListener() {
    @Override
    public void onThrottledClick(View v) {
      switch (v.getId()) {
        case R.id.iv_album:
          PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).isWeChatStyle(true)
            .imageEngine(ImageEngineProvider.getInstance()).selectionMode(1)
            .isPreviewImage(true).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
              // Only the first selected item is decoded.
              decodePicture(AppUtils.getFinalPath(result.get(0)));
            }

            @Override
            public void onCancel() {
            }
          });
          break;
        case R.id.tv_torch:
          // torchOn mirrors the flashlight state so that the button label and the next toggle stay
          // consistent. onStop resets it.
          if (torchOn) {
            torchOn = false;
            contentBinding.zbarview.closeFlashlight();
            contentBinding.tvTorch.setText("打开手电");
          } else {
            torchOn = true;
            contentBinding.zbarview.openFlashlight();
            contentBinding.tvTorch.setText("关闭手电");
          }
          break;
        case R.id.tv_input:
          startPage(InputPayActivity.class);
          break;
      }
    }
  };

  @Override
  protected void initListeners() {
    contentBinding.tvInput.setOnClickListener(clickListener);
    contentBinding.ivAlbum.setOnClickListener(clickListener);
    contentBinding.ivClose.setOnClickListener(v -> finishSelf());
    contentBinding.tvTorch.setOnClickListener(clickListener);
    // Registers this activity for decode results and camera errors from the scan view.
    contentBinding.zbarview.setDelegate(this);
  }

  @Override
  public void onScanQRCodeOpenCameraError() {
    LogUtils.error("打开相机出错");
  }

  public void onCameraAmbientBrightnessChanged(boolean isDark) {

  }


  @Override
  public void onFinish() {
    dismissLoading();
  }

  /**
   * Only tag 56, the bind request, is acted on here.
   */
  @Override
  public <T> void onSuccess(int tag, T t) {
    if (tag == 56) {
      // 绑定成功
      logMessage("绑定成功");
      finishSelf();
    }
  }

  @Override
  public void onError(int tag, Throwable e) {
    showLoadResult(false);
  }

  @Override
  protected void initView() {
    // A missing extra gives 0, which selects the general handling in handleScanText.
    scanType = getIntent().getIntExtra("scanType", 0);
  }

  @Override
  public void onScanQRCodeSuccess(String result) {
    LogUtils.debug("扫码结果-->" + result);
    handleScanText(result);
  }

  @Override
  protected void onDestroy() {
    // The scan view releases its resources before the base class tears the activity down.
    contentBinding.zbarview.onDestroy();
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    // Spotting restarts on every onStart, which covers returning from the gallery, a web page or
    // the input page.
    contentBinding.zbarview.startCamera();
    contentBinding.zbarview.startSpotAndShowRect();
    super.onStart();
  }

  @Override
  protected void onStop() {
    contentBinding.zbarview.stopCamera();
    // The camera is stopped here, so the flag and the label are reset to match the flashlight
    // being off.
    torchOn = false;
    contentBinding.tvTorch.setText("打开手电");
    super.onStop();
  }
}
