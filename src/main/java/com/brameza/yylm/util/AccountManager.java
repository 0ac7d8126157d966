package com.brameza.yylm.util;

import com.brameza.yylm.app.UserSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide account and payment events. Events: 1 logged out / back home, 2 session expired,
 * 3 go home, 4 WeChat auth code (a WechatBean), 7 WeChat auth cancelled. Payment results: 5 paid,
 * 6 failed. Listeners are called on the thread that posts.
 */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();
    private final List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    public interface AccountListener {
        default <T> void onAccountEvent(int event, T data) {
        }

        default <T> void onPayResult(int code, T data) {
        }
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void addListener(AccountListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }

    public void register(AccountListener listener) {
        addListener(listener);
    }

    public void unregister(AccountListener listener) {
        removeListener(listener);
    }

    public void post(int event) {
        post(event, null);
    }

    public <T> void post(int event, T data) {
        for (AccountListener listener : listeners) {
            listener.onAccountEvent(event, data);
        }
    }

    /**
     * Clears the stored user, then posts the event (2 when the server reports the session expired).
     * Only while a user is signed in, so several expired answers post it once.
     */
    public void logout(int event) {
        if (UserSession.isLoggedIn()) {
            UserSession.clearUser();
            post(event);
        }
    }

    /**
     * Asks the main screen to go to a tab; 3 goes home and closes the pages above it.
     */
    public void switchTab(int event) {
        post(event);
    }

    /**
     * Delivers a payment result: 5 paid, 6 failed.
     */
    public <T> void payResult(int code, T data) {
        for (AccountListener listener : listeners) {
            listener.onPayResult(code, data);
        }
    }
}
