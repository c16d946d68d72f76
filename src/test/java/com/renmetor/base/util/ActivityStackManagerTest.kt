/*
 * Walks ActivityStackManager through a two-activity stack that the application's lifecycle
 * callbacks build as Robolectric creates the activities. It checks the top entry and the lookups
 * by class. Then it checks that backToSpecifyActivity finishes only what sits above the target,
 * that a destroyed activity leaves the stack, and that killAllActivity finishes the rest.
 */
package com.renmetor.base.util

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStackManagerTest {
    class ListActivity : Activity()
    class DetailActivity : Activity()

    @Test
    fun tracksTheActivitiesTheApplicationRegisters() {
        // AuctionApplication, which Robolectric creates from the manifest, registers the callbacks;
        // activities that other tests left open stay below these two.
        val list = Robolectric.buildActivity(ListActivity::class.java).setup()
        val detail = Robolectric.buildActivity(DetailActivity::class.java).setup()
        assertSame(detail.get(), ActivityStackManager.currentActivity)
        assertTrue(ActivityStackManager.isCurrentActivity(DetailActivity::class.java))
        assertTrue(ActivityStackManager.isHaveActivity(ListActivity::class.java))
        assertSame(list.get(), ActivityStackManager.getSpecifyActivity<ListActivity>(ListActivity::class.java))

        ActivityStackManager.backToSpecifyActivity(ListActivity::class.java)
        assertTrue(detail.get().isFinishing)
        assertFalse(list.get().isFinishing)
        /**
         * The stack change is checked only after destroy drives the activity through its destroyed
         * callback, not right after it is marked finishing.
         */
        detail.destroy()
        assertSame(list.get(), ActivityStackManager.getCurrentActivity())
        assertFalse(ActivityStackManager.isHaveActivity(DetailActivity::class.java))

        /**
         * Only the list activity remains from these two, so killing all must mark it finishing.
         */
        ActivityStackManager.killAllActivity()
        assertTrue(list.get().isFinishing)
        list.destroy()
        assertFalse(ActivityStackManager.isHaveActivity(ListActivity::class.java))
    }
}
