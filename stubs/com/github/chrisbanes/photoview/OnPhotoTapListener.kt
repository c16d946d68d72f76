// Stands in for PhotoView 2's OnPhotoTapListener (com.github.chrisbanes:PhotoView, not served here): a tap on the
// photo, at x and y as fractions (0..1) of the shown image.
package com.github.chrisbanes.photoview

import android.widget.ImageView

fun interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}
