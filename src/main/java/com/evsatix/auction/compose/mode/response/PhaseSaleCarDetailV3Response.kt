/*
 * BaseResponse envelope holding one PhaseSaleCarDetailV3Bean in data, which may be null.
 */
package com.evsatix.auction.compose.mode.response

class PhaseSaleCarDetailV3Response(val data: PhaseSaleCarDetailV3Bean? = null) : BaseResponse()
