/*
 * Holds five nullable strings and implements DisplayableItem, so it can be used wherever one is
 * expected.
 */
package com.evsatix.auction.mode.response

import com.renmetor.base.delegate.DisplayableItem

data class CashPledgeActiveBean(val checkTime: String? = null, val shortName: String? = null, val taskCarCount: String? = null, val yrw: String? = null, val carList: String? = null) : DisplayableItem
