/** Stand-in for the OSS SDK's OSSStsTokenCredentialProvider (library not served): a fixed STS token (uploads are not signed, so key and secret are not kept). */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    private final String securityToken;

    /**
     * The SDK's provider also keeps accessKeyId and accessKeySecret.
     */
    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public String getSecurityToken() {
        return securityToken;
    }
}
