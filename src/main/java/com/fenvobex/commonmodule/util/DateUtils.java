/*
 * Formats times as text in yyyy-MM-dd HH:mm:ss with the China locale. TimeToData takes epoch
 * seconds as a string, possibly fractional.
 */
package com.fenvobex.commonmodule.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String TimeToData(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // Seconds times 1000 gives milliseconds, so "1.5" becomes 1500 ms. Text that is not a
        // number throws NumberFormatException.
        return format(new Date((long) (Double.parseDouble(seconds) * 1000)));
    }

    public static String getNowTime() {
        return format(new Date());
    }
}
