/*
 * Robolectric tests that launch the app's screens, dialogs and popups in a simulated Android
 * runtime and check their layout, tap targets, navigation and stored results. callerExtras builds
 * one Bundle per screen; forEachDeclaredActivity reads the declared activities from the package
 * manager, launches each with its Bundle and hands it to a ScreenCheck callback. tappables walks a
 * view tree recursively and adds every problem to a shared list, which the test asserts empty at
 * the end, so all failures show up in one report. dialogs and popups build fresh instances hosted
 * by an AboutActivity, and the tests show them one after another.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.BasePopup;
import com.brameza.yylm.dialog.AgreementDialog;
import com.brameza.yylm.dialog.ApplyResidenceDialog;
import com.brameza.yylm.dialog.ConsumptionDialog;
import com.brameza.yylm.dialog.DatePickerDialog;
import com.brameza.yylm.dialog.EditDialog;
import com.brameza.yylm.dialog.GenderDialog;
import com.brameza.yylm.dialog.HomeRightPopup;
import com.brameza.yylm.dialog.InputPriceDialog;
import com.brameza.yylm.dialog.LoadingDialog;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.dialog.NavigationDialog;
import com.brameza.yylm.dialog.PlaceOrderDialog;
import com.brameza.yylm.dialog.PublicDialog;
import com.brameza.yylm.dialog.RedEnvelopeDialog;
import com.brameza.yylm.dialog.ShareDialog;
import com.brameza.yylm.dialog.ShopMenuPopup;
import com.brameza.yylm.dialog.SingleChoiceDialog;
import com.brameza.yylm.dialog.UpgradeDialog;
import com.brameza.yylm.model.AppVersion;
import com.brameza.yylm.model.NoticeItem;
import com.brameza.yylm.ui.activity.AboutActivity;
import com.brameza.yylm.ui.activity.AddressActivity;
import com.brameza.yylm.ui.activity.EditAddressActivity;
import com.brameza.yylm.ui.activity.AgreementActivity;
import com.brameza.yylm.ui.activity.BusinessActivity;
import com.brameza.yylm.ui.activity.BusinessReportActivity;
import com.brameza.yylm.ui.activity.CartActivity;
import com.brameza.yylm.ui.activity.CooperationActivity;
import com.brameza.yylm.ui.activity.CurrencyActivity;
import com.brameza.yylm.ui.activity.InvitationActivity;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.MessageActivity;
import com.brameza.yylm.ui.activity.MessageDetailActivity;
import com.brameza.yylm.ui.activity.MessageListActivity;
import com.brameza.yylm.ui.activity.NoticeSettingActivity;
import com.brameza.yylm.ui.activity.PayResultActivity;
import com.brameza.yylm.ui.activity.PaymentActivity;
import com.brameza.yylm.ui.activity.PrivacyActivity;
import com.brameza.yylm.ui.activity.ShopDetailsActivity;
import com.brameza.yylm.ui.activity.X5WebActivity;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.model.AccountBalanceList;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.model.SubjectStatus;
import com.brameza.yylm.model.Ticket;
import com.brameza.yylm.model2.ContentItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws loginAs, app, text, tap, started, allowClick, settle, frames, waitFor and server from
 * AppTest; most tests log in first so that screens needing a session can load.
 */
public class ScreensTest extends AppTest {

    /**
     * Builds a model from JSON with a new Gson per call; fields the JSON leaves out keep their
     * Java defaults, so "{}" yields a LoginResult with every field unset.
     */
    private static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The extras each screen's caller passes (screens absent here are started without extras). */
    private static Map<String, Bundle> callerExtras() {
        Map<String, Bundle> m = new HashMap<>();
        // One order JSON with an empty item list, reused by OrderDetailActivity and
        // ApplyAfterActivity.
        String order = "{\"_id\":\"o1\",\"o_no\":\"N1\",\"o_status\":1,\"s_name\":\"老码头火锅\",\"biz_order_items\":[]}";
        // Each call takes the screen's simple class name, then alternating extra keys and values.
        put(m, "AddExpandResultActivity", "statusBean", bean("{\"status\":1}", SubjectStatus.class), "isSuccess", true);
        put(m, "BillActivity", "wallet_bean", bean("{\"a_type\":2}", AccountBalanceList.AccountBalance.class));
        put(m, "BindPhoneActivity", "info_bean", bean("{}", LoginResult.class));
        put(m, "BusinessActivity", "shop_id", "sh1");
        put(m, "CashierActivity", "order_bean", bean("{\"price\":8.5}", OrderBean.class));
        put(m, "CashierResultActivity", "pay_type", 7);
        put(m, "CategoryActivity", "category_title", "高返店铺", "category_type", 1);
        put(m, "CodeActivity", "login_tel", "13800000000");
        put(m, "CommodityDetailsActivity", "goods_id", "w101", "ware_group", "G1");
        put(m, "CouponDetailActivity", "coupon_id", "cp1");
        put(m, "CouponOrderDetailActivity", "coupon_bean", bean("{\"ticketNo\":\"100000000001\",\"titcketStatus\":0}", Ticket.class));
        put(m, "GoodsCategoryActivity", "category_title", "零食", "category_id", "c1");
        put(m, "OrderDetailActivity", "order_detail", bean(order, OrderInfo.class));
        put(m, "PageListActivity", "chlid_bean", bean("{\"f_c_i_content\":\"美食\"}", ContentItem.class));
        put(m, "PlaceOrderActivity", "sub_order", bean("{\"s_name\":\"老码头火锅\",\"itemsList\":[{\"name\":\"麻辣牛肉干\",\"w_discount_price\":\"12.5\",\"w_price\":15,\"o_i_ware_num\":1}]}", OrderDetail.class));
        put(m, "SearchActivity", "search_key", "火锅", "search_type", 0);
        put(m, "ServiceDetailActivity", "goods_id", "w101", "ware_group", "G1");
        put(m, "ShareActivity", "shop_detail_bean", bean("{\"shopName\":\"老码头火锅\",\"shopAddr\":\"春熙路1号\"}", ShopDetail.class));
        // The album is passed as one JSON array string, so put stores it with putString, not as a
        // list.
        put(m, "ShopAlbumActivity", "album_list", "[\"https://file.shop.example/img/shop/sh1.jpg\"]");
        put(m, "ShopDetailsActivity", "shop_id", "sh1");
        put(m, "ShopTypeActivity", "type", 2);
        put(m, "StoreDetailsActivity", "shop_id", "sh1");
        put(m, "X5WebActivity", "webview_title", "帮助中心", "webview_url", "https://www.shop.example/#/yhwendang");
        put(m, "AfterSaleActivity", "order_id", "o1");
        put(m, "ApplyAfterActivity", "order_bean", bean(order, OrderInfo.class));
        return m;
    }

    /**
     * kv must hold key/value pairs: an odd length throws ArrayIndexOutOfBoundsException at kv[i +
     * 1], and a non-String key throws ClassCastException. Strings, Integers and Booleans get typed
     * puts, so ("type", 2) becomes putInt because 2 is boxed to Integer; any other value, such as
     * a Gson model, goes through putSerializable and must implement Serializable or the cast
     * fails.
     */
    private static void put(Map<String, Bundle> m, String screen, Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof String) b.putString((String) kv[i], (String) v);
            else if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) v);
            else b.putSerializable((String) kv[i], (Serializable) v);
        }
        // A second call for the same screen replaces its earlier Bundle instead of merging the
        // two.
        m.put(screen, b);
    }

    @Test
    public void everyDeclaredActivityOpensWithItsCallersExtrasAndShowsItsLayout() throws Exception {
        // Logged in so that screens which need a user can open without leaving at once.
        loginAs("13800000701");
        // contentBinding is a private field of BaseActivity, so it is looked up on that class and
        // made accessible; one Field then reads it from any subclass instance.
        Field content = BaseActivity.class.getDeclaredField("contentBinding");
        content.setAccessible(true);
        // BaseActivity screens must have their bound layout attached to a window and must not be
        // finishing; screens whose names start with "WX" must already be finishing after setup;
        // any other screen fails.
        int own = forEachDeclaredActivity((simple, activity) -> {
            if (activity instanceof BaseActivity) {
                View root = ((ViewBinding) content.get(activity)).getRoot();
                assertTrue(simple + " shows its layout", root.isAttachedToWindow());
                assertFalse(simple + " stays open", activity.isFinishing());
            } else if (simple.startsWith("WX")) {
                assertTrue(simple + " hands WeChat's reply on and closes", activity.isFinishing());
            } else {
                fail(simple + " is not a BaseActivity");
            }
        });
        // The path is relative to the working directory, so the test must run from the module
        // folder that holds src/main.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        // Each split count is one more than the matches of its pattern, so the difference counts
        // "<activity" tags not written as "<activity android:name=\"com.": with 30 tags of which 4
        // use a full "com." name, 26 screens must have been launched.
        assertEquals(manifest.split("<activity").length - manifest.split("<activity android:name=\"com.").length, own);
    }

    /**
     * Unlike java.util.function interfaces, check may throw checked exceptions, so lambdas can
     * call Field.get directly.
     */
    private interface ScreenCheck {
        void check(String simple, Activity activity) throws Exception;
    }

    /** Opens each of the app's declared activities with its caller's extras and checks it; returns how many. */
    private static int forEachDeclaredActivity(ScreenCheck check) throws Exception {
        // The package manager lists every activity in the merged manifest, library activities
        // included.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Map<String, Bundle> extras = callerExtras();
        List<String> failed = new ArrayList<>();
        int own = 0;
        for (ActivityInfo info : declared) {
            // Library activities are skipped and only the app's own are launched and counted.
            if (!info.name.startsWith("com.brameza.yylm.")) {
                continue;
            }
            // Counted before launching, so a screen that throws still counts toward the manifest
            // comparison.
            own++;
            // Text after the last dot, e.g. "ShopDetailsActivity", which is the key into the
            // extras map.
            String simple = info.name.substring(info.name.lastIndexOf('.') + 1);
            try {
                // asSubclass throws ClassCastException for a non-Activity class; the catch below
                // records it like any other failure.
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
                if (extras.containsKey(simple)) intent.putExtras(extras.get(simple));
                // setup drives the activity through create, start, resume and becoming visible
                // before the check sees it.
                check.check(simple, Robolectric.buildActivity(type, intent).setup().get());
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(simple + ": " + e);
            }
        }
        // Comparing with an empty list prints every collected failure in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
        return own;
    }

    /** On a 1080x1920 screen, every shown view with a click listener has a size a finger can hit (at least 48dp each way) and sits on the screen, and each such TextView shows a word. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void everyTappableViewOnEveryScreenDialogAndPopupHasASizeAWordAndSitsOnTheScreen() throws Exception {
        loginAs("13800000706");
        List<String> bad = new ArrayList<>();
        forEachDeclaredActivity((simple, activity) -> {
            settle();
            tappables(simple, activity.getWindow().getDecorView(), bad);
        });
        // AboutActivity hosts every dialog and popup; popups anchor to its tv_appNo view.
        AboutActivity host = open(AboutActivity.class, null);
        for (Dialog dialog : dialogs(host)) {
            // Each dialog is shown, walked and dismissed before the next is shown, so only one
            // dialog window is checked at a time.
            dialog.show();
            frames();
            tappables(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView(), bad);
            dialog.dismiss();
        }
        for (BasePopup<?> popup : popups(host)) {
            popup.show();
            frames();
            // The popup's content is read from the latest popup window and walked from its root
            // view; popups are not dismissed afterwards.
            tappables(popup.getClass().getSimpleName(), shadowOf(app()).getLatestPopupWindow().getContentView().getRootView(), bad);
        }
        assertEquals(new ArrayList<String>(), bad);
    }

    /** Adds to bad each shown view with a click listener that is under 48dp either way, has no word, or lies below its window without a scroller. */
    private static void tappables(String where, View view, List<String> bad) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped along with all of its children.
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners()) {
            // Ids whose top byte is 0x7f belong to the app's own resources and have an entry name;
            // framework ids and NO_ID (-1 >>> 24 is 0xff) fall back to the class name.
            String name = where + " " + (view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName());
            // A hint counts as a word, so an empty input field showing a hint passes.
            CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
            boolean scrolls = false;
            // The loop climbs until the parent is no longer a View, as at the window root, and
            // notes whether any ancestor scrolls.
            for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                scrolls |= p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // On this test's screen density is 3.0, so finger is 144 pixels.
            float finger = 48 * view.getResources().getDisplayMetrics().density;
            // The checks form an else-if chain, so each view reports only its first problem: size,
            // then word, then position.
            if (view.getWidth() < finger || view.getHeight() < finger) {
                bad.add(name + " " + view.getWidth() + "x" + view.getHeight());
            } else if (view instanceof TextView && ((TextView) view).getText().length() == 0 && (hint == null || hint.length() == 0)) {
                bad.add(name + " has no word");
            } else if (!scrolls && (at[1] < 0 || at[1] + view.getHeight() > view.getRootView().getHeight())) {
                bad.add(name + " off the screen at y=" + at[1]);
            }
        }
        // Children are walked even under a clickable parent, so nested tappables are checked as
        // well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tappables(where, ((ViewGroup) view).getChildAt(i), bad);
            }
        }
    }

    @Test
    public void theAddressListsAddButtonFoundByItsWordOpensTheAddressForm() {
        loginAs("13800000707");
        AddressActivity list = open(AddressActivity.class, null);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the word, ignoring case; exactly
        // one match is required.
        list.getWindow().getDecorView().findViewsWithText(found, "新增收货地址", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        tap(found.get(0));
        assertEquals(EditAddressActivity.class.getName(), started(list));
    }

    /**
     * A null intent becomes a plain intent for the type, so the screen opens with no extras.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(app(), type) : intent).setup().get();
    }

    /**
     * Reflection errors become AssertionError, so lambdas such as those given to waitFor can use
     * this without declaring checked exceptions.
     */
    private static View contentRoot(Activity activity) {
        try {
            Field content = BaseActivity.class.getDeclaredField("contentBinding");
            content.setAccessible(true);
            return ((ViewBinding) content.get(activity)).getRoot();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aboutAndHelpPagesOpenInTheInAppBrowser() {
        AboutActivity about = open(AboutActivity.class, null);
        assertEquals("版本号：v1.2.4", text(about, R.id.tv_appNo));
        // Tapping the privacy link starts the in-app browser with a title and a URL extra.
        about.findViewById(R.id.tv_privace).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私政策", page.getStringExtra("webview_title"));
        assertEquals("https://www.app.example/#/privacyxy", page.getStringExtra("webview_url"));

        // A URL extra starting with "#/" is expected to be loaded under the base address asserted
        // below.
        X5WebActivity web = open(X5WebActivity.class, new Intent(app(), X5WebActivity.class).putExtra("webview_url", "#/helpxy"));
        // getView returns the underlying Android WebView, whose Robolectric shadow records the
        // last URL loaded.
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webview);
        assertEquals("https://www.mall.example/#/helpxy", shadowOf((WebView) x5.getView()).getLastLoadedUrl());
        // With no title extra, the title falls back to the app name.
        assertEquals(web.getString(R.string.app_name), text(web, R.id.tv_title));
        web.findViewById(R.id.tv_right).performClick();
        assertTrue(web.isFinishing());

        // With no URL extra, the screen shows a toast and finishes.
        web = open(X5WebActivity.class, new Intent(app(), X5WebActivity.class));
        assertEquals("链接地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void theHomeMenuLeadsToMessagesWhoseListOpensADetail() throws Exception {
        loginAs("13800000702");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.iv_more).performClick();
        // The home menu is a popup window, so its buttons are found through its content view
        // rather than the activity.
        View menu = shadowOf(app()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_msg).performClick();
        assertEquals(MessageActivity.class.getName(), started(main));

        MessageActivity messages = open(MessageActivity.class, null);
        allowClick();
        messages.findViewById(R.id.llyt_order).performClick();
        assertEquals(MessageListActivity.class.getName(), started(messages));
        MessageListActivity list = open(MessageListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recyList);
        // findViewHolderForAdapterPosition below needs the list laid out; it returns null for a
        // position with no bound row.
        assertEquals(4, rows.getAdapter().getItemCount());
        allowClick();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MessageDetailActivity.class.getName(), started(list));
    }

    @Test
    public void theInvitationPageShowsAndCopiesMyInviteCode() {
        String userId = loginAs("13800000703");
        // The expected code is read from the server's user record, so the assertion follows
        // whatever code was assigned at login.
        String code = server.users.get(userId).get("u_intro_code").getAsString();
        InvitationActivity invite = open(InvitationActivity.class, null);
        assertEquals("我的邀请码：" + code, text(invite, R.id.tv_hint));
        invite.findViewById(R.id.tv_btn).performClick();
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        // The copied code is read back from the first item of the clipboard's primary clip.
        assertEquals(code, ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theUnreachedMerchantScreensShowTheStandInsShopAndTheReportReasons() {
        loginAs("13800000704");
        BusinessActivity business = open(BusinessActivity.class, new Intent(app(), BusinessActivity.class).putExtra("shop_id", "sh1"));
        // The shop loads asynchronously, so the test waits for the first block before checking the
        // second.
        waitFor(() -> business.findViewById(R.id.llyt1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, business.findViewById(R.id.llyt2).getVisibility());
        business.findViewById(R.id.tv_right).performClick();
        assertEquals(BusinessReportActivity.class.getName(), started(business));
        RecyclerView reasons = open(BusinessReportActivity.class, null).findViewById(R.id.recy_list);
        assertEquals(4, reasons.getAdapter().getItemCount());

        ShopDetailsActivity shop = open(ShopDetailsActivity.class, new Intent(app(), ShopDetailsActivity.class).putExtra("shop_id", "sh1"));
        // contentRoot limits the search to the bound content layout rather than the whole window,
        // which may hold other views with this id.
        waitFor(() -> "老码头火锅".equals(((TextView) contentRoot(shop).findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void theUnreachedCartShowsTheStandInsCart() {
        loginAs("13800000705");
        CartActivity cart = open(CartActivity.class, null);
        waitFor(() -> cart.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theUnreachedSettingsScreensToggleAndClearTheCache() throws Exception {
        CurrencyActivity currency = open(CurrencyActivity.class, null);
        // A cached value is written first, so clearing can be seen: afterwards the key reads back
        // as the "" default.
        SpUtils.put("home_scz_user_1.2.4", "cached");
        allowClick();
        currency.findViewById(R.id.llyt_clear).performClick();
        // The clear tap opens a confirmation dialog, taken as the latest shown dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要清除缓存吗？清除缓存后数据无法恢复！", ((TextView) confirm.findViewById(R.id.tv_hint)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals("", SpUtils.get("home_scz_user_1.2.4", ""));
        allowClick();
        currency.findViewById(R.id.tv_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), started(currency));

        // For both screens one click on iv_btn must leave it selected.
        for (Class<? extends Activity> type : Arrays.asList(PrivacyActivity.class, NoticeSettingActivity.class)) {
            View toggle = open(type, null).findViewById(R.id.iv_btn);
            toggle.performClick();
            assertTrue(type.getSimpleName(), toggle.isSelected());
        }
        assertEquals("我要合作", text(open(CooperationActivity.class, null), R.id.tv_title));
    }

    @Test
    public void theDemoPaymentOpensItsResultAndThePriceDialog() {
        PaymentActivity payment = open(PaymentActivity.class, null);
        // The tv_alipay option starts selected before any tap.
        assertTrue(payment.findViewById(R.id.tv_alipay).isSelected());
        payment.findViewById(R.id.llyt_price).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InputPriceDialog);
        payment.findViewById(R.id.tv_pay).performClick();
        assertEquals(PayResultActivity.class.getName(), started(payment));
    }

    @Test
    public void theUnreachedAgreementScreenRecordsConsentAndMovesOn() {
        // The permissions are granted up front so that no permission check on this screen fails.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AgreementActivity agreement = open(AgreementActivity.class, null);
        agreement.findViewById(R.id.tv_agreement).performClick();
        assertEquals("https://www.app.example/#/helpxy", shadowOf(agreement).getNextStartedActivity().getStringExtra("webview_url"));
        // The consent box is ticked before the confirm button; the confirmation then stores the
        // first-start flag, starts MainActivity and finishes.
        agreement.findViewById(R.id.rlyt_state).performClick();
        agreement.findViewById(R.id.tv_sure).performClick();
        assertEquals(true, SpUtils.get("scz_user_first_start", false));
        assertEquals(MainActivity.class.getName(), started(agreement));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void everyDialogAndPopupShowsItsLayout() {
        AboutActivity host = open(AboutActivity.class, null);
        List<Dialog> dialogs = dialogs(host);
        List<String> failed = new ArrayList<>();
        for (Dialog dialog : dialogs) {
            try {
                dialog.show();
                // Running the main looper's queued tasks lets the dialog's window finish showing
                // before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(dialog.isShowing());
                // A content frame with at least one child means the dialog set its layout.
                assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildCount() > 0);
                dialog.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(dialog.getClass().getSimpleName() + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);

        // Popups are only checked for showing; their content is walked in the tap-target test.
        for (BasePopup<?> popup : popups(host)) {
            popup.show();
            assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
        }
    }

    /**
     * Built afresh on each call, so tests do not share dialog instances; each gets just enough
     * data to draw, e.g. a 10x10 bitmap for the share dialog.
     */
    private static List<Dialog> dialogs(Activity host) {
        return Arrays.asList(
                new AgreementDialog(host), new ApplyResidenceDialog(host), ConsumptionDialog.create(host).setPrice(2.5),
                EditDialog.create(host), new GenderDialog(host), InputPriceDialog.create(host), LoadingDialog.create(host),
                MessageDialog.create(host).setMessageText("提示"), NavigationDialog.create(host).setLocation("30.6", "104.0", "春熙路"),
                PublicDialog.create(host).setMessage("提示"), ShareDialog.create(host).setImage(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)),
                UpgradeDialog.create(host).setVersionInfo(bean("{\"apkVersion\":25,\"aContent\":\"新版本\"}", AppVersion.class)),
                DatePickerDialog.newInstance(host), SingleChoiceDialog.create(host).setOptions(new String[]{"男", "女"}),
                RedEnvelopeDialog.create(host).setEnvelope(bean("{\"name\":\"新人红包\",\"count\":10}", NoticeItem.class)),
                PlaceOrderDialog.create(host).setOrderDetails(bean("{\"itemsList\":[{\"name\":\"麻辣牛肉干\",\"o_i_ware_num\":1}]}", OrderDetail.class).getItemsList()));
    }

    private static List<BasePopup<?>> popups(Activity host) {
        // Both popups anchor to tv_appNo, so the host must have that view, as AboutActivity does,
        // or the anchor is null.
        return Arrays.asList(new HomeRightPopup(host, host.findViewById(R.id.tv_appNo)), new ShopMenuPopup(host, host.findViewById(R.id.tv_appNo)));
    }

    /**
     * Throws AssertionError so JUnit reports a failure, not an error; used by the screen check for
     * screens of an unexpected kind.
     */
    private static void fail(String message) {
        throw new AssertionError(message);
    }
}
