/*
 * Holds the verification code text returned by the server, possibly null.
 */
package com.evsatix.auction.mode.response

data class VerificationCodeResponse(
    val teleCode: String?
)
