/** Stand-in for XPage's GsonUtils (library not served): parses JSON into the given type with Gson. */
package com.xuexiang.xpage.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /** Parses json into an object of the given type (e.g. a TypeToken's type). */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
