/*
 * Loads all car brands for a brand-filter screen through the base launch helper, which is given
 * viewState and a 500 delay. On success, mBrandData is filled from the response's brand list. The
 * other Compose state fields hold a selected brand, a list of selected brand events and two
 * strings, none of which are written here.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupContentBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandResponse
import com.evsatix.auction.mode.service.CommonService

import javax.inject.Inject

class PhaseSaleBrandFilterViewModel @Inject constructor() : BaseViewStateViewModel() {


    var viewState = MutableLiveData<ViewState<VehicleBrandResponse>>()

    /**
     * Written only by initPageData's success block.
     */
    var mBrandData = mutableListOf<Any>()
    var mSelectedBrand: MutableState<BrandGroupContentBean?> = mutableStateOf<BrandGroupContentBean?>(null)
    var mSelected: SnapshotStateList<VehicleBrandEventBean> = mutableStateListOf<VehicleBrandEventBean>()
    var mLeftGroup: MutableState<String> = mutableStateOf("")
    var displayLetter: MutableState<String> = mutableStateOf("")


    fun initPageData() {
        launch(
            flowObject = CommonService.getCarBrandAllCompose(),
            delayTime = 500,
            liveData = viewState,
            handleSuccessBlock = {
                this.mBrandData.clear()
                this.mBrandData.addAll(it.brandList.orEmpty())
            }
        )
    }


}
