/*
 * Drives a paged, filterable list of the user's vehicles. Each request is built from the current
 * tab and filter states, and the base list view model turns the responses into list UI state.
 * Filter values arrive by event bus from the screen-filter view model and are read on the next
 * fetch. Other bus events either patch single rows in the loaded list or reload it from the first
 * page.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.common.component.InitialLoadState
import com.evsatix.auction.compose.common.component.ListUiSate
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleScreenEvent
import com.evsatix.auction.mode.service.SaleCarService

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

open class MyVehicleListViewModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<MyVehicleListBean, MyVehicleListResponse>() {

    val tabItems = listOf("全部", "已上拍", "已成交", "已提车", "已过户", "已流拍", "已终止")
    /**
     * Index into tabItems, sent unchanged as the "kind" request field, so 0 selects the first of
     * the seven tabs.
     */
    var mTabIndex = mutableIntStateOf(0)
    var mBrandNo = mutableStateOf("")
    var mCarNo = mutableStateOf("")
    var mPlace = mutableStateOf("")

    var mTerminateCarResult = MutableLiveData<ViewState<BaseResponse>>()
    var mApplyAuctionResult = MutableLiveData<ViewState<BaseResponse>>()

    /**
     * Rebuilt on every access, so each request carries the tab and filter values current at call
     * time.
     */
    private val arrayMapData:ArrayMap<String, Any?>
        get() {
            val arrayMap = ArrayMap<String, Any?>()
            arrayMap["pageSize"] = pageSize
            arrayMap["pageNo"] = pageIndex
            arrayMap["kind"] = mTabIndex.intValue
            arrayMap["brandNo"] = mBrandNo.value
            arrayMap["carNo"] = mCarNo.value
            arrayMap["place"] = mPlace.value
            return arrayMap
        }

    /**
     * Both fetches send the same map shape and differ only in the pageSize and pageIndex the base
     * class holds when called.
     */
    override fun fetchFirstPage() = SaleCarService.getMyVehicleList(arrayMapData)
    override fun fetchNextPage() = SaleCarService.getMyVehicleList(arrayMapData)

    /**
     * A null data field becomes an empty page rather than an error.
     */
    override fun transformResponseToList(response: MyVehicleListResponse): List<MyVehicleListBean> =
        response.data ?: emptyList()

    fun terminateCar(kind: String?, carId: String?) = launch(
        SaleCarService.terminateCar(kind, carId),
        0, mTerminateCarResult
    )

    fun applyAuction(kind: String?, carId: String?) = launch(
        SaleCarService.applyAuction(carId, kind),
        0, mApplyAuctionResult
    )

    /**
     * Stores the filter fields only, and the list keeps its rows until a fetch runs.
     */
    @Subscriber(tag = "myVehicleScreen", mode = ThreadMode.MAIN)
    fun receiveScreenContent(event: MyVehicleScreenEvent) {
        mBrandNo.value = event.brandNo
        mCarNo.value = event.carNo
        mPlace.value = event.place
    }

    @Subscriber(tag = "saleCarApplyCarCost", mode = ThreadMode.MAIN)
    fun saleCarApplyCarCost(carId: String) {
        // Only a successfully loaded list is patched, and in any other initial state the event is
        // dropped.
        if ((uiState.value.initial is InitialLoadState.Success)){
            val successState = uiState.value.initial as InitialLoadState.Success<MyVehicleListBean>
            // Rows whose id equals carId are copied with isPayMoney set to "1" and the rest pass
            // through. An unknown carId leaves every row as it was but still posts a new state,
            // with loadMore and isRefreshing carried over.
            val list = successState.items.map {
                if (it.id == carId){
                    it.copy(isPayMoney = "1")
                }else{
                    it
                }
            }
            updateUiState(ListUiSate(InitialLoadState.Success(list),uiState.value.loadMore,uiState.value.isRefreshing))
        }
    }
    @Subscriber(tag = "saleCarApplyTransferDeposit", mode = ThreadMode.MAIN)
    fun saleCarApplyTransferDeposit(carId: String) {
        // Same patch as saleCarApplyCarCost, but it sets isRetureMoney under the same Success-only
        // rule.
        if ((uiState.value.initial is InitialLoadState.Success)){
            val successState = uiState.value.initial as InitialLoadState.Success<MyVehicleListBean>
            val list = successState.items.map {
                if (it.id == carId){
                    it.copy(isRetureMoney = "1")
                }else{
                    it
                }
            }
            updateUiState(ListUiSate(InitialLoadState.Success(list),uiState.value.loadMore,uiState.value.isRefreshing))
        }
    }

    /**
     * carId is unused, so any price change reloads the whole list from the first page with the
     * current filters.
     */
    @Subscriber(tag = "saleCarChangePrice", mode = ThreadMode.MAIN)
    fun saleCarChangePrice(carId: String){
        loadFirstPage()
    }
}
