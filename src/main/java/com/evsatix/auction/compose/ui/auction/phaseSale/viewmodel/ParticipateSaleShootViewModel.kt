/*
 * Drives a paged vehicle list. The base class pages through PhaseSaleService.getPhaseSaleV3 using
 * the map built here, and this class turns each response into rows. Tapping a row routes to a
 * balance dialog, a protocol dialog or the auction detail screen. Follow, save and unsave requests
 * report through their own LiveData. On success they patch the matching row in the already loaded
 * list instead of refetching. Share requests fill a description on the share response from the
 * tapped row.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.common.component.InitialLoadState
import com.evsatix.auction.compose.common.component.ListUiSate
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleCarListV3Response
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.PhaseSaleService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import android.content.Context
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity

class ParticipateSaleShootViewModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<PhaseSaleV3Bean, PhaseSaleCarListV3Response>() {

    //保存点击的车源信息
    var mClickCarBean: PhaseSaleV3Bean? = null

    //输入的品牌名
    var mInputBrandNo: MutableState<String> = mutableStateOf("")

    //pageViewState
    var viewState: MutableState<ViewState<PhaseSaleCarListV3Response>> =
        mutableStateOf(ViewState.Loading)

    //余额不足dialog
    var isShowNoEnoughMoneyDialog: MutableState<Boolean> = mutableStateOf(false)

    //协议dialog
    var isShowPhaseSaleProtocolDialog: MutableState<Boolean> = mutableStateOf(false)

    //关注车源
    var mAttentionViewState: MutableLiveData<ViewState<PhaseSaleAttentionResponse>> =
        MutableLiveData()

    //添加收藏
    var mAddPreferenceViewState: MutableLiveData<ViewState<BaseResponse>> =
        MutableLiveData()

    //取消收藏
    var mCancelPreferenceViewState: MutableLiveData<ViewState<BaseResponse>> =
        MutableLiveData()

    /**
     * getCarShareUrl feeds this, and its success block writes mShareDesc and brandNo onto the
     * response object.
     */
    val mVehicleShareViewState: MutableLiveData<ViewState<VehicleShareResponse>> =
        MutableLiveData()

    /**
     * The map is built fresh for each request so it picks up the current paging values and brand
     * filter. The keys are sent as written: counts carries pageSize and pageSize carries
     * pageIndex. For example, page 2 with size 20 sends counts=20 and pageSize=2.
     */
    private fun getArrayMapData() = ArrayMap<String, Any>().apply {
        put("counts", pageSize.toString())
        put("pageSize", pageIndex.toString())
        put("allOrBid", "0")
        put("isShowHighFlag", "0")
        put("brandNo", mInputBrandNo.value)
    }


    override fun fetchFirstPage(): Flow<PhaseSaleCarListV3Response> {
        return PhaseSaleService.getPhaseSaleV3(getArrayMapData())
    }

    /**
     * This is the same request as the first page. The two differ only in the pageIndex present
     * when getArrayMapData runs, which is managed outside this class.
     */
    override fun fetchNextPage(): Flow<PhaseSaleCarListV3Response> {
        return PhaseSaleService.getPhaseSaleV3(getArrayMapData())
    }

    override fun transformResponseToList(response: PhaseSaleCarListV3Response): List<PhaseSaleV3Bean> {
        // A missing data block yields an empty page rather than an error.
        return response.data?.resultlist ?: emptyList()
    }


    //我要拍-关注
    /**
     * 点击车辆：余额不足（isShowMC 为 "1"）提示余额不足，需先同意竞买协议时弹出协议，否则进入拍卖详情
     */
    fun phaseSaleV3AvailableContinuousCar(carBean: PhaseSaleV3Bean, context: Context) {
        mClickCarBean = carBean
        // The checks run in this order. isShowMC "1" wins even when the protocol flag is set; for
        // example, isShowMC "1" with phaseSaleProtocol true shows only the balance dialog. Any
        // other value, including null, falls through.
        if (carBean.isShowMC == "1") {
            isShowNoEnoughMoneyDialog.value = true
        } else if (LoginResponse.phaseSaleProtocol) {
            isShowPhaseSaleProtocolDialog.value = true
        } else {
            // Navigation starts straight from the passed Context with the tapped row's id.
            context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, carBean.id))
        }
    }

    /**
     * Only a successful initial load is patched. If the list is still loading or failed, the
     * follow result still reaches mAttentionViewState but the rows stay unchanged.
     */
    fun attentionCar(carId: String?) {
        launch(
            flowObject = PhaseSaleService.attentionPhaseSaleCarCompose(carId),
            liveData = mAttentionViewState,
            handleSuccessBlock = {
                if (uiState.value.initial is InitialLoadState.Success) {
                    val oldList =
                        (uiState.value.initial as InitialLoadState.Success<PhaseSaleV3Bean>).items
                    // Rows are matched by id equality with carId. Matches are replaced by copies,
                    // and all other rows are kept as the same objects.
                    val newData = oldList.map { itemBean ->
                        if (itemBean.id == carId) {
                            // This toggles rather than sets: "1" becomes "0", and any other value,
                            // including null, becomes "1".
                            itemBean.copy(
                                isAttion = if (itemBean.isAttion == "1") "0" else "1"
                            )
                        } else itemBean
                    }
                    // loadMore and isRefreshing are carried over, so pagination and the refresh
                    // indicator are unaffected by the patch.
                    updateUiState(
                        ListUiSate(
                            InitialLoadState.Success(newData),
                            uiState.value.loadMore,
                            uiState.value.isRefreshing
                        )
                    )
                }
            }
        )
    }


    //阶段购买-收藏
    fun preferenceCar(isPreference: String?, carId: String?) {
        // Only "1" counts as saved. Null or any other value takes the add branch.
        if (isPreference == "1") {
            // A null carId is sent as an empty string, in both branches.
            launch(
                flowObject = CommonService.cancelPreferenceCompose(carId ?: "", "1057"),
                liveData = mCancelPreferenceViewState,
                handleSuccessBlock = {
                    if (uiState.value.initial is InitialLoadState.Success) {
                        val oldList =
                            (uiState.value.initial as InitialLoadState.Success<PhaseSaleV3Bean>).items
                        val newData = oldList.map { itemBean ->
                            if (itemBean.id == carId) {
                                // This sets the value instead of toggling it, so a repeated
                                // success still leaves the row unsaved.
                                itemBean.copy(
                                    isPreference = "0"
                                )
                            } else itemBean
                        }
                        // The same carry-over of loadMore and isRefreshing as in attentionCar
                        // applies here.
                        updateUiState(
                            ListUiSate(
                                InitialLoadState.Success(newData),
                                uiState.value.loadMore,
                                uiState.value.isRefreshing
                            )
                        )
                    }
                }
            )
        } else {
            launch(
                flowObject = CommonService.addPreferenceCompose(carId ?: "", "1057"),
                liveData = mAddPreferenceViewState,
                handleSuccessBlock = {
                    if (uiState.value.initial is InitialLoadState.Success) {
                        val oldList =
                            (uiState.value.initial as InitialLoadState.Success<PhaseSaleV3Bean>).items
                        val newData = oldList.map { itemBean ->
                            if (itemBean.id == carId) {
                                // This mirrors the cancel branch but marks the row with
                                // isPreference "1".
                                itemBean.copy(
                                    isPreference = "1"
                                )
                            } else itemBean
                        }
                        updateUiState(
                            ListUiSate(
                                InitialLoadState.Success(newData),
                                uiState.value.loadMore,
                                uiState.value.isRefreshing
                            )
                        )
                    }
                }
            )
        }
    }

    //获取车辆分享链接并设置分享描述
    fun getCarShareUrl(carBean: PhaseSaleV3Bean) {
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(carBean.id, "1057"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = {
                it.apply {
                    // Null row fields become empty text. For example, modelNo "A",
                    // displayFirstTime null and place "B" give the lines 损失类型:A, 初登日期: and 暂存地:B.
                    mShareDesc =
                        "损失类型:" + (carBean.modelNo
                            ?: "") + "\n初登日期:" + (carBean.displayFirstTime
                            ?: "") + "\n暂存地:" + (carBean.place ?: "")
                    // brandNo is copied from the tapped row onto the response as well.
                    brandNo = carBean.brandNo
                }
            }
        )
    }
}
