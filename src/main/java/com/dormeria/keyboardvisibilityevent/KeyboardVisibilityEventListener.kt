package com.dormeria.keyboardvisibilityevent

/**
 * isOpen is true when the soft keyboard is shown.
 */
interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
