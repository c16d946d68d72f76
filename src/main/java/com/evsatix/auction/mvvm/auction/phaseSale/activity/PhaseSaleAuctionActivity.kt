/*
 * Shows the detail of one phase-sale auction car and lets the signed-in user place a bid on it.
 * initData reads the car id, builds the views and requests the car detail and the market
 * situation; the observers in addSubscriptions route each response type to its handler.
 * showContent copies the detail into the views and into the m-prefixed fields, and those fields
 * drive everything afterwards: the price watcher, the fee line, bid validation and the calculator
 * launch. Typing a price recomputes the premium and then the ladder commission, and a valid bid
 * goes through a confirmation dialog to vm.bidPrice. A successful bid or cancellation reloads the
 * detail, so all the fields are refreshed from the server together.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.renmetor.base.extend.show
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.transitionMoney
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.util.ActivityStackManager
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.drawableSize
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleAuctionBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.event.PhaseSaleBidEvent
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.response.PhaseSaleBidRepealResponse
import com.evsatix.auction.mode.response.PhaseSaleBidResponse
import com.evsatix.auction.mode.response.PhaseSaleCarDetailResponse
import com.evsatix.auction.mode.response.PhaseSaleCommissionLadder
import com.evsatix.auction.mode.response.PhaseSaleMarketSituationResponse
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleAuctionCarListAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.dialog.CarVehicleConditionGradeDialog
import com.evsatix.auction.mvvm.auction.phaseSale.dialog.PhaseSaleBidDialog
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleAuctionViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.common.dialog.CommonCarInfoNoteDialog
import com.evsatix.auction.mvvm.common.dialog.CommonNoTitleInfoYesDialog
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportTypeDialog
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.registerKeyboardListener
import com.evsatix.auction.tool.unregisterKeyboardListener
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.ColorUtil
import com.evsatix.auction.util.postEventBus
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.widget.SignedIntegerFilter
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXClipboardUtil
import com.zx.zxutils.util.ZXFloatViewUtil
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * describe : 分阶竞拍详情
 */
class PhaseSaleAuctionActivity :
    BaseAuctionActivity<PhaseSaleAuctionViewModel, ActivityPhaseSaleAuctionBinding>() {

    //车辆ID
    private var mCarId: String? = null
    /**
     * Created at the start of initData and released first in onDestroy; lateinit, so it must not
     * be touched before initData runs.
     */
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround
    /**
     * Updated by the window keyboard listener; the price watcher recomputes fees only while this
     * is true, so setText calls made from code with the keyboard hidden leave the server's figures
     * alone.
     */
    private var isKeyboardShown = false

    override fun getViewBinding() = ActivityPhaseSaleAuctionBinding.inflate(layoutInflater)

    override fun getViewModel() = PhaseSaleAuctionViewModel()

    /**
     * Copied from the detail in showContent and passed on unchanged when the car list screen is
     * launched from the "more cars" button.
     */
    private var isShowHighFlag: String? = null

    // 详情里面车辆轮播
    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>

    // 详情里面车辆轮播图片列表
    private val photoList = ArrayList<CommonBannerBean>()

    //----------------------- 拍卖相关 ----------------------------------
    // 委托方服务费
    private var mServiceCharge = 0.0

    // 委托方管理费
    private var mManagerCost = 0.0

    // 佣金
    private var mCommission = 0.0

    // 佣金梯度，进入计算器页面时也需要
    private val mCommissionRules = ArrayList<PhaseSaleCommissionLadder>()

    // 车辆型号ID
    private var mModelId = ""

    // 车辆起拍价格
    private var mAuctionPrice = 0.0

    // 上次出价价格
    private var mOldCurrentPrice = 0.0

    // 当前价格
    private var mCurrentPrice = 0.0

    // 是否可以出价
    private var mIsCanBid = false

    // 车辆上牌时间
    private var mFirstTime = ""

    // 竞价规则
    private var mAuctionRules = ""

    // 争议解释
    private var mDisputeExplain = ""

    // 售后说明
    private var mAfterThat = ""

    // 车架号
    private var mVin = ""

    //竞价权限
    private var mIsHighPrice = -1

    //最高出价人员ID
    private var mMaxPriceMemberId = ""

    /**
     * Fixed premium amount, used by getPremiumMoneyText only when mPremiumBv is not positive.
     */
    private var mPremium = 0.0

    /**
     * Premium rate as a percentage of the price; when positive it takes priority over mPremium.
     */
    private var mPremiumBv = 0.0

    // 保险费
    private var mPremiumMoney = 0.0

    // 当前详情车辆品牌名称
    private var mBrandNo: String = ""

    /**
     * Runs the screen's start-up sequence: read the car id, wire the views, then fire the two
     * first requests.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        //获取上个页面传递过来的值
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        // Only the visibility flag is kept; the reported keyboard height is not used.
        registerKeyboardListener(window) { keyboardHeight, visible ->
            isKeyboardShown = visible
        }
        // mBannerViewPager and mMoreCarAdapter are lateinit and are created in initView, so it has
        // to run before the requests whose responses use them.
        initView()
        // The status view stays in its loading state until showContent hides it or the detail
        // failure handler replaces it with an error.
        binding.phaseSaleStatusView.showLoading()
        // A null car id is sent as an empty string rather than skipping the request, so the
        // failure path shows whatever the server returns.
        vm.getCarDetail(mCarId ?: "")
        // Records the loading state ahead of the request; the market observer later moves it to 1
        // (data) or 3 (empty).
        mMarketSituationState = 0
        vm.getMarketSituation(mCarId ?: "")
    }

    /**
     * Each observe/observeList call binds one response type to its success, fail and optional
     * loading callbacks, so the response class decides which handler runs.
     */
    override fun addSubscriptions() {
        // On success, a null body falls back to a newly built response so showContent still runs,
        // and the same-brand list is requested with the brand id, which may be null.
        observe(PhaseSaleCarDetailResponse::class.java, success = { res ->
            showContent(res.data ?: PhaseSaleCarDetailResponse())
            vm.getEqualBrandCarList(res.data?.brandId)
            dissLoadingDialog()
        }, fail = { res ->
            binding.phaseSaleAuctionToolBar.setBackIcon(R.drawable.icon_arrow_left_black)
            binding.phaseSaleAuctionLayout.gone()
            binding.phaseSaleScrollView.gone()
            binding.phaseSaleShareUrl.gone()
            binding.phaseSaleStatusView.visible()
            binding.phaseSaleCalculatorLayout.gone()
            binding.phaseSaleStatusView.showError(res.msg ?: "")
            dissLoadingDialog()
        })
        // The chart needs all three condition grades, so a missing good, excellent or normal
        // block, or a null body, is treated the same as a failure and shows the empty layout.
        observe(PhaseSaleMarketSituationResponse::class.java, success = { res ->
            when (res.data?.good == null || res.data?.excellent == null || res.data?.normal == null) {
                // State 3 shows the empty layout, and so does a request failure.
                true -> {
                    mMarketSituationState = 3
                    changeMarketSituationState()
                }

                else -> {
                    // The response is stored before the state change because state 1 redraws the
                    // chart from mMarketSituationResponse straight away.
                    mMarketSituationResponse = res.data
                    mMarketSituationState = 1
                    changeMarketSituationState()
                }
            }
        }, fail = {
            mMarketSituationState = 3
            changeMarketSituationState()
        })
        // 出价
        observe(PhaseSaleBidResponse::class.java, success = { res ->
            when (res.data != null) {
                // The server's message is shown whatever the inner code is, and only code 200
                // counts as an accepted bid.
                true -> {
                    res.data!!.msg?.apply {
                        show(this)
                    }
                    // On 200 the loading dialog is kept up with a new text and the detail is
                    // reloaded, and the detail observer dismisses it; any other code dismisses it
                    // here.
                    when (res.data!!.code == 200) {
                        true -> {
                            // Reloading refreshes mCurrentPrice, mOldCurrentPrice and the fees
                            // together, so the next bid is checked against the new price.
                            showLoadingDialog("更新数据")
                            vm.getCarDetail(mCarId ?: "")
                        }

                        else -> dissLoadingDialog()
                    }
                }

                else -> {
                    // A success wrapper with no data is treated as a failed bid.
                    show("出价异常")
                    dissLoadingDialog()
                }
            }
        }, fail = { res ->
            res.msg?.apply {
                show(this)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("正在出价")
        })
        // 撤销
        observe(PhaseSaleBidRepealResponse::class.java, success = { res ->
            when (res.data != null) {
                // Mirrors the bid handler: show the server message and reload the detail only when
                // the inner code is 200.
                true -> {
                    res.data!!.msg?.apply {
                        show(this)
                    }
                    // Code 200 leaves the loading dialog showing while the detail reloads; the
                    // detail observer closes it.
                    when (res.data!!.code == 200) {
                        true -> {
                            showLoadingDialog("更新数据")
                            vm.getCarDetail(mCarId ?: "")
                        }

                        else -> dissLoadingDialog()
                    }
                }

                else -> {
                    // A success wrapper with no data is reported as a failed cancellation.
                    show("撤销失败")
                    dissLoadingDialog()
                }
            }
        }, fail = { res ->
            res.msg?.apply {
                show(this)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("撤销出价")
        })

        // 历史报告查询
        observe(MaintenanceCheckReportResponse::class.java, success = {
            when (it.data == null) {
                // A null report payload only shows a toast, and the loading dialog is dismissed
                // below in both branches.
                true -> show("未查询到相关数据")
                else -> {
                    it.data?.apply {
                        // Payment details for the report go to the pay screen together with the
                        // VIN held in mVin; the voucher count is converted to an integer first.
                        launchActivity(
                            CheckReportPayActivity.newInstance(
                                this@PhaseSaleAuctionActivity,
                                mVin,
                                payMoney,
                                payNo,
                                checkReportType,
                                voucherCount.transitionInteger(),
                                true
                            )
                        )
                    }
                }
            }
            dissLoadingDialog()
        }, fail = {
            it.msg?.apply {
                show(this)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })

        // 历史报告查询 报告类型价格列表
        observeList(CheckReportTypePriceBean::class.java, success = {
            dissLoadingDialog()
            CheckReportTypeDialog.newInstance(it.data).run {
                // Chosen report types without a ready path are queried through vm.checkReport,
                // whose MaintenanceCheckReportResponse is handled by the observer above; types
                // that already have a path open it in the web view.
                onCheckClick = { bean ->
                    if (bean.reportPath.isNullOrEmpty()) {
                        // A null type is sent as 0; the final argument 2 matches the one used when
                        // the price list was requested.
                        vm.checkReport(mCarId ?: "", bean.type ?: 0, 2)
                    } else {
                        // The report already exists, so no payment step is needed and the path is
                        // opened directly.
                        launchActivity(
                            WebViewActivity.newInstance(
                                this@PhaseSaleAuctionActivity,
                                bean.reportPath,
                                false,
                                "车辆历史报告详情"
                            )
                        )
                    }
                }
                // A new dialog instance is created and shown for each successful price-list
                // response.
                show(supportFragmentManager, "typeDialog")
            }
        }, fail = {
            dissLoadingDialog()
            when (it.code == -100) {
                // Failure code -100 shows the message in a modal dialog instead of a toast; other
                // failures only show a toast when a message exists.
                true -> CommonNoTitleInfoYesDialog.newInstance(it.msg ?: "")
                    .show(supportFragmentManager, "noteDialog")
                else -> it.msg?.apply {
                    show(this)
                }
            }
        }, loading = {
            showLoadingDialog("")
        })
        // The "more cars" list is replaced, not appended, and the grid is hidden when the result
        // is empty or the request fails.
        observeList(PhaseSaleBean::class.java, success = {
            mMoreCarList.clear()
            mMoreCarList.addAll(it.data ?: listOf())
            mMoreCarAdapter.notifyDataSetChanged()
            when (mMoreCarList.isEmpty()) {
                true -> binding.phaseSaleMoreCarRecycler.gone()
                else -> binding.phaseSaleMoreCarRecycler.visible()
            }
        }, fail = {
            binding.phaseSaleMoreCarRecycler.gone()
        })
        // 分享链接
        observe(String::class.java, success = {
            dissLoadingDialog()
            NavigationUtil.toWxShare(this@PhaseSaleAuctionActivity, it.data, mBrandNo, mShareDesc)
        }, fail = {
            it.msg?.apply {
                show(this)
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("分享中")
        })
    }

    override fun onDestroy() {
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
        unregisterKeyboardListener(window)
    }

    /**
     * Sets up the parts of the screen that don't depend on data: the banner, the click handlers,
     * the market tabs, the scroll-linked toolbar, the more-cars grid, the price input and the bid
     * button.
     */
    private fun initView() {

        // The user id from the login response is shown as the bidder number.
        binding.phaseSaleNameNum.text = LoginResponse.userId

        binding.phaseSaleAuctionToolBar.setBgColor(R.color.transparent)
        // photoList is shared with the banner; create() binds it now while it is empty, and
        // showContent refills it and calls refreshData.
        mBannerViewPager = (binding.phaseSaleAuctionBanner as BannerViewPager<CommonBannerBean>).apply {
            setAutoPlay(true)
            setCanLoop(true)
            setInterval(5000)
            setIndicatorView(binding.phaseSaleAuctionBannerIndicator)
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            setAdapter(CommonBannerAdapter())
            // Before the detail arrives photoList is empty, so a tap only asks the user to wait
            // instead of opening an empty image list.
            setOnPageClickListener { view, position ->
                when {
                    photoList.isEmpty() -> {
                        show("请稍后点击")
                        return@setOnPageClickListener
                    }
                }
                // The whole photo list is passed to the image viewer, not just the tapped page.
                startActivity(
                    ImageListActivity.newInstance(
                        this@PhaseSaleAuctionActivity, photoList
                    )
                )
            }
            create(photoList)
        }
        // 设置悬浮图标对象
        ZXFloatViewUtil.getInstance().setViewFloat(binding.phaseSaleCalculatorLayout)
        // Opens the calculator with the fee, ladder, price and permission values held at the
        // moment of the tap, so it reflects the latest loaded detail and typed price.
        binding.phaseSaleCalculatorLayout.clickDelay {
            // mOldCurrentPrice, the last loaded price, is passed rather than the price being
            // typed.
            launchActivity(
                QuotationCalculatorActivity.newInstance(
                    this,
                    mServiceCharge,
                    mManagerCost,
                    mCommissionRules,
                    mCarId,
                    mAuctionPrice,
                    mOldCurrentPrice,
                    mIsHighPrice,
                    mIsCanBid
                )
            )
        }

        // killMyself is used both for the toolbar back button and nowhere else here.
        binding.phaseSaleAuctionToolBar.setOnBackClick { killMyself() }
        binding.phaseSaleAuctionCarInfoFeedback.clickDelay {
            launchActivity(PhaseSaleInfoFeedbackActivity.newInstance(this, mCarId))
        }

        // Each info title gets a small trailing icon; tapping the title shows a note dialog whose
        // body is the string that showContent stores in the title's tag.
        binding.phaseSaleAuctionCarInfoOverhaulTitle.text = spannable {
            "拆检状况 ".text()
            image(
                this@PhaseSaleAuctionActivity,
                R.mipmap.icon_red_bg_white_exc,
                size = ZXSystemUtil.dp2px(13f).drawableSize
            )
        }
        // The dialog title is the visible title text, icon span included, and the body comes from
        // the tag.
        binding.phaseSaleAuctionCarInfoOverhaulTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.phaseSaleAuctionCarInfoOverhaulTitle.text.toString(),
                binding.phaseSaleAuctionCarInfoOverhaulTitle.tag as String
            ).apply {
                show(
                    supportFragmentManager, "overhaulNoteDialog"
                )
            }
        }
        binding.phaseSaleAuctionCarInfoTwiceTitle.text = spannable {
            "历史重大事故 ".text()
            image(
                this@PhaseSaleAuctionActivity,
                R.mipmap.icon_red_bg_white_exc,
                size = ZXSystemUtil.dp2px(13f).drawableSize
            )
        }
        binding.phaseSaleAuctionCarInfoTwiceTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.phaseSaleAuctionCarInfoTwiceTitle.text.toString(),
                binding.phaseSaleAuctionCarInfoTwiceTitle.tag as String
            ).apply {
                show(
                    supportFragmentManager, "twiceNoteDialog"
                )
            }
        }
        binding.phaseSaleAuctionCarInfoAmountInsuredTitle.text = spannable {
            "承保金额 ".text()
            image(
                this@PhaseSaleAuctionActivity,
                R.mipmap.icon_red_bg_white_exc,
                size = ZXSystemUtil.dp2px(13f).drawableSize
            )
        }
        binding.phaseSaleAuctionCarInfoAmountInsuredTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.phaseSaleAuctionCarInfoAmountInsuredTitle.text.toString(),
                binding.phaseSaleAuctionCarInfoAmountInsuredTitle.tag as String
            ).apply {
                show(
                    supportFragmentManager, "insuredNoteDialog"
                )
            }
        }
        binding.phaseSaleAuctionCarInfoTransferAgingTitle.text = spannable {
            "过户时效(天) ".text()
            image(
                this@PhaseSaleAuctionActivity,
                R.mipmap.icon_red_bg_white_exc,
                size = ZXSystemUtil.dp2px(13f).drawableSize
            )
        }
        binding.phaseSaleAuctionCarInfoTransferAgingTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.phaseSaleAuctionCarInfoTransferAgingTitle.text.toString(),
                binding.phaseSaleAuctionCarInfoTransferAgingTitle.tag as String
            ).apply {
                show(
                    supportFragmentManager, "agingNoteDialog"
                )
            }
        }
        binding.phaseSaleAuctionCarInfoVinTitle.text = spannable {
            "VIN码 ".text()
            image(
                this@PhaseSaleAuctionActivity,
                R.mipmap.icon_red_bg_white_exc,
                size = ZXSystemUtil.dp2px(13f).drawableSize
            )
        }
        binding.phaseSaleAuctionCarInfoVinTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.phaseSaleAuctionCarInfoVinTitle.text.toString(),
                binding.phaseSaleAuctionCarInfoVinTitle.tag as String
            ).apply {
                show(
                    supportFragmentManager, "vinNoteDialog"
                )
            }
        }
        // The condition-grade dialog is static and takes no data from this screen.
        binding.phaseSaleCarVehicleConditionGrade.clickDelay {
            CarVehicleConditionGradeDialog.newInstance().apply {
                show(supportFragmentManager, "carVehicleConditionGradeDialog")
            }
        }
        // 分享
        binding.phaseSaleShareUrl.clickDelay {
            // The result comes back as a String response; its observer dismisses the loading
            // dialog and passes the link to NavigationUtil.toWxShare with mBrandNo and mShareDesc.
            vm.getCarShareUrl(mCarId, "1057")
        }
        // vin码复制
        binding.phaseSaleAuctionCarInfoVin.clickDelay {
            // Copies the raw VIN held in mVin, not the displayed text, which also contains the
            // trailing copy label.
            ZXClipboardUtil.copyText(mVin)
            show("已复制")
        }
        //历史报告
        binding.phaseSaleAuctionMaintenance.background = AuctionDrawable.detail()
        // Asks for the report types and prices first; the CheckReportTypePriceBean observer then
        // opens the type-picker dialog.
        binding.phaseSaleAuctionMaintenance.clickDelay {
            vm.getCheckReportPrice(mCarId ?: "", 2)
        }
        //同款车交易记录
        binding.phaseSaleAuctionTransactionRecord.background = AuctionDrawable.detail()
        // Only the model id and first-registration time are filled in; the other text arguments
        // are empty.
        binding.phaseSaleAuctionTransactionRecord.clickDelay {
            launchActivity(
                TransactionRecordsSimilarVehiclesActivity.newInstance(
                    this, "", mModelId, "", mFirstTime, 1
                )
            )
        }
        // Retry only re-requests the detail; the market situation has its own retry on its error
        // layout.
        binding.phaseSaleStatusView.setOnRetryClickListener {
            binding.phaseSaleStatusView.showLoading()
            vm.getCarDetail(mCarId ?: "")
        }

        // Uses a plain click listener, not clickDelay, to open the fee explanation popup.
        binding.phaseSaleCarManagerCost.setOnClickListener {
            showCostNote()
        }
        //市场行情错误
        binding.phaseSaleAuctionMarketSituationErrorLayout.clickDelay {
            // Switches the market block back to loading before asking again, so the user sees
            // progress and not the old empty or error layout.
            mMarketSituationState = 0
            changeMarketSituationState()
            vm.getMarketSituation(mCarId ?: "")
        }
        //行情 优秀
        binding.phaseSaleAuctionMarketSituationExcellent.setOnClickListener {
            // Tab positions map 0 to normal, 1 to good and 2 to excellent, matching the branches
            // in changeMarketSituationData.
            mMarketSituationTabPosition = 2
            changeMarketSituationData()
        }
        //行情 良好
        binding.phaseSaleAuctionMarketSituationGood.setOnClickListener {
            mMarketSituationTabPosition = 1
            changeMarketSituationData()
        }
        //行情 一般
        binding.phaseSaleAuctionMarketSituationNormal.setOnClickListener {
            mMarketSituationTabPosition = 0
            changeMarketSituationData()
        }
        // Applies the default tab (0, normal) styling at once; the chart gets empty strings until
        // market data arrives.
        changeMarketSituationData()

        // Fades the toolbar in as the page scrolls. Nothing changes for the first half banner
        // height; after that progress grows over one full banner height and is capped at 100.
        // Example: banner height 600, scrollY 500 gives an offset of 200 and progress 200/600*100
        // = 33; scrollY 200 is under 300 and gives 0.
        binding.phaseSaleScrollView.onScrollingChanged = { scrollX, scrollY, oldScrollX, oldScrollY ->
            val min = binding.phaseSaleAuctionBanner.height
            val positionOffsetPixels: Int =
                if (abs(scrollY) < (mBannerViewPager.height / 2)) 0 else abs(scrollY) - mBannerViewPager.height / 2
            val realProgress: Int = ((positionOffsetPixels.toFloat() / min.toFloat()) * 100).toInt()
            val alpha = if ((realProgress) > 100) 100 else realProgress
            // 标题栏背景颜色
            val barAlphaColor = "#" + ColorUtil.alphaMap[alpha] + "FFFFFF"
            binding.phaseSaleAuctionToolBar.setBackgroundColor(Color.parseColor(barAlphaColor))
            // 标题栏背景图标
            val barIconAlphaColor1 = ColorUtil.alphaMap[100 - alpha]
            val barIconAlphaColor = "#$barIconAlphaColor1$barIconAlphaColor1$barIconAlphaColor1"
            binding.phaseSaleAuctionToolBar.setBackIconColor(
                R.drawable.icon_arrow_left_white, barIconAlphaColor
            )
            // 标题栏标题颜色
            val barTitleTextAlphaColor = "#" + ColorUtil.alphaMap[alpha] + "333333"
            binding.phaseSaleAuctionToolBar.setTitleTextColor(barTitleTextAlphaColor)
        }
        // The three rule screens receive the texts stored from tab2, tab3 and tab4 of the last
        // loaded detail.
        binding.phaseSaleAuctionRulesLayout.clickDelay {
            launchActivity(AuctionRulesActivity.newInstance(this, "竞价规则", mAuctionRules))
        }
        binding.phaseSaleDisputeExplainLayout.clickDelay {
            launchActivity(AuctionRulesActivity.newInstance(this, "争议解释", mDisputeExplain))
        }
        binding.phaseSaleAfterThatLayout.clickDelay {
            launchActivity(AuctionRulesActivity.newInstance(this, "售后说明", mAfterThat))
        }
        // The shade background and the check-more button background are built in code and not
        // taken from the layout.
        binding.phaseSaleShadeView.background = PhaseSaleDrawable.bidShadeBg()

        // 更多车辆
        mMoreCarAdapter = PhaseSaleAuctionCarListAdapter(this).apply { setItems(mMoreCarList) }
        // The grid starts hidden and is shown only when the same-brand list returns rows.
        binding.phaseSaleMoreCarRecycler.apply {
            // Nested scrolling is turned off so the grid scrolls with the outer scroll view
            // instead of on its own.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@PhaseSaleAuctionActivity, 2)
            adapter = mMoreCarAdapter
            this.gone()
        }
        binding.phaseSaleCheckMoreCar.background = PhaseSaleDrawable.auctionCheckMoreCarBg()
        // Goes back to the car list screen if it is already in the activity stack, otherwise opens
        // a new one filtered by this car's brand.
        binding.phaseSaleCheckMoreCar.clickDelay {
            when (ActivityStackManager.isHaveActivity(PhaseSaleCarListV2Activity::class.java)) {
                true -> {
                    // The existing list screen is told the brand through an event tagged
                    // "filterBrandNo" before the stack is unwound to it.
                    postEventBus(mBrandNo, "filterBrandNo")
                    ActivityStackManager.backToSpecifyActivity(PhaseSaleCarListV2Activity::class.java)
                }
                else -> {
                    // A new list screen gets isShowHighFlag and the brand name as launch
                    // arguments.
                    launchActivity(
                        PhaseSaleCarListV2Activity.newInstance(
                            this, isShowHighFlag, mBrandNo
                        )
                    )
                    // The coroutine is tied to this activity's lifecycle, so it is cancelled if
                    // this screen is destroyed before the 800 ms pass.
                    lifecycleScope.launch {
                        // The shared static filter is cleared straight away, and the refresh
                        // filter is cleared only after the delay, before the refresh event is
                        // posted.
                        PhaseSaleCarListBean.filterBrandNo = ""
                        delay(800)
                        PhaseSaleCarListBean.refreshFilterBrandNo = ""
                        EventBus.getDefault()
                            .post("", EventCode.PHASE_SALE_FILTER_BRAND_LIST_REFRESH)
                    }
                }
            }
        }
        // 金额输入内容监听
        binding.phaseSaleCarCurrentPrice.filters = arrayOf(
            SignedIntegerFilter(),
            InputFilter.LengthFilter(9)
        )
        // The input is limited by SignedIntegerFilter and to 9 characters; only afterTextChanged
        // does any work.
        binding.phaseSaleCarCurrentPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Keeps mCurrentPrice in step with the typed text and recomputes the premium and the
            // commission, which in turn redraws the fee line.
            override fun afterTextChanged(text: Editable?) {
                // Text set from code while the keyboard is hidden, as in showBidButton, is skipped
                // so that the server's commission from showContent is not overwritten.
                if (isKeyboardShown) {
                    val priceString = binding.phaseSaleCarCurrentPrice.text.toString()
                    // An empty field counts as a price of 0, which falls back to the start price
                    // for the fee calculation below.
                    if (priceString.isEmpty()) {
                        mCurrentPrice = 0.0
                    } else {
                        var next = priceString
                        // Strips leading zeros, for example "0050" becomes "50". The 9-character
                        // limit keeps the value within Int range (999999999 at most), so toInt
                        // cannot overflow.
                        if (priceString.length > 1 && priceString[0] == '0') {
                            // setText starts this watcher again, but the new text has no leading
                            // zero, so the second pass only updates the price.
                            next = priceString.toInt().toString()
                            binding.phaseSaleCarCurrentPrice.setText(next)
                            binding.phaseSaleCarCurrentPrice.setSelection(next.length)
                        }
                        // A value that doesn't parse, such as a lone sign, counts as 0.
                        mCurrentPrice = next.toDoubleOrNull() ?: 0.0
                    }
                    // Fees are worked out on the start price until a positive price has been
                    // typed.
                    if (mCurrentPrice <= 0) {
                        getPremiumMoneyText(mAuctionPrice)
                        getCommission(mAuctionPrice)
                    } else {
                        getPremiumMoneyText(mCurrentPrice)
                        getCommission(mCurrentPrice)
                    }
                }
            }
        })
        // 出价按钮
        binding.phaseSaleCarOffer.clickDelay {
            // The button still shows when bidding is not allowed, but a tap does nothing.
            when (mIsCanBid) {
                true -> {
                    when {
                        mCurrentPrice < mAuctionPrice -> {
                            show("出价不能小于起拍价")
                            return@clickDelay
                        }

                        // mOldCurrentPrice is the price loaded by showBidButton, so sending the
                        // same figure again is blocked.
                        mCurrentPrice == mOldCurrentPrice -> {
                            show("出价不能与上次一样")
                            return@clickDelay
                        }
                        // 出价需要是 100 的整数倍
                        (mCurrentPrice % 100) != 0.0 -> {
                            show("出价必须是100的整数倍")
                            return@clickDelay
                        }
                    }
                    // The dialog shows the bid and the total to pay: bid plus manager fee,
                    // commission, service charge and premium. Example: 10000 + 200 + 300 + 100 +
                    // 50 = 10050.
                    PhaseSaleBidDialog.newInstance(
                        mCurrentPrice.removePoint(),
                        (mCurrentPrice + mManagerCost + mCommission + mServiceCharge + mPremiumMoney).removePoint()
                    ).apply {
                        // The bid is sent only after the user confirms in the dialog, and the
                        // keyboard is closed first; the response comes back through the
                        // PhaseSaleBidResponse observer.
                        mCallBack = {
                            ZXSystemUtil.closeKeybord(this@PhaseSaleAuctionActivity)
                            vm.bidPrice(mCarId ?: "", mCurrentPrice.removePoint())
                        }
                        // A new dialog instance is created for each valid tap.
                        show(supportFragmentManager, "bidDialog")
                    }
                }

                else -> {}
            }
        }
    }

    // 显示各项费用
    private fun showMissionPrice() {
        // The entrustor figure adds the premium to the manager fee. It is drawn with a help icon
        // and opens the cost popup when tapped.
        binding.phaseSaleCarManagerCost.text = spannable {
            "委托方费用".text()
            image(
                this@PhaseSaleAuctionActivity,
                R.drawable.icon_help_question_mark,
                size = ZXSystemUtil.dp2px(14f).drawableSize
            )
            ":¥${(mManagerCost + mPremiumMoney).removePoint()}".text()
        }
        // Visibility for the service charge is set in showContent; a missing value has already
        // been turned into 0 and the view hidden.
        binding.phaseSaleCarServiceCharge.text =
            "服务费:¥${mServiceCharge.removePoint()}"
        // Both branches show the same commission text, so the line does not depend on whether a
        // price has been typed.
        when (mCurrentPrice > 0) {
            true -> {
                binding.phaseSaleCarCommission.text =
                    "佣金:¥${mCommission.removePoint()}"
            }

            else -> {
                binding.phaseSaleCarCommission.text =
                    "佣金:¥${mCommission.removePoint()}"
            }
        }
    }

    /**
     * Shows exactly one of the four market layouts. 0 is loading, 1 is data, 2 is error and 3 is
     * empty; any other value leaves the visibilities as they are.
     */
    private fun changeMarketSituationState() {
        // Callers set mMarketSituationState first and then call this.
        when (mMarketSituationState) {
            0 -> {
                binding.phaseSaleAuctionMarketSituationLoadingLayout.visible()
                binding.phaseSaleAuctionMarketSituationLayout.gone()
                binding.phaseSaleAuctionMarketSituationErrorLayout.gone()
                binding.phaseSaleAuctionMarketSituationEmptyLayout.gone()
            }

            1 -> {
                binding.phaseSaleAuctionMarketSituationLoadingLayout.gone()
                binding.phaseSaleAuctionMarketSituationLayout.visible()
                binding.phaseSaleAuctionMarketSituationErrorLayout.gone()
                binding.phaseSaleAuctionMarketSituationEmptyLayout.gone()
                // Entering the data state redraws the chart for the tab already selected, so a tab
                // picked during loading is kept.
                changeMarketSituationData()
            }

            2 -> {
                binding.phaseSaleAuctionMarketSituationLoadingLayout.gone()
                binding.phaseSaleAuctionMarketSituationLayout.gone()
                binding.phaseSaleAuctionMarketSituationErrorLayout.visible()
                binding.phaseSaleAuctionMarketSituationEmptyLayout.gone()
            }

            3 -> {
                binding.phaseSaleAuctionMarketSituationLoadingLayout.gone()
                binding.phaseSaleAuctionMarketSituationLayout.gone()
                binding.phaseSaleAuctionMarketSituationErrorLayout.gone()
                binding.phaseSaleAuctionMarketSituationEmptyLayout.visible()
            }
        }
    }

    /**
     * Highlights the selected condition tab and feeds the chart the seven dealer and individual
     * prices for that grade; missing data gives empty strings.
     */
    private fun changeMarketSituationData() {
        // Values outside 0..2 change nothing.
        when (mMarketSituationTabPosition) {
            0 -> {
                binding.phaseSaleAuctionMarketSituationExcellent.background =
                    PhaseSaleDrawable.marketSituationExcellentBg(false)
                binding.phaseSaleAuctionMarketSituationGood.background =
                    PhaseSaleDrawable.marketSituationGoodBg(false)
                binding.phaseSaleAuctionMarketSituationNormal.background =
                    PhaseSaleDrawable.marketSituationNormalBg(true)
                binding.phaseSaleAuctionMarketSituationExcellent.settingTextColor(R.color.color_999999)
                binding.phaseSaleAuctionMarketSituationGood.settingTextColor(R.color.color_999999)
                binding.phaseSaleAuctionMarketSituationNormal.settingTextColor(R.color.color_FFFFFF)
                // The seven values are passed to settingPrice in a fixed order: dealer low buy,
                // dealer buy, individual low sold, individual, dealer low sold, dealer and dealer
                // high sold. The good and excellent branches keep the same order.
                val differentMine =
                    mMarketSituationResponse?.normal?.normalDealerLowBuyPrice ?: ""
                val internalLowPrice =
                    mMarketSituationResponse?.normal?.normalDealerBuyPrice ?: ""
                val differentOpen =
                    mMarketSituationResponse?.normal?.normalIndividualLowSoldPrice ?: ""
                val equalPrice =
                    mMarketSituationResponse?.normal?.normalIndividualPrice ?: ""
                val en =
                    mMarketSituationResponse?.normal?.normalDealerLowSoldPrice ?: ""
                val leHight =
                    mMarketSituationResponse?.normal?.normalDealerPrice ?: ""
                val enHight =
                    mMarketSituationResponse?.normal?.normalDealerHighSoldPrice
                        ?: ""
                // The chart receives strings, so missing fields arrive as empty strings and not
                // nulls.
                binding.phaseSAleAuctionMarketSituationChartView.settingPrice(
                    differentMine,
                    internalLowPrice,
                    differentOpen,
                    equalPrice,
                    en,
                    leHight,
                    enHight
                )
            }

            1 -> {
                binding.phaseSaleAuctionMarketSituationExcellent.background =
                    PhaseSaleDrawable.marketSituationExcellentBg(false)
                binding.phaseSaleAuctionMarketSituationGood.background =
                    PhaseSaleDrawable.marketSituationGoodBg(true)
                binding.phaseSaleAuctionMarketSituationNormal.background =
                    PhaseSaleDrawable.marketSituationNormalBg(false)
                binding.phaseSaleAuctionMarketSituationExcellent.settingTextColor(R.color.color_999999)
                binding.phaseSaleAuctionMarketSituationGood.settingTextColor(R.color.color_FFFFFF)
                binding.phaseSaleAuctionMarketSituationNormal.settingTextColor(R.color.color_999999)
                val differentMine =
                    mMarketSituationResponse?.good?.goodDealerLowBuyPrice ?: ""
                val internalLowPrice =
                    mMarketSituationResponse?.good?.goodDealerBuyPrice ?: ""
                val differentOpen =
                    mMarketSituationResponse?.good?.goodIndividualLowSoldPrice ?: ""
                val equalPrice =
                    mMarketSituationResponse?.good?.goodIndividualPrice ?: ""
                val en =
                    mMarketSituationResponse?.good?.goodDealerLowSoldPrice ?: ""
                val leHight =
                    mMarketSituationResponse?.good?.goodDealerPrice ?: ""
                val enHight =
                    mMarketSituationResponse?.good?.goodDealerHighSoldPrice ?: ""
                binding.phaseSAleAuctionMarketSituationChartView.settingPrice(
                    differentMine,
                    internalLowPrice,
                    differentOpen,
                    equalPrice,
                    en,
                    leHight,
                    enHight
                )
            }

            2 -> {
                binding.phaseSaleAuctionMarketSituationExcellent.background =
                    PhaseSaleDrawable.marketSituationExcellentBg(true)
                binding.phaseSaleAuctionMarketSituationGood.background =
                    PhaseSaleDrawable.marketSituationGoodBg(false)
                binding.phaseSaleAuctionMarketSituationNormal.background =
                    PhaseSaleDrawable.marketSituationNormalBg(false)
                binding.phaseSaleAuctionMarketSituationExcellent.settingTextColor(R.color.color_FFFFFF)
                binding.phaseSaleAuctionMarketSituationGood.settingTextColor(R.color.color_999999)
                binding.phaseSaleAuctionMarketSituationNormal.settingTextColor(R.color.color_999999)
                val differentMine =
                    mMarketSituationResponse?.excellent?.excellentDealerLowBuyPrice ?: ""
                val internalLowPrice =
                    mMarketSituationResponse?.excellent?.excellentDealerBuyPrice ?: ""
                val differentOpen =
                    mMarketSituationResponse?.excellent?.excellentIndividualLowSoldPrice ?: ""
                val equalPrice =
                    mMarketSituationResponse?.excellent?.excellentIndividualPrice ?: ""
                val en =
                    mMarketSituationResponse?.excellent?.excellentDealerLowSoldPrice ?: ""
                val leHight =
                    mMarketSituationResponse?.excellent?.excellentDealerPrice ?: ""
                val enHight =
                    mMarketSituationResponse?.excellent?.excellentDealerHighSoldPrice ?: ""
                binding.phaseSAleAuctionMarketSituationChartView.settingPrice(
                    differentMine,
                    internalLowPrice,
                    differentOpen,
                    equalPrice,
                    en,
                    leHight,
                    enHight
                )
            }
        }
    }

    /**
     * Copies one detail response into the views and into the fields that the watcher, bid checks,
     * calculator and fee line read.
     */
    private fun showContent(data: PhaseSaleCarDetailResponse) {
        // Without commission ladder rules the whole detail is rejected: the status view shows an
        // error and no field or view below is updated.
        if (data.yjxs.isNullOrEmpty()) {
            binding.phaseSaleStatusView.showError("未获取到佣金计算规则")
        } else {
            // The share button shows only when isshare is "1".
            binding.phaseSaleShareUrl.setVisible(data.isshare == "1")
            isShowHighFlag = data.isShowHighFlag
            mBrandNo = data.brandName ?: ""
            mMaxPriceMemberId = data.maxPriceMemberId ?: ""
            // A null bid permission is stored as -1 and passed on to the calculator screen.
            mIsHighPrice = data.isHighPrice ?: -1
            // isShowMF equal to 1 switches the report button to the free-view label.
            when (data.isShowMF) {
                1 -> binding.phaseSaleAuctionMaintenance.text =
                    "历史报告免费查看"

                else -> binding.phaseSaleAuctionMaintenance.text =
                    "历史报告查询"
            }
            // Resets the toolbar to its see-through look: a white back icon and a transparent
            // title that the scroll listener fades in.
            binding.phaseSaleAuctionToolBar.setBackIcon(R.drawable.icon_arrow_left_white)
            binding.phaseSaleAuctionToolBar.setTitleTextColor(R.color.transparent)
            binding.phaseSaleAuctionToolBar.setTitleText(data.brandNo ?: "")
            // The banner list is rebuilt from piclist on every load, and the banner is refreshed
            // after the remark section below.
            photoList.clear()
            data.piclist?.forEach {
                photoList.add(CommonBannerBean(it.picturePath.toUri(), false))
            }
            val clerkRemark = data.remark
            val adminRemark = data.fixRemark
            // The remark header, content and spacer are hidden only when both remarks are empty;
            // otherwise all three show.
            when {
                clerkRemark.isNullOrEmpty() && adminRemark.isNullOrEmpty() -> {
                    binding.phaseSaleRemarkNote.gone()
                    binding.phaseSaleRemarkContent.gone()
                    binding.phaseSaleRemarkEmpty.gone()
                }

                else -> {
                    binding.phaseSaleRemarkNote.visible()
                    binding.phaseSaleRemarkContent.visible()
                    binding.phaseSaleRemarkEmpty.visible()
                    binding.phaseSaleRemarkNote.text = "特殊说明"
                    // The fixed remark comes first in the default colour, followed by the clerk
                    // remark in orange.
                    binding.phaseSaleRemarkContent.text =
                        spannable {
                            data.fixRemark.text()
                            data.remark.textAppearance(
                                color = ContextCompat.getColor(this@PhaseSaleAuctionActivity, R.color.color_FF6600)
                            )
                        }
                    binding.phaseSaleRemarkNote.background = PhaseSaleDrawable.remarkNote()
                    binding.phaseSaleRemarkContent.background = PhaseSaleDrawable.remarkContent()
                }
            }
            // Pushes the rebuilt photoList into the banner; without this the banner keeps the
            // previous pictures.
            mBannerViewPager.refreshData(photoList)
            // 车辆名称
            binding.phaseSaleCarName.text = data.brandNo ?: ""
            // 车辆上牌时间
            mFirstTime = data.firstTime ?: ""
            // 初登日期（年-月）
            val carType: String = if (ZXRegexUtil.isDate(data.firstTime)) {
                // A valid date is shortened to year and month, for example "2019-05-12" becomes
                // "2019-05"; any other text is shown as it is.
                ZXTimeUtil.getTime(
                    ZXTimeUtil.string2Millis(data.firstTime, "yyyy-MM-dd"),
                    "yyyy-MM"
                )
            } else {
                data.firstTime ?: ""
            }
            // 分享描述
            mShareDesc = "损失类型:${data.modelNo ?: ""}\n初登日期:$carType\n暂存地:${data.place ?: ""}"
            // The same first-registration and loss-type texts also go into mShareDesc for the
            // share link.
            binding.phaseSaleCarFirstTime.text = "初登日期:$carType"
            binding.phaseSaleCarModelNo.text = "损失类型:${data.modelNo ?: ""}"
            // An empty accident level shows "--" in place of the grade, and a present one is
            // followed by a grade suffix; both keep the help icon.
            when (data.MajorAccidentLevel.isNullOrEmpty()) {
                true -> {
                    binding.phaseSaleCarVehicleConditionGrade.text = spannable {
                        "车况等级:-- ".text()
                        image(
                            this@PhaseSaleAuctionActivity, R.mipmap.icon_red_bg_white_exc,
                            size = ZXSystemUtil.dp2px(13f).drawableSize
                        )
                    }
                }

                else -> {
                    binding.phaseSaleCarVehicleConditionGrade.text = spannable {
                        "车况等级: ".text()
                        (data.MajorAccidentLevel + "级 ").text()
                        image(
                            this@PhaseSaleAuctionActivity, R.mipmap.icon_red_bg_white_exc,
                            size = ZXSystemUtil.dp2px(13f).drawableSize
                        )
                    }
                }
            }
            // 暂存地
            binding.phaseSaleCarPlace.text = "暂存地:${data.place ?: ""}    ID:${data.id ?: ""}"
            // 车辆竞拍价格
            binding.phaseSaleCarPrice.text = "¥${
                (data.auctionPrice?.run { removePoint() } ?: "")
            }"
            // 截止时间
            binding.phaseSaleCarByTime.text = "${data.endTime} 截止"

            // Optional text fields fall back to an empty string when null or blank, so old values
            // are replaced on every reload.
            binding.phaseSaleAuctionCarInfoOwner.text = when {
                data.carType.isNullOrBlank().not() -> data.carType ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoOverhaul.text = when {
                data.isDismount.isNullOrBlank().not() -> data.isDismount ?: ""
                else -> ""
            }
            // The tag holds the note body that the title's click handler reads; a blank source
            // becomes an empty string, so the dialog opens with an empty body.
            binding.phaseSaleAuctionCarInfoOverhaulTitle.tag = when {
                data.overhaulConditionsInfo.isNullOrBlank().not() -> data.overhaulConditionsInfo
                else -> ""
            }
            when {
                // The secondary-accident text is followed by ifOver6 in brackets only when ifOver6
                // has content.
                data.secondaryAccident.isNullOrBlank().not() -> {
                    // Example: "有" with ifOver6 "否" shows "有(否)".
                    if (data.ifOver6.isNullOrBlank().not()) {
                        binding.phaseSaleAuctionCarInfoTwice.text =
                            data.secondaryAccident + "(" + data.ifOver6 + ")"
                    } else {
                        binding.phaseSaleAuctionCarInfoTwice.text = data.secondaryAccident
                    }

                }

                else -> {
                    binding.phaseSaleAuctionCarInfoTwice.text = ""
                }
            }
            binding.phaseSaleAuctionCarInfoTwiceTitle.tag = when {
                data.majorAccidents.isNullOrBlank().not() -> data.majorAccidents
                else -> ""
            }

            binding.phaseSaleAuctionCarInfoCarNo.text = when {
                data.carNo.isNullOrBlank().not() -> data.carNo ?: ""
                else -> ""
            }
            // mVin keeps the raw VIN for copying and for the report pay screen.
            mVin = data.vin ?: ""
            binding.phaseSaleAuctionCarInfoVin.text =
                spannable {
                    data.vin.text()
                    "  复制".textAppearance(
                        color = ContextCompat.getColor(this@PhaseSaleAuctionActivity, R.color.color_FF6600)
                    )
                }
            // The VIN note joins vinInfo and vinInfoExtend, with a newline after vinInfo only when
            // it is present.
            val vinMessage = StringBuilder()
            if (data.vinInfo.isNullOrEmpty().not()) vinMessage.append(data.vinInfo).append("\n")
            if (data.vinInfoExtend.isNullOrEmpty().not()) vinMessage.append(data.vinInfoExtend)
            // Read as the VIN title dialog's body.
            binding.phaseSaleAuctionCarInfoVinTitle.tag = vinMessage.toString()
            binding.phaseSaleAuctionCarInfoFirstTime.text = mFirstTime
            binding.phaseSaleAuctionCarInfoOutInsurance.text = when {
                data.dangerDate.isNullOrBlank().not() -> data.dangerDate ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoFunction.text = when {
                data.useCharacter.isNullOrBlank().not() -> data.useCharacter ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoAmountInsuredTitle.tag = when {
                data.insuredAmountInfo.isNullOrBlank().not() -> data.insuredAmountInfo
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoAmountInsured.text = when {
                data.insuredAmount.isNullOrBlank().not() -> "¥${data.insuredAmount}"
                else -> ""
            }

            binding.phaseSaleAuctionCarInfoVinDamaged.text = when {
                data.carSteel.isNullOrBlank().not() -> data.carSteel ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoLossType.text = when {
                data.modelNo.isNullOrBlank().not() -> data.modelNo ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoTransferBail.text = when {
                data.wxMoney.isNullOrBlank().not() -> "¥${data.wxMoney}"
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoTransferAging.text = when {
                data.wxsx.isNullOrBlank().not() -> data.wxsx ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoTransferAgingTitle.tag = when {
                data.changeWayInfo.isNullOrBlank().not() -> data.changeWayInfo
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoPlatform.text = when {
                data.platformDescription.isNullOrEmpty().not() -> data.platformDescription ?: ""
                else -> ""
            }
            binding.phaseSaleAuctionCarInfoQuotation.text = when {
                data.ycarDays.isNullOrEmpty().not() -> data.ycarDays ?: ""
                else -> ""
            }
            // 规则说明
            mAuctionRules = data.tab2 ?: ""
            // These rule texts are passed to AuctionRulesActivity by the three rule buttons wired
            // in initView.
            mDisputeExplain = data.tab3 ?: ""
            mAfterThat = data.tab4 ?: ""
            // 车辆ID
            mCarId = data.id
            // 车辆型号ID
            mModelId = data.modelId ?: ""
            // 委托方管理费
            mManagerCost = data.managerMoney ?: 0.0
            // 车辆起拍价格
            mAuctionPrice = data.auctionPrice ?: 0.0

            // A null service charge is read as -1 so that it is hidden and counted as 0; zero or
            // more stays visible and is included in the bid total.
            mServiceCharge = data.serviceCharge ?: -1.0
            // Clamping to 0 keeps a missing charge out of the total shown in the bid dialog.
            if (mServiceCharge < 0) {
                mServiceCharge = 0.0
                binding.phaseSaleCarServiceCharge.gone()
            } else binding.phaseSaleCarServiceCharge.visible()


            // 佣金梯度 需要存起来，进入计算器页面显示需要用到
            mCommissionRules.clear()
            // The ladder is replaced, not merged, on every load; it is used by getCommission and
            // passed to the calculator.
            mCommissionRules.addAll(data.yjxs ?: arrayListOf())

            // The premium values come as raw fields and are converted to numbers;
            // getPremiumMoneyText chooses between the rate and the fixed amount.
            mPremium = data.premium.transitionMoney()
            mPremiumBv = data.premiumbv.transitionMoney()
            mPremiumMoney = data.premiumMoney.transitionMoney()

            // Must be set before showBidButton, which branches on it to enable or lock the price
            // input.
            mIsCanBid = data.isCanBid

            //展示出价按钮（当前价格，是否可竞价、竞价内容）
            showBidButton(data.quotePrice ?: 0.0)

            // Content is shown only after every field is filled, and the status view is hidden at
            // the same point.
            binding.phaseSaleAuctionLayout.visible()
            binding.phaseSaleScrollView.visible()
            binding.phaseSaleStatusView.gone()
            // The server's commission is shown on load; the ladder is applied locally only when
            // the user types a price.
            mCommission = data.yj ?: 0.0
            // Redraws the fee line with the freshly loaded manager fee, premium, service charge
            // and commission.
            showMissionPrice()
        }
    }

    // 显示出价按钮
    private fun showBidButton(quotePrice: Double) {
        // Loads the current quote into mCurrentPrice and the price field, broadcasts it, and sets
        // the button and input for whether bidding is allowed.
        mCurrentPrice = quotePrice
        // Negative quotes count as 0, which leaves the field empty.
        if (mCurrentPrice < 0) {
            mCurrentPrice = 0.0
        }
        // Posts the car id, current price and top bidder id under the tag "phaseSaleCurrentPrice"
        // to any subscribers.
        postEventBus(PhaseSaleBidEvent(
            mCarId ?: "",
            mCurrentPrice,
            mMaxPriceMemberId
        ), "phaseSaleCurrentPrice")
        // A positive price is written into the field with the cursor at the end; 0 clears the
        // field so the hint shows.
        when (mCurrentPrice > 0) {
            true -> {
                binding.phaseSaleCarCurrentPrice.setText(mCurrentPrice.removePoint())
                binding.phaseSaleCarCurrentPrice.setSelection(binding.phaseSaleCarCurrentPrice.text?.length ?: 0)
            }

            else -> binding.phaseSaleCarCurrentPrice.setText("")
        }
        // Sets the baseline that the bid button compares against, so sending the loaded price
        // again is rejected.
        mOldCurrentPrice = mCurrentPrice
        binding.phaseSaleCarCurrentPrice.background = PhaseSaleDrawable.inputPriceBg()
        // The calculator button shows only when bidding is allowed.
        if (mIsCanBid) {
            binding.phaseSaleCalculatorLayout.visible()
            binding.phaseSaleCarOffer.text = "出价"
            // TYPE_CLASS_PHONE gives a numeric keypad. TYPE_NULL further down gives no soft
            // keyboard, so the field can't be edited.
            binding.phaseSaleCarCurrentPrice.inputType = InputType.TYPE_CLASS_PHONE
            binding.phaseSaleCarOffer.background = PhaseSaleDrawable.canBidV2()
            binding.phaseSaleCarOffer.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.phaseSaleCalculatorLayout.gone()
            // Without permission, an existing quote gives "不能修改" and no quote gives "无权限出价".
            when (quotePrice > 0) {
                true -> binding.phaseSaleCarOffer.text = "不能修改"
                else -> binding.phaseSaleCarOffer.text = "无权限出价"
            }
            binding.phaseSaleCarCurrentPrice.inputType = InputType.TYPE_NULL
            binding.phaseSaleCarOffer.background = PhaseSaleDrawable.canNotBidV2()
            binding.phaseSaleCarOffer.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        }
    }

    /**
     * Runs on the main thread for events tagged "quotationCalculatorAfterBid" and reloads the
     * detail after a bid made from the calculator.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "quotationCalculatorAfterBid")
    fun refreshData(carId: String) {
        // Reloads with this screen's mCarId and not the carId in the event; the detail observer
        // dismisses the loading dialog.
        showLoadingDialog("更新数据")
        vm.getCarDetail(mCarId ?: "")
    }

    // 显示各项费用说明
    private fun showCostNote() {
        // Builds a small popup just above the manager-fee text to explain the fees, and creates a
        // new popup on each tap.
        val layout = LayoutInflater.from(this)
            .inflate(R.layout.popup_phase_sale_commission, null)
        val popup = PopupWindow(layout)
        popup.elevation = 2F
        popup.width = ZXSystemUtil.dp2px(100f)
        popup.height = ZXSystemUtil.dp2px(90f)
        popup.isFocusable = true
        popup.isOutsideTouchable = true
        // Focusable plus outside-touchable lets a tap outside close the popup.
        val locations = IntArray(2)
        val location = IntArray(2)
        binding.phaseSaleCarManagerCost.getLocationOnScreen(location)
        // The popup is 90dp tall and its top is placed 90dp above the view's top, so its bottom
        // edge meets the view.
        locations[1] =
            location[1] - ZXSystemUtil.dp2px(90f)
        // The popup's left edge starts at the view's horizontal middle.
        locations[0] = location[0] + binding.phaseSaleCarManagerCost.width / 2
        // START|TOP makes the offsets screen coordinates from the top-left corner, matching
        // getLocationOnScreen.
        popup.showAtLocation(
            binding.phaseSaleCarManagerCost,
            Gravity.START or Gravity.TOP,
            locations[0],
            locations[1]
        )
    }

    // 根据金额按佣金梯度计算佣金
    private fun getCommission(targetAmount: Double) {
        // Picks the ladder row for the amount and sets mCommission. Rows are checked in list order
        // and each later match overwrites an earlier one, so at a shared bound such as 10000 in
        // both 0..10000 and 10000..-1 the later row wins; if no row matches, mCommission keeps its
        // previous value.
        mCommissionRules.forEach {
            val small = it.small ?: 0.0
            val lager = it.lager ?: 0.0
            // An upper bound of -1 means the row has no ceiling and applies to any amount at or
            // above small.
            when (lager == -1.0) {
                // Example: a row 10000..-1 with yjxs 0 and yj 800 gives 800 for 15000.
                true -> if (targetAmount >= small) {
                    mCommission = getCommissionMoney(targetAmount, it.yjxs?.toDouble() ?: 0.0, it.yj ?: 0.0)
                }

                else -> {
                    // Both bounds are inclusive.
                    if ((small <= targetAmount) && (targetAmount <= lager)) {
                        mCommission = getCommissionMoney(targetAmount, it.yjxs?.toDouble() ?: 0.0, it.yj ?: 0.0)
                    }
                }
            }
        }
        // Redrawing here also picks up the premium computed just before this call in the price
        // watcher.
        showMissionPrice()
    }

    // 计算保险费
    private fun getPremiumMoneyText(targetAmount: Double) {
        // A positive rate wins: a 20000 bid at a rate of 0.5 gives 100. Otherwise a positive fixed
        // premium is used, and 0 when neither is set.
        mPremiumMoney = when {
            // The rate is a percentage of the price being bid, so the premium follows the typed
            // price.
            mPremiumBv > 0 -> {
                (targetAmount * mPremiumBv) / 100
            }

            // The fixed premium does not depend on the price.
            mPremium > 0 -> mPremium

            else -> 0.0
        }
    }

    // 市场行情数据
    private var mMarketSituationResponse: PhaseSaleMarketSituationResponse? = null

    // 市场行情状态 0=loading;1=数据正常;2=错误;3=empty
    private var mMarketSituationState = 0

    // 市场行情tab 0=一般;1=良好;2=优秀
    private var mMarketSituationTabPosition = 0

    // 详情里面更多车辆列表
    private val mMoreCarList = arrayListOf<PhaseSaleBean>()

    // 更多车辆适配器
    private lateinit var mMoreCarAdapter: PhaseSaleAuctionCarListAdapter

    /**
     * Share text built in showContent from the loss type, first-registration month and storage
     * place, and used when the share link arrives.
     */
    private var mShareDesc = ""

    /**
     * Callers build the launch intent through newInstance so that the extra key matches the one
     * read in initData.
     */
    companion object {

        /**
         * Shared by newInstance and initData.
         */
        private const val INTENT_CAR_ID = "carId"

        /**
         * 启动Activity
         */
        fun newInstance(activity: FragmentActivity, carId: String?): Intent {
            // A null car id is stored as a null extra, and initData then reads mCarId as null.
            val intent = Intent(activity, PhaseSaleAuctionActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    //获取佣金，比例在 (0, 100] 内按比例计算，否则使用固定佣金
    private fun getCommissionMoney(money: Double, proportion: Double, moneyFixture: Double): Double {
        // Chooses between a rate and a fixed amount. A rate in (0, 100] is a percentage of the
        // amount, for example 20000 at 3 gives 600; 0, a negative rate or one above 100 falls back
        // to moneyFixture.
        return when {
            // The upper bound of 100 is inclusive, so a rate of exactly 100 returns the full
            // amount.
            proportion > 0.0 && proportion <= 100.0 -> money * proportion / 100
            else -> moneyFixture
        }
    }
}
