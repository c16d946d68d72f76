/*
 * Styling helpers for AppCompatTextView that resolve font, colour and dimension resources against
 * the view's own context.
 */
package com.evsatix.auction.extend

import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evsatix.auction.R

fun AppCompatTextView.textFaceImpact() {
    typeface = ResourcesCompat.getFont(context, R.font.impact)
}

fun AppCompatTextView.settingTextColor(@ColorRes resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}


fun AppCompatTextView.settingTextSize(@DimenRes resId: Int) {
    // The dimension is already converted to whole pixels, so it is applied with COMPLEX_UNIT_PX to
    // avoid a second scaling step.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(resId).toFloat())
}
