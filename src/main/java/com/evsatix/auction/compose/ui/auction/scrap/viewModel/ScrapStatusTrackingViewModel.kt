/*
 * Loads the status-tracking entries for the car in mCarId, which must be set before initPageData
 * runs. The request result goes to viewState for the screen to observe, and on success mTracking
 * is refilled with the returned entries in reverse order.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.StatusTrackingBean
import com.evsatix.auction.compose.mode.response.StatusTrackingResponse
import com.evsatix.auction.mode.service.ScrapService

import javax.inject.Inject

class ScrapStatusTrackingViewModel @Inject constructor() : BaseViewStateViewModel() {

    // 车辆ID变量，用于标识需要查询状态跟踪的具体车辆
    var mCarId: String = ""

    // 视图状态管理，使用ViewState包装API响应数据，用于控制UI状态反馈
    var viewState =
        MutableLiveData<ViewState<StatusTrackingResponse>>()

    // 存储从API获取的车辆状态跟踪信息的列表
    var mTracking: MutableList<StatusTrackingBean> = ArrayList()

    /**
     * 初始化页面数据，获取车辆的状态跟踪信息
     * 通过API请求获取车辆状态跟踪数据，并更新内部数据存储
     */
    fun initPageData() {
        // Clearing first stops repeated loads from piling up entries; asReversed gives a reversed
        // view and addAll copies it, so [A, B, C] is stored as [C, B, A], and null data leaves the
        // list empty.
        launch(
            // 调用ScrapService获取车辆状态跟踪信息
            flowObject = ScrapService.getStatusTracking(mCarId),
            // 将结果存储到viewState中供UI层观察
            liveData = viewState,
            handleSuccessBlock = {
                // 处理API返回的成功数据
                // 清空之前存储的状态跟踪信息，确保数据是最新的
                mTracking.clear()
                // 将新获取的状态跟踪信息倒序存储到列表中
                mTracking.addAll(it.data?.asReversed() ?: emptyList())
            }
        )
    }

}
