/*
 * Backs a scrap-vehicle search-by-input screen. It keeps up to ten recent search terms, loaded
 * from SpUtils in init and written back in onCleared. It pages car lists from ScrapService using
 * the typed text as the brand filter, through the refresh and load-more machinery of the base
 * class. It also follows or unfollows a car and builds share data. The results of those calls are
 * posted to LiveData fields through launch, and a successful follow also patches the cached list.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.util.SpUtils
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
class ScrapInputSearchViewModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<ScrapCarV2Bean, ScrapCarListV2Response>() {

    // 点击的车辆
    var mClickCarBean: ScrapCarV2Bean? = null
    /**
     * Current search text: getArrayMapData sends it as the brand filter and updateInputRecord
     * stores it, so it must be set before refreshing or recording.
     */
    var mInputBrandNo = mutableStateOf("")

    var mInputRecord = mutableStateListOf<String>()
    /**
     * The same separator joins the history for storage and splits it back, so a term containing
     * this sequence would reload as several entries.
     */
    val mInputRecordDelimiter = ",,,..,,,,"

    init {
        val history = SpUtils.getString("scrapInputRecord", "")
        // Skipping the split for stored empty text avoids loading one blank entry, because
        // splitting an empty string yields a single empty element.
        if (history.isNotEmpty()) {
            mInputRecord.addAll(history.split(mInputRecordDelimiter))
        }
    }

    var isShowInputPopup = mutableStateOf(true)

    var viewState = mutableStateOf<ViewState<ScrapCarListV2Response>>(ViewState.Loading)

    fun updateInputRecord() {
        // A repeated term moves to the front instead of being duplicated, and the early return
        // stops it from evicting an older entry.
        if (mInputRecord.contains(mInputBrandNo.value)) {
            mInputRecord.remove(mInputBrandNo.value)
            mInputRecord.add(0, mInputBrandNo.value)
            return
        }
        //最多显示10条
        if (mInputRecord.size >= 10) {
            // Dropping the oldest entry before inserting keeps the cap: with ten stored, one is
            // removed and the new term becomes the first of ten.
            mInputRecord.removeLastOrNull()
        }
        mInputRecord.add(0, mInputBrandNo.value)
    }

    fun clearInputRecord() {
        // Only clears memory; the emptied list reaches storage when onCleared saves it.
        mInputRecord.clear()
    }

    var isShowNoEnoughMoneyDialog = mutableStateOf(false)

    var isShowPhaseSaleProtocolDialog = mutableStateOf(false) //本次竞拍协议弹窗

    var mAttentionViewState = MutableLiveData<ViewState<ScrapAttentionResponse>>() //根据服务器返回的结果更新UI

    var mAddPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    var mCancelPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    private fun getArrayMapData(): ArrayMap<String, Any> {
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["counts"] = pageSize.toString()
        arrayMap["pageSize"] = pageIndex.toString()
        arrayMap["allOrBid"] = "0"
        arrayMap["brand"] = mInputBrandNo.value
        return arrayMap
    }

    /**
     * Both page fetches use the same request builder, so which page comes back depends only on the
     * pageIndex read when getArrayMapData runs.
     */
    override fun fetchFirstPage(): Flow<ScrapCarListV2Response> {
        return ScrapService.getCarListCompose(getArrayMapData())
    }

    override fun fetchNextPage(): Flow<ScrapCarListV2Response> {
        return ScrapService.getCarListCompose(getArrayMapData())
    }

    override fun transformResponseToList(response: ScrapCarListV2Response): List<ScrapCarV2Bean> {
        // A response without data becomes an empty page rather than an error.
        return response.data?.scrapList ?: emptyList()
    }

    override fun onCleared() {
        super.onCleared()
        // History is persisted only here, as one joined string under the same key that init reads.
        val historyString = mInputRecord.joinToString(mInputRecordDelimiter)
        SpUtils.putString("scrapInputRecord", historyString)
    }

    /**
     * Calls the follow endpoint and posts the result to mAttentionViewState; on success it flips
     * the matching car's flag locally so the row updates without a reload.
     */
    fun attentionCar(carId: String) {
        launch(
            flowObject = ScrapService.attentionScrapCarCompose(carId),
            liveData = mAttentionViewState,
            handleSuccessBlock = {
                // 更新实体中的关注状态
                if (uiState.value.initial is InitialLoadState.Success) {
                    // The list is patched only once the initial load has succeeded; in any other
                    // state nothing changes locally.
                    val newState = (uiState.value.initial as InitialLoadState.Success).items.map {
                        if (it.id == carId) {
                            // Toggles the flag: "1" becomes "0", and any other value, such as "0"
                            // or empty, becomes "1".
                            it.copy(isAttion = if (it.isAttion == "1") "0" else "1")
                        } else {
                            it
                        }
                    }.let { newList ->
                        InitialLoadState.Success(
                            items = newList,
                        )
                    }
                    // Refresh and load-more states are carried over unchanged, so only the items
                    // are replaced.
                    updateUiState(
                        ListUiSate(
                            initial = newState,
                            isRefreshing = uiState.value.isRefreshing,
                            loadMore = uiState.value.loadMore,
                        )
                    )
                }
            }
        )
    }

    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()

    /**
     * On success, builds the share description from the car's model number, first-registration
     * date and place, with null model or place shown as empty, and copies brandNo onto the
     * response.
     */
    fun getCarShareUrl(carBean: ScrapCarV2Bean) {
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(carBean.id, auctionId = "1770"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = {
                it.mShareDesc =
                    "损失类型:${carBean.modelNo ?: ""}\n初登日期:${carBean.displayFirstTime}\n暂存地:${carBean.place ?: ""}"
                it.brandNo = carBean.brandNo
            }
        )
    }
}
