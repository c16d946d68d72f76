// Stand-in for ZXUtils' ZXTimeUtil (com.zx.zxutils, not served): converts between epoch
// milliseconds and date strings ("yyyy-MM-dd HH:mm:ss" unless a pattern is given) and measures
// spans between date strings.
package com.zx.zxutils.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object ZXTimeUtil {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    fun millis2String(millis: Long, pattern: String = DEFAULT_PATTERN): String =
        format(pattern).format(millis)

    /** The time as milliseconds, or -1 when time is null or not in pattern. */
    fun string2Millis(time: String?, pattern: String = DEFAULT_PATTERN): Long {
        if (time == null) return -1
        return try {
            format(pattern).parse(time)?.time ?: -1
        } catch (e: ParseException) {
            -1
        }
    }

    /** The same as millis2String. */
    fun getTime(millis: Long, pattern: String = DEFAULT_PATTERN): String = millis2String(millis, pattern)

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    fun getCurrentTime(): String = millis2String(System.currentTimeMillis())

    /**
     * Milliseconds from start to end, both "yyyy-MM-dd HH:mm:ss": positive when end is later.
     * Throws ParseException for a string not in that form.
     */
    fun getDelta(start: String?, end: String?): Long = parse(end) - parse(start)

    /**
     * Whole days from start to end, both "yyyy-MM-dd HH:mm:ss": positive when end is later.
     * Throws ParseException for a string not in that form.
     */
    fun getDayDelta(start: String?, end: String?): Int = (getDelta(start, end) / DAY_MILLIS).toInt()

    private fun parse(time: String?): Long {
        if (time == null) throw ParseException("no date", 0)
        return format(DEFAULT_PATTERN).parse(time)!!.time
    }
}
