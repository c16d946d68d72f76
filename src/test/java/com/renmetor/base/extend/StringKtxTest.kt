/*
 * Pins the string helpers of com.renmetor.base.extend: inputs that transitionInteger or
 * transitionMoney cannot parse come back as 0 or 0.0, "3.7" gives the integer 3, and a null HTML
 * string gives empty text while tags are stripped from real HTML.
 */
package com.renmetor.base.extend

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringKtxTest {

    @Test
    fun numbersThatPassTheDigitCheckButDoNotParseGiveZero() {
        assertEquals(0, ".".transitionInteger())
        assertEquals(0, "１２".transitionInteger())
        assertEquals(0.0, "１２".transitionMoney(), 0.0)
        assertEquals(3, "3.7".transitionInteger())
        assertEquals(12.5, "12.5".transitionMoney(), 0.0)
    }

    @Test
    fun nullHtmlGivesEmptySpanned() {
        assertEquals("", null.getHtmlToSpanned().toString())
        assertEquals("bold", "<b>bold</b>".getHtmlToSpanned().toString())
    }
}
