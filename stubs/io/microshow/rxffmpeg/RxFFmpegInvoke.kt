// Stands in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg): no FFmpeg runs here, so every command ends in
// onError and nothing is left to stop or release.
package io.microshow.rxffmpeg

class RxFFmpegInvoke private constructor() {

    interface IFFmpegListener {
        fun onFinish()
        fun onProgress(progress: Int, progressTime: Long)
        fun onCancel()
        fun onError(message: String)
    }

    fun runCommandAsync(command: Array<String>, listener: IFFmpegListener) {
        listener.onError("FFmpeg is not available")
    }

    fun exit() {}

    fun onDestroy() {}

    companion object {
        private val instance = RxFFmpegInvoke()

        @JvmStatic
        fun getInstance() = instance
    }
}
