/*
 * Holds five String values (access key id, access key secret, expiration, security token and
 * status code) with plain getters and setters and no logic.
 */
package com.dorsanor.common.bean;

public class OssDispositionBean {
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * expiration and statusCode are stored as raw strings. Nothing here parses them into a time or
     * number or checks whether the values have expired.
     */
    private String expiration;
    private String securityToken;
    private String statusCode;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
