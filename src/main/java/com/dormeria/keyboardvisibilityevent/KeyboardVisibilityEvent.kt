package com.dormeria.keyboardvisibilityevent

/**
 * With a 2000 px display, the 0.15 ratio gives a threshold of 300 px.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15 // A keyboard is at least 15% the size of the display
