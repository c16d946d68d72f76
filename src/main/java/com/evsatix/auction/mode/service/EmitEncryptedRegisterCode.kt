package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.util.EncryptionUtil
import com.evsatix.auction.util.toJson
import kotlinx.coroutines.flow.FlowCollector

// 发送 Rsa 处理后的注册表单信息拓展
internal suspend fun FlowCollector<String>.emitEncryptedRegisterCode(
    arrayMap: ArrayMap<String, Any>
) {
    // 将输入的参数 Map 转换为 JSON 字符串并编码为字节数组
    val jsonBytes = arrayMap.toJson().toByteArray(Charsets.UTF_8)

    // 使用加密工具类对 JSON 字节数组进行 RSA 加密
    val encryption = EncryptionUtil.handleRsaEncryption(jsonBytes)

    // 将加密后的字符串发送到流的下游
    emit(encryption)
}
