// Stands in for VercodeEditText's VerificationCodeEditText (com.justkiddingbaby:vercodeedittext, not served here): an
// edit text for a code of as many figures as android:maxLength says (4 when it says nothing), which tells its
// listener of each change and of the code filled in.
package com.jkb.vcedittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var listener: VerificationAction.OnVerificationCodeChangedListener? = null
    private val figures: Int

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        figures = a.getInt(0, 4)
        a.recycle()
        filters = arrayOf(InputFilter.LengthFilter(figures))
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onVerCodeChanged(s, start, before, count)
                if (s != null && s.length == figures) listener?.onInputCompleted(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setOnVerificationCodeChangedListener(listener: VerificationAction.OnVerificationCodeChangedListener?) {
        this.listener = listener
    }
}
