package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.LoginResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 手机号+密码登录
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun loginByPasswordRequest(strSecret: String): LoginResponse =
    RxHttp.postForm("/yizhong/member/member/login.action")
        .add("strSecret", strSecret)
        .toAwait(BaseRxHttp.wrapResponseParse<LoginResponse>(typeOf<LoginResponse>().javaType))
        .await()
