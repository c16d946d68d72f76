// Stands in for JPush's NotificationMessage (cn.jpush.android.api): the field the app's PushMessageService reads.
package cn.jpush.android.api

class NotificationMessage(@JvmField var notificationExtras: String? = null)
