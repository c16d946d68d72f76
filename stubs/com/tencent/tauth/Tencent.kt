// Stands in for the QQ open SDK's Tencent (com.tencent.tauth): the privacy consent flag that the app sets
// before Umeng Share's QQ platform, which does not run here.
package com.tencent.tauth

object Tencent {
    @JvmStatic
    fun setIsPermissionGranted(granted: Boolean) {}
}
