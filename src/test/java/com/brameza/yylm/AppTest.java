package com.brameza.yylm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.InetAddresses;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.app.App;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.util.AccountManager;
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
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
        // Statics outlive a test: a new process has no live activities, no account listeners (screens of an earlier
        // test would hear this test's events), no cached user, no OSS client, no earlier tap.
        App.activities.clear();
        Field listeners = AccountManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(AccountManager.getInstance())).clear();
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

    /**
     * Lets time pass on the main looper (animations, delayed posts) until the condition holds; answers come from other
     * threads. Unlike {@link #waitFor}, which only runs what is already due, this moves the looper's clock on.
     */
    protected static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep(20);
        }
    }

    /** Lets animations end and the requests to the stand-in answer, for answers that change nothing visible. */
    protected static void settle() {
        for (int i = 0; i < 8; i++) {
            idle(200);
            sleep(100);
        }
    }

    /** Moves the main looper's clock on by the time given, running what falls due. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run a few frames, so new views are measured, laid out and bound. */
    protected static void frames() {
        idle(100);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lifts the app's two 500 ms double-tap guards (ThrottledClickListener's wall clock, AppUtils' SystemClock). */
    protected static void allowClick() {
        try {
            setStatic(ThrottledClickListener.class, "lastClickTime", Long.MIN_VALUE / 2);
            setStatic(AppUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap: after a pause, past the app's double-tap guards, then a few frames. */
    protected static void tap(View view) {
        idle(600);
        press(view);
        frames();
    }

    /** A click past the app's double-tap guards with no time passing, so what it starts (e.g. a shake) still runs. */
    protected static void press(View view) {
        allowClick();
        view.performClick();
    }

    /** Clicks the screen's view with the id, then lets a few frames run. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        frames();
    }

    /** Clicks the dialog's view with the id, then lets a few frames run. */
    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        frames();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of one list row, after laying the list out as the screen would. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The class name of the screen the activity started last, or null if it started none. */
    protected static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected interface Sender {
        void send(ResultCallback callback);
    }

    /** Sends one request through the app's request class and returns its answer; an error fails the test. */
    protected static Object request(Sender sender) {
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        sender.send(new ResultCallback() {
            @Override
            public <T> void onSuccess(int requestType, T data) {
                answer[0] = data;
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }

            @Override
            public void onError(int requestType, Throwable throwable) {
                answer[0] = throwable;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (answer[0] instanceof Throwable) {
            throw new AssertionError((Throwable) answer[0]);
        }
        return answer[0];
    }

    /** Sends one of the app's numbered requests with its parameters, as a screen would. */
    protected static Object request(int type, Map<String, Object> params) {
        return request(callback -> ApiRequest.create(app(), callback).requestWithParams(type, params));
    }

    /** Signs in with the code the stand-in sends, through the app's requests 10 and 11, as CodeActivity does. */
    protected static String loginAs(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("u_phone", phone);
        request(10, map);
        map.put("smsCode", server.smsCode(phone));
        LoginResult result = (LoginResult) request(11, map);
        result.setPhone(phone);
        UserSession.saveUser(result);
        return UserSession.getUserId();
    }
}
