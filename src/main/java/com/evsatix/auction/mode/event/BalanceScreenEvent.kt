/*
 * Carries balance filters: a change type, a time range choice, and start and end strings.
 */
package com.evsatix.auction.mode.event

class BalanceScreenEvent(val changeType: Int, val timeScreen: Int, val startTime: String,
                         val endTime: String)
