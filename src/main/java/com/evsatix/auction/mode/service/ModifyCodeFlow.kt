/*
 * Turns each string from the upstream flow into a form POST, sent as strSecret, and emits the
 * parsed String result.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取修改密码验证码
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun Flow<String>.modifyCodeFlow() = map {
    RxHttp.postForm("/yizhong/member/updatePasswordCode.action")
        .add("strSecret", it)
        .toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
        .await()
}
