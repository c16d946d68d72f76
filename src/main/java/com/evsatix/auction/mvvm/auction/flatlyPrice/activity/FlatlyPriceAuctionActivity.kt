/*
 * Shows one fixed-price auction car, loads its detail through the view model and lets the user bid
 * the current price plus a whole number of markup steps. initData reads the intent extras and
 * calls getData. addSubscriptions routes each view-model result to its handler: the detail goes to
 * showContent, and bidding, report lookup, report prices and share links each have their own
 * handler. showContent sets the price fields and picks a not-started, running or finished state;
 * the running state starts a timer that reloads the detail every 31 ticks. mOldCurrentPrice,
 * mMarkUp and mCount together give mCurrentPrice, and isYkjflg decides whether the offer button
 * does anything.
 */
package com.evsatix.auction.mvvm.auction.flatlyPrice.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.visible
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityFlatlyPriceAuctionBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.event.FlatlyPriceBidEvent
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.FlatlyPriceAuctionDetailResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.viewmodel.FlatlyPriceAuctionViewModel
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.MattersNeedingAttentionActivity
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportTypeDialog
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.ColorUtil
import com.evsatix.auction.util.postEventBus
import com.evsatix.auction.util.FlatlyPriceDrawable
import com.evsatix.auction.util.TimeUnit
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXTimeUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class FlatlyPriceAuctionActivity : BaseAuctionActivity<FlatlyPriceAuctionViewModel, ActivityFlatlyPriceAuctionBinding>() {

    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround
    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>

    /**
     * Starting price; a bid must be strictly above it.
     */
    private var mAuctionPrice = 0.0
    /**
     * Current price from the last detail load; the base that markup steps are added to.
     */
    private var mOldCurrentPrice = 0.0
    private var mCurrentPrice = 0.0
    /**
     * Bid step from carInfo.markup, clamped to zero or more in showContent.
     */
    private var mMarkUp = 0.0
    /**
     * Gates the offer button: set from ykjflg, then cleared when the auction has not started, has
     * ended or the user already holds the top price.
     */
    private var isYkjflg = false
    private var countDownTime: CountDownTimer? = null
    /**
     * Counts timer ticks; reaching 31 triggers a reload, and startCountDown resets it to 0.
     */
    var refreshTime = 0

    private var mUserId = ""
    private var mCarId: String? = ""
    private var mAuctionId: String? = ""
    private var mCarNumber: String? = ""

    private val photoList = arrayListOf<CommonBannerBean>()
    /**
     * Number of markup steps added to the current price; kept at 1 or more and reset to 1 after a
     * successful bid.
     */
    private var mCount = 1
    private var mAuctionRule = ""
    private var mTsRemark = ""
    /**
     * "1" makes banner clicks load images by car id; showContent overwrites it from carType.
     */
    private var mCarType = "1"
    private var mVin = ""
    private var mShareTitle = ""
    private var mShareDesc = ""

    override fun getViewBinding(): ActivityFlatlyPriceAuctionBinding = ActivityFlatlyPriceAuctionBinding.inflate(layoutInflater)
    override fun getViewModel(): FlatlyPriceAuctionViewModel = FlatlyPriceAuctionViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        // Compared with memberId to detect the top bidder, and added into getNum.
        mUserId = LoginResponse.userId
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        mCarNumber = intent.getStringExtra(INTENT_CAR_NUMBER)
        initView()
        binding.flatlyPriceStatusView.showLoading()
        getData()
    }

    override fun addSubscriptions() {
        // A null data payload becomes an empty response, so showContent still runs and closes the
        // screen when carInfo is missing.
        observe(FlatlyPriceAuctionDetailResponse::class.java, success = { showContent(it.data ?: FlatlyPriceAuctionDetailResponse()) },
            error = {
                when (it.code) {
                    // Code 30 opens CarDetailActivity, then closes this screen after 1000 ms; the
                    // close runs in lifecycleScope, so it is dropped if the activity is destroyed
                    // first.
                    30 -> {
                        it.msg?.show()
                        launchActivity(CarDetailActivity.newInstance(this, mCarId, mAuctionId, 1, "1"))
                        lifecycleScope.launch {
                            delay(1000)
                            killMyself()
                        }
                    }

                    3 -> {
                        it.msg?.show()
                        killMyself()
                    }

                    else -> {
                        // Other errors stop the timer, so it neither keeps reloading nor shows the
                        // finish dialog over the error view.
                        countDownTime?.cancel()
                        binding.flatlyPriceStatusView.showError(it.msg ?: "")
                    }
                }
            })

        // 出价
        observe(String::class.java, FLAG_BID_PRICE, success = {
            "出价成功".show()
            mCount = 1
            EventBus.getDefault().post(FlatlyPriceBidEvent(mCarId ?: "", mCurrentPrice), "flatlyPriceCurrentPrice")
            if (it.data == "1") binding.flatlyPriceEntrust.visible() else binding.flatlyPriceEntrust.gone()
            getData()
            dissLoadingDialog()
        }, error = {
            dissLoadingDialog()
            getData()
            when (it.code) {
                -100 -> "数据错误".show()
                // Both bid outcomes reload the detail. On success mCount returns to 1 and the bid
                // price is posted under flatlyPriceCurrentPrice. On failure, -100 and 3 show fixed
                // text and every other code shows the server message.
                2 -> it.msg?.show()
                3 -> "出价低于当前价".show()
                else -> it.msg?.show()
            }
        })

        // 查询报告
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data == null) "未查询到相关数据".show()
            else{
                // Reached only with non-null data; mVin comes from the last showContent, and
                // voucherCount is converted with transitionInteger.
                it.data?.apply {
                    launchActivity(CheckReportPayActivity.newInstance(this@FlatlyPriceAuctionActivity, mVin, payMoney,payNo, checkReportType, voucherCount.transitionInteger(), true))
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })

        // 获取查询报告费用
        observeList(CheckReportTypePriceBean::class.java, success = {
            dissLoadingDialog()
            val dialog = CheckReportTypeDialog.newInstance(it.data).apply {
                // A type without reportPath is queried through vm.checkReport, whose result comes
                // back to the MaintenanceCheckReportResponse handler; a type with a path opens it
                // directly in a web view.
                onCheckClick = { checkReportTypeBean ->
                    if (checkReportTypeBean.reportPath.isNullOrEmpty()) vm.checkReport(mCarId ?: "", checkReportTypeBean.type ?: 0, 1)
                    else this@FlatlyPriceAuctionActivity.launchActivity(
                        WebViewActivity.newInstance(this@FlatlyPriceAuctionActivity, checkReportTypeBean.reportPath, false, "车辆历史报告详情")
                    )
                }
            }
            dialog.show(supportFragmentManager, "typeDialog")
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })

        // 分享
        observe(String::class.java, FLAG_SHARE_URL, success = {
            dissLoadingDialog()
            NavigationUtil.toWxShare(this, it.data, mShareTitle, mShareDesc)
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = { showLoadingDialog("分享中") })
    }

    private fun initView() {
        // The banner is bound to photoList once here; showContent clears that list and calls
        // refreshData on each load.
        mBannerViewPager = binding.flatlyPriceAuctionBanner as BannerViewPager<CommonBannerBean>
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(5000)
            .setIndicatorView(binding.flatlyPriceAuctionBannerIndicator)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setAdapter(CommonBannerAdapter())
            .setOnPageClickListener { _, _ ->
                if (photoList.isEmpty()) {
                    "请稍后点击".show()
                    // Clicks before any photos have loaded only show a hint.
                    return@setOnPageClickListener
                }
                // Car type "1" lets ImageListActivity fetch images by car id; other types pass the
                // loaded banner list.
                if (mCarType == "1") launchActivity(ImageListActivity.newInstanceByCarId(this, mCarId))
                else launchActivity(ImageListActivity.newInstance(this, photoList))
            }
            .create(photoList)

        binding.flatlyPriceAuctionToolBar.apply {
            setBackgroundResource(R.color.color_66000000)
            setOnBackClick { killMyself() }
        }
        // Maps scroll distance to an alpha percentage from 0 to 100 that fades in the toolbar
        // background and title and fades out the back icon.
        binding.flatlyPriceScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = (scrollY / 200f * 100f).toInt()
            if (alpha > 100) alpha = 100
            // The grey level has a floor of 20 and the background alpha a floor of 40, so the bar
            // never becomes fully clear. The pieces are joined into a #AARRGGBB string for
            // Color.parseColor, so each alphaMap entry must be two hex digits.
            val c = ColorUtil.alphaMap[if (alpha < 20) 20 else alpha]
            val backgroundColor = "#" + (ColorUtil.alphaMap[if (alpha < 40) 40 else alpha]).toString() + c + c + c
            binding.flatlyPriceAuctionToolBar.run {
                setBackgroundColor(Color.parseColor(backgroundColor))
                // The icon grey runs opposite to the alpha: an alpha of 25 gives 75.
                val alphaInt = 100 - alpha
                val color = "#" + ColorUtil.alphaMap[alphaInt] + ColorUtil.alphaMap[alphaInt] + ColorUtil.alphaMap[alphaInt]
                setBackIconColor(R.drawable.icon_arrow_left_white, color)

                // Only the alpha of the title changes; the base colour stays 333333.
                val titleColor = "#" + (ColorUtil.alphaMap[alpha]).toString() + "333333"
                setTitleTextColor(titleColor)
            }
        })
        // Retry repeats the first-load sequence: show loading, then call getData.
        binding.flatlyPriceStatusView.setOnRetryClickListener {
            binding.flatlyPriceStatusView.showLoading()
            getData()
        }

        binding.flatlyPriceCarDetail.clickDelay {
            launchActivity(CarDetailActivity.newInstance(this, mCarId, mAuctionId, 0, mCarType))
        }
        binding.flatlyPriceBidding.clickDelay {
            launchActivityNoTransition(MattersNeedingAttentionActivity.newInstance(this, "注意事项", mAuctionRule, mTsRemark))
        }
        // Fetches report prices; the CheckReportTypePriceBean handler then opens the type dialog.
        binding.flatlyPriceMaintenance.clickDelay { vm.getCheckReportPrice(mCarId ?: "", 1) }
        // No upper limit on steps; each change recomputes and shows mCurrentPrice.
        binding.flatlyPriceBidPlus.setOnClickListener {
            mCount++
            showCurrentPrice()
        }
        binding.flatlyPriceBidMinus.setOnClickListener {
            mCount--
            if (mCount < 1) {
                // The floor of 1 keeps a bid at least one markup above the current price, provided
                // markup is above zero.
                mCount = 1
                "已经减到最低".show()
            }
            showCurrentPrice()
        }
        binding.flatlyPriceCountDownNote.background = FlatlyPriceDrawable.countDownStartLeftBg()
        binding.flatlyPriceCountDown.background = FlatlyPriceDrawable.countDownStartRightBg()
        // Checks run in order. Without bid permission nothing happens. The price must be strictly
        // above both the starting price and the current price. With a starting price of 10000, a
        // current price of 10000, markup 200 and one step, 10200 passes. With markup 0 every bid
        // fails the second check.
        binding.flatlyPriceCarOffer.clickDelay {
            if (!isYkjflg) return@clickDelay
            if (mCurrentPrice <= mAuctionPrice) {
                "出价不能低于起拍价".show()
                return@clickDelay
            }
            if (mCurrentPrice <= mOldCurrentPrice) {
                "出价不能低于当前价".show()
                return@clickDelay
            }
            // Only the confirm button sends the bid; the result returns through the FLAG_BID_PRICE
            // handler.
            ZXDialogUtil.showYesNoDialog(this, "出价提示!", "是否以 ${mCurrentPrice.removePoint()}元 出价?", "确认出价", "取消", { dialog, _ ->
                dialog.dismiss()
                showLoadingDialog("正在出价")
                vm.bidPrice(mCarId ?: "", mAuctionId ?: "", mCurrentPrice.removePoint(), FLAG_BID_PRICE)
            }, { dialog, _ ->
                dialog.dismiss()
            }, false)
        }
    }

    private fun showCurrentPrice() {
        // A current price of 10000, markup 200 and 3 steps give 10600.
        mCurrentPrice = mOldCurrentPrice + mMarkUp * mCount
        binding.flatlyPriceBidCurrentPrice.text = mCurrentPrice.removePoint()
    }

    fun getData() {
        // Null ids are sent as empty strings; the result reaches the
        // FlatlyPriceAuctionDetailResponse handler.
        vm.getCarDetail(mCarId ?: "", mAuctionId ?: "")
    }

    private fun showContent(data: FlatlyPriceAuctionDetailResponse) {
        // The share button asks for a URL tagged FLAG_SHARE_URL; its handler passes the URL to
        // WeChat sharing with mShareTitle and mShareDesc.
        binding.flatlyPriceAuctionToolBar.apply {
            setRightImage(R.drawable.icon_car_share_wx)
            setOnRightImageClickDelay {
                vm.getCarShareUrl(mCarId, mAuctionId, FLAG_SHARE_URL)
            }
            setBackIcon(R.drawable.icon_arrow_left_white)
            setTitleText(data.carInfo?.brandno ?: "")
            // The title starts transparent until the scroll listener gives it alpha.
            setTitleTextColor(R.color.color_00FFFFFF)
        }
        mVin = data.carInfo?.vin ?: ""
        // The photo list is rebuilt on every load, so repeated reloads do not duplicate images.
        photoList.clear()
        data.pic?.forEach { photoList.add(CommonBannerBean(it.toUri(), false)) }
        mBannerViewPager.refreshData(photoList)
        if (data.isShowMF == 1) binding.flatlyPriceMaintenance.text = "历史报告免费查看"
        else binding.flatlyPriceMaintenance.text = "历史报告查询"
        // The permission set here can still be overridden further down by the time-state branches.
        if (data.ykjflg == 1) {
            isYkjflg = true
            binding.flatlyPriceCarOffer.text = "出价"
            binding.flatlyPriceCarOffer.background = FlatlyPriceDrawable.canBid()
            binding.flatlyPriceCarOffer.settingTextColor(R.color.white)
        } else {
            isYkjflg = false
            binding.flatlyPriceCarOffer.text = "无权限出价"
            binding.flatlyPriceCarOffer.background = FlatlyPriceDrawable.canNotBid()
            binding.flatlyPriceCarOffer.settingTextColor(R.color.color_666666)
        }
        // After this check the code reads data.carInfo without safe calls.
        if (data.carInfo == null) {
            "没有获取到车辆拍卖信息".show()
            killMyself()
            return
        }
        mAuctionRule = data.carInfo.remark ?: ""
        mTsRemark = data.carInfo.tsremark ?: ""
        mAuctionPrice = data.auctionPrice ?: 0.0
        mOldCurrentPrice = data.currentPrice ?: 0.0
        // A negative markup is treated as 0, so steps can never lower the price.
        var markUp = data.carInfo.markup ?: 0.0
        if (markUp < 0) markUp = 0.0
        mMarkUp = markUp
        // With a car number, the name is prefixed by a red "NO." followed by the number.
        binding.flatlyPriceCarName.text = if (mCarNumber.isNullOrBlank()) data.carInfo.brandno ?: ""
        else spannable {
            "NO.${mCarNumber ?: ""}".color(ContextCompat.getColor(this@FlatlyPriceAuctionActivity, R.color.color_E33342))
            "  ${data.carInfo.brandno ?: ""}".text()
        }
        // getNum derives the value from the user id and the car number.
        binding.flatlyPriceNameNum.text = getNum()
        // firsttime is read as epoch milliseconds and shown as year-month; when it is missing, the
        // date is left blank.
        val time = if (data.carInfo.firsttime != null) ZXTimeUtil.millis2String(data.carInfo.firsttime!!.toLong(), "yyyy-MM") else ""
        binding.flatlyPriceCarNo.text = "牌照:${data.carInfo.carno ?: ""}"
        binding.flatlyPriceCarFirstTime.text = "初登日期:${time}"
        // Type "2" shows the storage place in the model field and leaves out loss type in both the
        // view and the share text.
        mCarType = data.carType ?: "1"
        if (data.carType == "2") {
            binding.flatlyPriceCarModel.text = "暂存地:${data.carInfo.place ?: ""}"
            binding.flatlyPriceCarPlace.text = ""
            mShareDesc = "初登日期:${time}\n暂存地:${data.carInfo.place ?: ""}"
        } else {
            binding.flatlyPriceCarModel.text = "损失类型:${data.carInfo.modelno ?: ""}"
            binding.flatlyPriceCarPlace.text = "暂存地:${data.carInfo.place ?: ""}"
            mShareDesc = "损失类型:${data.carInfo.modelno ?: ""}\n初登日期:${time}\n暂存地:${data.carInfo.place ?: ""}"
        }
        mShareTitle = data.carInfo.brandno ?: ""

        binding.flatlyPriceCarId.text = "车辆ID:${data.carInfo.id ?: ""}"
        binding.flatlyPriceCarPrice.text = "¥${data.auctionPrice?.removePoint() ?: "--"}"
        binding.flatlyPriceBidCount.text = "出价次数:${data.biddingTimes ?: "0"}次"
        binding.flatlyPriceYourBid.text = "您的出价:¥${data.myprice?.removePoint() ?: "--"}"
        binding.flatlyPriceCurrentPrice.text = mOldCurrentPrice.removePoint()

        binding.flatlyPriceRuleNote.text = data.rule?.bidName ?: ""
        GlideUtils.defaultLoadNoTransform(this, data.rule?.bidUrl ?: "", binding.flatlyPriceRule)
        binding.flatlyPriceCashDepositRefundRuleNote.text = data.rule?.refundName ?: ""
        // Line breaks in refundContent are turned into newlines for the plain TextView.
        binding.flatlyPriceCashDepositRefundRule.text =
            if (data.rule?.refundContent.isNullOrEmpty()) "" else data.rule?.refundContent?.replace("<br>", "\n")

        // Recomputes the bid from the new current price while keeping mCount, so steps chosen
        // before a timer reload survive it.
        showCurrentPrice()
        binding.flatlyPriceBidEditLayout.background = AuctionDrawable.bidPriceEditLayout()
        if (data.isEntrust == 1) binding.flatlyPriceEntrust.visible() else binding.flatlyPriceEntrust.gone()

        // Missing times become 0, so a response with neither time falls into the finished branch.
        val countDowns = data.countDown ?: 0L
        val endTimes = data.endTime ?: 0L
        when {
            // The auction start is still ahead of server time, so bidding is disabled and the
            // start time is shown.
            countDowns > TimeManager.getInstance().serviceTime -> {
                isYkjflg = false
                binding.flatlyPriceCountDownNote.text = "开拍时间"
                binding.flatlyPriceCountDown.text = TimeUnit.getAuctionTimeDesc(countDowns)

                binding.flatlyPriceBidEditLayout.gone()
                binding.flatlyPriceCarOffer.visible()
                binding.flatlyPriceCarOffer.text = "拍卖还未开始"
                binding.flatlyPriceCarOffer.background = FlatlyPriceDrawable.canNotBid()
                binding.flatlyPriceCarOffer.settingTextColor(R.color.color_666666)
            }

            // The auction is running. The timer length is the end time minus server time: an end
            // of 1,000,060,000 with a server time of 1,000,000,000 gives 60,000 ms.
            endTimes > TimeManager.getInstance().serviceTime -> {
                binding.flatlyPriceBidEditLayout.visible()
                binding.flatlyPriceCarOffer.visible()
                binding.flatlyPriceCountDown.visible()
                binding.flatlyPriceCountDownNote.visible()
                startCountDown(endTimes - TimeManager.getInstance().serviceTime)
                // A user who already holds the top price cannot bid again until someone outbids
                // them.
                if (mUserId == data.memberId) {
                    isYkjflg = false
                    binding.flatlyPriceCarOffer.text = "您是最高价"
                    binding.flatlyPriceBidEditLayout.gone()
                    binding.flatlyPriceCarOffer.background = FlatlyPriceDrawable.canNotBid()
                    binding.flatlyPriceCarOffer.settingTextColor(R.color.color_666666)
                }
            }

            else -> {
                // The auction has ended: the final bid is posted with the ended flag, and the
                // dialog closes the screen.
                isYkjflg = false
                binding.flatlyPriceBidEditLayout.gone()
                binding.flatlyPriceCarOffer.gone()
                countDownTime?.cancel()
                postEventBus(FlatlyPriceBidEvent(mCarId ?: "", data.myprice?.toDouble() ?: 0.0, true), "flatlyPriceCurrentPrice")
                showFinishDialog()
            }
        }
        // Shown last, so the loading or error view stays up when the missing carInfo causes an
        // early return.
        binding.flatlyPriceStatusView.showContent()
    }

    /**
     * Runs on every load in the running state, so it cancels the old timer and resets refreshTime
     * before starting a new one.
     */
    private fun startCountDown(endTime: Long) {
        refreshTime = 0
        countDownTime?.cancel()
        binding.flatlyPriceCountDownNote.text = "截拍倒计时"
        binding.flatlyPriceCountDown.text = TimeUnit.getCountDown(endTime)
        countDownTime = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.flatlyPriceCountDown.text = TimeUnit.getCountDown(millisUntilFinished)
                // With a 1000 ms interval, the detail reloads about every 31 seconds, and that
                // reload restarts the timer.
                refreshTime++
                if (refreshTime == 31) {
                    refreshTime = 0
                    getData()
                }
            }

            override fun onFinish() {
                // The finish dialog appears when local time runs out, even if no reload has yet
                // reported the auction as ended.
                showFinishDialog()
            }
        }
        countDownTime?.start()
    }

    fun showFinishDialog() {
        ZXDialogUtil.showInfoDialog(this, "此车拍卖结束", "此车拍卖已结束，请前往竞拍成功列表查看中标详情!!", "确定", { dialog, _ ->
            dialog.dismiss()
            // Confirming the dialog is the only way it closes the screen.
            killMyself()
        }, false)
    }

    /**
     * Reloads only when the posted auction id matches this screen's id.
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
        countDownTime?.cancel()
    }

    private fun getNum(): String {
        // A non-numeric user id or car number counts as 0: a user id of "100" and car number "25"
        // give "125", and a null car number gives the user id alone.
        val userId = if (mUserId.isAllNum()) mUserId.toInt() else 0
        val num = if (mCarNumber.isAllNum()) mCarNumber?.toInt() ?: 0 else 0
        return (userId + num).toString()
    }

    companion object {
        /**
         * These flags are passed to bidPrice and getCarShareUrl and to observe, so each String
         * response reaches its own handler.
         */
        private const val FLAG_BID_PRICE = 1
        private const val FLAG_SHARE_URL = 2
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_AUCTION_ID = "auctionId"
        private const val INTENT_CAR_NUMBER = "carNumber"

        /**
         * Both builders set the same three extras, which initData reads back.
         */
        fun newInstance(mActivity: FragmentActivity, carId: String?, auctionId: String?, carNumber: String?) =
            Intent(mActivity, FlatlyPriceAuctionActivity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
                putExtra(INTENT_AUCTION_ID, auctionId)
                putExtra(INTENT_CAR_NUMBER, carNumber)
            }

        fun newInstance(context: Context, carId: String?, auctionId: String?, carNumber: String?) =
            Intent(context, FlatlyPriceAuctionActivity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
                putExtra(INTENT_AUCTION_ID, auctionId)
                putExtra(INTENT_CAR_NUMBER, carNumber)
            }
    }
}
