package com.evsatix.auction.compose.mode.response

/** 会员等级简版请求出参 */
class MemberLevelSampleResponse(val data: MemberLevelSampleBean? = null) : BaseResponse()
