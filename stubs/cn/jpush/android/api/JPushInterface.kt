// Stands in for the JPush client SDK (cn.jpush.android.api.JPushInterface): a push service that cannot run here.
// The calls the app makes are accepted; no push ever arrives. Only the stopped flag is kept, for the settings
// switch that shows it.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    private var pushStopped = false

    @JvmStatic fun setDebugMode(debug: Boolean) {}
    @JvmStatic fun init(context: Context) {}
    @JvmStatic fun onResume(context: Context) {}
    @JvmStatic fun setBadgeNumber(context: Context, num: Int) {}
    @JvmStatic fun setGeofenceEnable(context: Context, enable: Boolean) {}
    @JvmStatic fun setSmartPushEnable(context: Context, enable: Boolean) {}
    @JvmStatic fun setLinkMergeEnable(context: Context, enable: Boolean) {}
    @JvmStatic fun setDataInsightsEnable(context: Context, enable: Boolean) {}
    @JvmStatic fun setAlias(context: Context, sequence: Int, alias: String?) {}
    @JvmStatic fun deleteAlias(context: Context, sequence: Int) {}
    @JvmStatic fun setTags(context: Context, sequence: Int, tags: Set<String>?) {}

    @JvmStatic fun stopPush(context: Context) {
        pushStopped = true
    }

    @JvmStatic fun resumePush(context: Context) {
        pushStopped = false
    }

    @JvmStatic fun isPushStopped(context: Context) = pushStopped
}
