/*
 * Serializes the parameter map to UTF-8 JSON, passes it to EncryptionUtil.handleRsaEncryption, and
 * sends the one resulting string to the code-login request; nothing runs until collected.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 数据加密
 */
fun loginByCode(arrayMap: ArrayMap<String, Any>): Flow<LoginResponse> = flow {
    val json = arrayMap.toJson().toByteArray(Charsets.UTF_8)
    emit(EncryptionUtil.handleRsaEncryption(json))
}.loginByCodeResponses()
