/*
 * Handles a tap on a push notification by opening an activity that carries the notification's
 * extras under the "JPushMessage" key. When ActivityStackManager reports no current activity, the
 * app is entered through LaunchActivity. Otherwise PushReceiverActivity is started over the
 * running stack. Both branches use the same extra key and flags, so a receiving screen reads the
 * extras the same way in either case.
 */
package com.evsatix.auction.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.mvvm.home.activity.LaunchActivity
import com.evsatix.auction.mvvm.push.activity.PushReceiverActivity
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXLogUtil

class PushMessageService : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        JPushInterface.setBadgeNumber(ZXApp.getContext(), -1)

        try {
            val currentActivity = ActivityStackManager.currentActivity
            if (null == currentActivity) {
                // No activity in the stack: start the app from the launch screen
                val entryIntent = Intent(context, LaunchActivity::class.java)
                // Extras are passed as they are; when message is null the extra is null.
                entryIntent.putExtra("JPushMessage", message?.notificationExtras)
                // NEW_TASK is needed because the receiver's context may not be an activity;
                // CLEAR_TOP removes activities above an existing instance of the target.
                entryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context?.startActivity(entryIntent)
            } else {
                val pushIntent = Intent(context, PushReceiverActivity::class.java)
                pushIntent.putExtra("JPushMessage", message?.notificationExtras)
                pushIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context?.startActivity(pushIntent)
            }
        } catch (e: Exception) {
            // Any failure while reading the stack or starting the activity is logged and
            // swallowed, so in that case the tap opens nothing.
            ZXLogUtil.logException(e)
        }

    }

}
