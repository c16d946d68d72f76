/*
 * Loads one released vehicle's detail by mCarId and splits the response into a car-info state and
 * a banner image list. Title, back icon and title colour are kept as separate mutable states
 * alongside them.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleCarInfoBean
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleDetailResponse
import com.evsatix.auction.mode.service.SaleCarService
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

import javax.inject.Inject

class PublishedDetailViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mBannerHeight = 0
    var mCarId = ""
    var mSourceFlag = ""

    var mIsTransform = mutableStateOf(true)
    var mBackIcon = mutableIntStateOf(R.drawable.icon_arrow_left_white)
    var mTitle = mutableStateOf("")
    var mTitleTextColor = mutableStateOf(color00FFFFFF)
    var mBannerList = mutableStateListOf<CommonBannerBean>()

    var viewState = MutableLiveData<ViewState<ReleaseVehicleDetailResponse>>()
    var pageData = mutableStateOf(ReleaseVehicleCarInfoBean())

    /**
     * mCarId is read at call time, so it must be set first, and viewState is passed as the target
     * for the load outcome.
     */
    fun initPageData() = launch(SaleCarService.getReleaseVehicleDetail(mCarId),0,viewState, {
        val car = it.data?.carinfo
        // Missing data or carinfo falls back to an empty default bean, so pageData never holds
        // null.
        pageData.value = car ?: ReleaseVehicleCarInfoBean()

        // Takes each picture's first component as its URL and appends a banner to whatever the
        // list already holds.
        it.data?.pictureList?.forEach { (url) ->
            mBannerList.add(CommonBannerBean(url.toUri(),false))
        }

    })

}
