package com.umeng.analytics;

/**
 * Stand-in for UMeng's MobclickAgent (library not served): no analytics service here, so page
 * statistics are no-ops.
 */
public final class MobclickAgent {
    /**
     * Only AUTO exists in this stub, while UMeng's PageMode also offers MANUAL.
     */
    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
