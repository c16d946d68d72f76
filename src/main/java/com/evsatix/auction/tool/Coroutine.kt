/*
 * Builds a CoroutineExceptionHandler that passes each uncaught throwable to ZXLogUtil.logException
 * and ignores the coroutine context.
 */
package com.evsatix.auction.tool

import com.zx.zxutils.util.ZXLogUtil

import kotlinx.coroutines.CoroutineExceptionHandler

fun coroutineLogExceptionHandler(tag: String): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, throwable ->
        ZXLogUtil.logException(throwable)
    }
}
