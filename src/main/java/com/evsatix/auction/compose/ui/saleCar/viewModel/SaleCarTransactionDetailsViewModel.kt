/*
 * Holds the Compose state of a screen loaded from SaleCarService.getTransactionDetail: a title,
 * its text color, a back icon id, a transform flag, a banner list and the page data, plus a
 * LiveData of the request's view state. getTransactionDetail sends mCarId and mSourceFlag through
 * the base class's launch, handing it viewState. Its success block writes pageData and rebuilds
 * mBannerList from the same response. mBannerHeight has no Kotlin property and is reached only
 * through its getter and setter.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailBean
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailResponse
import com.evsatix.auction.mode.service.SaleCarService
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import javax.inject.Inject

class SaleCarTransactionDetailsViewModel @Inject constructor() : BaseViewStateViewModel() {

    /**
     * Starts at 0 until setMBannerHeight is called; nothing in this class reads it except the
     * getter.
     */
    private var mBannerHeight = 0

    var mCarId = ""

    var mSourceFlag = ""

    /**
     * Starts true; no method here changes it, so callers write it directly.
     */
    var mIsTransform: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Holds a drawable resource id, starting with R.drawable.icon_arrow_left_white.
     */
    var mBackIcon: MutableIntState = mutableIntStateOf(R.drawable.icon_arrow_left_white)

    var mTitle: MutableState<String> = mutableStateOf("")

    /**
     * Starts as color00FFFFFF.
     */
    var mTitleTextColor: MutableState<Color> = mutableStateOf(color00FFFFFF)

    /**
     * A snapshot list, so composables reading it recompose on each clear and add done by
     * getTransactionDetail.
     */
    var mBannerList: SnapshotStateList<CommonBannerBean> = mutableStateListOf<CommonBannerBean>()

    //页面状态
    var viewState = MutableLiveData<ViewState<TransactionDetailResponse>>()

    /**
     * Starts as an empty bean, so readers never see null before the first response.
     */
    var pageData: MutableState<TransactionDetailBean> = mutableStateOf(TransactionDetailBean())

    /**
     * Java-style accessors over the private field, used instead of a Kotlin property.
     */
    fun getMBannerHeight(): Int {
        return mBannerHeight
    }

    fun setMBannerHeight(mBannerHeight: Int) {
        this.mBannerHeight = mBannerHeight
    }


    fun getTransactionDetail() {
        // mCarId and mSourceFlag must be set before this call. On success a null data falls back
        // to an empty bean, so pageData never holds null, and mBannerList is refilled with one
        // banner per picture URL, in list order.
        launch(
            SaleCarService.getTransactionDetail(mCarId, mSourceFlag),
            liveData = viewState,
            handleSuccessBlock = {
                pageData.value = it.data ?: TransactionDetailBean()
                mBannerList.clear()
                it.data?.pictureList?.forEach { url ->
                    mBannerList.add(CommonBannerBean(url.toUri()))
                }
            })
    }
}
