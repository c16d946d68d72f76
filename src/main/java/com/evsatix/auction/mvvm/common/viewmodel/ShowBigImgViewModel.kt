/*
 * Downloads an image URL through Android10PictureFactory inside viewModelScope and reports each
 * stage through setLoading, setSuccess and setFailed, all keyed by String. Each savePic call
 * starts its own coroutine, which is cancelled along with the scope.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.tool.Android10PictureFactory
import com.zx.zxutils.ZXApp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class ShowBigImgViewModel : BaseViewModel() {

    /**
     * 保存图片
     */
    fun savePic(path: String) {
        viewModelScope.launch {
            setLoading(String::class.java)
            // This directory only builds the path text reported on success; if it is null, that
            // text begins with "null".
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val absolutePath = picturesDir?.absolutePath
            // The current time in milliseconds becomes the file name, so a value of 1000 gives
            // 1000.jpg.
            val photoName = "${System.currentTimeMillis()}.jpg"
            RxHttp.get(path)
                .setAssemblyEnabled(false)
                .toDownloadFlow(
                    Android10PictureFactory(
                        context = ZXApp.getContext(),
                        fileName = photoName
                    )
                )
                .onEach {
                    // Runs once for each value the download flow emits and reports a path made of
                    // the pictures directory, a YiZhong folder and the generated name.
                    setSuccess(String::class.java, "${absolutePath}/YiZhong/${photoName}")
                }
                .catch {
                    // catch absorbs any download or write error, so collect ends normally and the
                    // caller sees only code -1 with a fixed message.
                    setFailed(String::class.java, -1, "保存失败")
                }
                .collect()

        }
    }
}
