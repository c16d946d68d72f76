/*
 * Requests the V4 auction list and passes its flow to setFlowCollect, with AuctionListZip as the
 * expected result type.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.HomePageService
import com.evsatix.auction.mvvm.home.mode.AuctionListZip

class AuctionListViewModel :BaseFlowViewModel(){
    fun getAuctionList(){
        setFlowCollect(HomePageService.getAuctionListV4(),AuctionListZip::class.java)
    }
}
