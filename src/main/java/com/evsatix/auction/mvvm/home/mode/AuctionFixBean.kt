/*
 * A home-page item for a sealed-bid sale, shown as a DisplayableItem, whose isShowHighFlag string
 * picks the sale-type name. getPhaseSaleName passes the three known flags to the companion lookup
 * and returns an empty string for null or any other value.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

class AuctionFixBean(
    var carType: Int = -1,
    val count: String? = null,
    val place: String? = null,
    val isShowHighFlag: String? = null,
) : DisplayableItem {

    // 暗标交易 类型 0 表示暗标报价，1表示暗标拍卖，2表示暗标水淹专场
    fun getPhaseSaleName(): String {
        return when (isShowHighFlag) {
            SEALED_BID_OFFER -> {
                getPhaseSaleNameWithFlag(SEALED_BID_OFFER)
            }
            SEALED_BID_AUCTION -> {
                getPhaseSaleNameWithFlag(SEALED_BID_AUCTION)
            }
            SEALED_BID_AUCTION_FLOODED -> {
                getPhaseSaleNameWithFlag(SEALED_BID_AUCTION_FLOODED)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A fixed name for scrapped-car sealed-bid offers that reads no fields.
     */
    fun getScrapName(): String {
        return "报废车" + "暗标报价"
    }

    /**
     * The lookup is on the companion, so it can be called with a flag alone, without a bean.
     */
    companion object {
        // 暗标交易 类型 0 表示暗标报价，1表示暗标拍卖
        const val SEALED_BID_OFFER = "0"
        const val SEALED_BID_AUCTION = "1"
        const val SEALED_BID_AUCTION_FLOODED = "2" // 水淹车专场

        // 暗标交易 类型 0 表示暗标报价，1表示暗标拍卖，2表示暗标水淹专场
        fun getPhaseSaleNameWithFlag(flag: String): String {
            // Maps "0", "1" and "2" to the offer, auction and flooded-car session names; any other
            // string gives an empty name.
            return when (flag) {
                SEALED_BID_OFFER -> {
                    "暗标报价"
                }
                SEALED_BID_AUCTION -> {
                    "暗标拍卖"
                }
                SEALED_BID_AUCTION_FLOODED -> {
                    "暗标水淹专场"
                }
                else -> {
                    ""
                }
            }
        }
    }
}
