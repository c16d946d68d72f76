package com.evsatix.auction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行。
 * setMarkView(tag) 标记 tag 与之相同的子 View，它总排在其余子 View 之后；cleanMarkView() 取消标记。
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var markTag: Any? = null

    fun setMarkView(tag: Any) {
        markTag = tag
        requestLayout()
    }

    fun cleanMarkView() {
        markTag = null
        requestLayout()
    }

    /** The children in the order they are placed: the marked one last, gone ones left out. */
    private fun placedChildren(): List<View> {
        val (marked, others) = (0 until childCount).map { getChildAt(it) }
            .filter { it.visibility != View.GONE }
            .partition { markTag != null && it.tag == markTag }
        return others + marked
    }

    /** Walks the children row by row and hands each its left/top inside the padding; returns the used width and height. */
    private fun flow(maxWidth: Int, place: (child: View, left: Int, top: Int) -> Unit): Pair<Int, Int> {
        var x = 0
        var y = 0
        var rowHeight = 0
        var usedWidth = 0
        for (child in placedChildren()) {
            val lp = child.layoutParams as MarginLayoutParams
            val width = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val height = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + width > maxWidth) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            place(child, x + lp.leftMargin, y + lp.topMargin)
            x += width
            rowHeight = max(rowHeight, height)
            usedWidth = max(usedWidth, x)
        }
        return usedWidth to y + rowHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        for (child in placedChildren()) {
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        val (width, height) = flow(maxWidth) { _, _, _ -> }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight) { child, left, top ->
            child.layout(
                paddingLeft + left, paddingTop + top,
                paddingLeft + left + child.measuredWidth, paddingTop + top + child.measuredHeight
            )
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
