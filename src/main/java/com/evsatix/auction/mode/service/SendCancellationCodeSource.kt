/*
 * Builds a cold flow that, on each collection, turns the map into JSON and emits once what
 * handleRsaEncryption returns for its UTF-8 bytes.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson
import kotlinx.coroutines.flow.flow

internal fun sendCancellationCodeSource(arrayMap: ArrayMap<String, Any>) = flow {
    val json = arrayMap.toJson()
    emit(EncryptionUtil.handleRsaEncryption(json.toByteArray()))
}
