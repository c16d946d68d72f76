package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.Lifecycle

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

import kotlinx.coroutines.channels.Channel

/**
 * @param contentTracker 跟踪是否应重新组合布局中的内容。重新组合布局时使用此项，但内容必须更新（例如某个引用可能已更改）。
 * @param compositionSource 指定组合是由子级、内容还是未知引起的
 * @param scope 提供对创建和配置约束的访问权限的作用域
 * @param viewModel 竞拍页面ViewModel
 * @param onBackClick 返回方法
 * @param pageViewState 页面生命周期
 * @param context 上下文
 */
class PhaseSaleConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Int>,
    private val end: MutableState<Int>,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val onBackClick: () -> Unit,
    private val pageViewState: State<Lifecycle.Event?>,
    private val context: Context,
) : (@Composable () -> Unit) {

    /**
     * Recomposes the toolbar row: back, title, preference, attention, share and service. With
     * mIsTransform true, icons sit on a translucent dark circle. False or null gives
     * color00FFFFFF, because of the `== true` test.
     */
    @Composable
    override fun invoke() {
        // The measure policy reads this state, so this write is what ties each content
        // recomposition to a fresh measure pass.
        contentTracker.value = Unit
        // Only an Unknown source is changed. A source already recorded elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Drops constraints recorded in the previous pass so they are declared again from scratch.
        // This must run before createRefs below.
        scope.reset()
        with(scope) {
            // Right-side icons chain from the service icon leftward: service, share, attention,
            // preference. The title sits between back and preference. Each remember is keyed on
            // the refs its block uses, so a block is rebuilt only when those refs change.
            val (backView, preferenceView, attentionView, serviceView, shareView, titleView) = createRefs()

            //返回键
            Image(
                painter = painterResource(id = viewModel.mBackIcon.intValue),
                contentDescription = "返回",
                modifier = Modifier
                    .clickDelay(onClick = onBackClick)
                    .constrainAs(
                    backView,
                    constrainBlock = remember { ConstrainBackIcon })
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            )
            //标题
            CommonText(
                modifier = Modifier
                    .constrainAs(
                        titleView,
                        constrainBlock = remember(backView, preferenceView) { ConstrainTitle(backView, preferenceView) }
                    ),
                fontSize = fontSize17,
                color = viewModel.mTitleTextColor.value,
                text = viewModel.mTitle.value,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                lines = 1
            )
            //喜好
            Image(
                painter = painterResource(id = viewModel.mPreferenceIcon.intValue),
                contentDescription = "喜好",
                modifier = Modifier
                    .clickDelayPreference(pageViewState = pageViewState, viewModel = viewModel)
                    .constrainAs(
                        preferenceView,
                        constrainBlock = remember(attentionView, viewModel) { ConstrainPreferenceIcon(attentionView, viewModel) }
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp)
            )
            //关注
            Image(
                painter = painterResource(id = viewModel.mAttentionIcon.intValue),
                contentDescription = "收藏",
                modifier = Modifier
                    .clickDelayAttention(pageViewState = pageViewState, viewModel = viewModel)
                    .constrainAs(
                        attentionView,
                        constrainBlock = remember(shareView) { ConstrainAttentionIcon(iconEnd = shareView) }
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp)
            )
            // Share icon, anchored to the service icon. Its click handler also receives
            // pageViewState.
            Image(
                painter = painterResource(id = viewModel.mShareIcon.intValue),
                contentDescription = "分享",
                modifier = Modifier
                    .clickDelayShare(pageViewState = pageViewState, viewModel = viewModel)
                    .constrainAs(
                        shareView,
                        constrainBlock = remember(serviceView) { ConstrainShareIcon(iconEnd = serviceView) }
                    )
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp)
            )
            // Service icon. Its constrain block takes no refs, so it anchors the right-hand chain.
            Image(
                painter = painterResource(id = viewModel.mServiceIcon.intValue),
                contentDescription = "客服",
                modifier = Modifier
                    .clickDelayService(context = context)
                    .constrainAs(
                        serviceView,
                        constrainBlock = remember { ConstrainServiceIcon })
                    .background(
                        color = if (viewModel.mIsTransform.value == true) color73000000 else color00FFFFFF,
                        shape = CircleShape
                    )
                    .padding(8.dp)
            )
        }
        // SideEffect runs after every successful composition, not only the first.
        SideEffect(
            remember(scope, channel) {
                // Kept across recompositions until scope or channel changes, so the same start,
                // end and channel states are reused.
                ConstraintLayoutSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
