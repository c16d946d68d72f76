/*
 * Pairs a likeType list of CarStyleBean with a second, plain list.
 */
package com.evsatix.auction.mode.response

data class CarStyleResponse(val likeType: List<CarStyleBean>, val list: List<CarStyleBean>)
