/*
 * Runs a live auction screen that shows one car at a time. It loads the car through
 * AuctionService, draws its photos, prices, fees and bid controls, and then moves through a small
 * state machine, scheduler over AuctionCarStatus: not started, bidding, fetching the result,
 * playing the result, and jumping to the next car. Price updates come from two places, the
 * "auctionSocketMessage" event-bus handler and getNowPrice polling fired by the countdown view,
 * and both go into handleBidPrice, which patches the shared mResponse and redraws. Bids and
 * pre-bids go out through the view model's offerMoney, and the results come back through the
 * observers in addSubscriptions, which feed the scheduler again. initData must run initView and
 * initMedia before the first scheduler call, because showContent uses the banner and showMedia
 * uses the sound pool.
 */
package com.evsatix.auction.mvvm.auction.other.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.renmetor.base.extend.showToastDelay
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.config.AuctionResponseException
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.databinding.ActivityAuctionPlaidBinding
import com.evsatix.auction.mode.event.AuctionSocketMessage
import com.evsatix.auction.mode.response.AuctionOfferMoneyResponse
import com.evsatix.auction.mode.response.AuctionOpenBatResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.PreBidCommissionResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mvvm.auction.other.dialog.CarClinchDealDialog
import com.evsatix.auction.mvvm.auction.other.dialog.PreBidDialog
import com.evsatix.auction.mvvm.auction.other.viewmodel.AuctionHallViewModel
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXTimeUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 描述:拍卖会
 */
class AuctionPlaidActivity : BaseAuctionActivity<AuctionHallViewModel, ActivityAuctionPlaidBinding>() {
    /**
     * Assigned before the login check in initData, so the early return there still leaves it set
     * for onDestroy to destroy.
     */
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround
    /**
     * Read from the intent with a default of 0. The jump-to-auction button compares it with
     * TimeManager's service time and refuses while this value is still larger.
     */
    private var mAuctionTime: Long = 0//开始时间
    /**
     * Gates bidPrice. Only changeBidPriceBg writes it, which keeps the flag and the submit
     * button's background in step.
     */
    private var isCanBidPrice: Boolean = false //能否加价

    /**
     * Seeded from LoginResponse.userIsAudioPlay and flipped by the toolbar's right image. When it
     * is false, showMedia still shows its toast but plays no sound.
     */
    private var isVoiceBroadcast: Boolean = false //是否显示语音播报
    private lateinit var mSoundPool: SoundPool //播放音频类
    /**
     * This and the next sound IDs are returned by SoundPool.load in initMedia. showMedia uses each
     * ID both to play the sound and, through its when, to pick the matching toast.
     */
    private var mCarClinchDeal: Int = 0 //拍卖成功
    private var mCarNotClinchDeal: Int = 0 //拍卖不成功
    /**
     * True only when LoginResponse.userIsRegulatory equals 2. It switches the price line to show
     * the markup alone and switches showBidInfo to the net price with the fee breakdown.
     */
    private var mUserIsInsurance: Boolean = false //是否开启保险
    private var mBidPriceSuccess: Int = 0 //价格成功
    private var mBidPriceFail: Int = 0 //价格失败
    private var mLoseBid: Int = 0 //出局

    /**
     * Starts as the car named in the intent. showContent overwrites it with every car it loads, so
     * after a jump getNowPrice, getCarResult and offerMoney all target the car on screen.
     */
    private var mCarId: String? = ""
    private var mAuctionId: String? = ""
    /**
     * Current scheduler step. The bid observers, the socket handler, the countdown path and
     * closeMyself all branch on it, and showContent can set it to CAR_STARTING directly without
     * going through scheduler.
     */
    private var mStatus: AuctionCarStatus = AuctionCarStatus.CAR_NOT_START
    private var mUserId: String = ""
    /**
     * Latest car snapshot. showContent replaces it whole, while handleBidPrice, getCarResult and
     * socket code 6 patch single fields. The default instance gives showContent a carId to compare
     * against on the first load.
     */
    private var mResponse: AuctionOpenBatResponse = AuctionOpenBatResponse()
    /**
     * Multiplier applied to markUp in showBidMarkUp. The plus and minus buttons clamp it between
     * minRaiseCount and maxRaiseCount, and every bid result and every content load reset it to 1.
     * For example, markUp 500 with raiseCount 3 shows 1500.
     */
    private var raiseCount: Int = 1//加价幅度的倍数
    private var maxRaiseCount: Int = 20//最大可点开的幅度
    private var minRaiseCount: Int = 1 //最小的倍数
    private lateinit var mBannerAdapter: CommonBannerAdapter
    private lateinit var mBannerPage: BannerViewPager<CommonBannerBean>
    /**
     * Backing list for the banner, also handed to ImageListActivity on click. It is refilled only
     * when showContent sees a different carId.
     */
    private val mPhotoBanner = ArrayList<CommonBannerBean>() //图片banner

    /**
     * Copied from mResponse.isShowAffirmBidDialog on each load. When it is false, bidPrice submits
     * without the confirmation dialog.
     */
    private var isShowAffirmBidDialog = true //是否显示出价提示
    /**
     * Kept so closeAffirmBidDialog can dismiss a pending confirmation when result fetching starts
     * or the user leaves.
     */
    private var mAffirmBidDialog: Dialog? = null
    /**
     * showContent fills the title and description for each car; the String observer passes them to
     * NavigationUtil.toWxShare together with the fetched URL.
     */
    private var mShareTitle: String? = ""
    private var mShareDesc: String? = ""//分享主题 和 描述

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_AUCTION_ID = "auctionId"
        private const val INTENT_AUCTION_TIME = "auctionTime"
        /**
         * The matching keys are read back in initData with getStringExtra and getLongExtra, the
         * latter defaulting to 0.
         */
        fun newInstance(mActivity: FragmentActivity, carId: String?, auctionId: String?, auctionTime: Long?): Intent {
            val intent = Intent(mActivity, AuctionPlaidActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_AUCTION_TIME, auctionTime)
            return intent
        }
    }

    /**
     * Returns an empty string instead of null when the intent carried no car id.
     */
    fun getCarId(): String {
        return mCarId ?: ""
    }

    /**
     * Returns an empty string instead of null when the intent carried no auction id.
     */
    fun getAuctionId(): String {
        return mAuctionId ?: ""
    }

    override fun getViewBinding(): ActivityAuctionPlaidBinding {
        return ActivityAuctionPlaidBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AuctionHallViewModel {
        return AuctionHallViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        //activity保持亮屏状态，表示此页面需要时刻亮着
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        // Extras are read before the login check so the fields exist even when the screen closes
        // at once.
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        mAuctionTime = intent.getLongExtra(INTENT_AUCTION_TIME, 0)
        // Without a token the screen closes before initView and initMedia run. This is why
        // onDestroy checks whether mSoundPool is initialized.
        if (LoginResponse.token.isEmpty()) {
            showMessage("请先登录系统")
            killMyself()
            return
        }
        // The user id is compared against the top bidder in showBidInfo and handleCarFinish and
        // passed to getCarNum for display.
        mUserId = LoginResponse.userId
        isVoiceBroadcast = LoginResponse.userIsAudioPlay
        mUserIsInsurance = LoginResponse.userIsRegulatory == 2
        // Must run after isVoiceBroadcast is set, because the toolbar picks its initial sound icon
        // from it. It must also run before the first scheduler call, because showContent touches
        // mBannerPage.
        initView()
        initMedia()

        // 获取车辆信息
        binding.auctionHallStatusView.showLoading()
        // The first load requests the specific car from the intent; later steps request the
        // auction's current car with an empty id.
        scheduler(AuctionCarStatus.CAR_NOT_START)
    }

    /**
     * 调度器
     */
    @Synchronized
    private fun scheduler(status: AuctionCarStatus, delayTime: Long = 0) {
        // Recorded before dispatch so getCarDetail's CAR_FINISH_NEXT check and the observers see
        // the new step. The lock only covers this dispatch, because the launched coroutines run
        // after the method returns.
        mStatus = status
        // CAR_NOT_START fetches mCarId. CAR_STARTING and CAR_FINISH_NEXT both pass an empty id to
        // ask for the car now in auction, and only CAR_FINISH_NEXT shows the jump loading dialog.
        when (status) {
            AuctionCarStatus.CAR_NOT_START -> {
                // 获取指定车辆信息
                getCarDetail(mCarId, delayTime)
            }
            AuctionCarStatus.CAR_STARTING -> {
                // 获取当前拍卖中的车辆信息
                getCarDetail("", delayTime)
            }
            // The pending confirmation is closed first so a bid cannot be confirmed after the
            // countdown has ended.
            AuctionCarStatus.CAR_GET_RESULT -> {
                // 获取车辆拍卖结果
                closeAffirmBidDialog()
                getCarResult()
            }
            // No request here. handleCarFinish reads the result fields that getCarResult copied
            // into mResponse and then schedules the jump.
            AuctionCarStatus.CAR_PLAY_RESULT -> {
                // 播放车辆拍卖结果车辆信息
                handleCarFinish()
            }
            AuctionCarStatus.CAR_FINISH_NEXT -> {
                // 跳转下一辆车
                getCarDetail("", delayTime)
            }
        }
    }

    /**
     * Each observe call registers a success handler, an error handler and a third handler. Only
     * the share observer gives that third handler a body, a loading dialog.
     */
    override fun addSubscriptions() {
        // mStatus decides which flow a bid result belongs to. Under CAR_NOT_START it is a pre-bid,
        // and success reloads the same car so its pre-bid state is redrawn; otherwise it is a live
        // bid, and success resets the multiplier and plays the success sound.
        observe(AuctionOfferMoneyResponse::class.java, null, false, { resource ->
            // 如果是预出价
            if (mStatus == AuctionCarStatus.CAR_NOT_START) {
                scheduler(mStatus)
                "预出价成功".showToastDelay()
                dissLoadingDialog()
            } else {
                // Reset after each result so the next bid starts again at a single markup.
                raiseCount = 1
                showBidMarkUp()

                // 竞价成功
                showMedia(mBidPriceSuccess)
            }
        }, { resource ->
            resource.msg?.showToastDelay()
            // 如果是预出价
            if (mStatus == AuctionCarStatus.CAR_NOT_START) {
                dissLoadingDialog()
            } else {
                raiseCount = 1
                showBidMarkUp()

                // 竞价失败
                showMedia(mBidPriceFail)
                // Re-enables the submit button that bidPrice disabled. While bidding is still
                // running, it then reloads the car so the price shown catches up with the server.
                changeBidPriceBg(true)
                if (mStatus == AuctionCarStatus.CAR_STARTING) {
                    scheduler(mStatus)
                }
            }
        }, {})

        // Second step of the pre-bid flow, started by getPreBidCommission from the pre-bid submit
        // button. It opens the SUBMIT dialog with the returned price and commission, using 0.0 for
        // nulls.
        observe(PreBidCommissionResponse::class.java, null, false, { resource ->
            if (resource.data != null) {
                resource.data?.let { showPreBidDialog(PreBidDialog.SUBMIT, it.currentPrice ?: 0.0, it.commission ?: 0.0) }
            } else {
                "没有获取到佣金信息".showToastDelay()
            }
        }, { it.msg?.show() }, {})

        // The String result is the share URL requested by getCarShareUrl from the share button.
        observe(String::class.java, null, false, {
            dissLoadingDialog()
            NavigationUtil.toWxShare(this, it.data, mShareTitle, mShareDesc)
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("分享中")
        })
    }

    /**
     * 获取车辆详情
     */
    private fun getCarDetail(carId: String?, delayTime: Long) {
        lifecycleScope.launch {
            // The loading dialog appears only when jumping to the next car; other loads rely on
            // the status view.
            if (mStatus == AuctionCarStatus.CAR_FINISH_NEXT) {
                showLoadingDialog("跳车中")
            }
            // delayTime is passed through to the service; bumpNextCar and the showContent retry
            // branches pass 1000, and other calls pass 0.
            val result = AuctionService.getAuctionCar(mAuctionId ?: "", carId ?: "", delayTime)
            // On success the car is drawn first. showContent may itself call scheduler again, and
            // only then is the dialog dismissed.
            if (result.isSuccess) {
                showContent(result.getOrThrow())
                dissLoadingDialog()
            }
            result.exceptionOrNull()?.let { exception ->
                exception.getErrorMsg().show()
                // Any error code other than 30 closes the screen. For code 30, if the exception
                // carries an AuctionOpenBatResponse, that car's detail screen is opened with
                // intentType 1, and this screen finishes one second later.
                if (exception.getErrorCode() != 30) {
                    // 未获取车辆信息
                    dissLoadingDialog()
                    killMyself()
                } else {
                    // 错误码30: 查看车辆后退出
                    (exception as? AuctionResponseException)?.responseData?.let {
                        if (it is AuctionOpenBatResponse) {
                            checkCarDetail(it.carType, it.carId, 1)
                        }
                    }
                    delay(1000)
                    dissLoadingDialog()
                    killMyself()
                }
            }
        }
    }

    /**
     * 获取车辆拍卖结果
     */
    private fun getCarResult() {
        // 1500 is passed to the service as the delay for the result request.
        lifecycleScope.launch {
            showLoadingDialog("获取结果")
            val result = AuctionService.getAuctionCarResult(mAuctionId ?: "", mCarId ?: "", 1500)
            if (result.isSuccess) {
                // The winner id and isEntrust are copied into mResponse because handleCarFinish
                // reads the outcome from there, not from this response.
                result.getOrThrow().let {
                    mResponse.isEntrust = (it.isEntrust)
                    mResponse.maxPriceMemberId = (it.memberId)
                }
                scheduler(AuctionCarStatus.CAR_PLAY_RESULT)
                dissLoadingDialog()
            }
            result.exceptionOrNull()?.let { exception ->
                when (exception.getErrorCode()) {
                    // Code 4 reloads the car now in auction. Other codes leave mStatus at
                    // CAR_GET_RESULT, so the status view's retry button runs the result request
                    // again.
                    4 -> {
                        // 重新获取车辆信息
                        exception.getErrorMsg().show()
                        scheduler(AuctionCarStatus.CAR_STARTING)
                    }
                    200 -> {
                        binding.auctionHallStatusView.showError("未获取到此车结果")
                    }
                    else -> {
                        binding.auctionHallStatusView.showError(exception.getErrorMsg())
                    }
                }
                dissLoadingDialog()
            }
        }
    }

    /**
     * 跳转下一辆车
     */
    private fun bumpNextCar() {
        // Waits 2.5 s so the result sound and toast can play, then passes a further 1000 delay to
        // the next-car request.
        lifecycleScope.launch {
            delay(2500)
            scheduler(AuctionCarStatus.CAR_FINISH_NEXT, 1000)
        }
    }

    /**
     * 获取当前车信息，用于轮训
     */
    private fun getNowPrice() {
        // Called from the countdown view's polling callback. The result goes through
        // handleBidPrice, the same path as socket updates.
        lifecycleScope.launch {
            val result = AuctionService.getNowPrice(mAuctionId ?: "", mCarId ?: "")
            if (result.isSuccess) {
                result.getOrThrow().let {
                    // Skips responses for a different car, for example one that arrives after a
                    // jump has already replaced mCarId.
                    if (mCarId == it.carId) {
                        handleBidPrice(
                            it.currentPrice,
                            it.countDown,
                            it.biddingTimes,
                            it.isEntrust,
                            it.memberYJ,
                            it.maxPriceMemberId
                        )
                    }
                }
            }
            result.exceptionOrNull()?.let { exception ->
            }
        }
    }

    /**
     * 加价
     */
    private fun bidPrice() {
        // Blocks repeat submits: the flag is cleared below and comes back only through a bid
        // result, a cancelled dialog, or showBidInfo.
        if (!isCanBidPrice) {
            return
        }
        // This text is set by showBidMarkUp as markUp times raiseCount.
        val bidPriceText = binding.auctionHallBidMarkUp.text.toString()
        if (bidPriceText.isEmpty()) {
            showMessage("加价幅度不能为空")
            return
        }
        // Disabled before the dialog opens. Cancelling re-enables it; confirming leaves it
        // disabled until the bid result or the next price update.
        changeBidPriceBg(false)
        // 确认出价
        val price = (mResponse.currentPrice ?: 0.0) + bidPriceText.toDouble()
        //是否有出价提示
        if (isShowAffirmBidDialog) {
            mAffirmBidDialog = ZXDialogUtil.showYesNoDialog(
                this, "确认出价", "确认出价:¥${price.removePoint()}", "确定", "取消",
                { dialogInterface, which ->
                    dialogInterface.dismiss()
                    // Rechecked when the user confirms, because socket messages or polling may
                    // have raised mResponse.currentPrice while the dialog was open.
                    if ((mResponse.currentPrice ?: 0.0) > price) {
                        "出价金额不能小于当前价".show()
                        return@showYesNoDialog
                    }
                    vm.offerMoney(mAuctionId ?: "", mCarId ?: "", price)
                },
                { dialogInterface, which ->
                    changeBidPriceBg(true)
                    dialogInterface.dismiss()
                }, false
            )
        } else {
            // With the confirmation turned off, the offer goes out at once at the price computed
            // above.
            vm.offerMoney(mAuctionId ?: "", mCarId ?: "", price)
        }
    }

    private fun initView() {
        // Retry re-runs whichever scheduler step last failed.
        binding.auctionHallStatusView.setOnRetryClickListener {
            binding.auctionHallStatusView.showLoading()
            scheduler(mStatus)
        }
        mBannerAdapter = CommonBannerAdapter()
        mBannerPage = binding.auctionHallBanner as BannerViewPager<CommonBannerBean>
        mBannerPage.apply {
            // The banner auto-plays and loops every 5 s. A click opens the image list by car id
            // for carType "1", and from the banner list for other types. While the list is still
            // empty, the user is asked to try later.
            this.setAutoPlay(true)
                .setCanLoop(true)
                .setInterval(5000)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL) // 水平方向
                .setIndicatorView(binding.auctionHallBannerIndicator)
                .setAdapter(mBannerAdapter)
                .setLifecycleRegistry(lifecycle)
                .setOnPageClickListener { clickedView, position ->
                    if (mPhotoBanner.isEmpty()) {
                        showMessage("稍后点击")
                        return@setOnPageClickListener
                    }
                    // 设置图片集合
                    if (mResponse.carType == "1") {
                        launchActivity(ImageListActivity.newInstanceByCarId(this@AuctionPlaidActivity, mCarId))
                    } else {
                        launchActivity(ImageListActivity.newInstance(this@AuctionPlaidActivity, mPhotoBanner))
                    }
                }
                .create(mPhotoBanner)
        }

        binding.auctionHallBidEditLayout.background = AuctionDrawable.bidPriceEditLayout()
        binding.auctionHallCarDetail.background = AuctionDrawable.detail()
        binding.auctionHallAnnouncements.background = AuctionDrawable.announcements()
        binding.auctionHallPreBidAuctionCar.background = AuctionDrawable.goAuctionCar()
        binding.auctionHallPreBidSubmit.background = AuctionDrawable.submitPreBid()
        binding.auctionHallPreBidEdit.background = AuctionDrawable.preBidPriceEdit()

        // Opens details with intentType 0; the error-code-30 path in getCarDetail uses 1.
        binding.auctionHallCarDetail.clickDelay {
            checkCarDetail(mResponse.carType, mResponse.carId, 0)
        }
        binding.auctionHallAnnouncements.clickDelay {
            launchActivityNoTransition(MattersNeedingAttentionActivity.newInstance(this, "注意事项", mResponse.remark, mResponse.tsremark))
        }

        binding.auctionHallToolBar.apply {
            this.setBackgroundResource(R.color.color_66000000)
            // The icon reflects isVoiceBroadcast, which initData sets before calling initView.
            this.setRightImage(if (isVoiceBroadcast) R.drawable.icon_auction_sound_open else R.drawable.icon_auction_sound_mute)
            this.setOnRightImageClick {
                isVoiceBroadcast = !isVoiceBroadcast
                binding.auctionHallToolBar.setRightImage(if (isVoiceBroadcast) R.drawable.icon_auction_sound_open else R.drawable.icon_auction_sound_mute)
            }
            this.setOnBackClick {
                closeMyself()
            }
        }
        // Pushes the share button below the status bar by setting its top margin to the status bar
        // height.
        val params = binding.auctionHallShare.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ZXStatusBarCompat.getStatusbarHeight()
        binding.auctionHallShare.layoutParams = params
        binding.auctionHallShare.clickDelay {
            vm.getCarShareUrl(mCarId, mAuctionId)
        }

        // Clamped at minRaiseCount so the markup never drops below one step.
        binding.auctionHallBidMinus.setOnClickListener {
            raiseCount--
            if (raiseCount < minRaiseCount) {
                raiseCount = minRaiseCount
            }
            showBidMarkUp()
        }
        // Clamped at maxRaiseCount, so at most 20 markups can be added at once.
        binding.auctionHallBidPlus.setOnClickListener {
            raiseCount++
            if (raiseCount > maxRaiseCount) {
                raiseCount = maxRaiseCount
            }
            showBidMarkUp()
        }
        binding.auctionHallBidSubmit.clickDelay {
            bidPrice()
        }

        // Moving to the live car is allowed only once the service time has reached mAuctionTime;
        // CAR_STARTING then loads the car now in auction.
        binding.auctionHallPreBidAuctionCar.clickDelay {
            // 跳转到拍卖车辆
            if (mAuctionTime > TimeManager.getInstance().serviceTime) {
                "拍卖会尚未开始".showToastDelay()
            } else {
                scheduler(AuctionCarStatus.CAR_STARTING)
            }
        }
        binding.auctionHallPreBidSubmit.clickDelay {
            // isOfferMoney 3 shows the stored pre-bid and its commission. isOfferMoney 2 validates
            // the typed price and asks for the commission; other values do nothing.
            if (mResponse.isOfferMoney == 3) {
                // 打开查看预出价的dialog
                showPreBidDialog(PreBidDialog.DETAIL, mResponse.advancePrice, mResponse.advanceCommission)
            } else if (mResponse.isOfferMoney == 2) {
                val bidPrice = binding.auctionHallPreBidEdit.text.toString()
                if (bidPrice.isEmpty()) {
                    showMessage("请输入您的出价")
                    return@clickDelay
                }
                // Prices below the current price are rejected, and an equal price passes.
                if (bidPrice.toDouble() < (mResponse.currentPrice ?: 0.0)) {
                    showMessage("您出的价格必须大于当前价")
                    return@clickDelay
                }
                // Must be a whole multiple of 1000; for example, 25500 % 1000 = 500 is rejected,
                // while 26000 passes.
                if (bidPrice.toDouble() % 1000 > 0) {
                    showMessage("您出的价格必须是1千的整数倍")
                    return@clickDelay
                }
                // 预出价
                vm.getPreBidCommission(mResponse.carId ?: "", bidPrice.toDouble())
            }
        }
    }

    /**
     * 查看车辆详情
     */
    private fun checkCarDetail(carType: String?, carId: String?, intentType: Int) {
        // Types "1" and "2" open CarDetailActivity, and "3" and "4" open PlaidCarListActivity.
        // Each branch returns, so only a null or other type reaches the error toast.
        carType?.let { type: String ->
            // 单辆车
            when (type) {
                "1" -> {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            this,
                            carId,
                            mAuctionId,
                            intentType,
                            carType
                        )
                    )
                    return
                }
                "2" -> {
                    launchActivity(
                        CarDetailActivity.newInstance(
                            this,
                            carId,
                            mAuctionId,
                            intentType,
                            carType
                        )
                    )
                    return
                }
                // 多辆车
                "3" -> {
                    launchActivity(PlaidCarListActivity.newInstance(this, carId))
                    return
                }
                "4" -> {
                    launchActivity(PlaidCarListActivity.newInstance(this, carId))
                    return
                }
            }
        }
        "车辆类型错误".show()
    }

    /**
     * 显示预出价dialog
     * type=1确认出价，type=2查看预出价
     */
    private fun showPreBidDialog(type: Int, currentPrice: Double?, commission: Double?) {
        // Commission is shown only for car types "2" and "4".
        val carType = mResponse.carType
        val isShowCommission = carType == "2" || carType == "4"

        val preBidDialog = PreBidDialog.newInstance(
            type,
            mAuctionId,
            mResponse.carId,
            currentPrice,
            commission,
            mResponse.managenmentCost,
            mResponse.compreHenSiveFee,
            isShowCommission
        )
        // Confirming submits offerMoney with the price this dialog was opened with. The loading
        // dialog is dismissed by the AuctionOfferMoneyResponse observer, which handles it as a
        // pre-bid while mStatus is CAR_NOT_START.
        preBidDialog.mCallBack = {
            showLoadingDialog("提交预出价")
            vm.offerMoney(mAuctionId ?: "", mCarId ?: "", currentPrice ?: 0.0)
        }
        preBidDialog.show(supportFragmentManager, "preBidDialog")
    }

    /**
     * 更改加价背景
     */
    private fun changeBidPriceBg(isCanBidPrice: Boolean) {
        // The only writer of the field, so the flag and the submit button's background always
        // change together.
        this.isCanBidPrice = isCanBidPrice
        binding.auctionHallBidSubmit.background = if (this.isCanBidPrice) AuctionDrawable.bid() else AuctionDrawable.bidNot()
    }

    /**
     * Called from showContent and handleBidPrice; each call restarts the countdown with the latest
     * countDown.
     */
    private fun showCountDown(response: AuctionOpenBatResponse) {
        // 1拍卖中 0未开始 2已结束
        if (response.isDeal != "1") {
            return
        }
        // 默认倒计时时长
        var duration = 15 * 1000L
        val count = (response.biddingTimes) ?: 0
        if ((response.number ?: -400) < 2) {
            if (count <= 0) {
                duration = 100 * 1000L
            }
        } else {
            if (count <= 0) {
                duration = 30L * 1000L
            }
        }
        // countDown is treated as an end timestamp in the same units as the service time; the
        // difference is the time left.
        val endTimeL = (response.countDown ?: 0) - TimeManager.getInstance().serviceTime
        if (endTimeL > duration) {
            duration = endTimeL
        }
        binding.auctionHallCountDownAnima.startAnimator(duration, endTimeL)
        // The first callback ends bidding: it disables the button and fetches the result. The
        // second callback polls the price.
        binding.auctionHallCountDownAnima.setCountDown(endTimeL, {
            // 倒计时结束，获取车辆结果
            changeBidPriceBg(false)
            scheduler(AuctionCarStatus.CAR_GET_RESULT)
        }, {
            // 轮询当前价格
            getNowPrice()
        })
    }

    private fun showBidMarkUp() {
        // For example, markUp 200.0 with raiseCount 5 shows 1000 after removePoint.
        binding.auctionHallBidMarkUp.setText(((mResponse.markUp ?: 0.0) * raiseCount).removePoint())
    }

    private fun showContent(response: AuctionOpenBatResponse) {
        // Photos are rebuilt only when the car changes and pic is non-null, so price refreshes of
        // the same car do not reset the banner.
        if (mResponse.carId != response.carId) {
            response.pic?.let { pics ->
                mPhotoBanner.clear()
                for (item in pics) {
                    mPhotoBanner.add(CommonBannerBean(item.toUri(), false))
                }
                mBannerPage.apply {
                    // Jumps back to the first page before swapping data, so a shorter new list
                    // does not leave the pager on a missing index.
                    this.setCurrentItem(0, false)
                    refreshData(mPhotoBanner)
                }
            }
        }

        binding.auctionHallShare.visible()
        // Replaces the snapshot before the helpers below, which partly read mResponse rather than
        // the parameter.
        mResponse = response
        mShareTitle = mResponse.brandNo ?: ""
        isShowAffirmBidDialog = mResponse.isShowAffirmBidDialog
        // From here on, every request targets the car returned by the server.
        mCarId = mResponse.carId
        binding.auctionHallNumber.text = "NO.${response.number ?: ""}" //竞拍会编号
        binding.auctionNameNum.setText(response.getCarNum(mUserId))
        binding.auctionHallLabel.text = response.brandNo ?: "" //车辆名称
        // Car types "1" and "2" show plate and first-registration lines; "3" and "4" hide them.
        // Any other type leaves the previous car's texts in place.
        when (response.carType) {
            "1" -> {
                binding.auctionHallCarNumAndFirstDate.visible()
                binding.auctionHallCarNumAndFirstDate.text = "牌照:${response.carNo
                    ?: ""}    初登日期:${ZXTimeUtil.millis2String(response.firstTime
                        ?: 0, "yyyy-MM-dd")}"

                binding.auctionHallCarStatusAndPlace.text = "损失类型:${response.modelno ?: ""}    暂存地:${response.place ?: ""}"
                binding.auctionHallCarDetail.text = "车辆详情"
                mShareDesc =
                    "损失类型:${response.modelno ?: ""}\n初登日期:${ZXTimeUtil.millis2String(
                        response.firstTime ?: 0,
                        "yyyy-MM"
                    )}\n暂存地:${response.place ?: ""}"
            }
            "2" -> {
                binding.auctionHallCarNumAndFirstDate.visible()
                binding.auctionHallCarNumAndFirstDate.text = "牌照:${response.carNo
                    ?: ""}    初登日期:${ZXTimeUtil.millis2String(response.firstTime
                        ?: 0, "yyyy-MM-dd")}"
                binding.auctionHallCarStatusAndPlace.text =
                    "综合车况:${if (response.modelno.isNullOrEmpty()) "" else response.modelno}    暂存地:${response.place
                        ?: ""}"
                binding.auctionHallCarDetail.text = "车辆详情"
                mShareDesc =
                    "综合车况:${response.modelno ?: ""}\n初登日期:${ZXTimeUtil.millis2String(
                        response.firstTime ?: 0,
                        "yyyy-MM"
                    )}\n暂存地:${response.place ?: ""}"
            }
            "3" -> {
                binding.auctionHallCarNumAndFirstDate.gone()
                binding.auctionHallCarStatusAndPlace.text = "暂存地:${response.place ?: ""}"
                binding.auctionHallCarDetail.text = "车辆列表"
                mShareDesc = "暂存地:${response.place ?: ""}"
            }
            "4" -> {
                binding.auctionHallCarNumAndFirstDate.gone()
                binding.auctionHallCarStatusAndPlace.text = "暂存地:${response.place ?: ""}"
                binding.auctionHallCarDetail.text = "车辆列表"
                mShareDesc = "暂存地:${response.place ?: ""}"
            }
        }
        // 有保险，只显示加价幅度
        if (mUserIsInsurance) {
            val price = "加价幅度:¥${response.markUp.removePoint()}"
            val spannableBuilder = SpannableString(price)
            spannableBuilder.setSpan(
                TextAppearanceSpan(this, R.style.auctionMarkUpTextStyle), 0, price.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.auctionHallStartingPrice.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        } else {
            val priceStartPrice = "¥${response.auctionPrice.removePoint()}"
            val priceMarkUp = "加价幅度:¥${response.markUp.removePoint()}"
            // The four spaces explain the +4 offsets below; for example, with "¥30000" (length 6),
            // the markup span starts at index 10.
            val spannableBuilder = SpannableString("$priceStartPrice    $priceMarkUp")
            // 起拍价样式
            spannableBuilder.setSpan(
                TextAppearanceSpan(this, R.style.auctionPriceTextStyle), 0, priceStartPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 加价幅度样式
            spannableBuilder.setSpan(
                TextAppearanceSpan(this, R.style.auctionMarkUpTextStyle),
                priceStartPrice.length + 4, priceStartPrice.length + priceMarkUp.length + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.auctionHallStartingPrice.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        }
        // A new car starts again at a single markup.
        raiseCount = 1
        showBidMarkUp()
        showBidInfo(response)
        showIsEntrust(response)
        // 切换出价/预出价布局
        cutPrisonBidPreBid(response)
        showCountDown(response)

        // A running car with time left becomes CAR_STARTING directly, without a request. Expired
        // time or an ended car leads to the result fetch, while a jump in progress retries the
        // next-car request with a 1000 delay. isDeal "0" leaves mStatus unchanged.
        when (response.isDeal) {
            "1" -> {
                if ((response.countDown ?: 0) - TimeManager.getInstance().serviceTime > 0) {
                    // 拍卖中
                    mStatus = AuctionCarStatus.CAR_STARTING
                } else {
                    changeBidPriceBg(false)

                    when (mStatus) {
                        AuctionCarStatus.CAR_NOT_START -> {
                            scheduler(AuctionCarStatus.CAR_GET_RESULT)
                        }
                        // Staying in CAR_GET_RESULT re-requests the result instead of changing
                        // state.
                        AuctionCarStatus.CAR_GET_RESULT -> {
                            // 重新获取结果
                            scheduler(mStatus)
                        }
                        AuctionCarStatus.CAR_FINISH_NEXT -> {
                            // 放大跳车缓冲
                            scheduler(AuctionCarStatus.CAR_FINISH_NEXT, 1000)
                        }
                        else ->
                            // 获取结果
                            scheduler(AuctionCarStatus.CAR_GET_RESULT)
                    }
                }
            }
            "2" -> {
                // 已结束
                if (mStatus == AuctionCarStatus.CAR_FINISH_NEXT) {
                    // 放大跳车缓冲
                    scheduler(AuctionCarStatus.CAR_FINISH_NEXT, 1000)
                } else {
                    // 获取结果
                    scheduler(AuctionCarStatus.CAR_GET_RESULT)
                }
            }
        }

        // The back icon is set here, after the first successful load.
        binding.auctionHallToolBar.setBackIcon(R.drawable.icon_arrow_left_white)
        binding.auctionHallStatusView.showContent()
    }

    /**
     * Users with insurance see a net price: current price minus service fee, management fee and
     * commission, floored at 0; for example, 50000 − 1000 − 500 − 800 = 47700. Other users see the
     * gross price, and the fee rows are hidden.
     */
    private fun showBidInfo(response: AuctionOpenBatResponse) {
        val totalPrice = response.currentPrice ?: 0.0
        val serviceMoney = response.compreHenSiveFee ?: 0.0
        val skyLight = response.skylight ?: 0
        var managerMoney = response.managenmentCost ?: 0.0
        val minMoney = response.minCommission ?: 0.0
        val maxMoney = response.memberCommission ?: 0
        var commission = response.memberYJ ?: 0.0

        var bidPrice = 0.0
        if (mUserIsInsurance) {
            when (response.carType) {
                "1" -> { // 单辆车 显示管理费
                    binding.auctionHallManagerMoney.visible()
                    binding.auctionHallManagerMoneyLabel.visible()
                }
                // 单辆车 不显示管理费
                "2" -> {
                    binding.auctionHallManagerMoney.gone()
                    binding.auctionHallManagerMoneyLabel.gone()
                    managerMoney = 0.0
                }
                // 多辆车 显示管理费
                "3" -> {
                    binding.auctionHallManagerMoney.visible()
                    binding.auctionHallManagerMoneyLabel.visible()
                }
                // 多辆车 不显示管理费
                "4" -> {
                    binding.auctionHallManagerMoney.gone()
                    binding.auctionHallManagerMoneyLabel.gone()
                    managerMoney = 0.0
                }
            }
            binding.auctionHallTotalMoney.gone()
            binding.auctionHallTotalMoneyLabel.gone()
            bidPrice = totalPrice - serviceMoney - managerMoney - commission
            if (bidPrice <= 0) {
                bidPrice = 0.0
            }
        } else {
            binding.auctionHallCommission.gone()
            binding.auctionHallCommissionLabel.gone()
            binding.auctionHallManagerMoney.gone()
            binding.auctionHallManagerMoneyLabel.gone()
            binding.auctionHallServiceMoney.gone()
            binding.auctionHallServiceMoneyLabel.gone()
            bidPrice = totalPrice
        }

        // Read from mResponse rather than the parameter; both callers pass mResponse or have just
        // assigned it, so the two agree.
        val bidCount = mResponse.biddingTimes ?: 0
        binding.auctionHallBidCount.text = "${bidCount}次"
        binding.auctionHallCommission.text = "¥${commission.removePoint()}"
        binding.auctionHallManagerMoney.text = "¥${managerMoney.removePoint()}"
        binding.auctionHallServiceMoney.text = "¥${serviceMoney.removePoint()}"
        binding.auctionHallTotalMoney.text = "¥${totalPrice.removePoint()}"
        binding.auctionHallCountDownAnima.setTitle("当前价")
        binding.auctionHallCountDownAnima.setContent("¥${bidPrice.removePoint()}")

        // Also sets the bid button state. During bidding it disables bidding for the current top
        // bidder and enables it for everyone else or when no one has bid; all other states disable
        // it.
        binding.auctionHallBidNotice.text = when (response.isDeal) {
            "0" -> {
                changeBidPriceBg(false)
                "拍卖暂未开始"
            }
            "1" -> {
                if (bidCount > 0) {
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
        // Toggles the entrust badge from isCanClinchDeal; socket code 6 sets isEntrust to 1 before
        // calling this.
        binding.auctionHallIsEntrust.setVisible(response.isCanClinchDeal)
    }

    /**
     * 初始化提示音
     */
    private fun initMedia() {
        // Up to 10 overlapping sounds on the legacy system stream.
        mSoundPool = SoundPool.Builder().setMaxStreams(10)
            .setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).build()
            )
            .build()

        // 上下文、提示音（资源文件需要在raw创建）、优先级
        mCarClinchDeal = mSoundPool.load(this, R.raw.success_car, 1)
        // The load order does not matter; each ID is matched by value in showMedia.
        mCarNotClinchDeal = mSoundPool.load(this, R.raw.fail_car, 1)
        mBidPriceSuccess = mSoundPool.load(this, R.raw.success_price, 1)
        mBidPriceFail = mSoundPool.load(this, R.raw.fail_price, 1)
        mLoseBid = mSoundPool.load(this, R.raw.fail_owner, 1)
    }

    /**
     * 是否展示车辆成交结果
     */
    private fun handleCarFinish() {
        // The outcome sound depends on mResponse: not clinchable, or clinchable with no top
        // bidder, plays the no-deal sound. Clinchable with this user on top plays the deal sound
        // and opens the deal dialog; any other top bidder plays the lost-bid sound. The jump to
        // the next car follows in every case.
        try {
            // 成交判断
            if (mResponse.isCanClinchDeal) {
                if (mResponse.maxPriceMemberId.isNullOrEmpty()) {
                    showMedia(mCarNotClinchDeal)
                } else {
                    if (mResponse.isMyTopPrice(mUserId)) {
                        showMedia(mCarClinchDeal)
                        CarClinchDealDialog.newInstance().show(supportFragmentManager, "dealDialog")
                    } else {
                        showMedia(mLoseBid)
                    }
                }
            } else {
                showMedia(mCarNotClinchDeal)
            }

            // 显示下一辆车的数据
            bumpNextCar()
        } catch (e: Exception) {
            // Any exception while showing the result closes the screen instead of continuing to
            // the next car.
            killMyself()
        }
    }

    private fun showMedia(media: Int) {
        if (isVoiceBroadcast) {
            // Full volume on both channels, no loop, normal rate.
            mSoundPool.play(media, 1f, 1f, 0, 0, 1f)
        }
        when (media) {
            mCarClinchDeal -> "恭喜您，车辆已成交！".showToastDelay()
            mCarNotClinchDeal -> "本车未成交".showToastDelay()
            mBidPriceSuccess -> "出价成功".showToastDelay()
            // No toast for a failed bid, because the error observer has already shown the server's
            // message.
            mBidPriceFail -> {
            }
            mLoseBid -> "竞拍未成功，请继续努力哦！".showToastDelay()
        }
    }

    /**
     * isOfferMoney:0不可出价(显示提示) 1可出价 2预出价 3已预出价
     */
    private fun cutPrisonBidPreBid(response: AuctionOpenBatResponse) {
        // Pre-bid controls appear only while isDeal is "0". Live bidding appears only for isDeal
        // "1" with isOfferMoney 1, and every other case shows the blocking text.
        when (response.isDeal) {
            "0" -> {
                when (response.isOfferMoney) {
                    // 不可出价
                    0 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = response.offerMoneyMsg ?: "不可出价"
                    }
                    // 只显示跳转拍卖车辆
                    1 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.visible()
                        binding.auctionHallPrisonTakeAccount.gone()
                        binding.auctionHallPreBidEdit.gone()
                        binding.auctionHallPreBidAuctionCar.visible()
                        binding.auctionHallPreBidSubmit.gone()
                    }
                    // 预出价
                    2 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.visible()
                        binding.auctionHallPrisonTakeAccount.gone()
                        binding.auctionHallPreBidAuctionCar.gone()
                        binding.auctionHallPreBidEdit.visible()
                        binding.auctionHallPreBidSubmit.visible()
                        binding.auctionHallPreBidSubmit.text = "提交预出价"
                    }
                    // 查看预出价
                    3 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.visible()
                        binding.auctionHallPrisonTakeAccount.gone()
                        binding.auctionHallPreBidAuctionCar.visible()
                        binding.auctionHallPreBidEdit.gone()
                        binding.auctionHallPreBidSubmit.visible()
                        binding.auctionHallPreBidSubmit.text = "查看预出价"
                    }
                    // 其他
                    else -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = "不可出价"
                    }
                }
            }
            "1" -> {
                when (response.isOfferMoney) {
                    // 不可出价
                    0 -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = response.offerMoneyMsg ?: "不可出价"
                    }
                    // 可出价
                    1 -> {
                        binding.auctionHallBidLayout.visible()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.gone()
                    }
                    // 其他
                    else -> {
                        binding.auctionHallBidLayout.gone()
                        binding.auctionHallPreBidLayout.gone()
                        binding.auctionHallPrisonTakeAccount.visible()
                        binding.auctionHallPrisonTakeAccount.text = "不可出价"
                    }
                }
            }
            "2" -> {
                // 已结束
                binding.auctionHallBidLayout.gone()
                binding.auctionHallPreBidLayout.gone()
                binding.auctionHallPrisonTakeAccount.visible()
                binding.auctionHallPrisonTakeAccount.text = "此车拍卖已结束"
            }
            else -> {
                // 其他
                binding.auctionHallBidLayout.gone()
                binding.auctionHallPreBidLayout.gone()
                binding.auctionHallPrisonTakeAccount.visible()
                binding.auctionHallPrisonTakeAccount.text = "不可出价"
            }
        }
    }

    override fun onBackPressed() {
        // Routed through closeMyself so leaving during bidding asks for confirmation.
        closeMyself()
    }

    override fun onDestroy() {
        // The countdown view is stopped before teardown.
        binding.auctionHallCountDownAnima.cancel()
        // Guarded because the not-logged-in path in initData returns before initMedia runs.
        if (this::mSoundPool.isInitialized) {
            mSoundPool.release()
        }
        // Safe to call here because initData assigns this field before its login check.
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    private fun closeMyself() {
        closeAffirmBidDialog()
        // Before bidding starts, the screen closes at once; once a car is past that step, the user
        // must confirm.
        if (mStatus == AuctionCarStatus.CAR_NOT_START) { // 未开始,直接返回,不显示退出提示
            super.killMyself()
            return
        }
        ZXDialogUtil.showYesNoDialog(
            this, "确定是否要退出", "您当前浏览的车辆正在竞拍中",
            DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
                // Calls super.killMyself directly rather than going back through closeMyself.
                super.killMyself()
            })
    }

    /**
     * 关闭确认出价的dialog
     */
    private fun closeAffirmBidDialog() {
        // Dismisses only a dialog that is still on screen.
        if (mAffirmBidDialog != null && mAffirmBidDialog!!.isShowing) {
            mAffirmBidDialog?.dismiss()
        }
    }

    private fun handleBidPrice(
        currentPrice: Double?,
        countDown: Long?,
        biddingTimes: Int?,
        isEntrust: Int?,
        memberYJ: Double?,
        maxPriceMemberId: String?
    ) {
        // Socket updates and polling both land here, so the lock keeps one update from
        // interleaving with another while mResponse is patched.
        synchronized(this) {
            // A null or non-positive price triggers a full reload, but only while bidding is
            // running.
            if ((currentPrice ?: -1.0) <= 0) {
                // 价格无效时重新获取车辆信息
                if (mStatus == AuctionCarStatus.CAR_STARTING) {
                    scheduler(mStatus)
                }
                return
            }
            // 小于当前的价格则不处理
            if ((currentPrice ?: 0.0) < (mResponse.currentPrice ?: 0.0)) {
                return
            }
            mResponse.countDown = countDown
            mResponse.biddingTimes = biddingTimes
            mResponse.currentPrice = currentPrice
            // isEntrust is overwritten only while the snapshot is not yet clinchable.
            if (!mResponse.isCanClinchDeal) {
                mResponse.isEntrust = isEntrust
            }
            mResponse.memberYJ = memberYJ
            mResponse.maxPriceMemberId = maxPriceMemberId
            // Redraws price, badge and countdown from the patched snapshot; showCountDown restarts
            // the timer with the new countDown.
            showBidInfo(mResponse)
            showIsEntrust(mResponse)
            showCountDown(mResponse)
        }
    }

    /**
     * Messages for other auctions are ignored. Codes 1, 2 and 6 apply only to the car on screen,
     * and code 7 matches on nextCarId.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionSocketMessage")
    fun handleSocketMessage(message: AuctionSocketMessage) {
        // 竞拍会id一样，才进行重新加载
        if (message.auctionId == mAuctionId) {
            when (message.code) {
                // Code 1 either starts a waiting car, which loads the car now in auction, or feeds
                // price, end time, count, entrust, commission and top bidder into handleBidPrice
                // while bidding.
                1 -> {
                    if (message.carId == mResponse.carId) {
                        if (mStatus == AuctionCarStatus.CAR_NOT_START) {
                            // 拍卖会开始
                            scheduler(AuctionCarStatus.CAR_STARTING)
                        } else if (mStatus == AuctionCarStatus.CAR_STARTING) {
                            // 处理价格信息
                            handleBidPrice(
                                message.currentPrice,
                                message.endTime,
                                message.auctionCount,
                                message.isEntrust,
                                message.yongJin,
                                message.memberId
                            )
                        }
                    }
                }
                // Code 2 reloads through the current step.
                2 -> {
                    if (message.carId == mResponse.carId) {
                        // 重新获取车辆信息
                        scheduler(mStatus)
                    }
                }
                // Code 6 marks the car as entrusted locally without a request.
                6 -> {
                    if (message.carId == mResponse.carId) {
                        mResponse.isEntrust = 1
                        showIsEntrust(mResponse)
                    }
                }
                // Code 7 starts bidding when the named next car is the one this user is waiting
                // on.
                7 -> {
                    if ((message.nextCarId == mResponse.carId) && (mStatus == AuctionCarStatus.CAR_NOT_START)) {
                        scheduler(AuctionCarStatus.CAR_STARTING)
                    }
                }
            }
        }
    }

    /**
     * A refresh for this auction re-runs whatever step mStatus holds.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun refreshAuction(auctionId: String?) {
        if (mAuctionId == auctionId) {
            scheduler(mStatus)
        }
    }
}
