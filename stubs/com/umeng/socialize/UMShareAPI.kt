// Stands in for Umeng Share's UMShareAPI (com.umeng.socialize): no share or third-party login screen runs here,
// so no activity result is ever its own.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context) = instance
    }
}
