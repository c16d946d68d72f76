/*
 * Backs a paged list of scrap cars filtered by brand, and also handles follow toggling and
 * share-link loading. The list base class requests pages through the fetch methods, which all send
 * one request whose parameters are rebuilt from the current brand text and paging fields, then
 * turns each response into items through transformResponseToList. Follow results go to their own
 * LiveData and are also patched into the list state, while the dialog flags and preference
 * LiveData are held here for the screen to drive.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.common.component.InitialLoadState
import com.evsatix.auction.compose.common.component.ListUiSate
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapAttentionResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarListV2Response
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.ScrapService

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ScrapParticipateSaleShootViewModel @Inject constructor()
    : RefreshableListWithSealedStatesViewModel<ScrapCarV2Bean, ScrapCarListV2Response>(){
    //品牌号
    var mInputBrandNo = mutableStateOf("")
    // 列表视图状态
    var viewState = mutableStateOf<ViewState<ScrapCarListV2Response>>(ViewState.Loading)
    var mClickCarBean :ScrapCarV2Bean? = null

    /**
     * A new map is built for every request, so it uses the latest typed brand and the current
     * paging fields; "counts" carries pageSize, "pageSize" carries pageIndex, both as strings, and
     * "allOrBid" is always "0".
     */
    private fun getArrayMapData(): ArrayMap<String, Any> {
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["counts"] = pageSize.toString()
        arrayMap["pageSize"] = pageIndex.toString()
        arrayMap["allOrBid"] = "0"
        arrayMap["brand"] =mInputBrandNo.value // 搜索关键词
        return arrayMap
    }
    /**
     * The first page reuses the next-page request, so which page comes back depends only on
     * pageIndex at the moment the map is built.
     */
    override fun fetchFirstPage(): Flow<ScrapCarListV2Response> {
        return fetchNextPage()
    }

    override fun fetchNextPage(): Flow<ScrapCarListV2Response> {
        return ScrapService.getCarListCompose(
            arrayMap = getArrayMapData()
        )
    }

    /**
     * A response without data yields an empty page instead of failing.
     */
    override fun transformResponseToList(response: ScrapCarListV2Response): List<ScrapCarV2Bean> {
        return response.data?.scrapList ?: emptyList()
    }

    /**
     * 是否展示余额不足弹窗
     */
    var isShowNoEnoughMoneyDialog = mutableStateOf(false)


    /**
     * 是否展示销售协议弹窗
     */
    var isShowPhaseSaleProtocolDialog = mutableStateOf(false)


    /**
     * 关注/取消关注
     */
    var mAttentionViewState = MutableLiveData<ViewState<ScrapAttentionResponse>>()
    /**
     * On success, flips the follow flag of every loaded car whose id matches: "1" becomes "0", and
     * any other value, such as "0", becomes "1". The list is patched only while the initial load
     * is Success; otherwise only mAttentionViewState changes.
     */
    fun attentionCar(carId: String) {
        launch(
            flowObject = ScrapService.attentionScrapCarCompose(carId),
            liveData = mAttentionViewState,
            handleSuccessBlock = {
                //状态修改
                if (uiState.value.initial is InitialLoadState.Success) {
                    val items = (uiState.value.initial as InitialLoadState.Success<ScrapCarV2Bean>).items
                    val updatedList = items.map { car ->
                        if (car.id == carId) {
                            car.copy(isAttion = if (car.isAttion == "1") "0" else "1")
                        } else {
                            car
                        }
                    }
                    // Replaces the state with the patched items and carries loadMore and
                    // isRefreshing over unchanged, so the paging and refresh indicators are not
                    // reset.
                    updateUiState(ListUiSate(
                        initial = InitialLoadState.Success(updatedList),
                        loadMore = uiState.value.loadMore,
                        isRefreshing = uiState.value.isRefreshing
                    ))

                }
            }

        )
    }

    /**
     * 增加偏好
     */
    var mAddPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    /**
     * 取消偏好
     */
    var mCancelPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    /**
     * 获取车辆分享 URL
     */
    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()
    /**
     * Requests a share link for the car's id, then fills the response's share text with three
     * labeled lines from modelNo, displayFirstTime and place, showing a null modelNo or place as
     * empty, and copies brandNo onto the response.
     */
    fun getCarShareUrl(carBean: ScrapCarV2Bean) {
        launch(
            // 拍品ID
            AuctionService.getCarShareUrlCompose(carBean.id, "1770"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = {
                it.mShareDesc =
                    "损失类型:${carBean.modelNo ?: ""}" + "\n" +
                            "初登日期:${carBean.displayFirstTime}" + "\n" +
                            "暂存地:${carBean.place ?: ""}"
                it.brandNo = carBean.brandNo
            }
        )
    }

}
