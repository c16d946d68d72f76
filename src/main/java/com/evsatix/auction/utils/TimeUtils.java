/*
 * Formats a millisecond timestamp with a pattern in the device's default locale and time zone; a
 * new formatter on each call keeps threads from sharing one.
 */
package com.evsatix.auction.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** 时间戳(毫秒)按格式转为字符串 */
    public static String getDateToString(long milSecond, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milSecond));
    }
}
