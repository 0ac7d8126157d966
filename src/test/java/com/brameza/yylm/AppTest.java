package com.brameza.yylm;

import static org.robolectric.Shadows.shadowOf;

import android.net.InetAddresses;
import android.os.Looper;

import com.brameza.yylm.app.App;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.util.AppUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.MallServer;

/** Runs the app under Robolectric against the backend stand-in, which every fixed server URL points at. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.NumericAddressOnly.class)
public abstract class AppTest {

    /**
     * Under Robolectric InetAddresses.isNumericAddress answers true for a host name such as "localhost" (it resolves
     * the name), so the OSS SDK would take the stand-in's http://localhost:PORT for a bare IP and fail on its Host
     * header. This restores Android's answer: only IP literals are numeric.
     */
    @Implements(InetAddresses.class)
    public static class NumericAddressOnly {
        @Implementation
        public static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    protected static MallServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws IOException, ReflectiveOperationException {
        if (server == null) {
            server = MallServer.start(0);
        }
        System.setProperty("yylm.server", "http://localhost:" + server.port());
        // Statics outlive a test: a new process has no live activities, no cached user, no OSS client, no earlier tap.
        App.activities.clear();
        UserSession.clearUser();
        setStatic(OssUploader.class, "oss", null);
        setStatic(AppUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds: answers arrive from a background thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in with the code the stand-in sends, through the app's requests 10 and 11, as CodeActivity does. */
    protected static String loginAs(String phone) {
        Object[] answer = new Object[1];
        ResultCallback callback = new ResultCallback() {
            @Override
            public <T> void onSuccess(int requestType, T data) {
                answer[0] = data;
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(int requestType, Throwable throwable) {
                answer[0] = throwable;
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("u_phone", phone);
        ApiRequest.create(RuntimeEnvironment.getApplication(), callback).requestWithParams(10, map);
        waitFor(() -> answer[0] != null);
        map.put("smsCode", server.smsCode(phone));
        answer[0] = null;
        ApiRequest.create(RuntimeEnvironment.getApplication(), callback).requestWithParams(11, map);
        waitFor(() -> answer[0] != null);
        LoginResult result = (LoginResult) answer[0];
        result.setPhone(phone);
        UserSession.saveUser(result);
        return UserSession.getUserId();
    }
}
