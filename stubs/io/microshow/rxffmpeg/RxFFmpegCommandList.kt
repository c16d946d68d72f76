// Stands in for RxFFmpeg's RxFFmpegCommandList (io.microshow.rxffmpeg): collects an FFmpeg command's arguments
// in order.
package io.microshow.rxffmpeg

class RxFFmpegCommandList : ArrayList<String>() {
    fun append(argument: String) = apply { add(argument) }
    fun build(): Array<String> = toTypedArray()
}
