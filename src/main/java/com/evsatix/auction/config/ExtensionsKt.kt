/*
 * Turns a Throwable from a network call into a numeric code and a user-facing message, and shows
 * that message. getErrorCode takes the HTTP status, or parses the string errorCode of
 * ParseException and AuctionResponseException, falling back to -1. getErrorMsg chooses a fixed
 * message by exception type; for UnknownHostException it checks connectivity to pick one of two
 * messages. The errorCode and errorMsg properties only forward to these functions.
 */
package com.evsatix.auction.config

import android.content.Context
import android.net.ConnectivityManager
import com.renmetor.base.extend.show
import com.google.gson.JsonSyntaxException
import com.zx.zxutils.ZXApp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

fun Throwable.show() {
    val errorMsg = this.getErrorMsg()
    errorMsg.show()
}

fun Throwable.getErrorCode(): Int {

    if (this is HttpStatusCodeException) { //请求失败异常
        return this.statusCode
    } else if (this is ParseException) { //ParseException异常表示请求成功，但是数据不正确
        try {
            // A non-numeric code such as "abc" throws NumberFormatException, which is swallowed so
            // control reaches the -1 return; "401" gives 401.
            return this.errorCode.toInt()
        } catch (e: Exception) {
        }
    } else if (this is AuctionResponseException) {
        try {
            return this.errorCode.toInt()
        } catch (e: Exception) {
        }
    }
    // Reached for any other exception type and for unparsable codes.
    return -1
}

/** getErrorCode() read as a property. */
val Throwable.errorCode: Int
    @JvmName("errorCodeOf") get() = getErrorCode()

/** getErrorMsg() read as a property. */
val Throwable.errorMsg: String
    @JvmName("errorMsgOf") get() = getErrorMsg()

//根据Throwable判断异常类型
fun Throwable.getErrorMsg(): String {
    if (this is HttpStatusCodeException) { //请求失败异常
        // Only 307, 404, 416 and 500 have their own message; any other status, such as 403, gets
        // the generic one.
        return when (this.statusCode) {
            307 -> "请求被重定向到其他页面"
            404 -> "请求地址不存在"
            416 -> "请求范围不符合要求"
            500 -> "服务器发生错误"
            else -> "无法连接服务器"
        }
    } else if (this is JsonSyntaxException) {
        return "数据解析失败，请稍后再试"
    } else if (this is ParseException) {
        // ParseException异常表示请求成功，但是数据不正确
        return this.message ?: this.errorCode
    } else if (this is AuctionResponseException) {
        // Falls back to the code string when the exception has no message.
        return this.message ?: this.errorCode
    } else if (this is UnknownHostException) {
        // Uses the application context from ZXApp, since the exception carries none.
        val context = ZXApp.getContext()
        val isConnected = isNetworkConnected(context)
        return if (!isConnected) "当前无网络，请检查你的网络设置" else "网络连接不可用，请稍后重试！"
    } else if (this is SocketTimeoutException || this is TimeoutException) {
        return "连接超时,请稍后再试"
    } else if (this is ConnectException) {
        return "网络不给力，请稍候重试！"
    } else {
        return "未知错误"
    }
}

//判断网络是否连接
private fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = manager.activeNetworkInfo
    // A null active network counts as not connected.
    return info?.isAvailable ?: false
}
