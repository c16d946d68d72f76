/*
 * Wraps a nullable list of status entries on top of BaseResponse's fields.
 */
package com.evsatix.auction.compose.mode.response

class StatusTrackingResponse (val data:MutableList<StatusTrackingBean>?=null):
    BaseResponse()
