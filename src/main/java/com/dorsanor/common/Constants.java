/*
 * Default distribution channel, used when the package carries none.
 */
package com.dorsanor.common;

public class Constants {
    public static String channel = "channel_huawei";
}
