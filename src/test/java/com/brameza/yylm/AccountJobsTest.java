package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.model.WechatBean;
import com.brameza.yylm.ui.activity.BindPhoneActivity;
import com.brameza.yylm.ui.activity.CodeActivity;
import com.brameza.yylm.ui.activity.LoginActivity;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.SettingActivity;
import com.brameza.yylm.ui.activity.StartActivity;
import com.brameza.yylm.util.SpUtils;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.QbSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Jobs J1-J7: first run, phone login, WeChat/Alipay login and phone binding, session refresh, log out. */
public class AccountJobsTest extends AppTest {

    private static Field ossField() throws NoSuchFieldException {
        Field field = OssUploader.class.getDeclaredField("oss");
        field.setAccessible(true);
        return field;
    }

    private static Object ossClient() {
        try {
            return ossField().get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean pushStarted() {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith("alipush deviceId-->"));
    }

    // ------------------------------------------------------------------ J1 first run

    @Test
    public void firstRunAcceptingTheAgreementStartsTheSdksAndOpensMain() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1100);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(text(agreement, R.id.tv_text2).contains("《优选汇隐私政策》"));
        assertFalse(pushStarted());

        agreement.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> ossClient() != null);
        assertTrue(pushStarted());
        assertTrue(QbSdk.getIsInitX5Environment());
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
        assertNull(started(splash));
        assertEquals(false, SpUtils.get("scz_user_first_start", false));
        assertFalse(pushStarted());
    }

    @Test
    public void aLaterLaunchGoesStraightToMain() {
        SpUtils.put("scz_user_first_start", true);
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1100);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void aSplashOverTheRunningAppOnlyClosesItself() {
        // A tapped push notification opens StartActivity on top of the live app.
        SpUtils.put("scz_user_first_start", true);
        Robolectric.buildActivity(LoginActivity.class).setup();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1100);
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
    }

    @Test
    public void theAppStartsTheSdksItselfOnALaunchAfterConsent() {
        SpUtils.put("scz_user_first_start", true);
        RuntimeEnvironment.getApplication().onCreate();
        waitFor(() -> ossClient() != null);
        assertTrue(pushStarted());
        assertTrue(QbSdk.getIsInitX5Environment());
    }

    // ------------------------------------------------------------------ J2 phone and SMS code

    @Test
    public void aPhoneAndTheTextedCodeLogTheUserIn() {
        String phone = "13800001001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_agreement).performClick();
        ((EditText) login.findViewById(R.id.edit_tel)).setText(phone);
        login.findViewById(R.id.tv_next).performClick();
        Intent[] codeScreen = new Intent[1];
        waitFor(() -> (codeScreen[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(CodeActivity.class.getName(), codeScreen[0].getComponent().getClassName());

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, codeScreen[0]).setup().get();
        assertEquals("验证码已通过短信发送至+86 " + phone, ((TextView) code.findViewById(R.id.tv_text)).getText().toString());
        ((EditText) code.findViewById(R.id.edit_code)).setText(server.smsCode(phone));
        waitFor(UserSession::isLoggedIn);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(server.userByPhone(phone).get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone2());
        assertTrue(((String) SpUtils.get("user_info_scz_user_1.2.4", "")).contains(UserSession.getSessionId()));
        assertTrue(login.isFinishing() && code.isFinishing());
    }

    @Test
    public void loginWantsTheAgreementTickedAndAnElevenDigitPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText tel = login.findViewById(R.id.edit_tel);
        tel.setText("13800001002");
        login.findViewById(R.id.tv_next).performClick();
        assertEquals("请阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.iv_agreement).performClick();
        tel.setText("1380000100");
        login.findViewById(R.id.tv_next).performClick();
        assertNotNull(tel.getAnimation()); // the field shakes
        idle(500);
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
        String wrong = String.format("%04d", (Integer.parseInt(server.smsCode(phone)) + 1) % 10000);
        ((EditText) code.findViewById(R.id.edit_code)).setText(wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLoggedIn());
        assertFalse(code.isFinishing());
    }

    // ------------------------------------------------------------------ J3-J5 WeChat, Alipay, binding a phone

    @Test
    public void weChatLoginSaysWhenWeChatIsNotInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.llyt_wechat).performClick();
        assertEquals("该手机未安装微信应用", text(ShadowDialog.getLatestDialog(), R.id.tv_text));
    }

    @Test
    public void alipayLoginWithoutAlipayReportsAFailedAuthorisation() {
        // The served Alipay SDK answers OpenAuthTask with a code other than 9000 when Alipay is absent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_ali_login).performClick();
        waitFor(() -> "授权异常，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserSession.isLoggedIn());
    }

    private static BindPhoneActivity bindScreen(LoginResult info) {
        // As LoginActivity passes them for a new third-party user (no phone typed on the login screen).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("login_tel", (String) null).putExtra("info_bean", info);
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void aNewAlipayUserBindsAPhoneAndIsLoggedIn() {
        String phone = "13800001004";
        LoginResult info = new LoginResult();
        info.setIsNew(1);
        info.setLoginType(7);
        info.setU_a_user_id("2088000000000001");
        BindPhoneActivity bind = bindScreen(info);
        EditText tel = bind.findViewById(R.id.edit_tel);
        EditText smsCode = bind.findViewById(R.id.edit_code);

        tel.setText("1380000100");
        bind.findViewById(R.id.tv_code).performClick();
        assertNotNull(tel.getAnimation());
        tel.setText(phone);
        bind.findViewById(R.id.tv_code).performClick();
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));

        smsCode.setText("123");
        bind.findViewById(R.id.tv_next).performClick();
        assertNotNull(smsCode.getAnimation());
        smsCode.setText(server.smsCode(phone));
        bind.findViewById(R.id.tv_next).performClick();
        waitFor(UserSession::isLoggedIn);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.userByPhone(phone);
        assertEquals("2088000000000001", user.get("u_a_user_id").getAsString());
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
        assertEquals(phone, UserSession.getPhone2());
    }

    @Test
    public void aNewWeChatUserSendsItsProfileWithThePhone() {
        String phone = "13800001005";
        WechatBean profile = new WechatBean();
        profile.setOpenid("o-wechat-1005");
        LoginResult info = new LoginResult();
        info.setIsNew(1);
        info.setLoginType(6);
        info.setUserInfo(profile);
        BindPhoneActivity bind = bindScreen(info);
        ((EditText) bind.findViewById(R.id.edit_tel)).setText(phone);
        bind.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.smsCode(phone) != null);
        ((EditText) bind.findViewById(R.id.edit_code)).setText(server.smsCode(phone));
        bind.findViewById(R.id.tv_next).performClick();
        waitFor(UserSession::isLoggedIn);
        JsonObject user = server.userByPhone(phone);
        assertEquals("o-wechat-1005", user.get("openid").getAsString());
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), user.get("device_id").getAsString());
    }

    // ------------------------------------------------------------------ J6-J7 session

    @Test
    public void mainRefreshesTheSession() {
        String phone = "13800001006";
        loginAs(phone);
        JsonObject user = server.userByPhone(phone);
        user.addProperty("c_version", 7); // changed meanwhile on another device
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> UserSession.getVersion() == 7);
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), user.get("device_id").getAsString());
        assertEquals(phone, UserSession.getPhone2());
        assertEquals(user.get("_id").getAsString(), UserSession.getUserId());
    }

    @Test
    public void loggingOutClearsTheUserAndTakesMainHome() {
        loginAs("13800001007");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyt_me).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_out_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出登录", text(dialog, R.id.tv_sure));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", SpUtils.get("user_info_scz_user_1.2.4", ""));
        assertTrue(setting.isFinishing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void switchingAccountOpensLoginAndKeepsTheSession() {
        loginAs("13800001008");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_out_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_btn).getVisibility());
        assertEquals("换个账号登录", text(dialog, R.id.tv_btn));
        dialog.findViewById(R.id.tv_btn).performClick();
        assertEquals(LoginActivity.class.getName(), started(setting));
        assertTrue(UserSession.isLoggedIn());
    }
}
