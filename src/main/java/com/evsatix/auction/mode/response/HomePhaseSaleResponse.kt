/*
 * Holds an optional list of phase-sale items, a required integer code and an optional message.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.PhaseSaleBean

data class HomePhaseSaleResponse(
    val data: List<PhaseSaleBean>? = null,
    val code: Int,
    val msg: String? = null
)
