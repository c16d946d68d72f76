/*
 * Checks that IntegerAdapter, registered for Int in Gson, reads a quoted number as that number and
 * leaves a field whose text is empty at 0.
 */
package com.evsatix.auction.util

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegerAdapterTest {
    class Bean(val status: Int, val count: Int)

    @Test
    fun serverIntegersParseAndEmptyTextIsSkipped() {
        val gson = GsonBuilder().registerTypeAdapter(Int::class.java, IntegerAdapter()).create()
        val bean = gson.fromJson("""{"status":"3","count":""}""", Bean::class.java)
        assertEquals(3, bean.status)
        assertEquals(0, bean.count)
    }
}
