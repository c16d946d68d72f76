// Stands in for JCore's JCollectionAuth (cn.jiguang.api.utils): the consent switches the app sets for the JPush
// SDK, which does not run here.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    @JvmStatic fun setAuth(context: Context, auth: Boolean) {}
    @JvmStatic fun enableAutoWakeup(context: Context, enable: Boolean) {}
    @JvmStatic fun enableAppTerminate(context: Context, enable: Boolean) {}
}
