// Stands in for NiceImageView (com.github.SheHuan:NiceImageView, not served here): the image views of the avatar and
// vehicle layouts; no code sets its corner or border options, so it draws as a plain image view.
package com.shehuan.niv

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class NiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
