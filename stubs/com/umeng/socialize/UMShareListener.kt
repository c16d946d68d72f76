// Stands in for Umeng Share's UMShareListener (com.umeng.socialize): told how a share went. ShareAction shares
// nothing here, so it is never called.
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onResult(platform: SHARE_MEDIA)
    fun onError(platform: SHARE_MEDIA, throwable: Throwable)
    fun onCancel(platform: SHARE_MEDIA)
}
