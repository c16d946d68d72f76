/*
 * Loads one car's auction detail through the view model and fills a banner, info rows, price
 * labels and a bid button from it. It then uses the server time from TimeManager to pick a
 * not-started, counting-down or ended state. Bids, history-report lookups and sharing each start
 * with a view model call. Their results arrive in the observers registered in addSubscriptions,
 * which are told apart by response type and, for String results, by a flag. Fields such as the
 * starting price, car type, VIN and share text are written by showContent and read later by the
 * click handlers. Each bid result, every 31 countdown ticks and each matching "auctionRefresh"
 * event request the detail again, and each reply re-renders the whole screen.
 */
package com.evsatix.auction.mvvm.auction.bidding.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBiddingAuctionBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.event.FlatlyPriceBidEvent
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.FlatlyPriceAuctionDetailResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mvvm.auction.bidding.viewmodel.BiddingAuctionViewModel
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.MattersNeedingAttentionActivity
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportTypeDialog
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.ColorUtil
import com.evsatix.auction.util.FlatlyPriceDrawable
import com.evsatix.auction.util.TimeUnit
import com.evsatix.auction.util.postEventBus
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BiddingAuctionActivity : BaseAuctionActivity<BiddingAuctionViewModel, ActivityBiddingAuctionBinding>() {

    override fun getViewBinding() = ActivityBiddingAuctionBinding.inflate(layoutInflater)

    override fun getViewModel() = BiddingAuctionViewModel()

    /**
     * Separates the two String-typed results so their observers don't consume each other's data;
     * bidPrice is called with the literal 1, which equals this value.
     */
    private val FLAG_BID_PRICE = 1

    private val FLAG_SHARE_URL = 2

    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround

    private var mUserId = ""

    /**
     * Bid permission: it is set from the detail's ykjflg and forced to false before the auction
     * starts or after it ends, and the offer button does nothing while it is false.
     */
    private var isYkjflg: Boolean = false

    private var countDownTime: CountDownTimer? = null

    private var mCarId: String? = ""

    private var mAuctionId: String? = ""

    private var mCarNumber: String? = ""

    private val photoList = arrayListOf<CommonBannerBean>()

    private var mAuctionRule = ""

    private var mTsRemark: String? = ""

    /**
     * Selects how banner images open: "1" loads images by car id, any other value passes the
     * already loaded photoList.
     */
    private var mCarType = "1"

    private var mVin = ""

    /**
     * Starting price from the last detail; an entered bid must be strictly greater than this.
     */
    private var mAuctionPrice = 0.0

    /**
     * The most recently entered bid; the success observer posts it in FlatlyPriceBidEvent.
     */
    private var mCurrentPrice = 0.0

    private var mShareTitle = ""

    private var mShareDesc = ""

    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>

    /**
     * initView must run before the first reply reaches showContent, because showContent refreshes
     * the lateinit mBannerViewPager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        mUserId = LoginResponse.userId
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        mCarNumber = intent.getStringExtra(INTENT_CAR_NUMBER)
        initView()
        binding.biddingStatusView.showLoading()
        getData()
    }

    override fun addSubscriptions() {
        // Detail result: code 3 shows the message and closes the screen. Code 30 opens
        // CarDetailActivity in mode 1 and closes this screen 1 s later. Any other code stops the
        // countdown and shows the error page, whose retry requests the detail again.
        observe(FlatlyPriceAuctionDetailResponse::class.java, success = {
            showContent(it.data ?: FlatlyPriceAuctionDetailResponse())
        }, error = {
            when (it.code) {
                3 -> {
                    it.msg?.show()
                    killMyself()
                }
                30 -> {
                    it.msg?.show()
                    launchActivity(CarDetailActivity.newInstance(this, mCarId, mAuctionId, 1, "1"))
                    lifecycleScope.launch {
                        delay(1000)
                        killMyself()
                    }
                }
                else -> {
                    countDownTime?.cancel()
                    binding.biddingStatusView.showError(it.msg ?: "")
                }
            }
        })

        // Success and failure both request the detail again, so the price labels follow the server
        // after every attempt; only success posts the bid under "flatlyPriceCurrentPrice".
        observe(String::class.java, FLAG_BID_PRICE, success = {
            "出价成功".show()
            postEventBus(FlatlyPriceBidEvent(mCarId ?: "", mCurrentPrice), "flatlyPriceCurrentPrice")
            getData()
            dissLoadingDialog()
        }, error = {
            dissLoadingDialog()
            getData()
            when (it.code) {
                2 -> it.msg?.show()
                3 -> "出价低于当前价".show()
                -100 -> {
                    "数据错误".show()
                }
                else -> {
                    it.msg?.show()
                }
            }
        }, loading = {
            showLoadingDialog("正在出价")
        })

        // Handles the report query made from the type dialog below; it uses mVin captured by the
        // last showContent, and null data gives only a toast.
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data == null) {
                "未查询到相关数据".show()
            } else {
                it.data?.let {
                    launchActivity(
                        CheckReportPayActivity.newInstance(
                            this,
                            mVin,
                            it.payMoney,
                            it.payNo,
                            it.checkReportType,
                            transitionInteger(it.voucherCount),
                            true
                        )
                    )
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })

        // A chosen report type that already has a reportPath opens in a web view; otherwise
        // checkReport is called with its type (0 when null), and that result goes to the
        // MaintenanceCheckReportResponse observer above.
        observeList(CheckReportTypePriceBean::class.java, success = {
            dissLoadingDialog()
            val dialog = CheckReportTypeDialog.newInstance(it.data as List<CheckReportTypePriceBean>)
            dialog.onCheckClick = {
                if (!it.reportPath.isNullOrEmpty()) {
                    launchActivity(
                        WebViewActivity.newInstance(
                            this,
                            it.reportPath,
                            false,
                            "车辆历史报告详情"
                        )
                    )
                } else {
                    vm.checkReport(mCarId ?: "", it.type ?: 0, 1)
                }
            }
            dialog.show(supportFragmentManager, "typeDialog")
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })

        // The share link is combined with the title and description that showContent built from
        // the car info.
        observe(String::class.java, FLAG_SHARE_URL, success = {
            dissLoadingDialog()
            NavigationUtil.toWxShare(this, it.data as String, mShareTitle, mShareDesc)
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("分享中")
        })
    }

    private fun initView() {

        // The banner shares the photoList instance; until a detail has filled it, a page click
        // only shows a toast.
        mBannerViewPager = binding.biddingAuctionBanner as BannerViewPager<CommonBannerBean>
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(5000)
            .setIndicatorView(binding.biddingAuctionBannerIndicator)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setAdapter(CommonBannerAdapter())
            .setOnPageClickListener { _, _ ->
                when {
                    photoList.isEmpty() -> {
                        "请稍后点击".show()
                        return@setOnPageClickListener
                    }
                    mCarType == "1" -> {
                        launchActivity(ImageListActivity.newInstanceByCarId(this, mCarId))
                    }
                    else -> {
                        launchActivity(ImageListActivity.newInstance(this, photoList))
                    }
                }
            }
            .create(photoList)

        // Converts scroll into a 0–100 index: scrollY 50 gives 50/200*100 = 25, and anything past
        // 200 is clamped to 100. For 25 the indices are alpha1 25, alpha2 40 (lower bound), alpha3
        // 75 and alpha4 25. The alphaMap entries for these indices are concatenated into hex color
        // strings.
        binding.biddingScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alphaView = (scrollY / 200f * 100).toInt()
            if (alphaView > 100) {
                alphaView = 100
            }
            // The lower bounds keep alpha1's index at 20 or more and alpha2's at 40 or more,
            // however little the view is scrolled.
            val alpha1 = ColorUtil.alphaMap[if (alphaView < 20) 20 else alphaView]
            val alpha2 = ColorUtil.alphaMap[if (alphaView < 40) 40 else alphaView]
            val alpha3 = ColorUtil.alphaMap[100 - alphaView]
            val alpha4 = ColorUtil.alphaMap[alphaView]
            // alpha2 fills the alpha slot and alpha1 is repeated for the three color channels.
            val backgroundColor = "#$alpha2$alpha1$alpha1$alpha1"
            binding.biddingAuctionToolBar.setBackgroundColor(Color.parseColor(backgroundColor))
            val backIconColor = "#$alpha3$alpha3$alpha3"
            binding.biddingAuctionToolBar.setBackIconColor(R.drawable.icon_arrow_left_white, backIconColor)
            // The title keeps color 333333 and only its alpha follows the scroll.
            val titleColor = "#$alpha4" + "333333"
            binding.biddingAuctionToolBar.setTitleTextColor(titleColor)
        }
        binding.biddingAuctionToolBar.apply {
            setBgColor(R.color.color_66000000)
            setOnBackClick {
                killMyself()
            }
        }
        binding.biddingStatusView.apply {
            setOnRetryClickListener {
                binding.biddingStatusView.showLoading()
                getData()
            }
        }
        binding.biddingCarDetail.clickDelay {
            launchActivity(CarDetailActivity.newInstance(this, mCarId, mAuctionId, 0, mCarType))
        }
        binding.biddingBidding.clickDelay {
            launchActivityNoTransition(
                MattersNeedingAttentionActivity.newInstance(
                    this,
                    "注意事项",
                    mAuctionRule,
                    mTsRemark
                )
            )
        }
        binding.biddingMaintenance.clickDelay {
            vm.getCheckReportPrice(mCarId ?: "", 1)
        }
        binding.biddingCountDownNote.background = FlatlyPriceDrawable.countDownStartLeftBg()
        binding.biddingCountDown.background = FlatlyPriceDrawable.countDownStartRightBg()
        // Checks run in this order: permission, empty input, number parsing (non-numeric text
        // becomes 0.0), multiple of 100, above starting price, then a confirm dialog. For example,
        // 1250 fails the multiple-of-100 check, and 1300 against a starting price of 1300 fails
        // the greater-than check.
        binding.biddingCarOffer.clickDelay {
            if (!isYkjflg) {
                return@clickDelay
            }
            val currentPrice = binding.biddingCarCurrentPrice.text
            if (currentPrice.isNullOrEmpty()) {
                "请输入您的出价".show()
                return@clickDelay
            } else {
                mCurrentPrice = if (currentPrice.toString().isAllNum()) {
                    currentPrice.toString().toDouble()
                } else {
                    0.0
                }
                // toInt drops any fraction before the check.
                if (mCurrentPrice.toInt() % 100 != 0) {
                    "请输入100的整数倍".show()
                    return@clickDelay
                }
                if (mCurrentPrice <= mAuctionPrice) {
                    "出价不能低于起拍价".show()
                    return@clickDelay
                }
                ZXDialogUtil.showYesNoDialog(
                    this, "出价提示!", "是否以 ${mCurrentPrice.removePoint()}元 出价?", "确认出价",
                    "取消",
                    { dialog, _ ->
                        vm.bidPrice(mCarId ?: "", mAuctionId ?: "", mCurrentPrice.removePoint(), 1)
                        dialog?.dismiss()
                    }, { dialog, _ ->
                        dialog?.dismiss()
                    }, false
                )
            }
        }
    }

    /**
     * A missing car or auction id is sent as an empty string.
     */
    private fun getData() {
        vm.getCarDetail(mCarId ?: "", mAuctionId ?: "")
    }

    /**
     * The share button, title and image list are set before the null check on carInfo, so they
     * still change when the screen then closes for missing car info.
     */
    private fun showContent(data: FlatlyPriceAuctionDetailResponse) {
        binding.biddingAuctionToolBar.setRightImage(R.drawable.icon_car_share_wx)
        binding.biddingAuctionToolBar.setOnRightImageClickDelay {
            vm.getCarShareUrl(mCarId, mAuctionId, FLAG_SHARE_URL)
        }
        binding.biddingAuctionToolBar.setBackIcon(R.drawable.icon_arrow_left_white)
        val carInfo = data.carInfo
        binding.biddingAuctionToolBar.setTitleText(carInfo?.brandno ?: "")
        binding.biddingAuctionToolBar.setTitleTextColor(R.color.color_00FFFFFF)
        mVin = carInfo?.vin ?: ""

        // The list is cleared and refilled in place because the banner was created with this same
        // instance.
        photoList.clear()
        data.pic?.forEach {
            photoList.add(CommonBannerBean(toUri(it), false))
        }
        mBannerViewPager.refreshData(photoList)

        when (data.isShowMF) {
            1 -> {
                binding.biddingMaintenance.text = "历史报告免费查看"
            }
            else -> {
                binding.biddingMaintenance.text = "历史报告查询"
            }
        }

        // This sets the permission-based button look; the time check below can override it.
        isYkjflg = data.ykjflg == 1
        if (isYkjflg) {
            binding.biddingCarOffer.text = "出价"
            binding.biddingCarOffer.background = FlatlyPriceDrawable.canBid()
            binding.biddingCarOffer.settingTextColor(R.color.white)
        } else {
            binding.biddingCarOffer.text = "无权限出价"
            binding.biddingCarOffer.background = FlatlyPriceDrawable.canNotBid()
            binding.biddingCarOffer.settingTextColor(R.color.color_666666)
        }

        if (carInfo == null) {
            "没有获取到车辆拍卖信息".show()
            killMyself()
            return
        }
        mAuctionPrice = (data.auctionPrice ?: 0.0)
        mAuctionRule = carInfo.remark ?: ""
        mTsRemark = carInfo.tsremark
        binding.biddingCarName.text = carInfo.brandno ?: ""
        binding.biddingNameNum.text = getNum()
        val registeTime = carInfo.firsttime
        // firsttime is read as epoch millis and shown as year-month; when it is missing, the date
        // text is empty.
        val firstTimeText = if (registeTime != null) {
            ZXTimeUtil.millis2String(registeTime.toLong(), "yyyy-MM")
        } else ""

        binding.biddingCarNo.text = "牌照:${carInfo.carno ?: ""}"
        binding.biddingCarFirstTime.text = "初登日期:$firstTimeText"

        mCarType = data.carType ?: "1"

        // Type "2" leaves out the loss-type row and moves the storage place into the model row;
        // mShareDesc is built with the same layout.
        if (data.carType == "2") {
            binding.biddingCarModel.text = "暂存地:${carInfo.place ?: ""}"
            binding.biddingCarPlace.text = ""
            mShareDesc = "初登日期:$firstTimeText" + "\n" + "暂存地:${carInfo.place ?: ""}"
        } else {
            binding.biddingCarModel.text = "损失类型:${carInfo.modelno ?: ""}"
            binding.biddingCarPlace.text = "暂存地:${carInfo.place ?: ""}"
            mShareDesc = "损失类型:${carInfo.modelno ?: ""}" + "\n" + "初登日期:$firstTimeText" + "\n" +
                "暂存地:${carInfo.place ?: ""}"
        }

        mShareTitle = carInfo.brandno ?: ""

        binding.biddingCarId.text = "车辆ID:${carInfo.id ?: ""}"
        // Prices are formatted with removePoint; a missing price shows "--".
        binding.biddingCarPrice.text = "¥${data.auctionPrice?.removePoint() ?: "--"}"
        binding.biddingCurrentPrice.text = "¥${data.myprice?.removePoint() ?: "--"}"

        val countDown = data.countDown ?: 0L
        val endTime = data.endTime ?: 0L

        // countDown holds the start time and endTime the close time, both compared with server
        // time. If the start is still ahead, bidding is disabled. Otherwise, if the close is
        // ahead, a timer runs for the gap, for example 60 000 ms after server time gives a 60 s
        // countdown. Otherwise the auction is over and the final state is posted.
        when {
            countDown > TimeManager.getInstance().serviceTime -> {//开拍时间
                isYkjflg = false
                binding.biddingCountDownNote.text = "开拍时间"
                binding.biddingCountDown.text = TimeUnit.getAuctionTimeDesc(countDown)
                binding.biddingCarOffer.visible()
                binding.biddingCarOffer.text = "拍卖还未开始"
                binding.biddingCarOffer.background = FlatlyPriceDrawable.canNotBid()
                binding.biddingCarOffer.settingTextColor(R.color.color_666666)
            }
            endTime > TimeManager.getInstance().serviceTime -> {//截拍时间
                binding.biddingCarOffer.visible()
                binding.biddingCountDown.visible()
                binding.biddingCountDownNote.visible()
                startCountDown(endTime - TimeManager.getInstance().serviceTime)
            }
            else -> {//结束时间
                countDownTime?.cancel()
                isYkjflg = false
                binding.biddingCarOffer.gone()
                // The trailing true marks this event as the final state for the car, carrying
                // myprice.
                postEventBus(
                    FlatlyPriceBidEvent(mCarId ?: "", data.myprice ?: 0.0, true),
                    "flatlyPriceCurrentPrice"
                )
                showFinishDialog()
            }
        }
        binding.biddingStatusView.showContent()
    }

    /**
     * Counts countdown ticks since the timer was last started.
     */
    internal var refreshTime = 0

    /**
     * Cancels any earlier timer first so only one ever ticks. The text is set before the first
     * tick, and ticks come every 1000 ms. On tick 31 the detail is requested again, and its reply
     * calls startCountDown again, resetting the count and recalculating the time left from server
     * time.
     */
    private fun startCountDown(endTime: Long) {
        refreshTime = 0
        countDownTime?.cancel()
        binding.biddingCountDownNote.text = "截拍倒计时"
        binding.biddingCountDown.text = TimeUnit.getCountDown(endTime)
        countDownTime = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.biddingCountDown.text = TimeUnit.getCountDown(millisUntilFinished)
                refreshTime += 1
                if (refreshTime == 31){
                    refreshTime = 0
                    getData()
                }
            }

            override fun onFinish() {
             showFinishDialog()
            }
        }.apply {
            start()
        }
    }

    /**
     * The dialog is shown with false as its last argument, and its only button closes the screen.
     */
    private fun showFinishDialog() {
        ZXDialogUtil.showInfoDialog(
            this, "此车拍卖结束", "此车拍卖已结束，请前往竞拍成功列表查看中标详情!!",
            "确定", { dialog, _ ->
                dialog.dismiss()
                killMyself()
            }, false
        )
    }

    /**
     * Runs on the main thread and ignores refresh events for any other auction id.
     */
    @Subscriber(tag = "auctionRefresh", mode = ThreadMode.MAIN)
    fun refreshCarDetail(auctionId: String) {
        if (mAuctionId == auctionId) {
            getData()
        }
    }

    override fun onDestroy() {
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
        // Stopping the timer here keeps ticks and onFinish from touching views after the activity
        // is destroyed.
        countDownTime?.cancel()
    }

    /**
     * Both overloads put the same three extras and build identical intents; a FragmentActivity is
     * itself a Context.
     */
    companion object {
        private const val INTENT_AUCTION_ID = "auctionId"

        private const val INTENT_CAR_ID = "carId"

        private const val INTENT_CAR_NUMBER = "carNumber"

        fun newInstance(
            mActivity: FragmentActivity,
            carId: String?,
            auctionId: String?,
            carNumber: String?
        ): Intent {
            val intent = Intent(mActivity, BiddingAuctionActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_CAR_NUMBER, carNumber)
            return intent
        }

        fun newInstance(
            context: Context,
            carId: String?,
            auctionId: String?,
            carNumber: String?
        ): Intent {
            val intent = Intent(context, BiddingAuctionActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_CAR_NUMBER, carNumber)
            return intent
        }
    }

    /**
     * Adds the numeric user id and car number, treating non-numeric values as 0, so user "12" and
     * car number "5" show "17".
     */
    private fun getNum(): String {
        val userNum = if (mUserId.isAllNum()) {
            mUserId.toInt()
        } else {
            0
        }
        val carNum = if (mCarNumber.isAllNum()) {
            mCarNumber?.toInt() ?: 0
        } else {
            0
        }
        return (userNum + carNum).toString()
    }
}
