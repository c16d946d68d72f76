/*
 * Wraps a result of type T with a Status, plus an optional code, message and extra udf1 value. The
 * companion factories decide which fields each status sets, so failed and loading results always
 * carry null data.
 */
package com.renmetor.base.bean

/**
 * 泛型类
 */
class Resources<T>(var status: Status, var data: T?, var code: Int? = null, var msg: String? = null,var udf1: Any?=null) {

    override fun toString(): String {
        return "Resources:\nstatus=$status,\ndata=$data,\ncdoe=$code,\nmsg=$msg,\nudf1=$udf1"
    }

    companion object {

        fun <U> success(data: U): Resources<U> {
            return Resources(Status.SUCCESS, data)
        }

        fun <U> success(data: U, udf1: Any?): Resources<U> {
            return Resources(Status.SUCCESS, data, udf1 = udf1)
        }

        fun <U> failed(code: Int?, message: String?): Resources<U> {
            return Resources(Status.FAILED, null, code = code, msg = message)
        }

        fun <U> failed(code: Int?, message: String?,udf1: Any?): Resources<U> {
            return Resources(Status.FAILED, null, code = code, msg = message,udf1=udf1)
        }

        /**
         * No data is passed here, so U comes only from the expected type at the call site.
         */
        fun <U> loading(): Resources<U> {
            return Resources(Status.LOADING, null)
        }

        fun <U> loading(udf1: Any?): Resources<U> {
            return Resources(Status.LOADING, null, udf1 = udf1)
        }

    }
}
