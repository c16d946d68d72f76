/*
 * Wraps the vehicle-sale backend endpoints as Kotlin Flows built on RxHttp form POSTs, with each
 * function building one request from its arguments. Most functions add their parameters and
 * convert the body straight into the response type. Two of them await the parsed response and run
 * a data-preparation hook on its payload before emitting it. The two upload functions compress
 * images inside a flow builder, so compression and upload run only when the flow is collected. The
 * object holds no fields, so nothing is shared between calls and kind and carId must be passed
 * with every request.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import androidx.collection.ArrayMap
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.CarCostResponse
import com.evsatix.auction.compose.ui.saleCar.mode.DraftListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.ModelNoByVinListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.PublishedListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.RecognitionDrivingLicenseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleDetailResponse
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarAgreementResponse
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarChangePriceResponse
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarSaleResponse
import com.evsatix.auction.compose.ui.saleCar.mode.ShotDetailsResponse
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailResponse
import com.evsatix.auction.compose.ui.saleCar.mode.TransferDepositResponse
import com.evsatix.auction.tool.ViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.RxHttp

object SaleCarService {

    /**
     * 获取草稿箱列表
     */
    fun getDraftList(arrayMap: ArrayMap<String, Any>): Flow<DraftListResponse> {
        // addAll copies every entry of the caller's map as a form field, so the map keys must
        // already match the server's field names.
        return RxHttp.postForm(
            "/yizhong/applyCar/getMemberCarCGList.action"
        )
            .addAll(arrayMap)
            .toFlow()
    }

    /**
     * 获取已发布列表
     */
    fun getPublishedList(arrayMap: ArrayMap<String, Any>): Flow<PublishedListResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/getMemberCarFBList.action"
        )
            .addAll(arrayMap)
            .toFlow()
    }

    /**
     * 获取我的车辆列表
     */
    fun getMyVehicleList(arrayMap: ArrayMap<String, out Any?>): Flow<MyVehicleListResponse> {
        // The map's value type is out Any?, so null values can reach addAll here, unlike in the
        // draft and published list calls.
        return RxHttp.postForm(
            "/yizhong/applyCar/getMemberCarCLList.action"
        )
            .addAll(arrayMap)
            .toAwait<MyVehicleListResponse>()
            .map {
                // A null data list is passed through unchanged, and an empty one simply skips the
                // loop.
                it.data?.forEach { bean ->
                    bean.handleData()
                }
                it
            }.asFlow()
    }

    /**
     * 取消发车
     */
    fun cancelCar(kind: String?, carId: String?): Flow<BaseResponse> {
        // kind and carId are nullable and are handed to add as they are, so the request carries
        // whatever the caller supplies.
        return RxHttp.postForm(
            "/yizhong/applyCar/canselCar.action"
        )
            .add("kind", kind)
            .add("carId", carId)
            .toFlow()
    }

    /**
     * 终止发车
     */
    fun terminateCar(kind: String?, carId: String?): Flow<BaseResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/endCar.action"
        )
            .add("kind", kind)
            .add("carId", carId)
            .toFlow()
    }

    /**
     * 拍卖次数
     */
    fun getAuctionCount(carId: String?): Flow<ShotDetailsResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/getPMCount.action"
        )
            .add("carId", carId)
            .toFlow()
    }

    /**
     * 成交详情
     */
    fun getTransactionDetail(carId: String?, kind: String?): Flow<TransactionDetailResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/sucessCarDetail.action"
        )
            .add("carId", carId)
            .add("kind", kind)
            .toAwait<TransactionDetailResponse>()
            .map {
                // handlePageData runs only when data is non-null, and the same response object is
                // then emitted.
                it.data?.handlePageData()
                it
            }.asFlow()
    }
    /**
     * 初始化车费
     */
    fun initCarCost(carId: String?,kind:String?): Flow<CarCostResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/applyCarMoneyPage.action")
            .add("carId", carId)
            .add("kind", kind)
            .toFlow()
    }
    /**
     * 申请车费
     */
    fun applyCarCost(carId: String?,kind:String?,ycarMoney:String?): Flow<BaseResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/applyCarMoney.action")
            .add("carId", carId)
            .add("kind", kind)
            .add("ycarMoney", ycarMoney)
            .toFlow()
    }

    /**
     * 初始化代收定金
     */
    fun initTransferDeposit(carId: String?,kind:String?): Flow<TransferDepositResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/returnApplyCarMoneyPage.action")
            .add("carId", carId)
            .add("kind", kind)
            .toFlow()
    }
    /**
     * 申请代收定金
     */
    fun applyTransferDeposit(carId: String?,kind:String?): Flow<BaseResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/returnApplyCarMoney.action")
            .add("carId", carId)
            .add("kind", kind)
            .toFlow()
    }
    /**
     * 初始化价格修改
     */
    fun initSaleCarChangePrice(carId: String?,kind:String?): Flow<SaleCarChangePriceResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/addAplayCarPage.action")
            .add("carId", carId)
            .add("kind", kind)
            .toFlow()
    }
    /**
     * 调整价格修改
     */
    fun updateSaleCarChangePrice(carId: String?,kind:String?,price:String): Flow<BaseResponse> {
        // price is the only non-null parameter of this request, while carId and kind remain
        // nullable as in the other calls.
        return RxHttp.postForm(
            "/yizhong/applyCar/updateCarPrice.action")
            .add("carId", carId)
            .add("kind", kind)
            .add("price",price)
            .toFlow()
    }

    /**
     * 申请加入拍卖
     */
    fun applyAuction(carId: String?,kind: String?): Flow<BaseResponse> {
        return RxHttp.postForm(
            "/yizhong/applyCar/applyAuctionCar.action")
            .add("carId", carId)
            .add("kind", kind)
            .toFlow()
    }

    /**
     * 识别行驶证
     */
    fun recognitionDrivingLicense(imageUri: Uri): Flow<RecognitionDrivingLicenseResponse> {
        // Compression happens inside the flow builder, so it runs when the flow is collected and
        // in the collector's context, not when this function is called.
        return flow {
            emit(ViewUtils.compressImage(imageUri))
        }
            .map {
                // The map step awaits the upload, so the flow emits exactly one recognition
                // response per collected image.
                RxHttp.postForm(
                    "/yizhong/applyCar/getVinInfo.action"
                )
                    .addFile("file",it)
                    .toAwait<RecognitionDrivingLicenseResponse>()
                    .await()
            }
    }


    /**
     * 根据车辆识别码返回车辆信息
     */
    fun getModelNoByVin(vin:String): Flow<ModelNoByVinListResponse> {
        return RxHttp.postForm("/yizhong/applyCar/getModelNoByVin.action")
            .add("vin",vin)
            .toFlow()
    }


    /**
     * 新增发车申请
     */
    fun addSaleCar(
        arrayMap: ArrayMap<String, Any>,
        vehicleLicenseMainUri: Uri,
        vehicleLicenseDuplicateUri: Uri,
        wgImageUris:List<Uri>,
        trimImageUris:List<Uri>,
        closeUpImageUris:List<Uri>,
        rcImageUris:List<Uri>
    ): Flow<SaleCarSaleResponse> {
        return flow {
            val listFile = arrayListOf<UpFile>()
            if(vehicleLicenseMainUri!= Uri.EMPTY && vehicleLicenseMainUri.scheme?.startsWith("http") == false) {
                listFile.add(
                    UpFile(
                        "sxfileB",
                        ViewUtils.compressImage(vehicleLicenseMainUri)
                    )
                )
            }
            // The second license image follows the same rule as the first, but it is posted under
            // its own field name.
            if(vehicleLicenseDuplicateUri!= Uri.EMPTY && vehicleLicenseDuplicateUri.scheme?.startsWith("http") == false) {
                listFile.add(
                    UpFile(
                        "sxfileF",
                        ViewUtils.compressImage(vehicleLicenseDuplicateUri)
                    )
                )
            }

            // Each photo list is compressed in one call, and every result is tagged with the same
            // field name, so the server receives repeated wgfiles, nsfiles, syfiles or dbfiles
            // parts. Unlike the license images, these lists are not filtered by scheme.
            if(wgImageUris.isNotEmpty())
                listFile.addAll(ViewUtils.compressImage(wgImageUris).map {
                    UpFile("wgfiles",it)
                })

            if(trimImageUris.isNotEmpty())
                listFile.addAll(ViewUtils.compressImage(trimImageUris).map {
                    UpFile("nsfiles",it)
                })

            if(closeUpImageUris.isNotEmpty())
                listFile.addAll(ViewUtils.compressImage(closeUpImageUris).map {
                    UpFile("syfiles",it)
                })

            if(rcImageUris.isNotEmpty())
                listFile.addAll(ViewUtils.compressImage(rcImageUris).map {
                    UpFile("dbfiles",it)
                })
            // The files are emitted in a fixed order: the two license images first, then the wg,
            // ns, sy and db groups.
            emit(listFile)
        }.map {
            val request = RxHttp.postForm("/yizhong/applyCar/addMemberApplyCar.action").addAll(arrayMap)
            // Files are attached only when the list has entries, so a submission with no new local
            // images posts just the map fields.
            if(it.isNotEmpty()){
                request.addFiles(it)
            }
            // Awaiting inside map turns the request into the single SaleCarSaleResponse this flow
            // emits.
            request.toAwait<SaleCarSaleResponse>().await()
        }
    }

    /**
     * 获取车辆发布详情
     */
    fun getReleaseVehicleDetail(carId: String): Flow<ReleaseVehicleDetailResponse> {
        // carId is non-null here, unlike most calls in this object.
        return RxHttp.postForm("/yizhong/applyCar/getMemberApplyCar.action")
            .add("carId", carId)
            .toFlow()
    }

    /**
     * 删除照片
     */
    fun deletePicture(id: String): Flow<BaseResponse> {
        // The photo is identified only by its id, with no carId or kind sent alongside it.
        return RxHttp.postForm("/yizhong/applyCar/deletePicture.action")
            .add("id", id)
            .toFlow()
    }

    /**
     * 协议列表
     */
    fun getAgreement(carId: String?): Flow<SaleCarAgreementResponse> {
        // This request sends carId alone, without the kind parameter that most of the other
        // per-car calls include.
        return RxHttp.postForm("/yizhong/applyCar/signAgreetment.action")
            .add("carId", carId).toFlow()
    }
}
