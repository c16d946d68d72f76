/*
 * Carries brand, car number and place filter strings for a list screen.
 */
package com.evsatix.auction.mode.event

class AuctionSuccessListScreenEvent(var brandNo: String, var carNo: String, var place: String)
