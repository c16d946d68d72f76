package com.evsatix.auction.tool

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.TokenRet

/**
 * One-tap sign-in through Aliyun's number-auth SDK. The SDK shows its own sign-in page; what happens there comes
 * back through [OneKeyLoginCallBack]. The page stays open until the caller has signed in with the token
 * (quitLoginPage) or the sign-in failed (hideLoginLoading lets the user tap again).
 */
class OneKeyLoginManager private constructor() {

    companion object {
        private const val AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET"
        private const val TOKEN_TIMEOUT = 5000
        private val instance = OneKeyLoginManager()

        fun getInstance() = instance
    }

    interface OneKeyLoginCallBack {
        fun onTokenSuccess(token: String)
        fun onTokenFailed()
        fun onBackClick()
        fun onChangeLoginType()
        fun showLoadingDialog(text: String)
        fun hideLoadingDialog()
    }

    private var mAuthHelper: PhoneNumberAuthHelper? = null

    fun sdkInit(activity: Activity, callBack: OneKeyLoginCallBack) {
        val authHelper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val tokenRet = TokenRet.fromJson(ret)
                when (tokenRet.code) {
                    // The page is up: the loading shown before it is no longer needed.
                    ResultCode.CODE_START_AUTHPAGE_SUCCESS -> callBack.hideLoadingDialog()
                    ResultCode.CODE_SUCCESS -> callBack.onTokenSuccess(tokenRet.token ?: "")
                }
            }

            override fun onTokenFailed(ret: String) {
                callBack.hideLoadingDialog()
                quitLoginPage()
                when (TokenRet.fromJson(ret).code) {
                    ResultCode.CODE_ERROR_USER_CANCEL -> callBack.onBackClick()
                    ResultCode.CODE_ERROR_USER_SWITCH -> callBack.onChangeLoginType()
                    // No SIM, no mobile data, carrier errors…: the caller falls back to its own form.
                    else -> callBack.onTokenFailed()
                }
            }
        })
        mAuthHelper = authHelper
        authHelper.setAuthSDKInfo(AUTH_SECRET)
        callBack.showLoadingDialog("加载中")
        authHelper.getLoginToken(activity, TOKEN_TIMEOUT)
    }

    fun quitLoginPage() {
        mAuthHelper?.quitLoginPage()
        mAuthHelper?.setAuthListener(null)
        mAuthHelper = null
    }

    fun hideLoginLoading() {
        mAuthHelper?.hideLoginLoading()
    }
}
