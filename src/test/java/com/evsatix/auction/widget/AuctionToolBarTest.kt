/*
 * Lays out an AuctionToolBar by hand at 1080 px with a right icon and a second right text, and
 * checks that the text's right edge stays at or left of the icon's left edge.
 */
package com.evsatix.auction.widget

import android.app.Activity
import android.view.View
import com.evsatix.auction.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionToolBarTest {

    @Test
    fun secondRightTextStaysLeftOfTheRightIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = AuctionToolBar(activity)
        activity.setContentView(bar)
        bar.setRightImage(R.drawable.icon_arrow_left_black)
        bar.setRightSecondText("x", null)
        // Exact width and unspecified height let the bar choose its own height, which layout then
        // uses.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        bar.layout(0, 0, 1080, bar.measuredHeight)

        // The right text, which the icon replaces, is gone; the second text keeps clear of the icon instead of sliding over it.
        val second = bar.findViewById<View>(R.id.auction_toolbar_right_text_second)
        val icon = bar.findViewById<View>(R.id.auction_toolbar_right_image)
        // The message prints both edges when it fails.
        assertTrue("${second.right} > ${icon.left}", second.right <= icon.left)
    }
}
