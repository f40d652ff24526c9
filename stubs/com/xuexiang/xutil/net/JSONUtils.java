/** Stand-in for XUtil's JSONUtils (library not served): reads one field of a JSON object text with fastjson, with a default. */
package com.xuexiang.xutil.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class JSONUtils {

    private JSONUtils() {
    }

    /** Int field key of json; defValue when json is not an object, the field is missing/null or not a number. */
    public static int getInt(String json, String key, int defValue) {
        Object value = field(json, key);
        if (value == null) {
            return defValue;
        }
        try {
            return com.alibaba.fastjson.util.TypeUtils.castToInt(value);
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    /** Double field key of json; defValue when missing, null or not a number. */
    public static double getDouble(String json, String key, double defValue) {
        Object value = field(json, key);
        if (value == null) {
            return defValue;
        }
        try {
            return com.alibaba.fastjson.util.TypeUtils.castToDouble(value);
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    /** String field key of json (objects and arrays as their JSON text); defValue when missing or null. */
    public static String getString(String json, String key, String defValue) {
        Object value = field(json, key);
        if (value == null) {
            return defValue;
        }
        return value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    private static Object field(String json, String key) {
        if (json == null || key == null) {
            return null;
        }
        try {
            Object parsed = JSON.parse(json);
            return parsed instanceof JSONObject ? ((JSONObject) parsed).get(key) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
