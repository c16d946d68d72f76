/*
 * Shrinks a count text so it fits beside its unit inside the count layout, running once after the
 * first layout pass. Available width is the layout's measured width minus the unit's. The text
 * view's paint is stepped down from maxTextSize toward minTextSize until the text fits. That size
 * is then applied, the view's width fixed, and the unit's bottom padding scaled down from 2 dp.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

class ShowDarkLabel6Listener(private val specialSessionTotal: AppCompatTextView, private val fragment: HomePageV4Fragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        specialSessionTotal.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val parentWidth = fragment.binding?.homePageDarkLabelSpecialSessionOneCountLayout?.measuredWidth ?: 0
        val unitWidth = fragment.binding?.homePageDarkLabelSpecialSessionOneCountUnit?.measuredWidth ?: 0
        if (parentWidth > 0) {
            val textWidth = parentWidth - unitWidth
            val maxTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_18)
                .toFloat()
            val minTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_10)
                .toFloat()
            // This is the view's own paint, so each trial size changes it directly until
            // setTextSize below applies the final one.
            val tempPaint = specialSessionTotal.paint
            tempPaint.textSize = maxTextSize
            var tempSize = maxTextSize
            val specialSessionTotalAutoStr = specialSessionTotal.text.toString()
            // If the unit is wider than the layout, textWidth is negative, and since measureText
            // is never negative the loop runs to the floor.
            while (tempPaint.measureText(specialSessionTotalAutoStr) > textWidth && tempSize > minTextSize) {
                tempSize -= 2F
                tempPaint.textSize = tempSize
            }
            specialSessionTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempSize)

            if (tempSize < maxTextSize) {    //使用的是minValue跟着字体调整，固定宽度
                (specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams).also {
                    // The cast needs the text view to sit in a ConstraintLayout; when shrunk, it
                    // takes the whole width the unit leaves.
                    it.width = textWidth
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                val scale = 1F - (maxTextSize - tempSize) / (maxTextSize - minTextSize)
                fragment.binding?.homePageDarkLabelSpecialSessionOneCountUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(scale * 2F)
                )
            } else {    //使用的是maxValue跟着内容调整，固定宽度
                (specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams).also {
                    // Unshrunk, the view is exactly as wide as its text, truncated to whole
                    // pixels, rather than filling the free space.
                    it.width = tempPaint.measureText(specialSessionTotalAutoStr).toInt()
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                fragment.binding?.homePageDarkLabelSpecialSessionOneCountUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(2F)
                )
            }
            fragment.binding?.homePageDarkLabelSpecialSessionOneCountLayout?.requestLayout()
        }
    }

}
