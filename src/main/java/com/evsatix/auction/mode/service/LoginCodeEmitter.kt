/*
 * Serializes the map with toJson, turns it into UTF-8 bytes, and emits what
 * EncryptionUtil.handleRsaEncryption returns for them as one string.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap

import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson

import kotlinx.coroutines.flow.FlowCollector

/**
 *<pre>
 *    desc   : 验证码加密集合
 *</pre>
 */
suspend fun FlowCollector<String>.emitLoginCode(arrayMap : ArrayMap<String,Any>){
    val secret = arrayMap.toJson().toByteArray()
    emit(EncryptionUtil.handleRsaEncryption(secret))
}
