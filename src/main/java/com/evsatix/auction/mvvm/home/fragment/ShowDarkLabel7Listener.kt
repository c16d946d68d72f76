/*
 * Resizes a count text so that, together with its unit view, it fits in its count layout's
 * measured width, doing the work once after the first global layout. Trial sizes are set on the
 * text view's paint, falling 2px at a time from maxTextSize. The result is then applied and the
 * view's width pinned. The unit's bottom padding shrinks in proportion, down from 2 dp at full
 * size.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

class ShowDarkLabel7Listener(private val specialSessionTotal: AppCompatTextView, private val fragment: HomePageV4Fragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unhooked at once, because the layout requests at the end would otherwise re-enter this
        // callback.
        specialSessionTotal.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val parentWidth = fragment.binding?.homePageDarkLabelSpecialSessionTwoCountLayout?.measuredWidth ?: 0
        val unitWidth = fragment.binding?.homePageDarkLabelSpecialSessionTwoCountUnit?.measuredWidth ?: 0
        // Zero means the layout is unmeasured or the binding is gone; the listener is already
        // removed, so this sizing pass is skipped for good.
        if (parentWidth > 0) {
            val textWidth = parentWidth - unitWidth
            val maxTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_18)
                .toFloat()
            val minTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_10)
                .toFloat()
            val tempPaint = specialSessionTotal.paint
            tempPaint.textSize = maxTextSize
            var tempSize = maxTextSize
            val specialSessionTotalAutoStr = specialSessionTotal.text.toString()
            while (tempPaint.measureText(specialSessionTotalAutoStr) > textWidth && tempSize > minTextSize) {
                tempSize -= 2F
                tempPaint.textSize = tempSize
            }
            specialSessionTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempSize)

            if (tempSize < maxTextSize) {    //使用的是minValue跟着字体调整，固定宽度
                (specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.width = textWidth
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                // Scale is 1 at maxTextSize and 0 at minTextSize; e.g. with max 36 and min 20,
                // size 28 gives 0.5, so the padding is dp2px(1F).
                val scale = 1F - (maxTextSize - tempSize) / (maxTextSize - minTextSize)
                fragment.binding?.homePageDarkLabelSpecialSessionTwoCountUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(scale * 2F)
                )
            } else {    //使用的是maxValue跟着内容调整，固定宽度
                (specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.width = tempPaint.measureText(specialSessionTotalAutoStr).toInt()
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                fragment.binding?.homePageDarkLabelSpecialSessionTwoCountUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(2F)
                )
            }
            fragment.binding?.homePageDarkLabelSpecialSessionTwoCountLayout?.requestLayout()
        }
    }

}
