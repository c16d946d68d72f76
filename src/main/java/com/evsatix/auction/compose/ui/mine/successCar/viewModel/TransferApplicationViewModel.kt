/*
 * Backs a Compose screen for a car's transfer application. It loads any existing application for
 * mCarId into observable state fields, fills the receiving address from an event-bus event, checks
 * the form and submits it with repair material as either pictures or one video. initPageData must
 * run after mCarId is set, and it appends to the list fields rather than replacing them. For a
 * local video, the form is sent first and the id it returns feeds the video path, which compresses
 * a cached copy and reports progress into mSubmitLoadingProgressText. The chunk helpers share
 * mCutFile, mFileTotalSize and mFileTotal and upload split pieces one after another.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmetor.base.extend.getCacheFileAbsolutePath
import com.renmetor.base.extend.isNetworkUri
import com.renmetor.base.extend.nullOrBlankReturn
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.renmetor.base.extend.toUri
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.mine.account.mode.ReceivingAddressListBean
import com.evsatix.auction.compose.ui.mine.successCar.mode.TransferApplicationBean
import com.evsatix.auction.compose.ui.mine.successCar.mode.TransferApplicationResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.TransferApplicationSubmitResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.tool.FileCutUtils
import com.evsatix.auction.tool.ViewUtils
import com.evsatix.auction.util.AppUtil
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXFileUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TransferApplicationViewModel @Inject constructor() : BaseViewStateViewModel() {

    /**
     * Copied from the loaded application and sent back unchanged on submit; it stays null until a
     * load succeeds.
     */
    var mVersionCode: Int? = null
    var mPageViewState: MutableLiveData<ViewState<TransferApplicationResponse>> = MutableLiveData()
    var mCarId = "" // 车辆id
    var mReceiptId: String = "" // 过户申请id
    /**
     * initPageData stores "0" when there is no application id, and otherwise "1", "5", "2" or "3"
     * depending on the server status, so more values are in use than the trailing note lists.
     */
    var mIsEdit = mutableStateOf("0") // 是否可以编辑 0:是 1:否
    var mCarNo = "" // 车牌号
    var mPickUp = mutableStateOf("0") // 领取方式 0:地址 1：柜领
    var mReceiverName = mutableStateOf("") // 收件人姓名
    var mReceiveTele = mutableStateOf("") // 收件人手机号
    var mProvince = mutableStateOf("") // 收货地址省市区
    var mAddress = mutableStateOf("") // 收货地址
    var mPromiseTime = mutableStateOf("") // 承诺过户时间
    var mPromiseTimeDialog = mutableStateOf(false) // 承诺过户时间弹窗
    var mRemark = mutableStateOf("") // 过户说明
    /**
     * Set to "0" on load when blank; submitData treats "1" as pictures and every other value as
     * video.
     */
    var mPicKind = mutableStateOf("") // 维修资料类型 0：视频 1：图片
    /**
     * Uri.EMPTY stands for no video; submitData compares against it to decide whether a video was
     * chosen.
     */
    var mVideoPath = mutableStateOf(Uri.EMPTY) // 维修视频
    /**
     * Can hold a Uri.EMPTY entry; the submit check and submitPicData both skip that entry.
     */
    var mPicPaths = mutableStateListOf<Uri>() // 维修图片
    var mExpress = mutableStateOf("") // 快递公司
    var mExpressNumber = mutableStateOf("") // 快递单号
    var mExpressPics = mutableStateListOf<Uri>() // 快递照片
    var mTrafficAccidents = mutableStateListOf<Uri>() // 交强险保单截图
    var mCardPicths = mutableStateListOf<Uri>() // 行驶证、购车发票截图
    var mExpressRemark = mutableStateOf("") // 邮寄材料说明


    /** ------------------------------------提交过户流程数据  start --------------------------------------- **/
    var mSubmitLoadingDialog: MutableLiveData<ViewState<TransferApplicationSubmitResponse>> =
        MutableLiveData()
    var mSubmitLoadingProgressText = mutableStateOf("")
    /**
     * Written by cutFiles from the file size before splitting.
     */
    internal var mFileTotalSize = 0.0 //视频上传文件总大小
    /**
     * The piece count from the splitter, or -1 when mCutFile is null.
     */
    internal var mFileTotal = 0 //文件总数
    /**
     * Created anew for each video submission in submitVideo; the chunk helpers read split pieces
     * from it, so it must exist before cutFiles runs.
     */
    internal var mCutFile: FileCutUtils? = null // 分割文件工区类

    /** ------------------------------------提交过户流程数据  end --------------------------------------- **/

    /**
     * 初始化页面
     */
    fun initPageData() {
        // The first list element is used, or an empty bean when the list is null or empty, so
        // every field then falls back to its nullOrBlankReturn default.
        launch(flowObject = AccountService.getApplyTransferCompose(mCarId),
            liveData = mPageViewState, handleSuccessBlock = {
            val vTransferApplicationBean = it.data?.getOrNull(0) ?: TransferApplicationBean()
            mReceiptId = vTransferApplicationBean.id.nullOrBlankReturn()
            mVersionCode = vTransferApplicationBean.versionCode
            mPicKind.value = vTransferApplicationBean.picKind.nullOrBlankReturn("0")
            when (mPicKind.value) {
                "0" -> {
                    // 视频
                    val url = vTransferApplicationBean.picPath
                    // A null or empty path becomes Uri.EMPTY, which submitData reads as no video
                    // chosen.
                    mVideoPath.value = if (url.isNullOrEmpty()) Uri.EMPTY else url.toUri()
                }
                "1" -> {
                    // 图片
                    vTransferApplicationBean.picPath?.split(",")?.forEach { url ->
                        if (url.isNotEmpty()) {
                            // Segments come from splitting the comma-joined path; empty segments,
                            // as from "a,,b", are skipped.
                            mPicPaths.add(url.toUri())
                        }
                    }
                }
            }
            if (mReceiptId.isEmpty()) {
                //  未申请过户
                mIsEdit.value = "0"
                // For a new application a Uri.EMPTY entry is appended after any loaded pictures;
                // it never counts as a real picture on submit.
                mPicPaths.add(Uri.EMPTY)
            } else {
                //  已申请过户 //0:待审核 1:通过 2:不通过
                when (vTransferApplicationBean.status) {
                    // 待审核
                    "0" -> mIsEdit.value = "1"
                    // 通过
                    "1" -> mIsEdit.value = "5"
                    // 不通过
                    "2" -> mIsEdit.value = "2"
                    else -> mIsEdit.value = "3"
                }
            }
            mCarNo = vTransferApplicationBean.carNo.nullOrBlankReturn()
            mPickUp.value = vTransferApplicationBean.pickUp.nullOrBlankReturn("0")
            mReceiverName.value = vTransferApplicationBean.receiverName.nullOrBlankReturn()
            mReceiveTele.value = vTransferApplicationBean.receiverTele.nullOrBlankReturn()
            mProvince.value = vTransferApplicationBean.province.nullOrBlankReturn()
            mAddress.value = vTransferApplicationBean.address.nullOrBlankReturn()
            mPromiseTime.value = vTransferApplicationBean.promiseTime.nullOrBlankReturn()
            mRemark.value = vTransferApplicationBean.remark.nullOrBlankReturn()
            mExpress.value = vTransferApplicationBean.express.nullOrBlankReturn()
            mExpressNumber.value = vTransferApplicationBean.expressNumber.nullOrBlankReturn()
            mExpressPics.addAll(vTransferApplicationBean.expressPic?.split(",")?.map { it.toUri() }
                ?: listOf())
            mTrafficAccidents.addAll(vTransferApplicationBean.trafficAccidents?.split(",")
                ?.map { it.toUri() } ?: listOf())
            mCardPicths.addAll(vTransferApplicationBean.cardPicth?.split(",")?.map { it.toUri() }
                ?: listOf())
            mExpressRemark.value = vTransferApplicationBean.expressRemark.nullOrBlankReturn()
        })
    }

    /**
     * 订阅收货地址事件
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "settingReceivingAddress")
    fun settingReceivingAddress(addressBean: ReceivingAddressListBean) {
        // Runs on the main thread for events tagged settingReceivingAddress; null fields become
        // empty strings, which makes submitData reject the address.
        mReceiverName.value = addressBean.receiverName ?: ""
        mReceiveTele.value = addressBean.receiverPhone ?: ""
        val province = addressBean.province ?: ""
        val city = addressBean.city ?: ""
        val district = addressBean.district ?: ""
        // Parts are joined with dashes even when empty: province "A", city null, district "C"
        // gives "A--C", and all three null give "--", which is not empty and passes the check in
        // submitData.
        mProvince.value = "$province-$city-$district"
        mAddress.value = addressBean.detailAddress ?: ""
    }


    /**
     * 提交数据
     */
    fun submitData() {
        // 校验领取地址
        if (mPickUp.value.isEmpty()) {
            "请选择领取方式".show()
            // Each check shows its message and returns before any request is built, so at most one
            // message appears per call.
            return
        }
        // Recipient fields are required only for delivery to an address ("0"); counter pickup
        // skips them.
        if (mPickUp.value == "0") {
            if (mReceiverName.value.isEmpty() || mReceiveTele.value.isEmpty() || mProvince.value.isEmpty() || mAddress.value.isEmpty()) {
                "收货地址信息不完善，请重新选择收货地址。".show()
                return
            }
        }
        // 校验承诺过户时间
        if (mPromiseTime.value.isEmpty()) {
            "请选择承诺过户时间".show()
            return
        }
        // 校验维修资料
        if (mPicKind.value == "1") {
            // Passes when at least one entry is not Uri.EMPTY; a list holding only the placeholder
            // fails.
            if (mPicPaths.none { it != Uri.EMPTY }) {
                "请添加维修图片".show()
                return
            }
        } else {
            // Any picKind other than "1", including an empty one, requires a video.
            if (mVideoPath.value == Uri.EMPTY) {
                "请添加维修视频".show()
                return
            }
        }
        // Fields common to both branches; picPath is added by the branch helper.
        val body = ArrayMap<String, Any?>()
        body["id"] = mReceiptId  // 过户申请id
        body["carId"] = mCarId  // 车辆id
        body["pickUp"] = mPickUp.value  // 领取方式 0:地址 1：柜领
        body["receiverName"] = mReceiverName.value  // 收件人姓名
        body["receiverTele"] = mReceiveTele.value  // 收件人手机号
        body["province"] = mProvince.value  // 收货地址省市区
        body["address"] = mAddress.value  // 收货地址
        body["promiseTime"] = mPromiseTime.value  // 承诺过户时间
        body["picKind"] = mPicKind.value  // 资料类型
        body["remark"] = mRemark.value  // 过户说明
        // Can be null when the loaded bean had no version; the map's value type allows it.
        body["versionCode"] = mVersionCode  // 版本号

        if (mPicKind.value == "1") {
            // 图片
            submitPicData(body)
        } else {
            // 视频
            submitVideoData(body)
        }
    }

    /**
     * 提交图片
     */
    private fun submitPicData(body: ArrayMap<String, Any?>) {
        // Pictures already on the server go back as URLs in picPath, while local ones are sent as
        // files. Example: [network Uri, content Uri, Uri.EMPTY] gives one URL in picPath and one
        // file in picLocal.
        val picUrls = mPicPaths
            .filter { it.isNetworkUri() }
            .map { it.toHttpUrl() }

        val picLocal = mPicPaths
            .filter { !it.isNetworkUri() && it != Uri.EMPTY }
        // Several URLs are joined with commas, the same format initPageData splits on.
        body["picPath"] = picUrls.joinToString(",")  // 资料路径
        launch(flowObject = AccountService.addApplyTransferPictureCompose(body, picLocal),
            liveData = mSubmitLoadingDialog)
    }

    /**
     * 提交视频
     */
    private fun submitVideoData(body: ArrayMap<String, Any?>) {
        // A network video is sent as its URL; a local video leaves picPath unset and is uploaded
        // only after the form request succeeds.
        if (mVideoPath.value.isNetworkUri()) {
            body["picPath"] = mVideoPath.value.toHttpUrl()  // 资料路径
        }
        launch(flowObject = AccountService.addApplyTransferPictureCompose(body, listOf()),
            liveData = mSubmitLoadingDialog, handleSuccessBlock = {
            // 上传视频文件
            if (!mVideoPath.value.isNetworkUri()) {
                // The response data is taken as the receipt id for the upload; null becomes "".
                submitVideo(it.data ?: "")
            }
        })
    }

    /**
     * 提交视频文件
     */
    private fun submitVideo(
        receiptsId: String // 过户材料ID
    ) {
        // The same cache path is given to the splitter and used as the compression target.
        val filePath = AppUtil.getCacheFilePath(ZXApp.getContext())
        mCutFile = FileCutUtils(filePath)
        compressVideo(
            receiptsId = receiptsId,
            fromUri = mVideoPath.value,
            copyFilePath = mVideoPath.value.getCacheFileAbsolutePath() ?: "",
            toFilePath = filePath
        )
    }

    /** ----------------------------------- 上传视频 service start ---------------------------------- **/
    /**
     * 压缩视频
     */
    private fun compressVideo(
        receiptsId: String, // 过户材料ID
        fromUri: Uri, // 来源文件
        copyFilePath: String, // 需要被压缩文件地址
        toFilePath: String // 压缩后地址
    ) {
        // The display name comes from the document provider; if the Uri resolves to nothing the
        // name is empty.
        val uriFile = DocumentFile.fromSingleUri(ZXApp.getContext(), fromUri)
        val uriFileName = uriFile?.name ?: ""
        ViewUtils.compressVideo(
            copyFilePath,
            toFilePath,
            uriFileName,
            {
                // The percentage reported by the compressor is shown as the loading dialog text.
                mSubmitLoadingProgressText.value = "已压缩 $it%"
            },
            {}
        )
    }

    /**
     * 分割视频
     */
    private fun cutFiles(
        receiptsId: String, // 过户材料ID
        targetFilePath: String, // 文件路径
        flag: Int,
        fileName: String // 文件名称
    ) {
        // Runs on viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            flow {
                mFileTotalSize = ZXFileUtil.getFileOrFilesSize(targetFilePath, 1)
                // 按 2MB 分割
                emit(mCutFile?.getSplitFile(File(targetFilePath), 2097152L) ?: -1)
            }.onEach {
                // Stores the piece count, then starts uploading from piece index 0.
                mFileTotal = it
                updateFile(
                    receiptsId = receiptsId,
                    flag = flag,
                    fileTotal = it,
                    fileNum = 0,
                    fileName = fileName
                )
            }.catch {
                // Catches exceptions thrown while measuring or splitting, or in the synchronous
                // part of onEach, and falls back to one whole-file upload; failures inside the
                // coroutine that updateFile launches are not caught here.
                updateFileAfterCutError(
                    receiptsId = receiptsId, // 过户材料ID
                    flag = flag,
                    fileName = fileName,
                    file = File(targetFilePath)
                )
            }.collect()
        }
    }

    /**
     * 分步骤上传文件
     */
    private fun updateFile(
        receiptsId: String, // 过户材料ID
        flag: Int,
        fileTotal: Int, // 文件总数
        fileNum: Int,  // 文件编号
        fileName: String  // 文件名称
    ) {
        viewModelScope.launch {
            // The piece list is read again on each call; fileNum must be below its size or the
            // indexing below throws.
            val littleFiles = mCutFile?.getLittleFiles() ?: arrayListOf()
            AccountService.addApplyTransferFile(
                receiptsId = receiptsId,
                fileTotal = fileTotal,
                fileNum = fileNum,
                fileName = fileName,
                file = littleFiles[fileNum],
                onUIProgressListener = { progress ->
                    val currentSize = progress.currentSize
                    val totalSize = mFileTotalSize
                }
            ).onEach {
                // The next piece starts only after the current one succeeds: with fileTotal 3 the
                // calls run with fileNum 0, 1 and 2, then stop. A failure shows the message and
                // ends the chain with no retry.
                if (fileNum + 1 < fileTotal) {
                    updateFile(
                        receiptsId = receiptsId, // 过户材料ID
                        flag = flag,
                        fileTotal = fileTotal, // 文件总数
                        fileNum = fileNum + 1,  // 文件编号
                        fileName = fileName  // 文件名称
                    )
                }
            }.catch {
                "视频上传失败，请重试".show()
            }.collect()
        }
    }

    /**
     *  分割失败后上传整个文件
     */
    private fun updateFileAfterCutError(
        receiptsId: String, // 过户材料ID
        flag: Int,
        fileName: String, // 文件名称
        file: File
    ) {
        viewModelScope.launch {
            // Sends the unsplit file as a single piece: fileTotal 1, fileNum 0.
            AccountService.addApplyTransferFile(
                receiptsId = receiptsId,
                fileTotal = 1,
                fileNum = 0,
                fileName = fileName,
                file = file,
                onUIProgressListener = { }
            ).onEach {

            }.catch {
                "视频上传失败，请重试".show()
            }.collect()
        }
    }


}
