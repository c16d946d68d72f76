/*
 * Holds appeal details. Status and type are non-null Ints that default to -1 when not given, and
 * the text fields default to empty strings.
 */
package com.evsatix.auction.mode.response

class AppealDetailResponse(val id: String? = "",
                               val status: Int = -1,
                               val type: Int = -1,
                               val tips: String? = "",
                               val content: String? = "",
                               val remark: String? = "")
