/*
 * A non-null title and car count shown as one list item.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

class CashPledgeDeductionCountBean(
    val title: String,
    val carCount: String,
) : DisplayableItem
