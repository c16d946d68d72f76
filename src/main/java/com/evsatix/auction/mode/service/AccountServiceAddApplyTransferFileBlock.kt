/*
 * Adapts a plain progress callback into a suspending function, passing each Progress unchanged to
 * the callback.
 */
package com.evsatix.auction.mode.service

import rxhttp.wrapper.entity.Progress

//文件添加申请转让Block
internal class AccountServiceAddApplyTransferFileBlock(
    private val onProgress: (Progress) -> Unit
) : suspend (Progress) -> Unit {
    override suspend fun invoke(progress: Progress) {
        onProgress(progress)
    }
}
