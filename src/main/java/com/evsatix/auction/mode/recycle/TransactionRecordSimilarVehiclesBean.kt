/*
 * Holds one similar vehicle from a transaction record as a DisplayableItem, with every field
 * nullable.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * Price and times stay strings and are never parsed here.
 */
class TransactionRecordSimilarVehiclesBean (
    val bidPrice: String? = null,
    val firstTime: String? = null,
    val modelName: String? = null,
    val modelNo: String? = null,
    val picturePath: String? = null,
    val quoteTime: String? = null,
    val id: String? = null
) : DisplayableItem
