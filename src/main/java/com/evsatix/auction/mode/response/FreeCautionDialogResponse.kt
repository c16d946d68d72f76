/*
 * Pairs a nullable code with a picture path defaulting to empty.
 */
package com.evsatix.auction.mode.response

data class FreeCautionDialogResponse(

        val coded: Int?,
        val picturepath: String? =""
)
