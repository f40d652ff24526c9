/*
 * Maps a fixed set of IM SDK error codes to fixed Chinese messages through a single switch;
 * convert is an alias for it.
 */
package com.dorsanor.common.utils;

/**
 * Turns IM SDK error codes into text a user can read. Codes it does not know keep the SDK's own
 * description, e.g. (6014, "not logged in") gives "未登录", (1234, "boom") gives "boom".
 */
public final class ErrorMessageConverter {

    private ErrorMessageConverter() {
    }

    public static String convertIMError(int code, String desc) {
        switch (code) {
            case 6013:
                return "IM SDK 未初始化";
            case 6014:
                return "未登录";
            case 6017:
                return "参数无效";
            case 6206:
                return "登录凭证已过期，请重新登录";
            case 6208:
                return "账号已在其他设备登录";
            case 6012:
                return "请求超时，请稍后重试";
            case 20007:
                return "对方已将你拉黑，消息发送失败";
            case 80001:
                return "消息包含敏感词";
            // Unknown codes pass desc through unchanged, so a null desc yields null and callers
            // that show the text must allow for it.
            default:
                return desc;
        }
    }

    /**
     * Same as convertIMError.
     */
    public static String convert(int code, String desc) {
        return convertIMError(code, desc);
    }
}
