/*
 * Links the compressed-file flow to the transfer-application request: collecting this flow
 * collects upstream through the submitting collector, so each file list produces one POST and one
 * emitted reply.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

//添加申请转让Flow
class AccountServiceAddApplyTransferPictureFlow(
    private val upstream: Flow<List<File>>,
    private val request: ApplyTransferRequest,
    private val picInternetUrl: StringBuilder
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountServiceAddApplyTransferPictureCollector(collector, request, picInternetUrl))
    }
}
