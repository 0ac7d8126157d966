/*
 * All helpers are static; the only state kept between calls is lastClickTime for tap throttling.
 * Methods without a Context argument use App.application, so they work only after App.onCreate has
 * set it. Several helpers are aliases that forward to one implementation, and the countdown,
 * dialogs and view captures touch views, so they belong on the main thread.
 */
package com.brameza.yylm.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.app.App;
import com.brameza.yylm.dialog.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import lib.toast.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers shared by the screens: resources and sizes, dates, text formatting, keyboard,
 * clipboard, phone calls, image capture and preview, APK install.
 */
public class AppUtils {
    /** Taps closer together than this are ignored by isClickAllowed/canClick. */
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starts one interval in the past so the very first tap passes even just after boot: with now
     * at 100 ms, 100 − (−500) = 600, which is at least 500.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    // ---------------- resources and sizes ----------------

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus
        // 0.5 gives 28 px.
        return (int) (dp * App.application.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.application, colorRes);
    }

    /**
     * Forwards to getColor, so both names give the same colour.
     */
    public static int getColor2(int colorRes) {
        return getColor(colorRes);
    }

    public static int getResColor(int colorRes) {
        return getColor(colorRes);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.error("read asset " + fileName + ": " + e);
            // Callers receive an empty string rather than an exception when the asset is missing
            // or unreadable.
            return "";
        }
    }

    // ---------------- taps ----------------

    /**
     * False when the previous allowed tap was less than 500 ms ago.
     */
    public static boolean isClickAllowed() {
        // elapsedRealtime is monotonic, so changing the wall clock does not affect throttling.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false;
        // Only allowed taps move the reference time: taps at 0, 300 and 600 ms give allowed,
        // rejected, allowed, since 600 is measured from 0.
        lastClickTime = now;
        return true;
    }

    public static boolean canClick() {
        return isClickAllowed();
    }

    // ---------------- dates ----------------

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0 for January, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getToday() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * month is 1 to 12.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time fields, so only the year and month given here decide the
        // result.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Example: year 2024 and month 2 set month index 1 and return 29; 2023 gives 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * e.g. "2024-05-01 13:45:10".
     */
    public static String getCurrentTimeString() {
        // A new formatter is made on each call, since SimpleDateFormat instances are not
        // thread-safe to share.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---------------- text ----------------

    /**
     * "13812345678" becomes "138****5678"; other lengths are returned as they are.
     */
    public static String maskPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        // Keeps characters 0 to 2 and 7 to 10, replacing the middle four with stars.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * "13812345678" becomes "138 1234 5678"; other lengths are returned as they are.
     */
    public static String formatPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    public static CharSequence strikeThrough(String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    // ---------------- keyboard ----------------

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works through the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still provides the activity's window token.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Reads a quantity field. Empty or non-numeric text gives 0.
     */
    public static int parseNum(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Also covers values beyond int range, e.g. "99999999999" gives 0; a sign is accepted,
            // so "-3" gives -3.
            return 0;
        }
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // Focus comes first because the input method shows for the focused field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // ---------------- SMS code countdown ----------------

    /**
     * Disables the "get code" button for 60 s, showing the seconds left, then re-enables it as
     * "重新发送".
     */
    public static void startSmsCountdown(TextView textView) {
        startCountdown(textView, null);
    }

    /**
     * As startSmsCountdown, with the countdown text in colorRes; the former colour comes back
     * afterwards.
     */
    public static void startSmsCountdownColored(TextView textView, int colorRes) {
        startCountdown(textView, getColor(colorRes));
    }

    private static void startCountdown(TextView textView, Integer countdownColor) {
        // Read before any change so onFinish can restore the colour the view had.
        int originalColor = textView.getCurrentTextColor();
        textView.setEnabled(false);
        if (countdownColor != null) textView.setTextColor(countdownColor);
        // Sixty seconds in total, one tick per second.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0 while time remains: 59,980 ms left gives
                // (59980 + 999) / 1000 = 60, and 400 ms gives 1.
                textView.setText(String.format(Locale.CHINA, "%ds后重新发送", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新发送");
                textView.setTextColor(originalColor);
            }
        }.start();
    }

    // ---------------- clipboard, phone, other apps ----------------

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.application.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "text" is metadata only; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show("复制成功");
    }

    /**
     * Asks before opening the dialer with the number.
     */
    public static void showCallDialog(FragmentActivity activity, String phone) {
        MessageDialog dialog = MessageDialog.create(activity);
        dialog.setMessageText(phone);
        dialog.setCancelText("取消");
        // ACTION_DIAL only fills the dialer with the number and the user still places the call, so
        // no call permission is needed.
        dialog.setConfirmButton("呼叫", v -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        dialog.show();
    }

    /**
     * Tells the user a permission was refused and offers the app's settings page.
     */
    public static void showPermissionDeniedDialog(FragmentActivity activity, String message) {
        MessageDialog dialog = MessageDialog.create(activity);
        dialog.setMessageText(message);
        dialog.setCancelText("取消");
        // The package: URI opens this app's own details page, where permissions can be switched
        // on.
        dialog.setConfirmButton("去设置", v -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null))));
        dialog.show();
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown name, which is turned
            // into false.
            App.application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when the file is an APK whose version code is version.
     */
    public static boolean isApkVersion(Context context, String apkPath, int version) {
        // getPackageArchiveInfo returns null for a file that is missing or not a readable APK,
        // which gives false.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info != null && info.versionCode == version;
    }

    /**
     * Opens the system installer for the APK, shared through the FileProvider authority.
     */
    public static void installApk(Context context, String apkPath, String authority) {
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the caller may pass a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    // ---------------- images ----------------

    /**
     * The view as drawn now, or null while it has no size.
     */
    public static Bitmap captureView(View view) {
        // Before layout the size is 0, and createBitmap rejects a zero width or height.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        // ARGB_8888 uses 4 bytes per pixel, e.g. 1080 × 1920 is about 8 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The whole content of the scroll view, including the part scrolled out of sight, on white.
     */
    public static Bitmap captureScrollView(NestedScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // The bitmap height is the sum of the children's heights, the full scrollable content
            // rather than the visible viewport.
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so transparent parts of the layout do not end up transparent in the
        // saved image.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        // insertImage returns the new entry's URI string, or null when the insert fails, which
        // decides the toast.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "yylm_" + System.currentTimeMillis(), null);
        ToastUtils.show(uri != null ? "已保存到相册" : "保存失败");
    }

    /**
     * The file to use for a picked picture: compressed, else cropped, else the sandbox copy, else
     * the original.
     */
    public static String getFinalPath(LocalMedia media) {
        // Each source is used only when its path is non-empty, so an earlier step that ran without
        // producing a file falls through to the next.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }

    /**
     * OSS object key for an upload, e.g. "img/android/20240501/<uuid>.jpg".
     */
    public static String buildUploadFileName(LocalMedia media) {
        String path = getFinalPath(media);
        String suffix = ".jpg";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            // The dot must come after the last slash and not be the final character: "a.b/photo"
            // and "photo." keep .jpg, while "x.PNG" gives ".png".
            if (dot > path.lastIndexOf('/') && dot < path.length() - 1) suffix = path.substring(dot).toLowerCase(Locale.US);
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // The dash-free UUID is 32 hex characters, so names within one day's folder are
        // practically unique.
        return "img/android/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + suffix;
    }

    /**
     * Full-screen preview of the pictures at the given URLs, starting at position.
     */
    public static void previewImages(Activity activity, List<String> urls, int position) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            // Each URL becomes the path of an otherwise empty LocalMedia.
            media.setPath(url);
            medias.add(media);
        }
        previewMedia(activity, medias, position);
    }

    public static void previewMedia(Activity activity, List<LocalMedia> medias, int position) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .openExternalPreview(position, medias);
    }

    /**
     * Moves the indicator along its track in step with the list's horizontal scroll position.
     */
    public static void translateByScrollRatio(RecyclerView recyclerView, RelativeLayout track, ImageView indicator) {
        int scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        // Example: range 1000 and extent 400 leave 600 scrollable; offset 300 gives ratio 0.5, and
        // a 200 px track with a 50 px indicator moves it 75 px. When the content fits, scrollable
        // is 0 and the ratio stays 0 rather than dividing by it.
        float ratio = scrollable > 0 ? (float) recyclerView.computeHorizontalScrollOffset() / scrollable : 0f;
        indicator.setTranslationX(ratio * (track.getWidth() - indicator.getWidth()));
    }
}
