package com.evsatix.auction.compose.core

import com.evsatix.auction.compose.mode.response.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of LaunchDelayedFlow: a launch without LiveData has no Loading state to set,
 * so nothing happens when the flow starts.
 */
internal class LaunchStartCollector {
    operator fun invoke(it: FlowCollector<BaseResponse>) {
    }
}
