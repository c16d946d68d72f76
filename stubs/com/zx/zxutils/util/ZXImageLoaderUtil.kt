// Stand-in for ZXUtils' ZXImageLoaderUtil (com.zx.zxutils, not served): image loading handed on to
// Glide. A model is anything Glide loads: a URL or path string, Uri, File, Bitmap or drawable id.
package com.zx.zxutils.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zx.zxutils.R
import com.zx.zxutils.ZXApp

object ZXImageLoaderUtil {

    /** With the loading placeholder and the error image. A null imageView is skipped. */
    fun display(imageView: ImageView?, model: Any?) {
        display(imageView, model, R.drawable.icon_img_loading, R.drawable.icon_img_error)
    }

    /** With placeholderRes while loading and on error. */
    fun display(imageView: ImageView?, model: Any?, placeholderRes: Int) {
        display(imageView, model, placeholderRes, placeholderRes)
    }

    /** Without a placeholder; the error image on failure. */
    fun displayNoPlaceholder(imageView: ImageView?, model: Any?) {
        display(imageView, model, 0, R.drawable.icon_img_error)
    }

    /** Without placeholder or error image. */
    fun displayNoPlaceholderNoError(imageView: ImageView?, model: Any?) {
        display(imageView, model, 0, 0)
    }

    /** Cropped to the view and drawn with corners of radius pixels. */
    fun displayCornerRadius(imageView: ImageView?, model: Any?, radius: Int) {
        if (imageView == null) return
        Glide.with(imageView)
            .load(model)
            .placeholder(R.drawable.icon_img_loading)
            .error(R.drawable.icon_img_error)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }

    /** Downloads url into Glide's disk cache for a later display. */
    fun cacheImage(url: String?) {
        Glide.with(ZXApp.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
    }

    private fun display(imageView: ImageView?, model: Any?, placeholderRes: Int, errorRes: Int) {
        if (imageView == null) return
        var request = Glide.with(imageView).load(model)
        if (placeholderRes != 0) request = request.placeholder(placeholderRes)
        if (errorRes != 0) request = request.error(errorRes)
        request.into(imageView)
    }
}
