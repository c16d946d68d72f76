/*
 * Runs a request flow after an optional delay with no LiveData involved, so results reach the
 * caller only through callbacks: LaunchResponseCollector handles each response and
 * LaunchErrorCollector handles exceptions.
 */
package com.evsatix.auction.compose.core

import com.evsatix.auction.compose.mode.response.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class LaunchDelayedFlow(
    private val delayTime: Long,
    private val flowObject: Flow<BaseResponse>,
    private val handleSuccessBlock: ((BaseResponse) -> Unit)?,
    private val viewModel: BaseViewStateViewModel,
    private val handlerFailBlock: ((code: Int, msg: String?) -> Unit)?,
    private val handlerFailBlockOther: ((Throwable) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Zero or negative delays skip the wait, so a delay of 0 starts collection immediately.
        if (delayTime > 0) {
            delay(delayTime)
        }
        flowObject
            .onStart { LaunchStartCollector()(this) }
            .onEach {
                LaunchResponseCollector(
                    handleSuccessBlock,
                    viewModel,
                    handlerFailBlock,
                    handlerFailBlockOther,
                )(it)
            }
            .catch {
                // This sits after onEach, so exceptions thrown by the success or failure callbacks
                // are also routed to LaunchErrorCollector.
                LaunchErrorCollector(handlerFailBlock, handlerFailBlockOther)(it)
            }
            .collect()
    }
}
