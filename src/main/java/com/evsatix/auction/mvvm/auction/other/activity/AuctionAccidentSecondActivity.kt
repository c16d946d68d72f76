/*
 * Shows one car of an auction session and moves it through a state machine held in mStatus.
 * scheduler sets the state and starts a detail fetch, a result fetch or the finish handling.
 * showContent renders a fetched AuctionOpenBatResponse and picks the next state from its isDeal
 * flag and countdown. When the countdown ends, the result is fetched and announced, and after a
 * pause the next car of the same auction loads into this screen. Socket pushes reach
 * handleBidPrice, which patches mResponse and redraws. Bids go through the view model, whose
 * results return to the observers in addSubscriptions.
 */
package com.evsatix.auction.mvvm.auction.other.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.extend.show
import com.renmetor.base.extend.showToastDelay
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.toVideoUri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.visible
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.config.AuctionResponseException
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.databinding.ActivityAuctionAccidentSecondBinding
import com.evsatix.auction.mode.event.AuctionSocketMessage
import com.evsatix.auction.mode.event.OpenAuctionServiceTimeEvent
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.AuctionOfferMoneyResponse
import com.evsatix.auction.mode.response.AuctionOpenBatResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.response.PreBidCommissionResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckInitializeResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mvvm.auction.other.dialog.CarClinchDealDialog
import com.evsatix.auction.mvvm.auction.other.dialog.PreBidDialog
import com.evsatix.auction.mvvm.auction.other.dialog.SecondCarPriceCheckDialog
import com.evsatix.auction.mvvm.auction.other.viewmodel.AuctionHallViewModel
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.activity.VideoActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportTypeDialog
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.postEventBus
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXTimeUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The base class receives the binding and view model from getViewBinding and getViewModel.
 * initData, an override of the base class, reads the launch extras and starts the first fetch.
 */
class AuctionAccidentSecondActivity : BaseAuctionActivity<AuctionHallViewModel, ActivityAuctionAccidentSecondBinding>() {
    companion object {
        /**
         * Packs the car ID, auction ID and session start time under the keys below, and initData
         * reads them back. A null auctionTime is read back as 0 by getLongExtra, which makes the
         * not-yet-started check on the pre-bid auction button always pass.
         */
        fun newInstance(mActivity: FragmentActivity, carId: String?, auctionId: String?, auctionTime: Long?): Intent {
            val intent = Intent(mActivity, AuctionAccidentSecondActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_AUCTION_TIME, auctionTime)
            return intent
        }

        /**
         * Same extras as the FragmentActivity overload, for callers that only hold a Context.
         */
        fun newInstance(context: Context, carId: String?, auctionId: String?, auctionTime: Long?): Intent {
            val intent = Intent(context, AuctionAccidentSecondActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_AUCTION_TIME, auctionTime)
            return intent
        }

        /**
         * Extra keys shared by both newInstance overloads and initData. A mismatch would leave
         * mCarId and mAuctionId null.
         */
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_AUCTION_ID = "auctionId"
        private const val INTENT_AUCTION_TIME = "auctionTime" //拍卖会开拍时间
    }

    override fun getViewBinding(): ActivityAuctionAccidentSecondBinding {
      return ActivityAuctionAccidentSecondBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AuctionHallViewModel {
        return AuctionHallViewModel()
    }

    /**
     * Holds the last confirm-bid dialog from bidPrice, so closeAffirmBidDialog can dismiss it when
     * the result fetch starts or the screen closes.
     */
    private var mAffirmBidDialog: Dialog? = null
    /**
     * Created in initData ahead of the login check, so onDestroy can call destroy on it even when
     * the screen closes early.
     */
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround
    /**
     * Built in initMedia, which runs only after the login check passes. This is why onDestroy
     * checks isInitialized before releasing it.
     */
    private lateinit var mSoundPool: SoundPool
    /**
     * Gate read by bidPrice. It is written only through changeBidPriceBg, so the flag and the
     * submit button's background stay in step.
     */
    private var isCanBidPrice = false
    /**
     * Server time captured when the screen opened. sendOpenTime posts it on destroy if mStatus is
     * still CAR_NOT_START.
     */
    private var mOpenTime = 0L
    private var isVoiceBroadcast = false

    /**
     * Sound IDs returned by SoundPool.load in initMedia. showMedia both plays these values and
     * matches on them, and they stay 0 until initMedia runs.
     */
    private var mCarClinchDeal = 0
    private var mCarNotClinchDeal = 0
    private var mBidPriceSuccess = 0
    private var mBidPriceFail = 0
    private var mLoseBid = 0

    /**
     * Copied from LoginResponse.userIsRegulatory. Values 2 and 3 hide the starting price in
     * showContent and change which fee rows and which price showBidInfo displays.
     */
    private var mMemberType = 0

    /**
     * Starts as the launch extra and is overwritten in showContent with the loaded car's ID, so
     * after a jump to the next car it names the new car. getCarId maps null to an empty string.
     */
    private var mCarId: String? = ""
    fun getCarId(): String = mCarId ?: ""
    private var mAuctionId: String? = ""
    private var mAuctionTime = 0L

    /**
     * Current step of the car life cycle. It is written by scheduler and, for the live case,
     * directly by showContent; observers and socket handlers branch on it.
     */
    private var mStatus = AuctionCarStatus.CAR_NOT_START
    private var mUserId: String = ""

    /**
     * Latest car detail. showContent replaces it, while handleBidPrice, getCarResult and socket
     * code 6 patch fields in place.
     */
    private var mResponse =  AuctionOpenBatResponse()

    /**
     * Multiplier applied to markUp for the live bid increment. The plus and minus buttons clamp it
     * to 1..20, and it is reset to 1 after each bid result and each content load.
     */
    private var raiseCount = 1
    private val maxRaiseCount = 20
    private val minRaiseCount = 1

    /**
     * Banner items for the current car. They are rebuilt in showContent only when the car ID
     * changes, and are passed to ImageListActivity for cars other than type "1".
     */
    private val mPhotoBanner = ArrayList<CommonBannerBean>()
    /**
     * Server-provided setting, refreshed on each showContent, that decides whether bidPrice asks
     * for confirmation before sending.
     */
    private var isShowAffirmBidDialog = true

    private lateinit var mBannerPage: BannerViewPager<CommonBannerBean>
    private lateinit var mBannerAdapter: CommonBannerAdapter
    /**
     * Share text built from the car in showContent and sent along when the share URL arrives.
     */
    private var mShareTitle = ""
    private var mShareDesc = ""

    /**
     * The order matters. The login check runs before initView and initMedia, so on failure the
     * banner and sound pool are never set up. initView must come before the first fetch because
     * showContent uses mBannerPage.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mOpenTime = TimeManager.getInstance().serviceTime
        // Back presses go through closeMyself, so a car that has left CAR_NOT_START asks for
        // confirmation instead of closing at once.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeMyself()
            }
        })
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        mAuctionTime = intent.getLongExtra(INTENT_AUCTION_TIME, 0)
        // Without a token the screen closes immediately. Returning here skips initView, initMedia
        // and the first fetch.
        if (LoginResponse.token.isEmpty()) {
            showMessage("请先登录系统")
            killMyself()
            return
        }
        mUserId = LoginResponse.userId
        // These are session copies: toggling sound in the toolbar changes isVoiceBroadcast only
        // for this screen.
        isVoiceBroadcast = LoginResponse.userIsAudioPlay
        mMemberType = LoginResponse.userIsRegulatory
        initView()
        initMedia()
        // The first fetch loads the car named by the launch extra; later states may load with an
        // empty car ID.
        binding.auctionHallStatusView.showLoading()
        scheduler(AuctionCarStatus.CAR_NOT_START)
    }

    /**
     * Any pending confirm dialog is dismissed first. Only CAR_NOT_START closes directly; every
     * other state asks first, and declining leaves the screen and its state untouched.
     */
    private fun closeMyself() {
        closeAffirmBidDialog()
        if (mStatus == AuctionCarStatus.CAR_NOT_START) {
            super.killMyself()
        } else {
            ZXDialogUtil.showYesNoDialog(this, "确定是否要退出",
                "您当前浏览的车辆正在竞拍中",
                { dialog, _ ->
                    dialog.dismiss()
                    super.killMyself()
                })
        }
    }

    @Synchronized
    private fun scheduler(status: AuctionCarStatus, delay: Long = 0L) {
        mStatus = status
        when (status) {
            AuctionCarStatus.CAR_NOT_START -> {
                getCarDetail(mCarId, delay)
            }
            AuctionCarStatus.CAR_STARTING -> {
                getCarDetail("", delay)
            }
            AuctionCarStatus.CAR_GET_RESULT -> {
                // Closed before the result fetch so that a confirmation for the ended car is not
                // left open.
                closeAffirmBidDialog()
                getCarResult()
            }
            AuctionCarStatus.CAR_PLAY_RESULT -> {
                handleCarFinish()
            }
            AuctionCarStatus.CAR_FINISH_NEXT -> {
                getCarDetail("", delay)
            }
        }
    }

    /**
     * Registers one observer per result type coming from the view model, each with success, error
     * and loading handlers. Results typed as String are taken as the share URL and passed, with
     * mShareTitle and mShareDesc, to NavigationUtil.toWxShare.
     */
    override fun addSubscriptions() {
        //出价
        observe(AuctionOfferMoneyResponse::class.java, success = {//成功
            if (mStatus == AuctionCarStatus.CAR_NOT_START) { //预出价
                // A bid answered while the car is still CAR_NOT_START is a pre-bid. Rerunning the
                // same state reloads the car so the new advance price shows.
                scheduler(mStatus) //刷新车辆详情
                showToastDelay("预出价成功")
                dissLoadingDialog()
            } else {
                // A live bid was accepted: the increment returns to one step and the success sound
                // and toast play. On this path the submit button is re-enabled only when the next
                // showBidInfo redraws the notice.
                raiseCount = 1
                showBidMarkUp()
                showMedia(mBidPriceSuccess)
            }
        }, error = {//失败
            val code = it.code
            if (code == null || code != 200) {
                // This branch handles a code that is null or not 200. A code of 200 delivered to
                // the error handler goes to the else branch below, which repeats the success
                // handling.
                val msg = it.msg
                if (msg != null) {
                    showToastDelay(msg)
                }
                // A failed pre-bid only clears the loading dialog shown by the pre-bid dialog
                // callback.
                if (mStatus == AuctionCarStatus.CAR_NOT_START) {
                    dissLoadingDialog()
                } else {
                    raiseCount = 1
                    showBidMarkUp()
                    // showMedia shows no toast for the failure sound, so the server message above
                    // is the only text shown.
                    showMedia(mBidPriceFail)
                    // bidPrice disabled the button before sending, so it is re-enabled here to
                    // allow another try.
                    changeBidPriceBg(true)
                    // While the car is live, it is reloaded so the displayed price is refreshed
                    // after the rejection.
                    if (mStatus == AuctionCarStatus.CAR_STARTING) {
                        scheduler(mStatus)
                    }
                }
            } else {
                if (mStatus == AuctionCarStatus.CAR_NOT_START) { //预出价
                    scheduler(mStatus) //刷新车辆详情
                    showToastDelay("预出价成功")
                    dissLoadingDialog()
                } else {
                    raiseCount = 1
                    showBidMarkUp()
                    showMedia(mBidPriceSuccess)
                }
            }
        }, loading = {})
        //预出价佣金
        observe(PreBidCommissionResponse::class.java, success = {
            if (it.data != null) {
                // Opens the pre-bid dialog in SUBMIT mode with the server's price and commission,
                // with missing values read as 0.0. Its callback sends the bid through offerMoney.
                showPreBidDialog(PreBidDialog.SUBMIT, it.data?.currentPrice ?: 0.0, it.data?.commission ?: 0.0)
            } else {
                showToastDelay("没有获取到佣金信息")
            }
        }, error = {
            val msg = it.msg
            if (msg != null) {
                show(msg)
            }
        }, loading = {})
        //获取报告状态
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data == null) {
                show("未查询到相关数据")
            } else {
                // Opens the payment page for the report, using the VIN of the currently shown car
                // and the voucher count converted with transitionInteger.
                it.data?.apply {
                    launchActivity(CheckReportPayActivity.newInstance(
                        this@AuctionAccidentSecondActivity, mResponse.vin,
                        payMoney, payNo, checkReportType, transitionInteger(this.voucherCount), true))
                }
            }
            dissLoadingDialog()
        }, error = {
            val msg = it.msg
            if (msg != null) {
                show(msg)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })
        //历史报告种类
        observeList(CheckReportTypePriceBean::class.java, success = { resources ->
            dissLoadingDialog()
            CheckReportTypeDialog.newInstance(resources.data).let { dialogFragment ->
                dialogFragment.onCheckClick = {
                    if (it.reportPath.isNullOrEmpty()) {
                        // A report type without a stored path is requested for this car. A type
                        // that has a path is opened directly in a web view.
                        vm.checkReport(mCarId ?: "", it.type ?: 0, 1)
                    } else {
                        launchActivity(WebViewActivity.newInstance(
                            this@AuctionAccidentSecondActivity,
                            it.reportPath, false,"车辆历史报告详情"))
                    }
                }
                dialogFragment.show(supportFragmentManager, "typeDialog")
            }
        }, error = { resources ->
            val msg = resources.msg
            if (msg != null) {
                show(msg)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })
        //二手车价格报告
        observe(SecondCarPriceCheckInitializeResponse::class.java, success = { resources ->
            if (resources.data == null ||
                resources.data?.report_url.isNullOrEmpty()) {
                // With no existing price report URL, the user goes straight to the check page.
                // Otherwise the dialog below lets them view the existing report or start a new
                // check.
                launchActivity(SecondCarPriceCheckActivity.newInstance(this, mCarId?: ""))
            } else {
                SecondCarPriceCheckDialog
                    .newInstance()
                    .apply {
                    onCheckClick = { isCheck ->
                        if (isCheck) {
                            launchActivity(WebViewActivity.newInstance(this@AuctionAccidentSecondActivity,
                                resources.data?.report_url, false,"二手车价格报告详情"))
                        } else {
                            launchActivity(SecondCarPriceCheckActivity.newInstance(this@AuctionAccidentSecondActivity, mCarId ?: ""))
                        }
                    }}.show(supportFragmentManager, "checkDialog")
            }
            dissLoadingDialog()
        }, error = {
            val msg = it.msg
            if (msg != null) {
                show(msg)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })
        //微信分享url获取成功
        observe(String::class.java, success = { resources ->
            dissLoadingDialog()
            NavigationUtil.toWxShare(this, resources.data, mShareTitle, mShareDesc)
        }, error = { resources ->
            val msg = resources.msg
            if (msg != null) {
                show(msg)
            }
            dissLoadingDialog()
        }, loading = { resources ->
            showLoadingDialog("分享中")
        })
    }

    /**
     * 获取车辆详情
     * @param delay 延迟时间
     */
    private fun getCarDetail(carId: String?, delay: Long) {
        // Loads car detail in lifecycleScope, so the request is cancelled with the activity. A
        // jump to the next car shows a blocking loading dialog, and success renders through
        // showContent, which may schedule the next state. Every failure first shows its message.
        // Codes other than 30 close the screen at once. Code 30 opens the detail page of the car
        // carried in an AuctionResponseException, if there is one, and then closes after one
        // second.
        lifecycleScope.launch {
            if (mStatus == AuctionCarStatus.CAR_FINISH_NEXT) {
                showLoadingDialog("跳车中")
            }
            val result = AuctionService.getAuctionCar(mAuctionId ?: "", carId ?: "", delay)
            if (result.isSuccess) {
                showContent(result.getOrThrow())
                dissLoadingDialog()
            }
            // isSuccess and exceptionOrNull are mutually exclusive on a Result, so exactly one of
            // the two blocks runs.
            result.exceptionOrNull()?.let {
                show(it.getErrorMsg())
                if (it.getErrorCode() != 30) {
                    dissLoadingDialog()
                    killMyself()
                } else {
                    if (it is AuctionResponseException) {
                        when (it.responseData) {
                            is AuctionOpenBatResponse -> {
                                it.responseData.apply {
                                    // Passes imageType 1 here, whereas the car detail button in
                                    // initView passes 0.
                                    checkCarDetail(carType, this.carId, 1)
                                }
                            }
                        }
                    }
                    // Keeps the screen open for one more second, with the loading dialog still up
                    // if it was shown, before closing.
                    delay(1000)
                    dissLoadingDialog()
                    killMyself()
                }
            }
        }
    }

    /**
     * 获取车辆结果
     */
    private fun getCarResult() {
        // Fetches the outcome, passing a delay of 1500 to the service. On success only isEntrust
        // and the winning memberId are copied into mResponse, and handleCarFinish then checks
        // them. Code 200 shows an error view. Code 4 shows the message and returns to CAR_STARTING
        // to reload the car. Any other code shows its message in the error view, whose retry
        // button reruns CAR_GET_RESULT.
        lifecycleScope.launch {
            showLoadingDialog("获取结果")
            val result = AuctionService.getAuctionCarResult(mAuctionId ?: "", mCarId ?: "", 1500)
            if (result.isSuccess) {
                result.getOrThrow().apply {
                    mResponse.isEntrust = isEntrust
                    mResponse.maxPriceMemberId = memberId
                }
                scheduler(AuctionCarStatus.CAR_PLAY_RESULT)
                dissLoadingDialog()
            }
            result.exceptionOrNull()?.let {
                when(it.getErrorCode()) {
                    200 -> {
                        binding.auctionHallStatusView.showError("未获取到此车结果")
                    }
                    4 -> {
                        show(it.getErrorMsg())
                        scheduler(AuctionCarStatus.CAR_STARTING)
                    }
                    else -> {
                        binding.auctionHallStatusView.showError(it.getErrorMsg())
                    }
                }
                dissLoadingDialog()
            }
        }
    }

    /**
     * 延迟后刷新下一部车辆
     */
    private fun bumpNextCar() {
        // The result sound, toast and any deal dialog get 2.5 seconds. CAR_FINISH_NEXT then
        // reloads, passing a further delay of 1000 to the service.
        lifecycleScope.launch {
            delay(2500)
            scheduler(AuctionCarStatus.CAR_FINISH_NEXT, 1000)
        }
    }

    /**
     * 手动获取当前价格
     */
    private fun getNowPrice() {
        // Called from the countdown widget's second callback. A reply for another car fails the
        // mCarId check and is dropped, so a late answer after a jump cannot overwrite the new car.
        // Failures are ignored.
        lifecycleScope.launch {
            val result = AuctionService.getNowPrice(mAuctionId ?: "", mCarId ?: "")
            if (result.isSuccess) {
                result.getOrThrow().apply {
                    if (mCarId == carId) {
                        handleBidPrice(currentPrice, countDown, biddingTimes, isEntrust, memberYJ, maxPriceMemberId)
                    }
                }
            }
            result.exceptionOrNull()?.let {}
        }
    }

    /**
     * Merges a price update from a socket bid message or getNowPrice into mResponse. A null or
     * non-positive price has no usable value and, while the car is live, triggers a full reload. A
     * price lower than the stored one is dropped as out of order, but an equal one is accepted.
     * For example, with 12000 stored, 11000 is ignored, while 12000 still refreshes the countdown
     * and bid count. Price, badge and countdown are then redrawn from mResponse.
     */
    @Synchronized
    private fun handleBidPrice(currentPrice: Double?, countDown: Long?, biddingTimes: Int?,
                               isEntrust: Int?, memberYJ: Double?, maxPriceMemberId: String?) {
        // Null maps to -1.0 so that it takes the non-positive branch.
        val nowPrice = currentPrice ?: -1.00
        if (nowPrice <= 0) {
            if (mStatus == AuctionCarStatus.CAR_STARTING) {
                scheduler(mStatus)
            }
            return
        }
        val lastPrice = mResponse.currentPrice ?: 0.0
        if (nowPrice < lastPrice) {
            return
        }
        mResponse.countDown = countDown
        mResponse.biddingTimes = biddingTimes
        mResponse.currentPrice = currentPrice
        // Once a car can close a deal, price updates no longer overwrite isEntrust.
        if (mResponse.isCanClinchDeal != true) {
            mResponse.isEntrust = isEntrust
        }
        mResponse.memberYJ = memberYJ
        mResponse.maxPriceMemberId = maxPriceMemberId
        showBidInfo(mResponse)
        showIsEntrust(mResponse)
        showCountDown(mResponse)
    }

    /**
     * Sends a live bid equal to the current price plus the increment in the mark-up field. For
     * example, a current price of 50000 with markUp 500 and raiseCount 3 gives a field of 1500 and
     * a bid of 51500. The button is disabled before any dialog opens. It is re-enabled by
     * cancelling, by a failed bid, or by the next showBidInfo.
     */
    private fun bidPrice() {
        if (!isCanBidPrice) {
            return
        }
        // showBidMarkUp fills this field. An empty field stops here with the button still enabled.
        val stringAddPrice = binding.auctionHallBidMarkUp.text.toString()
        if (stringAddPrice.isEmpty()) {
            showMessage("加价幅度不能为空")
            return
        }
        changeBidPriceBg(false)
        val money = (mResponse.currentPrice ?: 0.0) + stringAddPrice.toDouble()
        if (isShowAffirmBidDialog) {
            mAffirmBidDialog = ZXDialogUtil.showYesNoDialog(
                this@AuctionAccidentSecondActivity, "确认出价", "确认出价:¥" + removePoint(money),
                "确定", "取消",
                { dialog, _ ->
                    dialog.dismiss()
                    // Checks again against the current price at confirmation time, because socket
                    // updates can raise it while the dialog is open. A bid below that price is
                    // refused and nothing is sent.
                    if ((mResponse.currentPrice ?: 0.0) > money) {
                        show("出价金额不能小于当前价")
                        return@showYesNoDialog
                    }
                    vm.offerMoney(mAuctionId ?: "", mCarId ?: "", money)
                },
                { dialog, _ ->
                    changeBidPriceBg(true)
                    dialog.dismiss()
                }, false)
        } else {
            vm.offerMoney(mAuctionId ?: "", mCarId ?: "", money)
        }
    }

    /************************************************************/
    /*      界面显示                                       */
    /************************************************************/
    private fun initView() {
        // Retry shows the loading view and reruns whichever state failed.
        binding.auctionHallStatusView.setOnRetryClickListener(View.OnClickListener {
            binding.auctionHallStatusView.showLoading()
            scheduler(mStatus)
        })
        // The adapter's own callback ignores the position and always opens the current car's video
        // from mResponse.sppic.
        mBannerAdapter = CommonBannerAdapter { position ->
            launchActivity(VideoActivity.newInstance(this,
                toVideoUri(mResponse.sppic), true))
        }
        // Cast to the typed banner so the builder calls below accept CommonBannerBean data.
        mBannerPage = binding.auctionHallBanner as BannerViewPager<CommonBannerBean>
        // Plays automatically and loops every 5000 ms, horizontally, with the indicator view from
        // the layout.
        mBannerPage
            .setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(5000)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setIndicatorView(binding.auctionHallBannerIndicator)
            .setAdapter(mBannerAdapter)
            .setOnPageClickListener { _, _ ->
                if (mPhotoBanner.isEmpty()) {
                    // The list stays empty until showContent fills it for the first car.
                    showMessage("稍后点击")
                    return@setOnPageClickListener
                }
                // Type "1" cars open the image list by car ID; other types open it with the banner
                // items already loaded.
                if (mResponse.carType == "1") {
                    launchActivity(ImageListActivity.newInstanceByCarId(this, mCarId))
                } else {
                    launchActivity(ImageListActivity.newInstance(this, mPhotoBanner))
                }
            }
        // Created with the empty list; showContent later supplies the car's pictures through
        // refreshData.
        mBannerPage.create(mPhotoBanner)

        binding.auctionHallBidEditLayout.background = AuctionDrawable.bidPriceEditLayout()
        binding.auctionHallPreBidAuctionCar.background = AuctionDrawable.goAuctionCar()
        binding.auctionHallPreBidCheck.background = AuctionDrawable.checkPreBid()
        binding.auctionHallPreBidSubmit.background = AuctionDrawable.submitPreBid()
        binding.auctionHallPreBidEdit.background = AuctionDrawable.preBidPriceEdit()

        //车辆详情
        binding.auctionHallCarDetail.clickDelay {
            // The button passes imageType 0, unlike the code-30 error path in getCarDetail, which
            // passes 1.
            checkCarDetail(mResponse.carType, mResponse.carId, 0)
        }
        //历史报告
        binding.auctionHallMaintenance.clickDelay {
            // The returned report types arrive in the CheckReportTypePriceBean list observer.
            vm.getCheckReportPrice(mCarId ?: "", 1)
        }
        //二手车
        binding.auctionHallSecondPrice
            .clickDelay {
            // Answered by the SecondCarPriceCheckInitializeResponse observer.
            vm.checkSecondCarPrice(mCarId?: "")
        }
        //注意事项
        binding.auctionHallAnnouncements.clickDelay {
            // Opens without a transition and passes both remark fields of the current car.
            launchActivityNoTransition(MattersNeedingAttentionActivity.newInstance(
                this, "注意事项", mResponse.remark, mResponse.tsremark
            ))
        }
        //ToolBar
        binding.auctionHallToolBar.apply {
            setBackgroundResource(R.color.color_66000000)
            setRightImage(if (isVoiceBroadcast) R.drawable.icon_auction_sound_open else R.drawable.icon_auction_sound_mute)
            // Only the local flag and icon change. showMedia reads the flag on every call.
            setOnRightImageClick {
                isVoiceBroadcast = !isVoiceBroadcast
                binding.auctionHallToolBar.setRightImage(if (isVoiceBroadcast) R.drawable.icon_auction_sound_open else R.drawable.icon_auction_sound_mute)
            }
            setOnBackClick {
                closeMyself()
            }
        }
        // Pushes the share button down by the height of the status bar.
        binding.auctionHallShare.layoutParams = binding.auctionHallShare.layoutParams.apply {
            ((this) as ViewGroup.MarginLayoutParams).topMargin = ZXStatusBarCompat.getStatusbarHeight()
        }
        binding.auctionHallShare.clickDelay {
            vm.getCarShareUrl(mCarId, mAuctionId)
        }
        binding.auctionHallBidMinus.setOnClickListener {
            // Decrements first, then clamps: at 1 the count drops to 0 and is set back to 1.
            if (--raiseCount < minRaiseCount) {
                raiseCount = minRaiseCount
            }
            showBidMarkUp()
        }
        binding.auctionHallBidPlus.setOnClickListener {
            // At 20 the count rises to 21 and is set back to 20, which caps the increment at 20 ×
            // markUp.
            if (++raiseCount > maxRaiseCount) {
                raiseCount = maxRaiseCount
            }
            showBidMarkUp()
        }
        binding.auctionHallBidSubmit.clickDelay {
            bidPrice()
        }
        binding.auctionHallPreBidAuctionCar.clickDelay {
            // A start time later than the current server time blocks the jump, while a start time
            // of 0 always allows it. Otherwise CAR_STARTING reloads with an empty car ID.
            if (mAuctionTime > TimeManager.getInstance().serviceTime) {
                showToastDelay("拍卖会尚未开始")
            } else {
                scheduler(AuctionCarStatus.CAR_STARTING)
            }
        }
        binding.auctionHallPreBidCheck.clickDelay {
            // DETAIL mode shows the stored advance price and advance commission.
            showPreBidDialog(PreBidDialog.DETAIL, mResponse.advancePrice, mResponse.advanceCommission)
        }
        // Pre-bid checks run in this order: already top (current price equals advancePrice and is
        // nonzero), empty input, below the current price, then not a whole multiple of 1000. With
        // a current price of 25000, 25500 leaves 500 on % 1000 and is refused, while 26000 passes.
        // A price equal to the current one passes the below-current check. A valid price fetches
        // the commission, which opens the SUBMIT dialog.
        binding.auctionHallPreBidSubmit.clickDelay {
            val presentPrice = mResponse.currentPrice ?: 0.0
            if (presentPrice == (mResponse.advancePrice ?: 0.00) && presentPrice != 0.0) {
                show("您是当前的最高价,无须再次提交")
                return@clickDelay
            }
            val stringPresentPrice = binding.auctionHallPreBidEdit.text.toString()
            if (stringPresentPrice.isEmpty()) {
                showMessage("请输入您的出价")
                return@clickDelay
            }
            val doublePresentPrice = stringPresentPrice.toDouble()
            if (doublePresentPrice < presentPrice) {
                showMessage("您出的价格必须大于当前价")
                return@clickDelay
            }
            if ((doublePresentPrice % 1000.00) > 0) {
                showMessage("您出的价格必须是1千的整数倍")
                return@clickDelay
            }
            vm.getPreBidCommission(mResponse.carId ?: "", doublePresentPrice)
        }
    }

    /**
     * 跳转车辆详情
     */
    private fun checkCarDetail(carType: String?, carId: String?, imageType: Int) {
        // Types "1" and "2" open the car detail page, and "3" and "4" open the plaid car list. Any
        // other value, including null, only shows a message.
        when (carType) {
            "1", "2" -> {
                launchActivity(CarDetailActivity
                    .newInstance(this, carId, mAuctionId, imageType, carType))
                return
            }
            "3", "4" -> {
                launchActivity(PlaidCarListActivity
                    .newInstance(this, carId))
                return
            }
        }
        show("车辆类型错误")
    }

    /**
     * 预出价对话框
     * @param flag 1弹框预出价 2查看预出价
     */
    private fun showPreBidDialog(flag: Int, presentPrice: Double?, commission: Double?) {
        // isIncludePlaid is true for car types "2" and "4". When the dialog invokes the callback,
        // it submits presentPrice through offerMoney, and the reply is handled as a pre-bid while
        // mStatus is CAR_NOT_START. In DETAIL mode presentPrice is the stored advance price.
        val isIncludePlaid = (mResponse.carType == "2") || (mResponse.carType == "4")
        PreBidDialog.newInstance(
            flag, mAuctionId, mResponse.carId, presentPrice,
            commission, mResponse.managenmentCost, mResponse.compreHenSiveFee,
            isIncludePlaid).apply {
            mCallBack = {
                showLoadingDialog("提交预出价")
                vm.offerMoney(mAuctionId ?: "", mCarId ?: "", presentPrice ?: 0.0)
            }}
            .show(supportFragmentManager, "preBidDialog")
    }

    /**
     * 改变出价背景
     * @param flag 可以出价为true 不可出价为false
     */
    private fun changeBidPriceBg(flag: Boolean) {
        // This is the only writer of isCanBidPrice, so the gate in bidPrice always matches the
        // button's look.
        isCanBidPrice = flag
        binding.auctionHallBidSubmit.background = if (isCanBidPrice) {
            AuctionDrawable.bid()
        } else {
            AuctionDrawable.bidNot()
        }
    }

    /**
     * 展示倒计时
     */
    private fun showCountDown(response: AuctionOpenBatResponse) {
        // Only a live car (isDeal "1") gets a countdown.
        if (response.isDeal != "1") {//不为"1" 非竞拍中
            return
        }
        val biddingTimes = response.biddingTimes ?: 0
        // Sets a floor for the animation length. For car number below 2, or a missing number, the
        // floor is 100000 ms without bids and 15000 with bids; otherwise it is 30000 without bids
        // and 15000 with. For example, number 5 with no bids and countDown 20 s ahead gives
        // remainTime 20000 and millis 30000.
        val minute: Long = if ((response.number ?: -400) < 2) {
            if (biddingTimes <= 0) 100000 else 15000
        } else {
            if (biddingTimes <= 0) 30000 else 15000
        }
        val remainTime = (response.countDown ?: 0L) - TimeManager.getInstance().serviceTime
        var millis = remainTime
        if (millis <= minute) {
            millis = minute
        }
        // The animator gets the floored length, while setCountDown gets the true remaining time,
        // which is negative once countDown has passed. When the countdown ends, bidding is
        // disabled and the result is fetched; the second callback asks for the current price.
        binding.auctionHallCountDownAnima.startAnimator(millis, remainTime)
        binding.auctionHallCountDownAnima.setCountDown(remainTime, {
            changeBidPriceBg(false)
            scheduler(AuctionCarStatus.CAR_GET_RESULT)
        }, {
            getNowPrice()
        })
    }

    private fun showBidMarkUp() {
        // The increment text is markUp × raiseCount, for example 500 × 3 = 1500. A missing markUp
        // shows 0.
        binding.auctionHallBidMarkUp.setText(removePoint((mResponse.markUp ?: 0.0) * raiseCount))
    }

    /**
     * 显示车辆信息
     */
    private fun showContent(response: AuctionOpenBatResponse) {
        //判断刷新Banner
        if (mResponse.carId != response.carId) {
            // The banner is rebuilt only when the new car ID differs from the one still held in
            // mResponse, which is replaced just below, and pictures exist. The first picture is
            // flagged as a video item when sppic is present, and the pager returns to item 0
            // before the new data is set.
            if (response.pic != null) {
                mPhotoBanner.clear()
                response.pic?.forEachIndexed { index, s ->
                    if (index == 0 && response.sppic.isNullOrEmpty().not()) {
                        mPhotoBanner.add(CommonBannerBean(toUri(s), true, toVideoUri(response.sppic)))
                    } else {
                        mPhotoBanner.add(CommonBannerBean(toUri(s), false))
                    }
                }
                mBannerPage.setCurrentItem(0, false)
                mBannerPage.refreshData(mPhotoBanner)
            }
        }
        // From here on mResponse is the new car. showBidInfo reads biddingTimes from mResponse, so
        // this assignment must come first. mCarId follows the loaded car, so getNowPrice and bids
        // target it.
        mResponse = response
        binding.auctionHallShare.visible()
        mShareTitle = mResponse.brandNo ?: ""
        isShowAffirmBidDialog = response.isShowAffirmBidDialog
        mCarId = mResponse.carId
        binding.auctionHallNumber.text = "NO." + (response.number ?: "").toString()
        binding.auctionNameNum.text = response.getCarNum(mUserId)
        binding.auctionHallLabel.text = response.brandNo ?: ""
        // Types "1" and "2" show the plate and first registration, while "3" and "4" hide them and
        // label the detail button as a list. The same fields build mShareDesc. Any other type
        // leaves these views and mShareDesc as they were for the previous car.
        when (response.carType) {
            "1" -> {
                binding.auctionHallCarNum.visible()
                binding.auctionHallFirstDate.visible()
                binding.auctionHallCarNum.text = "牌照:" + (response.carNo ?: "")
                binding.auctionHallFirstDate.text = "初登日期:" + ZXTimeUtil.millis2String(response.firstTime ?: 0L, "yyyy-MM")
                binding.auctionHallCarStatus.text = "损失类型:" + (response.modelno ?: "")
                binding.auctionHallCarPlace.text = "暂存地:" + (response.place ?: "")
                binding.auctionHallCarDetail.text = "车辆详情"
                 mShareDesc = "损失类型:" + (response.modelno ?: "") +
                        "\n初登日期:" + ZXTimeUtil.millis2String(response.firstTime ?: 0L, "yyyy-MM") +
                        "\n暂存地:" + (response.place ?: "")
            }
            "2" -> {
                binding.auctionHallCarNum.visible()
                binding.auctionHallFirstDate.visible()
                binding.auctionHallCarNum.text = "牌照:" + (response.carNo ?: "")
                binding.auctionHallFirstDate.text = "初登日期:" + ZXTimeUtil.millis2String(response.firstTime ?: 0L, "yyyy-MM")
                // Without a condition text, the place moves up into the status row and the place
                // row is cleared.
                if (response.modelno.isNullOrEmpty()) {
                    binding.auctionHallCarStatus.text = "暂存地:" + (response.place ?: "")
                    binding.auctionHallCarPlace.text = ""
                } else {
                    binding.auctionHallCarStatus.text = "综合车况:" + response.modelno
                    binding.auctionHallCarPlace.text = "暂存地:" + (response.place ?: "")
                }
                binding.auctionHallCarDetail.text = "车辆详情"
                mShareDesc = "综合车况:" + (response.modelno ?: "") +
                        "\n初登日期:" + ZXTimeUtil.millis2String(response.firstTime ?: 0L, "yyyy-MM") +
                        "\n暂存地:" + (response.place ?: "")
            }
            "3" -> {
                binding.auctionHallCarNum.gone()
                binding.auctionHallFirstDate.gone()
                binding.auctionHallCarStatus.text = "暂存地:" + (response.place ?: "")
                binding.auctionHallCarDetail.text = "车辆列表"
                mShareDesc = "暂存地:" + (response.place ?: "")
            }
            "4" -> {
                binding.auctionHallCarNum.gone()
                binding.auctionHallFirstDate.gone()
                binding.auctionHallCarStatus.text = "暂存地:" + (response.place ?: "")
                binding.auctionHallCarDetail.text = "车辆列表"
                mShareDesc = "暂存地:" + (response.place ?: "")
            }
        }
        binding.auctionHallCarId.text = "车辆ID:" + response.carId
        binding.auctionHallCarMarkUp.text = "加价幅度:¥" + removePoint(response.markUp)
        // Member types 2 and 3 do not see the starting price.
        if (mMemberType == 2 || mMemberType == 3) { //隐藏车辆起拍价
            binding.auctionHallStartingPrice.gone()
        } else {
            binding.auctionHallStartingPrice.visible()
            binding.auctionHallStartingPrice.text = "¥" + removePoint(response.auctionPrice)
        }
        if (response.isShowMF == 1) {
            binding.auctionHallMaintenance.text = "历史报告免费查看"
        } else {
            binding.auctionHallMaintenance.text = "历史报告查询"
        }
        // Each load resets the increment and redraws the price, badge, bid and pre-bid layouts and
        // countdown before the state is decided below.
        raiseCount = 1
        showBidMarkUp()
        showBidInfo(response)
        showIsEntrust(response)
        cutPrisonBidPreBid(response)
        showCountDown(response)
        when (response.isDeal) {
            "1" -> {//开拍中
                // A live car with time left is marked CAR_STARTING directly, without a reload. If
                // its time is already up, bidding is disabled: in CAR_FINISH_NEXT another next-car
                // load follows with a delay of 1000, and in every other state the result is
                // fetched. isDeal "0" leaves mStatus unchanged.
                if ((response.countDown ?: 0L) - TimeManager.getInstance().serviceTime > 0) {
                    mStatus = AuctionCarStatus.CAR_STARTING
                } else {
                    changeBidPriceBg(false)
                    when (mStatus) {
                        AuctionCarStatus.CAR_NOT_START -> {
                            scheduler(AuctionCarStatus.CAR_GET_RESULT)
                        }
                        AuctionCarStatus.CAR_GET_RESULT -> {
                            scheduler(mStatus)
                        }
                        AuctionCarStatus.CAR_FINISH_NEXT -> {
                            scheduler(AuctionCarStatus.CAR_FINISH_NEXT, 1000)
                        }
                        else -> {
                            scheduler(AuctionCarStatus.CAR_GET_RESULT)
                        }
                    }
                }
            }
            "2" -> {//结束
                // An ended car seen during a jump triggers another jump; in any other state its
                // result is fetched.
                if (mStatus == AuctionCarStatus.CAR_FINISH_NEXT) {
                    scheduler(AuctionCarStatus.CAR_FINISH_NEXT, 1000)
                } else {
                    scheduler(AuctionCarStatus.CAR_GET_RESULT)
                }
            }
        }
        binding.auctionHallToolBar.setBackIcon(R.drawable.icon_arrow_left_white)
        binding.auctionHallStatusView.showContent()
    }

    /**
     * Fills the fee rows, bid count, displayed price and bid notice, and through changeBidPriceBg
     * decides whether live bidding is enabled. Member type 2 sees the current price minus service
     * fee, manager fee and memberYJ, floored at 0, with the manager fee zeroed for car types "2"
     * and "4". For example, 30000 - 800 - 500 - 1200 = 27500 for type "1", and 28000 for type "2".
     * Type 3 uses the same formula with all fee rows hidden. Other members see the plain current
     * price.
     */
    private fun showBidInfo(response: AuctionOpenBatResponse) {
        val currentPrice = response.currentPrice ?: 0.0
        var serviceCharge = response.compreHenSiveFee ?: 0.0
        val skylight = response.skylight ?: 0
        var managerCharge = response.managenmentCost ?: 0.0
        val minCommission = response.minCommission ?: 0.0
        val memberCommission = response.memberCommission ?: 0
        val memberYJ = response.memberYJ ?: 0.0
        var totalCharge: Double
        when (mMemberType) {
            2 -> {
                when (response.carType) {
                    "1" -> {
                        binding.auctionHallManagerMoney.visible()
                        binding.auctionHallManagerMoneyLabel.visible()
                    }
                    "2" -> {
                        managerCharge = 0.0
                        binding.auctionHallManagerMoney.gone()
                        binding.auctionHallManagerMoneyLabel.gone()
                    }
                    "3" -> {
                        binding.auctionHallManagerMoney.visible()
                        binding.auctionHallManagerMoneyLabel.visible()
                    }
                    "4" -> {
                        managerCharge = 0.0
                        binding.auctionHallManagerMoney.gone()
                        binding.auctionHallManagerMoneyLabel.gone()
                    }
                }
                binding.auctionHallTotalMoney.gone()
                binding.auctionHallTotalMoneyLabel.gone()
                totalCharge = currentPrice - serviceCharge - managerCharge - memberYJ
                if (totalCharge <= 0.00) totalCharge = 0.00
            }
            3 -> {
                binding.auctionHallCommission.gone() //佣金
                binding.auctionHallCommissionLabel.gone()
                binding.auctionHallManagerMoney.gone() //管理费用
                binding.auctionHallManagerMoneyLabel.gone()
                binding.auctionHallServiceMoney.gone() //服务费用
                binding.auctionHallServiceMoneyLabel.gone()
                binding.auctionHallTotalMoney.gone() //合计
                binding.auctionHallTotalMoneyLabel.gone()
                totalCharge = currentPrice - serviceCharge - managerCharge - memberYJ
                if (totalCharge <= 0.00) totalCharge = 0.00
            }
            else -> {
                binding.auctionHallCommission.gone() //佣金
                binding.auctionHallCommissionLabel.gone()
                binding.auctionHallManagerMoney.gone() //管理费用
                binding.auctionHallManagerMoneyLabel.gone()
                binding.auctionHallServiceMoney.gone() //服务费用
                binding.auctionHallServiceMoneyLabel.gone()
                totalCharge = currentPrice
            }
        }
        //出价次数
        val biddingTimes = mResponse.biddingTimes ?: 0
        // Read from mResponse, not from the argument; both callers have already updated mResponse.
        binding.auctionHallBidCount.text = "$biddingTimes" + "次"
        //佣金
        binding.auctionHallCommission.text = "¥" + removePoint(memberYJ)
        //管理费用
        binding.auctionHallManagerMoney.text = "¥" + removePoint(managerCharge)
        //服务费用
        binding.auctionHallServiceMoney.text = "¥" + removePoint(serviceCharge)
        //合计
        binding.auctionHallTotalMoney.text = "¥" + removePoint(currentPrice)
        //当前价
        binding.auctionHallCountDownAnima.setTitle("当前价")
        // The headline shows totalCharge, which is the net figure for member types 2 and 3, while
        // the total row keeps the gross current price.
        binding.auctionHallCountDownAnima.setContent("¥" + removePoint(totalCharge))
        //竞拍状态
        binding.auctionHallBidNotice.text = when (response.isDeal) {
            "0" -> {
                // Bidding is enabled only for a live car where someone else holds the top price or
                // nobody has bid yet. The user's own top price, and the not-started, ended and
                // unknown states, all disable it.
                changeBidPriceBg(false)
                "拍卖暂未开始"
            }
            "1" -> {
                if (biddingTimes > 0) {
                    if (response.isMyTopPrice(mUserId)) {
                        changeBidPriceBg(false)
                        "您当前是最高价"
                    } else {
                        changeBidPriceBg(true)
                        "您当前不是最高价"
                    }
                } else {
                    changeBidPriceBg(true)
                    "当前还没有人出价"
                }
            }
            "2" -> {
                changeBidPriceBg(false)
                "此车拍卖已结束"
            }
            else -> {
                changeBidPriceBg(false)
                ""
            }
        }
    }

    private fun showIsEntrust(response: AuctionOpenBatResponse) {
        // The badge follows isCanClinchDeal, and null is treated as hidden.
        binding.auctionHallIsEntrust.setVisible(response.isCanClinchDeal ?: false)
    }

    /**
     * 预出价
     */
    private fun cutPrisonBidPreBid(response: AuctionOpenBatResponse) {
        // Chooses among the live bid layout, the pre-bid layout and a message row. Before the
        // start (isDeal "0"), isOfferMoney 1 shows only the go-to-auction button, 2 the price
        // field and submit, 3 all pre-bid controls, and 0 offerMoneyMsg or a default text. Live
        // cars show the bid layout only for isOfferMoney 1. Ended cars and unknown values show a
        // fixed message.
        when (response.isDeal) {
            "0" -> {
                when (response.isOfferMoney) {
                    1 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.visible()
                        binding.auctionHallPrisonTakeAccount.gone()
                        binding.auctionHallPreBidEdit.gone()
                        binding.auctionHallPreBidCheckWithAuctionCar.visible()
                        binding.auctionHallPreBidCheck.gone()
                        binding.auctionHallPreBidAuctionCar.visible()
                        binding.auctionHallPreBidSubmit.gone()
                    }
                    2 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.visible()
                        binding.auctionHallPrisonTakeAccount.gone()
                        binding.auctionHallPreBidCheckWithAuctionCar.gone()
                        binding.auctionHallPreBidEdit.visible()
                        binding.auctionHallPreBidSubmit.visible()
                    }
                    3 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.visible()
                        binding.auctionHallPrisonTakeAccount.gone()
                        binding.auctionHallPreBidAuctionCar.gone()
                        binding.auctionHallPreBidEdit.visible()
                        binding.auctionHallPreBidSubmit.visible()
                        binding.auctionHallPreBidCheckWithAuctionCar.visible()
                        binding.auctionHallPreBidCheck.visible()
                    }
                    0 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = response.offerMoneyMsg ?: "不可出价"
                    }
                    else ->  {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = "不可出价"
                    }
                }
            }
            "1" -> {
                when (response.isOfferMoney) {
                    0 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = response.offerMoneyMsg ?: "不可出价"
                    }
                    1 -> {
                        binding.auctionHallBidLayout.visible()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.gone()
                    }
                    else -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = "不可出价"
                    }
                }
            }
            "2" -> {
                binding.auctionHallBidLayout.gone()
                binding.auctionHallPreBidLayout.gone()
                binding.auctionHallPrisonTakeAccount.visible()
                binding.auctionHallPrisonTakeAccount.text = "此车拍卖已结束"
            }
            else -> {
                binding.auctionHallBidLayout.gone()
                binding.auctionHallPreBidLayout.gone()
                binding.auctionHallPrisonTakeAccount.visible()
                binding.auctionHallPrisonTakeAccount.text = "不可出价"
            }
        }
    }

    override fun onDestroy() {
        // Runs while mStatus still holds the final state. The sound pool is released only if
        // initMedia ran.
        sendOpenTime()
        binding.auctionHallCountDownAnima.cancel()
        if (this::mSoundPool.isInitialized) {
            mSoundPool.release()
        }
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    private fun closeAffirmBidDialog() {
        // Dismisses the dialog only if it exists and is showing; a null field does nothing.
        mAffirmBidDialog.apply {
            if (this != null && isShowing) {
                dismiss()
            }
        }
    }

    /************************************************************/
    /*       SocketMessage                                        */
    /************************************************************/
    @Subscriber(tag = "auctionSocketMessage", mode = ThreadMode.MAIN)
    fun handleSocketMessage(message: AuctionSocketMessage) {
        // Pushes for other auctions are ignored, and each code acts only on the shown car. Code 1
        // is a bid: before the start it switches to CAR_STARTING, which reloads, and while live it
        // feeds handleBidPrice with endTime as the new countdown; in other states it is dropped.
        // Code 2 reloads the current state. Code 6 sets isEntrust to 1 and reruns showIsEntrust.
        // Code 7 starts this car when it is announced as next and is still CAR_NOT_START.
        if (message.auctionId == mAuctionId) {
            when (message.code) {
                1 -> { //出价
                    if (message.carId == mResponse.carId) {
                        if (mStatus == AuctionCarStatus.CAR_NOT_START) {
                            scheduler(AuctionCarStatus.CAR_STARTING)
                            return
                        }
                        if (mStatus == AuctionCarStatus.CAR_STARTING) {
                            handleBidPrice(message.currentPrice, message.endTime, message.auctionCount,
                                message.isEntrust, message.yongJin, message.memberId)
                            return
                        }
                    }
                }
                2 -> { //刷新
                    if (message.carId == mResponse.carId) {
                        scheduler(mStatus)
                        return
                    }
                }
                6 -> { //委托状态
                    if (message.carId == mResponse.carId) {
                        mResponse.isEntrust = 1
                        showIsEntrust(mResponse)
                        return
                    }
                }
                7 -> { //下一部
                    if (message.nextCarId == mResponse.carId) {
                        if (mStatus == AuctionCarStatus.CAR_NOT_START) {
                            scheduler(AuctionCarStatus.CAR_STARTING)
                            return
                        }
                    }
                }
            }
        }
    }

    @Subscriber(tag = "auctionRefresh", mode = ThreadMode.MAIN)
    fun refreshAuction(auctionId: String?) {
        // An event-bus refresh for this auction reruns the current state.
        if (mAuctionId == auctionId) {
             scheduler(mStatus)
        }
    }

    /************************************************************/
    /*      媒体相关                                       */
    /************************************************************/
    private fun initMedia() {
        // Allows up to 10 simultaneous streams on the legacy system stream type. SoundPool.load is
        // asynchronous, so a sound played before it has finished loading stays silent.
        mSoundPool = SoundPool.Builder().setMaxStreams(10)
            .setAudioAttributes(AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_SYSTEM).build()).build()
        mCarClinchDeal = mSoundPool.load(this, R.raw.success_car, 1)
        mCarNotClinchDeal = mSoundPool.load(this, R.raw.fail_car, 1)
        mBidPriceSuccess = mSoundPool.load(this, R.raw.success_price, 1)
        mBidPriceFail = mSoundPool.load(this, R.raw.fail_price, 1)
        mLoseBid = mSoundPool.load(this, R.raw.fail_owner, 1)
    }

    /**
     * 处理车辆结束事件
     */
    private fun handleCarFinish() {
        // Announces the result. If a deal is possible and there is a nonempty top bidder, the
        // user's own top price plays the deal sound and shows the deal dialog, and anyone else's
        // plays the lose sound. No deal, or no top bidder, plays the not-dealt sound. Any
        // exception closes the screen without jumping to the next car.
        try {
            if (mResponse.isCanClinchDeal == true) {
                if (mResponse.maxPriceMemberId != null && mResponse.maxPriceMemberId!!.isNotEmpty()) {
                    if (mResponse.isMyTopPrice(mUserId)) {
                        showMedia(mCarClinchDeal)
                        CarClinchDealDialog.newInstance().show(supportFragmentManager, "dealDialog")
                    } else {
                        showMedia(mLoseBid)
                    }
                } else {
                    showMedia(mCarNotClinchDeal)
                }
            } else {
                showMedia(mCarNotClinchDeal)
            }
            bumpNextCar()
        } catch (e: Exception) {
            killMyself()
        }
    }

    /**
     * 显示播放语音
     */
    private fun showMedia(media: Int) {
        // The sound depends on the toolbar toggle, but the toast does not. play uses full volume,
        // priority 0, no loop and normal rate. Matching is by sound ID, so a value equal to none
        // of the five IDs shows nothing.
        if (isVoiceBroadcast) {
            mSoundPool.play(media, 1f, 1f, 0, 0, 1f)
        }
        when(media) {
            mCarClinchDeal -> {//车辆成交
                showToastDelay("恭喜您，车辆已成交！")
            }
            mCarNotClinchDeal -> {//车辆未成交
                showToastDelay("本车未成交")
            }
            mBidPriceSuccess -> {//出价成功
                showToastDelay("出价成功")
            }
            mBidPriceFail -> {//出价失败
            }
            mLoseBid -> {//竞拍未成功
                showToastDelay("竞拍未成功，请继续努力哦！")
            }
            else -> {}
        }
    }

    private fun sendOpenTime() {
        // Posted only if the screen never left CAR_NOT_START. It carries the auction ID, the car
        // ID and the server time captured in initData.
        if (mStatus == AuctionCarStatus.CAR_NOT_START) {
            postEventBus(OpenAuctionServiceTimeEvent(mAuctionId, mCarId, mOpenTime), "sendOpenAuctionTime")
        }
    }

}
