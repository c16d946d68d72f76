/*
 * Sends each upstream string to loginByPasswordRequest and emits the LoginResponse it returns.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 请求参数处理
 */
fun Flow<String>.loginByPasswordResponses(): Flow<LoginResponse> = map {
    loginByPasswordRequest(it)
}
