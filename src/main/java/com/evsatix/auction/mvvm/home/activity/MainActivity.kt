/*
 * Hosts the app's bottom-tab shell: a tab bar and a ViewPager2-style pager that share one index,
 * built from parallel lists of tab entries and fragments whose length depends on
 * AppUtil.isShowAccessories. Startup dialogs run as a chain: onResume on tab 0 requests the
 * version, the version result calls checkProtocol, the protocol result calls checkRemind, and the
 * remind result shows a dialog. EventBus subscribers schedule delayed auction refresh events on a
 * main-looper Handler, refresh user info, and forward open times to AuctionService. The activity
 * also manages the JPush alias around login and logout, and exits the process on a double back
 * press.
 */
package com.evsatix.auction.mvvm.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.renmetor.base.util.SpUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.umeng.socialize.UMShareAPI
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMainBinding
import com.evsatix.auction.mode.bean.TabEntityBean
import com.evsatix.auction.mode.event.AuctionDownMessage
import com.evsatix.auction.mode.event.OpenAuctionServiceTimeEvent
import com.evsatix.auction.mode.recycle.HomeRemindBean
import com.evsatix.auction.mode.response.FreeCautionDialogResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mode.response.UserProtocolResponse
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mvvm.accessoriesZone.fragment.AccessoriesZoneFragment
import com.evsatix.auction.mvvm.auction.other.fragment.AuctionListFragment
import com.evsatix.auction.mvvm.common.adapter.CommonFragmentAdapter
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.dialog.FreeCautionDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeTransactionHomeFragment
import com.evsatix.auction.mvvm.home.dialog.HomeRemindDialog
import com.evsatix.auction.mvvm.home.fragment.HomePageV4Fragment
import com.evsatix.auction.mvvm.home.viewmodel.MainViewModel
import com.evsatix.auction.mvvm.mine.account.fragment.MineFragment
import com.evsatix.auction.mvvm.push.activity.PushReceiverActivity
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.VersionUtil
import com.evsatix.auction.util.AppUtil
import com.evsatix.auction.util.HomePageDrawable
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXSystemUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.system.exitProcess

class MainActivity : BaseAuctionActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        /**
         * Bundle key under which the selected tab index survives recreation.
         */
        private const val FRAGMENT_CURRENT_POSITION = "currentPosition"

        /**
         * The push message default of "" means no forwarding, because initData skips empty
         * messages; a non-null shareUriData becomes the intent data, which initData opens in
         * ShareOpenActivity.
         */
        fun newInstance(mActivity: FragmentActivity, jpushMessage: String? = "",shareUriData: Uri? = null): Intent {
            val home = Intent(mActivity, MainActivity::class.java)
            home.putExtra("JPushMessage", jpushMessage)
            home.data = shareUriData
            return home
        }
    }

    /**
     * Read once in initData; when true there are five tabs and the fifth tab moves to index 4
     * instead of 3.
     */
    private var mIsShowAccessories = false
    private var mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Indexes both mTabEntities and mFragmentList, which are filled in the same order so that a
     * tab position is also a page position.
     */
    private var mCurrentPosition = 0

    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Time of the last unconfirmed back press, used for the 2000 ms exit window.
     */
    private var mBackPressed: Long = 0
    /**
     * Set when tab 2 asks for the caution dialog, so that the FreeCautionDialogResponse observer
     * can show the dialog once a slow image response arrives.
     */
    private var mIsShowCaution = false
    private var mCautionResponse: FreeCautionDialogResponse? = null
    /**
     * True while a version update dialog is open; onResume checks it so the version is not
     * requested again until the dialog callback clears it.
     */
    private var isShowUpdateDialog: Boolean=false

    /**
     * Each message carries an auction id in obj; when its delay ends, the id is posted on the
     * EventBus tag "auctionRefresh".
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            EventBus.getDefault().post(msg.obj.toString(), "auctionRefresh")
        }
    }

    private var shareUriData: Uri?=null

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): MainViewModel {
        return MainViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before super so that the saved state includes the index.
        outState.putInt(FRAGMENT_CURRENT_POSITION, mCurrentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Restores the index so the tab bar and the pager reopen on the same page after
        // recreation.
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt(
                FRAGMENT_CURRENT_POSITION,
                0
            )
        }
        mIsShowAccessories = AppUtil.isShowAccessories
        val message = intent.getStringExtra("JPushMessage") ?: ""
        // A push message in the launch intent is handed on to PushReceiverActivity with the same
        // extra key.
        if (message.isNotEmpty()) {
            val intent = Intent(this, PushReceiverActivity::class.java)
            intent.putExtra("JPushMessage", message)
            launchActivity(intent)
        }
        // Only a logged-in user gets the push alias bound and user info fetched, which leads to
        // the IM login.
        if (LoginResponse.isLogon()) {
            registerAlias()
            verifyToken("")
        }
        binding.homeTabLayout.background = HomePageDrawable.tabBg()
        mTabEntities.add(
            TabEntityBean(
                "首页",
                R.mipmap.icon_bottom_home,
                R.mipmap.icon_bottom_home_select
            )
        )
        mTabEntities.add(
            TabEntityBean(
                "拍卖",
                R.mipmap.icon_bottom_auction,
                R.mipmap.icon_bottom_auction_select
            )
        )

        mTabEntities.add(
            TabEntityBean(
                "交易",
                R.mipmap.icon_bottom_free,
                R.mipmap.icon_bottom_free_select
            )
        )

        // When enabled, this entry takes index 3 and shifts the last tab to index 4.
        if (mIsShowAccessories) {
            mTabEntities.add(
                TabEntityBean(
                    "配件",
                    R.mipmap.icon_bottom_accessories,
                    R.mipmap.icon_bottom_accessories_select
                )
            )
        }
        mTabEntities.add(
            TabEntityBean(
                "我的",
                R.mipmap.icon_bottom_mine,
                R.mipmap.icon_bottom_mine_select
            )
        )

        // This order must mirror the tab entries above; adding a tab means changing both lists at
        // the same position.
        mFragmentList.add(HomePageV4Fragment.newInstance())
        mFragmentList.add(AuctionListFragment.newInstance())
        mFragmentList.add(FreeTransactionHomeFragment.newInstance())
        if(mIsShowAccessories){
            mFragmentList.add(AccessoriesZoneFragment.newInstance())
        }
        mFragmentList.add(MineFragment.newInstance())

        binding.homeFragment.adapter = CommonFragmentAdapter(this, mFragmentList)
        binding.homeTabLayout.setTabData(mTabEntities)
        binding.homeTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mCurrentPosition = position
                binding.homeFragment.setCurrentItem(mCurrentPosition, false)
                // Index 2 is the third tab in both layouts. The caution dialog shows only when the
                // stored flag is 0. It becomes 1 once shown and goes back to 0 on exit, and a
                // missing key reads as -1, which does not trigger it.
                if (position == 2) {
                    if (SpUtils.getInt("communityDialog", -1) == 0) {
                        mIsShowCaution = true
                        showCautionDialog()
                    }
                }
                changeStatusBarMode()
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Selects the restored tab before the page is moved, so the two stay in step.
        binding.homeTabLayout.currentTab = mCurrentPosition
        // With swiping off, pages change only through the tab bar listener, which keeps
        // mCurrentPosition accurate.
        binding.homeFragment.isUserInputEnabled = false
        // Keeping every page offscreen means no fragment is destroyed while the user switches
        // tabs.
        binding.homeFragment.offscreenPageLimit = mFragmentList.size
        binding.homeFragment.setCurrentItem(mCurrentPosition, false)
        // Prefetches the caution image so the dialog can open immediately on tab 2.
        vm.getCautionImg()
        shareUriData=intent.data
        shareUriData?.let {
            launchActivity(ShareOpenActivity.newInstance(this,it))
        }
    }


    /**
     * Passes false for index 0 and for indices 3 and 4 with five tabs. With four tabs it passes
     * false for indices 0 and 3. This covers the first tab and the last tab in both layouts.
     */
    private fun changeStatusBarMode() {
        if (mIsShowAccessories) {
            setStatusBarMode(
                mCurrentPosition != 3 && mCurrentPosition != 0 && mCurrentPosition != 4
            )
        } else {
            setStatusBarMode(
                mCurrentPosition != 0 && mCurrentPosition != 3
            )
        }
    }



    override fun addSubscriptions() {
        // Stores the image response and shows the dialog only if tab 2 already asked for it.
        observe(FreeCautionDialogResponse::class.java, success = {
            mCautionResponse = it.data
            if (mIsShowCaution) {
                showCautionDialog()
            }
        }, fail = {
        })
        // A user info response means the token is valid, so IM login uses the stored phone and
        // signature; a failure shows the expired-login message.
        observe(UserInfoResponse::class.java, success = {
            TXIMManager.getInstance()
                .timLogin(LoginResponse.userTele, LoginResponse.userSig)
        }, fail = {
            showMessage("登录信息失效，请重新登录")
        })
        observeList(HomeRemindBean::class.java, success = {
            if(!it.data.isNullOrEmpty()){
                showRemindDialog(it.data!!)
            }
        })
        // First step of the dialog chain. A null body, no update, a failure, option "0", or
        // closing the update dialog all continue to checkProtocol.
        observe(VersionResponse::class.java, success = {
            if(it.data==null){
                checkProtocol()
                return@observe
            }
            val versionResponse = it.data
            versionResponse?.let {
                if (VersionUtil.isUpdate(
                        ZXSystemUtil.getVersionName(),
                        versionResponse.appID
                    )
                ) {
                    if (versionResponse.updateCompel != null) {

                        // "0" shows only a toast; "1" and "2" open the update dialog, whose
                        // callback resumes the chain.
                        when (versionResponse.updateCompel) {
                            "0" -> {
                                checkProtocol()
                                "发现新版本，可以在设置里更新哦".show()
                            }
                            "1" -> {
                                // Set before the dialog opens so that an onResume triggered while
                                // it shows does not request the version again.
                                isShowUpdateDialog=true
                                VersionUtil.updateDialog(
                                    versionResponse,
                                    this
                                ) {
                                    isShowUpdateDialog=false
                                    checkProtocol()
                                }
                            }
                            "2" -> {
                                isShowUpdateDialog=true
                                VersionUtil.updateDialog(
                                    versionResponse,
                                    this
                                ){
                                    isShowUpdateDialog=false
                                    checkProtocol()
                                }
                            }
                        }
                    }
                }else{
                    checkProtocol()
                }
            }
        }, fail = {

            checkProtocol()
        })

        // Second step of the dialog chain. ycarflag is saved on LoginResponse, and flag 1 shows
        // the account protocol dialog, whose callback calls checkRemind. Every other path calls
        // checkRemind directly.
        observe(UserProtocolResponse::class.java, success = {
            if(it.data==null){
                checkRemind()
                return@observe
            }
            val data = it.data
            data?.let {
                LoginResponse.setPhaseSaleProtocol(data.ycarflag==1)
                if(data.flag==1){
                    val dialog= AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_ACCOUNT, "")
                    dialog.mCallBack = {
                        checkRemind()
                    }
                    dialog.show(supportFragmentManager, "protocolDialog")
                }else{
                    checkRemind()
                }
            }
        }, fail = {
            checkRemind()
        })
    }

    /**
     * When no image response has been received yet, this requests it and returns; the observer
     * shows the dialog later because mIsShowCaution is already set.
     */
    private fun showCautionDialog() {
        if (mCautionResponse == null) {
            vm.getCautionImg()
            return
        }
        mCautionResponse?.let {
            // Marking the flag as 1 stops tab 2 from showing the dialog again until onBackPressed
            // resets it.
            SpUtils.put("communityDialog", 1)
            FreeCautionDialogFragment.newInstance(it.picturepath)
                .show(supportFragmentManager, "cautionDialog")
        }
    }

    private fun showRemindDialog(data: List<HomeRemindBean>) {
        // The cast throws ClassCastException unless the list received at runtime is a
        // java.util.ArrayList.
        val dialog= HomeRemindDialog.newInstance(data as java.util.ArrayList<HomeRemindBean>)
        // A true argument asks the view model to postpone reminders through afterThreeDayRemind.
        dialog.onAfterRemindClick = {
            if(it){
                vm.afterThreeDayRemind()
            }
        }
        dialog.show(supportFragmentManager, "remindDialog")
    }

    private fun checkProtocol(){
        // Logged-out users stop the chain here, so neither the protocol nor the reminders are
        // requested.
        if(LoginResponse.isLogon()){
            vm.showProtocol()
        }
    }

    private fun checkRemind(){
        vm.getRemind()
    }

    @Subscriber(tag = "auctionDownMessage", mode = ThreadMode.MAIN)
    fun getAuctionDownTime(downMessage: List<AuctionDownMessage>) {
        // Each event replaces the whole schedule: pending refreshes from the previous list are
        // dropped before the new ones are posted.
        mHandler.removeCallbacksAndMessages(null)
        for (message in downMessage) {
            // A null time becomes -1 and is skipped.
            val time = message.time ?: -1L
            if (time > 0) {
                // Post a refresh for this auction 2s after its end, measured against server time
                val downTime = time - TimeManager.getInstance()
                    .serviceTime + 2000
                // Example: with an end time of 100000 and a server time of 95000, the delay is
                // 7000 ms. An auction that ended 3000 ms ago gives -1000 and is not scheduled.
                if (downTime > 0) {
                    val refreshMessage = Message()
                    refreshMessage.obj = message.auctionID
                    mHandler.sendMessageDelayed(refreshMessage, downTime)
                }
            }
        }
    }

    @Subscriber(tag = "verifyToken", mode = ThreadMode.MAIN)
    fun verifyToken(s: String) {
        // The result goes to the UserInfoResponse observer, which either logs into IM or reports
        // an expired login.
        vm.getUserInfo()
    }


    override fun onBackPressed() {
        // Example: a first press at 10000 records that time; a second press at 11500 satisfies
        // 12000 > 11500 and exits, while a press at 12500 shows the hint and restarts the window.
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            mHandler.removeCallbacksAndMessages(null)
            // Resetting the flag to 0 lets the caution dialog appear again on tab 2 in the next
            // session.
            SpUtils.put("communityDialog", 0)
            ActivityStackManager.killAllActivity()
            exitProcess(0)
        } else {
            showMessage("再次点击返回键退出")
            mBackPressed = System.currentTimeMillis()
        }
    }

    override fun loginSuccess(token: String?) {
        // After login, the push alias is bound and the dialog chain resumes at the protocol step,
        // skipping the version check.
        registerAlias()
        checkProtocol()
    }

    override fun loginExit() {
        // Uses the same sequence number, 1, as setAlias in registerAlias.
        JPushInterface.deleteAlias(this, 1)
    }

    private fun registerAlias() {
        // resumePush is called when isPushStopped returns false; the alias is then bound to the
        // current user id.
        if (!JPushInterface.isPushStopped(ZXApp.getContext())) {
            JPushInterface.resumePush(ZXApp.getContext())
        }
        JPushInterface.setAlias(this, 1, LoginResponse.userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the Umeng share SDK receives the outcome of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        // Each resume on tab 0 restarts the version, protocol and remind chain, unless an update
        // dialog is still open.
        changeStatusBarMode()
        JPushInterface.onResume(this)
        if(mCurrentPosition==0){
            if(!isShowUpdateDialog)
            vm.getVersion()
        }
        super.onResume()
    }

    @Subscriber(tag = "sendOpenAuctionTime", mode = ThreadMode.MAIN)
    fun sendOpenAuctionTimeToService(event: OpenAuctionServiceTimeEvent) {
        lifecycleScope.launch {
            // Collecting with no action just runs the flow inside lifecycleScope, so it is
            // cancelled when the activity is destroyed.
            AuctionService.sendOpenAuctionCarTime(event).collect()
        }
    }
}
