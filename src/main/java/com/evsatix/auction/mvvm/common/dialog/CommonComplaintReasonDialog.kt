/*
 * Adapts the shared selection dialog base to complaint reasons. It supplies the title, has the
 * view model load the list, returns an empty bean as the null item, and returns false from
 * isSingleSelect so that more than one reason can be chosen.
 */
package com.evsatix.auction.mvvm.common.dialog

import com.evsatix.auction.mvvm.common.bean.CommonComplaintReasonBean
import com.evsatix.auction.mvvm.common.viewmodel.CommonComplaintReasonViewModel

class CommonComplaintReasonDialog : CommonBaseDialog<CommonComplaintReasonBean, CommonComplaintReasonViewModel>() {

    companion object {
        fun newInstance(): CommonComplaintReasonDialog {
            return CommonComplaintReasonDialog()
        }
    }

    /**
     * This getter creates a new view model instance every time the property is read.
     */
    override val viewModel: CommonComplaintReasonViewModel get() {
        return CommonComplaintReasonViewModel()
    }

    override fun getTitle(): String {
        return "请选择投诉原因"
    }

    override fun getData() {
        // If vm is null, no list is requested.
        vm?.getList()
    }

    override fun getNullData(): CommonComplaintReasonBean {
        return CommonComplaintReasonBean()
    }

    override fun isSingleSelect(): Boolean {
        return false
    }

}
