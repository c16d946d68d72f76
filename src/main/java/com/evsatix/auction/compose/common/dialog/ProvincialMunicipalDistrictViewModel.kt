/*
 * Loads the region tree once and feeds a three-column picker. getData fills the full nested lists
 * and shows all provinces, the first province's cities and that city's areas. changeCityData and
 * changeAreaData then swap the lower columns as the selection moves. They read only the full
 * lists, so calling them before getData succeeds empties the columns.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.mode.service.CommonService

import javax.inject.Inject

class ProvincialMunicipalDistrictViewModel @Inject constructor() : BaseViewStateViewModel() {

    val viewState = MutableLiveData<ViewState<ProvincialMunicipalDistrictResponse>>()

    val provinceList = arrayListOf<ProvincialMunicipalDistrictPickerBean>()
    /**
     * Entry p holds the cities of province p.
     */
    val cityList = arrayListOf<List<ProvincialMunicipalDistrictPickerBean>>()
    /**
     * Entry [p][c] holds the areas of city c in province p.
     */
    val areaList = arrayListOf<List<List<ProvincialMunicipalDistrictPickerBean>>>()

    val displayProvinceList: SnapshotStateList<ProvincialMunicipalDistrictPickerBean> = mutableStateListOf()
    val displayCityList: SnapshotStateList<ProvincialMunicipalDistrictPickerBean> = mutableStateListOf()
    val displayAreaList: SnapshotStateList<ProvincialMunicipalDistrictPickerBean> = mutableStateListOf()

    /**
     * An index with no entry clears the column instead of throwing.
     */
    fun changeCityData(index: Int) {
        displayCityList.clear()
        displayCityList.addAll(cityList.getOrNull(index) ?: listOf())
    }

    fun changeAreaData(provinceIndex: Int, cityIndex: Int) {
        displayAreaList.clear()
        displayAreaList.addAll(areaList.getOrNull(provinceIndex)?.getOrNull(cityIndex) ?: listOf())
    }

    fun getData() {
        // The success block reads cityList[0] and areaList[0][0], so the default selection is the
        // first province's first city.
        launch(CommonService.getProvinceCityAreaCompose(), liveData = viewState, handleSuccessBlock = {
            provinceList.clear()
            cityList.clear()
            areaList.clear()

            provinceList.addAll(it.data?.displayProvinceList ?: listOf())
            cityList.addAll(it.data?.displayCityList ?: listOf())
            areaList.addAll(it.data?.displayAreaList ?: listOf())

            displayProvinceList.clear()
            displayCityList.clear()
            displayAreaList.clear()
            displayProvinceList.addAll(provinceList)
            displayCityList.addAll(cityList[0])
            displayAreaList.addAll(areaList[0][0])
        }) {
            // Evaluates to true when any of the three lists is null or empty.
            !(!it.data?.displayProvinceList.isNullOrEmpty()
                    && !it.data?.displayCityList.isNullOrEmpty()
                    && !it.data?.displayAreaList.isNullOrEmpty())
        }
    }
}
