/*
 * Connects the EasyPhotos image engine to Glide through GlideUtils.defaultLoad. Photos, GIFs and
 * GIFs shown as bitmaps all use that same call, so GIF animation depends only on what defaultLoad
 * does.
 */
package com.evsatix.auction.tool

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.huantansheng.easyphotos.engine.ImageEngine
import com.zx.zxutils.util.GlideUtils

class EasyPhotoGlideEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        GlideUtils.defaultLoad(context, uri, imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        GlideUtils.defaultLoad(context, gifUri, imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        GlideUtils.defaultLoad(context, gifUri, imageView)
    }

    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        // This always returns null, so any caller asking for a cached bitmap gets nothing back.
        return null
    }
}
