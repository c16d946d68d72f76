/*
 * Holds a corporation's name, address, phone, user name and coordinates as nullable strings
 * defaulting to null; implements DisplayableItem.
 */
package com.evsatix.auction.mode.bean

import com.renmetor.base.delegate.DisplayableItem

data class CorporationInfoBean(
    val name: String? = null,
    val adress: String? = null,
    val telephone: String? = null,
    val userName: String? = null,
    val longitude: String? = null,
    val latitude: String? = null
) : DisplayableItem
