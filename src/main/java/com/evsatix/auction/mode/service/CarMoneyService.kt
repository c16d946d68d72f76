/*
 * Wraps the car-payment and ownership-transfer server endpoints as Kotlin Flows built on RxHttp
 * form posts. The init and cancel calls return the Flow from toFlowResponse directly. The two
 * submit calls first compress the chosen images inside a flow builder, then map the compressed
 * files into a multipart post that is awaited in the same coroutine. Every returned Flow is cold,
 * so neither compression nor any request happens until a collector collects it.
 */
package com.evsatix.auction.mode.service

import android.net.Uri

import com.evsatix.auction.mode.request.CarCostPaymentRequest
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mode.response.SubmitTransferDataInitResponse
import com.evsatix.auction.tool.ViewUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toFlowResponse

object CarMoneyService {

    private const val initPayCarMoneyApi = "/yizhong/pay/payCarMoneyPage.action"  //初始支付车款数据

    private const val submitPayCarMoneyApi = "/yizhong/pay/payCarMoney.action"       //提交支付车款数据

    private const val cancelCarMoneyApi = "/yizhong/pay/cancelCarMoney.action"       //拒绝支付车款

    private const val initTransferDataApi = "/yizhong/pay/transferCarPage.action" //初始化过户所需要的数据

    private const val submitTransferDataApi = "/yizhong/pay/transferCar.action" //提交过户材料

    fun initPayCarMoney(carId: String?, carType: Int?, receiptId: String?): Flow<PayCarMoneyResponse> {
        // The response body is parsed into PayCarMoneyResponse, the type inferred by
        // toFlowResponse from this function's declared return type.
        return RxHttp.postForm(initPayCarMoneyApi)
                .add("carId", carId)
                .add("type", carType)
                .add("receiptId", receiptId)
                .toFlowResponse()
    }

    fun submitPayCarMoney(request: CarCostPaymentRequest): Flow<String> {
        return flow {
            // Compressing inside the flow builder defers the work until collection, and the single
            // emitted file list becomes it in the map step below.
            emit(ViewUtils.compressImage(request.pitchArr))
        }.map {
            RxHttp.postForm(submitPayCarMoneyApi)
                    .add("receiptId", request.receiptsId)
                    .add("versionCode", request.versionCode)
                    .add("carId", request.carId)
                    .add("isMWX", request.isMWX)
                    .add("couponId", request.couponId)
                    .add("bankName", request.bankName)
                    .add("transferName", request.transferName)
                    .add("bankAccount", request.bankAccount)
                    .add("bankNo", request.bankNo)
                    .add("isMy", request.isMy)
                    .add("sourceMoney", request.sourceMoney)
                    .add("payMoney", request.payMoney)
                    .add("downMoney", request.downMoney)
                    .add("versionControl", request.versionControl)
                    .add("picPath", request.picPath)
                    .apply {
                        // If compression yields an empty list, no pitchArr file part is added, and
                        // the form is sent with only its text fields.
                        if (it.isNotEmpty()) {
                            addFiles("pitchArr", it)
                        }
                    }
                    .toAwaitResponse<String>()
                    .await()
        }
    }

    fun cancelCarMoney(receiptId: String, carId: String, versionCode: Int): Flow<String> {
        // versionCode is a non-null Int here, while submitTransferData takes it as nullable.
        return RxHttp.postForm(cancelCarMoneyApi)
                .add("receiptId", receiptId)
                .add("carId", carId)
                .add("versionCode", versionCode)
                .toFlowResponse()
    }


    fun initTransferData(carId: String): Flow<SubmitTransferDataInitResponse> {
        return RxHttp.postForm(initTransferDataApi)
                .add("carId", carId)
                .toFlowResponse()
    }


    /**
     * 提交过户材料
     */
    fun submitTransferData(carId: String, method: Int, dImages: List<Uri>, xImages: List<Uri>, gImages: List<Uri>,
                           eImages: List<Uri>, qImages: List<Uri>, versionCode: Int?): Flow<String> {
        return flow {
            // Files are appended group by group in the order d, x, g, e, q, each tagged with its
            // part name; if d compresses to two files and q to one, the list holds dfiles, dfiles,
            // qfiles.
            val list = ArrayList<UpFile>()
            val dFiles = ViewUtils.compressImage(dImages)
            val xFiles = ViewUtils.compressImage(xImages)
            val gFiles = ViewUtils.compressImage(gImages)
            val eFiles = ViewUtils.compressImage(eImages)
            val qFiles = ViewUtils.compressImage(qImages)
            dFiles.forEach { list.add(UpFile("dfiles", it)) }
            xFiles.forEach { list.add(UpFile("xfiles", it)) }
            gFiles.forEach { list.add(UpFile("gfiles", it)) }
            eFiles.forEach { list.add(UpFile("efiles", it)) }
            qFiles.forEach { list.add(UpFile("qfiles", it)) }
            emit(list)
        }.map {
            // Unlike submitPayCarMoney, addFiles is called even when the list is empty.
            RxHttp.postForm(submitTransferDataApi)
                    .add("carId", carId)
                    .add("method", method)
                    .add("versionCode", versionCode)
                    .addFiles(it)
                    .toAwaitResponse<String>()
                    .await()
        }
    }
}
