// Stands in for EasyPhotos (com.huantansheng.easyphotos): the album and camera picker cannot run here; the album
// it opens is one with nothing in it, so no photo ever comes back.
package com.huantansheng.easyphotos

import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.builder.AlbumBuilder
import com.huantansheng.easyphotos.engine.ImageEngine

object EasyPhotos {
    /** The result extra: an ArrayList of models.album.entity.Photo. */
    const val RESULT_PHOTOS = "keyOfEasyPhotosResult"

    @JvmStatic
    fun createAlbum(activity: FragmentActivity, isShowCamera: Boolean, isShowGif: Boolean, imageEngine: ImageEngine) =
        AlbumBuilder()
}
