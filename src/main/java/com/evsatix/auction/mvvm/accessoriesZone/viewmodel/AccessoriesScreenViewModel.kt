/*
 * Loads the equity list used for screening and lets the base class collect it as
 * AccessoriesEquityBean items, making the same call as AccessoriesPublishViewModel.getEquityList.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesEquityBean

/**
 * 配件专区筛选界面
 * */
class AccessoriesScreenViewModel : BaseFlowViewModel() {

    fun getEquityList() {
        setFlowCollectList(AccessoriesService.getEquityList(), AccessoriesEquityBean::class.java)
    }

}
