/*
 * Wraps MemberProject entries with a money amount; the defaults are an empty list and 0.0.
 */
package com.evsatix.auction.mode.response

open class MemberProjectRetResponse(
    val list: List<MemberProject>? = mutableListOf(),
    val money: Double? = 0.0
)
