/*
 * Loads the special-offer list and toggles follow state for list entries through BaseFlowViewModel
 * collectors.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.FlatlyPriceService
import com.evsatix.auction.mvvm.auction.specialOffer.bean.SpecialOfferListItem

class SpecialOfferListViewModel : BaseFlowViewModel() {

    fun getList(arrayMap: ArrayMap<String, Any>) {
        // Unlike the other calls, this one uses the cancel-when-run list collector and parses the
        // items as SpecialOfferListItem.
        setFlowCollectCancelWhenRunList(FlatlyPriceService.getSpecialOfferList(arrayMap), SpecialOfferListItem::class.java)
    }

    /**
     * 关注
     */
    fun addAttention(auction: String, carId: String, flag: Int) {
        // As in the detail view model, the flag is forwarded with the follow request.
        setFlowCollect(AuctionService.addAttention(auction, carId), String::class.java, flag)
    }

    fun cancelAttention(auction: String, carId: String, flag: Int) {
        setFlowCollect(AuctionService.cancelAttention(auction, carId), String::class.java, flag)
    }
}
