/*
 * Drives the transfer-application screen: it loads an existing application, submits the form, and
 * when the first local document has a scheme it compresses that video, splits it into 2 MB pieces
 * and uploads them one at a time, showing progress through setLoading. Each stage starts the next
 * from its flow's onEach, so the receipt id returned by the submission is passed down to every
 * upload. addApplyTransfer has to run first because it creates mCutFile, which splitting and
 * uploading read. onCleared stops compression and deletes the pieces.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import com.renmetor.base.extend.cacheFileAbsolutePath
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import com.evsatix.auction.tool.FileCutUtils
import com.evsatix.auction.tool.ViewUtils
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXFileUtil
import com.zx.zxutils.util.ZXLogUtil
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ApplyTransferViewModel : BaseViewModel() {
    /**
     * Reports through the list success or failure states keyed by ApplyTransferBean, not the
     * flag-based states the submit methods use.
     */
    fun getApplyTransfer(carId: String) {
        viewModelScope.launch {
            AccountService.getApplyTransfer(carId).onEach {
                setListSuccess(ApplyTransferBean::class.java, it)
            }.catch {
                setListFailed(ApplyTransferBean::class.java, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    // 提交相关资料，资料列表的第一项作为视频 videoUri
    fun addApplyTransfer(
        request: ApplyTransferRequest, flag: Int, outFilePath: String
    ) {
        // Set before anything else so that cutFiles and updateFile, which run later from
        // callbacks, find a splitter writing into outFilePath.
        mCutFile = FileCutUtils(outFilePath)
        // An empty list gives Uri.EMPTY, whose scheme is empty, so the submission then finishes
        // without any video upload.
        val videoUri = if (request.documentLocalList.isEmpty()) Uri.EMPTY else request.documentLocalList[0] as Uri
        ZXLogUtil.loge(videoUri.cacheFileAbsolutePath.toString())
        viewModelScope.launch {
            setLoading(String::class.java, flag, false, "正在提交")
            AccountService.addApplyTransfer(request).onEach {
                // 调用视频压缩
                if (videoUri.scheme.isNullOrEmpty()) {
                    setSuccess(String::class.java, flag, it)
                } else {
                    // The emitted value is the receipt id; success is reported only after the last
                    // piece is uploaded.
                    compressVideo(it, videoUri, videoUri.cacheFileAbsolutePath ?: "", outFilePath, flag)
                }
            }.catch {
                setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    // 补充相关资料
    fun addApplyTransferPicture(request: ApplyTransferRequest, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag, false, "正在提交")
            AccountService.addApplyTransferPicture(request).onEach {
                setSuccess(String::class.java, flag, it)
            }.catch {
                setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    // 视频压缩
    private fun compressVideo(receiptsId: String, fromUri: Uri, copyFilePath: String, toFilePath: String, flag: Int) {
        val documentFile = DocumentFile.fromSingleUri(ZXApp.getContext(), fromUri)
        val fileName = documentFile?.name ?: ""
        ViewUtils.compressVideo(copyFilePath, toFilePath, fileName, {
            // Compression progress is posted as an Int state with no flag, separate from the
            // submit flag's String states.
            postLoading(Int::class.java, null, false, it)
        }) { cutFiles(receiptsId, it, flag, fileName) }
    }

    // 文件拆分，为了上传可以分片
    private var mCutFile: FileCutUtils? = null
    private var mFileTotal = 0
    private var mFileTotalSize = 0.0
    private fun cutFiles(receiptsId: String, targetFilePath: String, flag: Int, fileName: String) {
        viewModelScope.launch {
            flow {
                // Stored for updateFile, which uses it as the denominator of the upload
                // percentage.
                mFileTotalSize = ZXFileUtil.getFileOrFilesSize(targetFilePath, 1).toDouble()
                // The piece size is 1024 * 1024 * 2 = 2,097,152 bytes; a null splitter yields -1.
                val fileTotal = mCutFile?.getSplitFile(File(targetFilePath), 1024 * 1024 * 2L) ?: -1
                emit(fileTotal)
            }.onEach {
                mFileTotal = it
                updateFile(receiptsId, flag, mFileTotal, 0, fileName)
            }.catch {
                // 拆分失败上传原文件
                updateFileAfterCutError(receiptsId, flag, fileName, File(targetFilePath))
            }.collect()
        }
    }

    /**
     * Uploads the piece at index fileNum (zero-based), then calls itself for the next one, so only
     * one piece is in flight at a time.
     */
    private fun updateFile(receiptsId: String, flag: Int, fileTotal: Int, fileNum: Int, fileName: String) {
        viewModelScope.launch {
            // 上传文件
            val littleFile = mCutFile?.getLittleFiles() ?: ArrayList()
            AccountService.addApplyTransferFile(receiptsId, fileTotal, fileNum, fileName, littleFile[fileNum]) {
                // Bytes sent so far counts every earlier piece as full: for index 2 with 500,000
                // bytes sent, 2 × 2,097,152 + 500,000 = 4,694,304, which gives 46% of a 10,000,000
                // total.
                val currentSize = fileNum * 1024 * 1024 * 2L + it.currentSize
                val progress = (currentSize * 100 / mFileTotalSize).toInt()
                // A negative percentage is shown as 0.
                setLoading(String::class.java, flag, false, "正在提交${if (progress < 0) 0 else progress}%")
            }.onEach {
                // With fileTotal 3, pieces 0, 1 and 2 are sent, and success is set once piece 2
                // finishes because 2 + 1 >= 3.
                if (fileNum + 1 >= fileTotal) {
                    setSuccess(String::class.java, flag, it)
                } else {
                    updateFile(receiptsId, flag, fileTotal, fileNum + 1, fileName)
                }
            }.catch {
                setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    // 若拆分失败则上传原文件
    private fun updateFileAfterCutError(receiptsId: String, flag: Int, fileName: String, file: File) {
        viewModelScope.launch {
            setLoading(String::class.java, flag, false, "正在上传0%")
            // Sent as a single piece, total 1 and index 0, and the upload's own progress value is
            // shown.
            AccountService.addApplyTransferFile(receiptsId, 1, 0, fileName, file) {
                setLoading(String::class.java, flag, false, "正在上传${it.progress}%")
            }.onEach {
                setSuccess(String::class.java, flag, it)
            }.catch {
                setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    override fun onCleared() {
        // Compression is stopped before the split pieces are deleted, and both happen before the
        // base class cleans up.
        ViewUtils.cleanRxFFmpegInvoke()
        mCutFile?.deleLittleList()
        super.onCleared()
    }

}
