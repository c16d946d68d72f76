/*
 * Extends BaseResponse with an optional list of MyVehicleListBean rows; data may be null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class MyVehicleListResponse(
    val data: List<MyVehicleListBean>? = null
) : BaseResponse()
