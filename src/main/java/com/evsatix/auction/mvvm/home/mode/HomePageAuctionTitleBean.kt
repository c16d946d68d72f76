/*
 * Title row for the home list, tagged by an Int type taken from the companion constants.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

class HomePageAuctionTitleBean(
    val type: Int
) : DisplayableItem {


    companion object {
        const val AUCTION_ORDINARY = 10
        const val AUCTION_SPECIAL = 11
        const val AUCTION_CAR_HOT = 12

        /**
         * Values 0 to 2 form a separate group from 10 to 12, and type accepts either group.
         */
        const val AUCTION_BEFORE = 0
        const val AUCTION_TODAY = 1
        const val AUCTION_PREDICT = 2
    }



}
