// Stands in for RxHttp's rxhttp.wrapper.entity.Progress and ProgressT (library not served): the
// state of an upload or download (percent, bytes done, bytes in all); a ProgressT may instead
// carry the finished request's result.
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

class ProgressT<T> private constructor(
    progress: Int, currentSize: Long, totalSize: Long,
    val result: T?, internal val hasResult: Boolean,
) : Progress(progress, currentSize, totalSize) {
    constructor(progress: Int, currentSize: Long, totalSize: Long) :
        this(progress, currentSize, totalSize, null, false)

    constructor(result: T) : this(100, -1, -1, result, true)
}
