/*
 * Loads province, city and area data from CommonService as a single ThreeLinkageDataZip object, so
 * it uses setFlowCollect rather than the list variant.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip

class CommonProvincesViewModel : BaseFlowViewModel() {

    fun getProvinces() {
        setFlowCollect(CommonService.getProvinceCityArea(), ThreeLinkageDataZip::class.java)
    }
}
