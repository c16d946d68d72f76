// Stands in for Umeng Share's PlatformConfig (com.umeng.socialize): keeps the platform keys that the app sets;
// WXCallbackActivity reads the WeChat app id.
package com.umeng.socialize

object PlatformConfig {
    var weixinAppId: String? = null
        private set

    @JvmStatic
    fun setWeixin(appId: String, appSecret: String) {
        weixinAppId = appId
    }

    @JvmStatic
    fun setQQZone(appId: String, appKey: String) {}

    @JvmStatic
    fun setWXFileProvider(authority: String) {}
}
