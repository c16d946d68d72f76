/*
 * Wraps a response code, message and MineAttentionBean list, all nullable and defaulting to null.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.MineAttentionBean

class MineAttentionResponse(
    val code: String? = null,
    val msg: String? = null,
    val data: List<MineAttentionBean>? = null
)
