/*
 * Scroll container that passes each scroll-position change to an optional callback after
 * NestedScrollView has handled it.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class NormalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int=0
) :
    NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Gets the new and previous offsets in pixels; when null, nothing is notified.
     */
    var onScrollingChanged: ((scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) -> Unit)? = null

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY)
        onScrollingChanged?.invoke(scrollX, scrollY, oldX, oldY)
    }
}
