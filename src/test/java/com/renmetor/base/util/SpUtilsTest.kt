/*
 * Checks that values written through putMMKV and SpUtils.put survive a second initMMKV on the same
 * context and read back with their types, and that removeKeys makes reads fall back to defaults.
 */
package com.renmetor.base.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {

    @Test
    fun storedValuesReadBackAfterRestartAndRemovedKeysAreGone() {
        val context = RuntimeEnvironment.getApplication()
        SpUtils.initMMKV(context)
        putMMKV("token" to "abc", "isRegulatory" to 2, "isAudioPlay" to false)
        SpUtils.put("price", 12.5)

        // The next start opens the store again.
        SpUtils.initMMKV(context)
        assertEquals("abc", SpUtils.getString("token"))
        assertEquals(2, SpUtils.getInt("isRegulatory", 1))
        assertFalse(SpUtils.getBoolean("isAudioPlay", true))
        assertEquals(12.5, SpUtils.getDouble("price", 0.0), 0.0)

        SpUtils.removeKeys("token", "isRegulatory")
        // After removal, getString gives an empty string and getInt gives the supplied default 1
        // rather than the stored 2.
        assertEquals("", SpUtils.getString("token"))
        assertEquals(1, SpUtils.getInt("isRegulatory", 1))
    }
}
