// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): the service behind the app's TXIMManager, which cannot
// reach Tencent's servers here. It runs in the process: it keeps the message listeners, the signed-in user and the
// groups he joined, and a text that the auction server stand-in sends to a group in the same process
// ([deliverGroupText], Tencent's side of a group message) reaches the listeners on the main thread while he is in it.
package com.tencent.imsdk.v2

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class V2TIMManager private constructor() {
    @Volatile private var loginUser: String? = null
    private val listeners = CopyOnWriteArrayList<V2TIMSimpleMsgListener>()
    private val groups = Collections.synchronizedSet(HashSet<String>())
    private var sent = 0

    fun initSDK(context: Context, sdkAppID: Int): Boolean = true

    /** The listener of received group texts. */
    fun addSimpleMsgListener(listener: V2TIMSimpleMsgListener) {
        listeners.addIfAbsent(listener)
    }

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
        groups.clear()
        callback?.onSuccess()
    }

    fun joinGroup(groupID: String, message: String, callback: V2TIMCallback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in")
            return
        }
        groups.add(groupID)
        callback.onSuccess()
    }

    /** A text sent to the group [groupID] (as the server's REST call does): the signed-in member hears it if he joined it. */
    fun deliverGroupText(groupID: String, text: String) {
        if (loginUser == null || groupID !in groups) return
        val msgID = "msg-${++sent}"
        Handler(Looper.getMainLooper()).post { listeners.forEach { it.onRecvGroupTextMessage(msgID, groupID, text) } }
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
