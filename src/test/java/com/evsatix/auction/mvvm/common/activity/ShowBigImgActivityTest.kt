package com.evsatix.auction.mvvm.common.activity

import android.net.Uri
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mvvm.common.bean.GridImageListBean
import com.evsatix.auction.server.AuctionServer
import com.renmetor.base.base.BaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A car's picture list shows its pictures by kind; the big image viewer shows the images it is given, starting at the given one, and pages between them. */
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

    @Test
    fun aCarsPictureListShowsItsPicturesByKind() {
        val server = AuctionServer().also { ViewScreens.serve(it) }
        try {
            val intent = ImageListActivity.newInstanceByCarId(RuntimeEnvironment.getApplication(), "c1")
            val list = Robolectric.buildActivity(ImageListActivity::class.java, intent).setup().get().binding.recyclerView
            ViewScreens.waitUntil("the kinds shown") { ViewScreens.texts(list).containsAll(listOf("外观图片", "内饰图片")) }
            assertEquals(5, (list.adapter as BaseAdapter).items.orEmpty().count { it is GridImageListBean && it.path != Uri.EMPTY })
        } finally {
            server.stop()
        }
    }
}
