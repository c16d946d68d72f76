/*
 * Wraps the address-list request result as an optional list.
 */
package com.evsatix.auction.compose.ui.mine.account.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ReceivingAddressListResponse(val data: List<ReceivingAddressListBean>? = null) : BaseResponse()
