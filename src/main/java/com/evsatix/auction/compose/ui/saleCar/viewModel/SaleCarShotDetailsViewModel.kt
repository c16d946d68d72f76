/*
 * Loads auction-count details for carId and spreads the response into separate Compose state
 * values for the page. The auction history goes into mAuctionList. Any null data or null field
 * becomes an empty string or an empty list. carId must be set before initPageData, which also
 * posts the request state to pageDataViewState.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.checkLength
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.saleCar.mode.AuctionCountBean
import com.evsatix.auction.compose.ui.saleCar.mode.ShotDetailsResponse
import com.evsatix.auction.mode.service.SaleCarService
import javax.inject.Inject

/**
 * 车辆拍摄详情ViewModel
 */
class SaleCarShotDetailsViewModel @Inject constructor() : BaseViewStateViewModel() {
    var carId = ""

    var pageDataViewState = MutableLiveData<ViewState<ShotDetailsResponse>>()

    var mPicth: MutableState<String> = mutableStateOf("") //车辆图片

    var mBrandNo: MutableState<String> = mutableStateOf("") //车型名称、口岸

    var mCarNo: MutableState<String> = mutableStateOf("") //车牌号

    var mFirstTime: MutableState<String> = mutableStateOf("") //上牌日期

    var mPlace: MutableState<String> = mutableStateOf("") //上牌地点

    /**
     * A plain list, not snapshot state, so changes to it do not by themselves trigger
     * recomposition.
     */
    var mAuctionList: MutableList<AuctionCountBean> = mutableListOf() //拍卖次数列表

    fun initPageData() {
        launch(
            SaleCarService.getAuctionCount(carId), 0L, pageDataViewState,
            {
                mPicth.value = it.data?.picturePath ?: ""
                // A non-empty dismp is joined after brandNo with two spaces; with a null brandNo
                // and a dismp of "X", the result is "  X".
                if (it.data?.dismp.isNullOrEmpty()){
                    mBrandNo.value =  it.data?.brandNo ?: ""
                }else{
                    mBrandNo.value = (it.data?.brandNo ?: "") + "  " + it.data?.dismp
                }

                mCarNo.value = it.data?.carNo ?: ""

                // Only a non-null date goes through checkLength(10), and a missing one becomes an
                // empty string.
                mFirstTime.value = it.data?.fristTime?.let { firstTime ->
                    firstTime.checkLength(10)
                } ?: ""

                mPlace.value = it.data?.place ?: ""

                // Clearing first makes repeated loads replace the list instead of appending
                // duplicates.
                mAuctionList.clear()
                mAuctionList.addAll(it.data?.auctionList ?: listOf())
            }
        )
    }

}
