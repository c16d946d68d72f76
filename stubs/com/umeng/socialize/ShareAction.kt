// Stands in for Umeng Share's ShareAction (com.umeng.socialize): sharing to WeChat and QQ cannot run here, so
// share() sends nothing and shows nothing, as with no share app to hand the content to.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(activity: Activity) {
    fun setPlatform(platform: SHARE_MEDIA) = this
    fun withText(text: String?) = this
    fun withMedia(web: UMWeb) = this
    fun withMedia(image: UMImage) = this
    fun setCallback(listener: UMShareListener?) = this
    fun share() {}
}
