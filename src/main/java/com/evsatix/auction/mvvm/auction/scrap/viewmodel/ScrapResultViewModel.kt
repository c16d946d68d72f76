/*
 * Loads scrap car results and the result tabs as list flows via setFlowCollectList. Each call is
 * tagged with its own bean class, so observers can tell the two apart.
 */
package com.evsatix.auction.mvvm.auction.scrap.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.ScrapResultBean
import com.evsatix.auction.mode.recycle.ScrapResultTabBean
import com.evsatix.auction.mode.service.ScrapService

class ScrapResultViewModel : BaseFlowViewModel() {

    /**
     * All four arguments go to the service as given; nothing is checked here.
     */
    fun getResult(kind: Int, pageSize: Int, counts: Int, brandNo: String) {
        setFlowCollectList(
            flowObject = ScrapService.getScrapCarResult(kind, pageSize, counts, brandNo),
            dataType = ScrapResultBean::class.java,
        )
    }

    fun getResultTab() {
        setFlowCollectList(
            flowObject = ScrapService.getScrapResultTab(),
            dataType = ScrapResultTabBean::class.java
        )
    }

}
