/*
 * Drives the app's scan, in-store pay, share and poster, navigation, call, upgrade and
 * push-notification flows under Robolectric, then asserts on started intents, shown dialogs,
 * toasts, the clipboard and the fake server's records. The private helpers at the top build a
 * scanner and feed it decoded text, pick the latest dialog of a type, read the clipboard, and call
 * the web page's script bridge by reflection. Tests that need a user call loginAs first, and
 * waitFor polls until asynchronous work shows its result. The upgrade test edits the shared server
 * seed and puts it back in a finally block so later tests still see version 24.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.dialog.UpgradeDialog;
import com.brameza.yylm.push.AliPushReceiver;
import com.brameza.yylm.push.AliPushService;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.SettingActivity;
import com.brameza.yylm.ui.activity.StartActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.brameza.yylm.ui.activity.CashierResultActivity;
import com.brameza.yylm.ui.activity.ScanCodeActivity;
import com.brameza.yylm.ui.activity.ShareActivity;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.ui.activity.ThirdActivity;
import com.brameza.yylm.ui.activity.X5WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** Scan, in-store pay, share and poster, navigation and calls. */
public class ScanShareJobsTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so it is ready to receive a
     * scan result.
     */
    private static ScanCodeActivity scanner(Intent intent) {
        return Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();
    }

    /** What the camera hands the screen once it has read a code. */
    private static ScanCodeActivity scan(String text) {
        // The intent has no scanType extra, so the scanner takes its ordinary dispatch path; the
        // text goes straight to the success callback without the camera.
        ScanCodeActivity screen = scanner(new Intent(app(), ScanCodeActivity.class));
        screen.onScanQRCodeSuccess(text);
        return screen;
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog last = null;
        // Walks every dialog shown so far and keeps the last match, so the result is the newest
        // dialog of that type, or null when none was shown; the latest dialog overall may be of
        // another type.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) last = d;
        return last;
    }

    private static String clipboard() {
        // Throws if nothing has been copied, because getPrimaryClip then returns null.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Calls the page bridge's shopPay as the page's script does. */
    private static void shopPay(X5WebActivity web, String... args) throws Exception {
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webview);
        // The X5 view wraps a platform WebView, whose shadow records each script interface by the
        // name it was added under, here "yylm".
        Object bridge = shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("yylm");
        // The lookup needs exactly five String parameters, so callers must pass five strings or
        // invoke throws.
        Method shopPay = bridge.getClass().getMethod("shopPay", String.class, String.class, String.class, String.class, String.class);
        shopPay.setAccessible(true);
        shopPay.invoke(bridge, (Object[]) args);
    }

    @Test
    public void decodedTextDispatchesAsTheCodeSays() {
        String userId = loginAs("13800000801");

        // A shop pay link opens the web page titled 扫码支付 with the logged-in user's id appended,
        // and the scanner closes.
        ScanCodeActivity screen = scan("https://www.shop.example/#/pay?shopId=sh1");
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("扫码支付", page.getStringExtra("webview_title"));
        assertTrue(page.getStringExtra("webview_url").endsWith("&user_id=" + userId));
        assertTrue(screen.isFinishing());

        // Any other link is opened with its URL unchanged.
        screen = scan("https://help.example/#/yhwendang");
        assertEquals("https://help.example/#/yhwendang", shadowOf(screen).getNextStartedActivity().getStringExtra("webview_url"));

        // Text after the "scz_hzs_tzm//:" prefix is shown as a partner code, and confirming copies
        // only that part to the clipboard.
        scan("scz_hzs_tzm//:HZ1001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("合作商拓展码", text(dialog, R.id.tv_title));
        assertEquals("HZ1001", text(dialog, R.id.tv_text));
        click(dialog, R.id.tv_sure);
        assertEquals("HZ1001", clipboard());

        // The "scz_tzs_tzm//:" prefix gets its own dialog title.
        scan("scz_tzs_tzm//:TZ2002");
        assertEquals("拓展商拓展码", text(ShadowDialog.getLatestDialog(), R.id.tv_title));

        // Plain text is shown as a scan result, and the scanner stays open so another code can be
        // read.
        screen = scan("门店编号 8848");
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("扫码结果", text(dialog, R.id.tv_title));
        assertEquals("门店编号 8848", text(dialog, R.id.tv_text));
        assertFalse(screen.isFinishing());

        // Empty text is reported by a toast, and the scanner closes.
        screen = scan("");
        assertEquals("扫码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void referrerScanReturnsOnlyAnExpanderReferrerCode() {
        // scanType 1 makes the scanner return an expander referrer code in the result extra
        // "scan_code_str" rather than dispatching it.
        Intent intent = new Intent(app(), ScanCodeActivity.class).putExtra("scanType", 1);
        ScanCodeActivity screen = scanner(intent);
        screen.onScanQRCodeSuccess("scz_tzs_tjm//:TJ3003");
        assertEquals("TJ3003", shadowOf(screen).getResultIntent().getStringExtra("scan_code_str"));
        assertTrue(screen.isFinishing());

        screen = scanner(intent);
        // A code with a different prefix is refused with a toast, and the scanner still closes.
        screen.onScanQRCodeSuccess("scz_tzs_tgm//:TZ8888");
        assertEquals("扫码错误，请扫描正确的拓展商推荐码。", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anExpanderPromotionCodeIsBoundFromTheAccountPage() {
        String userId = loginAs("13800000802");
        // The camera permission is granted first, so the account page goes on to scanning without
        // asking for it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        waitFor(() -> {
            // The click is repeated on each poll until the confirmation appears, because an early
            // click may not yet produce it.
            third.findViewById(R.id.llyt_expand).performClick();
            return ShadowDialog.getLatestDialog() instanceof MessageDialog;
        });
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定去扫码绑定拓展码？绑定后将不支持修改！", text(ask, R.id.tv_text));
        click(ask, R.id.tv_sure);
        assertEquals(ScanCodeActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());

        // A fresh scanner stands in for the one whose intent was started; after the bind is
        // confirmed the server records the code against the user.
        ScanCodeActivity screen = scan("scz_tzs_tgm//:TZ8888");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(text(confirm, R.id.tv_text).contains("推广码：TZ8888"));
        click(confirm, R.id.tv_sure);
        waitFor(screen::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("TZ8888", server.users.get(userId).get("boundCode").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQrPickedFromTheAlbumIsDecodedAndActedOn() throws Exception {
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode("scz_hzs_tzm//:HZ4004", 300);
        File picture = new File(app().getCacheDir(), "album-qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanCodeActivity screen = scanner(new Intent(app(), ScanCodeActivity.class));
        // The throttle's last click time is static, hence setLong(null, ...).
        Field last = ThrottledClickListener.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE keeps "now minus last" from overflowing: about 1.7e12 minus
        // -4.6e18 gives roughly 4.6e18, below Long.MAX_VALUE, so the album click is never
        // throttled.
        last.setLong(null, Long.MIN_VALUE / 2);
        screen.findViewById(R.id.iv_album).performClick();
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getAbsolutePath());
        chosen.setRealPath(picture.getAbsolutePath());
        // Calls the picture selector's static result listener as if the user had picked the saved
        // file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(chosen));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("HZ4004", text(ShadowDialog.getLatestDialog(), R.id.tv_text));
    }

    @Test
    public void theInStorePayPageBridgeReachesTheCashierResult() throws Exception {
        String userId = loginAs("13800000804");
        // Seeds an unpaid order in status 1 with a deadline ten minutes ahead (600000 ms), owned
        // by the logged-in user.
        JsonObject order = new JsonObject();
        order.addProperty("_id", "instore-1");
        order.addProperty("o_no", "IS20240001");
        order.addProperty("c_belong_to", userId);
        order.addProperty("o_status", 1);
        order.addProperty("o_real_price", 36.0);
        order.addProperty("s_name", "老码头火锅");
        order.addProperty("deadline", System.currentTimeMillis() + 600000);
        order.add("biz_order_items", new JsonArray());
        server.orders.add(order);

        Intent intent = new Intent(app(), X5WebActivity.class).putExtra("webview_title", "扫码支付")
                .putExtra("webview_url", "https://www.shop.example/#/pay?shopId=sh1&session_id=x&user_id=" + userId);
        X5WebActivity web = Robolectric.buildActivity(X5WebActivity.class, intent).setup().get();
        // The first argument matches the seeded order number, so the bridge works on that order.
        shopPay(web, "IS20240001", "老码头火锅", "sh1", "6", "0");

        waitFor(web::isFinishing);
        // With no WeChat installed, the pay attempt reports it, fails, closes the page and opens
        // the cashier result showing a failed WeChat payment; the order stays in status 1.
        assertTrue(ShadowToast.showedToast("该手机未安装微信应用"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(web).getNextStartedActivity();
        assertEquals(CashierResultActivity.class.getName(), result.getComponent().getClassName());
        CashierResultActivity shown = Robolectric.buildActivity(CashierResultActivity.class, result).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_result)).getText().toString().startsWith("订单交易失败"));
        assertEquals("支付方式：微信支付", ((TextView) shown.findViewById(R.id.tv_pay_type)).getText().toString());
        assertEquals(1, server.order("IS20240001").get("o_status").getAsInt());
    }

    @Test
    public void aPageOfAnotherSiteCannotStartAPayment() throws Exception {
        // The page URL is on another host, so the bridge call shows no dialog and leaves the page
        // open.
        X5WebActivity web = Robolectric.buildActivity(X5WebActivity.class, new Intent(app(), X5WebActivity.class)
                .putExtra("webview_url", "https://help.example/#/yhwendang")).setup().get();
        shopPay(web, "IS20240001", "老码头火锅", "sh1", "6", "0");
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertFalse(web.isFinishing());
    }

    @Test
    public void aShopSharedWithoutWechatSaysSoAndItsPosterIsDrawnAndSaved() {
        loginAs("13800000805");
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app(), StoreDetailsActivity.class).putExtra("shop_id", "sh1")).setup().get();
        // Polls until the share icon is visible, which is taken to mean the shop details have
        // loaded.
        waitFor(() -> store.findViewById(R.id.iv_share).isShown());
        store.findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        click(share, R.id.tv_wechat);
        assertEquals("该手机未安装微信应用", text(ShadowDialog.getLatestDialog(), R.id.tv_text));

        store.findViewById(R.id.iv_share).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_poster);
        Intent posterIntent = shadowOf(store).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), posterIntent.getComponent().getClassName());

        ShareActivity poster = Robolectric.buildActivity(ShareActivity.class, posterIntent).setup().get();
        assertEquals("老码头火锅", ((TextView) poster.findViewById(R.id.tv_shop_name)).getText().toString());
        // Runs the main looper 600 ms ahead so the poster's delayed drawing fills the image view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_share_img)).getDrawable()).getBitmap());
        poster.findViewById(R.id.tv_next).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_down);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationSendsTheMapAppRouteOrOffersToInstallItAndTheShopCanBeCalled() {
        loginAs("13800000806");
        // Only the Amap package is installed, so the Gaode choice launches a route while the Baidu
        // choice offers a market link.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(amap);
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app(), StoreDetailsActivity.class).putExtra("shop_id", "sh1")).setup().get();
        waitFor(() -> store.findViewById(R.id.iv_share).isShown());

        store.findViewById(R.id.tv_navigation).performClick();
        Dialog nav = ShadowDialog.getLatestDialog();
        assertEquals("导航去：成都市锦江区春熙路1号", text(nav, R.id.tv_hint));
        click(nav, R.id.tv_location_gaode);
        Intent route = shadowOf(store).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route URI carries the shop's coordinates and its Uri-encoded address.
        assertEquals("amapuri://route/plan/?dlat=30.6570&dlon=104.0810&dname=" + Uri.encode("成都市锦江区春熙路1号") + "&dev=0&t=0",
                route.getData().toString());

        store.findViewById(R.id.tv_navigation).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_location_baidu);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("您尚未安装百度地图。", text(offer, R.id.tv_text));
        click(offer, R.id.tv_sure);
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(store).getNextStartedActivity().getData().toString());

        store.findViewById(R.id.tv_tel).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("028-55501001", text(call, R.id.tv_text));
        click(call, R.id.tv_sure);
        Intent dial = shadowOf(store).getNextStartedActivity();
        // The call button opens the dialer with the number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-55501001", dial.getData().toString());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpgradeAndDownloadsTheApk() throws Exception {
        byte[] apk = "PK newer app build".getBytes(StandardCharsets.UTF_8);
        // The APK bytes are served at this path, and the seed's version 25 is above the installed
        // 24, so an upgrade is offered.
        server.files.put("android-apk/user/app-user-v25-release.apk", apk);
        JsonObject version = server.seed.getAsJsonObject("appVersion");
        version.addProperty("apkVersion", 25);
        version.addProperty("aContent", "1.2.5：加载提速50%");
        try {
            // FileDownloader binds to a service of its own; Robolectric does not start bound
            // services by itself, so its binder is created here and registered for bindService.
            IBinder downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                    .onBind(new Intent(app(), FileDownloadService.SeparateProcessService.class));
            shadowOf(app()).setComponentNameAndServiceForBindService(
                    new ComponentName(app(), FileDownloadService.SeparateProcessService.class), downloads);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> shown(UpgradeDialog.class) != null);
            Dialog upgrade = shown(UpgradeDialog.class);
            assertEquals("1.2.5：加载提速50%", text(upgrade, R.id.tv_text));
            click(upgrade, R.id.btn_upgrade);
            waitFor(() -> {
                // The looper is stepped 50 ms at a time until the dialog closes, which marks the
                // finished download.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return !upgrade.isShowing();
            });
            File saved = new File(main.getExternalCacheDir(), "appUser-25.apk");
            // The APK is saved in the external cache as appUser-25.apk, and its bytes must equal
            // what the server served.
            assertArrayEquals(apk, java.nio.file.Files.readAllBytes(saved.toPath()));
        } finally {
            // Puts the shared seed back so later tests see the app as current.
            version.addProperty("apkVersion", 24);
            version.addProperty("aContent", "当前版本 1.2.4");
        }
    }

    @Test
    public void theVersionRowSaysWhenTheAppIsCurrent() {
        loginAs("13800000807");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The installed 1.2.4 matches the seed, so the version row reports it is up to date and
        // hides its marker.
        assertEquals("v1.2.4", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.llyt_version).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals("当前已是最新版本", text(ShadowDialog.getLatestDialog(), R.id.tv_text));
        assertFalse(settings.findViewById(R.id.iv_version).isShown());
    }

    @Test
    public void anOpenedNotificationStartsTheApp() throws Exception {
        new AliPushReceiver().onNotificationOpened(app(), "优惠到账", "您有一张新券", "{}");
        Intent start = shadowOf(app()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The receiver starts the app from a non-activity context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        AliPushService service = Robolectric.buildService(AliPushService.class).create().get();
        // The service's handler is not public, hence getDeclaredMethod and setAccessible; the
        // service is passed as its own context.
        Method opened = AliPushService.class.getDeclaredMethod("onNotificationOpened", Context.class, String.class, String.class, String.class);
        opened.setAccessible(true);
        opened.invoke(service, service, "优惠到账", "您有一张新券", "{}");
        assertEquals(StartActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
