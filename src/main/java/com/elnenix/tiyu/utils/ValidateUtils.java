/*
 * Validates phone numbers and e-mail addresses by regular expression; null or empty input is
 * always rejected.
 */
package com.elnenix.tiyu.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class ValidateUtils {

    /**
     * 手机号(宽松): 11 digits starting with 1.
     */
    public static boolean validateEazyPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }

    public static boolean validateEmail(String email) {
        return !TextUtils.isEmpty(email)
                && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }
}
