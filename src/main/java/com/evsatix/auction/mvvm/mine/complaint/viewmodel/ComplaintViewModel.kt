/*
 * Submits a complaint, with or without a video, and loads complaint details. When a video Uri is
 * attached, the video is copied to outFilePath on the IO dispatcher. It is then compressed by
 * ViewUtils, and the compressed output path is sent with the request through
 * ComplaintService.save. Without a video, the save runs directly with an empty path. The save's
 * loading, success and failure states are keyed by String, while getDetail reports under
 * ComplaintResponse.
 */
package com.evsatix.auction.mvvm.mine.complaint.viewmodel

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import com.renmetor.base.util.FileUtil
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.exception.AuctionException
import com.evsatix.auction.mode.request.ComplaintRequest
import com.evsatix.auction.mode.response.ComplaintResponse
import com.evsatix.auction.mode.service.ComplaintService
import com.evsatix.auction.tool.ViewUtils
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ComplaintViewModel : BaseViewModel() {

    fun save(request: ComplaintRequest, outFilePath: String) {
        // Uri.EMPTY means no video was attached; passing "" to saveData also skips its size check.
        if (request.videoMultipartFile == Uri.EMPTY) {
            saveData(request, "")
            return
        }
        copyFile(request, outFilePath)
    }

    private fun copyFile(request: ComplaintRequest, outFilePath: String) {
        viewModelScope.launch {
            setLoading(String::class.java, udf1 = "正在提交")
            flow {
                val file = FileUtil.copyFile(request.videoMultipartFile, outFilePath)
                // A null copy result becomes an AuctionException with code -999, which the catch
                // below turns into a failure state.
                if (file == null) {
                    throw AuctionException(-999, "上传失败")
                } else {
                    emit(file.absolutePath)
                }
            }.flowOn(Dispatchers.IO)
                .onEach {
                    // flowOn only moves the upstream copy to IO, so compressVideo is started from
                    // the collecting coroutine.
                    compressVideo(request, it, outFilePath)
                }
                .catch {
                    setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }

    private fun compressVideo(request: ComplaintRequest, copyFilePath: String, toFilePath: String) {
        val file = DocumentFile.fromSingleUri(ZXApp.getContext(), request.videoMultipartFile)
        // The source document's name is passed along, or "" if it can't be resolved. The first
        // lambda reports progress as an Int and the second receives the output path to save.
        ViewUtils.compressVideo(copyFilePath, toFilePath, file?.name ?: "", {
            postLoading(Int::class.java, udf1 = it)
        }) {
            saveData(request, it)
        }
    }

    private fun saveData(request: ComplaintRequest, videoPath: String) {
        viewModelScope.launch {
            // Only a non-empty path is measured; if the size reported for unit 3 exceeds 200, the
            // request is never sent.
            if (videoPath.isNotEmpty() && ZXFileUtil.getFileOrFilesSize(videoPath, 3) > 200) {
                setFailed(String::class.java, -999, "视频超过200M，请重新上传")
                return@launch
            }
            ComplaintService.save(request, videoPath)
                .onStart {
                    setLoading(String::class.java, udf1 = "正在提交")
                }
                .onEach {
                    setSuccess(String::class.java, it)
                }.catch {
                    setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }

    fun getDetail(id: String) {
        viewModelScope.launch {
            ComplaintService.getDetail(id).onEach {
                setSuccess(ComplaintResponse::class.java, it)
            }.catch {
                setFailed(ComplaintResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    /**
     * Calls the ViewUtils FFmpeg cleanup when the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        ViewUtils.cleanRxFFmpegInvoke()
    }
}
