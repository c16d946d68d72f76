/*
 * Holds the region picker state. initPageData requests region data through the inherited launch,
 * and its success callback replaces the contents of mRegionGroup with the groups in the response.
 * mSelected holds the chosen pairs, which the click modifiers read when a click is accepted.
 */
package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.RegionProvincesCityResponse
import com.evsatix.auction.mode.service.CommonService
import javax.inject.Inject

class ProvincesCityViewModel @Inject constructor(): BaseViewStateViewModel() {
    /**
     * Starts as an empty set. ThrottleClickWithCallback passes its current value to onResultBack
     * on each accepted click.
     */
    var mSelected: MutableState<Set<Pair<String,String>>> = mutableStateOf(setOf<Pair<String,String>>())

    //地域加载
    var mRegionGroup =  mutableListOf<RegionGroupBean>()

    //联动左
   var mSelectedProvince  =  mutableStateOf(mRegionGroup.firstOrNull()?.provinces?.firstOrNull())


    var viewPageSate = MutableLiveData<ViewState<RegionProvincesCityResponse>>()

    /**
     * 请求地域数据
     * */
    fun initPageData(){
        launch(CommonService.getRegionProvinceCityCompose(), 500, viewPageSate, { data: RegionProvincesCityResponse ->
            mRegionGroup.clear()
            // If regionGroup is null, the list stays empty after the clear.
            data.regionGroup?.let {
                mRegionGroup.addAll(it)
            }
        })
    }


}
