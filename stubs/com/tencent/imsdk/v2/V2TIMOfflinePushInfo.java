/** Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (SDK not served): the push payload argument of sendMessage; the in-process stand-in has no push service, so it carries nothing. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
