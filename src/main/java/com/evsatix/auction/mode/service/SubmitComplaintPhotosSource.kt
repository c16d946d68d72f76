/*
 * Builds a cold flow that, on each collection, emits once what ViewUtils.compressImage returns for
 * the given photo Uris.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import com.evsatix.auction.tool.ViewUtils
import kotlinx.coroutines.flow.flow

internal fun submitComplaintPhotosSource(photo: List<Uri>) = flow {
    emit(ViewUtils.compressImage(photo))
}
