/*
 * Logs a flow exception, then reports it to handlerFailBlock as code -3333 with its possibly null
 * message, or else to handlerFailBlockOther; with neither set, only the log remains.
 */
package com.evsatix.auction.compose.core

import com.zx.zxutils.util.ZXLogUtil

internal class LaunchErrorCollector(
    private val handlerFailBlock: ((code: Int, msg: String?) -> Unit)?,
    private val handlerFailBlockOther: ((Throwable) -> Unit)?,
) {
    operator fun invoke(it: Throwable) {
        ZXLogUtil.logException(it);
        when (handlerFailBlock) {
            null -> handlerFailBlockOther?.invoke(it)
            else -> handlerFailBlock.invoke(-3333, it.message)
        }
    }
}
