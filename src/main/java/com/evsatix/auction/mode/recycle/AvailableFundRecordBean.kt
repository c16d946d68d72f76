/*
 * Holds one available-fund record as a displayable list item, and every field is an optional
 * string. Its status decides both the label text and whether the void action is offered.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * 可用金记录详情
 */
//      status  状态  0：作废 1：正常
data class AvailableFundRecordBean(
    val createId: String? = null,
    val createTime: String? = null,
    val createType: String? = null,
    val id: String? = null,
    val kind: String? = null,
    val memberId: String? = null,
    val money: String? = null,
    val rellId: String? = null,
    val rellType: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val data1: String? = null
) : DisplayableItem {

    /**
     * Maps status "0" to the void label and "1" to the normal label; any other value, including
     * null, gives an empty string.
     */
    fun getStatusText(): String {
        if (status == "0") {
            return "作废"
        } else if (status == "1"){
            return "正常"
        }
        return ""
    }

    // 状态正常的记录才显示作废按钮
    fun isShowCancel(): Boolean {
        // A null or unknown status returns false, so the button stays hidden.
        return status == "1"
    }
}
