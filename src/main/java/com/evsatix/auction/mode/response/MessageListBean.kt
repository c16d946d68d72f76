/*
 * Models one message as a DisplayableItem; all fields are nullable strings defaulting to null.
 */
package com.evsatix.auction.mode.response

import com.renmetor.base.delegate.DisplayableItem

class MessageListBean(
    val carId: String? = null,
    val clientid: String? = null,
    val context: String? = null,
    val data1: String? = null,
    val data2: String? = null,
    val data3: String? = null,
    val flag: String? = null,
    val id: String? = null,
    val memberid: String? = null,
    val sendtime: String? = null,
    val sourflag: String? = null,
    var status: String? = null,
    val title: String? = null
) : DisplayableItem
