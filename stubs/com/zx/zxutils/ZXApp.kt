// Stand-in for ZXUtils' ZXApp (com.zx.zxutils, a JitPack library the registry doesn't serve):
// holds the application context and the debug switch that the other ZX utilities read.
package com.zx.zxutils

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

object ZXApp {

    private var application: Application? = null

    /** Debug output of ZXLogUtil is on only when init was given debug = true. */
    internal var isDebug = false
        private set

    fun init(app: Application, debug: Boolean) {
        application = app
        isDebug = debug
    }

    /** The application given to init, or the running application before init. */
    fun getContext(): Context = application ?: Utils.getApp()
}
