/*
 * Sends form-encoded POST requests for delay applications, details, permission checks, paged
 * records and delay coupons, and turns each reply into a Kotlin Flow. Every request passes
 * BaseRxHttp.wrapResponseParse a Java Type, built from typeOf, that names its result type: String,
 * PostponeResponse, PostponePermissionResponse or PostponeRecordResponse. postPostpone differs
 * from the rest: it first runs ViewUtils.compressImage on the chosen image Uris inside a flow
 * builder, then in map sends the compressed files under "pitchArr" with the other fields and
 * awaits the String result. So compression and upload happen only when that flow is collected, one
 * after the other. The object holds no state of its own, so calls need no fixed order.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import com.evsatix.auction.mode.response.PostponePermissionResponse
import com.evsatix.auction.mode.response.PostponeRecordResponse
import com.evsatix.auction.mode.response.PostponeResponse
import com.evsatix.auction.tool.ViewUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is required because typeOf(...).javaType, used to build every parser here, is marked
 * experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
object PostponeService {

    // 申请延期
    fun postPostpone(
        carNo: String,
        receiptsId: String,
        delayTime: String,
        remark: String,
        pitchArrays: String,
        pitchArr: List<Uri>,
        versionCode: Int?
    ): Flow<String> = flow { emit(ViewUtils.compressImage(pitchArr)) }.map { newFileList ->
        RxHttp.postForm("/yizhong/delay/delayApply")
            .add("carNo", carNo)
            .add("id", receiptsId)
            .add("delayDay", delayTime)
            .add("remark", remark)
            .add("pitchArrays", pitchArrays)
            .add("versionCode", versionCode)
            .addFiles("pitchArr", newFileList)
            .toAwait<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
            .await()
    }

    // 延期详情
    fun getPostponeDetail(id: String): Flow<PostponeResponse> =
        RxHttp.postForm("/yizhong/delay/getDelay")
            .add("id", id)
            .toFlow<PostponeResponse>(BaseRxHttp.wrapResponseParse(typeOf<PostponeResponse>().javaType))

    // 延期权限查询
    fun getPostponePermission(carId: String): Flow<PostponePermissionResponse> =
        RxHttp.postForm("/yizhong/delay/getDelayApply")
            .add("carId", carId)
            .toFlow<PostponePermissionResponse>(BaseRxHttp.wrapResponseParse(typeOf<PostponePermissionResponse>().javaType))

    // 延期记录
    fun getPostponeRecord(pageNo: Int, pageSize: Int): Flow<PostponeRecordResponse> =
        RxHttp.postForm("/yizhong/delay/getDelayApplyRecord")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toFlow<PostponeRecordResponse>(BaseRxHttp.wrapResponseParse(typeOf<PostponeRecordResponse>().javaType))

    // 获取延期优惠券
    fun addPostponeApplyCoupon(carNo: String): Flow<String> =
        RxHttp.postForm("/yizhong/delay/autoDelay")
            .add("carNo", carNo)
            .toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))

}
