/*
 * Immutable list item implementing DisplayableItem that carries one car's auction listing fields,
 * all nullable with defaults so partial data still constructs.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

class PlaidCarBean(
        val isSencodCar: Int? = 0,
        val fuelType: String? = "",
        val id: String? = "",
        val carNo: String? = "",
        val auctionPrice: String? = "",//竞拍价格
        val place: String? = "",
        val natureCar: String? = "",
        val brandNo: String? = "",
        val auctionId: String? = ""//竞拍id
) : DisplayableItem
