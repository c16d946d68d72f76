/*
 * Sets up process-wide services at start-up and keeps the shared activity stack in step with live
 * activities. onCreate sets screen scaling against a 375dp-wide design and starts the utility and
 * key-value storage libraries. It then builds one OkHttp client for all RxHttp requests and sets
 * up the crash handler and Realm. The request hook reads the login state on each request, so
 * logging in or out changes headers without rebuilding the client.
 */
package com.evsatix.auction.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import com.renmetor.base.util.ActivityStackManager
import com.renmetor.base.util.SpUtils
import com.bumptech.glide.request.target.ViewTarget
import com.evsatix.auction.R
import com.evsatix.auction.exception.ExceptionHandler
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.realm.RealmUtil
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXSystemUtil
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

@HiltAndroidApp
class AuctionApplication : Hilt_AuctionApplication(), Application.ActivityLifecycleCallbacks{
    /**
     * The one flag for debug output in both the utility library and RxHttp; it stays false unless
     * changed here.
     */
    private var isDebug=false

    override fun onCreate() {
        super.onCreate()
        JCollectionAuth.setAuth(this, false)
        // Registered before any activity exists, so onActivityCreated also sees the first one.
        registerActivityLifecycleCallbacks(this)
        //配置全局布局比例
        AutoSizeConfig.getInstance()
            .setDesignWidthInDp(375)
            .setBaseOnWidth(true)//设置要基于宽度
            .setExcludeFontScale(true)//设置不根据系统字体大小调整而改变比例大小
        ZXApp.init(this, isDebug)
        SpUtils.initMMKV(this)

        initOkHttp()
        // Gives Glide its own view tag id, so the tag Glide sets does not clash with tags the app
        // puts on the same views.
        ViewTarget.setTagId(R.id.tag_glide)
        ExceptionHandler.instance.init(this)
        RealmUtil.initRealm()
    }


    private fun initOkHttp() {
        // All three timeouts are 60000 ms, that is 60 seconds.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60000L, TimeUnit.MILLISECONDS)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .writeTimeout(60000L, TimeUnit.MILLISECONDS)
            .build()
        RxHttpPlugins.init(client).setDebug(isDebug, true)
            .setOnParamAssembly { p ->
                if (LoginResponse.isLogon()) {
                    // When logged in, the same token is sent three times: as a "token" parameter,
                    // as an Authorization header and as a token header.
                    val token = LoginResponse.token
                    p.add("token",token)
                    p.addHeader("Authorization", token)//使用Header传递Token
                    p.addHeader("token", token)//使用Header传递Token
                }
                // Sent on every request, logged in or not, with brand, model and SDK version
                // joined by "/".
                p.addHeader("Device-Model",
                    ZXSystemUtil.getMobileBrand() + "/" + ZXSystemUtil.getModel() + "/" + ZXSystemUtil.getSDKVersion())
                p.addHeader("version", ZXSystemUtil.getVersionName())
                p.addHeader("appType", "Android")
            }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.addActivityToStack(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.popActivityToStack(activity)
    }


}
