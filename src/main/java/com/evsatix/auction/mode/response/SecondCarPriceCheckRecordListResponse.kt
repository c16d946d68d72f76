/*
 * Pairs a nullable count with a nullable mutable record list; nothing here checks they agree.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.SecondCarPriceCheckRecordBean

class SecondCarPriceCheckRecordListResponse(
        val car300PriceCount: Int? = null,
        val car300PriceList: MutableList<SecondCarPriceCheckRecordBean>? = null
)
