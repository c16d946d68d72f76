/*
 * Drives one auction car's detail screen. initPageData loads the detail for mCarId and fills the
 * Compose state that the UI reads: title, follow flag, banners, price inputs, commission tiers and
 * read-before-bidding text. It then starts the same-brand car request. The other methods each send
 * one request through the inherited launch, some with a LiveData and some with success or fail
 * blocks: market prices, reports, mileage, follow, bid, share and the insurance message. The price
 * methods reuse the tiers and manager fee stored by the last detail load, so initPageData must run
 * before the first bid total is worked out.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel

import android.content.Context
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.VehicleHistoryCheckReportResponse
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceBean
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.ui.auction.scrap.StatusPopupUIState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapAttentionResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Response
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.mode.response.ScrapCommissionLadder
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.ScrapService
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

import javax.inject.Inject

/**
 * Mixes Compose state, which recomposes the screen, with MutableLiveData passed to launch for each
 * request. mCarId must be set before any method that sends it, which is every request except the
 * two list ones.
 */
class ScrapAuctionV2ViewModel @Inject constructor() : BaseViewStateViewModel() {

    ///基础信息
    var mCarId = ""
    /**
     * Besides being passed to launch, this is set to Fail with code "-9999" inside the detail
     * success block when the commission tiers are missing.
     */
    var mViewState = MutableLiveData<ViewState<ScrapCarDetailV2Response>>()

    /**
     * Replaced as a whole on each load. changeReadBeforeBiddingContent and onMoreActionClick read
     * its current value, so their text follows the latest load.
     */
    var mCarDetailBean = mutableStateOf(ScrapCarDetailV2Bean())

    var mCarState = mutableStateOf("")

    //顶部信息
    var blowCount = mutableIntStateOf(0)
    var mIsTransform = mutableStateOf(true)
    var mBackIcon = mutableIntStateOf(R.drawable.icon_arrow_left_white)
    var mShareIcon = mutableIntStateOf(R.mipmap.icon_share_260121)
    var mServiceIcon = mutableIntStateOf(R.mipmap.icon_customer_service_260121)
    var mAttentionIcon = mutableIntStateOf(R.mipmap.icon_collection_default_white_260320)
    var mTitle = mutableStateOf("")
    var mTitleTextColor = mutableStateOf(color00FFFFFF)
    var mIsAuctionFinish = mutableStateOf(false)
    var mCountdownTime = mutableStateOf("")
    val mIsFollow = mutableStateOf(false)
    var isShowAccidentLevelDialog = mutableStateOf(false)
    var isShowCarNoteDialog = mutableStateOf(false)
    var showCarNoteDialogTitle = mutableStateOf("")
    var showCarNoteDialogContent = mutableStateOf("")
    /**
     * A plain ArrayList, so changing it does not recompose. initPageData clears and refills it,
     * and getCommission scans it on every price update.
     */
    val mCommissionRules = ArrayList<ScrapCommissionLadder>()
    var mBannerList = mutableStateListOf<CommonBannerBean>()

    //车辆参考信息
    var mUsedCarPriceReferenceState = mutableIntStateOf(0)
    var mUsedCarPriceReferenceList = mutableStateListOf<Double>()
    var mUsedCarPriceReferenceMax = mutableDoubleStateOf(0.0)
    var mUserCarPriceReferenceMin = mutableDoubleStateOf(0.0)
    var mIsShowMemberLevelDialog = mutableStateOf(false)

    //历史报告
    val mReportList = mutableStateListOf<VehicleHistoryReportTypePriceBean>()
    var isShowReportTypeDialog = mutableStateOf(false)
    var mReportViewState = MutableLiveData<ViewState<VehicleHistoryReportTypePriceResponse>>()
    val mCheckReportResponse = MutableLiveData<ViewState<VehicleHistoryCheckReportResponse>>()

    //竞拍前阅读
    var mReadBeforeBiddingIndex = mutableIntStateOf(0)
    var mReadBeforeBiddingContent = mutableStateOf("")
    var isShowReadBeforeBiddingMore = mutableStateOf(false)

    //同品牌车型
    val mEqualBrandCarList = mutableStateListOf<ScrapCarV2Bean>()

    ///竞拍该车
    //当前的价格
    var mCurrentPrice = mutableIntStateOf(0)
    /**
     * Set by handleAllPrice as the current price plus mManagerCost plus the commission in
     * mNowYJMoney.
     */
    var mNowTotalMoney = mutableDoubleStateOf(0.0) //现在竞拍中共多少钱
    var mNowYJMoney = mutableDoubleStateOf(0.0)

    //立即出价
    var mIsImmediateQuoteDialog = mutableStateOf(false)

    //竞拍弹框接口
    var mIsShowBidPriceDialog = mutableStateOf(false)
    var mAttentionViewState = MutableLiveData<ViewState<ScrapAttentionResponse>>()
    /**
     * This field and the next four are copied from the detail by initPageData through
     * transitionMoney or transitionInteger. They are not Compose state.
     */
    var mOldCurrentPrice = 0.0 //当前出价
    var mAuctionPrice = 0.0
    var mNowPremiumLv = 0
    var mNowPremium = 0.0
    var mManagerCost = 0.0 //管理费
    var mBidPriceViewState = MutableLiveData<ViewState<BaseResponse>>()

    //分享
    var mBannerHeight = 0 //Banner图片高度
    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()
    var mShareDesc = ""

    //里程检测
    var mKilometerInquiryDialog = mutableStateOf(false)
    var mKilometerInquiryLoading = MutableLiveData<ViewState<KilometerInquiryFirstResponse>>()
    var mKilometerInquiryFirstBean = mutableStateOf(KilometerInquiryFirstBean())

    //里程检测支付
    var mKilometerInquiryPayDialog = mutableStateOf(false)

    //----------------------列表弹框----------------------------
    var mAttentionViewStateList = MutableLiveData<ViewState<ScrapAttentionResponse>>()
    val mVehicleShareViewStateList = MutableLiveData<ViewState<VehicleShareResponse>>()


    ///-------------------基础数据--------------------------
    fun initPageData() {
        // The success block clears the tier, report and same-brand lists first, so a reload does
        // not add to old entries. It stores the tiers and manager fee before calling
        // handleAllPrice, so the total is built from this load's values and a price of 0. The
        // same-brand request starts last, after the lists are cleared.
        launch(
            flowObject = ScrapService.getAuctionDetailCompose(mCarId),
            liveData = mViewState,
            handleSuccessBlock = {
                mCommissionRules.clear()
                mReportList.clear()
                mEqualBrandCarList.clear()
                mCarDetailBean.value = it.data ?: ScrapCarDetailV2Bean()
                mCarState.value = mCarDetailBean.value.carStatus ?: ""
                blowCount.intValue = mCarDetailBean.value.blowCount?.transitionInteger() ?: 0
                if (mCarDetailBean.value.yjxs.isNullOrEmpty()) {
                    // The block goes on after this. Banners, prices and title are still filled,
                    // and because the tier list stays empty, getCommission returns 0.
                    mViewState.value = ViewState.Fail("-9999", "未获取到佣金规则")
                }
                mBannerList.clear()
                mBannerList.addAll(mCarDetailBean.value.displayPicList)
                mCurrentPrice.intValue = 0
                mCommissionRules.addAll(mCarDetailBean.value.yjxs ?: emptyList())
                mOldCurrentPrice = mCarDetailBean.value.quotePrice.transitionMoney()
                mAuctionPrice = mCarDetailBean.value.auctionPrice.transitionMoney()
                mNowPremiumLv = mCarDetailBean.value.premiumbv.transitionInteger()
                mNowPremium = mCarDetailBean.value.premium.transitionMoney()
                mManagerCost = mCarDetailBean.value.managerMoney.transitionMoney()
                mTitle.value = mCarDetailBean.value.brandNo ?: ""
                mIsFollow.value = mCarDetailBean.value.isAttion == "1"
                val modelNo = mCarDetailBean.value.modelNo ?: ""
                val initTime = mCarDetailBean.value.firstTime ?: ""
                val place = mCarDetailBean.value.place ?: ""
                mShareDesc = "损失类型:$modelNo\n初登日期:$initTime\n暂存地:$place"
                handleAllPrice()
                //刷新竞买前阅读信息
                changeReadBeforeBiddingContent(mReadBeforeBiddingIndex.intValue)
                //订单同品牌信息
                getDealBrandCar(mCarDetailBean.value.brandId)
            })
    }

    //同品牌
    fun getDealBrandCar(brandId: String?) {
        // Appends to the list without clearing it. Only initPageData clears the list before
        // calling this.
        launch(
            flowObject = ScrapService.getEqualBrandCarListCompose(brandId),
            handleSuccessBlock = {
                mEqualBrandCarList.addAll(it.data ?: emptyList())
            })
    }

    /**
     * Stores the index first, so initPageData can call this with the stored index and redraw the
     * same tab from new detail data.
     */
    fun changeReadBeforeBiddingContent(index: Int) {
        mReadBeforeBiddingIndex.intValue = index
        when (index) {
            0 -> {
                mReadBeforeBiddingContent.value = mCarDetailBean.value.tab2 ?: ""
            }

            1 -> {
                mReadBeforeBiddingContent.value = mCarDetailBean.value.tab3 ?: ""
            }

            2 -> {
                mReadBeforeBiddingContent.value = mCarDetailBean.value.tab4 ?: ""
            }

            else -> {
                mReadBeforeBiddingContent.value = ""
            }
        }
    }

    ///----------------------车辆参考信息---------------------------
    fun getMarketSituation() {
        // When the list is null or empty, only the state becomes 2, and the previous list, max and
        // min stay as they were. A failed request also sets 2.
        launch(
            flowObject = CommonService.getMarketSituationCompose(mCarId, flag = "3"),
            handleSuccessBlock = {
                if (it.data == null) {
                    mUsedCarPriceReferenceState.intValue = 2
                } else if (it.data.displayShowList.isEmpty()) {
                    mUsedCarPriceReferenceState.intValue = 2
                } else {
                    mUsedCarPriceReferenceList.clear()
                    mUsedCarPriceReferenceList.addAll(it.data.displayShowList)
                    mUsedCarPriceReferenceMax.doubleValue = it.data.displayMax
                    mUserCarPriceReferenceMin.doubleValue = it.data.displayMin
                    mUsedCarPriceReferenceState.intValue = 1
                }
            },
            handlerFailBlock = { code, msg ->
                mUsedCarPriceReferenceState.intValue = 2
            }
        )
    }


    /** Opens the car note dialog with this title and text (a null text shows empty). */
    fun showNoteDialog(title: String?, note: String?) {
        showCarNoteDialogTitle.value = title ?: ""
        showCarNoteDialogContent.value = note ?: ""
        isShowCarNoteDialog.value = true
    }

    /**
     * 更多按钮: MoreButtonActionComponent's rows 0..6 open the car note dialog with that row's
     * explanation from the detail.
     */
    fun onMoreActionClick(context: Context, index: Int) {
        // Reads one snapshot of the detail. Indexes outside 0 to 6 match no branch and do nothing.
        val bean = mCarDetailBean.value
        when (index) {
            0 -> showNoteDialog("历史重大事故", bean.historyAccident)
            1 -> showNoteDialog("重大拆检", bean.inspection)
            2 -> showNoteDialog("丢件倒件", bean.lossInversion)
            3 -> showNoteDialog("改装车辆", bean.modifyVehicle)
            4 -> showNoteDialog("贷款车", bean.loanVehicle)
            5 -> showNoteDialog("关于VIN码（车架号）、车辆手续等其他问题的补充说明", bean.supplementExplain)
            6 -> showNoteDialog("承保金额说明", bean.insuranceAmountExplain)
        }
    }

    ///-----------------------历史报告--------------------------------------
    fun getCheckReportPrice() {
        // The result reaches the screen only through mReportViewState. This method does not fill
        // mReportList.
        launch(
            flowObject = MaintenanceService.getCheckReportPriceListByCarIdCompose(mCarId, 2),
            liveData = mReportViewState,
        )
    }

    /**
     * A null type is passed to the service as it is.
     */
    fun checkReport(type: String?) {
        launch(
            flowObject = MaintenanceService.checkReportWithCarIdCompose(mCarId, type, 2),
            liveData = mCheckReportResponse,
        )
    }

    ///-----------------------里程检测--------------------------------------
    fun checkKilometerInquiry() {
        // Sends the same "3" as the flag used in getMarketSituation, and the result goes only to
        // mKilometerInquiryLoading.
        launch(
            flowObject = CommonService.kilometerInquiryFirst(mCarId, "3"),
            liveData = mKilometerInquiryLoading,
        )
    }

    ///----------------------竞拍车辆-------------------------------------------------
    fun attentionCar() {
        // The success block picks the message from the follow state before flipping it. If
        // mIsFollow is true, the data becomes "已取消收藏" and then mIsFollow becomes false.
        launch(
            flowObject = ScrapService.attentionScrapCarCompose(mCarId),
            liveData = mAttentionViewState,
            handleSuccessBlock = {
                it.data = if (mIsFollow.value) "已取消收藏" else "已收藏"
                mIsFollow.value = !mIsFollow.value
            }
        )
    }

    /**
     * Fail codes 10012 and 10013 open the member-level dialog. Any other code leaves that flag
     * unchanged.
     */
    fun bidPrice(currentPrice: String) {
        launch(
            flowObject = ScrapService.bidPriceCompose(mCarId, currentPrice),
            liveData = mBidPriceViewState,
            handlerFailBlock = { code, msg ->
                if (code == 10012 || code == 10013) {
                    mIsShowMemberLevelDialog.value = true
                }
            }
        )
    }

    /**
     * Sends mCarId with the same fixed auctionId as getShareUrlCarList.
     */
    fun getCarShareUrl() {
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(mCarId, auctionId = "1770"),
            liveData = mVehicleShareViewState,
        )
    }

    ///----------------------主动申请承保提示-------------------------------------
    var msgActiveInsuranceApply: String? = null
    /**
     * Null until changeStatus sets it. Only requestMsgActiveInsuranceApply sets it to Visible in
     * the shown code.
     */
    var mStatusPopupUIState = mutableStateOf<StatusPopupUIState?>(null)

    fun changeStatus(state: StatusPopupUIState) {
        mStatusPopupUIState.value = state
    }

    /** Asks for the message, keeps it for the next tap and opens the status popup with it. */
    fun requestMsgActiveInsuranceApply() {
        // A null message still overwrites msgActiveInsuranceApply with null, but it leaves the
        // popup state as it was.
        launch(
            flowObject = ScrapService.getActiveInsuranceApplyMsgCompose(mCarId),
            handleSuccessBlock = {
                msgActiveInsuranceApply = it.data
                it.data?.let { msg -> changeStatus(StatusPopupUIState.Visible(msg)) }
            })
    }


    ///----------------------列表操作-------------------------------------
    fun attentionCarList(carId: String?) {
        // A null carId is sent as an empty id. The scan below compares against the original carId,
        // so a null id matches only list items whose id is null.
        launch(
            flowObject = ScrapService.attentionScrapCarCompose(carId ?: ""),
            liveData = mAttentionViewStateList,
            handleSuccessBlock = {
                var index = -1
                mEqualBrandCarList.forEachIndexed { i, bean ->
                    if (bean.id == carId) {
                        index = i
                        // This return only ends the current lambda call, so the loop keeps going.
                        // If ids repeat, the last match wins.
                        return@forEachIndexed
                    }
                }
                if (index >= 0 && index < mEqualBrandCarList.size) {
                    // The item is replaced with a copy rather than changed in place, so the state
                    // list sees a new element and recomposes. For example, isAttion "1" becomes
                    // "0" and the message becomes "已取消收藏".
                    val temp = mEqualBrandCarList[index]
                    it.data = if (temp.isAttion == "1") "已取消收藏" else "已收藏"
                    val value = if (temp.isAttion == "1") "0" else "1"
                    mEqualBrandCarList[index] = temp.copy(isAttion = value)
                }
            }
        )
    }

    fun getShareUrlCarList(carBean: ScrapCarV2Bean) {
        // Builds the share text from the list item's own fields rather than from mCarDetailBean.
        // It uses displayFirstTime for the date, and a null modelNo or place becomes empty text.
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(carBean.id, auctionId = "1770"),
            liveData = mVehicleShareViewStateList,
            handleSuccessBlock = {
                it.mShareDesc =  "损失类型:${carBean.modelNo ?: ""}\n初登日期:${carBean.displayFirstTime}\n暂存地:${carBean.place ?: ""}"
                it.brandNo = carBean.brandNo
            }
        )
    }

    /**
     * For example, with a current price of 10000, a manager fee of 200 and a matching 2 percent
     * tier, the commission is 200 and the total is 10400.
     */
    fun handleAllPrice() {
        mNowYJMoney.doubleValue = getCommission(mCurrentPrice.intValue.toDouble())
        mNowTotalMoney.doubleValue = mCurrentPrice.intValue + mManagerCost + mNowYJMoney.doubleValue
    }

    // 购车佣金
    fun getCommission(targetAmount: Double): Double {
        // Checks every tier without stopping, so when ranges overlap the last matching tier wins.
        // For example, with tiers 0–5000 and 5000 to -1, an amount of 5000 takes the second tier.
        // If no tier matches, the result is 0.
        var commissionMoney = 0.0
        mCommissionRules.forEach { item ->
            val minRange = item.small ?: 0.0
            // An upper bound of -1 marks an open-ended top tier. A null bound becomes 0.0, so a
            // tier with both bounds null matches only an amount of 0.
            val maxRange = item.lager ?: 0.0
            val isCurrentTier = when (maxRange) {
                -1.0 -> targetAmount >= minRange
                else -> targetAmount >= minRange && targetAmount <= maxRange
            }
            if (isCurrentTier) {
                commissionMoney =
                        getCommissionMoney(targetAmount, item.yjxs ?: 0.0, item.yj ?: 0.0)
            }
        }
        return commissionMoney
    }

    // 根据佣金系数和固定值计算佣金金额
    fun getCommissionMoney(
            currentPrice: Double, commissionCoefficient: Double, commissionFixed: Double
    ): Double {
        // A coefficient above 0 and up to 100 is a percentage, so 10000 at 1.5 gives 150. Any
        // other coefficient, including 0, returns the fixed amount instead.
        return if (commissionCoefficient > 0.0 && commissionCoefficient <= 100) {
            currentPrice * commissionCoefficient / 100
        } else {
            commissionFixed
        }
    }
}
