package com.brameza.yylm.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON conversion with Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * A Throwable is written as its toString(): its cause refers back to itself, which a
     * field-by-field serialisation cannot follow.
     */
    public static String toJson(Object object) {
        if (object instanceof Throwable) {
            return object.toString();
        }
        return GSON.toJson(object);
    }
}
