/*
 * Holds one entry of a status tracking list, all fields nullable strings.
 */
package com.evsatix.auction.compose.mode.response

class StatusTrackingBean (
    val titleName:String?=null,
    val value:String?=null,
    val isEnd:String?=null
)
