/*
 * Wraps one nullable MinePreferenceListCountBean in data, together with the BaseResponse fields.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MinePreferenceListCountResponse(
    val data: MinePreferenceListCountBean? = null
) : BaseResponse()
