/*
 * Lays out the earnings calculator's header inside a ConstraintLayoutScope: a bottom-aligned title
 * and a top-right close icon that dismisses through clickDismiss, which ignores repeat clicks
 * within one second. Each call writes contentTracker, the same state that
 * PhaseSaleEarningsCalculatorMeasurePolicy reads while measuring. It then resets the scope and
 * rebuilds the constraint references. After every successful composition it sends a Unit signal on
 * the channel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize16
import kotlinx.coroutines.channels.Channel

class PhaseSaleEarningsCalculatorConstraintContent(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<Unit>,
  private val start: MutableState<Pair<Any, Float>>,
  private val end: MutableState<Pair<Any, Float>>,
  private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke(): Unit = run {
    // This write comes before any child is emitted, and the measure policy reads the same state.
    this.contentTracker.value = Unit
    // Resetting clears the previous composition's references, so createRefs returns a fresh title
    // and close pair in the same order every time.
    this.scope.reset()
    val (titleRef, closeRef) = this.scope.createRefs()
    // Remembered with no keys, so the block is built once for this call site; the 52.dp end margin
    // keeps the title clear of the close icon.
    val titleConstrain: ConstrainScope.() -> Unit = remember<ConstrainScope.() -> Unit>(
      calculation = {
        {
          bottom.linkTo(parent.bottom)
          start.linkTo(parent.start)
          end.linkTo(anchor = parent.end, margin = 52.dp)
        }
      },
    )

    CommonText(
      text = "收益计算器",
      modifier = with(receiver = this.scope) { Modifier.constrainAs(ref = titleRef, constrainBlock = titleConstrain) },
      color = colorFF12151A,
      fontSize = fontSize16,
      fontWeight = FontWeight.Medium,
    )

    // The 5.dp padding comes before clickDismiss in the chain, so it sits outside the clickable
    // area.
    Image(painter = painterResource(id = R.drawable.icon_close_666666), contentDescription = "关闭弹框", modifier = with(receiver = this.scope) {
      Modifier.constrainAs(
        ref = closeRef,
        constrainBlock = remember<ConstrainScope.() -> Unit>(calculation = {
          {
            top.linkTo(anchor = parent.top, margin = 12.dp)
            end.linkTo(anchor = parent.end, margin = 12.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
          }
        }),
      )
    }.padding(5.dp).clickDismiss(onDismiss = onDismiss))

    val layoutScope = this.scope
    val animationChannel = this.channel
    // Rebuilt only when the scope or the channel changes; runs after every successful composition
    val onContentChanged: () -> Unit = remember(layoutScope, animationChannel) {
      {
        animationChannel.trySend(Unit)
        Unit
      }
    }
    // SideEffect runs after each successful composition of this block, so each composition sends
    // at most one signal.
    SideEffect(effect = onContentChanged)
  }
}
