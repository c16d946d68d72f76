/*
 * Adds extension functions that turn RxHttp requests into parsed results: a blocking call, an
 * Await, a single-value Flow, or a Flow that carries upload progress before the result. Each typed
 * variant wraps T in an empty anonymous parser subclass, so the reified type stays in its generic
 * supertype. Progress variants register a callback on the request param inside a channelFlow, then
 * await the result and send it as the last element.
 */
package rxhttp.wrapper.param

import com.evsatix.auction.config.ResponseParse
import com.evsatix.auction.config.ResponseParseNoLogin
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser

/**
 * Blocks the calling thread until the response is parsed; execute may throw IOException.
 */
@Throws(IOException::class)
inline fun <reified T> RxHttp<*, *>.executeClass(): T = execute(object : SimpleParser<T>() {})

inline fun <reified T> CallFactory.toResponse(): Await<T> = toParser(object : ResponseParse<T>() {})

inline fun <reified T> BodyParamFactory.toFlowResponse(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    val listener = toResponse<T>()
    // Progress and the result share one ProgressT stream; the callback is registered before await
    // so that events during the upload reach the channel.
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        // With DROP_OLDEST, trySend always succeeds and the newest element is kept; at capacity 1
        // a slow collector sees only the latest progress, while the result is kept because it is
        // sent last.
        trySend(ProgressT(listener.await()))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
        .onEachProgress(progress)
}

/**
 * Builds the same stream without onEachProgress, so the collector receives both the progress
 * elements and the result element.
 */
inline fun <reified T> BodyParamFactory.toFlowResponseProgress(capacity: Int = 1): Flow<ProgressT<T>> {
    val listener = toResponse<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        trySend(ProgressT(listener.await()))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> CallFactory.toResponseNoLogin(): Await<T> =
    toParser(object : ResponseParseNoLogin<T>() {})

inline fun <reified T> BodyParamFactory.toFlowResponseNoLogin(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    // Mirrors toFlowResponse; only the parser, ResponseParseNoLogin, differs.
    val listener = toResponseNoLogin<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        trySend(ProgressT(listener.await()))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
        .onEachProgress(progress)
}

inline fun <reified T> BodyParamFactory.toFlowResponseNoLoginProgress(capacity: Int = 1): Flow<ProgressT<T>> {
    val listener = toResponseNoLogin<T>()
    return channelFlow<ProgressT<T>> {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        trySend(ProgressT(listener.await()))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

@Throws(IOException::class)
inline fun <reified T> RxHttp<*, *>.executeList(): List<T> = execute(object : SimpleParser<List<T>>() {})

inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> {
    // The Await is built when this is called, but await runs each time the flow is collected, and
    // each collection emits one value.
    val listener = toResponse<T>()
    return flow {
        emit(listener.await())
    }
}

inline fun <reified T> CallFactory.toFlowResponseNoLogin(): Flow<T> {
    val listener = toResponseNoLogin<T>()
    return flow {
        emit(listener.await())
    }
}

@Deprecated(
    message = "please use 'toFlow(progressCallback)' instead",
    level = DeprecationLevel.ERROR
)
fun <P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>> RxHttpAbstractBodyParam<P, R>.upload(
    coroutine: CoroutineScope,
    progressCallback: suspend (Progress) -> Unit,
): R {
    // Each progress event launches a separate coroutine in the given scope, so callbacks run apart
    // from the upload; the same instance is returned, cast to R, for chaining.
    param.setProgressCallback { progress, currentSize, totalSize ->
        coroutine.launch {
            progressCallback(Progress(progress, currentSize, totalSize))
        }
    }
    return this as R
}
