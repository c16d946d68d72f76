package com.evsatix.auction.compose.ui.mine.account.mode

/**
 * Both fields default to null; readers must handle a missing key or text.
 */
data class CreditLevelBean(
    val key:String? = null,
    val textcontent:String? = null
)
