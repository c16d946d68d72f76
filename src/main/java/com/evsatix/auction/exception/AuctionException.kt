package com.evsatix.auction.exception

/**
 * An error the app raises itself (not from the server), with its code and the message to show.
 */
class AuctionException(val code: Int, message: String) : Exception(message)
