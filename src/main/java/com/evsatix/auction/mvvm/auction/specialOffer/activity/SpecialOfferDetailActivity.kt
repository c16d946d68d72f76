/*
 * Shows one special-offer car: loads its detail, fills a banner, tags, an info grid and contact
 * rows, then lets the user buy, follow the car or open history reports. The flow runs initData,
 * then initView, then loadData; the detail result goes through showContent and then requests the
 * report-price list, whose result finishes the loading state. The fields set by showContent (VIN,
 * coordinates, phones, price, follow and buy flags) are read later by click handlers, so those
 * handlers assume a detail has loaded. Login and logout both reload, so the view follows the
 * current user.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.getHtmlToText
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.putPairs
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.toVideoUri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivitySpecialOfferDetailBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.CarDetailResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mvvm.auction.specialOffer.adapter.SpecialOfferDetailCarInfoDetailedAdapter
import com.evsatix.auction.mvvm.auction.specialOffer.adapter.SpecialOfferDetailHistoricalReportQueryAdapter
import com.evsatix.auction.mvvm.auction.specialOffer.bean.SpecialOfferDetailCarInfoDetailedItem
import com.evsatix.auction.mvvm.auction.specialOffer.dialog.SpecialOfferBuyConfirmDialog
import com.evsatix.auction.mvvm.auction.specialOffer.viewmodel.SpecialOfferDetailViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.util.AuctionUtil
import com.evsatix.auction.util.ColorUtil
import com.evsatix.auction.util.makeCall
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXTimeUtil
import kotlin.math.abs

class SpecialOfferDetailActivity :
    BaseAuctionActivity<SpecialOfferDetailViewModel, ActivitySpecialOfferDetailBinding>() {

    /**
     * Created in initView and refreshed in showContent; lateinit, so neither may run before
     * initView.
     */
    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>
    /**
     * Starts empty and is the list given to create(); showContent clears and refills it, and the
     * page-click guard relies on it being empty until a detail arrives.
     */
    private var mPhotoList: ArrayList<CommonBannerBean> = ArrayList()
    private var mCarInfoItems: ArrayList<DisplayableItem> = ArrayList()
    private var mReportQueryItems: ArrayList<DisplayableItem> = ArrayList()
    private lateinit var mCarInfoAdapter: SpecialOfferDetailCarInfoDetailedAdapter
    private lateinit var mReportQueryAdapter: SpecialOfferDetailHistoricalReportQueryAdapter
    /**
     * True only when the last detail had priceFlag "1"; the buy click returns early otherwise.
     */
    private var isBuy: Boolean = false
    /**
     * Both ids come from the intent extras; a missing extra becomes "" and is still sent to the
     * view model as is.
     */
    private var mCarId: String = ""
    private var mAuctionId: String = ""
    /**
     * Holds "1" when the car is followed; any other value, including "", counts as not followed.
     */
    private var isAttention: String = ""

    /*特殊标志位*/
    private var mVin: String = ""
    /**
     * Kept as strings from the detail; an empty value blocks the map jump with a toast.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var mPhoneOne: String = ""
    private var mPhoneTwo: String = ""
    /**
     * Shown in the price text and sent unchanged as the offer price, so the price the user
     * confirms and the one posted are the same string.
     */
    private var mCurrentPrice: String = ""

    companion object {
        /*参数常量*/
        private const val FLAG_ATTENTION: Int = 1
        private const val FLAG_OFFER: Int = 2

        /*传参常量*/
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_AUCTION_ID = "auctionId"
        /**
         * Either id may be null; initData turns a missing extra into "".
         */
        fun newInstance(
            activity: FragmentActivity,
            auctionId: String?,
            carId: String?
        ): Intent {
            val intent = Intent(activity, SpecialOfferDetailActivity::class.java)
            intent.putPairs(
                Pair(INTENT_CAR_ID, carId),
                Pair(INTENT_AUCTION_ID, auctionId)
            )
            return intent
        }
    }

    override fun getViewBinding(): ActivitySpecialOfferDetailBinding =
        ActivitySpecialOfferDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): SpecialOfferDetailViewModel = SpecialOfferDetailViewModel()

    /**
     * Reloads so follow state and buy flag reflect the logged-out user.
     */
    override fun loginExit() { // 登录退出后的操作
        super.loginExit()
        loadData()
    }

    /**
     * Reloads after login so per-user fields such as isAttention come from the new session.
     */
    override fun loginSuccess(token: String?) {
        super.loginSuccess(token)
        loadData()
    }

    /**
     * Ids must be set before initView, because initView ends by calling loadData with them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID) ?: ""
        initView()
    }

    /**
     * Registers one handler per result type. A detail success fills the page and then asks for
     * report prices, and the status view leaves loading only when that price list succeeds or
     * fails. Two handlers both take String results and differ only by flag; each vm call passes
     * the matching FLAG constant. A follow success flips isAttention locally instead of reloading,
     * while an offer success opens the success list and reloads the detail.
     */
    override fun addSubscriptions() {
        /*接口相关监听和处理*/

        /*获取车源详情*/
        observe(CarDetailResponse::class.java, success = {
            showContent(it.data ?: CarDetailResponse())
            vm.getCheckReportPrice(mCarId, 1)
        }, error = {
            binding.carDetailStatusView.showError(it.msg ?: "")
        }, loading = {
            binding.carDetailStatusView.showLoading()
        })

        /*查询当前检测报告信息*/
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data == null) {
                "未查询到相关数据".show()
            } else {
                // Handles the result of vm.checkReport from the report list click.
                it.data?.let { result ->
                    when (result.flag) {
                        // Flag 0: the report exists, so its url opens in a web view.
                        0 -> {
                            launchActivity(
                                WebViewActivity.newInstance(
                                    this, result.url,
                                    false,
                                    "车辆历史报告详情"
                                )
                            )
                        }
                        // Flag 1: payment is needed; the VIN from the last loaded detail is passed
                        // to the pay screen. Any other flag value does nothing.
                        1 -> {
                            launchActivity(
                                CheckReportPayActivity.newInstance(
                                    this,
                                    mVin,
                                    result.payMoney,
                                    result.payNo,
                                    result.checkReportType,
                                    result.voucherCount.transitionInteger(),
                                    isShowCoupon = true
                                )
                            )
                        }
                    }
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })

        /*查询检测报告券价格*/
        observeList(CheckReportTypePriceBean::class.java, success = {
            mReportQueryItems.clear()
            mReportQueryItems.addAll(it.data ?: emptyList())
            mReportQueryAdapter.notifyDataSetChanged()
            binding.carDetailHistoricalReportQueryLayout.visible()
            binding.carDetailStatusView.showContent()
        }, error = {
            binding.carDetailStatusView.showContent()
            binding.carDetailHistoricalReportQueryLayout.gone()
        })

        /*增加、取消关注*/
        observe(String::class.java, FLAG_ATTENTION, success = {
            isAttention = if (isAttention == "1") "0" else "1"
            setAttentionStatus()
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        })

        /*出价*/
        observe(String::class.java, FLAG_OFFER, success = {
            launchActivity(AuctionSuccessListActivity.newInstance(this))
            loadData()
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })

    }

    /**
     * Channel argument 1 is passed the same way as in the other vm calls here; the result goes to
     * the CarDetailResponse handler.
     */
    private fun loadData() {
        vm.getDetail(mCarId, mAuctionId, 1)
    }

    /**
     * Wires every view once and ends by starting the first load.
     */
    private fun initView() { //初始化页面
        /*当前用户账号*/
        binding.carDetailUserId.text = LoginResponse.userId

        /*顶部标题栏*/
        binding.carDetailToolBar.setBgColor(R.color.color_00FFFFFF)
        // The toolbar starts with its set background and title colors; the scroll listener below
        // overrides both once the user scrolls.
        binding.carDetailToolBar.setOnBackClick { killMyself() }
        binding.carDetailToolBar.setTitleTextColor(R.color.transparent)

        /*设置banner*/
        mBannerViewPager = binding.carDetailBanner as BannerViewPager<CommonBannerBean>
        // Looping autoplay every 5000 ms, with the indicator view bound to the pager.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(5000)
            .setIndicatorView(binding.carDetailIndicator)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setAdapter(
                CommonBannerAdapter()
            )
        // Opens the full image list; before a detail has loaded the list is empty and only a toast
        // is shown.
        mBannerViewPager.setOnPageClickListener { clickView, position ->
            if (mPhotoList.isEmpty()) {
                "请稍后点击".show()
                return@setOnPageClickListener
            }
            startActivity(
                ImageListActivity.newInstance(
                    this,
                    mPhotoList
                )
            )
        }
        // Created with the empty list; showContent later pushes data through refreshData.
        mBannerViewPager.create(mPhotoList)

        /*设置Tool Bar 滚动*/
        binding.carDetailScroll.onScrollingChanged = { scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = binding.carDetailBanner.height
            val abs = abs(scrollY)
            var alpha = (abs.toFloat() / height.toFloat() * 100.0f).toInt()
            if (alpha > 100) {
                // Alpha is scroll distance as a percent of banner height, capped at 100. Example:
                // banner 400 px, scrollY 200 gives 50; scrollY 600 gives 150, capped to 100. The
                // value is a key into ColorUtil.alphaMap, and the result is prefixed to the RGB
                // digits to build the string for Color.parseColor.
                alpha = 100
            }
            val backgroundColor =
                "#" + ColorUtil.alphaMap[alpha].toString() + "FFFFFF"
            binding.carDetailToolBar.setBackgroundColor(Color.parseColor(backgroundColor))
            val titleColor = "#" + ColorUtil.alphaMap[alpha].toString() + "333333"
            binding.carDetailToolBar.setTitleTextColor(titleColor)
        }

        /*车辆详细信息*/
        mCarInfoAdapter = SpecialOfferDetailCarInfoDetailedAdapter(this)
        // The adapter holds this same list object, so showContent only clears, refills and
        // notifies.
        mCarInfoAdapter.items = mCarInfoItems
        // Three label/value cells per row.
        binding.carDetailCarInfoDetailedRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.carDetailCarInfoDetailedRecycler.adapter = mCarInfoAdapter

        /*检测报告卷*/
        val reportQueryOnclickItemListener: (Int) -> Unit = listener@{ position ->
            if (!LoginResponse.isLogon()) {
                return@listener
            }
            // Items come only from the CheckReportTypePriceBean list result, so this cast matches
            // what the list holds. A logged-out click returns silently rather than opening login.
            val checkReportTypePriceBean = mReportQueryItems[position] as CheckReportTypePriceBean
            val path = checkReportTypePriceBean.reportPath
            // A stored report path opens directly; without one the server is asked, and its answer
            // goes to the MaintenanceCheckReportResponse handler.
            if (path.isNullOrEmpty()) {
                // A missing type is sent as 0.
                vm.checkReport(mCarId, checkReportTypePriceBean.type ?: 0, 1)
            } else {
                launchActivity(
                    WebViewActivity.newInstance(
                        this@SpecialOfferDetailActivity, checkReportTypePriceBean.reportPath,
                        false,
                        "车辆历史报告详情"
                    )
                )
            }
        }
        // The adapter calls back with the item position, which indexes mReportQueryItems.
        mReportQueryAdapter = SpecialOfferDetailHistoricalReportQueryAdapter(this, reportQueryOnclickItemListener)
        mReportQueryAdapter.items = mReportQueryItems
        binding.carDetailHistoricalReportQueryRecycler.layoutManager = LinearLayoutManager(this)
        binding.carDetailHistoricalReportQueryRecycler.adapter = mReportQueryAdapter

        /*查看交车地址*/
        binding.carDetailViewCanInfoBranchArrow.clickDelay {
            // Both coordinates must be non-empty; they are not checked for being numeric here.
            if (mLatitude.isEmpty() || mLongitude.isEmpty()) {
                "未获取到分公司位置，请联系客服".show()
                return@clickDelay
            }
            // Hands the coordinates to NavigationUtil to open a map app.
            NavigationUtil.toMapApp(mLatitude, mLongitude, this@SpecialOfferDetailActivity)
        }

        /*拨打电话*/
        binding.carDetailViewCanInfoConnectPhoneOneArrow.clickDelay {
            if (mPhoneOne.isEmpty()) {
                "没有获取到相关电话号码，请联系客服".show()
                return@clickDelay
            }
            makeCall(this@SpecialOfferDetailActivity, mPhoneOne)
        }

        /*拨打电话*/
        binding.carDetailViewCanInfoConnectPhoneTwoArrow.clickDelay {
            if (mPhoneTwo.isEmpty()) {
                "没有获取到相关电话号码，请联系客服".show()
                return@clickDelay
            }
            makeCall(this@SpecialOfferDetailActivity, mPhoneTwo)
        }

        /*关注车辆*/
        binding.carDetailBottomAttentionLayout.clickDelay {
            // Bottom actions send logged-out users to login first.
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@clickDelay
            }
            // Follow and unfollow use the same flag, so one handler toggles isAttention after
            // either succeeds.
            if (isAttention == "1") {
                showLoadingDialog("取消关注")
                vm.cancelAttention(mAuctionId, mCarId, FLAG_ATTENTION)
            } else {
                showLoadingDialog("关注中")
                vm.addAttention(mAuctionId, mCarId, FLAG_ATTENTION)
            }
        }

        /*联系客服*/
        binding.carDetailBottomServiceLayout.clickDelay {
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@clickDelay
            }
            launchActivity(MineServiceActivity.newInstance(this))
        }

        /*出价*/
        binding.carDetailBottomBuyText.clickDelay {
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@clickDelay
            }
            // Not buyable: the tap is ignored without feedback.
            if (!isBuy) {
                return@clickDelay
            }
            // The dialog shows the same price string that the callback posts.
            val dialog = SpecialOfferBuyConfirmDialog.newInstance(mCurrentPrice)
            // Runs only when the user confirms; the result goes to the FLAG_OFFER handler.
            dialog.mCallBack = {
                vm.offerMoney(
                    arrayMapOf(
                        "carId" to mCarId,
                        "price" to mCurrentPrice,
                    ), FLAG_OFFER
                )
            }
            // The tag names the dialog in the fragment manager.
            dialog.show(supportFragmentManager, "buyConfirmDialog")
        }

        /*重新加载*/
        binding.carDetailStatusView.setOnRetryClickListener {
            // Retry restarts the whole chain from the detail request.
            loadData()
        }

        /*加载数据*/
        loadData()

    }

    /**
     * "1" shows the followed icon; every other value shows the unfollowed one.
     */
    private fun setAttentionStatus() {
        if (isAttention == "1") {
            binding.carDetailBottomAttentionIcon.setImageResource(R.mipmap.icon_attention_02)
        } else {
            binding.carDetailBottomAttentionIcon.setImageResource(R.mipmap.icon_attention_01)
        }
    }

    /**
     * Fills every section from one detail response; all nullable fields fall back to "" or 0
     * before display.
     */
    @SuppressLint("SetTextI18n")
    private fun showContent(item: CarDetailResponse) { //数据填充

        /*顶部标题栏*/
        binding.carDetailToolBar.setTitleText(item.brandNo ?: "")
        binding.carDetailToolBar.setTitleTextColor(R.color.color_00FFFFFF)

        /*填充banner*/
        mPhotoList.clear()
        // When item.sppic is non-empty, entry 0 is marked true and carries a video Uri built from
        // it; the rest are plain images. Example: three images plus sppic give one video entry and
        // two image entries. A null imagearr leaves the banner empty.
        item.imagearr?.forEachIndexed { index, value ->
            if (index == 0 && !item.sppic.isNullOrEmpty()) {
                mPhotoList.add(CommonBannerBean(value.toUri(), true, videoUri = item.sppic.toVideoUri()))
            } else {
                mPhotoList.add(CommonBannerBean(value.toUri(), false))
            }
        }
        // The banner is refreshed from the same list the click handler reads.
        mBannerViewPager.refreshData(mPhotoList)

        /*特殊标志位*/
        mVin = item.vin ?: ""
        // Saved for the branch-location and call buttons, which check for empty values.
        mLatitude = item.latitude ?: ""
        mLongitude = item.longitude ?: ""
        mPhoneOne = item.tele ?: ""
        mPhoneTwo = item.urgentTele ?: ""
        // Must be set before the spannable below, which reads this field.
        mCurrentPrice = item.currentPrice ?: ""

        // Currency sign at size 16 and price at size 25, both bold, in one spannable.
        binding.carDetailCurrentPrice.text = spannable {
            "¥".textAppearance(
                Typeface.BOLD,
                resources.getDimensionPixelSize(R.dimen.text_size_16)
            )
            mCurrentPrice.textAppearance(
                Typeface.BOLD,
                resources.getDimensionPixelSize(R.dimen.text_size_25)
            )
        }

        binding.carDetailBrandNo.text = item.brandNo ?: ""

        /*tag*/
        binding.carDetailTagFlow.removeAllViews()
        // Tags are rebuilt each load: an optional model tag, an optional tag when nevFlag is "1",
        // then one fixed tag that is always added.
        if (!item.modelNo.isNullOrBlank()) {
            binding.carDetailTagFlow.addView(AuctionUtil.initTagViewV2(this, item.modelNo))
        }
        if (item.nevFlag == "1") {
            binding.carDetailTagFlow.addView(AuctionUtil.initTagViewV2(this, "新能源"))
        }
        binding.carDetailTagFlow.addView(AuctionUtil.initTagViewV2(this, "明标"))

        /*车辆简单信息*/
        binding.carDetailSampleCarNoText.text = item.carNo ?: ""
        // A missing firstTime is formatted from 0 millis rather than left blank.
        binding.carDetailSampleFirstTimeText.text = ZXTimeUtil.millis2String(item.firstTime ?: 0, "yyyy-MM")
        binding.carDetailSampleCarPlaceText.text = item.place ?: ""
        binding.carDetailSampleCarIdText.text = mCarId

        /*车辆信息详情*/
        mCarInfoItems.clear()
        // Nineteen fixed rows, then up to two optional ones, then the deposit row: 20 to 22 cells.
        // Null values are passed through to the adapter.
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车牌号", item.carNo))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("损失类型", item.modelNo))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("暂存地", item.place))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("初登日期", ZXTimeUtil.millis2String(item.firstTime ?: 0, "yyyy-MM")))
        // Only the VIN row is marked copyable.
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车架号", item.vin, isCopy = true))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("使用性质", item.natureCar))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车辆状态", item.carLoan))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("是否有过户记录", item.transferName))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("发动机号", item.engineNo))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("发动机损坏程度", item.engine))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车架号损伤", item.carSteel))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("变速箱损坏程度", item.gearbox))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("过户截止日期", item.wxsxjz))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车辆所有人", item.carOwner))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("手续是否齐全", item.procedures))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("年检截止日期", item.njDate))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("燃料类型", item.fuelType))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("交强险截止日期", item.jqDate))
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车辆ID", mCarId))
        // Displacement and power rows appear only when non-empty.
        if (!item.gearsDismp.isNullOrEmpty()) {
            mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("排量", item.gearsDismp))
        }
        if (!item.motorPower.isNullOrEmpty()) {
            mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("功率(KW)", item.motorPower))
        }
        // A null deposit still renders as the unit suffix alone.
        mCarInfoItems.add(SpecialOfferDetailCarInfoDetailedItem("车辆押金", "${item.wxMoney ?: ""}元"))
        // Full refresh, since the list was cleared and refilled in place.
        mCarInfoAdapter.notifyDataSetChanged()

        /*加入备注信息*/
        binding.carDetailCarInfoRemarkContent.text = item.remark.getHtmlToText()

        /*竞拍地点-省市*/
        binding.carDetailViewCanInfoPlaceProvinceCity.text = item.place ?: ""

        /*竞拍地点-详细地址*/
        binding.carDetailViewCanInfoPlaceAddress.text = item.fullAddress ?: ""

        /*分公司名称*/
        binding.carDetailViewCanInfoBranchName.text = item.Branchname

        /*分公司分公司地址*/
        binding.carDetailViewCanInfoBranchAddress.text = item.adress

        /*联系人1*/
        binding.carDetailViewCanInfoConnectNameOne.text = item.telename ?: ""

        /*联系人1 联系方式*/
        binding.carDetailViewCanInfoConnectPhoneOne.text = item.tele ?: ""

        /*联系人2*/
        if (item.urgentPerson.isNullOrEmpty() || item.urgentTele.isNullOrEmpty()) {
            // The second contact row is shown only when both person and phone are present.
            // mPhoneTwo is still set from urgentTele either way.
            binding.carDetailViewCanInfoConnectLineTwo.gone()
            binding.carDetailViewCanInfoConnectNameTwo.gone()
            binding.carDetailViewCanInfoConnectPhoneTwo.gone()
        } else {
            binding.carDetailViewCanInfoConnectLineTwo.visible()
            binding.carDetailViewCanInfoConnectNameTwo.visible()
            binding.carDetailViewCanInfoConnectPhoneTwo.visible()
            binding.carDetailViewCanInfoConnectNameTwo.text = item.urgentPerson
            binding.carDetailViewCanInfoConnectPhoneTwo.text = item.urgentTele
        }

        /*关注状态*/
        isAttention = item.isAttention ?: "0"
        // A missing follow flag becomes "0", shown as not followed.
        setAttentionStatus()

        /*是否可以进行出价*/
        isBuy = item.priceFlag == "1"
        // Only the background and text colors differ between the two states; the label is the
        // same, and whether a tap acts is decided by isBuy in the click handler.
        if (isBuy) {
            binding.carDetailBottomBuyText
                .getShapeDrawableBuilder()
                .setSolidGradientColors(
                    ContextCompat.getColor(this@SpecialOfferDetailActivity, R.color.color_E33342),
                    ContextCompat.getColor(this@SpecialOfferDetailActivity, R.color.color_E33342),
                )
                .intoBackground()
            binding.carDetailBottomBuyText.setTextColor(ContextCompat.getColor(this@SpecialOfferDetailActivity, R.color.color_FFFFFF))
            binding.carDetailBottomBuyText.text = "立即购买"
        } else {
            binding.carDetailBottomBuyText
                .getShapeDrawableBuilder()
                .setSolidGradientColors(
                    ContextCompat.getColor(this@SpecialOfferDetailActivity, R.color.color_F2F2F2),
                    ContextCompat.getColor(this@SpecialOfferDetailActivity, R.color.color_F2F2F2),
                )
                .intoBackground()
            binding.carDetailBottomBuyText.setTextColor(ContextCompat.getColor(this@SpecialOfferDetailActivity, R.color.color_666666))
            binding.carDetailBottomBuyText.text = "立即购买"
        }
    }
}
