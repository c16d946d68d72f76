/*
 * Requests the bidding-car list from ComplaintService, with no arguments, and passes it to
 * setFlowCollectList typed as CommonBaseDialogBean items.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.ComplaintService
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean

class CommonBiddingCarViewModel : BaseFlowViewModel() {
    /**
     * 复盘竞拍车辆列表
     * */
    fun getList() {
        setFlowCollectList(
            flowObject = ComplaintService.getBiddingCarList(),
            dataType = CommonBaseDialogBean::class.java
        )
    }
}
