/*
 * Response whose whole payload is one nullable string in data.
 */
package com.evsatix.auction.compose.mode.response

class PhaseSaleAttentionResponse(var data: String? = null) : BaseResponse()
