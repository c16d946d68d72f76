/*
 * Exposes the accessories-zone HTTP endpoints (delivery addresses, shop info, publishing and
 * removing listings, orders, after-sales, messages, follows, payment, and category, brand and
 * equity lookups) as Kotlin Flows built on RxHttp. The object holds no state, and its methods do
 * not call each other, so each request is built fresh from its own arguments. Most methods end in
 * toFlowResponse and emit the parsed response as it is. List and page calls use toAwaitResponse
 * and pass that result to a mapping function inside a flow builder, so the mapper runs only when
 * the Flow is collected. Publishing and republishing each split into two calls: an image step,
 * where the listing's Uris are compressed to Files before a wrapping flow uses them together with
 * the request, and a step that posts only the text fields.
 */
package com.evsatix.auction.mode.service

import android.net.Uri

import androidx.collection.ArrayMap

import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mode.request.AddressRequest
import com.evsatix.auction.mode.response.AddressListResponse
import com.evsatix.auction.mode.response.AddressResponse
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesBrandBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageParentBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesEquityBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderScheduleBean
import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import com.evsatix.auction.mvvm.accessoriesZone.model.request.StoreInfoRequest
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesDetailResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesZoneListResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MineAccessoriesListResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MinePublishListResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderDetailResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderManagerListResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderPaymentResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.StoreInfoResponse
import com.evsatix.auction.tool.ViewUtils
import com.evsatix.auction.util.toJson

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toFlowResponse

/**
 * The request body format changes from endpoint to endpoint. postForm sends parameters as a form
 * body, postJson as a JSON body, and RxHttp.get puts them in the query string. JSON endpoints that
 * take a DTO or ArrayMap convert it with toJson before addAll, while the postFilterNullParam calls
 * add the map directly. When you change an endpoint, keep the builder the server expects, because
 * the same keys sent in a different format are a different request. getAccessoriesClass is the
 * only method that sets a dispatcher: its flowOn moves the category flow and its mapping wrapper
 * onto Dispatchers.IO.
 */
object AccessoriesService {

    /**
     * 收获地址
     */
    fun getAddressList(): Flow<List<AddressBean>> =
        RxHttp.postJson("/fitment/fitmentDeliver/pageList.action")
            .toAwaitResponse<AddressListResponse>()
            .let { flow { emit(addressListMap(it)) } }

    /**
     * 新建/修改地址
     */
    fun saveAddress(request: AddressRequest): Flow<String> =
        RxHttp.postJson("/fitment/fitmentDeliver/save.action")
            .addAll(request.toJson())
            .toFlowResponse()

    /**
     * 获取地址
     */
    fun getAddress(id: String?): Flow<AddressResponse> =
        RxHttp.get("/fitment/fitmentDeliver/get.action")
            .add("id", id)
            .toFlowResponse()

    /**
     * 删除地址
     */
    fun deleteAddress(id: String?): Flow<String> =
        RxHttp.postForm("/fitment/fitmentDeliver/delete.action")
            .add("id", id)
            .toFlowResponse()

    /**
     * 获取厂商信息
     */
    fun getStoreInfo(): Flow<StoreInfoResponse> =
            RxHttp.get("/fitment/fitmentShop/get.action")
                .toFlowResponse()

    /**
     * 保存厂商信息
     */
    fun saveStoreInfo(request: StoreInfoRequest): Flow<String> =
            RxHttp.postJson("/fitment/fitmentShop/save.action")
                .addAll(request.toJson())
                .toFlowResponse()

    /**
     *发布配件
     */
    fun addAccessoriesInit(): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/add.action")
                .toFlowResponse()

    /**
     * 发布配件
     */
    fun saveAccessoriesFirst(request: PublishAccessoriesRequest): Flow<String> =
        SaveAccessoriesFirstMappedFlow(flow {
            //把文件进行压缩
            val oldList: List<Uri> = request.files
            // The flow builder is cold, so request.files is read and compressed each time the Flow
            // is collected, not when saveAccessoriesFirst is called. Edits made to the request
            // after the call but before collection are therefore picked up. Exactly one list is
            // emitted per collection. If compressImage throws, the builder ends before
            // SaveAccessoriesFirstMappedFlow receives any files. The same request object is also
            // handed to the wrapper, which sees the same instance the compression read.
            emit(ViewUtils.compressImage(oldList))
        }, request)


    /**
     * Sends only the six text fields (id, title, isPost, price, place, status) as form parameters
     * and no files, so images have to go through saveAccessoriesFirst. request.id names the
     * listing being saved. republishAccessoriesSecond sends the same six keys to again.action, so
     * the two stay in step only if they are edited together. Values are passed to add exactly as
     * they sit in the request, with no conversion here.
     */
    fun saveAccessoriesSecond(request: PublishAccessoriesRequest): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/save.action")
                .add("id",request.id)
                .add("title",request.title)
                .add("isPost",request.isPost)
                .add("price",request.price)
                .add("place",request.place)
                .add("status",request.status)
                .toFlowResponse()

    /**
     * 重新发布配件证明图
     */
    fun republishAccessoriesFirst(request: PublishAccessoriesRequest): Flow<String> =
        RepublishAccessoriesFirstMappedFlow(flow(RepublishAccessoriesFirstLambda(request)), request)

    /**
     * 进行请求
     */
    fun republishAccessoriesSecond(request: PublishAccessoriesRequest): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/again.action")
                    .add("id",request.id)
                    .add("title",request.title)
                    .add("isPost",request.isPost)
                    .add("price",request.price)
                    .add("place",request.place)
                    .add("status",request.status)
                    .toFlowResponse()

    /**
     * 我发布的
     */
    fun getMinePublishList(arrayMap:ArrayMap<String, out Any?>): Flow<MinePublishListResponse> =
            RxHttp.postFilterNullParam("/fitment/fitmentInfo/myList.action")
                .addAll(arrayMap)
                .toAwaitResponse<MinePublishListResponse>()
                .let { flow { emit(minePublishListMap(it)) } }

    /**
     * 删除配见
     */
    fun deleteAccessories(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/delete.action")
                .add("id", id)
                .toFlowResponse()

    /**
     * 配件下架
     */
    fun delintingAccessories(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/remove.action")
                .add("id", id)
                .toFlowResponse()


    /**
     * 查看配件详情
     */
    fun getAccessoriesDetail(id: String?): Flow<AccessoriesDetailResponse> =
            RxHttp.get("/fitment/fitmentInfo/get.action")
                .add("id", id)
                .toFlowResponse()

    /**
     * 查看订单列表
     */
    fun getOrderList(arrayMap: ArrayMap<String, out Any?>): Flow<OrderManagerListResponse> =
            RxHttp.postFilterNullParam("/fitment/fitmentInfo/getOrders.action")
                .addAll(arrayMap)
                .toAwaitResponse<OrderManagerListResponse>()
                .let { flow { emit(orderListMap(it)) } }

    /**
     * 查看订单详情
     */
    fun getOrderDetail(id: String?): Flow<OrderDetailResponse> =
            RxHttp.get("/fitment/fitmentOrder/get.action")
                .add("id", id)
                .toFlowResponse()

    /**
     * 获取配件订单列表
     */
    fun getMineAccessoriesOrderList(arrayMap: ArrayMap<String, out Any?>): Flow<MineAccessoriesListResponse> =
            RxHttp.postJson("/fitment/fitmentOrder/pageList.action")
                .addAll(arrayMap.toJson())
                .toAwaitResponse<MineAccessoriesListResponse>()
                .let { flow { emit(mineAccessoriesOrderListMap(it)) } }

    /**
     * 取消订单
     */
    fun cancelOrder(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/cancel.action")
                .add("id",id)
                .toFlowResponse()

    /**
     *订单申请售后
     */
    fun applyService(orderId: String?, afterType: Int, afterRefundMoney: String, afterReason: String): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/after.action")
                .add("orderId",orderId)
                .add("afterType",afterType)
                .add("afterRefundMoney",afterRefundMoney)
                .add("afterReason",afterReason)
                .toFlowResponse()

    /**
     * 取消售后申请
     */
    fun cancelService(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/afterCancel.action")
                .add("fitmentOrderAfterId",id)
                .toFlowResponse()

    /**
     * 订单修改地址
     */
    fun orderChangeAddress(id: String?, consigneeName: String?, consigneePhone: String?, consigneeAddress: String?): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/updateAddress.action")
                .add("id",id)
                .add("consigneeName",consigneeName)
                .add("consigneePhone",consigneePhone)
                .add("consigneeAddress",consigneeAddress)
                .toFlowResponse()

    /**
     * 订单确认收货
     */
    fun confirmReceipt(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/confirm.action")
                .add("id",id)
                .toFlowResponse()

    /**
     * 卖家同意/拒绝售后
     */
    fun sellerServiceHandle(id: String?, kind: Int, remark: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/afterSale.action")
                .add("id",id)
                .add("kind",kind)
                .add("remark",remark)
                .toFlowResponse()

    /**
     * 卖家输入物流单号
     */
    fun sellerInputExpress(id: String?, expressNo: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/setOrderNo.action")
                .add("id",id)
                .add("orderNo",expressNo)
                .toFlowResponse()

    /**
     * 获取配件专区列表
     */
    fun getHomeAccessoriesList(arrayMap: ArrayMap<String, out Any?>): Flow<List<AccessoriesZoneBean>> =
            RxHttp.postFilterNullParam("/fitment/fitmentInfo/getList.action")
                .addAll(arrayMap)
                .toAwaitResponse<AccessoriesZoneListResponse>()
                .let { flow { emit(homeAccessoriesListMap(it)) } }

    /**
     * 获取配件消息列表
     */
    fun getMessageListByReId(id: String?): Flow<List<AccessoriesConsultationMessageParentBean>> =
            RxHttp.postForm("/fitment/fitmentMessage/getListByReId.action")
                .add("reId",id)
                .toFlowResponse()

    /**
     * 留言/回复
     */
    fun sendMessage(arrayMap: ArrayMap<String, out Any?>): Flow<String> =
            RxHttp.postForm("/fitment/fitmentMessage/save.action")
                .addAll(arrayMap)
                .toFlowResponse()

    /**
     * 关注配件
     */
    fun attention(arrayMap: ArrayMap<String, out Any?>): Flow<String> =
            RxHttp.postJson("/fitment/fitmentBrowse/saveOrCancel.action")
                .addAll(arrayMap.toJson())
                .toFlowResponse()

    /**
     * 下单
     */
    fun createOrder(fitmentId: String?, numberNumber: String?, remark: String?, consigneeName: String?, consigneePhone: String?, consigneeAddress: String?): Flow<OrderPaymentResponse> =
            RxHttp.postJson("/fitment/fitmentOrder/payConfirm.action")
                .add("fitmentId", fitmentId)
                .add("numberNumber", numberNumber)
                .add("remark", remark)
                .add("consigneeName", consigneeName)
                .add("consigneePhone", consigneePhone)
                .add("consigneeAddress", consigneeAddress)
                .toFlowResponse()

    /**
     * 订单支付
     */
    fun orderPayment(orderNo: String?, consigneeName: String?, consigneePhone: String?, consigneeAddress: String?): Flow<OrderPaymentResponse> =
            RxHttp.postJson("/fitment/fitmentOrder/pay.action")
                .add("orderNo", orderNo)
                .add("consigneeName", consigneeName)
                .add("consigneePhone", consigneePhone)
                .add("consigneeAddress", consigneeAddress)
                .toFlowResponse()

    /**
     * 检查订单支付结果
     */
    fun checkPayResult(orderNo: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/checkPay.action")
                .add("orderNo", orderNo)
                .toFlowResponse()

    /**
     * 售后-买家填写物流单号
     */
    fun serviceBuyerGoShip(orderId: String?, orderAfterId: String?, trackingNumber: String?): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/afterBuySend.action")
                .add("orderId", orderId)
                .add("orderAfterId", orderAfterId)
                .add("trackingNumber", trackingNumber)
                .toFlowResponse()

    /**
     * 售后-买家确认收货
     */
    fun serviceBuyerConfirmReceipt(orderId: String?, orderAfterId: String?): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/afterBuyConfirm.action")
                .add("orderId", orderId)
                .add("orderAfterId", orderAfterId)
                .toFlowResponse()

    /**
     * 售后-卖家填写物流单号
     */
    fun serviceSellerGoShip(orderId: String?, trackingNumber: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/againSetOrderNo.action")
                .add("id", orderId)
                .add("orderNo", trackingNumber)
                .toFlowResponse()

    /**
     * 售后-卖家确认收货
     */
    fun serviceSellerConfirmReceipt(orderId: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/againConfirm.action")
                .add("id", orderId)
                .toFlowResponse()

    /**
     * 获取售后流程
     */
    fun getServiceSchedule(orderId: String?, orderAfterId: String?): Flow<List<OrderScheduleBean>> =
            RxHttp.postJson("/fitment/fitmentOrder/afterProgressList.action")
                .add("orderId", orderId)
                .add("orderAfterId", orderAfterId)
                .toAwaitResponse<List<OrderScheduleBean>>()
                .let { flow { emit(serviceScheduleMap(it)) } }


    /**
     * 获取分类筛选数据
     */
    fun getAccessoriesClass(): Flow<ThreeLinkageDataZip> =
            AccessoriesClassMapFlow(accessoriesClassFlow()).flowOn(Dispatchers.IO)

    /**
     * Top level of the brand lookups. It is a form POST with no parameters, and it emits the
     * parsed list of AccessoriesBrandBean without any mapping step.
     */
    fun getBrandFirst(): Flow<List<AccessoriesBrandBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getBrand.action")
                .toFlowResponse()

    /**
     * The parentId argument goes out under the key brandId, so the server reads it as a brand id
     * and the caller must pass one. The generic name parentId does not say which level the value
     * belongs to; only the key does.
     */
    fun getBrandSecond(parentId: String?): Flow<List<AccessoriesBrandBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getCarSeries.action")
                    .add("brandId", parentId)
                    .toFlowResponse()

    /**
     * Same shape as getBrandSecond, but the value goes out as seriesId, so a series id is expected
     * here, not a brand id. If the two keys are swapped, the server gets a lookup keyed at the
     * wrong level.
     */
    fun getBrandThree(parentId: String?): Flow<List<AccessoriesBrandBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getCarModel.action")
                    .add("seriesId", parentId)
                    .toFlowResponse()

    /**
     * A form POST with no parameters. It emits the parsed list of AccessoriesEquityBean directly,
     * with no mapping function in between.
     */
    fun getEquityList(): Flow<List<AccessoriesEquityBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getCodeList.action")
                .toFlowResponse()
}

/**
 * Lambda
 * 重新发布配件第一个请求，压缩图片
 */
private class RepublishAccessoriesFirstLambda(
    private val request: PublishAccessoriesRequest
) : suspend (FlowCollector<List<File>>) -> Unit {
    /**
     * Runs as the body of the flow in republishAccessoriesFirst. Each collection calls invoke once
     * and emits one list of compressed Files, the same work saveAccessoriesFirst does with an
     * inline lambda. Because the request is kept as a field, request.files is read at collection
     * time, not when the class is created. The flow builder accepts this object because it
     * implements the suspend function type it expects.
     */
    override suspend fun invoke(collector: FlowCollector<List<File>>) {
        // A single emit per call, so the downstream wrapper sees at most one list. If
        // compressImage throws, invoke exits without emitting, and
        // RepublishAccessoriesFirstMappedFlow gets no files for that collection.
        collector.emit(ViewUtils.compressImage(request.files))
    }
}
