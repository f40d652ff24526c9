package com.bytedance.applog.game;

/**
 * Stand-in for ByteDance AppLog's GameReportHelper (library not served): no reporting service
 * here, all events are no-ops.
 */
public final class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNum,
                                       String paymentChannel, String currency, boolean success, int currencyAmount) {
    }
}
