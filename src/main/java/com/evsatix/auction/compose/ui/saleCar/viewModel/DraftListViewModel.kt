/*
 * Supplies paged draft listings to a shared refreshable list view model. The first-page and
 * next-page requests both call the same draft-list service, with pageSize and pageNo taken from
 * the inherited pageSize and pageIndex at call time. The page fetched therefore depends on the
 * base having set pageIndex before the call. A response without data yields an empty list.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.collection.ArrayMap
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.ui.saleCar.mode.DraftListBean
import com.evsatix.auction.compose.ui.saleCar.mode.DraftListResponse
import com.evsatix.auction.mode.service.SaleCarService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DraftListViewModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<DraftListBean, DraftListResponse>() {

    private fun getArrayMapData(): ArrayMap<String, Any> {
        val params = ArrayMap<String, Any>()
        params["pageSize"] = pageSize
        params["pageNo"] = pageIndex
        return params
    }


    override fun fetchFirstPage(): Flow<DraftListResponse> {
        return SaleCarService.getDraftList(getArrayMapData())
    }

    override fun fetchNextPage(): Flow<DraftListResponse> {
        return SaleCarService.getDraftList(getArrayMapData())
    }

    override fun transformResponseToList(response: DraftListResponse): List<DraftListBean> {
        return response.data ?: listOf()
    }
}
