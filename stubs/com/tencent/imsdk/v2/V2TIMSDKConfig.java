/** Stand-in for the Tencent IM SDK's V2TIMSDKConfig (SDK not served): init options; the in-process stand-in has none to set. */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
