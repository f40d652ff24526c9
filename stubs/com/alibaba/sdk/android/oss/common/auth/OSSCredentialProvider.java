/** Stand-in for the OSS SDK's OSSCredentialProvider (library not served): source of the credentials a client sends. */
package com.alibaba.sdk.android.oss.common.auth;

/**
 * The SDK interface instead offers getFederationToken().
 */
public interface OSSCredentialProvider {
    /** STS security token sent as x-oss-security-token, or null. Used by OSSClient. */
    String getSecurityToken();
}
