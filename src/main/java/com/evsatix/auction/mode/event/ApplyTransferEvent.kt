/*
 * Carries a car id and an integer type for a transfer request.
 */
package com.evsatix.auction.mode.event

class ApplyTransferEvent(val carId: String, val type: Int)
