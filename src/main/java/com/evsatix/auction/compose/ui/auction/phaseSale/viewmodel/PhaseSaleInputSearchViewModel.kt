/*
 * Backs a phase-sale car search screen: it keeps the keyword, a search history of up to ten
 * entries and the paged car list. History is read from SpUtils in init and written back in
 * onCleared as one string joined by mInputRecordDelimiter. Each page request is built from the
 * current page values and keyword. Car clicks open a balance dialog, a protocol dialog or the
 * auction page. Attention and preference actions post request state to LiveData and, on success,
 * patch the matching car in uiState.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.util.SpUtils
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import android.content.Context
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity

@HiltViewModel
class PhaseSaleInputSearchViewModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<PhaseSaleV3Bean, PhaseSaleCarListV3Response>() {
    var mClickCarBean: PhaseSaleV3Bean? = null //点击的车辆
    var mInputBrandNo = mutableStateOf("") //搜索关键字
    var mInputRecord = mutableStateListOf<String>() //搜索记录
    /**
     * Joins the history into one stored string and splits it back; an entry that contains this
     * sequence comes back as several entries.
     */
    val mInputRecordDelimiter = ",,,..,,,,"
    var isShowInputPopup = mutableStateOf(true)  //默认显示
    var viewState: MutableState<ViewState<PhaseSaleCarListV3Response>> = mutableStateOf(ViewState.Loading)
    var isShowNoEnoughMoneyDialog: MutableState<Boolean> = mutableStateOf(false) //是否显示提示余额不足的dialog
    var isShowPhaseSaleProtocolDialog: MutableState<Boolean> = mutableStateOf(false) //是否显示协议的弹窗

    var mAttentionViewState = MutableLiveData<ViewState<PhaseSaleAttentionResponse>>()
    var mAddPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()
    var mCancelPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()
    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()

    init {
        /*获取本地保存的搜索记录*/
        val inputRecordStr = SpUtils.getString("phaseSaleInputRecord", "")
        // Splitting an empty string would give one empty entry, so nothing is added when no
        // history was stored.
        if (inputRecordStr.isNotEmpty()) {
            mInputRecord.addAll(inputRecordStr.split(mInputRecordDelimiter))
        }
    }

    /**
     * 更新搜索记录
     */
    fun updateInputRecord() {
        // A keyword already in the history moves to the front rather than appearing twice.
        // Otherwise the last entry is dropped once ten are held, so with ten entries a new keyword
        // pushes out index 9 and the size stays at ten. The keyword is stored as is, with no
        // trimming.
        if (mInputRecord.contains(mInputBrandNo.value)) {
            mInputRecord.remove(mInputBrandNo.value)
            mInputRecord.add(0, mInputBrandNo.value)
        } else {
            if (mInputRecord.size >= 10) {
                mInputRecord.removeLastOrNull()
            }
            mInputRecord.add(0, mInputBrandNo.value)
        }
    }

    /**
     * 搜索：按关键字（默认输入框内容）记入搜索记录，收起记录面板，重新加载第一页
     */
    fun search(keyword: String = mInputBrandNo.value) {
        // Written back first, so a keyword passed in, such as a tapped history entry, becomes the
        // input text, the history entry and the request's brandNo.
        mInputBrandNo.value = keyword
        updateInputRecord()
        isShowInputPopup.value = false
        loadFirstPage()
    }

    /**
     * 点击车辆：余额不足（isShowMC 为 "1"）提示余额不足，需先同意竞买协议时弹出协议，否则进入拍卖详情
     */
    fun onCarClick(carBean: PhaseSaleV3Bean, context: Context) {
        // Set before branching, so it holds the car on every path. The balance check comes first:
        // a car flagged "1" shows the balance dialog even when the protocol flag is on.
        mClickCarBean = carBean
        if (carBean.isShowMC == "1") {
            isShowNoEnoughMoneyDialog.value = true
        } else if (LoginResponse.phaseSaleProtocol) {
            isShowPhaseSaleProtocolDialog.value = true
        } else {
            context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, carBean.id))
        }
    }

    fun onPreferenceClick(carBean: PhaseSaleV3Bean) = preferenceCar(carBean.isPreference, carBean.id)

    fun onShareClick(carBean: PhaseSaleV3Bean) = getCarShareUrl(carBean)

    fun onAttentionClick(carBean: PhaseSaleV3Bean) = attentionCar(carBean.id)

    /**
     * 清空搜索记录
     */
    fun clearInputRecord() {
        mInputRecord.clear()
    }

    /**
     * Built anew on each fetch, so every request carries the current pageIndex and keyword;
     * pageSize is sent under counts and pageIndex under pageSize.
     */
    private fun getArrayMapData() = ArrayMap<String, Any>().apply {
        put("counts", pageSize.toString())
        put("pageSize", pageIndex.toString())
        put("allOrBid", "0")
        put("isShowHighFlag", "0")
        put("brandNo", mInputBrandNo.value)
    }

    override fun fetchFirstPage(): Flow<PhaseSaleCarListV3Response> =
        PhaseSaleService.getPhaseSaleV3(getArrayMapData())


    /**
     * Same request as the first page; the two differ only in the pageIndex the map reads when
     * called.
     */
    override fun fetchNextPage(): Flow<PhaseSaleCarListV3Response> =
        PhaseSaleService.getPhaseSaleV3(getArrayMapData())

    /**
     * A response with no data or no result list yields an empty list.
     */
    override fun transformResponseToList(response: PhaseSaleCarListV3Response): List<PhaseSaleV3Bean> =
        response.data?.resultlist.orEmpty()

    /**
     * 关注车辆
     */
    fun attentionCar(carId: String?) {
        launch(
            flowObject = PhaseSaleService.attentionPhaseSaleCarCompose(carId),
            liveData = mAttentionViewState,
            handleSuccessBlock = {
                if (uiState.value.initial is InitialLoadState.Success) {
                    // The list is patched only after a successful initial load; in any other state
                    // uiState is left unchanged. Matching items are copied with isAttion flipped
                    // locally, "1" to "0" and any other value to "1", and the new state keeps the
                    // old loadMore and refreshing flags.
                    val successState = uiState.value.initial as InitialLoadState.Success<PhaseSaleV3Bean>
                    val newItems = successState.items.map { item ->
                        if (item.id == carId) {
                            val value = if (item.isAttion == "1") "0" else "1"
                            item.copy(isAttion = value)
                        } else item
                    }
                    val newState = InitialLoadState.Success(newItems)
                    val oldState = uiState.value
                    updateUiState(ListUiSate(newState, oldState.loadMore, oldState.isRefreshing))
                }
            }
        )
    }

    //收藏车辆
    fun preferenceCar(isPreference: String?, carId: String?) {
        // The current flag picks the call: "1" cancels and the matching item becomes "0"; any
        // other value, null included, adds and sets "1". A null carId is sent as an empty string.
        if (isPreference == "1") {
            launch(
                flowObject = CommonService.cancelPreferenceCompose(carId ?: "", "1057"),
                liveData = mCancelPreferenceViewState,
                handleSuccessBlock = {
                    if (uiState.value.initial is InitialLoadState.Success) {
                        val successState = uiState.value.initial as InitialLoadState.Success<PhaseSaleV3Bean>
                        val newItems = successState.items.map { item ->
                            if (item.id == carId) {
                                item.copy(isPreference = "0")
                            } else item
                        }
                        val newState = InitialLoadState.Success(newItems)
                        val oldState = uiState.value
                        updateUiState(ListUiSate(newState, oldState.loadMore, oldState.isRefreshing))
                    }
                }
            )
        } else {
            launch(
                flowObject = CommonService.addPreferenceCompose(carId ?: "", "1057"),
                liveData = mAddPreferenceViewState,
                handleSuccessBlock = {
                    if (uiState.value.initial is InitialLoadState.Success) {
                        val successState = uiState.value.initial as InitialLoadState.Success<PhaseSaleV3Bean>
                        val newItems = successState.items.map { item ->
                            if (item.id == carId) {
                                item.copy(isPreference = "1")
                            } else item
                        }
                        val newState = InitialLoadState.Success(newItems)
                        val oldState = uiState.value
                        updateUiState(ListUiSate(newState, oldState.loadMore, oldState.isRefreshing))
                    }
                }
            )
        }
    }

    /*获取分享信息*/
    fun getCarShareUrl(carBean: PhaseSaleV3Bean) {
        // On success the response gets a three-line description from the car's model number, first
        // registration date and place, with null fields as empty text, plus the car's brandNo.
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(carBean.id, "1057"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = {
                it.mShareDesc = "损失类型:" + (carBean.modelNo ?: "") +
                        "\n初登日期:" + (carBean.displayFirstTime ?: "") +
                        "\n暂存地:" + (carBean.place ?: "")
                it.brandNo = carBean.brandNo
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // History is saved only here, when the view model is cleared, joined with the separator
        // that init splits on.
        SpUtils.putString("phaseSaleInputRecord", mInputRecord.joinToString(mInputRecordDelimiter))
    }
}
