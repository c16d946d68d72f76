/*
 * Unwraps an HTTP response into the BaseResponse envelope, typed by this parser's type arguments,
 * and returns only its data payload. Any other outcome throws an AuctionResponseException carrying
 * the code, msg, response and whatever payload was found.
 */
package com.evsatix.auction.config

import com.evsatix.auction.mode.response.BaseResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.util.AppUtil
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class ResponseParseNoLogin<T: Any?> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        val type: Type = BaseResponse::class.java // 外层原始类型，泛型参数为types
        val data: BaseResponse<T> = response.convertTo(type, *types) // 获取data字段
            ?: throw ParseException("-1", "数据异常", response)
        var t = data.data
        //当没有数据返回，且泛型为String时，代表服务器返回只有code和msg，没有返回data字段
        if (t == null && types[0] == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            t = data.msg as T
        }
        // Success needs both code 200 and a non-null payload, so a 200 reply with null data and a
        // non-String type still throws.
        if (data.code == 200 && t != null) {
            return t
        } else {
            // Code LOGIN_AGAIN (-1) clears the login state before the error is thrown.
            if (data.code == AppUtil.LOGIN_AGAIN) {
                LoginResponse.exitLogin()
            }
            throw AuctionResponseException(data.code.toString(), data.msg, response, t)
        }
    }
}
