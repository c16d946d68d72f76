/*
 * Starts the home page requests: hot, collected, preference and history vehicle lists, plus the V4
 * index data. Each method only builds a service flow and hands it, with the class token of its
 * expected result, to an inherited collector. The four list calls use
 * setFlowCollectCancelWhenRunList, and the index uses setFlowCollect.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import androidx.collection.ArrayMap

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.MineAttentionBean
import com.evsatix.auction.mode.recycle.MineHistoryListBean
import com.evsatix.auction.mode.recycle.MinePreferenceListBean
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.HomePageService
import com.evsatix.auction.mvvm.home.mode.HomePageIndexV4Zip
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean

import kotlinx.coroutines.flow.map

class HomePageV4ViewModel : BaseFlowViewModel() {
    fun getHotVehicle(page: Int, pageSize: Int) {
        setFlowCollectCancelWhenRunList(HomePageService.refreshHotVehicleV4(page, pageSize),HomePageV4HotCarBean::class.java)
    }

    /**
     * 获取收藏车辆
     */
    fun getCollectionVehicle(page: Int, pageSize: Int) {
        // Only this flow is mapped to its data field before being handed on, so MineAttentionBean
        // must match that inner payload rather than the whole response.
        setFlowCollectCancelWhenRunList(AccountService.getMineAttention(page, pageSize).map { it.data },MineAttentionBean::class.java)
    }

    /**
     * 获取偏好车辆
     */
    fun getPreferenceList(arrayMap:ArrayMap<String, Any>) {
        setFlowCollectCancelWhenRunList(CommonService.getPreferenceList(arrayMap), MinePreferenceListBean::class.java)
    }

    /**
     * 获取查询车辆列表
     */
    fun getHistoryList( page: Int, pageSize: Int) {
        setFlowCollectCancelWhenRunList(
            CommonService.getHistoryList(page, pageSize),
            MineHistoryListBean::class.java
        )
    }


    /**
     * isShowLike goes unchanged into the V4 index request.
     */
    fun getIndexInfo(isShowLike :Boolean){
        setFlowCollect(HomePageService.getHomeIndexDataV4(isShowLike),HomePageIndexV4Zip::class.java)
    }
}
