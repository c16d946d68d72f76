/*
 * Builds a cold flow that serializes the map to JSON, encodes it as UTF-8 and emits its
 * RSA-encrypted form once for each collection.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.text.Charsets

// Emits the RSA-encrypted JSON form of the map
fun ArrayMap<String, Any>.modifyPasswordFlow(): Flow<String> = flow {
  emit(EncryptionUtil.handleRsaEncryption(this@modifyPasswordFlow.toJson().toByteArray(Charsets.UTF_8)))
}
