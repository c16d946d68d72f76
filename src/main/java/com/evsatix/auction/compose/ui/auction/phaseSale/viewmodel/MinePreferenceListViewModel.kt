/*
 * Holds the state for a paged list of a user's preferred sale vehicles and its count tabs, and
 * updates it from network calls. initPageData, refreshLoadData and loadMoreData all build their
 * query in combinationRequestData and share mPageNo, advancing it only after a full page, so each
 * call asks for the next page. The per-row actions (attention, preference, share) send a request
 * and, on success, rebuild mPreferenceList with the changed row swapped in. A click on a row
 * either raises one of two dialog flags or starts the auction screen.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceListResponse
import com.evsatix.auction.mode.recycle.MinePreferenceListBean
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.PhaseSaleService

import javax.inject.Inject
import android.content.Context
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity

/**
 * The counters and flags below are Compose state, so writing them from the success and failure
 * callbacks updates any composable that reads them.
 */
class MinePreferenceListViewModel @Inject constructor() : BaseViewStateViewModel() {
    var topTitleSelected = mutableIntStateOf(0)
    var topTitleTotalCount = mutableIntStateOf(0)
    var topTitleUnreadCount = mutableIntStateOf(0)
    var topTitleReadCount = mutableIntStateOf(0)
    var topTitleNotQuotedCount = mutableIntStateOf(0)
    var topTitleQuotedCount = mutableIntStateOf(0)

    //品牌
    var mInputBrandNo = mutableStateOf("")
    /**
     * Set from totalCount by getCountData; 0 when the field is missing.
     */
    var mPreferenceCount = mutableIntStateOf(0)

    var isShowNoEnoughMoneyDialog = mutableStateOf(false)
    var isShowPhaseSaleProtocolDialog = mutableStateOf(false)


    /**
     * Written at the top of onCarClick before any branch, so it always holds the most recently
     * clicked row.
     */
    var mClickCarBean: MinePreferenceListBean? = null

    //请求数据Params
    var mPageNo = 1
    /**
     * A reply shorter than this many rows ends paging: mHasData goes false and mPageNo stops
     * advancing.
     */
    var mPageSize = 20

    //是否还有更多数据
    var mHasData = mutableStateOf(false)

    //获取第一页数据
    var mIsRefresh = mutableStateOf(false)

    //加载更多数据
    var mIsLoadMore = mutableStateOf(false)

    //自动加载更多
    var mmAutoLoading = mutableStateOf(false)

    //MyPreference列表数据
    var mPageViewState = MutableLiveData<ViewState<MinePreferenceListResponse>>()

    //MyPreference列表数据
    var mPreferenceList = mutableStateListOf<MinePreferenceListBean>()

    //关注车辆结果状态
    var mAttentionViewState = MutableLiveData<ViewState<PhaseSaleAttentionResponse>>()

    //Add预览车辆结果状态
    var mAddPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    //Cancel预览车辆结果状态
    var mCancelPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    //获取车辆分享信息
    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()


    /**
     *  combinationRequestData
     */
    private fun combinationRequestData(): ArrayMap<String, Any> {
        // kind always follows the selected tab, and brandNo is added only when the brand input is
        // non-empty, so an empty input asks for every brand.
        val params = ArrayMap<String, Any>().apply {
            put("counts", mPageSize)
            put("pageSize", mPageNo)
            put("kind", topTitleSelected.intValue)
            if (mInputBrandNo.value.isNotEmpty()){
                put("brandNo", mInputBrandNo.value)
            }
        }
        return params
    }

    /**
     *  getPreferenceListData
     */
    fun initPageData() {
        // The page is reset and the visible rows cleared before the request, so the list is empty
        // until the first page arrives.
        mPageNo = 1
        mPreferenceList.clear()
        val call = CommonService.getPreferenceListCompose(combinationRequestData())
        launchCancelPreviousThenRun(
            flowObject = call,
            liveData = mPageViewState,
            handleSuccessBlock = { response ->
                val data: List<MinePreferenceListBean> = response.data.orEmpty()
                mPreferenceList.addAll(data)
                if (data.size < mPageSize) {
                    // Example: 7 rows with a page size of 20 is a short page, so paging stops and
                    // mPageNo stays 1.
                    mHasData.value = false
                } else {
                    mHasData.value = true
                    // A full page of 20 moves mPageNo from 1 to 2, so the next loadMoreData asks
                    // for the second page.
                    mPageNo++
                }
                mIsRefresh.value = false
                mIsLoadMore.value = false
            },
            handlerFailBlock = { code, message ->
                mIsRefresh.value = false
                mIsLoadMore.value = false
            },
            judgeEmpty = { it.data.isNullOrEmpty() }
        )
        // The tab counts are requested with the same kind and brand filter, separately from the
        // list call.
        getCountData()
    }


    /**
     *  getCountData
     */
    fun getCountData() {
        // Same filter as combinationRequestData but without paging keys.
        val params = ArrayMap<String, Any>().apply {
            put("kind", topTitleSelected.intValue)
            if (mInputBrandNo.value.isNotEmpty()){
                put("brandNo", mInputBrandNo.value)
            }
        }
        // Only the unread tab count and mPreferenceCount are written here; a missing or null field
        // sets them to 0.
        launch(flowObject = CommonService.getPreferenceListCountCompose(params),
            handleSuccessBlock = { response ->
                topTitleUnreadCount.intValue = response.data?.noBlowCount?.transitionInteger() ?: 0
                mPreferenceCount.intValue = response.data?.totalCount?.transitionInteger() ?: 0
            })
    }

    /**
     *  refreshLoadData
     */
    fun refreshLoadData() {
        // Unlike initPageData, the old rows are kept on screen until the reply arrives and are
        // cleared only inside onSuccess.
        mPageNo = 1
        val call = CommonService.getPreferenceListCompose(combinationRequestData())
        launchCancelPreviousThenRunNoLiveData(
            flow = call,
            onSuccess = { response ->
                mPreferenceList.clear()
                val data: List<MinePreferenceListBean> = response.data.orEmpty()
                if (data.isEmpty()) {
                    // This call has no LiveData bound, so the empty and failure states are written
                    // to mPageViewState by hand.
                    mPageViewState.value = ViewState.Empty
                } else {
                    mPreferenceList.addAll(data)
                    // Same rule as initPageData: only a full page allows another load and advances
                    // the page number.
                    if (data.size >= mPageSize) {
                        mHasData.value = true
                        mPageNo++
                    } else {
                        mHasData.value = false
                    }
                }
                mIsRefresh.value = false
                mIsLoadMore.value = false
            },
            handlerFailBlock = { code, message ->
                mPageViewState.value = ViewState.Fail(code?.toString() ?: "", message ?: "")
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }
        )

    }

    /**
     *  loadMoreData
     */
    fun loadMoreData() {
        // mPageNo is not reset here; it already points at the next page because the last full
        // reply advanced it.
        val call = CommonService.getPreferenceListCompose(combinationRequestData())
        launchCancelPreviousThenRunNoLiveData(
            flow = call,
            onSuccess = { response ->
                val data: List<MinePreferenceListBean> = response.data.orEmpty()
                mPreferenceList.addAll(data)
                if (data.size >= mPageSize) {
                    mHasData.value = true
                    // New rows are appended to the existing list rather than replacing it.
                    mPageNo++
                } else {
                    mHasData.value = false
                }
                mIsRefresh.value = false
                mIsLoadMore.value = false
                mmAutoLoading.value = false
            },
            handlerFailBlock = { code, message ->
                message?.show()
                mIsRefresh.value = false
                mIsLoadMore.value = false
                mmAutoLoading.value = false
            }
        )
    }


    /**
     * attentionData
     */
    /**
     * 点击车辆：余额不足（isShowMC 为 "1"）提示余额不足，需先同意竞买协议时弹出协议，否则进入拍卖详情
     */
    fun onCarClick(context: Context, carBean: MinePreferenceListBean) {
        // Balance check comes first, then the protocol flag, so a row with isShowMC "1" never
        // reaches the protocol dialog.
        mClickCarBean = carBean
        if (carBean.isShowMC == "1") {
            isShowNoEnoughMoneyDialog.value = true
        } else if (LoginResponse.phaseSaleProtocol) {
            isShowPhaseSaleProtocolDialog.value = true
        } else {
            context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, carBean.id))
        }
    }

    /**
     * On success the matching row's isAttion flips: "1" becomes "0", and any other value becomes
     * "1".
     */
    fun attentionCar(carId: String?) {
        val call = PhaseSaleService.attentionPhaseSaleCarCompose(carId)
        launch(
            flowObject = call,
            liveData = mAttentionViewState,
            handleSuccessBlock = { response ->
                val preferenceList = mPreferenceList.map { item ->
                    if (item.id == carId) {
                        // A changed copy replaces the row so the state list holds a new item for
                        // that id.
                        item.copy(
                            isAttion = if (item.isAttion == "1") "0" else "1",
                        )
                    } else {
                        // Rows with another id are kept as the same objects; clear and addAll then
                        // replace the whole list contents in their original order.
                        item
                    }
                }
                mPreferenceList.clear()
                mPreferenceList.addAll(preferenceList)

            }
        )
    }


    /**
     * preferenceCar
     */
    fun preferenceCar(isPreference: String?, carId: String?) {
        // The current value picks the request: "1" sends a cancel, anything else, null included,
        // sends an add.
        if (isPreference == "1") {
            // A null carId is sent as an empty string.
            val call = CommonService.cancelPreferenceCompose(carId ?: "", "1057")
            launch(
                flowObject = call,
                liveData = mCancelPreferenceViewState,
                handleSuccessBlock = { response ->
                    val preferenceList = mPreferenceList.map {
                        // Only the row with this id gets isPreference "0". Other rows are kept as
                        // they are.
                        if (it.id == carId) {
                            it.copy(
                                isPreference = "0",
                            )
                        } else {
                            it
                        }
                    }
                    mPreferenceList.clear()
                    mPreferenceList.addAll(preferenceList)

                }
            )
        } else {
            // On this path a null carId is also sent as an empty string.
            val call = CommonService.addPreferenceCompose(carId ?: "", "1057")
            launch(
                flowObject = call,
                liveData = mAddPreferenceViewState,
                handleSuccessBlock = { response ->
                    val preferenceList = mPreferenceList.map {
                        // On a successful add, the matching row gets isPreference "1".
                        if (it.id == carId) {
                            it.copy(
                                isPreference = "1",
                            )
                        } else {
                            it
                        }
                    }
                    mPreferenceList.clear()
                    mPreferenceList.addAll(preferenceList)
                }
            )
        }
    }


    /**
     * getCarShareUrl
     */
    fun getCarShareUrl(carBean: MinePreferenceListBean) {
        // On success the reply is given a three-line description built from the row, with each
        // null field shown as empty, and the row's brandNo.
        launch(flowObject = AuctionService.getCarShareUrlCompose(carBean.id, "1057"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = { response ->
                response.mShareDesc =
                    "损失类型:${carBean.modelNo ?: ""}" + "\n" + "初登日期:${carBean.displayFirstTime ?: ""}" + "\n" + "暂存地:${carBean.place ?: ""}"
                response.brandNo = carBean.brandNo
            })
    }

}
