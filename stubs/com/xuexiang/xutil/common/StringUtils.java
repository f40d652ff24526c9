/** Stand-in for XUtil's StringUtils (library not served): number parsing/formatting, blank check and joining. */
package com.xuexiang.xutil.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

public final class StringUtils {

    private StringUtils() {
    }

    /** Formats an amount to at most two decimals, without trailing zeros: 120.0 gives "120", 9.50 gives "9.5". */
    public static String formatAmount(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isSpace(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Joins the items' texts with the separator. A null collection gives "". */
    public static String join(Collection<?> items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }

    /** Parses an integer; null, blank or non-integer text gives 0. */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
