/*
 * Puts the member-level detail payload in the shared BaseResponse envelope; data may be null.
 */
package com.evsatix.auction.compose.mode.response

class MemberLevelDetailResponse(val data: MemberLevelDetailBean? = null) : BaseResponse()
