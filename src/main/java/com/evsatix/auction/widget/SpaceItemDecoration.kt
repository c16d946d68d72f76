/*
 * Gives RecyclerView items spacing offsets, choosing a rule by the layout manager. getItemOffsets
 * passes the item's adapter position and the item count to one of three helpers, each converting
 * the dp space to pixels with dp2px and setting sides of outRect, which super.getItemOffsets has
 * first zeroed. includeEdge decides whether the outer edges get space as well as the gaps between
 * items.
 */
package com.evsatix.auction.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zx.zxutils.util.ZXSystemUtil

class SpaceItemDecoration(private val space: Float, private val orientation: Int = RecyclerView.VERTICAL, private val includeEdge: Boolean = true) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val totalCount = state.itemCount

        val layoutManager = parent.layoutManager

        // The constructor's orientation is used only when the layout manager is none of these,
        // including when none is set.
        when {

            // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of
            // it; otherwise grids would fall into the linear rule.
            layoutManager is GridLayoutManager -> handleGridLayout(outRect, position, totalCount, layoutManager)
            layoutManager is LinearLayoutManager -> handleLinearLayout(outRect, position, totalCount, layoutManager.orientation)
            layoutManager is StaggeredGridLayoutManager -> handleStaggeredGridLayout(outRect, view, position, totalCount, layoutManager)
            else -> handleLinearLayout(outRect, position, totalCount, orientation)
        }
    }

    private fun handleLinearLayout(outRect: Rect, position: Int, totalCount: Int, orientation: Int) {
        val spacePx = ZXSystemUtil.dp2px(space)
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = 0
            outRect.right = 0
            // With the edge, each item gets space before it and the last also after it, so n items
            // show n + 1 equal gaps; without it, each item, the last included, gets space only
            // after it.
            if (includeEdge) {
                outRect.top = spacePx
                outRect.bottom = if (position == totalCount - 1) spacePx else 0
            } else {
                outRect.top = 0
                outRect.bottom = spacePx
            }
        } else {
            outRect.top = 0
            outRect.bottom = 0
            if (includeEdge) {
                outRect.left = spacePx
                outRect.right = if (position == totalCount - 1) spacePx else 0
            } else {
                outRect.left = 0
                outRect.right = spacePx
            }
        }
    }

    private fun handleGridLayout(outRect: Rect, position: Int, totalCount: Int, layoutManager: GridLayoutManager) {
        val column = layoutManager.spanCount
        val spacePx = ZXSystemUtil.dp2px(space)
        val cellOrder = position % column
        // The split gives each column the same total horizontal offset, so cells stay equal in
        // width. Example with 30 px and 3 columns: with the edge, left/right are 30/10, 20/20 and
        // 10/30, making 30 px at both edges and between cells; without it they are 0/20, 10/10 and
        // 20/0.
        if (includeEdge) {
            outRect.left = spacePx - cellOrder * spacePx / column
            outRect.right = (cellOrder + 1) * spacePx / column
            // Only the first row gets top space, while every row gets bottom space, so rows are
            // one space apart.
            if (position < column) {
                outRect.top = spacePx
            }
            outRect.bottom = spacePx
        } else {
            outRect.left = cellOrder * spacePx / column
            outRect.right = spacePx - (cellOrder + 1) * spacePx / column

            outRect.top = 0
            // The final column positions in adapter order get no bottom space.
            outRect.bottom = if (position >= totalCount - column) 0 else spacePx
        }
    }

    private fun handleStaggeredGridLayout(outRect: Rect, view: View, position: Int, totalCount: Int, layoutManager: StaggeredGridLayoutManager) {
        // Uses the same split as the grid case, with the span count as columns. An item goes to the
        // shortest column, so its column is the span the layout gave it, not position % spanCount.
        val column = layoutManager.spanCount
        val spacePx = ZXSystemUtil.dp2px(space)
        // spanIndex is read from the layout params that StaggeredGridLayoutManager assigns to its
        // children.
        val cellOrder = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        if (includeEdge) {
            outRect.left = spacePx - cellOrder * spacePx / column
            outRect.right = (cellOrder + 1) * spacePx / column
            if (position < column) {
                outRect.top = spacePx
            }
            outRect.bottom = spacePx
        } else {
            outRect.left = cellOrder * spacePx / column
            outRect.right = spacePx - (cellOrder + 1) * spacePx / column

            outRect.top = 0
            outRect.bottom = if (position >= totalCount - column) 0 else spacePx
        }
    }
}
