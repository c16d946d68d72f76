package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 *  热门车辆
 * @property id String?
 * @property brandno String?
 * @property picturepath String?
 * @property firsttime String?
 * @property place String?
 * @property modelno String?
 * @property auctionprice Double?
 * @property auctionid String?
 * @constructor
 */
class HomePageV3HotCarListByFlowBean(
    val id: String? = "",
    val brandno: String? = "",
    val picturepath: String? = "",
    val firsttime: String? = "",
    val place: String? = "",
    val modelno: String? = null,
    val auctionprice: Double? = null,
    val auctionid: String? = null,
) : DisplayableItem {

    /**
     * 取上牌时间的年月
     * @return String
     */
    fun getFirstTimeYM(): String {

        // Blank values, and values of four characters or fewer, give ""; otherwise the first four
        // characters are kept, so "2019-05" gives "2019".
        firsttime?.let {
            return if(it.isNotBlank() && it.length > 4){
                it.take(4)
            }else{
                ""
            }
        }
        // Reached only when firsttime is null.
        return ""
    }
}
