/*
 * Loads the delivery address list and deletes single addresses, handing both flows to the base
 * class as AddressBean and String results.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mode.service.AccessoriesService

class AddressListViewModel : BaseFlowViewModel() {

    //获取收货地址列表
    fun getList() {
        setFlowCollectList(AccessoriesService.getAddressList(), AddressBean::class.java)
    }

    //删除地址
    fun deleteAddress(id:String?) {
        setFlowCollect(AccessoriesService.deleteAddress(id), String::class.java)
    }

}
