/*
 * Holds an authorization reply's status, memo, result and auth code, and formats all four into one
 * string of braced values.
 */
package com.dorsanor.heishi.alipay;

public class AuthResult {

    private String resultStatus;
    private String memo;
    private String result;

    private String authCode;

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" +
                resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
