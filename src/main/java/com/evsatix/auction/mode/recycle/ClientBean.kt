/*
 * A data pair of id and user name, both defaulting to empty strings.
 */
package com.evsatix.auction.mode.recycle

data class ClientBean(
    val id: String?="",
    val userName: String?=""
)
