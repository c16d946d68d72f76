/*
 * Loads a three-level brand hierarchy. Each method asks AccessoriesService for one level and hands
 * that flow to setFlowCollectList, which decodes the items as AccessoriesBrandBean.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesBrandBean

class AccessoriesBrandViewModel : BaseFlowViewModel() {

    fun getFirst(flag: Int) {
        setFlowCollectList(AccessoriesService.getBrandFirst(), AccessoriesBrandBean::class.java, flag)
    }

    /**
     * The id goes to getBrandSecond unchanged, null included, and getThird does the same with
     * getBrandThree. The flag is passed to the base class as given.
     */
    fun getSecond(id: String?, flag: Int) {
        setFlowCollectList(AccessoriesService.getBrandSecond(id), AccessoriesBrandBean::class.java, flag)
    }

    fun getThird(id: String?, flag: Int) {
        setFlowCollectList(AccessoriesService.getBrandThree(id), AccessoriesBrandBean::class.java, flag)
    }

}
