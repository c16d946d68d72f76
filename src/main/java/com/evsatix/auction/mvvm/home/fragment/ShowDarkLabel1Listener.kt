/*
 * Fits the total-count text into the row width left beside its tag and unit views, once, after the
 * first layout pass. The view's own paint is tried from maxTextSize down in 2px steps until the
 * string fits. That size is then applied, the view's width pinned, and the unit's bottom padding
 * scaled to match before the row is laid out again.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

class ShowDarkLabel1Listener(private val specialSessionTotal: AppCompatTextView, private val fragment: HomePageV4Fragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so this runs only once; the requestLayout calls below would otherwise fire
        // it again.
        specialSessionTotal.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A missing binding reads as width 0, so nothing is resized and, with the listener already
        // gone, nothing retries.
        val parentWidth = fragment.binding?.homePageDarkLabelSpecialSessionTotalLayout?.measuredWidth ?: 0
        val labelWidth = fragment.binding?.homePageDarkLabelSpecialSessionTotalTag?.measuredWidth ?: 0
        val unitWidth = fragment.binding?.homePageDarkLabelSpecialSessionTotalUnit?.measuredWidth ?: 0
        if (parentWidth > 0) {
            val textWidth = parentWidth - labelWidth - unitWidth
            val maxTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_29)
                .toFloat()
            val minTextSize = fragment.resources.getDimensionPixelSize(R.dimen.text_size_10)
                .toFloat()
            val tempPaint = specialSessionTotal.paint
            tempPaint.textSize = maxTextSize
            var tempSize = maxTextSize
            val specialSessionTotalAutoStr = specialSessionTotal.text.toString()
            // Ends once the text fits or the size is no longer above minTextSize, so the final
            // size can finish less than 2px below minTextSize.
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

                // Only reached if the loop shrank at least once, which needs maxTextSize >
                // minTextSize, so the divisor is not zero; e.g. max 40, min 20 and size 30 give
                // scale 0.5 and a 2.5 dp padding.
                val scale = 1F - (maxTextSize - tempSize) / (maxTextSize - minTextSize)
                fragment.binding?.homePageDarkLabelSpecialSessionTotalUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(scale * 5F)
                )
            } else {    //使用的是maxValue跟着内容调整，固定宽度
                (specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.width = tempPaint.measureText(specialSessionTotalAutoStr).toInt()
                    specialSessionTotal.layoutParams = it
                }
                specialSessionTotal.requestLayout()

                fragment.binding?.homePageDarkLabelSpecialSessionTotalUnit?.setPadding(
                    0, 0, 0,
                    ZXSystemUtil.dp2px(5F)
                )
            }
            fragment.binding?.homePageDarkLabelSpecialSessionTotalLayout?.requestLayout()
        }
    }

}
