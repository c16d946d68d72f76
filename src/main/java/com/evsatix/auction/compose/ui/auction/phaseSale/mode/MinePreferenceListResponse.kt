/*
 * Wraps a nullable mutable list of MinePreferenceListBean, imported from another package, together
 * with the BaseResponse fields.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.mode.recycle.MinePreferenceListBean

class MinePreferenceListResponse(
    val data: MutableList<MinePreferenceListBean>? = null
) : BaseResponse()
