/*
 * Loads similar-vehicle transaction record lists from PhaseSaleService, either scrap records
 * filtered by brand, series, first time and car type or phase-sale records filtered by brand
 * alone. Both pass the service flow to setFlowCollectList under the same bean class.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.TransactionRecordSimilarVehiclesBean
import com.evsatix.auction.mode.service.PhaseSaleService

class TransactionRecordsSimilarVehiclesViewModel : BaseFlowViewModel(){

    fun getScrapRecord(brandId:String,seriesId:String,firstTime:String,carType:Int){
        setFlowCollectList(
            PhaseSaleService.getScrapTransactionRecord(brandId, seriesId, firstTime,carType),
            TransactionRecordSimilarVehiclesBean::class.java
        )
    }

    fun getPhaseSaleRecord(brandId: String){
        setFlowCollectList(
            PhaseSaleService.getPhaseSaleTransactionRecord(brandId),
            TransactionRecordSimilarVehiclesBean::class.java
        )
    }

}
