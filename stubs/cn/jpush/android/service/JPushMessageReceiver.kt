// Stands in for JPush's JPushMessageReceiver (cn.jpush.android.service), which the app's PushMessageService
// extends. No push service runs here, so no broadcast ever brings it a message.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}

    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {}
}
