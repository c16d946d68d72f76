/*
 * Holds six nullable strings and a nullable AuctionCountBean list; as a plain class it gets no
 * generated equals or copy.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

class ShotDetailsBean(
    val picturePath:String? = null,
    val brandNo:String? = null,
    val dismp:String? = null,
    val carNo:String? = null,
    val fristTime:String? = null,
    val place:String? = null,
    val auctionList:List<AuctionCountBean>? = null,
)
