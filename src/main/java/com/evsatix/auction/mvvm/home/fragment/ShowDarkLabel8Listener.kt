/*
 * Picks a text size for a count label so it fits next to its unit view within the count layout, as
 * a one-time callback after the first layout. The label's paint is measured at sizes falling by
 * 2px from maxTextSize toward minTextSize. The final size is set in pixels, and the label's width
 * comes from either the free space or the measured text. The unit's bottom padding is scaled from
 * 2 dp before the layout is re-measured.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

class ShowDarkLabel8Listener(private val specialSessionTotal: AppCompatTextView, private val fragment: HomePageV4Fragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // One-shot: removing it before any resizing keeps the later requestLayout calls from
        // calling back in.
        specialSessionTotal.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val parentWidth = fragment.binding?.homePageDarkLabelSpecialSessionThreeCountLayout?.measuredWidth ?: 0
        val unitWidth = fragment.binding?.homePageDarkLabelSpecialSessionThreeCountUnit?.measuredWidth ?: 0
        if (parentWidth > 0) {
            val textWidth = parentWidth - unitWidth
            val maxTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_18)
                .toFloat()
            val minTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_10)
                .toFloat()
            val tempPaint = specialSessionTotal.paint
            // Starting at full size means a string that already fits keeps that size and takes the
            // else branch.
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
                    // The width is set to textWidth, not the text's own width, so the shrunk text
                    // fills the space beside the unit.
                    it.width = textWidth
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                val scale = 1F - (maxTextSize - tempSize) / (maxTextSize - minTextSize)
                fragment.binding?.homePageDarkLabelSpecialSessionThreeCountUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(scale * 2F)
                )
            } else {    //使用的是maxValue跟着内容调整，固定宽度
                (specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.width = tempPaint.measureText(specialSessionTotalAutoStr).toInt()
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                fragment.binding?.homePageDarkLabelSpecialSessionThreeCountUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(2F)
                )
            }
            // Asks the count layout to measure again with the new text width and unit padding.
            fragment.binding?.homePageDarkLabelSpecialSessionThreeCountLayout?.requestLayout()
        }
    }

}
