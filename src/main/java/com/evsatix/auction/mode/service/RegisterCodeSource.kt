/*
 * Emits, once per collection, the parameter map, whose values may be null, serialized to JSON and
 * encrypted through handleRsaEncryption.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson
import kotlinx.coroutines.flow.flow

/**
 * 注册验证码参数加密
 */
internal fun registerCodeSource(map: ArrayMap<String, out Any?>) = flow {
    emit(EncryptionUtil.handleRsaEncryption(map.toJson().toByteArray()))
}
