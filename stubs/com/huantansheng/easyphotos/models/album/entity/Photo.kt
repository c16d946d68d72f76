// Stands in for EasyPhotos' Photo (com.huantansheng.easyphotos.models.album.entity): a picked photo as the app
// reads it from the result extra.
package com.huantansheng.easyphotos.models.album.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Photo(@JvmField val uri: Uri) : Parcelable
