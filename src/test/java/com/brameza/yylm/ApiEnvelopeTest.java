package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.ui.activity.LoginActivity;
import com.brameza.yylm.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ApiEnvelopeTest extends AppTest {

    @Test
    public void anExpiredSessionLogsTheUserOutToLogin() {
        loginAs("13800000002");
        server.sessions.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !UserSession.isLoggedIn());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录已过期，请重新登录！", ShadowToast.getTextOfLatestToast());
    }
}
