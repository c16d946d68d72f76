/*
 * Holds one postponement request as a DisplayableItem data class and maps its numeric status to a
 * display label.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

data class PostponeRecordBean(
    val id: String? = "",
    val carId: String? = "", // 车辆主键
    val preId: String? = "",
    val carNo: String? = "",
    val brandNo: String? = "",
    val delayTime: String? = "", // 申请延后时间
    val sucessTime: String? = "",
    val delayDay: String? = "", // 延后天数
    val status: Int? = null, // 状态(1提交申请2审核通过3审核驳回)
    val remark: String? = "", // 备注
    val finalRejection: String? = "",
    val createId: String? = "", // 创建人
    val pitchArrays: String? = "",
    val createTime: String? = "",
    val updateTime: String? = "",
): DisplayableItem {
    /**
     * Any status other than 1, 2 or 3, including null, yields an empty label, so callers can bind
     * the result directly.
     */
    fun getStatusText() = when (status) {
        1 -> "已提交"
        2 -> "审核通过"
        3 -> "审核驳回"
        else -> ""
    }
}
