// Stands in for Aliyun number-auth's TokenRet and ResultCode (com.mobile.auth.gatewayauth): the JSON result that
// TokenResultListener receives, and the codes it carries.
package com.mobile.auth.gatewayauth

import com.google.gson.Gson

class TokenRet(val code: String? = null, val msg: String? = null, val token: String? = null) {
    fun toJsonString(): String = Gson().toJson(this)

    companion object {
        @JvmStatic
        fun fromJson(json: String): TokenRet = Gson().fromJson(json, TokenRet::class.java)
    }
}

object ResultCode {
    /** The token came: the user tapped sign-in on the page. */
    const val CODE_SUCCESS = "600000"
    /** The sign-in page is showing. */
    const val CODE_START_AUTHPAGE_SUCCESS = "600001"
    const val CODE_ERROR_NO_SIM_FAIL = "600007"
    /** The user left the page with back. */
    const val CODE_ERROR_USER_CANCEL = "700000"
    /** The user chose another way to sign in. */
    const val CODE_ERROR_USER_SWITCH = "700001"
}
