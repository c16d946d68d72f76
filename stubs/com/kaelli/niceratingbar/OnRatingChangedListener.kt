// Stands in for NiceRatingBar's OnRatingChangedListener (com.kaelli.niceratingbar, not served here).
package com.kaelli.niceratingbar

fun interface OnRatingChangedListener {
    fun onRatingChanged(rating: Float)
}
