package com.evsatix.auction.mode.service

import android.net.Uri

import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import com.evsatix.auction.tool.ViewUtils

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccessoriesService {

    /**
     * Cold flow: compressing starts only once collected, and runs again for every collector.
     */
    fun saveAccessoriesFirst(request: PublishAccessoriesRequest): Flow<List<File>> = flow {
        //把文件进行压缩
        val oldList: List<Uri> = request.files
        // Emits one list, then completes.
        emit(ViewUtils.compressImage(oldList))
    }
}
