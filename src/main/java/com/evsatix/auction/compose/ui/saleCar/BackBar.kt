package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

import kotlinx.coroutines.channels.Channel

/**
 * 详情顶部导航栏：返回图标 + 标题。
 * 使用 constraintlayout-compose Dsl 原生组件实现。
 */
class BackBar(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content. A source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the previous pass's references so createRefs starts afresh on every
            // recomposition.
            reset()
            val (backIcon, title) = createRefs()
            Image(
                painter = painterResource(viewModel.mBackIcon.intValue),
                contentDescription = "返回",
                modifier = Modifier
                    .composed(
                        factory = clickDelay(
                            enabled = true,
                            onClickLabel = null,
                            role = null,
                            time = 1000L,
                            onClick = onBackClick
                        )
                    )
                    .constrainAs(backIcon, BackIconConstraint)
                    .background(
                        color = if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                        shape = CircleShape,
                    )
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            )
            val value = viewModel.mTitle.value
            CommonText(
                text = value,
                modifier = Modifier
                    .constrainAs(title, BackTitleConstraint(backIcon)),
                color = viewModel.mTitleTextColor.value,
                fontSizeParam = fontSize17,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflowParam = TextOverflow.Ellipsis
            )

            SideEffect {
                // Runs after each successful composition, so the set reflects the constraints
                // declared just above.
                val set = RawConstraintSet(this.containerObject.clone())
                val start1 = this@BackBar.start.value
                val end1 = this@BackBar.end.value
                // The first pass, with either state still null, seeds start and end with the same
                // set. Later passes go to the channel instead. trySend never suspends, so a set
                // the channel cannot accept is not delivered.
                if (start1 != null && end1 != null) {
                    channel.trySend(set)
                } else {
                    this@BackBar.start.value = set
                    this@BackBar.end.value = this@BackBar.start.value
                }
            }
        }
    }
}
