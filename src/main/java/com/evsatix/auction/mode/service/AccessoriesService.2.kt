package com.evsatix.auction.mode.service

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
import com.evsatix.auction.util.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

/**
 * Every function returns a cold Flow: no request is sent until the Flow is collected, and each new
 * collection sends it again.
 */
object AccessoriesService {

    /**
     * 收获地址
     */
    fun getAddressList(): Flow<List<AddressBean>> =
        RxHttp.postJson("/fitment/fitmentDeliver/pageList.action")
            .toAwait<AddressListResponse>()
            .map {
                // A new list is built from the server page data, one AddressBean per entry, in the
                // server's order.
                ArrayList<AddressBean>().apply {
                    addAll(it.result.data.map { address ->
                        AddressBean().apply {
                            id = address.id
                            userId = address.userId
                            // The server's linkName, linkPhone and area map to realName, phone and
                            // region.
                            realName = address.linkName
                            phone = address.linkPhone
                            province = address.province
                            city = address.city
                            region = address.area
                            addtess = address.address
                            // Joins the four parts with no separator. For example, province "P",
                            // city "C", area "A" and address "D" give "PCAD". A null part comes
                            // out as the text "null".
                            area = "${address.province}${address.city}${address.area}${address.address}"
                            // A null isDefault counts as 0, so only an explicit 1 marks the
                            // default address.
                            companyUserDefaultAddress =
                                (address.isDefault ?: 0) == 1
                        }
                    })
                }
            }
            .asFlow()

    /**
     * 新建/修改地址
     */
    fun saveAddress(request: AddressRequest): Flow<String> =
        RxHttp.postJson("/fitment/fitmentDeliver/save.action")
            .addAll(request.toJson())
            .toFlow()

    /**
     * 获取地址
     */
    fun getAddress(id: String?): Flow<AddressResponse> =
        RxHttp.get("/fitment/fitmentDeliver/get.action")
            .add("id", id)
            .toFlow()

    /**
     * 删除地址
     */
    fun deleteAddress(id: String?): Flow<String> =
        RxHttp.postForm("/fitment/fitmentDeliver/delete.action")
            .add("id", id)
            .toFlow()

    /**
     * 获取厂商信息
     */
    fun getStoreInfo(): Flow<StoreInfoResponse> =
            RxHttp.get("/fitment/fitmentShop/get.action")
                .toFlow()

    /**
     * 保存厂商信息
     */
    fun saveStoreInfo(request: StoreInfoRequest): Flow<String> =
            RxHttp.postJson("/fitment/fitmentShop/save.action")
                .addAll(request.toJson())
                .toFlow()

    /**
     *发布配件
     */
    fun addAccessoriesInit(): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/add.action")
                .toFlow()

    /**
     * 发布配件
     */
    fun saveAccessoriesFirst(request: PublishAccessoriesRequest): Flow<String> =
            flow {
                // Uploads run inside withContext on IO, but emit stays outside it. emit must be
                // called in the collector's own context, or flow {} throws.
                withContext(Dispatchers.IO) {
                        val imageUrls = arrayListOf<String>()
                        // Each image path gets its own async, so the uploads run at the same time.
                        // If storyImages is null, nothing is uploaded and imgs becomes an empty
                        // list. URLs are added as each upload finishes, so imgs can come out in a
                        // different order from storyImages.
                        request.storyImages?.map {
                            async(Dispatchers.IO) {
                                // For each path, the presign result goes to uploadAliyun. The URL
                                // that gets stored comes from path2Url(it) on the local path, not
                                // from the presign response.
                                presignedUrlForUpload(it).map { image ->
                                    uploadAliyun(image.result.result, it)
                                    path2Url(it)
                                }.collect {
                                    imageUrls.add(it)
                                }
                            }
                        }?.forEach {
                            // Every upload is awaited before imgs is assigned. Without this, the
                            // assignment below would run while uploads were still going. await
                            // also rethrows the first upload failure, which ends the flow before
                            // any save request is sent.
                            it.await()
                        }
                        // Replaces imgs with the new list; nothing from an earlier value is kept.
                        request.imgs = imageUrls
                }
                // This placeholder only drives the map stage below. Its contents are never read.
                emit(TenekBaseResponse("1", "", "1"))//这个就是方便取返回值
            }.map {
                // Holds the last string the save request emits. It stays "" if that flow completes
                // without emitting.
                var result = ""
                // collect suspends until the save request finishes, so the whole upload-then-save
                // chain emits exactly one value.
                saveAccessoriesSecond(request).collect { result = it }
                result
            }


    /**
     * Sends only id, title, isPost, price, place and status as form fields.
     */
    fun saveAccessoriesSecond(request: PublishAccessoriesRequest): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/save.action")
                .add("id",request.id)
                .add("title",request.title)
                .add("isPost",request.isPost)
                .add("price",request.price)
                .add("place",request.place)
                .add("status",request.status)
                .toFlow()

    /**
     * 重新发布配件证明图
     */
    fun republishAccessoriesFirst(request: PublishAccessoriesRequest): Flow<String> =
            flow {
                // Same upload sequence as saveAccessoriesFirst. The difference is that the
                // follow-up request goes to again.action instead of save.action.
                withContext(Dispatchers.IO) {
                    val imageUrls = arrayListOf<String>()
                    request.storyImages?.map {
                        async(Dispatchers.IO) {
                            presignedUrlForUpload(it).map { image ->
                                uploadAliyun(image.result.result, it)
                                path2Url(it)
                            }.collect {
                                imageUrls.add(it)
                            }
                        }
                    }?.forEach {
                        it.await()
                    }
                    // Replaces imgs only after every upload above has been awaited.
                    request.imgs = imageUrls
                }
                // Placeholder emission; its value is ignored and only triggers
                // republishAccessoriesSecond.
                emit(TenekBaseResponse("1", "", "1"))//这个就是方便取返回值
            }.map {
                // Last value emitted by the republish request, or "" if it emits nothing.
                var result = ""
                republishAccessoriesSecond(request).collect { result = it }
                result
            }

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
                    .toFlow()

    /**
     * 我发布的
     */
    fun getMinePublishList(arrayMap:ArrayMap<String, Any>): Flow<MinePublishListResponse> =
            RxHttp.postFilterNullParam("/fitment/fitmentInfo/myList.action")
                .addAll(arrayMap)
                .toAwait<MinePublishListResponse>()
                .map { it }
                .asFlow()

    /**
     * 删除配见
     */
    fun deleteAccessories(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/delete.action")
                .add("id", id)
                .toFlow()

    /**
     * 配件下架
     */
    fun delintingAccessories(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentInfo/remove.action")
                .add("id", id)
                .toFlow()


    /**
     * 查看配件详情
     */
    fun getAccessoriesDetail(id: String?): Flow<AccessoriesDetailResponse> =
            RxHttp.get("/fitment/fitmentInfo/get.action")
                .add("id", id)
                .toFlow()

    /**
     * 查看订单列表
     */
    fun getOrderList(arrayMap: ArrayMap<String,Any>): Flow<OrderManagerListResponse> =
            RxHttp.postFilterNullParam("/fitment/fitmentInfo/getOrders.action")
                .addAll(arrayMap)
                .toAwait<OrderManagerListResponse>()
                .map { it }
                .asFlow()

    /**
     * 查看订单详情
     */
    fun getOrderDetail(id: String?): Flow<OrderDetailResponse> =
            RxHttp.get("/fitment/fitmentOrder/get.action")
                .add("id", id)
                .toFlow()

    /**
     * 获取配件订单列表
     */
    fun getMineAccessoriesOrderList(arrayMap: ArrayMap<String, Any>): Flow<MineAccessoriesListResponse> =
            RxHttp.postJson("/fitment/fitmentOrder/pageList.action")
                .addAll(arrayMap.toJson())
                .toAwait<MineAccessoriesListResponse>()
                .map { it }
                .asFlow()

    /**
     * 取消订单
     */
    fun cancelOrder(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/cancel.action")
                .add("id",id)
                .toFlow()

    /**
     *订单申请售后
     */
    fun applyService(orderId: String?, afterType: Int, afterRefundMoney: String, afterReason: String): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/after.action")
                .add("orderId",orderId)
                .add("afterType",afterType)
                .add("afterRefundMoney",afterRefundMoney)
                .add("afterReason",afterReason)
                .toFlow()

    /**
     * 取消售后申请
     */
    fun cancelService(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/afterCancel.action")
                .add("fitmentOrderAfterId",id)
                .toFlow()

    /**
     * 订单修改地址
     */
    fun orderChangeAddress(id: String?, consigneeName: String?, consigneePhone: String?, consigneeAddress: String?): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/updateAddress.action")
                .add("id",id)
                .add("consigneeName",consigneeName)
                .add("consigneePhone",consigneePhone)
                .add("consigneeAddress",consigneeAddress)
                .toFlow()

    /**
     * 订单确认收货
     */
    fun confirmReceipt(id: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/confirm.action")
                .add("id",id)
                .toFlow()

    /**
     * 卖家同意/拒绝售后
     */
    fun sellerServiceHandle(id: String?, kind: Int, remark: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/afterSale.action")
                .add("id",id)
                .add("kind",kind)
                .add("remark",remark)
                .toFlow()

    /**
     * 卖家输入物流单号
     */
    fun sellerInputExpress(id: String?, expressNo: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/setOrderNo.action")
                .add("id",id)
                .add("orderNo",expressNo)
                .toFlow()

    /**
     * 获取配件专区列表
     */
    fun getHomeAccessoriesList(arrayMap: ArrayMap<String, Any>): Flow<List<AccessoriesZoneBean>> =
            RxHttp.postFilterNullParam("/fitment/fitmentInfo/getList.action")
                .addAll(arrayMap)
                .toAwait<AccessoriesZoneListResponse>()
                .map { response ->
                    arrayListOf<AccessoriesZoneBean>().apply {
                        // Copies fields one to one. An empty data list gives an empty result.
                        response.result.data.forEach { datum ->
                            add(AccessoriesZoneBean().apply {
                                id = datum.id
                                title = datum.title
                                address = datum.address
                                bustId = datum.bustId
                                price = datum.price
                                img = datum.img
                                shopTitle = datum.shopTitle
                                status = datum.status
                            })
                        }
                    }
                }
                .asFlow()

    /**
     * 获取配件消息列表
     */
    fun getMessageListByReId(id: String?): Flow<List<AccessoriesConsultationMessageParentBean>> =
            RxHttp.postForm("/fitment/fitmentMessage/getListByReId.action")
                .add("reId",id)
                .toFlow()

    /**
     * 留言/回复
     */
    fun sendMessage(arrayMap: ArrayMap<String, Any>): Flow<String> =
            RxHttp.postForm("/fitment/fitmentMessage/save.action")
                .addAll(arrayMap)
                .toFlow()

    /**
     * 关注配件
     */
    fun attention(arrayMap: ArrayMap<String, Any>): Flow<String> =
            RxHttp.postJson("/fitment/fitmentBrowse/saveOrCancel.action")
                .addAll(arrayMap.toJson())
                .toFlow()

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
                .toFlow()

    /**
     * 订单支付
     */
    fun orderPayment(orderNo: String?, consigneeName: String?, consigneePhone: String?, consigneeAddress: String?): Flow<OrderPaymentResponse> =
            RxHttp.postJson("/fitment/fitmentOrder/pay.action")
                .add("orderNo", orderNo)
                .add("consigneeName", consigneeName)
                .add("consigneePhone", consigneePhone)
                .add("consigneeAddress", consigneeAddress)
                .toFlow()

    /**
     * 检查订单支付结果
     */
    fun checkPayResult(orderNo: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/checkPay.action")
                .add("orderNo", orderNo)
                .toFlow()

    /**
     * 售后-买家填写物流单号
     */
    fun serviceBuyerGoShip(orderId: String?, orderAfterId: String?, trackingNumber: String?): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/afterBuySend.action")
                .add("orderId", orderId)
                .add("orderAfterId", orderAfterId)
                .add("trackingNumber", trackingNumber)
                .toFlow()

    /**
     * 售后-买家确认收货
     */
    fun serviceBuyerConfirmReceipt(orderId: String?, orderAfterId: String?): Flow<String> =
            RxHttp.postJson("/fitment/fitmentOrder/afterBuyConfirm.action")
                .add("orderId", orderId)
                .add("orderAfterId", orderAfterId)
                .toFlow()

    /**
     * 售后-卖家填写物流单号
     */
    fun serviceSellerGoShip(orderId: String?, trackingNumber: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/againSetOrderNo.action")
                .add("id", orderId)
                .add("orderNo", trackingNumber)
                .toFlow()

    /**
     * 售后-卖家确认收货
     */
    fun serviceSellerConfirmReceipt(orderId: String?): Flow<String> =
            RxHttp.postForm("/fitment/fitmentOrder/againConfirm.action")
                .add("id", orderId)
                .toFlow()

    /**
     * 获取售后流程
     */
    fun getServiceSchedule(orderId: String?, orderAfterId: String?): Flow<List<OrderScheduleBean>> =
            RxHttp.postJson("/fitment/fitmentOrder/afterProgressList.action")
                .add("orderId", orderId)
                .add("orderAfterId", orderAfterId)
                .toAwait<List<OrderScheduleBean>>()
                .map { it }
                .asFlow()


    /**
     * 获取分类筛选数据
     */
    fun getAccessoriesClass(): Flow<ThreeLinkageDataZip> =
            flow {
                // One bean is emitted and then filled in by map, all on IO because of flowOn
                // below.
                val bean = ThreeLinkageDataZip()
                emit(bean)
            }.map { bean ->
                voicesCarChoose("-1").collect {
                    // "-1" requests the top level. If the call emits more than once, only the last
                    // result is kept.
                    bean.brandList = it.result
                }
                // All requests run one after another. For example, 3 brands with 4 children each
                // means 1 + 3 + 12 calls here, plus 4 more in the loop below, 20 in total.
                bean.brandList?.forEach { parent ->
                    voicesCarChoose(parent.id).collect {
                        // Overwritten on every brand, so after the loop secondaryList holds the
                        // children of the last brand only.
                        bean.secondaryList = it.result
                        parent.childs = it.result
                    }
                    // If this brand has no children (null), its third level is skipped.
                    parent.childs?.forEach { child ->
                        voicesCarChoose(child.id).collect { temp ->
                            child.childs = temp.result
                        }
                    }
                }
                // Walks only the list left by the last brand and fetches each entry's children
                // again. thirdList ends as the children of the last entry.
                bean.secondaryList?.forEach { parent ->
                    voicesCarChoose(parent.id).collect {
                        bean.thirdList = it.result
                        parent.childs = it.result
                    }
                }
                // Returns the same bean that was emitted, now with its lists filled in.
                return@map bean
            }.flowOn(Dispatchers.IO)

    /**
     * Top level of the brand, series and model chain. It takes no parameters.
     */
    fun getBrandFirst(): Flow<List<AccessoriesBrandBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getBrand.action")
                .toFlow()

    /**
     * The parent id is sent as brandId.
     */
    fun getBrandSecond(parentId: String?): Flow<List<AccessoriesBrandBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getCarSeries.action")
                    .add("brandId", parentId)
                    .toFlow()

    /**
     * The parent id is sent as seriesId.
     */
    fun getBrandThree(parentId: String?): Flow<List<AccessoriesBrandBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getCarModel.action")
                    .add("seriesId", parentId)
                    .toFlow()

    fun getEquityList(): Flow<List<AccessoriesEquityBean>> =
            RxHttp.postForm("/fitment/fitmentInfo/getCodeList.action")
                .toFlow()
}
