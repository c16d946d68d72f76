/*
 * Holds a list of check-report record beans and a row count, both nullable.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRecordBean

class MaintenanceCheckReportRecordResponse(
    val rowcount: Int? = null,
    val list: List<MaintenanceCheckReportRecordBean>? = null
)
