/*
 * Requests the complaint-reason list from ComplaintService and passes it to setFlowCollectList
 * typed as CommonBaseDialogBean, the same item type the bidding-car list uses.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.ComplaintService
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean

class CommonComplaintReasonViewModel : BaseFlowViewModel() {
    /**
     * 交易投诉-投诉理由*/
    fun getList() {
        setFlowCollectList(
            flowObject = ComplaintService.getReasonList(),
            dataType = CommonBaseDialogBean::class.java
        )
    }
}
