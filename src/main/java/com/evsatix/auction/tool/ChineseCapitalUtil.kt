/*
 * Renders an amount in Chinese capital numerals by rounding to whole fen, splitting off yuan, jiao
 * and fen, and spelling the yuan part in four-digit sections.
 */
package com.evsatix.auction.tool

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额转人民币大写，如 12345.6 -> 壹万贰仟叁佰肆拾伍元陆角
 */
object ChineseCapitalUtil {

    private val DIGITS = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")

    /** 每四位一节的节内单位 */
    private val SECTION_UNITS = arrayOf("", "拾", "佰", "仟")

    /** 节单位：元、万、亿、兆 */
    private val SECTIONS = arrayOf("", "万", "亿", "兆")

    fun number2CNMontrayUnit(number: BigDecimal): String {
        // HALF_UP rounding then shifting two places gives whole fen: 12345.6 becomes 1234560, and
        // 0.004 becomes 0, which returns 零元整.
        val fen = number.setScale(2, RoundingMode.HALF_UP).movePointRight(2).toBigInteger()
        if (fen.signum() == 0) return "零元整"
        val abs = fen.abs()
        val yuan = abs.divide(java.math.BigInteger.valueOf(100))
        // For 1234560, yuan is 12345, jiao is 60 / 10 = 6 and fen is 0; a negative amount is split
        // from its absolute value, and 负 is written first.
        val jiao = abs.mod(java.math.BigInteger.valueOf(100)).toInt() / 10
        val cent = abs.mod(java.math.BigInteger.valueOf(10)).toInt()

        val sb = StringBuilder()
        if (fen.signum() < 0) sb.append("负")
        if (yuan.signum() > 0) {
            sb.append(integerPart(yuan.toString())).append("元")
        }
        if (jiao == 0 && cent == 0) {
            sb.append("整")
        } else {
            if (jiao > 0) {
                sb.append(DIGITS[jiao]).append("角")
            } else if (yuan.signum() > 0) {
                sb.append("零")
            }
            if (cent > 0) sb.append(DIGITS[cent]).append("分")
        }
        return sb.toString()
    }

    /** 整数部分，四位一节，节内与节间的连续零读作一个“零” */
    private fun integerPart(digits: String): String {
        val sb = StringBuilder()
        // Trace 100010: two sections, 0010 and 0010, give 壹拾万零壹拾; an all-zero section adds no
        // unit, so 100000000 gives 壹亿. A yuan part longer than 16 digits needs a fifth SECTIONS
        // entry and throws.
        val sectionCount = (digits.length + 3) / 4
        var needZero = false
        for (s in 0 until sectionCount) {
            val end = digits.length - (sectionCount - 1 - s) * 4
            val start = maxOf(0, end - 4)
            val section = digits.substring(start, end).padStart(4, '0')
            if (section == "0000") {
                needZero = sb.isNotEmpty()
                continue
            }
            for (i in 0 until 4) {
                val d = section[i] - '0'
                if (d == 0) {
                    if (sb.isNotEmpty()) needZero = true
                } else {
                    if (needZero) sb.append("零")
                    needZero = false
                    sb.append(DIGITS[d]).append(SECTION_UNITS[3 - i])
                }
            }
            sb.append(SECTIONS[sectionCount - 1 - s])
        }
        return sb.toString()
    }
}
