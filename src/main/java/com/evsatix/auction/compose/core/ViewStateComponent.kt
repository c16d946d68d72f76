/*
 * Shows one of several views for a screen area depending on the current ViewState from a LiveData,
 * and optionally forwards the host lifecycle to a ComposeLifeCycleListener. When a listener is
 * given, a DisposableEffect keyed on Unit adds a lifecycle observer when the composable enters
 * composition and removes it when it leaves. The state is then observed and matched by subtype.
 * Loading, empty, fail and error each use the caller's composable when one is given, and otherwise
 * fall back to a default view with the retry blocks. getErrorMessagePair turns an exception into
 * the message and icon shown for the error state.
 */
package com.evsatix.auction.compose.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.livedata.observeAsState
import com.google.gson.JsonParseException
import com.evsatix.auction.R
import com.evsatix.auction.compose.mode.exception.CustomException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * 描述：统一的状态组件的集合
 */
@Composable
fun <T> ViewStateComponent(
    modifier: Modifier = Modifier,
    viewStateLiveData: LiveData<ViewState<T>>?,
    lifeCycleListener: ComposeLifeCycleListener? = null,
    loadDataBlock: (() -> Unit)? = null, //初始化请求接口或者初始化数据的方法
    specialRetryBlock: (() -> Unit)? = null,//特俗重新加载入口
    viewStateComponentModifier: Modifier = Modifier.fillMaxSize(),//可以在这里控制大小，也可以在外层控制
    viewStateContentAlignment: Alignment = Alignment.Center,
    customLoadingComponent:@Composable (() -> Unit)? = null,//自定义加载动画
    customEmptyComponent: @Composable (() -> Unit)? = null,//自定义无数据时UI
    customFailComponent: @Composable ((text:String) -> Unit)? = null,//自定义失败时UI
    customErrorComponent: @Composable ((pair:Pair<String, Int>) -> Unit)? = null,//自定义异常时UI
    contentView: @Composable BoxScope.(T) -> Unit //多状态的内容(此方法不可以为空)
) {
    lifeCycleListener?.let { listener ->
        val lifeCycleOwner = LocalLifecycleOwner.current
        // The key is Unit, so the effect runs only once for each entry into composition. A new
        // listener or lifecycle owner passed on recomposition is not picked up until the
        // composable leaves composition and enters it again.
        DisposableEffect(Unit) {
            // onEnterCompose runs before the observer is added. An observer added to a lifecycle
            // that is already started gets the earlier events replayed, so onCreate, onStart and
            // onResume may run right after this call.
            listener.onEnterCompose(lifeCycleOwner)
            val eventObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> listener.onCreate(lifeCycleOwner)
                    Lifecycle.Event.ON_START -> listener.onStart(lifeCycleOwner)
                    Lifecycle.Event.ON_RESUME -> listener.onResume(lifeCycleOwner)
                    Lifecycle.Event.ON_PAUSE -> listener.onPause(lifeCycleOwner)
                    Lifecycle.Event.ON_STOP -> listener.onStop(lifeCycleOwner)
                    Lifecycle.Event.ON_DESTROY -> listener.onDestroy(lifeCycleOwner)
                    else -> Unit
                }
            }
            lifeCycleOwner.lifecycle.addObserver(eventObserver)
            onDispose {
                // onExitCompose runs while the observer is still attached, and only then is the
                // observer removed.
                listener.onExitCompose(lifeCycleOwner)
                lifeCycleOwner.lifecycle.removeObserver(eventObserver)
            }
        }
    }
    // When the LiveData is null, only the lifecycle forwarding above is active and nothing is
    // drawn.
    viewStateLiveData?.let {
        // The state is null until the LiveData first emits. A null state falls to the else branch,
        // so loadDataBlock runs on each composition that still sees no state.
        val currentState by viewStateLiveData.observeAsState()
        // The outer box takes the caller's modifier at full width. The default state views use
        // viewStateComponentModifier instead, which fills the whole size unless the caller changes
        // it.
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                //根据当前的状态展示不同的内容
                when (val state = currentState) {
                    is ViewState.Loading -> if (customLoadingComponent != null) {
                        customLoadingComponent()
                    } else {
                        Box(
                            modifier = viewStateComponentModifier,
                            contentAlignment = viewStateContentAlignment
                        ) {
                            Loading()
                        }
                    }
                    is ViewState.Success -> contentView(state.data!!)
                    is ViewState.Empty -> if (customEmptyComponent != null) {
                        customEmptyComponent()
                    } else {
                        NoSuccessComponent(modifier = viewStateComponentModifier, loadDataBlock, specialRetryBlock, viewStateContentAlignment)
                    }
                    is ViewState.Fail -> {
                        state.errorCode
                        if (customFailComponent != null) {
                            customFailComponent(state.errorMsg)
                        } else {
                            NoSuccessComponent(
                                modifier = viewStateComponentModifier,
                                loadDataBlock,
                                specialRetryBlock,
                                viewStateContentAlignment,
                                text = state.errorMsg
                            )
                        }
                    }
                    is ViewState.Error -> if (customErrorComponent != null) {
                        // The custom error view gets the whole pair, with the message first and
                        // the icon resource id second.
                        customErrorComponent(getErrorMessagePair(state.exception))
                    } else {
                        val pair = getErrorMessagePair(state.exception)
                        // The pair is passed positionally in swapped order, icon first and message
                        // second.
                        NoSuccessComponent(modifier = viewStateComponentModifier, loadDataBlock, specialRetryBlock, viewStateContentAlignment, pair.second, pair.first)
                    }
                    else -> loadDataBlock?.invoke()
                }
        }
    }
}
/**
 * Matches the exception by type, in the order listed, and returns the first hit. Every branch
 * returns the same icon, so only the message changes. For example, an UnknownHostException gives
 * the network-failure text, and a CustomException with a null message gives an empty string.
 */
fun getErrorMessagePair(exception: Throwable): Pair<String,Int> {
    val icon = R.mipmap.icon_no_data
    return when (exception) {
        is ConnectException -> Pair("网络连接不给力，请稍后重试", icon)
        is UnknownHostException -> Pair("网络连接失败", icon)
        is SocketTimeoutException, is TimeoutException -> Pair("连接超时", icon)
        is JsonParseException -> Pair("数据解析失败", icon)
        is HttpStatusCodeException -> Pair("无法连接服务器，请稍后重试", icon)
        is CustomException -> Pair(exception.message?:"", icon)
        else -> Pair("未知错误", icon)
    }
}

/**
 * Both functions would compile to a static method with one Throwable parameter in the same file
 * class. The separate JVM name keeps their signatures from clashing.
 */
@JvmName("errorMessagePair")
fun Throwable.getErrorMessagePair(): Pair<String, Int> = getErrorMessagePair(this)
