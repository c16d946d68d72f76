/*
 * Supports creating and republishing an accessory listing. getDetail merges the listing detail and
 * the equity list into one AccessoriesDetailEquityZip. The publish and republish methods each have
 * a First and a Second variant that send the same PublishAccessoriesRequest to different service
 * calls. Only the First variants and addInit take a flag.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mode.zip.AccessoriesDetailEquityZip
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesEquityBean
import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import kotlinx.coroutines.flow.zip

class AccessoriesPublishViewModel : BaseFlowViewModel() {

    fun getDetail(id: String?) {
        // zip pairs the nth detail with the nth equity list, so nothing is emitted until both
        // flows have produced a value, and the combined flow ends as soon as either one ends.
        setFlowCollect(
            AccessoriesService.getAccessoriesDetail(id)
                .zip(AccessoriesService.getEquityList()) { detailResponse, list ->
                    AccessoriesDetailEquityZip(detailResponse, list)
                }, AccessoriesDetailEquityZip::class.java
        )
    }

    fun publishFirst(request: PublishAccessoriesRequest, flag: Int) {
        setFlowCollect(AccessoriesService.saveAccessoriesFirst(request), String::class.java, flag)
    }

    fun publishSecond(request: PublishAccessoriesRequest) {
        setFlowCollect(AccessoriesService.saveAccessoriesSecond(request), String::class.java)
    }

    fun republishFirst(request: PublishAccessoriesRequest, flag: Int) {
        setFlowCollect(AccessoriesService.republishAccessoriesFirst(request), String::class.java, flag)
    }

    fun republishSecond(request: PublishAccessoriesRequest) {
        setFlowCollect(AccessoriesService.republishAccessoriesSecond(request), String::class.java)
    }

    fun addInit(flag: Int) {
        setFlowCollect(AccessoriesService.addAccessoriesInit(), String::class.java, flag)
    }

    fun getEquityList() {
        setFlowCollectList(AccessoriesService.getEquityList(), AccessoriesEquityBean::class.java)
    }

}
