/*
 * Builds RxHttp form POST requests for deposit payment, refunds, repair-deposit records, exclusive
 * sub-accounts and balance withdrawal, and returns each one as a Kotlin Flow. Most methods add
 * form fields to a path and parse the reply with BaseRxHttp.wrapResponseParse into the declared
 * type, so the Flow emits that one value. The upload methods first compress Uri images inside a
 * flow builder and emit the UpFile list. A map step then posts the form with those files and
 * awaits the parsed reply. The record queries copy the caller's type into each parsed bean's mType
 * before emitting. The object holds no fields.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import androidx.collection.ArrayMap
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.mode.recycle.AuctionCashDepositDetailBean
import com.evsatix.auction.mode.recycle.AuctionMarginRecordBean
import com.evsatix.auction.mode.recycle.AvailableFundRecordBean
import com.evsatix.auction.mode.recycle.CashDepositRecordBean
import com.evsatix.auction.mode.request.AuctionMarginPaymentRequest
import com.evsatix.auction.mode.response.AuctionCashDepositDetailResponse
import com.evsatix.auction.mode.response.AuctionCashDepositPayDetailResponse
import com.evsatix.auction.mode.response.AuctionCashDepositRefundDetailResponse
import com.evsatix.auction.mode.response.AuctionCashDepositRefundResponse
import com.evsatix.auction.mode.response.BalanceExtractCancelResponse
import com.evsatix.auction.mode.response.CashPledgeResponse
import com.evsatix.auction.mode.response.ExclusiveAccountResponse
import com.evsatix.auction.mode.response.MineCompanyBankBean
import com.evsatix.auction.mode.response.PayResponse
import com.evsatix.auction.mode.response.ServiceAuctionDetailResponse
import com.evsatix.auction.mode.response.ServiceRefundDetailResponse
import com.evsatix.auction.tool.ViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 现金保证金 Service
 */
object CashDepositService {


	/**
	 * Image compression runs inside the flow builder, so it happens only when the Flow is
	 * collected, in the collector's context. Every compressed image from request.pitchArr becomes
	 * an UpFile under the single field name "pitchArr".
	 */
	fun cashDepositPay(request: AuctionMarginPaymentRequest) = flow {
		val files = ArrayList<UpFile>()
		val dFiles = ViewUtils.compressImage(request.pitchArr)
		for (file in dFiles) {
			files.add(UpFile("pitchArr", file))
		}
		emit(files)
	}.map {
		// The request id goes out under the key receiptId, although its value comes from
		// request.receiptsId. All eleven fields are sent whatever their values.
		val param = RxHttp.postForm("/yizhong/pay/payDeposit.action")
			.add("receiptId", request.receiptsId)
			.add("versionCode", request.versionCode)
			.add("money", request.money)
			.add("meal", request.meal)
			.add("bankName", request.bankName)
			.add("bankAccount", request.bankAccount)
			.add("bankNo", request.bankNo)
			.add("isMy", request.isMy)
			.add("sourceMoney", request.sourceMoney)
			.add("transferName", request.transferName)
			.add("picPath", request.picPath)
		// Files are attached only when compression produced at least one. With an empty pitchArr,
		// the same form is posted with no file parts.
		if (it.isNotEmpty()) {
			param.addFiles(it)
		}
		// await suspends inside map until the reply is parsed as a String payload. Any exception
		// thrown by the request or the parser reaches the collector of the returned Flow.
		return@map param.toAwait(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>())).await()
	}

	/**
	 * Same compression, fields and path as cashDepositPay. The only difference is how the reply is
	 * parsed at the end.
	 */
	fun cashDepositPayCompose(request: AuctionMarginPaymentRequest) = flow {
		val files = ArrayList<UpFile>()
		val dFiles = ViewUtils.compressImage(request.pitchArr)
		for (file in dFiles) {
			files.add(UpFile("pitchArr", file))
		}
		emit(files)
	}.map {
		val param = RxHttp.postForm("/yizhong/pay/payDeposit.action")
			.add("receiptId", request.receiptsId)
			.add("versionCode", request.versionCode)
			.add("money", request.money)
			.add("meal", request.meal)
			.add("bankName", request.bankName)
			.add("bankAccount", request.bankAccount)
			.add("bankNo", request.bankNo)
			.add("isMy", request.isMy)
			.add("sourceMoney", request.sourceMoney)
			.add("transferName", request.transferName)
			.add("picPath", request.picPath)
		if (it.isNotEmpty()) {
			param.addFiles(it)
		}
		// The whole reply is parsed as a BaseResponse through wrapResponseParseWithNothing, where
		// cashDepositPay extracts a String through wrapResponseParse. Callers can therefore read
		// the response wrapper itself.
		return@map param.toAwait(BaseRxHttp.wrapResponseParseWithNothing<BaseResponse>(javaTypeOf<BaseResponse>())).await()
	}

	/**
	 * Loads the payment detail page for one deposit receipt, parsed into
	 * AuctionCashDepositPayDetailResponse.
	 */
	fun getCashDepositDetail(
		receiptId: String,
	) = RxHttp.postForm("/yizhong/pay/payDepositDetailPage.action")
		.add("receiptId", receiptId)
		.toFlow(BaseRxHttp.wrapResponseParse<AuctionCashDepositPayDetailResponse>(javaTypeOf<AuctionCashDepositPayDetailResponse>()))

	/**
	 * Resubmits a deposit payment. Unlike most calls here, it sends the id under the key
	 * receiptsId.
	 */
	fun cashDepositPayAgain(
		receiptId: String,
	) = RxHttp.postForm("/yizhong/pay/payDepositAgain.action")
		.add("receiptsId", receiptId)
		.toFlow(BaseRxHttp.wrapResponseParse<PayResponse>(javaTypeOf<PayResponse>()))

	/**
	 * isBank defaults to 0 when the caller omits it, and it is sent as the only form field.
	 */
	fun initRefund(
		isBank: Int = 0
	) = RxHttp.postForm("/yizhong/pay/depositRefundPage.action")
		.add("isBank", isBank)
		.toFlow(BaseRxHttp.wrapResponseParse<AuctionCashDepositRefundResponse>(javaTypeOf<AuctionCashDepositRefundResponse>()))

	/**
	 * Loads the refund detail for one receipt as AuctionCashDepositRefundDetailResponse.
	 */
	fun initRefundDetail(receiptId: String) =
		RxHttp.postForm("/yizhong/pay/depositRefundReceiptDetail.action")
			.add("receiptId", receiptId)
			.toFlow(BaseRxHttp.wrapResponseParse<AuctionCashDepositRefundDetailResponse>(javaTypeOf<AuctionCashDepositRefundDetailResponse>()))


	/**
	 * 提交退款申请
	 */
	fun submitRefund(
		payMoney: String,
		payType: Int,
		returnMoneyKind: Int,
	) = RxHttp.postForm("/yizhong/pay/depositRefund.action")
		.add("payMoney", payMoney)
		.add("payType", payType)
		.add("returnMoneyKind", returnMoneyKind)
		.toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))

	/**
	 * 提交退款申请
	 */
	fun submitRefundAgain(
		receiptId: String,
		versionCode: Int?,
	) = RxHttp.postForm("/yizhong/pay/depositRefundAgain.action")
		.add("receiptId", receiptId)
		.add("versionCode", versionCode)
		.toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))

	/**
	 * 退款取消
	 */
	fun refundCancel(
		receiptId: String,
		versionCode: Int?,
	) = RxHttp.postForm("/yizhong/pay/cancelRefund.action")
		.add("receiptId", receiptId)
		.add("versionCode", versionCode)
		.toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))

	/**
	 * 拍卖-获取保证金记录
	 */
	fun getAuctionRecord(fundStatus: Int, pageNo: Int, pageSize: Int) =
		RxHttp.postForm("/yizhong/pay/depositFundRecord.action")
			.add("fundStatus", fundStatus)
			.add("pageNo", pageNo)
			.add("pageSize", pageSize)
			.toFlow(BaseRxHttp.wrapResponseParse<List<AuctionMarginRecordBean>>(javaTypeOf<List<AuctionMarginRecordBean>>()))

	/**
	 * 获取维修记录
	 */
	fun getCarRecord(type: Int, pageNo: Int, pageSize: Int) =
		RxHttp.postForm("/yizhong/pay/repairFundRecord.action")
			.add("pageNo", pageNo)
			.add("pageSize", pageSize)
			.toAwait(BaseRxHttp.wrapResponseParse<List<CashDepositRecordBean>>(javaTypeOf<List<CashDepositRecordBean>>()))
			.map { list ->
				for (bean in list) {
					// The type argument is never sent to the server. It is only written into each
					// parsed bean, so the list can be told apart by its caller.
					bean.mType = type
				}
				// Returns the same list instance, mutated in place, so the Flow emits the parsed
				// beans themselves.
				list
			}.asFlow()

	/**
	 * 查询单个保证金流水
	 */
	fun getCashDepositLog(type: Int, receiptId: String) =
		RxHttp.postForm("/yizhong/pay/depositMoneyLog.action")
			.add("receiptId", receiptId)
			.toAwait(BaseRxHttp.wrapResponseParse<AuctionCashDepositDetailResponse>(javaTypeOf<AuctionCashDepositDetailResponse>()))
			.map { response ->
				response.list?.forEach { detail ->
					detail.mType = type
				}
				// Because list is nullable, a reply without a list skips the stamping, and the
				// response is emitted unchanged.
				response
			}
			.asFlow()

	/**
	 * 查询单个维修流水
	 */
	fun getServiceCashDepositLog(type: Int, receiptId: String) =
		RxHttp.postForm("/yizhong/pay/repairMoneyLog.action")
			.add("receiptId", receiptId)
			.toAwait(BaseRxHttp.wrapResponseParse<List<AuctionCashDepositDetailBean>>(javaTypeOf<List<AuctionCashDepositDetailBean>>()))
			.map { list ->
				for (bean in list) {
					// Same stamping as getCarRecord. For example, type 2 leaves every
					// AuctionCashDepositDetailBean with mType 2.
					bean.mType = type
				}
				// The stamped list itself becomes the single emitted value.
				list
			}.asFlow()

	/**
	 * 再次提交维修保证金
	 */
	fun submitServiceCashDepositAgain(
		receiptId: String,
		dImages: List<Uri>,
		xImages: List<Uri>,
		gImages: List<Uri>,
		eImages: List<Uri>,
		qImages: List<Uri>,
		versionCode: Int?,
	) = flow {
		// Compresses all five image groups first and only then builds the file list. Nothing is
		// emitted until every group has finished compressing.
		val files = ArrayList<UpFile>()
		val dFiles = ViewUtils.compressImage(dImages)
		val xFiles = ViewUtils.compressImage(xImages)
		val gFiles = ViewUtils.compressImage(gImages)
		val eFiles = ViewUtils.compressImage(eImages)
		val qFiles = ViewUtils.compressImage(qImages)

		// Files are appended in the fixed group order d, x, g, e, q. Each file carries its group's
		// field name, so the server can sort the parts by name.
		for (file in dFiles) {
			files.add(UpFile("dfiles", file))
		}
		for (file in xFiles) {
			files.add(UpFile("xfiles", file))
		}
		for (file in gFiles) {
			files.add(UpFile("gfiles", file))
		}
		for (file in eFiles) {
			files.add(UpFile("efiles", file))
		}
		for (file in qFiles) {
			files.add(UpFile("qfiles", file))
		}

		// The list is emitted even when it is empty.
		emit(files)
	}.map {
		// Unlike the deposit payment methods, addFiles is called without an emptiness check. A
		// nullable versionCode is passed to the form as it is.
		return@map RxHttp.postForm("/yizhong/pay/repairRefundAgain.action")
			.add("receiptId", receiptId)
			.add("versionCode", versionCode)
			.addFiles(it)
			.toAwait(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))
			.await()
	}

	/**
	 * 查询单个维修退款详情
	 */
	fun getServiceCashDepositRefundDetail(carId: String, receiptId: String) =
		RxHttp.postForm("/yizhong/pay/repairRefundReceiptDetail.action")
			.add("carId", carId)
			.add("receiptId", receiptId)
			.toFlow(BaseRxHttp.wrapResponseParse<ServiceRefundDetailResponse>(javaTypeOf<ServiceRefundDetailResponse>()))


	/**
	 * 查询单个维修转拍详情
	 */
	fun getServiceCashDepositAuctionDetail(carId: String, receiptId: String) =
		RxHttp.postForm("/yizhong/pay/repairTransferReceiptDetail.action")
			.add("carId", carId)
			.add("receiptId", receiptId)
			.toFlow(BaseRxHttp.wrapResponseParse<ServiceAuctionDetailResponse>(javaTypeOf<ServiceAuctionDetailResponse>()))

	/**
	 * 开具发票
	 */
	fun makeOutBill(carId: String) =
		RxHttp.postForm("/yizhong/invoice/addInvoice")
			.add("carId", carId)
			.toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))

	/**
	 * Takes no parameters and posts no fields. It returns the bank list as MineCompanyBankBean
	 * items.
	 */
	fun getBankList() =
		RxHttp.postForm("/yizhong/pay/getBankName.action")
			.toFlow(BaseRxHttp.wrapResponseParse<List<MineCompanyBankBean>>(javaTypeOf<List<MineCompanyBankBean>>()))

	/**
	 * Here versionCode is a non-null Int, whereas submitRefundAgain and refundCancel accept null.
	 */
	fun cancelAuctionMarginPayment(receiptId: String, versionCode: Int) =
		RxHttp.postForm("/yizhong/pay/payDepositCannel.action")
			.add("receiptId", receiptId)
			.add("versionCode", versionCode)
			.toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))

	/**
	 * 获取专属账户
	 */
	fun getSubAccount() =
		RxHttp.postForm("/yizhong/member/getMemberSubAccount.action")
			.toFlow(BaseRxHttp.wrapResponseParse<ExclusiveAccountResponse>(javaTypeOf<ExclusiveAccountResponse>()))


	/**
	 * 申请专属账户
	 */
	fun applySubAccount() =
		RxHttp.postForm("/yizhong/member/applyMemberSubAccount.action")
			.toFlow(BaseRxHttp.wrapResponseParse<ExclusiveAccountResponse>(javaTypeOf<ExclusiveAccountResponse>()))

	/**
	 * 余额提取首页(可用资金)
	 */
	fun getCashPledge() =
		RxHttp.postForm("/yizhong/member/getMemberManyMoney.action")
			.toFlow(BaseRxHttp.wrapResponseParse<CashPledgeResponse>(javaTypeOf<CashPledgeResponse>()))


	/**
	 * 余额提取首页(车款)
	 */
	fun getCarCashPledge() =
		RxHttp.postForm("/yizhong/member/getMemberWXMoney.action")
			.toFlow(BaseRxHttp.wrapResponseParse<CashPledgeResponse>(javaTypeOf<CashPledgeResponse>()))

	/**
	 * 查询可用资金记录
	 */
	fun getTotalMoneyRecord(arrayMap: ArrayMap<String, Any>) =
		RxHttp.postForm("/yizhong/member/getTotalMoneyRecordList.action")
			.addAll(arrayMap)
			.toFlow(BaseRxHttp.wrapResponseParse<List<AvailableFundRecordBean>>(javaTypeOf<List<AvailableFundRecordBean>>()))

	/**
	 * 申请提现
	 */
	fun balanceExtract(money: String, bankNo: String, bankName: String) =
		RxHttp.postForm("/yizhong/pay/getSubAccountMoney.action")
			.add("money", money)
			.add("bankNo", bankNo)
			.add("bankName", bankName)
			.toFlow(BaseRxHttp.wrapResponseParse<String>(javaTypeOf<String>()))

	/**
	 * 撤销提现
	 */
	fun balanceCancel(id: String) =
		RxHttp.postForm("/yizhong/pay/cancelOperate.action")
			.add("id", id)
			.toFlow(BaseRxHttp.wrapResponseParse<BalanceExtractCancelResponse>(javaTypeOf<BalanceExtractCancelResponse>()))
}
