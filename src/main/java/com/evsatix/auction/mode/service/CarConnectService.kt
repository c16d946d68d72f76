/*
 * Sends the member endpoints for car mandates and procedure records as RxHttp form posts. The
 * mandate calls return cold Flows, so nothing is sent until a Flow is collected. The procedure
 * calls are suspend functions that return a Result. Local URIs are uploaded as files, while http
 * or https URIs are left out of the upload.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import com.evsatix.auction.mode.request.MandateRequest
import com.evsatix.auction.mode.response.CarProcedureConnectResponse
import com.evsatix.auction.mode.response.MandateResponse
import com.evsatix.auction.tool.ViewUtils
import com.zx.zxutils.ZXApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rxhttp.awaitResult
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toFlowResponse

object CarConnectService {

    fun getMandate(auctionId: String, carId: String): Flow<MandateResponse> {
        return RxHttp.postForm("/yizhong/member/getMandate")
            .add("auctionId", auctionId)
            .add("carId", carId)
            .toFlowResponse<MandateResponse>()
    }

    fun addMandate(request: MandateRequest): Flow<String> {
        return flow {
            // Only URIs with a non-null scheme that does not start with "http" are compressed and
            // added. A null scheme gives null, which is not equal to false, so that picture is
            // skipped too.
            val uF = mutableListOf<UpFile>()
            request.wtFrPic?.let {
                if (it.scheme?.startsWith("http") == false) {
                    uF.add(UpFile("front", ViewUtils.compressImage(it)))
                }
            }
            request.wtRePic?.let {
                if (it.scheme?.startsWith("http") == false) {
                    uF.add(UpFile("contrary", ViewUtils.compressImage(it)))
                }
            }
            // Emits the list exactly once, even when it is empty. The map below therefore makes
            // exactly one post, and with an empty list it sends only the form fields.
            emit(uF)
        }.map {
            // Any failure from await is thrown into the flow, so the collector must handle it.
            RxHttp.postForm("/yizhong/member/addMandate")
                .add("id", request.id)
                .add("auctionId", request.auctionId)
                .add("carId", request.carId)
                .add("wtName", request.wtName)
                .add("wtTele", request.wtTele)
                .add("wtCard", request.wtCard)
                .add("content", request.content)
                .add("remark", request.remark)
                .addFiles(it)
                .toAwaitResponse<String>()
                .await()
        }
    }

    /**
     * A null id is passed on to add as it is.
     */
    fun cancelMandate(id: String?): Flow<String> {
        return RxHttp.postForm("/yizhong/member/cancelWt")
            .add("id", id)
            .toFlowResponse<String>()
    }

    suspend fun getProcedureConnect(
        auctionId: String,
        carId: String
    ): Result<CarProcedureConnectResponse> {
        // awaitResult returns a failed Result instead of throwing, so callers must check it.
        return RxHttp.postForm("/yizhong/member/getFormalities")
            .add("auctionId", auctionId)
            .add("carId", carId)
            .toAwaitResponse<CarProcedureConnectResponse>()
            .awaitResult()
    }

    suspend fun addProcedureConnect(
        id: String,
        auctionId: String,
        carId: String,
        videoPath: Uri,
        imageUrl: Uri,
        memberRemark: String,
        status: Int
    ): Result<String> {
        // Remote (http) URIs are sent as plain paths instead of being uploaded again
        var video = videoPath
        var picPath = ""
        if (video.scheme?.startsWith("http") == true) {
            video = Uri.EMPTY
            picPath = videoPath.toString()
        }

        var image = imageUrl
        var imgPath = ""
        if (image.scheme?.startsWith("http") == true) {
            image = Uri.EMPTY
            imgPath = imageUrl.toString()
        }
        return RxHttp.postForm("/yizhong/member/addFormalities")
            .connectTimeout(10 * 60 * 1000)
            .readTimeout(10 * 60 * 1000)
            .writeTimeout(10 * 60 * 1000)
            .add("id", id)
            .add("status", status)
            .add("memberRemark", memberRemark)
            .add("auctionId", auctionId)
            .add("carId", carId)
            .add("picPath", picPath)
            .add("imgPath", imgPath)
            .apply {
                // Uri.EMPTY has no scheme, so remote URIs cleared above are never added as parts.
                if (video.scheme?.isNotEmpty() == true) {
                    addPart(ZXApp.getContext(), "vdeo", video)
                }
                if (image.scheme?.isNotEmpty() == true) {
                    addPart(ZXApp.getContext(), "imgUrl", image)
                }
            }
            .toAwaitResponse<String>()
            .awaitResult()
    }
}
