package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.LoginResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 手机号+验证码登录
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun loginByCodeRequest(strSecret: String): LoginResponse =
    RxHttp.postForm("/yizhong/member/loginByCode.action")
        .add("strSecret", strSecret)
        .toAwait(BaseRxHttp.wrapResponseParse<LoginResponse>(typeOf<LoginResponse>().javaType))
        .await()
