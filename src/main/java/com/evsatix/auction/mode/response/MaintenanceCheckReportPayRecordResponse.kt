/*
 * Holds a list of check-report recharge record beans and a row count, both nullable.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRechargeRecordBean

class MaintenanceCheckReportPayRecordResponse(
    val rowcount: Int? = null,
    val list: List<MaintenanceCheckReportRechargeRecordBean>? = null
)
