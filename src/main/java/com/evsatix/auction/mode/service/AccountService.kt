/*
 * Builds the app's account and member-area HTTP calls and returns each as a Kotlin Flow for
 * callers to collect. Each function builds one RxHttp request (usually a form, once JSON) to a
 * relative path. The result comes back in one of two ways: toFlowResponse or toAwaitResponse
 * unwraps the envelope and yields only data, while wrapResponseParseWithNothing, reached directly
 * or through the private helpers above AccountService, parses the whole body so callers read code
 * and msg themselves. Several calls build an Await first and post-process it inside flow { }, so
 * the request runs only when the Flow is collected. AccountService keeps no state of its own.
 */
package com.evsatix.auction.mode.service

import android.graphics.Bitmap
import android.net.Uri

import androidx.collection.ArrayMap

import com.renmetor.base.extend.toHttpUrl
import com.evsatix.auction.compose.mode.response.MemberLevelDetailResponse
import com.evsatix.auction.compose.mode.response.MemberLevelSampleResponse
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.mine.account.mode.ReceivingAddressListResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionResponse
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mode.recycle.BiddingFailureBean
import com.evsatix.auction.mode.recycle.ClientBean
import com.evsatix.auction.mode.recycle.DiscountCouponBean
import com.evsatix.auction.mode.recycle.MalfunctionBrandResultBean
import com.evsatix.auction.mode.recycle.MingBiaoBeatAuctionListResponse
import com.evsatix.auction.mode.response.AuctionSuccessDetailResponse
import com.evsatix.auction.mode.response.DiscountCouponResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MessageListBean
import com.evsatix.auction.mode.response.MineAttentionResponse
import com.evsatix.auction.mode.response.MineServiceResponse
import com.evsatix.auction.mode.response.ModificationAvatarResponse
import com.evsatix.auction.mode.response.MulfunctionBrandResultResponse
import com.evsatix.auction.mode.response.PayResultResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mode.response.UserProtocolResponse
import com.evsatix.auction.mode.response.VerificationCodeResponse
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.EvaluationBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.EvaluationRequest
import com.zx.zxutils.ZXApp

import java.io.File

import com.evsatix.auction.compose.ui.mine.successCar.mode.TransferApplicationResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.TransferApplicationSubmitResponse
import com.evsatix.auction.tool.ViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toFlowResponse
import rxhttp.wrapper.param.toFlowResponseNoLogin
import rxhttp.wrapper.utils.javaTypeOf

// Parses data out of the {code, msg, data} envelope; code -1 only clears the login state.
private inline fun <reified T> CallFactory.toFlowNoLogin(): Flow<T> = toFlowResponseNoLogin()

// Reads the whole body as T, a response class that carries code, msg and data itself.
private inline fun <reified T> CallFactory.toAwaitWithNothing(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParseWithNothing(javaTypeOf<T>()))

/**
 * Only delegates to toAwaitWithNothing, so both parse the same way; getMineAttention is the only
 * caller.
 */
private inline fun <reified T> CallFactory.toAwaitWrap(): Await<T> = toAwaitWithNothing()

/**
 * Stateless singleton: every member builds a fresh request per call, so calls can be repeated or
 * run at the same time without shared fields.
 */
object AccountService {

    // The map is captured by the flow block and read only when the Flow is collected, so entries
    // changed between this call and collection are what emitLoginCode sees.
    fun getLoginCode(arrayMap: ArrayMap<String, Any>): Flow<String> =
        LoginCodeFlow(flow { emitLoginCode(arrayMap) })

    // Fully qualified so it resolves to the top-level loginByPassword in this package; a bare call
    // inside the object would resolve to this member and recurse forever.
    fun loginByPassword(arrayMap: ArrayMap<String, Any>): Flow<LoginResponse> =
        com.evsatix.auction.mode.service.loginByPassword(arrayMap)

    // Qualified for the same reason as loginByPassword: without it the call would resolve to this
    // member itself.
    fun loginByCode(arrayMap: ArrayMap<String, Any>): Flow<LoginResponse> =
        com.evsatix.auction.mode.service.loginByCode(arrayMap)

    // Sends accessToken as its only form field; toFlowResponse unwraps the envelope and emits data
    // as LoginResponse.
    fun loginByMobile(accessToken: String): Flow<LoginResponse> = RxHttp.postForm("/yizhong/member/member/loginOne.action")
        .add("accessToken", accessToken)
        .toFlowResponse<LoginResponse>()

    // Unlike getLoginCode, this takes ArrayMap<String, out Any?>, so null values may appear in the
    // map.
    fun getRegisterCode(arrayMap: ArrayMap<String, out Any?>): Flow<String> =
        registerCodeSource(arrayMap).registerCodeFlow()

    // Like getLoginCode, the map is read lazily inside the flow block, only when
    // VerifyRegisterCodeMap's upstream is collected.
    fun verifyRegisterCode(arrayMap: ArrayMap<String, Any>): Flow<VerificationCodeResponse> =
        VerifyRegisterCodeMap(flow { emitEncryptedRegisterCode(arrayMap) })

    // The block object built from arrayMap serves as the flow's body, so the map is used only on
    // collection; the wrapper then yields a String.
    fun accomplishRegister(arrayMap: ArrayMap<String, Any>): Flow<String> =
        AccountServiceAccomplishRegisterFlow(flow(AccountServiceAccomplishRegisterBlock(arrayMap)))

    // Same shape as getRegisterCode: a source built from the map, then turned into a String flow
    // by modifyCodeFlow.
    fun getModifyCode(arrayMap: ArrayMap<String, Any>): Flow<String> =
        modifyCodeSource(arrayMap).modifyCodeFlow()

    // The map's own modifyPasswordFlow extension builds the upstream, and
    // AccountServiceModifyPasswordMap turns it into LoginResponse values.
    fun modifyPassword(arrayMap: ArrayMap<String, Any>): Flow<LoginResponse> =
        AccountServiceModifyPasswordMap(arrayMap.modifyPasswordFlow())

    // Sends an empty form and emits the envelope's data as a String.
    fun modifyPasswordHome(): Flow<String> = RxHttp.postForm("/yizhong/member/getPayPassword.action")
        .toFlowResponse<String>()

    // Same structure as modifyPassword, but the wrapper emits a String instead of a LoginResponse.
    fun modifyTradingPassword(arrayMap: ArrayMap<String, Any>): Flow<String> =
        AccountServiceModifyTradingPasswordMap(arrayMap.modifyTradingPasswordFlow())

    // Uses toFlowNoLogin rather than toFlowResponse; getProtocol is the only other call here that
    // does.
    fun getUserInfo(): Flow<UserInfoResponse> = RxHttp.postForm("/yizhong/user/getUserInfo.action")
        .toFlowNoLogin<UserInfoResponse>()

    // carStatus 0 is sent as an empty string and any other value as its decimal text (0 -> "", 3
    // -> "3"). The unwrapped list is passed through awaitDealCarList inside flow { }, so the
    // request and that step both run on collection.
    fun getDealCarList(
        carStatus: Int,
        pageNo: Int,
        pageSize: Int,
        brandNo: String,
        carNo: String,
        place: String
    ): Flow<List<AuctionSuccessListBean>> = RxHttp.postForm("/yizhong/car/successcar.action")
        .add("carStatus", if (carStatus == 0) "" else carStatus.toString())
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .add("brandNo", brandNo)
        .toAwaitResponse<List<AuctionSuccessListBean>>()
        .let { flow { emit(it.awaitDealCarList()) } }

    // The only JSON-body call here: auctionId and carId go into the JSON object, not form fields,
    // and both are nullable at this signature.
    fun getDealCarDetail(auctionId: String?, carId: String?): Flow<AuctionSuccessDetailResponse> =
        RxHttp.postJson("/yizhong/car/getDealInfo")
            .add("auctionId", auctionId)
            .add("carId", carId)
            .toFlowResponse<AuctionSuccessDetailResponse>()

    // carList travels as a single string field; the envelope's data is read as a list of
    // AuctionSuccessListBean.
    fun getTaskCars(carList: String): Flow<List<AuctionSuccessListBean>> =
        RxHttp.postForm("/yizhong/car/getTastCarList")
            .add("carList", carList)
            .toFlowResponse<List<AuctionSuccessListBean>>()

    // Looks up one payment by orderNo; data is read as PayResultResponse.
    fun getPayResult(orderNo: String): Flow<PayResultResponse> =
        RxHttp.postForm("/yizhong/pay/getPayResult.action")
            .add("orderNo", orderNo)
            .toFlowResponse<PayResultResponse>()

    // No form fields; toFlowNoLogin handles the envelope.
    fun getProtocol(): Flow<UserProtocolResponse> = RxHttp.postForm("/yizhong/user/agreementVersion.action")
        .toFlowNoLogin<UserProtocolResponse>()

    // Empty form; the emitted String is the envelope's data.
    fun updateProtocol(): Flow<String> = RxHttp.postForm("/yizhong/user/updateAgreementVersion.action")
        .toFlowResponse<String>()

    // Empty form; data is read as MineServiceResponse.
    fun getMineService(): Flow<MineServiceResponse> = RxHttp.postForm("/yizhong/car/getMemberMessage.action")
        .toFlowResponse<MineServiceResponse>()

    // toAwaitWrap parses the whole body, so MineAttentionResponse keeps code and msg; asFlow turns
    // the Await into a Flow emitting once.
    fun getMineAttention(pageNo: Int, pageSize: Int): Flow<MineAttentionResponse> =
        RxHttp.postForm("/yizhong/member/user_follow.action")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwaitWrap<MineAttentionResponse>()
            .asFlow()

    // Only pageNo is sent; no page size is passed.
    fun getBiddingFailure(pageNo: Int): Flow<List<BiddingFailureBean>> =
        RxHttp.postForm("/yizhong/car/losecar.action")
            .add("pageNo", pageNo)
            .toFlowResponse<List<BiddingFailureBean>>()

    // Kotlin's nickName goes out under the form key nickname (lowercase n).
    fun updateUserInfo(nickName: String, address: String): Flow<String> =
        RxHttp.postForm("/yizhong/member/user/updateMember.action")
            .add("nickname", nickName)
            .add("address", address)
            .toFlowResponse<String>()

    // Uploads the image behind the Uri as multipart part headPath; the app-wide context from ZXApp
    // is passed so RxHttp can open the Uri's content.
    fun modificationAvatar(path: Uri): Flow<ModificationAvatarResponse> =
        RxHttp.postForm("/yizhong/member/user/updateMemberHead.action")
            .addPart(ZXApp.getContext(), "headPath", path)
            .toFlowResponse<ModificationAvatarResponse>()

    /**
     * No paging values are sent; the whole coupon list is sorted into the response by kind.
     */
    fun getDiscountCoupon(status: String): Flow<DiscountCouponResponse> =
        RxHttp.postForm("/yizhong/pay/getCoupon.action")
            .add("status", status)
            .toAwaitResponse<List<DiscountCouponBean>>()
            .let { flow { emit(it.awaitDiscountCoupon()) } }

    // The photo Uris go to submitComplaintPhotosSource first; SubmitComplaintMappedFlow then
    // combines that source with content, name and mobile to yield a String.
    fun submitComplaint(content: String, name: String, mobile: String, photo: List<Uri>): Flow<String> =
        SubmitComplaintMappedFlow(submitComplaintPhotosSource(photo), content, name, mobile)

    // Empty form; data is read as a list of ClientBean.
    fun getClientList(): Flow<List<ClientBean>> = RxHttp.postForm("/yizhong/changeclient/getChangClient")
        .toFlowResponse<List<ClientBean>>()

    // Sends afterId, name and reason as three form fields and emits data as a String.
    fun changeClient(afterId: String, name: String, reason: String): Flow<String> =
        RxHttp.postForm("/yizhong/changeclient/uChangClient")
            .add("afterId", afterId)
            .add("name", name)
            .add("reason", reason)
            .toFlowResponse<String>()

    // Looks up evaluations for one carId; data is read as a list of EvaluationBean.
    fun getEvaluation(carId: String): Flow<List<EvaluationBean>> = RxHttp.postForm("/yizhong/evaluation/getInfo")
        .add("carId", carId)
        .toFlowResponse<List<EvaluationBean>>()

    // Copies each EvaluationRequest property into a form field of the same name; a field added to
    // the request reaches the server only if it is also added here.
    fun addEvaluation(request: EvaluationRequest): Flow<String> =
        RxHttp.postForm("/yizhong/evaluation/addInfo")
            .add("id", request.id)
            .add("carId", request.carId)
            .add("carStar", request.carStar)
            .add("payStar", request.payStar)
            .add("questionStar", request.questionStar)
            .add("allStar", request.allStar)
            .add("appraiseInfo", request.appraiseInfo)
            .add("accidentClear", request.accidentClear)
            .add("completeRemark", request.completeRemark)
            .add("collectCarAttitude", request.collectCarAttitude)
            .add("collectCarPlace", request.collectCarPlace)
            .add("waitTimeLong", request.waitTimeLong)
            .add("handleUntimely", request.handleUntimely)
            .add("refuseTele", request.refuseTele)
            .add("procedureUntimely", request.procedureUntimely)
            .toFlowResponse<String>()

    // Same path and field as getApplyTransferCompose, but this one unwraps the envelope into a
    // list of ApplyTransferBean.
    fun getApplyTransfer(carId: String): Flow<List<ApplyTransferBean>> =
        RxHttp.postForm("/yizhong/apply/getInfo")
            .add("carId", carId)
            .toFlowResponse<List<ApplyTransferBean>>()

    // picPath carries only the first uploaded url, through toHttpUrl, or "" for an empty list;
    // with [a, b], b is not sent here.
    fun addApplyTransfer(request: ApplyTransferRequest): Flow<String> =
        RxHttp.postForm("/yizhong/apply/addInfo")
            .add("id", request.id)
            .add("carId", request.carId)
            .add("pickUp", request.pickUp)
            .add("receiverName", request.receiverName)
            .add("receiverTele", request.receiverTele)
            .add("province", request.province)
            .add("address", request.address)
            .add("promiseTime", request.promiseTime)
            .add(
                "picPath",
                if (request.documentInternetList.isEmpty()) ""
                else request.documentInternetList[0].toHttpUrl()
            )
            .add("picKind", request.picKind)
            .add("remark", request.remark)
            .add("versionCode", request.versionCode)
            .toFlowResponse<String>()

    // Sends all uploaded urls, unlike addApplyTransfer, which keeps only the first.
    fun addApplyTransferPicture(request: ApplyTransferRequest): Flow<String> {
        // Comma-separated list of the already uploaded picture urls
        val sb = StringBuilder()
        // Each url gets a trailing comma: [x, y] builds "X,Y," before trimming.
        request.documentInternetList.forEach {
            sb.append(it.toHttpUrl())
            sb.append(",")
        }
        // Drops the final comma ("X,Y," -> "X,Y"); the guard matters because on an empty list
        // sb.length - 1 is -1 and deleteCharAt would throw.
        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
        // Passes the StringBuilder itself rather than a String, together with the request, to the
        // wrapper flow.
        return AccountServiceAddApplyTransferPictureFlow(flow(AccountServiceAddApplyTransferPictureBlock(request)), request, sb)
    }

    /**
     * 过户申请(compose)：申请记录，整个应答解析为 TransferApplicationResponse
     */
    fun getApplyTransferCompose(carId: String): Flow<TransferApplicationResponse> =
        RxHttp.postForm("/yizhong/apply/getInfo")
            .add("carId", carId)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<TransferApplicationResponse>(javaTypeOf<TransferApplicationResponse>()))

    /**
     * 过户申请(compose)：提交表单 [body]，本地图片 [pics] 压缩后以 pics 上传；应答 data 为申请记录的 id
     */
    fun addApplyTransferPictureCompose(body: ArrayMap<String, Any?>, pics: List<Uri>): Flow<TransferApplicationSubmitResponse> =
        flow {
            // Compression runs inside the flow block, so it happens on collection and in the
            // collector's coroutine context, before any request is built.
            val files = ViewUtils.compressImage(pics)
            // The compressed files are attached as parts named pics only when the list is
            // non-empty; otherwise a plain form is sent. The whole body is parsed, and await
            // suspends until it arrives.
            emit(
                RxHttp.postForm("/yizhong/apply/addInfo")
                    .addAll(body)
                    .also { postForm -> files.takeIf { it.isNotEmpty() }?.let { postForm.addFiles("pics", it) } }
                    .toAwait(BaseRxHttp.wrapResponseParseWithNothing<TransferApplicationSubmitResponse>(javaTypeOf<TransferApplicationSubmitResponse>()))
                    .await()
            )
        }

    // Uploads one piece of a file: totalPieces and numrow tell the server how many pieces there
    // are and which one this is. Each timeout is 60 * 60 * 1000 = 3,600,000 ms, one hour.
    // wrapResponseParse unwraps the envelope into a String, and onProgress reports upload
    // progress.
    fun addApplyTransferFile(
        receiptsId: String,
        fileTotal: Int,
        fileNum: Int,
        fileName: String,
        file: File,
        onUIProgressListener: (Progress) -> Unit
    ): Flow<String> = RxHttp.postForm("/yizhong/apply/updatefile")
        .readTimeout(60 * 60 * 1000)
        .connectTimeout(60 * 60 * 1000)//设置连接超时时间
        .writeTimeout(60 * 60 * 1000)
        .add("id", receiptsId)
        .add("totalPieces", fileTotal)
        .add("numrow", fileNum)
        .add("fileName", fileName)
        .addFile("pics", file)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))
        .onProgress {
            // Forwards each upload Progress unchanged to the caller's lambda.
            onUIProgressListener(it)
        }

    // Sends only the record id; data is emitted as a String.
    fun cancelApplyTransfer(receiptsId: String): Flow<String> =
        RxHttp.postForm("/yizhong/apply/delInfo")
            .add("id", receiptsId)
            .toFlowResponse<String>()

    // Empty form; the String emitted is the envelope's data.
    fun checkCancellation(): Flow<String> = RxHttp.postForm("/yizhong/accountCannel/checkAllowCannel")
        .toFlowResponse<String>()

    // kind goes out as an Int form field alongside the remark and randomCode strings.
    fun saveCancellation(kind: Int, remark: String, randomCode: String): Flow<String> =
        RxHttp.postForm("/yizhong/accountCannel/saveAccountCannel")
            .add("kind", kind)
            .add("remark", remark)
            .add("randomCode", randomCode)
            .toFlowResponse<String>()

    // The source is built from the map, then SendCancellationCodeMappedFlow turns it into a String
    // flow.
    fun sendCancellationCode(arrayMap: ArrayMap<String, Any>): Flow<String> = SendCancellationCodeMappedFlow(sendCancellationCodeSource(arrayMap))

    /**
     * All entries of arrayMap are added as form fields. The response is read as
     * MulfunctionBrandResultResponse and turned into the bean list by awaitMalfunctionBrandResult.
     */
    fun getMalfunctionBrandResult(arrayMap: ArrayMap<String, Any>): Flow<List<MalfunctionBrandResultBean>> =
        RxHttp.postForm("/yizhong/member/addMemberLoveBrand.action")
            .addAll(arrayMap)
            .toAwaitResponse<MulfunctionBrandResultResponse>()
            .let { flow { emit(it.awaitMalfunctionBrandResult()) } }

    // Sends memberId as the only field and emits data as a String.
    fun accreditYZT(memberId: String): Flow<String> = RxHttp.postForm("/yizhong/yzt/setMemberEmpower.action")
        .add("memberId", memberId)
        .toFlowResponse<String>()

    /**
     * The logo is not uploaded. It goes to getShareUrl together with the returned url string, and
     * the result is emitted as a Bitmap.
     */
    fun getShareUrl(logo: Bitmap): Flow<Bitmap> = RxHttp.postForm("/yizhong/car/recommendUrl")
        .toAwaitResponse<String>()
        .getShareUrl(logo)
        .asFlow()

    // All map entries go in as form fields; data is read as a list of MessageListBean.
    fun getMessageList(arrayMap: ArrayMap<String, Any>): Flow<List<MessageListBean>> = RxHttp.postForm("/yizhong/message/msg.action")
        .addAll(arrayMap)
        .toFlowResponse<List<MessageListBean>>()

    // id may be null at this signature and is added as given.
    fun updateMessageState(id: String?): Flow<String> = RxHttp.postForm("/yizhong/message/updateLookTime.action")
        .add("id", id)
        .toFlowResponse<String>()

    /**
     * The response type read from the server differs from the emitted type; mapMingBiaoBeatAuctionList converts
     * MingBiaoBeatAuctionListResponse into BeatAuctionResponse.
     */
    fun getMingBiaoBeatAuctionList(arrayMap: ArrayMap<String, out Any?>): Flow<BeatAuctionResponse> =
        RxHttp.postForm("/yizhong/car/getJingJiaCarList.action")
            .addAll(arrayMap)
            .toAwaitWithNothing<MingBiaoBeatAuctionListResponse>()
            .let { flow { emit(it.mapMingBiaoBeatAuctionList()) } }

    // Whole-body parse into MemberLevelSampleResponse, then awaitMemberListSample runs inside flow
    // { } when collected.
    fun getMemberListSample(): Flow<MemberLevelSampleResponse> = RxHttp.postForm("/ycar/ycarNew/getSimpleEquity.action")
        .toAwaitWithNothing<MemberLevelSampleResponse>()
        .let { flow { emit(it.awaitMemberListSample()) } }

    // Same pattern as getMemberListSample, with the detail path and awaitMemberListDetail.
    fun getMemberListDetail(): Flow<MemberLevelDetailResponse> = RxHttp.postForm("/ycar/ycarNew/getDetailEquity.action")
        .toAwaitWithNothing<MemberLevelDetailResponse>()
        .let { flow { emit(it.awaitMemberListDetail()) } }

    /**
     * 收货地址(compose)：会员的收货地址列表，整个应答解析为 ReceivingAddressListResponse
     */
    fun getMemberReceivingAddressListCompose(): Flow<ReceivingAddressListResponse> =
        RxHttp.postForm("/yizhong/receivingAddress/getList.action")
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<ReceivingAddressListResponse>(javaTypeOf<ReceivingAddressListResponse>()))

    // BaseResponse is parsed from the whole body, so callers must read its code themselves to see
    // whether the delete worked.
    fun deleteMemberReceivingAddressCompose(id: String): Flow<BaseResponse> =
        RxHttp.postForm("/yizhong/receivingAddress/delete.action")
            .add("id", id)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<BaseResponse>(javaTypeOf<BaseResponse>()))

    // Like the delete call, sends only id and leaves code checking to the caller through
    // BaseResponse.
    fun defaultMemberReceivingAddressCompose(id: String): Flow<BaseResponse> =
        RxHttp.postForm("/yizhong/receivingAddress/setDefault.action")
            .add("id", id)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<BaseResponse>(javaTypeOf<BaseResponse>()))

    /**
     * 新增收货地址：[arrayMap] 的各项作为表单字段发送
     */
    fun addMemberReceivingAddressCompose(arrayMap: ArrayMap<String, out Any?>): Flow<BaseResponse> =
        RxHttp.postForm("/yizhong/receivingAddress/add.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<BaseResponse>(javaTypeOf<BaseResponse>()))

    /**
     * 修改收货地址：[arrayMap] 带 id
     */
    fun updateMemberReceivingAddressCompose(arrayMap: ArrayMap<String, out Any?>): Flow<BaseResponse> =
        RxHttp.postForm("/yizhong/receivingAddress/update.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<BaseResponse>(javaTypeOf<BaseResponse>()))

}
