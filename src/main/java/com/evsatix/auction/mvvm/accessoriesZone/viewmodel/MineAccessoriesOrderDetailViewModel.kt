/*
 * Drives an order detail screen. It loads the order as an OrderDetailResponse, starts payment with
 * an OrderPaymentResponse reply, and sends status changes: cancel, confirm receipt, cancel
 * service, change address, seller handling and a payment check. Each status change decodes a
 * String reply and forwards its flag to the base class, while getDetail and orderPayment take no
 * flag.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderDetailResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderPaymentResponse

class MineAccessoriesOrderDetailViewModel : BaseFlowViewModel() {

    fun getDetail(id: String?) {
        setFlowCollect(AccessoriesService.getOrderDetail(id), OrderDetailResponse::class.java)
    }

    fun orderPayment(orderNo: String?,
                     consigneeName: String?,
                     consigneePhone: String?,
                     consigneeAddress: String?) {
        setFlowCollect(
            AccessoriesService.orderPayment(orderNo, consigneeName, consigneePhone, consigneeAddress),
            OrderPaymentResponse::class.java
        )
    }

    /**
     * cancelOrder, confirmReceipt and cancelService make the same service calls as their namesakes
     * in MineAccessoriesViewModel.
     */
    fun cancelOrder(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.cancelOrder(id), String::class.java, flag)
    }

    fun confirmReceipt(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.confirmReceipt(id), String::class.java, flag)
    }

    fun cancelService(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.cancelService(id), String::class.java, flag)
    }

    fun orderChangeAddress(id: String?,
                           consigneeName: String?,
                           consigneePhone: String?,
                           consigneeAddress: String?,
                           flag: Int) {
        setFlowCollect(
            AccessoriesService.orderChangeAddress(id, consigneeName, consigneePhone, consigneeAddress),
            String::class.java,
            flag
        )
    }

    /**
     * kind is passed through as given. The third argument to sellerServiceHandle is always an
     * empty string here, so callers cannot set it.
     */
    fun sellerServiceHandle(id: String?, kind: Int, flag: Int) {
        setFlowCollect(AccessoriesService.sellerServiceHandle(id, kind, ""), String::class.java, flag)
    }

    /**
     * Unlike AccessoriesConfirmOrderViewModel.checkPayResult, this version forwards a flag.
     */
    fun checkPayResult(orderNo: String?, flag: Int) {
        setFlowCollect(AccessoriesService.checkPayResult(orderNo), String::class.java, flag)
    }

}
