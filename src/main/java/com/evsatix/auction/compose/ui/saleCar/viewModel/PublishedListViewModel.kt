/*
 * Backs a two-tab paged list of published sale cars and two actions on a listed car. Each page
 * request is built from the inherited pageSize and pageIndex and from the code of the selected
 * tab. Each response's data becomes that page's items. cancelCar and getAgreement hand their
 * service calls to launch, which posts their outcomes to mCancelCarResult and mAgreementResult.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.PublishedListBean
import com.evsatix.auction.compose.ui.saleCar.mode.PublishedListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarAgreementResponse
import com.evsatix.auction.mode.service.SaleCarService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PublishedListViewModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<PublishedListBean, PublishedListResponse>() {
    /**
     * Positions line up with tabItemsCode, so one index in mTabIndex selects both a label and its
     * request code.
     */
    val tabItems = listOf("已发布", "已取消")    //页面显示

    val tabItemsCode = listOf(1, 2) //页面code

    /**
     * Must stay 0 or 1, since getArrayMapData indexes tabItemsCode with it and any other value
     * throws.
     */
    var mTabIndex = mutableIntStateOf(0)

    var mCancelCarResult = MutableLiveData<ViewState<BaseResponse>>() //取消车辆返回结果

    var mAgreementResult = MutableLiveData<ViewState<SaleCarAgreementResponse>>() //获取协议返回结果

    /**
     * Reads paging and tab at call time, so the parameters always match current state; for
     * example, tab index 1 sends kind 2.
     */
    private fun getArrayMapData(): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        map["pageSize"] = pageSize
        map["pageNo"] = pageIndex
        map["kind"] = tabItemsCode[mTabIndex.intValue]
        return map
    }

    override fun fetchFirstPage(): Flow<PublishedListResponse> {
        return SaleCarService.getPublishedList(getArrayMapData())
    }

    /**
     * Builds the same request as fetchFirstPage, so which page comes back depends only on
     * pageIndex when this is called.
     */
    override fun fetchNextPage(): Flow<PublishedListResponse> {
        return SaleCarService.getPublishedList(getArrayMapData())
    }

    override fun transformResponseToList(response: PublishedListResponse): List<PublishedListBean> {
        // A response with null data yields an empty page rather than an error.
        return response.data ?: listOf()
    }


    fun cancelCar(kind: String?, carId: String?) {
        launch(
            SaleCarService.cancelCar(kind, carId), 0L, mCancelCarResult
        )
    }

    fun getAgreement(carId: String?) {
        launch(
            SaleCarService.getAgreement(carId), 0L, mAgreementResult
        )
    }
}
