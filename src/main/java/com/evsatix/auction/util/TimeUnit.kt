/*
 * Formats millisecond durations and timestamps for auction screens. getCountDown and
 * getCountDownWithSpan split a duration into days, hours, minutes and seconds, and give plain text
 * or a span with each part on a rounded colored background. The two auction-time functions compare
 * a timestamp's calendar date with the server time from TimeManager, not the device clock, to
 * choose a today or tomorrow prefix or a full date.
 */
package com.evsatix.auction.util

import android.text.Spanned
import androidx.core.content.ContextCompat
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.tool.TimeManager
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXTimeUtil

object TimeUnit {

    /**
     * 毫秒转换为倒计时样式
     * @param time Long
     * @return String
     */
    fun getCountDown(time: Long): String {
        // The Int constants stay in range (a day is 86,400,000 ms) and divide the Long time, and
        // any part below a second is dropped. For example, 90,061,000 ms is 1 day, 1 h, 1 min and
        // 1 s, and gives 01:01:01:01.
        val day = time / (1000 * 60 * 60 * 24)
        val restOfDay = time % (1000 * 60 * 60 * 24)
        val hour =  restOfDay / (1000 * 60 * 60)
        val restOfHour = restOfDay % (1000 * 60 * 60)
        val minute =  restOfHour / (1000 * 60)
        val restOfMinute = restOfHour % (1000 * 60)
        val second =  restOfMinute / 1000

        // Each part is zero-padded to two digits, but 100 or more days print in full, as in
        // 100:05:00:00.
        val dayStr = if (day < 10) "0$day" else day.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        return "$dayStr:$hourStr:$minuteStr:$secondStr"
    }

    /**
     * 毫秒转换为倒计时样式
     * @param time Long
     * @return Spanned
     */
    fun getCountDownWithSpan(time: Long): Spanned {
        // Uses the same split and padding as getCountDown, so both show the same numbers for the
        // same time.
        val day = time / (1000 * 60 * 60 * 24)
        val restOfDay = time % (1000 * 60 * 60 * 24)
        val hour =  restOfDay / (1000 * 60 * 60)
        val restOfHour = restOfDay % (1000 * 60 * 60)
        val minute =  restOfHour / (1000 * 60)
        val restOfMinute = restOfHour % (1000 * 60)
        val second =  restOfMinute / 1000

        val dayStr = if (day < 10) "0$day" else day.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        // Each number span gets roundBackground with color_FFFFFF and color_E33342, resolved
        // through the ZXApp context. The separators are plain text, so only the digits are boxed.
        return spannable {
            dayStr.span {
                roundBackground(ContextCompat.getColor(ZXApp.getContext(),R.color.color_FFFFFF),
                    ContextCompat.getColor(ZXApp.getContext(),R.color.color_E33342),2,0.15f)
            }
            " : ".text()
            hourStr.span {
                roundBackground(ContextCompat.getColor(ZXApp.getContext(),R.color.color_FFFFFF),
                    ContextCompat.getColor(ZXApp.getContext(),R.color.color_E33342),2,0.15f)
            }
            " : ".text()
            minuteStr.span {
                roundBackground(ContextCompat.getColor(ZXApp.getContext(),R.color.color_FFFFFF),
                    ContextCompat.getColor(ZXApp.getContext(),R.color.color_E33342),2,0.15f)
            }
            " : ".text()
            secondStr.span {
                roundBackground(ContextCompat.getColor(ZXApp.getContext(),R.color.color_FFFFFF),
                    ContextCompat.getColor(ZXApp.getContext(),R.color.color_E33342),2,0.15f)
            }
        }
    }

    /**
     * 获取拍卖时间说明
     */
    fun getAuctionTimeDesc(time: Long, isHaveSecond: Boolean = false, isHaveYear: Boolean = false): String {
        // Zero means no time is set, and it yields an empty string.
        if (time == 0L) {
            return ""
        }
        val nowTime = ZXTimeUtil.getTime(TimeManager.getInstance().serviceTime, "yyyy-MM-dd")
        val auctionTime = ZXTimeUtil.getTime(time, "yyyy-MM-dd")
        // Both dates are cut to midnight first, so the delta counts calendar days, not 24-hour
        // spans. A delta of 0 or 1 picks the 今天 or 明天 prefix followed by only the clock time.
        val dayDelta = ZXTimeUtil.getDayDelta(
            "$nowTime 00:00:00",
            "$auctionTime 00:00:00"
        )
        var format = if (isHaveSecond) "MM-dd HH:mm:ss" else "MM-dd HH:mm"
        // With both flags set the pattern is yyyy-MM-dd HH:mm:ss; it is used only for deltas other
        // than 0 and 1.
        format = if (isHaveYear) "yyyy-$format" else format
        return when (dayDelta) {
            0 -> "今天 " + ZXTimeUtil.getTime(time,
                if (isHaveSecond) "HH:mm:ss" else "HH:mm"
            )
            1 -> "明天 " + ZXTimeUtil.getTime(time,
                if (isHaveSecond) "HH:mm:ss" else "HH:mm")
            else -> ZXTimeUtil.getTime(time, format)
        }
    }

    /**
     * 获取拍卖时间说明
     */
    fun getAuctionTimeDescV2(time: Long, isHaveSecond: Boolean = false, isHaveYear: Boolean = false): String {
        // Gives the same result as getAuctionTimeDesc for the same arguments.
        if (time == 0L) {
            return ""
        }
        val nowTime = ZXTimeUtil.getTime(TimeManager.getInstance().serviceTime, "yyyy-MM-dd")
        val auctionTime = ZXTimeUtil.getTime(time, "yyyy-MM-dd")
        val dayDelta = ZXTimeUtil.getDayDelta(
            "$nowTime 00:00:00",
            "$auctionTime 00:00:00"
        )
        var format = if (isHaveSecond) "MM-dd HH:mm:ss" else "MM-dd HH:mm"
        format = if (isHaveYear) "yyyy-$format" else format
        return when (dayDelta) {
            0 -> "今天 " + ZXTimeUtil.getTime(time,
                if (isHaveSecond) "HH:mm:ss" else "HH:mm"
            )
            1 -> "明天 " + ZXTimeUtil.getTime(time,
                if (isHaveSecond) "HH:mm:ss" else "HH:mm")
            else -> ZXTimeUtil.getTime(time, format)
        }
    }

}
