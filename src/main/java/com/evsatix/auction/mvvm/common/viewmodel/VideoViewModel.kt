/*
 * Downloads a video from a URL into a timestamp-named .mp4 through Android10VideoFactory, and
 * reports loading, progress, success or failure through the BaseViewModel setters, all keyed by
 * String::class.java.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.tool.Android10VideoFactory
import com.zx.zxutils.ZXApp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class VideoViewModel:BaseViewModel() {
    fun saveVideo(path: String) {
        viewModelScope.launch {

            // Loading is signalled before any network work, so the UI reacts at once.
            setLoading(String::class.java)
            val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)?.absolutePath
            val outPutVideoName = "${System.currentTimeMillis()}.mp4"

            RxHttp.get(path)
                .toDownloadFlow(
                    Android10VideoFactory(ZXApp.getContext(), outPutVideoName)
                )
                .onProgress { p ->
                    setLoading(String::class.java, null, false, p.progress)
                }
                .onEach {
                    // The reported path is composed from the public Pictures directory and a
                    // YiZhong folder rather than taken from the factory.
                    setSuccess(String::class.java, "$dirPath/YiZhong/$outPutVideoName")
                }
                .catch {
                    // Any download error ends the flow here and is reported with code -1.
                    setFailed(String::class.java, -1, "保存失败")
                }
                .collect()
        }
    }
}
