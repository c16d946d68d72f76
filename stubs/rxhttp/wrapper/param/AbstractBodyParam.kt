// Stands in for RxHttp's rxhttp.wrapper.param.AbstractBodyParam (library not served): a request
// with a body, whose upload progress can be reported.
package rxhttp.wrapper.param

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

abstract class AbstractBodyParam<P : AbstractBodyParam<P>>(url: String, method: Method) :
    Param<P>(url, method) {

    private var progressCallback: ((progress: Int, currentSize: Long, totalSize: Long) -> Unit)? = null

    /** Called while the body is written: percent (0..100), bytes written, bytes in all (-1 if unknown). */
    fun setProgressCallback(callback: (progress: Int, currentSize: Long, totalSize: Long) -> Unit): P {
        progressCallback = callback
        return self()
    }

    abstract fun getRequestBody(): RequestBody

    override fun buildBody(): RequestBody {
        val body = getRequestBody()
        val callback = progressCallback ?: return body
        return ProgressRequestBody(body, callback)
    }
}

private class ProgressRequestBody(
    private val body: RequestBody,
    private val callback: (Int, Long, Long) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastProgress = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: okio.Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                val progress = if (total > 0) (written * 100 / total).toInt() else 0
                if (progress > lastProgress) {
                    lastProgress = progress
                    callback(progress, written, total)
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
