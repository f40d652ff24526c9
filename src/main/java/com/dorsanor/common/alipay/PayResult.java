/*
 * Wraps the raw map from the pay call into two text fields read once in the constructor.
 */
package com.dorsanor.common.alipay;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2, a map with the keys "resultStatus" (e.g. "9000" paid,
 * "6001" cancelled, "4000" failed) and "result" (the signed order text to verify on the server).
 * A null map or a missing key reads as null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Values are read from the map once, so later changes to the map do not reach this object.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
