package com.evsatix.auction.mvvm.common.activity

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The big image viewer shows the images it is given, starting at the given one, and pages between them. */
@RunWith(RobolectricTestRunner::class)
class ShowBigImgActivityTest {

    @Test
    fun showsEveryImageFromTheGivenPositionAndPagesOn() {
        val images = arrayListOf(
            Uri.parse("http://127.0.0.1/img/1.png"),
            Uri.parse("http://127.0.0.1/img/2.png"),
            Uri.parse("http://127.0.0.1/img/3.png")
        )
        val intent = ShowBigImgActivity.newInstance(RuntimeEnvironment.getApplication(), images, 1)
        val activity = Robolectric.buildActivity(ShowBigImgActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.binding.bigImgViewPager
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)

        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
    }
}
