package com.dormeria.keyboardvisibilityevent

/**
 * isOpen is true when the soft keyboard is shown.
 */
fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
