/*
 * Checks SpaceItemDecoration in a two-column staggered grid. Three plain views 300, 50 and 50 px
 * tall are laid out in a 320×480 RecyclerView with a spacing of 12, and the two short items must
 * get the same left and right insets.
 */
package com.evsatix.auction.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpaceItemDecorationTest {

    @Test
    fun staggeredItemTakesTheSpacingOfTheColumnItLandsIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heights = listOf(300, 50, 50)
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        val recycler = RecyclerView(activity).apply {
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(12f))
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = heights.size
                // The view type carries each item's height, so onCreateViewHolder can size the
                // view from viewType alone.
                override fun getItemViewType(position: Int) = heights[position]
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewType) }
                ) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        activity.setContentView(recycler)
        // Measuring and laying out by hand makes the layout manager place children now, so
        // findViewByPosition returns them.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 320, 480)

        // The tall first item fills the left column, so the third item goes under the second one, on the right.
        val second = layoutManager.findViewByPosition(1)!!
        val third = layoutManager.findViewByPosition(2)!!
        // The same left edge shows both sit in one column, so equal decoration widths show the
        // spacing follows the column rather than the item's position.
        assertEquals(second.left, third.left)
        assertEquals(layoutManager.getLeftDecorationWidth(second), layoutManager.getLeftDecorationWidth(third))
        assertEquals(layoutManager.getRightDecorationWidth(second), layoutManager.getRightDecorationWidth(third))
    }
}
