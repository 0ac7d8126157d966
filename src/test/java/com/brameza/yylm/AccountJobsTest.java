/*
 * Drives the app's account flows under Robolectric. Each test builds real activities and clicks
 * their views, then checks toasts, started intents, values kept through SpUtils, UserSession and
 * the user records held by the inherited server. The first-run tests check that push starts only
 * after the agreement is accepted. Later groups cover SMS login, WeChat and Alipay login with
 * phone binding, session refresh and expiry, and logging out. WeChat and Alipay are made to look
 * installed by adding packages to Robolectric's package manager with the signatures their SDKs
 * check. Their answers are delivered by calling WXEntryActivity.onResp or by starting
 * AlipayResultActivity directly.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alipay.sdk.app.AlipayResultActivity;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.ui.activity.BindPhoneActivity;
import com.brameza.yylm.ui.activity.CodeActivity;
import com.brameza.yylm.ui.activity.LoginActivity;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.SettingActivity;
import com.brameza.yylm.ui.activity.StartActivity;
import com.brameza.yylm.ui.activity.ThirdActivity;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.smtt.sdk.QbSdk;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/** First run, phone login, WeChat/Alipay login and phone binding, session refresh, log out. */
public class AccountJobsTest extends AppTest {

    /**
     * OssUploader keeps its client in a static field named oss, read here by reflection because it
     * is private; null means the OSS SDK has not been set up.
     */
    private static Field ossField() throws NoSuchFieldException {
        Field field = OssUploader.class.getDeclaredField("oss");
        field.setAccessible(true);
        return field;
    }

    private static Object ossClient() {
        try {
            // get(null) reads the static value; a reflection failure turns into an AssertionError,
            // so lambdas handed to waitFor need not declare checked exceptions.
            return ossField().get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean pushStarted() {
        // Push counts as started once any log message captured by Robolectric begins with this
        // prefix.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith("alipush deviceId-->"));
    }

    // ------------------------------------------------------------------ first run

    @Test
    public void firstRunAcceptingTheAgreementStartsTheSdksAndOpensMain() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The agreement dialog is looked up only after idle(1100), so the splash has to show it
        // within that time.
        idle(1100);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(text(agreement, R.id.tv_text2).contains("《优选汇隐私政策》"));
        // Before consent, push must not have logged its device id.
        assertFalse(pushStarted());

        agreement.findViewById(R.id.tv_sure).performClick();
        // The OSS client is waited for, not checked at once, before push and X5 are asserted.
        waitFor(() -> ossClient() != null);
        assertTrue(pushStarted());
        assertTrue(QbSdk.getIsInitX5Environment());
        // The first-start flag reads false by default, so true here means only that the user has
        // accepted.
        assertEquals(true, SpUtils.get("scz_user_first_start", false));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTheAgreementClosesTheAppAndAsksAgainNextTime() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // A refusal starts no screen and leaves the flag false, which is what makes the dialog
        // come back on the next launch.
        assertNull(started(splash));
        assertEquals(false, SpUtils.get("scz_user_first_start", false));
        assertFalse(pushStarted());
    }

    @Test
    public void aLaterLaunchGoesStraightToMain() {
        // Setting the flag before the splash is built plays a user who accepted on an earlier run.
        SpUtils.put("scz_user_first_start", true);
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1100);
        // A null latest dialog shows that no dialog was opened at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void aSplashOverTheRunningAppOnlyClosesItself() {
        // A tapped push notification opens StartActivity on top of the live app.
        SpUtils.put("scz_user_first_start", true);
        // A LoginActivity already set up plays the running app, so the splash must finish without
        // starting MainActivity.
        Robolectric.buildActivity(LoginActivity.class).setup();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1100);
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
    }

    @Test
    public void theAppStartsTheSdksItselfOnALaunchAfterConsent() {
        SpUtils.put("scz_user_first_start", true);
        // Running the Application's onCreate again with consent already stored checks that the app
        // itself, not the splash, starts push, OSS and X5.
        RuntimeEnvironment.getApplication().onCreate();
        waitFor(() -> ossClient() != null);
        assertTrue(pushStarted());
        assertTrue(QbSdk.getIsInitX5Environment());
    }

    // ------------------------------------------------------------------ phone and SMS code

    @Test
    public void aPhoneAndTheTextedCodeLogTheUserIn() {
        String phone = "13800001001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping the agreement tick first matters: without it tv_next only shows a toast, as the
        // next test shows.
        login.findViewById(R.id.iv_agreement).performClick();
        ((EditText) login.findViewById(R.id.edit_tel)).setText(phone);
        login.findViewById(R.id.tv_next).performClick();
        // A one-cell array lets the lambda keep the intent it fetched, since captured locals must
        // be effectively final.
        Intent[] codeScreen = new Intent[1];
        waitFor(() -> (codeScreen[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(CodeActivity.class.getName(), codeScreen[0].getComponent().getClassName());

        // Building CodeActivity from the intent LoginActivity started carries the phone through,
        // as the shown message proves.
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, codeScreen[0]).setup().get();
        assertEquals("验证码已通过短信发送至+86 " + phone, ((TextView) code.findViewById(R.id.tv_text)).getText().toString());
        ((EditText) code.findViewById(R.id.edit_code)).setText(server.smsCode(phone));
        // Typing the code alone logs in, with no button press.
        waitFor(UserSession::isLoggedIn);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The session's user id must equal the _id of the server record for this phone.
        assertEquals(server.userByPhone(phone).get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone());
        // The stored user info string has to contain the session id, which shows the login result
        // was saved.
        assertTrue(((String) SpUtils.get("user_info_scz_user_1.2.4", "")).contains(UserSession.getSessionId()));
        assertTrue(login.isFinishing() && code.isFinishing());
    }

    @Test
    public void loginWantsTheAgreementTickedAndAnElevenDigitPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText tel = login.findViewById(R.id.edit_tel);
        tel.setText("13800001002");
        login.findViewById(R.id.tv_next).performClick();
        // With the agreement unticked, even a valid number gets only this toast.
        assertEquals("请阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.iv_agreement).performClick();
        // Ten digits, one short, must fail after the agreement is ticked.
        tel.setText("1380000100");
        login.findViewById(R.id.tv_next).performClick();
        assertNotNull(tel.getAnimation()); // the field shakes
        idle(500);
        // The server has no code for either number, so neither attempt sent an SMS.
        assertNull(server.smsCode("13800001002"));
        assertNull(server.smsCode("1380000100"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheStandInsMessage() {
        String phone = "13800001003";
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class).putExtra("login_tel", phone)).setup().get();
        code.findViewById(R.id.tv_code).performClick(); // resend
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Example: for a server code of 0427, (427 + 1) % 10000 is 428, formatted as 0428; 9999
        // wraps to 0000, so the result always differs from the real code and keeps four digits.
        String wrong = String.format("%04d", (Integer.parseInt(server.smsCode(phone)) + 1) % 10000);
        ((EditText) code.findViewById(R.id.edit_code)).setText(wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLoggedIn());
        // The screen stays open so the user can try again.
        assertFalse(code.isFinishing());
    }

    // ------------------------------------------------------------------ WeChat, Alipay, binding a phone

    @Test
    public void weChatLoginSaysWhenWeChatIsNotInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_agreement).performClick();
        // WeChat is not installed in this test, so tapping it opens a dialog instead of reaching
        // the SDK.
        login.findViewById(R.id.llyt_wechat).performClick();
        assertEquals("该手机未安装微信应用", text(ShadowDialog.getLatestDialog(), R.id.tv_text));
    }

    @Test
    public void alipayLoginWithoutAlipayReportsAFailedAuthorisation() {
        // The served Alipay SDK answers OpenAuthTask with a code other than 9000 when Alipay is absent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_ali_login).performClick();
        waitFor(() -> "授权异常，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started and nobody is logged in after the failed authorisation.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserSession.isLoggedIn());
    }

    /** WeChat on the phone, as its SDK checks it: the package com.tencent.mm signed with WeChat's certificate. */
    private static void installWeChat() throws ReflectiveOperationException {
        // The certificate string comes from the SDK's own WX_APP_SIGNATURE field, so the installed
        // package carries exactly the signature the SDK compares against.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Adding the package to Robolectric's package manager is what the SDK's installed check
        // sees.
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** Taps WeChat on the login screen; WeChat answers WXEntryActivity with the SendAuth response carrying the code. */
    private static ActivityController<LoginActivity> weChatSignIn(String code) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.iv_agreement).performClick();
        // Needs installWeChat to have run; otherwise this tap only opens the not-installed dialog.
        tap(login.get().findViewById(R.id.llyt_wechat));
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK selects the success branch of onResp, which posts 4 with a WechatBean whose code
        // is the given value.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_yylm_user_android_login";
        // A fresh WXEntryActivity finishes in onCreate, but onResp can still be called on it
        // directly, as the SDK would call it after handleIntent.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        return login;
    }

    /** The modulus of Alipay's public key, which its SDK compares with the key of the Alipay package's certificate. */
    private static final String ALIPAY_KEY = "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa47"
            + "68e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d21"
            + "0020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649";

    /** Alipay on the phone, as its SDK checks it: a recent com.eg.android.AlipayGphone whose certificate holds Alipay's key. */
    private static void installAlipay() throws IOException {
        // The TBS part and the outer certificate use the same algorithm identifier, as X.509
        // requires the two to match.
        AlgorithmIdentifier signedWith = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        X500Name name = new X500Name("CN=Alipay");
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(1));
        tbs.setSignature(signedWith);
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(0)));
        tbs.setEndDate(new Time(new Date(4102444800000L)));
        tbs.setSubjectPublicKeyInfo(new SubjectPublicKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                new RSAPublicKey(new BigInteger(ALIPAY_KEY, 16), BigInteger.valueOf(65537))));
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.versionCode = 200;
        // The certificate is encoded in DER as the TBS part, the algorithm and an empty signature
        // bit string; per the ALIPAY_KEY note, what the SDK compares is the key.
        alipay.signatures = new Signature[]{new Signature(new DERSequence(new ASN1Encodable[]{
                tbs.generateTBSCertificate(), signedWith, new DERBitString(new byte[0])}).getEncoded())};
        shadowOf(app().getPackageManager()).installPackage(alipay);
    }

    /**
     * Taps Alipay on the login screen. Alipay, opened with the SDK's payload, hands the auth code back to
     * AlipayResultActivity under the payload's session, as it answers an app.
     */
    private static ActivityController<LoginActivity> alipaySignIn(String authCode) throws JSONException {
        idle(3100); // the SDK turns down an authorisation within 3 s (by the clock since boot) of the one before
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.iv_agreement).performClick();
        tap(login.get().findViewById(R.id.iv_ali_login));
        // Tapping Alipay starts an intent aimed at the Alipay package, read here from the
        // application's queue of started activities.
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.eg.android.AlipayGphone", opened.getPackage());
        // The payload query parameter holds Base64 JSON; its session value ties the reply below to
        // the request the SDK is waiting on.
        JSONObject payload = new JSONObject(new String(Base64.decode(opened.getData().getQueryParameter("payload"), Base64.NO_WRAP),
                StandardCharsets.UTF_8));
        Bundle result = new Bundle();
        result.putString("result_code", "SUCCESS");
        result.putString("auth_code", authCode);
        // Starting AlipayResultActivity with that session and a SUCCESS result delivers the auth
        // code just as an answer from Alipay would arrive.
        Robolectric.buildActivity(AlipayResultActivity.class, new Intent(app(), AlipayResultActivity.class)
                .putExtra("session", payload.getString("session")).putExtra("result", result)).setup();
        return login;
    }

    /** The next screen of the class that any screen started, passing over other intents (e.g. to WeChat); or null. */
    private static Intent nextStarted(Class<?> screen) {
        // Drains the queue: intents before the match are used up and lost, intents without a
        // component are skipped, and those after the match stay queued.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** The bind screen LoginActivity opens for a new user: a short number shakes, then the phone and its texted code sign in. */
    private static BindPhoneActivity bindPhone(String phone) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(BindPhoneActivity.class)) != null);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next[0]).setup().get();
        EditText tel = bind.findViewById(R.id.edit_tel);
        EditText smsCode = bind.findViewById(R.id.edit_code);
        // Dropping the first digit leaves ten digits, so asking for a code must only shake the
        // field.
        tel.setText(phone.substring(1));
        press(bind.findViewById(R.id.tv_code));
        assertNotNull(tel.getAnimation());
        tel.setText(phone);
        press(bind.findViewById(R.id.tv_code));
        // Only the full number gets the sent toast.
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A three-digit code must shake the code field instead of signing in.
        smsCode.setText("123");
        press(bind.findViewById(R.id.tv_next));
        assertNotNull(smsCode.getAnimation());
        // The server's real code for the phone then completes binding and login.
        smsCode.setText(server.smsCode(phone));
        press(bind.findViewById(R.id.tv_next));
        waitFor(UserSession::isLoggedIn);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        return bind;
    }

    @Test
    public void aNewWeChatUserBindsAPhoneAndNextTimeSignsStraightIn() throws ReflectiveOperationException {
        String phone = "13800001005", code = "o-wechat-1005";
        installWeChat();
        ActivityController<LoginActivity> login = weChatSignIn(code);
        BindPhoneActivity bind = bindPhone(phone);
        JsonObject user = server.userByPhone(phone);
        // The server record keeps the WeChat code as openid, which links the account to WeChat.
        assertEquals(code, user.get("openid").getAsString());
        // Binding also stores this device's push id on the user.
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), user.get("device_id").getAsString());
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone());
        assertTrue(login.get().isFinishing() && bind.isFinishing());
        // Destroying the login screen makes sure the second sign-in below is handled only by the
        // new LoginActivity.
        login.destroy(); // as Android ends a finished screen: it no longer hears WeChat's answers
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        waitFor(() -> code.equals(text(third, R.id.tv_wechat)));
        // Only WeChat is bound, so the Alipay field on ThirdActivity stays empty.
        assertEquals("", text(third, R.id.tv_alipay));

        // After clearing the session, the same code must find the existing user and skip binding.
        UserSession.clearUser();
        ActivityController<LoginActivity> again = weChatSignIn(code);
        waitFor(UserSession::isLoggedIn);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone());
        assertNull(nextStarted(BindPhoneActivity.class));
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void aNewAlipayUserBindsAPhoneAndNextTimeSignsStraightIn() throws IOException, JSONException {
        String phone = "13800001004", code = "2088000000000001";
        installAlipay();
        ActivityController<LoginActivity> login = alipaySignIn(code);
        BindPhoneActivity bind = bindPhone(phone);
        JsonObject user = server.userByPhone(phone);
        // The server keeps the Alipay auth code in u_a_user_id.
        assertEquals(code, user.get("u_a_user_id").getAsString());
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone());
        assertTrue(login.get().isFinishing() && bind.isFinishing());
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        waitFor(() -> code.equals(text(third, R.id.tv_alipay)));

        UserSession.clearUser();
        // alipaySignIn waits 3.1 s first, so this second authorisation is not turned down by the
        // SDK.
        ActivityController<LoginActivity> again = alipaySignIn(code);
        waitFor(UserSession::isLoggedIn);
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone());
        assertNull(nextStarted(BindPhoneActivity.class));
        assertTrue(again.get().isFinishing());
    }

    // ------------------------------------------------------------------ session

    @Test
    public void mainRefreshesTheSession() {
        String phone = "13800001006";
        loginAs(phone);
        JsonObject user = server.userByPhone(phone);
        user.addProperty("c_version", 7); // changed meanwhile on another device
        Robolectric.buildActivity(MainActivity.class).setup();
        // Opening MainActivity must fetch the user again and take on the newer version 7.
        waitFor(() -> UserSession.getVersion() == 7);
        // The refresh also writes this device's push id back to the record.
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), user.get("device_id").getAsString());
        assertEquals(phone, UserSession.getPhone());
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
    }

    @Test
    public void anExpiredSessionOpensOneLoginScreen() {
        loginAs("13800001009");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // While the session is valid, no login screen is opened.
        assertNull(nextStarted(LoginActivity.class));
        // Removing the session on the server makes the next requests fail as expired.
        server.sessions.remove(UserSession.getSessionId());
        tap(main.findViewById(R.id.llyt_me)); // the Me tab asks for the wallet, order counts and vouchers
        settle();
        int logins = 0;
        while (nextStarted(LoginActivity.class) != null) logins++;
        assertEquals(1, logins);
        assertFalse(UserSession.isLoggedIn());
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录！"));
    }

    @Test
    public void loggingOutClearsTheUserAndTakesMainHome() {
        loginAs("13800001007");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyt_me).performClick();
        // SettingActivity is built directly, with MainActivity still alive, so the log-out can
        // reset it.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_out_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出登录", text(dialog, R.id.tv_sure));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(UserSession.isLoggedIn());
        // Logging out empties the stored user info as well as the session.
        assertEquals("", SpUtils.get("user_info_scz_user_1.2.4", ""));
        assertTrue(setting.isFinishing());
        // Main's pager goes back to its first page.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void switchingAccountOpensLoginAndKeepsTheSession() {
        loginAs("13800001008");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_out_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The same dialog also offers the switch-account button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_btn).getVisibility());
        assertEquals("换个账号登录", text(dialog, R.id.tv_btn));
        dialog.findViewById(R.id.tv_btn).performClick();
        assertEquals(LoginActivity.class.getName(), started(setting));
        // Switching only opens the login screen; the current session stays until a new login
        // replaces it.
        assertTrue(UserSession.isLoggedIn());
    }
}
