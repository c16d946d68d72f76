/*
 * Carries a single non-null time value as a Long.
 */
package com.evsatix.auction.mode.response

data class TimeVerifyResponse(val time: Long)
