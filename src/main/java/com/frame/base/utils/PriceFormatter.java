/*
 * BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 becomes 2.68, not
 * the 2.67 that binary rounding would give.
 */
package com.frame.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices and rates as text with two decimals, rounded half up.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(int value) {
        // Whole numbers gain two zeros: 5 gives "5.00".
        return format((double) value);
    }
}
