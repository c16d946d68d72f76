/*
 * Checks that handleData shortens a yyyy-MM-dd firstTime to year and month in displayFirstTime.
 */
package com.evsatix.auction.compose.mode.response

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhaseSaleCarDetailV3BeanTest {

    @Test
    fun firstRegistrationDateShowsYearAndMonth() {
        val dated = PhaseSaleCarDetailV3Bean(firstTime = "2019-03-15").apply { handleData() }
        assertEquals("2019-03", dated.displayFirstTime)
        // A firstTime in any other form is shown exactly as sent.
        val undated = PhaseSaleCarDetailV3Bean(firstTime = "2019年3月").apply { handleData() }
        assertEquals("2019年3月", undated.displayFirstTime)
    }
}
