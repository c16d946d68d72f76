// Stands in for RxHttp's coroutine calls in package rxhttp (library not served): toAwait/toParser,
// toFlow (with upload progress), map, asFlow, startDelay, awaitResult, onEachProgress and toDownloadFlow, on OkHttp.
package rxhttp

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.utils.javaTypeOf

/** The request runs, and [parser] reads its response, each time the result is awaited. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use { parser.onParse(it) } }
                result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = toAwait(parser)

/** The body read as T by Gson, with no envelope. */
inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SimpleParser<T>(javaTypeOf<T>()))

/**
 * Cold: the request runs on each collection and emits the one parsed result; onProgress also
 * reports the upload of a request with a body.
 */
fun <T> CallFactory.toFlow(parser: Parser<T>): ProgressFlow<T> = ProgressFlow { report ->
    if (this is BodyParamFactory) {
        param.setProgressCallback { progress, currentSize, totalSize -> report(Progress(progress, currentSize, totalSize)) }
    }
    toAwait(parser).await()
}

/** The body read as T by Gson, with no envelope. */
inline fun <reified T> CallFactory.toFlow(): ProgressFlow<T> = toFlow(SimpleParser<T>(javaTypeOf<T>()))

fun <T, R> Await<T>.map(transform: suspend (T) -> R): Await<R> = object : Await<R> {
    override suspend fun await(): R = transform(this@map.await())
}

fun <T> Await<T>.asFlow(): Flow<T> = flow { emit(await()) }

/** The request starts [delay] ms after it is awaited. */
fun <T> Await<T>.startDelay(delay: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        delay(delay)
        return this@startDelay.await()
    }
}

/** The result, or the failure as a value. */
suspend fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }

/** Hands each progress item to [progress] and emits only the result. */
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> =
    transform {
        @Suppress("UNCHECKED_CAST")
        if (it.hasResult) emit(it.result as T) else progress(it)
    }

/**
 * The result of one request (an upload, a download) as a Flow; [onProgress] gives the same Flow
 * that also reports the request's progress, in the collector's context.
 */
class ProgressFlow<T> internal constructor(
    private val request: suspend (report: (Progress) -> Unit) -> T,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(request {})
    }

    fun onProgress(progress: suspend (Progress) -> Unit): Flow<T> = channelFlow<ProgressT<T>> {
        send(ProgressT(request { trySend(ProgressT(it.progress, it.currentSize, it.totalSize)) }))
    }.onEachProgress(progress)
}

/** Downloads the body to the file [destPath] (appending to what it holds with [append]). */
fun CallFactory.toDownloadFlow(destPath: String, append: Boolean = false): ProgressFlow<String> =
    ProgressFlow { report -> withContext(Dispatchers.IO) {
        val file = File(destPath)
        file.parentFile?.mkdirs()
        val offset = if (append) file.length() else 0L
        download(offset, { append, _ -> FileOutputStream(file, append) }, report)
        destPath
    } }

/** Downloads the body to the content [uri] (appending to what it holds with [append]). */
fun CallFactory.toDownloadFlow(context: Context, uri: Uri, append: Boolean = false): ProgressFlow<Uri> =
    ProgressFlow { report -> withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val offset = if (append) resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L else 0L
        download(offset, { append, _ -> resolver.openOutputStream(uri, if (append) "wa" else "wt") ?: throw IOException("cannot write $uri") }, report)
        uri
    } }

/** Downloads the body to the Uri that [uriFactory] makes for the response. */
fun CallFactory.toDownloadFlow(uriFactory: UriFactory): ProgressFlow<Uri> =
    ProgressFlow { report -> withContext(Dispatchers.IO) {
        lateinit var uri: Uri
        download(0L, { _, response ->
            uri = uriFactory.insert(response)
            uriFactory.context.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("cannot write $uri")
        }, report)
        uri
    } }

/**
 * Runs the request (asking only for the bytes after [offset] when it is above 0) and copies the
 * body to the stream [open] gives, reporting each whole percent.
 */
private fun CallFactory.download(
    offset: Long,
    open: (append: Boolean, response: Response) -> OutputStream,
    report: (Progress) -> Unit,
) {
    var call = newCall()
    if (offset > 0) {
        call = RxHttpPlugins.getOkHttpClient()
            .newCall(call.request().newBuilder().header("Range", "bytes=$offset-").build())
    }
    val response = call.execute()
    response.use {
        if (!it.isSuccessful) throw HttpStatusCodeException(it)
        val append = offset > 0 && it.code == 206
        val body = it.body ?: throw IOException("empty body: ${it.request.url}")
        val start = if (append) offset else 0L
        val total = if (body.contentLength() >= 0) start + body.contentLength() else -1L
        var done = start
        var lastProgress = -1
        open(append, it).use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                    done += read
                    val progress = if (total > 0) (done * 100 / total).toInt() else 0
                    if (progress > lastProgress) {
                        lastProgress = progress
                        report(Progress(progress, done, total))
                    }
                }
            }
        }
    }
}
