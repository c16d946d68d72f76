/*
 * Wraps an upstream Flow of strings so that each string is posted for verification and its
 * response is emitted in its place.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.VerificationCodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 拓展验证流程的 Map 转换
class VerifyRegisterCodeMap(private val upstream: Flow<String>) : Flow<VerificationCodeResponse> {
    override suspend fun collect(collector: FlowCollector<VerificationCodeResponse>) {
        // Each collect re-collects the upstream with a fresh collector bound to this caller.
        upstream.collect(
            VerifyRegisterCodeCollector(collector)
        )
    }
}
