/*
 * Backs order confirmation with three independent requests: the address list, order creation and a
 * payment result check. Each one hands its flow to the base class along with the type to decode,
 * which is AddressBean items, one OrderPaymentResponse or a plain String.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderPaymentResponse

class AccessoriesConfirmOrderViewModel : BaseFlowViewModel() {

    fun getAddressList() {
        setFlowCollectList(AccessoriesService.getAddressList(), AddressBean::class.java)
    }

    /**
     * All six values go to AccessoriesService.createOrder in this order, with numberNumber in
     * second position. None of these calls take a flag.
     */
    fun createOrder(fitmentId: String?,
                    numberNumber: String?,
                    remark: String?,
                    consigneeName: String?,
                    consigneePhone: String?,
                    consigneeAddress: String?) {
        setFlowCollect(AccessoriesService.createOrder(fitmentId, numberNumber, remark, consigneeName, consigneePhone, consigneeAddress),
                OrderPaymentResponse::class.java)
    }

    fun checkPayResult(orderNo: String?) {
        setFlowCollect(AccessoriesService.checkPayResult(orderNo), String::class.java)
    }

}
