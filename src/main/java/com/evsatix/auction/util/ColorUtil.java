package com.evsatix.auction.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Colour helpers for the title bars that fade in while a page scrolls.
 */
public class ColorUtil {

    /**
     * Opacity in percent (0..100) to its two-digit hex alpha, e.g. 100 to "FF", 50 to "80", 0 to "00",
     * for building colour strings such as "#" + alphaMap.get(50) + "333333".
     */
    public static final Map<Integer, String> alphaMap = new HashMap<>();

    static {
        for (int percent = 0; percent <= 100; percent++) {
            alphaMap.put(percent, String.format(Locale.ROOT, "%02X", Math.round(percent * 255 / 100f)));
        }
    }

    public static Map<Integer, String> getAlphaMap() {
        return alphaMap;
    }
}
