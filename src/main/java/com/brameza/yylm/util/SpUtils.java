/*
 * Every call opens the private preferences file through App.application, so that field must be set
 * before first use. put and get choose the typed setter and getter through the same instanceof
 * chain, so a key written as one type must be read back with a default of that same type.
 */
package com.brameza.yylm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.yylm.app.App;

/**
 * SharedPreferences of the app. A value is stored and read back by the type of the value or of
 * the default given.
 */
public class SpUtils {
    private static final String NAME = "yylm";

    private static SharedPreferences prefs() {
        return App.application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other value, String or not, is stored as its toString text, and a null value is
            // passed on as a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null or non-numeric default reads the key as a string; if the key holds another type,
        // SharedPreferences throws ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
