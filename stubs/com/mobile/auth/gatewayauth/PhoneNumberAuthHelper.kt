// Stands in for Aliyun's number-auth SDK (com.mobile.auth.gatewayauth): one-tap sign-in through the carrier,
// which cannot run here. It answers as a device without a SIM card: no sign-in page, every token request fails.
package com.mobile.auth.gatewayauth

import android.content.Context

class PhoneNumberAuthHelper private constructor(private var listener: TokenResultListener?) {

    fun setAuthSDKInfo(secretInfo: String) {}

    /** Replaces the listener of token results; null drops it. */
    fun setAuthListener(tokenListener: TokenResultListener?) {
        listener = tokenListener
    }

    fun getLoginToken(context: Context, totalTimeout: Int) {
        listener?.onTokenFailed(TokenRet(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到SIM卡").toJsonString())
    }

    /** No sign-in page is ever shown, so there is nothing to close or to stop loading. */
    fun quitLoginPage() {}
    fun hideLoginLoading() {}

    companion object {
        @JvmStatic
        fun getInstance(context: Context, tokenListener: TokenResultListener) = PhoneNumberAuthHelper(tokenListener)
    }
}

interface TokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}
