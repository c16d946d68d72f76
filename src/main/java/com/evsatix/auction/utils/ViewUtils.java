/*
 * Text checks: strips anything between angle brackets, and accepts as a phone only 11 digits
 * starting with 1 then 3 to 9; null gives false.
 */
package com.evsatix.auction.utils;

import java.util.regex.Pattern;

public class ViewUtils {
    /** 去掉HTML标签 */
    public static String delHTMLTag(String htmlStr) {
        return htmlStr.replaceAll("<[^>]+>", "").trim();
    }

    /** 是否为手机号 */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }
}
