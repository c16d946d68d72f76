// Stands in for JCore's JCommonService (cn.jpush.android.service), which the app's JPushCommonService extends:
// a service with nothing to bind, since no push service runs here.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
