/*
 * Draws the quote dialog header in a ConstraintLayout scope supplied by the caller: a title and a
 * close icon that calls onDismiss. After each composition, SyncConstraintSet turns the constraints
 * recorded in the scope into a ConstraintSet. That set either fills the start and end states or is
 * sent to the channel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import kotlinx.coroutines.channels.Channel

//立即报价视图
@Composable
fun ImmediateQuoteContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    viewModel: PhaseSaleAuctionV3ViewModel,
    onDismiss: () -> Unit
) {
    contentTracker.value = Unit
    scope.apply {
        //reset方法恢复Scope为初始状态，将已记录的约束规则删掉，再重新记录
        reset()
        //转换并获取id，用于约束指定id的View
        val (text1, clsClose) = createRefs()

        //如果以前没有报价则是立即报价
        val msg = if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) {
            "立即报价"
        } else {
            "修改报价"
        }

        // The title is placed by QuoteTextConstraint. It reads 立即报价 when displayLastQuotePrice is
        // empty and 修改报价 otherwise.
        CommonText(
            text = msg,
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.constrainAs(text1, QuoteTextConstraint)
        )

        // CloseIconConstraint places the icon at the parent's end, and clickDelay wraps the
        // handler for taps.
        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = Modifier.constrainAs(clsClose, CloseIconConstraint).clickDelay {
                onDismiss() //弹框消失
            }
        )
    }

    //同步这次生成的ConstraintSet
    val syncSet = remember(scope, channel) {
        // Keyed only on scope and channel, so the same instance is kept across recompositions. If
        // different start or end state objects are passed later, they are not picked up until
        // scope or channel changes.
        SyncConstraintSet(scope, start, end, channel)
    }
    //每次重组完成调用SyncConstraintSet
    SideEffect(syncSet)
}
