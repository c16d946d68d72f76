/*
 * Shrinks the special-session total text on its first layout so it fits beside its unit label
 * inside the fragment's four-count layout. Once the views are measured, it lowers the text size
 * from the 18 dimension toward the 10 dimension, sets the text view's width and the unit's bottom
 * padding to match, and then relayouts the container.
 */
package com.evsatix.auction.mvvm.home.fragment

import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 计算深色标签 文本的宽度
 */
internal class DarkLabelLayoutListener(
    private val specialSessionTotal: AppCompatTextView,
    private val fragment: HomePageV4Fragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes the sizing run only once; otherwise each requestLayout
        // below would start another global layout pass and run it again.
        specialSessionTotal.viewTreeObserver.removeOnGlobalLayoutListener(
            this,
        )
        val totalWidth =
            fragment.binding?.homePageDarkLabelSpecialSessionFourCountLayout?.measuredWidth ?: 0
        val unitWidth =
            fragment.binding?.homePageDarkLabelSpecialSessionFourCountUnit?.measuredWidth ?: 0
        // A zero width means the binding is gone or the layout is not measured yet, and then
        // nothing is changed.
        if (totalWidth > 0) {
            // The number may use whatever width the unit label leaves free in the container.
            val appendWidth = totalWidth - unitWidth
            val sizeMax =
                fragment.resources.getDimensionPixelSize(R.dimen.text_size_18).toFloat()
            val sizeMin =
                fragment.resources.getDimensionPixelSize(R.dimen.text_size_10).toFloat()
            var textSize = sizeMax
            val textPaint: TextPaint = specialSessionTotal.paint
            textPaint.textSize = textSize
            while (textPaint.measureText(
                    specialSessionTotal.text.toString(),
                ) > appendWidth && textSize > sizeMin
            ) {
                // Steps down 2px at a time and is clamped at sizeMin, so sizes of 36 and 20 px go
                // 36, 34 … 20. At the minimum, the text may still be wider than appendWidth.
                textSize = maxOf(textSize - 2f, sizeMin)
                textPaint.textSize = textSize
            }
            specialSessionTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (textSize < sizeMax) {
                val layoutParams =
                    specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = appendWidth
                specialSessionTotal.layoutParams = layoutParams
                specialSessionTotal.requestLayout()

                // Rate is 0 at sizeMax and 1 at sizeMin. With sizes of 36 and 20 px and a final
                // size of 28, rate is 0.5 and the unit gets 1dp of bottom padding.
                val rate = (sizeMax - textSize) / (sizeMax - sizeMin)
                val paddingRate = 1 - rate
                fragment.binding?.homePageDarkLabelSpecialSessionFourCountUnit?.setPadding(
                    0,
                    0,
                    0,
                    ZXSystemUtil.dp2px(2f * paddingRate),
                )
            } else {
                // At full size the width is the measured text width, so the unit sits right after
                // the number with the full 2dp padding.
                val layoutParams =
                    specialSessionTotal.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = textPaint.measureText(
                    specialSessionTotal.text.toString(),
                ).toInt()
                specialSessionTotal.layoutParams = layoutParams
                specialSessionTotal.requestLayout()
                fragment.binding?.homePageDarkLabelSpecialSessionFourCountUnit?.setPadding(
                    0,
                    0,
                    0,
                    ZXSystemUtil.dp2px(2f),
                )
            }
            // The parent relayout picks up the new width and padding together.
            fragment.binding?.homePageDarkLabelSpecialSessionFourCountLayout?.requestLayout()
        }
    }
}
