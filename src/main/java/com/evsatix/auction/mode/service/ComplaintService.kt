/*
 * Wraps the complaint HTTP endpoints as Kotlin Flows, and the object keeps no state between calls.
 * Each method builds a form POST with RxHttp, adds its parameters and parses the reply through
 * BaseRxHttp.wrapResponseParse. That parser gets a Java type from typeOf, so list results keep
 * their element type. The save method is the exception: it first compresses the images inside a
 * flow, then builds a multipart form in map and waits for the upload, so compression always
 * finishes before anything is sent.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.mode.recycle.ComplaintListBean
import com.evsatix.auction.mode.request.ComplaintEvaluationRequest
import com.evsatix.auction.mode.request.ComplaintRequest
import com.evsatix.auction.mode.response.ComplaintEvaluationResponse
import com.evsatix.auction.mode.response.ComplaintResponse
import com.evsatix.auction.mvvm.common.bean.CommonBiddingCarListBean
import com.evsatix.auction.mvvm.common.bean.CommonComplaintReasonBean
import com.evsatix.auction.tool.ViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * typeOf(...).javaType is experimental stdlib API, so this opt-in is needed for every parser
 * below.
 */
@OptIn(ExperimentalStdlibApi::class)
object ComplaintService {

    /**
     * Every entry of arrayMap becomes a form field, so the caller decides filters and paging; an
     * empty map posts the request with no fields.
     */
    fun getComplaintList(arrayMap: ArrayMap<String, Any>): Flow<List<ComplaintListBean>> {
        return RxHttp.postForm("/yizhong/complaint/complaintList.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<List<ComplaintListBean>>(typeOf<List<ComplaintListBean>>().javaType))
    }

    fun getBiddingCarList(): Flow<List<CommonBiddingCarListBean>> {
        return RxHttp.postForm("/yizhong/complaint/complaintAuctionCarList.action")
            .toFlow(BaseRxHttp.wrapResponseParse<List<CommonBiddingCarListBean>>(typeOf<List<CommonBiddingCarListBean>>().javaType))
    }

    fun getReasonList(): Flow<List<CommonComplaintReasonBean>> {
        return RxHttp.postForm("/yizhong/complaint/complaintReasonListApp.action")
            .toFlow(BaseRxHttp.wrapResponseParse<List<CommonComplaintReasonBean>>(typeOf<List<CommonComplaintReasonBean>>().javaType))
    }

    fun save(request: ComplaintRequest, videoPath: String): Flow<String> {
        // Compression runs inside flow {}, so it starts only when the Flow is collected, in the
        // collector's context, and its result list is what map receives as it.
        return flow { emit(ViewUtils.compressImage(request.imageMultipartFiles)) }
            .map {
                val form = RxHttp.postForm("/yizhong/complaint/addComplaintRecord.action")
                    .add("carId", request.carId)//车辆ID
                    .add("preId", request.preId)//预展厅ID、合同ID
                    .add("appeals", request.appeals)//诉求
                    .add("complaintName", request.complaintName)
                    .add("data2", request.data2)//问题描述
                    .add("mobile", request.mobile)//手机号
                    .add("reasons", request.reasons)//投诉原因id 加英文逗号拼接
                    .add("complaintType", request.complaintType)//投诉类型
                // The image part is attached only when compression returned at least one file; an
                // empty list sends the form without imageMultipartFiles.
                if (it.isNotEmpty()) {
                    form.addFiles("imageMultipartFiles", it)
                }
                // An empty videoPath means no video, so the videoMultipartFile part is left out.
                if (videoPath.isNotEmpty()) {
                    form.addFile("videoMultipartFile", videoPath)
                }
                // await suspends inside map, so the Flow emits the single parsed String; a failed
                // upload throws to the collector instead of emitting.
                return@map form.toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
                    .await()
            }
    }

    fun getDetail(id: String): Flow<ComplaintResponse> {
        return RxHttp.postForm("/yizhong/complaint/complaintDetails.action")
            .add("id", id)
            .toFlow(BaseRxHttp.wrapResponseParse<ComplaintResponse>(typeOf<ComplaintResponse>().javaType))
    }

    fun saveEvaluation(request: ComplaintEvaluationRequest): Flow<String> {
        return RxHttp.postForm("/yizhong/complaint/addComplainEvaluate.action")
            .add("firstTime", request.firstTime)//接受我们第一次满意度
            .add("colonyAttitude", request.colonyAttitude)//第一次转接的大管家是否态度满意
            .add("agingTreatment", request.agingTreatment)//初步处理时效满意度
            .add("rationality", request.rationality)//处理方法是否合理
            .add("opacity", request.opacity)//处理过程是否透明
            .add("agingResult", request.agingResult)//处理结果时效满意度
            .add("chooseUs", request.chooseUs)//是否秉承选择我们，就是选择放心的态度
            .add("rellId", request.rellId)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
    }


    /**
     * The id goes out under the name complaintEvaluateId, not id.
     */
    fun getEvaluationDetail(id: String): Flow<ComplaintEvaluationResponse> {
        return RxHttp.postForm("/yizhong/complaint/complaintEvaluateDetails.action")
            .add("complaintEvaluateId", id)
            .toFlow(BaseRxHttp.wrapResponseParse<ComplaintEvaluationResponse>(typeOf<ComplaintEvaluationResponse>().javaType))
    }
}
