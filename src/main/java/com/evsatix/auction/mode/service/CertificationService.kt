/*
 * Wraps the certification endpoints as Kotlin Flows built on RxHttp form posts. The queries, the
 * personal submission and the image deletion each build one request and parse it with
 * BaseRxHttp.wrapResponseParse into the type named in typeOf. The two upload methods work in two
 * stages. A flow builder compresses the given Uris into Files and emits a single list of UpFile
 * parts. Then map sends that list in one multipart post and suspends on await for the parsed
 * reply.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import androidx.collection.ArrayMap
import com.evsatix.auction.mode.response.CertificationCompanyResponse
import com.evsatix.auction.mode.response.CertificationPersonageResponse
import com.evsatix.auction.mode.response.CertificationPersonalOCRResponse
import com.evsatix.auction.mode.response.CertificationStatusResponse
import com.evsatix.auction.tool.ViewUtils
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The ExperimentalStdlibApi opt-in covers typeOf<T>().javaType, which every method uses to hand
 * RxHttp the java Type of its expected response.
 */
@OptIn(ExperimentalStdlibApi::class)
object CertificationService {

    /**
     * 获取认证状态
     */
    fun getCertificationState(): Flow<CertificationStatusResponse> =
        RxHttp.postForm("/yizhong/member/getQualification.action")
            .toFlow<CertificationStatusResponse>(BaseRxHttp.wrapResponseParse(typeOf<CertificationStatusResponse>().javaType))

    /**
     * 获取个人认证信息
     */
    fun getPersonageCertification(type:Int): Flow<CertificationPersonageResponse> =
        RxHttp.postForm("/yizhong/member/getMemberAuthen.action").add("isQY", type)
            .toFlow<CertificationPersonageResponse>(BaseRxHttp.wrapResponseParse(typeOf<CertificationPersonageResponse>().javaType))

    /**
     * 获取企业认证信息
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompanyCertification(type:Int): Flow<CertificationCompanyResponse> =
        RxHttp.postForm("/yizhong/member/getMemberAuthen.action").add("isQY", type)
            .toFlow<CertificationCompanyResponse>(BaseRxHttp.wrapResponseParse(typeOf<CertificationCompanyResponse>().javaType))

    /**
     * 提交个人认证信息
     */
    fun submitPersonageCertification(arrayMap: ArrayMap<String, out Any?>): Flow<String> =
        RxHttp.postForm("/yizhong/user/personAuthentication.action").addAll(arrayMap)
            .toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))

    /**
     * 提交企业认证信息
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun submitCompanyCertification(
        arrayMap: ArrayMap<String, Any?>,
        officeAddress: List<Uri>,
        letter: List<Uri>,
        address: List<Uri>,
        pathz: Uri,
        pathf: Uri,
        scrapProve:List<Uri>,
        agreement:List<Uri>
    )
     = flow {
        // Collects every multipart part in the order it is added, so the request carries the
        // groups in that order.
        val upFileList = ArrayList<UpFile>()

        // Every list is compressed before any part is added, so a failure in any compression ends
        // the flow before a request is built.
        val officeAddressUpFile: List<File> =
            ViewUtils.compressImage(officeAddress)
        val letterUpFile: List<File> =
            ViewUtils.compressImage(letter)
        val addressUpFile: List<File> =
            ViewUtils.compressImage(address)
        val scrapProveUpFile: List<File> =
            ViewUtils.compressImage(scrapProve)
        val agreementUpFile: List<File> =
            ViewUtils.compressImage(agreement)

        // Each file becomes its own part, and all files of a group share one field name, so an
        // empty list adds no part for that field.
        officeAddressUpFile.forEach {
            upFileList.add(UpFile("officeAddressFile", it))
        }
        letterUpFile.forEach {
            upFileList.add(UpFile("letterFile", it))
        }
        addressUpFile.forEach {
            upFileList.add(UpFile("addressFile", it))
        }

        // 只上传带有非 http 协议的本地图片
        if (pathz.scheme?.startsWith("http") == false) {
            // Reached only when the Uri has a scheme that does not start with http. A Uri without
            // a scheme turns the comparison into null, so it is skipped just like a remote image.
            val compressImage: File = ViewUtils.compressImage(pathz)
            upFileList.add(UpFile("front", compressImage))
        }
        // Same rule as the front image: a null scheme or an http-prefixed one adds no contrary
        // part.
        if (pathf.scheme?.startsWith("http") == false) {
            val compressImage: File = ViewUtils.compressImage(pathf)
            upFileList.add(UpFile("contrary", compressImage))
        }

        scrapProveUpFile.forEach {
            upFileList.add(UpFile("scrapProveFile", it))
        }
        agreementUpFile.forEach {
            upFileList.add(UpFile("agreementsFile", it))
        }

        // The flow emits exactly one list, so the map below runs once and sends one request.
        emit(upFileList)
    }.map {

        // The form fields from arrayMap go out with the files in the same post, and the reply is
        // parsed into a String.
        RxHttp.postForm("/yizhong/user/companyAuthentication.action")
            .addAll(arrayMap)
            .addFiles(it)
            .toAwait<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
            .await()
    }

    /**
     * 删除某条图片
     */
    fun deleteImage(type: Int, imagePath: Uri): Flow<Int> = RxHttp.postForm("/yizhong/user/delAptitudePic.action")
        .add("type", type)
        .add("picPath", imagePath.toString())
        .toFlow<Int>(BaseRxHttp.wrapResponseParse(typeOf<Int>().javaType))


    /**
     * 上传人身份证正反面
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun uploadPersonageCard(front: Uri, contrary: Uri) = flow {
        val upFileList = ArrayList<UpFile>()

        // Unlike the company upload, both images are compressed and sent whatever their scheme.
        val frontFile: File = ViewUtils.compressImage(front)
        val contraryFile: File = ViewUtils.compressImage(contrary)

        upFileList.add(UpFile("front", frontFile))
        upFileList.add(UpFile("contrary", contraryFile))

        emit(upFileList)
    }.map {

        // The two parts are posted and the reply is parsed into CertificationPersonalOCRResponse,
        // which becomes the single value of this flow.
        RxHttp.postForm("/yizhong/user/personOCR.action")
            .addFiles(it)
            .toAwait<CertificationPersonalOCRResponse>(BaseRxHttp.wrapResponseParse(typeOf<CertificationPersonalOCRResponse>().javaType))
            .await()
    }
}
