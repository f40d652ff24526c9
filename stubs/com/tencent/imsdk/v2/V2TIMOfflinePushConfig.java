/** Stand-in for the Tencent IM SDK's offline push config (SDK not served): a vendor certificate id and device token, not kept (no push service here). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    public V2TIMOfflinePushConfig(long businessID, String token) {
    }
}
