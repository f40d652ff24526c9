package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (library not served). Alipay is a billing service that is not
 * available here, so payV2 always answers UNPAID: resultStatus "4000" (payment failed), with
 * memo saying why and an empty result. Nothing is ever charged.
 *
 * Test hook: answerPaidForTest(true) makes payV2 answer paid (resultStatus "9000", result = the
 * order string it was given) until answerPaidForTest(false). Only tests call it; the app never
 * does, so in the app every payment is unpaid.
 *
 * The answer is the map the callers' PayResult reads: keys "resultStatus", "result", "memo".
 */
public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** TEST ONLY: make payV2 answer paid (true) or unpaid (false, the default). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Pays the order; answers at once with the status map described above. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Alipay's payV2 opens its checkout and blocks until the user leaves it; this one builds
        // the map at once.
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "Alipay is not available here: the order was not paid");
        }
        return result;
    }
}
