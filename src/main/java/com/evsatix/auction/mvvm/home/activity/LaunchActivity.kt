/*
 * Splash screen that shows a stored launch image with a five-second skip countdown, and holds back
 * third-party SDK setup until privacy consent is stored. initData reads stored state, starts the
 * countdown if there is an image, then calls showUserPrivacy. That method either sets up the
 * crash, push, analytics and IM libraries at once or waits for the consent dialog's answer. Every
 * path to MainActivity goes through startMain, whose isCanGoToMain flag lets only the first
 * eligible caller launch it, so the countdown, skip button and consent path never open it twice.
 */
package com.evsatix.auction.mvvm.home.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.visible
import com.renmetor.base.util.ActivityStackManager
import com.renmetor.base.util.SpUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityLaunchBinding
import com.evsatix.auction.mvvm.common.dialog.UserPrivacyDialogFragment
import com.evsatix.auction.mvvm.home.viewmodel.LaunchViewModel
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AppUtil
import com.evsatix.auction.util.HomePageDrawable
import com.zx.zxutils.util.ZXImageLoaderUtil
import com.zx.zxutils.util.ZXSystemUtil
import kotlin.system.exitProcess

class LaunchActivity : BaseAuctionActivity<LaunchViewModel, ActivityLaunchBinding>() {
    private var shareUriData: Uri? = null
    private var privacyDialog = UserPrivacyDialogFragment.newInstance()
    private var isCanGoToMain = true
    /**
     * Ticks once per second for five seconds; onTick shows whole seconds left, e.g. 3400 ms
     * remaining displays 3.
     */
    private val timeDown = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.launchTimeDown.text = "跳过 ${millisUntilFinished / 1000}"
        }

        override fun onFinish() {
            // Reopens the gate first, because initData closed it while the image is shown.
            isCanGoToMain = true
            startMain()
        }
    }

    override fun getViewBinding(): ActivityLaunchBinding =
        ActivityLaunchBinding.inflate(layoutInflater)

    override fun getViewModel() = LaunchViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        shareUriData = intent.data
        AppUtil.isShowAccessories = (SpUtils.getInt("mainTabAccessories", 0) == 1)
        val lunchImg = SpUtils.getString("lunchImage", "")
        // With no stored image the gate stays open, so consent alone leads straight to the main
        // screen.
        if (lunchImg.isNotEmpty()) {
            binding.launchTimeDown.visible()
            ZXImageLoaderUtil.displayNoPlaceholderNoError(binding.launchImage, lunchImg)
            // Closing the gate turns showUserPrivacy's startMain call into a no-op until the
            // countdown ends or the user taps skip.
            isCanGoToMain = false
            timeDown.start()
        }
        binding.launchTimeDown.background = HomePageDrawable.lunchTimeDownBg()
        binding.launchTimeDown.clickDelay {
            // Cancelling before navigating stops onFinish from calling startMain a second time.
            timeDown.cancel()
            isCanGoToMain = true
            startMain()
        }
        TimeManager.getInstance().timeVerify()
        SpUtils.put("communityDialog", 0)
        hideBottomUIMenu()
        showUserPrivacy()
    }

    private fun showUserPrivacy() {
        // Consent is stored as 1; on a fresh install the default of -1 routes to the dialog.
        if (SpUtils.getInt("userPrivacyProtocol", -1) == 1) {
            initCrash()
            initJPush()
            initUmeng()
            startMain()
            TXIMManager.getInstance().init()
        } else {
            // Accepting stores consent, so later launches skip the dialog; declining closes every
            // tracked activity and ends the process.
            privacyDialog.mCallBack = {
                if (it) {
                    SpUtils.put("userPrivacyProtocol", 1)
                    initCrash()
                    initJPush()
                    initUmeng()
                    startMain()
                    TXIMManager.getInstance().init()
                } else {
                    ActivityStackManager.killAllActivity()
                    exitProcess(0)
                }
            }
            privacyDialog.show(supportFragmentManager, "privacyDialog")
        }
    }

    /**
     * Synchronized, and the flag is cleared before launching, so only the first of overlapping
     * callers navigates; a missing push extra is passed on as an empty string.
     */
    @Synchronized
    private fun startMain() {
        if (isCanGoToMain) {
            isCanGoToMain = false
            val jPushMessage = intent.getStringExtra("JPushMessage")
            launchActivity(MainActivity.newInstance(this, jPushMessage ?: "", shareUriData))
        }
    }

    override fun addSubscriptions() {
    }

    override fun onDestroy() {
        // Stops onFinish from running after destruction and launching MainActivity from a dead
        // activity.
        timeDown.cancel()
        super.onDestroy()
    }

    private fun hideBottomUIMenu() {
        val decorView: View = window.decorView
        // HIDE_NAVIGATION hides the bar, and IMMERSIVE keeps it hidden until the user swipes in
        // from the edge.
        val option: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    private fun initUmeng() {
        Tencent.setIsPermissionGranted(true)
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        UMConfigure.setLogEnabled(true)
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setWXFileProvider("com.evsatix.auction.fileprovider")
    }

    private fun initJPush() {
        // Push starts with the badge, geofence, smart push, link merge, data insights, auto wakeup
        // and app-terminate features turned off, and collection auth granted.
        JPushInterface.setDebugMode(false)
        val context: Context = this
        JPushInterface.init(context)
        JPushInterface.setBadgeNumber(context, -1)
        JPushInterface.setGeofenceEnable(context, false)
        JPushInterface.setSmartPushEnable(context, false)
        JPushInterface.setLinkMergeEnable(context, false)
        JPushInterface.setDataInsightsEnable(context, false)
        JCollectionAuth.enableAutoWakeup(context, false)
        JCollectionAuth.setAuth(context, true)
        JCollectionAuth.enableAppTerminate(context, false)
    }

    private fun initCrash() {
        // Crash reports carry the "auction" channel plus the app's version name and package name.
        val strategy = CrashReport.UserStrategy(applicationContext)
        strategy.appChannel = "auction"
        strategy.setAppVersion(ZXSystemUtil.getVersionName())
        strategy.setAppPackageName(ZXSystemUtil.getPackageName())
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }
}
