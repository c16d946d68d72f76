/*
 * Describes one auction as a displayable list entry, with nullable times, id, styled name, car
 * type and cars.
 */
package com.evsatix.auction.mvvm.home.mode

import android.text.Spannable
import com.renmetor.base.delegate.DisplayableItem

class AuctionListTodayBean(
    val beginTime : Long? =null,
    val auctionID : String? =null,
    val auctionName : Spannable? =null,
    val endTime : Long? =null,
    val carType :String? = null,
    val kind : Int = 0,
    val carInfoBean : List<AuctionListCarInfoBean?>? =null
) : DisplayableItem {

}
