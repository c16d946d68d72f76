package com.evsatix.auction.compose.ui.mine.maintenance.mode

/**
 * 维保查询-历史记录列表数据
 * @param rowcount 记录总数
 * @param list 记录列表
 */
data class MaintenanceRecordListBean(
    val rowcount: String? = null,
    val list: MutableList<MaintenanceRecordBean>? = null
)
