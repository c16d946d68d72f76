/*
 * Serves as the first step of a flow: it turns the registration parameter map into JSON,
 * RSA-encrypts the bytes and emits the resulting string.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson
import kotlinx.coroutines.flow.FlowCollector

//完结注册流程Block
internal class AccountServiceAccomplishRegisterBlock(
    private val arrayMap: ArrayMap<String, Any>
) : suspend (FlowCollector<String>) -> Unit {
    /**
     * Emits a single value each time it is collected. If JSON conversion or encryption throws, the
     * exception reaches the collector and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<String>) {
        //将参数转为JSON后进行RSA加密
        collector.emit(EncryptionUtil.handleRsaEncryption(arrayMap.toJson().toByteArray()))
    }
}
