package com.dormeria.keyboardvisibilityevent

/**
 * Handle returned by a registration; unregister() undoes it.
 */
interface Unregistrar {
    fun unregister()
}
