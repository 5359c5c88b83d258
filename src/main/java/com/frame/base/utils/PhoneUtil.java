/*
 * matches must cover the whole string, so extra characters or a leading + fail, and null returns
 * false.
 */
package com.frame.base.utils;

/**
 * Mobile number check: 11 digits starting with 1 and a second digit from 3 to 9.
 */
public final class PhoneUtil {
    private PhoneUtil() {
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
