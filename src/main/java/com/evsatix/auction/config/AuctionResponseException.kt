package com.evsatix.auction.config

import java.io.IOException
import okhttp3.Response

/**
 * The server answered with a code other than 200 (or without data): errorCode is that code, the
 * message its msg, and responseData the data it still sent, if any.
 */
class AuctionResponseException(
    val errorCode: String,
    message: String?,
    val response: Response,
    val responseData: Any?,
) : IOException(message)
