/*
 * Picks what to draw for a ViewState inside a full-width centered Box: a loading indicator, the
 * caller's content on success, or a placeholder for the empty, fail and error states. Each
 * non-success state uses the caller's custom composable when one is given, and otherwise falls
 * back to a default built from the shared viewStateComponentModifier and
 * viewStateContentAlignment. loadDataBlock and specialRetryBlock are passed on to
 * NoSuccessComponent. loadDataBlock is also called directly when the state matches none of the
 * listed cases.
 */
package com.evsatix.auction.compose.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * description: 视图状态组价
 */
@Composable
fun <T> BaseViewStateComponent(
    modifier: Modifier = Modifier,
    viewState: ViewState<T>, //页面视图状态
    loadDataBlock: (() -> Unit)? = null,//加载数据的基础逻辑
    specialRetryBlock: (() -> Unit)? = null,
    /**
     * 视图状态组件的mmodifier
     * Box的属性，可以根据我们的需要灵活使用
     */
    viewStateComponentModifier: Modifier = Modifier.fillMaxSize(),

    /**
     * 视图状态组件的位置
     */
    viewStateContentAlignment: Alignment = Alignment.Center,

    /**
     * 自定义loading
     */
    customLoadingComponent: (@Composable () -> Unit)? = null,

    /**
     * 自定义Empty
     */
    customEmptyComponent: (@Composable () -> Unit)? = null,

    /**
     * 自定义Fail
     */
    customFailComponent: (
        @Composable
        (errorMsg: String?) -> Unit
    )? = null,

    /**
     * 自定义Error
     */
    customErrorComponent: (
        @Composable
        (pair: Pair<String?, Int?>) -> Unit
    )? = null,

    /**
     * 数据加载成功显示具体视图
     */
    contentView: @Composable BoxScope.(T?) -> Unit
) {

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

        //页面视图状态
        when (viewState) {
            is ViewState.Loading -> {
                // A non-null custom block returns Unit, so the elvis fallback runs only when
                // customLoadingComponent is null; the empty, fail and error branches follow the
                // same pattern.
                customLoadingComponent?.invoke() ?: Box(
                    modifier = viewStateComponentModifier,
                    contentAlignment = viewStateContentAlignment
                ) {
                    Loading()
                }
            }

            is ViewState.Success -> {
                // data must be non-null in this state, because the !! throws a
                // NullPointerException otherwise.
                contentView(viewState.data!!)
            }

            is ViewState.Empty -> {
                customEmptyComponent?.invoke() ?: NoSuccessComponent(
                    viewStateComponentModifier, loadDataBlock, specialRetryBlock, viewStateContentAlignment
                )
            }

            is ViewState.Fail -> {
                viewState.errorCode
                // The same errorMsg goes to the custom block or becomes the default component's
                // text.
                customFailComponent?.invoke(viewState.errorMsg) ?: NoSuccessComponent(
                    viewStateComponentModifier,
                    loadDataBlock,
                    specialRetryBlock,
                    viewStateContentAlignment,
                    text = viewState.errorMsg
                )
            }

            is ViewState.Error -> {
                // The second value of the pair is passed to the default as iconResId, and the
                // first as its text.
                customErrorComponent?.invoke(getErrorMessagePair(viewState.exception)) ?: run {
                    val (errorMsg, errorCode) = getErrorMessagePair(viewState.exception)
                    NoSuccessComponent(
                        viewStateComponentModifier,
                        loadDataBlock,
                        specialRetryBlock,
                        viewStateContentAlignment,
                        iconResId = errorCode,
                        text = errorMsg
                    )
                }
            }

            else -> loadDataBlock?.invoke()

        }

    }

}
