/*
 * Holds one appeal list entry and turns its numeric codes into display text: status through the
 * appeal tables in ReceiptsStatusUtil, type through a local mapping.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.ReceiptsStatusUtil

/**
 * 申诉列表项
 */
class AppealListBean(
    var status: Int? = -1,
    var type: Int? = -1,
    var name: String? = "",
    var time: String? = "",
    var id: String? = ""
) : DisplayableItem {
    /**
     * 单据状态
     * @see LocalDataAbnormalUtil.dataAbnormalStatus()
     */
    fun getStatusText(): String {
        return LocalDataAbnormalUtil.dataAbnormalStatus(
            ReceiptsStatusUtil.APPEAL_STATUS_TEXT,
            ReceiptsStatusUtil.APPEAL_STATUS,
            status ?: -1
        )
    }

    /**
     * 单据类型
     * @see AppealListBean.type
     */
    fun getTypeText(): String {
        // Only type 1 has its own label; null, -1 and every other value get the generic label.
        return when (type) {
            1 -> "车辆押金扣款"
            else -> "其他"
        }
    }
}
