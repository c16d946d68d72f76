/*
 * Loads a preference analysis for one month and exposes it as Compose state. The init block picks
 * a year-month two months before today and stores it in mSelectedDate. initPageData turns that
 * value into a request range from day 01 to day 31, posts the request state to mViewPageState and
 * puts the returned bean in mPreferenceAnalysis.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.arrayMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.addZeroIfLessThanTen
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PreferenceAnalysisBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PreferenceAnalysisResponse
import com.evsatix.auction.mode.service.CommonService

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

@HiltViewModel
class PreferenceAnalysisViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mViewPageState: MutableLiveData<ViewState<PreferenceAnalysisResponse>> = MutableLiveData()
    var mPreferenceAnalysis = mutableStateOf(PreferenceAnalysisBean())
    var mSelectedDate = mutableStateOf("")
    var mNowDate = ""
    var isShowSelectedDateDialog = mutableStateOf(false)

    init {
        // Both strings come from the same date two months back: mNowDate keeps the day, while
        // mSelectedDate keeps only the year and month.
        val date = LocalDate.now().minusMonths(2)
        mNowDate = "${date.year}-${date.monthValue.addZeroIfLessThanTen()}-${date.dayOfMonth.addZeroIfLessThanTen()}"
        mSelectedDate.value = "${date.year}-${date.monthValue.addZeroIfLessThanTen()}"
    }


    fun initPageData() {
        // mSelectedDate is read at call time. On success, a null data field is replaced by an
        // empty bean.
        launchCancelPreviousThenRun(
            CommonService.getPreferenceAnalysisCompose(
                arrayMapOf(
                    "beginTime" to "${mSelectedDate.value}-01", "endTime" to "${mSelectedDate.value}-31"
                )
            ), mViewPageState, handleSuccessBlock = {
                mPreferenceAnalysis.value = it.data ?: PreferenceAnalysisBean()
            })

    }
}
