package com.evsatix.auction.mode.response

/**
 * 投诉类
 */
class ComplaintResponse(
    val id: String? = null,
    val appeals: String? = null,
    val carNo: String? = null,
    val complaintEvaluateId: String? = null,
    val complaintName: String? = null,
    val createTimeStr: String? = null,
    val data2: String? = null,
    val extractName: String? = null,
    val mobile: String? = null,
    val pathList: List<String>? = null,
    val reasons: String? = null,
    val status: Int? = null,
    val statusName: String? = null,
    val data3: String? = null,
    val videoUrl: String? = null
)
