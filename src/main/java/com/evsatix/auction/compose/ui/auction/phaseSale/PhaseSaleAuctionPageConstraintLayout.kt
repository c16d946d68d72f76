package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.SideEffect
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class PhaseSaleAuctionPageConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintLayoutScope>,
    private val start: MutableState<ConstraintLayoutScope?>,
    private val end: MutableState<ConstraintLayoutScope?>,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val scrollState: ScrollState,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val onBackClick: () -> Unit,
    private val pageViewState: State<*>
) {

    @Composable
    public fun Content() {
        // Writing this state on every run of Content lets whatever reads contentTracker notice
        // that the content recomposed.
        contentTracker.value = Unit
        // The source is set only while it is still Unknown, so a value already set is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references from the previous pass before new ones are created.
        scope.reset()
        val (statusBar, bottomTabBar) = scope.createRefs()
        ViewStateComponent(
            modifier = with(scope) {
                // The content is tied to all four parent edges and fills the space under the
                // bottom bar.
                Modifier.constrainAs(statusBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            },
            viewStateLiveData = viewModel.mViewState,
            loadDataBlock = { viewModel.onRetry() }
        ) {
            // 内容区域
            PhaseSaleAuctionContent(scrollState, viewModel, context, coroutineScope)
        }
        // Declared after the content, so it draws over it. It is pinned only to start, end and
        // bottom, so it keeps its own height at the bottom edge.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(bottomTabBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            }.background(
                if (viewModel.mIsTransform.value) Color00FFFFFF else ColorFFFFFFFF // 变换时透明背景
            ).statusBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().onClick(enabled = true, time = 100L) { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)
                ) {
                    PhaseSaleAuctionTopBar(viewModel, onBackClick, pageViewState, context)
                }
                // 倒计时区域
                if (!viewModel.mIsTransform.value) Row(
                    modifier = Modifier.fillMaxWidth().background(ColorFFE33342).padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(com.evsatix.auction.R.mipmap.icon_clock_260320),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(Modifier.width(2.dp))
                    // 根据拍卖结束状态显示不同文本
                    CommonText(
                        text = if (viewModel.mIsAuctionFinish.value) "拍卖已结束" else "距结束：${viewModel.mCountdownTime.value.toString()}",
                        color = ColorFFFFFFFF,
                        fontSize = FontSize13,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // Runs after every successful composition. The first stores the same scope as both start
        // and end, and later ones hand the new scope over through the channel. trySend never
        // suspends, and its result is ignored if the send fails.
        SideEffect(remember(scope, channel) { {
            // 首次组合记录起止约束，之后把新的约束交给测量端
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = scope
            } else {
                channel.trySend(scope)
            }
        } })
    }
}
