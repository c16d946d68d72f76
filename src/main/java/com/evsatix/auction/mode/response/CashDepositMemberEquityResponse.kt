/*
 * Carries optional carCount, fee and kind integers, all null by default.
 */
package com.evsatix.auction.mode.response

data class CashDepositMemberEquityResponse(val carCount: Int? = null, val fee: Int? = null, val kind: Int? = null)
