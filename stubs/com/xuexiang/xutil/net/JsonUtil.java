/** Stand-in for XUtil's JsonUtil (library not served): JSON to and from objects with Gson. */
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** Parses json into the given type; null for null/empty text. */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /** Serialises an object to JSON. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
