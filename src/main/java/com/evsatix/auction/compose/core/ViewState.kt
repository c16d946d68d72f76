/*
 * Sealed result of a request: loading, success carrying data, empty, a failure code and message,
 * or a thrown exception.
 */
package com.evsatix.auction.compose.core

sealed class ViewState<out T> {
    //加载
    object Loading : ViewState<Nothing>()

    //请求成功
    data class Success<T>(val data: T) : ViewState<T>()

    //空数据
    object Empty : ViewState<Nothing>()

    //请求失败,请求被后台认为有问题
    data class Fail(val errorCode: String, val errorMsg: String) : ViewState<Nothing>()

    //请求错误,请求异常
    data class Error(val exception: Throwable) : ViewState<Nothing>()
}
