/*
 * Holds the state of the phase-sale auction detail screen and runs its requests. initPageData
 * loads the car detail and fills the Compose state: banners, title, follow and preference flags,
 * the commission ladder and the premium fields. It then calls handleAllPrice and requests the
 * same-brand car list. The other requests push their results through LiveData view states, and
 * some also patch Compose state on success. Before a bid, checkLocalDialogState reads per-car,
 * per-member flags from mFreeReportManager, and checkPrecautionShow and checkFreeReportShow use
 * them to pick which dialog opens.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Bean
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Response
import com.evsatix.auction.compose.mode.response.PhaseSalePrecautionsBean
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.mode.response.PhaseSaleV3CommissionLadder
import com.evsatix.auction.compose.mode.response.VehicleHistoryCheckReportResponse
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceBean
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.PhaseSaleService
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.realm.manager.PhaseSaleFreeReportManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.net.Uri
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity

/**
 * Fields built with mutableStateOf or mutableStateListOf are read directly by Compose, while
 * MutableLiveData fields carry request outcomes as ViewState values for observers.
 */
class PhaseSaleAuctionV3ViewModel @Inject constructor() : BaseViewStateViewModel() {
    var mCarId = ""
    /**
     * Receives the detail request's states, and initPageData also posts a Fail with code "-9999"
     * here when the commission ladder comes back null or empty.
     */
    var mViewState: MutableLiveData<ViewState<PhaseSaleCarDetailV3Response>> = MutableLiveData()
    var mCarDetailBean = mutableStateOf(PhaseSaleCarDetailV3Bean())
    var mCarState = mutableStateOf("")
    /**
     * Parsed from the detail bean with transitionInteger, and set to 0 when blowCount is null.
     */
    var blowCount: MutableIntState = mutableIntStateOf(0)
    var mIsTransform = mutableStateOf(true)//是否正常竞拍
    var mBackIcon = mutableIntStateOf(R.drawable.icon_arrow_left_white)
    var mShareIcon = mutableIntStateOf(R.mipmap.icon_share_260121)
    var mServiceIcon = mutableIntStateOf(R.mipmap.icon_customer_service_260121)
    var mAttentionIcon = mutableIntStateOf(R.mipmap.icon_collection_default_white_260320)
    var mPreferenceIcon = mutableIntStateOf(R.mipmap.icon_follow_260121)
    var mPreferenceVisibility = mutableStateOf(Visibility.Visible)
    var mTitle = mutableStateOf("")
    var mTitleTextColor = mutableStateOf(Color00FFFFFF)
    var mIsAuctionFinish = mutableStateOf(false)
    var mCountdownTime = mutableStateOf("")
    /**
     * Set from the detail's isAttion being exactly "1", and flipped by attentionCar only after the
     * server accepts the request.
     */
    val mIsFollow = mutableStateOf(false)
    /**
     * Set from the detail's isPreference being exactly "1"; preferenceCar reads it to choose
     * between cancel and add but does not change it.
     */
    val mIsPreference = mutableStateOf(false)
    var mAddPreference: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mCancelPreference: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()

    var isShowAccidentLevelDialog = mutableStateOf(false) // 重整单提示弹框
    var isShowCarNoteDialog = mutableStateOf(false) // 车辆备注弹框
    var showCarNoteDialogTitle = mutableStateOf("") // 车辆备注标题
    var showCarNoteDialogContent = mutableStateOf("") // 车辆备注内容

    // 佣金规则数组
    val mCommissionRules = arrayListOf<PhaseSaleV3CommissionLadder>()

    //轮播图数据
    var mBannerList = mutableStateListOf<CommonBannerBean>()

    //轮播图高度
    var mBannerHeight = 0

    // 竞拍部分
    var mUsedCarPriceReferenceState = mutableIntStateOf(0)
    /**
     * Filled together with the max and min only when the market reply has points.
     * mUsedCarPriceReferenceState is then 1; it is 2 for an empty list, null data or an error, and
     * it keeps its initial 0 until a reply arrives.
     */
    var mUsedCarPriceReferenceList = mutableStateListOf<Double>()
    var mUsedCarPriceReferenceMax = mutableDoubleStateOf(0.0)
    var mUserCarPriceReferenceMin = mutableDoubleStateOf(0.0)

    var mPhaseSaleEarningsCalculator = mutableStateOf(false) // 是否展示收益计算器
    /**
     * Filled from managerMoney on load, and handleAllPrice adds it to the total as a flat amount
     * whatever the price.
     */
    var mManagerCost = 0.0 // 管理费
    /**
     * Read once when the view model is built, and used with mCarId as the key for the locally
     * stored dialog flags.
     */
    var memberId: String = LoginResponse.userId

    val mReportList = mutableStateListOf<VehicleHistoryReportTypePriceBean>()
    var isShowReportTypeDialog = mutableStateOf(false)

    var mReportViewState: MutableLiveData<ViewState<VehicleHistoryReportTypePriceResponse>> =
        MutableLiveData()

    val mCheckReportResponse: MutableLiveData<ViewState<VehicleHistoryCheckReportResponse>> = MutableLiveData()

    //阅读竞拍前须知
    var mReadBeforeBiddingIndex = mutableIntStateOf(0)
    /**
     * Holds the text of whichever tab mReadBeforeBiddingIndex points at, copied from tab2, tab3 or
     * tab4 of the current detail bean.
     */
    var mReadBeforeBiddingContent = mutableStateOf("")
    var isShowReadBeforeBiddingMore = mutableStateOf(false)

    /**
     * Cleared at the start of initPageData and refilled by getDealRecord. The same-brand follow
     * and preference handlers replace single items in it with copies.
     */
    val mEqualBrandCarList = mutableStateListOf<PhaseSaleV3Bean>()

    // 记录当前价格
    var mCurrentPrice = mutableIntStateOf(0)
    // 记录当前总价格
    var mNowTotalMoney = mutableDoubleStateOf(0.0)
    // 记录当前佣金
    var mNowYJMoney = mutableDoubleStateOf(0.0)

    // 记录当前维特费
    var mNowWTFMoney = mutableDoubleStateOf(0.0)

    var mIsImmediateQuoteDialog = mutableStateOf(false)
    var mIsShowBidPriceDialog = mutableStateOf(false)
    var mIsShowCalculatorBidPriceDialog = mutableStateOf(false)
    var mAttentionViewState: MutableLiveData<ViewState<PhaseSaleAttentionResponse>> =
        MutableLiveData()
    var mBidPriceViewState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mIsShowMemberLevelDialog: MutableState<Boolean> = mutableStateOf(false)// 是否展示身份等级不足弹窗
    val mVehicleShareViewState: MutableLiveData<ViewState<VehicleShareResponse>> = MutableLiveData()
    // 分享文案
    var mShareDesc = ""

    var isShowFreeReportDialog = mutableStateOf(false)
    var isShowPrecautions = mutableStateOf(false)
    /**
     * Refilled from the detail's priceFlag on each load, and left empty when that field is null.
     */
    var mPrecautions = mutableStateListOf<PhaseSalePrecautionsBean>()
    var mKilometerInquiryDialog = mutableStateOf(false)
    var mKilometerInquiryLoading : MutableLiveData<ViewState<KilometerInquiryFirstResponse>> = MutableLiveData()
    var mKilometerInquiryFirstBean = mutableStateOf(KilometerInquiryFirstBean())
    var mKilometerInquiryPayDialog = mutableStateOf(false)

    /**
     * 相同品牌轮播关注功能
     */
    var mAttentionViewStateList: MutableLiveData<ViewState<PhaseSaleAttentionResponse>> =
        MutableLiveData()
    /**
     * 相同品牌轮播优先购车功能
     */
    var mAddPreferenceViewStateList: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mCancelPreferenceViewStateList: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    /**
     * 保存分享信息
     */
    val mVehicleShareViewStateList: MutableLiveData<ViewState<VehicleShareResponse>> = MutableLiveData()
    // Realm 免费出险弹框显示manager
    val mFreeReportManager = PhaseSaleFreeReportManager()


    // 记录一口价/调价
    var mOldCurrentPrice = 0.0
    // 记录拍卖价/调拍
    var mAuctionPrice = 0.0
    // 记录溢价率
    var mNowPremiumLv = 0
    // 记录当前溢价
    var mNowPremium = 0.0

    /**
     * Runs this request in the view model: viewState follows its states, onSuccess gets the ok
     * response and onError the code and message of a refused one.
     */
    private fun <T : BaseResponse> Flow<T>.launch(
        viewState: MutableLiveData<ViewState<T>>? = null,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((code: Int, msg: String) -> Unit)? = null
    ) = launch(flowObject = this, liveData = viewState, handleSuccessBlock = onSuccess, handlerFailBlock = onError)

    /**
     * 初始化数据
     */
    fun initPageData() {
        // Each success first clears the lists that are appended to, so a reload through
        // refreshPage does not duplicate entries. An empty ladder posts Fail, but the rest of the
        // block still runs, and with no rules getCommission returns 0. The price fields must be
        // set before handleAllPrice, which reads them, and the bean must be set before the tab
        // content is refreshed.
        PhaseSaleService.getAuctionDetailCompose(mCarId).launch(
            viewState = mViewState,
            onSuccess = {
                mCommissionRules.clear()
                mReportList.clear()
                mEqualBrandCarList.clear()
                mCarDetailBean.value = it.data ?: PhaseSaleCarDetailV3Bean()

                // 初始化车辆状态
                mCarState.value = mCarDetailBean.value.carStatus ?: ""
                blowCount.value = mCarDetailBean.value.blowCount?.transitionInteger() ?: 0

                // 加载和展示佣金规则数据
                val yjxs = mCarDetailBean.value.yjxs
                if (yjxs.isNullOrEmpty()) {
                    // 处理空数据情况
                    mViewState.value = ViewState.Fail("-9999", "未获取到佣金规则")
                }

                //处理轮播图
                mBannerList.clear()
                mBannerList.addAll(mCarDetailBean.value.displayPicList)

                mCurrentPrice.intValue = 0
                mCommissionRules.addAll(mCarDetailBean.value.yjxs ?: listOf())
                mOldCurrentPrice = mCarDetailBean.value.quotePrice.transitionMoney()
                mAuctionPrice = mCarDetailBean.value.auctionPrice.transitionMoney()
                mNowPremiumLv = mCarDetailBean.value.premiumbv.transitionInteger()
                mNowPremium = mCarDetailBean.value.premium.transitionMoney()
                mManagerCost = mCarDetailBean.value.managerMoney.transitionMoney()

                mTitle.value = mCarDetailBean.value.brandNo ?: ""
                mIsFollow.value = mCarDetailBean.value.isAttion == "1"
                mIsPreference.value = mCarDetailBean.value.isPreference == "1"

                // 竞品须知
                mPrecautions.clear()
                mPrecautions.addAll(mCarDetailBean.value.priceFlag ?: emptyList())

                mShareDesc = "损失类型:${mCarDetailBean.value.modelNo ?: ""}\n初登日期:${mCarDetailBean.value.firstTime ?: ""}\n暂存地:${mCarDetailBean.value.place ?: ""}"

                //处理总价、佣金、维特费
                handleAllPrice()

                // 刷新当前选中的竞拍前须知内容
                changeReadBeforeBiddingContent(mReadBeforeBiddingIndex.intValue)

                // 读取相同品牌轮播
                getDealRecord(mCarDetailBean.value.brandId)
            }
        )
    }
    /**
     * 获取相同品牌轮播
     */
    private fun getDealRecord(modelId: String?) {
        // Appends without clearing; initPageData has already emptied the list before calling this.
        // A null data field adds nothing.
        PhaseSaleService.getEqualBrandCarListCompose(
            modelId
        ).launch(onSuccess = {
            mEqualBrandCarList.addAll(it.data ?: listOf())
        })
    }

    /**
     * 改变阅读竞拍前须知
     */
    fun changeReadBeforeBiddingContent(index: Int) {
        // Storing the index first lets initPageData re-apply the same tab after a reload. Index 0
        // shows tab2, 1 shows tab3, 2 shows tab4, and any other index shows an empty string.
        mReadBeforeBiddingIndex.intValue = index
        when (index) {
            0 -> mReadBeforeBiddingContent.value = mCarDetailBean.value.tab2 ?: ""
            1 -> mReadBeforeBiddingContent.value = mCarDetailBean.value.tab3 ?: ""
            2 -> mReadBeforeBiddingContent.value = mCarDetailBean.value.tab4 ?: ""
            else -> mReadBeforeBiddingContent.value = ""
        }
    }

    /**
     * 获取市场同期成交参考
     */
    fun getMarketSituation() {
        // The outcome lands only in the reference fields. The max and min are taken from the reply
        // as given, not computed from the list.
        CommonService.getMarketSituationCompose(
            mCarId,
            "2",
        ).launch(
            onSuccess = {
                it.data?.let { data ->
                    if (data.displayShowList.isEmpty()) {
                        mUsedCarPriceReferenceState.intValue = 2
                    } else {
                        mUsedCarPriceReferenceList.clear()
                        mUsedCarPriceReferenceList.addAll(data.displayShowList)
                        mUsedCarPriceReferenceMax.doubleValue = data.displayMax
                        mUserCarPriceReferenceMin.doubleValue  = data.displayMin
                        mUsedCarPriceReferenceState.intValue = 1
                    }
                } ?: let {
                    mUsedCarPriceReferenceState.intValue = 2
                }
            },
            onError = { _, _ ->
                mUsedCarPriceReferenceState.intValue = 2
            }
        )
    }

    /**
     * 获取车辆历史检测报告列表
     */
    fun getCheckReportPrice() {
        // Passes mCarId and the literal 2 to the service, and only the view state receives the
        // report price list.
        MaintenanceService.getCheckReportPriceListByCarIdCompose(
            mCarId,
            2,
        ).launch(viewState = mReportViewState)
    }

    /**
     * 确认下单
     * @param type
     */
    fun checkReport(type: String?) {
        // Sends the chosen type as reportDate with jsType 2, and the result is observed through
        // mCheckReportResponse.
        MaintenanceService.checkReportWithCarIdCompose(
            mCarId = mCarId,
            reportDate = type,
            jsType = 2
        ).launch(viewState = mCheckReportResponse)
    }

    /**
     * 公里数查询 发起查询
     */
    fun checkKilometerInquiry() {
        // The result of the first inquiry step reaches the UI only through
        // mKilometerInquiryLoading.
        CommonService.kilometerInquiryFirst(
            mCarId,
            "2",
        ).launch(viewState = mKilometerInquiryLoading)
    }

    /**
     * 关注车辆
     */
    fun attentionCar() {
        // The toast text is written into the response data before the flag flips, so it describes
        // the new state. For example, if mIsFollow was true, data becomes "已取消收藏" and mIsFollow
        // becomes false.
        PhaseSaleService.attentionPhaseSaleCarCompose(
            mCarId,
        ).launch(
            viewState = mAttentionViewState,
            onSuccess = {
                it.data = if (mIsFollow.value) "已取消收藏" else "已收藏"
                mIsFollow.value = !mIsFollow.value
            }
        )
    }

    /**
     * 优先购车
     */
    fun preferenceCar() {

        // Both branches pass the literal "1057" with the car id and differ only in the endpoint
        // and the LiveData that receives the result.
        if (mIsPreference.value) {

            CommonService.cancelPreferenceCompose(
                mCarId,
                "1057"
            ).launch(viewState = mCancelPreference)
        } else {
            CommonService.addPreferenceCompose(
                mCarId,
                "1057",
            ).launch(viewState = mAddPreference)
        }
    }

    /**
     * 竞价出价
     */
    fun bidPrice(currentPrice: String) {
        // Only the error codes listed below are handled here; success and all other outcomes reach
        // observers through mBidPriceViewState alone.
        PhaseSaleService.bidPriceCompose(
            mCarId,
            currentPrice,
        ).launch(
            viewState = mBidPriceViewState,
            onError = { code, _ ->
                // 身份等级不足
                when (code) {
                    // These two codes mean the member's level is too low (as the Chinese comment
                    // above says). Any other code leaves the dialog flag untouched.
                    10012, 10013 -> {
                        mIsShowMemberLevelDialog.value = true
                    }
                }
            }
        )
    }

    /**
     * 更多操作：按行号打开对应的说明页（历史重大事故、重大拆检、丢件倒件、改装车辆、贷款车、补充说明、承保金额说明）
     */
    fun onMoreActionClick(context: Context, index: Int) {
        // Reads the bean at click time, so it follows the latest loaded detail.
        val bean = mCarDetailBean.value
        // Indexes 0 to 5 pick their own title and URL field, and every other index, such as 6,
        // falls through to the insurance amount explanation.
        val (title, url) = when (index) {
            0 -> "历史重大事故" to bean.historyAccident
            1 -> "重大拆检" to bean.inspection
            2 -> "丢件倒件" to bean.lossInversion
            3 -> "改装车辆" to bean.modifyVehicle
            4 -> "贷款车" to bean.loanVehicle
            5 -> "补充说明" to bean.supplementExplain
            else -> "承保金额说明" to bean.insuranceAmountExplain
        }
        context.startActivity(WebViewActivity.newInstance(context, url, title = title))
    }

    /**
     * 说明弹窗：有 detailText 时 context 是标题，否则 context 就是说明内容
     */
    fun displayDialog(
        context: String,
        detailText: String = "",
        canCancel: Boolean = true,
        displayCancel: Boolean = false,
        icon: Int = 0
    ) {
        // With detailText, context becomes the title and detailText the body. Without it, the
        // title is blank and context is the body: displayDialog("Note") gives title "" and content
        // "Note", while displayDialog("T", "D") gives title "T" and content "D".
        showCarNoteDialogTitle.value = if (detailText.isEmpty()) "" else context
        showCarNoteDialogContent.value = detailText.ifEmpty { context }
        isShowCarNoteDialog.value = true
    }

    /**
     * 轮播图点击：从点击的那张起看大图
     */
    fun onBannerClick(context: Context, index: Int) {
        // Banners whose path is null are left out of the list handed to the viewer, and index is
        // passed through unchanged.
        val list = arrayListOf<Uri>()
        mBannerList.forEach { banner -> banner.path?.let { list.add(it) } }
        context.startActivity(ShowBigImgActivity.newInstance(context, list, index))
    }

    /**
     * 获取car share url
     */
    fun getCarShareUrl() {
        // Uses the same "1057" argument as the preference calls, and the share data is delivered
        // only through mVehicleShareViewState.
        AuctionService.getCarShareUrlCompose(
            mCarId,
            "1057"
        ).launch(viewState = mVehicleShareViewState)
    }

    /**
     * 处理相同品牌车辆关注
     */
    fun attentionCarList(carId: String?) {
        // On success, forEachIndexed records the last item whose id matches carId. If none
        // matches, index stays -1, fails the range check, and nothing changes.
        PhaseSaleService.attentionPhaseSaleCarCompose(
            carId,
        ).launch(
            viewState = mAttentionViewStateList,
            onSuccess = {
                var index = -1
                mEqualBrandCarList.forEachIndexed { i, bean -> if (bean.id == carId) index = i }
                if (index in mEqualBrandCarList.indices) {
                    // The toast text is chosen from the state before the toggle. The item is then
                    // replaced with a copy rather than mutated, so the state list reports the
                    // change to Compose.
                    val bean = mEqualBrandCarList[index]
                    it.apply { data = if (bean.isAttion == "1") "已取消收藏" else "已收藏" }
                    mEqualBrandCarList[index] =
                        bean.copy(isAttion = if (bean.isAttion == "1") "0" else "1")
                }
            }
        )
    }

    /**
     * 处理相同品牌轮播优先购车功能
     */
    fun preferenceCarList(
        isPreference: String?,
        carId: String?,
    ) {
        // The caller passes the item's current flag. "1" cancels, and anything else, including
        // null, adds. A null carId is sent as an empty string.
        if (isPreference == "1") {
            CommonService.cancelPreferenceCompose(
                carId ?: "",
                "1057"
            ).launch(
                viewState = mCancelPreferenceViewStateList,
                onSuccess = {
                    var index = -1
                    mEqualBrandCarList.forEachIndexed { i, bean ->
                        if (bean.id == carId) index = i
                    }
                    if (index in mEqualBrandCarList.indices) {
                        // Replacing the element with a copy whose isPreference is "0" notifies
                        // Compose. An id that is not found leaves the list unchanged.
                        val bean = mEqualBrandCarList[index]
                        mEqualBrandCarList[index] =
                            bean.copy(isPreference = "0")
                    }
                }
            )
        } else {
            CommonService.addPreferenceCompose(
                carId ?: "",
                "1057"
            ).launch(
                viewState = mAddPreferenceViewStateList,
                onSuccess = {
                    var index = -1
                    mEqualBrandCarList.forEachIndexed { i, bean ->
                        if (bean.id == carId) index = i
                    }
                    if (index in mEqualBrandCarList.indices) {
                        // Same lookup as the cancel branch, with the copy's isPreference set to
                        // "1".
                        val bean = mEqualBrandCarList[index]
                        mEqualBrandCarList[index] =
                            bean.copy(isPreference = "1")
                    }
                }
            )
        }
    }

    /**
     * 获取car share url
     */
    fun getShareUrlCarList(carBean: PhaseSaleV3Bean) {
        // On success, the share text and brandNo are written onto the response from the tapped
        // bean rather than from mCarDetailBean. The text uses the same layout as mShareDesc but
        // takes displayFirstTime for the date.
        AuctionService.getCarShareUrlCompose(
            carBean.id,
            "1057"
        ).launch(
            viewState = mVehicleShareViewStateList,
            onSuccess = { response ->
                response.mShareDesc = "损失类型:${carBean.modelNo ?: ""}\n初登日期:${carBean.displayFirstTime}\n暂存地:${carBean.place ?: ""}"
                response.brandNo = carBean.brandNo
            }
        )
    }

    /**
     * Recalculates the figures from mCurrentPrice, so it must run after that value or the ladder
     * and premium fields change. For example, with price 50000, commission 1000, fee 2500 and
     * mManagerCost 300, the total is 53800.
     */
    fun handleAllPrice() {
        mNowYJMoney.doubleValue = getCommission(mCurrentPrice.intValue.toDouble())
        mNowWTFMoney.doubleValue = getWTFMoney(mCurrentPrice.intValue.toDouble())
        // 计算总金额
        mNowTotalMoney.doubleValue = mCurrentPrice.intValue + mNowWTFMoney.doubleValue + mManagerCost + mNowYJMoney.doubleValue
    }

    // 获取车辆佣金
    fun getCommission(targetAmount: Double): Double {
        // Every rule is checked and later matches overwrite earlier ones, so the last matching
        // rule in ladder order wins. An amount that no rule covers gives 0.
        var commission = 0.0
        mCommissionRules.forEach { rule ->
            val small = rule.small ?: 0.0
            // A large value of -1 marks an open-ended top band. Missing bounds count as 0, so a
            // rule with both bounds null matches only an amount of 0.
            val large = rule.lager ?: 0.0
            if (large == -1.0) {
                if (targetAmount >= small) {
                    val commissionRate = rule.yjxs ?: 0.0
                    commission = getCommissionMoney(
                        targetAmount,
                        commissionRate,
                        rule.yj ?: 0.0
                    )
                }
            } else {
                // Both ends are inclusive, so a boundary amount can match two adjacent bands. For
                // example, with bands 0..10000 at 3% and 10000 to -1 with a fixed 500 and rate 0,
                // an amount of 10000 matches both, and the later band's 500 is returned.
                if (targetAmount in small..large) {
                    val commissionRate = rule.yjxs ?: 0.0
                    commission = getCommissionMoney(
                        targetAmount,
                        commissionRate,
                        rule.yj ?: 0.0
                    )
                }
            }
        }
        return commission
    }

    /**
     * 竞价规则: 佣金系数 > 0 && <= 100 佣金系数 否则 佣金（固定）
     * @param currentPrice 当前价格
     * @param commissionCoefficient 佣金系数
     * @param commissionFixed 佣金（固定）
     * @return 佣金金额
     */
    fun getCommissionMoney(
        currentPrice: Double,
        commissionCoefficient: Double,
        commissionFixed: Double
    ): Double {
        // A rate strictly above 0 and at most 100 is read as a percentage; any other rate,
        // including 0, negatives or values over 100, returns the fixed amount. For example, a rate
        // of 2 on 50000 gives 1000, while a rate of 0 with a fixed 500 gives 500.
        return if (commissionCoefficient > 0 && commissionCoefficient <= 100) {
            currentPrice * commissionCoefficient / 100.0
        } else {
            commissionFixed
        }
    }

    /**
     * 获取车辆溢价规则
     */
    fun getPremiumMoneyText(targetAmount: Double): Double {
        // A positive premium rate wins over a fixed premium. For example, a rate of 5 on 100000
        // gives 5000, and only when the rate is 0 or less is a positive fixed mNowPremium
        // returned.
        if (mNowPremiumLv > 0) {
            return targetAmount * mNowPremiumLv / 100.0
        } else if (mNowPremium > 0) {
            return mNowPremium
        }
        return 0.0
    }

    // 获取维特费
    fun getWTFMoney(targetAmount: Double): Double {
        // 判断是否是百分比
        if (mNowPremiumLv > 0) {
            // Uses the same rule as getPremiumMoneyText: the percentage of mNowPremiumLv when
            // positive, otherwise a positive fixed mNowPremium, otherwise 0.
            return targetAmount * mNowPremiumLv / 100.0
        } else if (mNowPremium > 0) {
            return mNowPremium
        }
        return 0.0
    }

    /**
     * 提高身份等级成功后回调，刷新页面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "phaseSaleLevelAfter")
    fun refreshPage(_tag: String) {
        // Triggered by the "phaseSaleLevelAfter" event on the main thread, and re-runs the full
        // load, which also clears and refetches the lists.
        initPageData()
    }

    // Realm免费出险报告 显示与否 START

    var isLocalFreeReportShow = false
    /**
     * Both flags start false and are filled asynchronously by checkLocalDialogState. Until that
     * read finishes, the check methods treat the dialogs as not yet shown.
     */
    var isLocalPrecautionShow = false

    fun checkLocalDialogState() {
        // Collects the stored record for this car and member and copies both flags on every
        // emission. The empty catch ends collection on any error and leaves the flags at their
        // last values.
        viewModelScope.launch {
            mFreeReportManager.getSearchCar(mCarId, memberId)
                .onEach { data ->
                    isLocalFreeReportShow = data.freeReportDialog
                    isLocalPrecautionShow = data.precautionsDialog
                }.catch { }
                .collect()
        }
    }

    fun insertFreeDialogState() {
        viewModelScope.launch {
            // The in-memory flag is set before the store write, so checks made later in this
            // session see it even while the write is still running.
            isLocalFreeReportShow = true
            mFreeReportManager.insetOrUpdateFreeReport(mCarId, true, memberId)
        }
    }

    fun insertPrecautionDialogState() {
        viewModelScope.launch {
            // Same pattern as insertFreeDialogState, for the precautions record.
            isLocalPrecautionShow = true
            mFreeReportManager.insetOrUpdatePrecaution(mCarId, true, memberId)
        }
    }

    fun checkFreeReportShow() {
        if (isLocalFreeReportShow) {
            // Once the free report dialog has been recorded as shown, the flow goes straight to
            // the quote dialog.
            mIsImmediateQuoteDialog.value = true
        } else if (mCarDetailBean.value.MFReportPath.isNullOrEmpty().not()) {
            // The free report dialog appears only when the detail carries a non-empty
            // MFReportPath. Otherwise the quote dialog opens directly.
            isShowFreeReportDialog.value = true
        } else {
            mIsImmediateQuoteDialog.value = true
        }
    }

    fun checkPrecautionShow() {
        if (isLocalPrecautionShow) {
            // The order is precautions first, then the free report check, then the quote dialog.
            // Each step is skipped once its local flag is set.
            checkFreeReportShow()
        } else {
            isShowPrecautions.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the manager after the base cleanup, so it must not be used after the view model
        // is cleared.
        mFreeReportManager.close()
    }

    // Realm免费出险报告 显示与否 END

}
