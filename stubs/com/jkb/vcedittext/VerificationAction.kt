// Stands in for VercodeEditText's VerificationAction (com.justkiddingbaby:vercodeedittext, not served here).
package com.jkb.vcedittext

interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        /** As TextWatcher.onTextChanged. */
        fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int)

        /** Every figure is filled in. */
        fun onInputCompleted(s: CharSequence?)
    }
}
