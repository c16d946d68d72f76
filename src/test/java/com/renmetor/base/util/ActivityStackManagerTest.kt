package com.renmetor.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityStackManagerTest {
    class ListActivity : Activity()
    class DetailActivity : Activity()

    /** The callbacks AuctionApplication registers on itself. */
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityStackManager.addActivityToStack(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            ActivityStackManager.popActivityToStack(activity)
        }
    }

    @Test
    fun tracksTheActivitiesTheApplicationRegisters() {
        val application = RuntimeEnvironment.getApplication()
        application.registerActivityLifecycleCallbacks(callbacks)
        try {
            val list = Robolectric.buildActivity(ListActivity::class.java).setup()
            val detail = Robolectric.buildActivity(DetailActivity::class.java).setup()
            assertSame(detail.get(), ActivityStackManager.currentActivity)
            assertTrue(ActivityStackManager.isCurrentActivity(DetailActivity::class.java))
            assertTrue(ActivityStackManager.isHaveActivity(ListActivity::class.java))
            assertSame(list.get(), ActivityStackManager.getSpecifyActivity<ListActivity>(ListActivity::class.java))

            ActivityStackManager.backToSpecifyActivity(ListActivity::class.java)
            assertTrue(detail.get().isFinishing)
            assertFalse(list.get().isFinishing)
            detail.destroy()
            assertSame(list.get(), ActivityStackManager.getCurrentActivity())
            assertFalse(ActivityStackManager.isHaveActivity(DetailActivity::class.java))

            ActivityStackManager.killAllActivity()
            assertTrue(list.get().isFinishing)
            list.destroy()
            assertNull(ActivityStackManager.currentActivity)
        } finally {
            application.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}
