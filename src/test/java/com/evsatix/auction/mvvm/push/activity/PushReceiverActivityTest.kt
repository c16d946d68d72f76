/*
 * Checks how PushReceiverActivity routes a push payload under Robolectric. receive puts JSON text
 * in the JPushMessage extra, builds the activity and drains the main looper. Each test then reads
 * which activity was started and whether the receiver is finishing.
 */
package com.evsatix.auction.mvvm.push.activity

import android.content.Intent
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A push payload handed to PushReceiverActivity opens the screen its kind routes to. */
@RunWith(RobolectricTestRunner::class)
class PushReceiverActivityTest {

    private fun receive(message: String): PushReceiverActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PushReceiverActivity::class.java)
            .putExtra("JPushMessage", message)
        val activity = Robolectric.buildActivity(PushReceiverActivity::class.java, intent).setup().get()
        // Runs what the activity posted during setup, so any start and finish have happened before
        // the checks.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun anAuctionStartOpensThatAuctionsCarListAndCloses() {
        val activity = receive("""{"kind":"1","auctionId":"A100","auctionKind":"2","beginTime":1700000000000}""")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuctionCarListActivity::class.java.name, next.component?.className)
        assertEquals("A100", next.getStringExtra("auctionId"))
        assertEquals(1700000000000L, next.getLongExtra("auctionDate", 0))
        assertEquals("2", next.getStringExtra("auctionKind"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMaintenanceReminderWithoutSignInOpensNothing() {
        // A kind 4 payload with no one signed in starts nothing, yet the receiver still closes.
        val activity = receive("""{"kind":"4","userId":"u1"}""")

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
