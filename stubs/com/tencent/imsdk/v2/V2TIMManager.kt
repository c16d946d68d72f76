// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): the service behind the app's TXIMManager, which cannot
// reach Tencent's servers here. It runs in the process: sign-in and group joins are accepted, and as no server
// sends anything, no group message ever arrives.
package com.tencent.imsdk.v2

import android.content.Context

class V2TIMManager private constructor() {
    private var loginUser: String? = null

    fun initSDK(context: Context, sdkAppID: Int): Boolean = true

    /** The listener of received group texts; nothing is ever received here. */
    fun addSimpleMsgListener(listener: V2TIMSimpleMsgListener) {}

    fun login(userID: String, userSig: String, callback: V2TIMCallback) {
        if (userID.isEmpty() || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty")
            return
        }
        loginUser = userID
        callback.onSuccess()
    }

    fun logout(callback: V2TIMCallback?) {
        loginUser = null
        callback?.onSuccess()
    }

    fun joinGroup(groupID: String, message: String, callback: V2TIMCallback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in")
            return
        }
        callback.onSuccess()
    }

    companion object {
        const val ERR_INVALID_PARAMETERS = 6017
        const val ERR_SDK_NOT_LOGGED_IN = 6014
        private val instance = V2TIMManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface V2TIMCallback {
    fun onSuccess()
    fun onError(code: Int, desc: String?)
}

abstract class V2TIMSimpleMsgListener {
    open fun onRecvGroupTextMessage(msgID: String, groupID: String, text: String) {}
}
