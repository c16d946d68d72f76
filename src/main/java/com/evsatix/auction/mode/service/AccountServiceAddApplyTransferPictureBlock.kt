/*
 * Serves as the first step of the transfer-application flow: it compresses the request's local
 * document images and emits the resulting file list.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import com.evsatix.auction.tool.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

//添加申请转让Block
internal class AccountServiceAddApplyTransferPictureBlock(
    private val request: ApplyTransferRequest
) : suspend (FlowCollector<List<File>>) -> Unit {
    /**
     * The document list is cast to List<Uri> without checking its elements, so it must hold Uri
     * entries.
     */
    override suspend fun invoke(collector: FlowCollector<List<File>>) {
        //第一步，压缩图片
        collector.emit(ViewUtils.compressImage(request.documentLocalList as List<Uri>))
    }
}
