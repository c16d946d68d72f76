/*
 * Carries a car id together with an integer state code, which can be one of the companion
 * constants below.
 */
package com.evsatix.auction.mode.event

//---------------待提车表单提交跳转到详情Page 或已取消表单跳转到车辆详情---------------
class SubmitTransferEvent(var mCarId: String, var state: Int) {

    /**
     * Codes that can be passed as state.
     */
    companion object {
        const val SUBMIT_REFUND_SUCCESS = 1   //交的不是尾款
        const val SUBMIT_DEPOSIT_SUCCESS = 2
        const val SUBMIT_CANCEL = 3
    }
}
