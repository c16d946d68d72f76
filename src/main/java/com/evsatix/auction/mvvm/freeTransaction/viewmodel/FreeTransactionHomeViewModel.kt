package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.CarBrandBean
import com.evsatix.auction.mode.service.CommonService
import kotlinx.coroutines.flow.map

/**
 * 免费交易：首页
 */
class FreeTransactionHomeViewModel : BaseFlowViewModel() {

    /**
     * 获取品牌列表
     */
    fun getBrand() {
        val flowApiCarBrand = CommonService.getCarBrand()
        // map keeps only the list field of each brand response, so the list collector receives
        // CarBrandBean items rather than the wrapping response.
        setFlowCollectList(flowApiCarBrand.map { it.list }, CarBrandBean::class.java)
    }
}
