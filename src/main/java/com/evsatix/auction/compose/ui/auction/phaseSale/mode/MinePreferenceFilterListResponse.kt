/*
 * Wraps a nullable mutable list of MinePreferenceFilterListBean together with the BaseResponse
 * fields.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MinePreferenceFilterListResponse(
    val data: MutableList<MinePreferenceFilterListBean>? = null
) : BaseResponse()
