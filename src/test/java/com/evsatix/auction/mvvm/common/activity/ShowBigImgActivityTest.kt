/*
 * Robolectric tests of the big image viewer. The first builds the viewer straight from three URIs
 * and a start position and reads its pager. The second serves a car's pictures from an
 * AuctionServer handed to ViewScreens.serve, opens the car's picture list, taps a picture, and
 * builds the viewer from the intent that tap recorded. Both tests idle the main looper or poll
 * with ViewScreens.waitUntil before reading views, because adapters and layout settle through
 * posted work.
 */
package com.evsatix.auction.mvvm.common.activity

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mvvm.common.bean.GridImageListBean
import com.evsatix.auction.server.AuctionServer
import com.github.chrisbanes.photoview.PhotoView
import com.renmetor.base.base.BaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A car's picture list shows its pictures by kind, a tapped one big; the big image viewer shows the images it is given, starting at the given one, and pages between them. */
@RunWith(RobolectricTestRunner::class)
class ShowBigImgActivityTest {

    @Test
    fun showsEveryImageFromTheGivenPositionAndPagesOn() {
        val images = arrayListOf(
            Uri.parse("http://127.0.0.1/img/1.png"),
            Uri.parse("http://127.0.0.1/img/2.png"),
            Uri.parse("http://127.0.0.1/img/3.png")
        )
        // Position 1 is the second of the three images, so the pager must open there rather than
        // at 0.
        val intent = ShowBigImgActivity.newInstance(RuntimeEnvironment.getApplication(), images, 1)
        val activity = Robolectric.buildActivity(ShowBigImgActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.binding.bigImgViewPager
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)

        // With smoothScroll false no animation runs, so one idle pass is enough for currentItem to
        // read 2.
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aCarsPictureListShowsItsPicturesByKindAndATappedOneBig() {
        val server = AuctionServer().also { ViewScreens.serve(it) }
        try {
            val intent = ImageListActivity.newInstanceByCarId(RuntimeEnvironment.getApplication(), "c1")
            val screen = Robolectric.buildActivity(ImageListActivity::class.java, intent).setup().get()
            val list = screen.binding.recyclerView
            ViewScreens.waitUntil("the kinds shown") { ViewScreens.texts(list).containsAll(listOf("外观图片", "内饰图片")) }
            val items = (list.adapter as BaseAdapter).items.orEmpty()
            // Only cells with a real path count as pictures; items whose path is Uri.EMPTY, and
            // items of other types, are left out of the five.
            assertEquals(5, items.count { it is GridImageListBean && it.path != Uri.EMPTY })

            // the second picture is tapped: the viewer opens on it, the picture filling the page, and pages on to the next
            val tapped = items.withIndex().filter { (_, it) -> it is GridImageListBean && it.path != Uri.EMPTY }[1].index
            // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so
            // the list scrolls there first and then waits for the holder.
            list.scrollToPosition(tapped)
            ViewScreens.waitUntil("picture cell shown") { list.findViewHolderForAdapterPosition(tapped) != null }
            list.findViewHolderForAdapterPosition(tapped)!!.itemView.findViewById<View>(R.id.imageListImage).performClick()
            // Robolectric records the started activity instead of launching it, so the viewer is
            // built by hand from that intent.
            val big = Robolectric.buildActivity(ShowBigImgActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            val pager = big.binding.bigImgViewPager
            // ViewPager2 keeps its pages in a RecyclerView that is its first child; an unbound
            // page yields null, which the waits below treat as not ready.
            fun photo(page: Int) = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView as? ViewGroup)
                ?.findViewById<PhotoView>(R.id.zoomeImageView)
            assertEquals(1, pager.currentItem)
            ViewScreens.waitUntil("the tapped picture shown full size") {
                photo(1)?.let { it.drawable != null && it.width == pager.width && it.height == pager.height } == true
            }
            pager.setCurrentItem(2, false)
            ViewScreens.waitUntil("the next picture shown") { photo(2)?.let { it.drawable != null && it.width == pager.width } == true }
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running into
            // later tests.
            server.stop()
        }
    }
}
