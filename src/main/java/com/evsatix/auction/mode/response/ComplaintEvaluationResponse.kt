package com.evsatix.auction.mode.response

/**
 * 投诉评价类
 */
class ComplaintEvaluationResponse(
    val agingResult: Int? = null,
    val agingTreatment: Int? = null,
    val clientAttitude: Int? = null,
    val colonyAttitude: Int? = null,
    val complaintAttitude: Int? = null,
    val remark: String? = null,//备注
    val version: Int? = null,//版本
    val firstTime: Int? = null,//首次
    val rationality: Int? = null,//合理性
    val opacity: Int? = null,//透明度
    val chooseUs: Int? = null//是否选择我行
)
