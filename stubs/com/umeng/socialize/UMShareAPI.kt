// Stands in for Umeng Share's UMShareAPI (com.umeng.socialize): no share or third-party login screen runs here,
// so no activity result is ever its own; isInstall asks the package manager for the platform's app.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.umeng.socialize.bean.SHARE_MEDIA

class UMShareAPI private constructor() {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun isInstall(activity: Activity, platform: SHARE_MEDIA): Boolean {
        val pkg = when (platform) {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> "com.tencent.mm"
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> "com.tencent.mobileqq"
            SHARE_MEDIA.SINA -> "com.sina.weibo"
        }
        return try {
            activity.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context) = instance
    }
}
