/*
 * RxHttp TypeParser that unwraps a BaseResponse envelope. It returns data only when code is 200
 * and data is non-null; otherwise it throws AuctionResponseException carrying code, msg and data.
 * When T is String and data is null, msg is used as the result. The re-login code also triggers
 * toLoginActivity before the throw.
 */
package com.evsatix.auction.config

import android.content.Intent
import com.evsatix.auction.util.AppUtil
import com.renmetor.base.util.ActivityStackManager
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.evsatix.auction.mode.response.BaseResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.home.activity.LaunchActivity
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 自定义对返回结果的解析
 */
open class ResponseParse<T> : TypeParser<T> {

    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Builds the parameterized type BaseResponse<types...> from the raw class and this
        // parser's types.
        val root = response.convertTo<BaseResponse<T>>(
            BaseResponse::class.java, *types
        )
        if (root == null) {
            // An unparsable body fails with code "-1".
            throw ParseException("-1", "数据异常", response)
        }

        var data: T? = root.data
        //当返回的实体类为String的时候，Json解析马上出错，不能直接自己进行解析
        if (data == null && types[0] == String::class.java) {
            // The cast is unchecked but holds, because types[0] was just checked to be String;
            // {"code":200,"msg":"ok","data":null} then returns "ok".
            data = root.msg as T
        }

        // A 200 code with null data of a non-String type still falls to the throw.
        return if (root.code == 200 && data != null) {
            data
        } else {
            // Code LOGIN_AGAIN (-1) signs the user out and opens the login screen, and the exception is still
            // thrown afterwards.
            if (root.code == AppUtil.LOGIN_AGAIN) {
                this.toLoginActivity()
            }
            // For example code 500 becomes errorCode "500", which getErrorCode turns back into
            // 500.
            throw AuctionResponseException(root.code.toString(), root.msg, response, data)
        }
    }

    /**
     * Locks on this parser instance, so concurrent failures through one parser run the redirect
     * one at a time.
     */
    @Synchronized
    private fun toLoginActivity() {
        // Skips sign-out and redirect while LaunchActivity or LoginAuthActivity is on top.
        if (!ActivityStackManager.isCurrentActivity(LaunchActivity::class.java)
            && !ActivityStackManager.isCurrentActivity(LoginAuthActivity::class.java)
        ) {
            LoginResponse.exitLogin()
            // Implicit intent matched by action string; if there is no current activity nothing
            // starts, but exitLogin has already run.
            val intent = Intent("com.yizhong.auction.login")
            ActivityStackManager.getCurrentActivity()?.startActivity(intent)
        }

    }
}
