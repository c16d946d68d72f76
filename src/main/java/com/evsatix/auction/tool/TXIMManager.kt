/*
 * Keeps the Tencent IM session and the auction groups it listens to. init starts the SDK and adds
 * one listener that turns group text into events; timLogin signs in and then joins every queued
 * group not yet joined; timAddGroup queues new auctions and joins at once when signed in. mGroups
 * and isLogin are shared by these calls, and timQuitLogin clears both the sign-in and each group's
 * flags.
 */
package com.evsatix.auction.tool

import com.evsatix.auction.mode.event.AuctionSocketMessage
import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.util.EventBusTag
import com.evsatix.auction.util.postEventBus
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXLogUtil

/**
 * Tencent IM: every auction has a group whose id is the auction id. The server sends each bid, car change and
 * auction end there as a JSON text, which is posted on the event bus as an [AuctionSocketMessage] under
 * [EventBusTag.AUCTION_SOCKET_MESSAGE]. Groups asked for before sign-in are joined once it succeeds.
 */
class TXIMManager private constructor() {

    companion object {
        private const val SDK_APP_ID = 0 // YOUR_TENCENT_IM_SDK_APP_ID
        private const val MAX_JOIN_RETRY = 3
        /**
         * Built eagerly with the private constructor, so getInstance always hands back this one
         * object and its group list.
         */
        private val instance = TXIMManager()

        fun getInstance() = instance
    }

    /**
     * Groups asked for so far; the shown code only adds to it, so groups outlive sign-out and get
     * joined again later.
     */
    private val mGroups = arrayListOf<GroupBean>()
    private var isLogin = false

    fun init() {
        V2TIMManager.getInstance().initSDK(ZXApp.getContext(), SDK_APP_ID)
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(msgID: String, groupID: String, text: String) {
                try {
                    // Text that Gson cannot parse, or any exception while posting, is logged and
                    // dropped, and the listener stays in place.
                    postEventBus(Gson().fromJson(text, AuctionSocketMessage::class.java), EventBusTag.AUCTION_SOCKET_MESSAGE)
                } catch (e: Exception) {
                    ZXLogUtil.logException(e)
                }
            }
        })
    }

    fun timLogin(userId: String?, userSig: String?) {
        V2TIMManager.getInstance().login(userId ?: "", userSig ?: "", object : V2TIMCallback {
            override fun onSuccess() {
                isLogin = true
                joinGroups()
            }

            override fun onError(code: Int, desc: String?) {
                ZXLogUtil.loge("IM login failed: $code $desc")
            }
        })
    }

    fun timQuitLogin() {
        isLogin = false
        // The next sign-in joins the groups again.
        mGroups.forEach {
            it.isAddGroup = false
            it.resetCount = 0
        }
        V2TIMManager.getInstance().logout(null)
    }

    @Synchronized
    fun timAddGroup(auctions: List<AuctionListBean>) {
        auctions.forEach { auction ->
            val auctionId = auction.auctionID
            // Null or empty ids and ids already listed are skipped, so a repeated auction adds one
            // group; a null beginTiem is stored as 0.
            if (!auctionId.isNullOrEmpty() && mGroups.none { it.auctionId == auctionId }) {
                mGroups.add(GroupBean(auctionId, auction.beginTiem ?: 0))
            }
        }
        // While signed out, new groups wait for the next successful sign-in.
        if (isLogin) joinGroups()
    }

    @Synchronized
    private fun joinGroups() {
        mGroups.filter { !it.isAddGroup }.forEach { joinGroup(it) }
    }

    private fun joinGroup(group: GroupBean) {
        V2TIMManager.getInstance().joinGroup(group.auctionId, "", object : V2TIMCallback {
            override fun onSuccess() {
                group.isAddGroup = true
            }

            override fun onError(code: Int, desc: String?) {
                // On repeated failures resetCount goes from 0 to 1, 2 and 3 with a retry each
                // time, and the fourth failure stops, so at most four attempts run. Only
                // timQuitLogin resets the count, so a later joinGroups run tries that group once.
                if (group.resetCount < MAX_JOIN_RETRY) {
                    group.resetCount++
                    joinGroup(group)
                }
            }
        })
    }
}
