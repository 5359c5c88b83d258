/*
 * Null-safe checks: isEmpty treats null and "" alike, and isValidPassword rejects null.
 */
package com.frame.base.utils;

/**
 * Text checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Text made only of spaces, such as " ", doesn't count as empty here.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** 6 to 16 letters and digits. */
    public static boolean isValidPassword(String pwd) {
        return pwd != null && pwd.matches("[A-Za-z0-9]{6,16}");
    }
}
