/*
 * Sends each upstream string to loginByCodeRequest and emits the LoginResponse it returns.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 请求参数处理
 */
fun Flow<String>.loginByCodeResponses(): Flow<LoginResponse> = map {
    loginByCodeRequest(it)
}
