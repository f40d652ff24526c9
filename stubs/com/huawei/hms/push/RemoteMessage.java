package com.huawei.hms.push;

/** Stand-in for Huawei HMS push's RemoteMessage (library not served): a received push message. */
public class RemoteMessage {
}
