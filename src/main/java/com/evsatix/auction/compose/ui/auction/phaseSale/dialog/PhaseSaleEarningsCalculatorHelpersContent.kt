/*
 * Builds the same header as PhaseSaleEarningsCalculatorConstraintContent: a title and a close icon
 * placed in a ConstraintLayoutScope. It writes no tracking state and sends no channel signal after
 * composition, so nothing here tells the layout that content changed. Each call resets the scope
 * before creating references, so the two references are rebuilt on every composition.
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

/**
 * Title row of the earnings calculator: the title and a close icon that calls onDismiss.
 */
class PhaseSaleEarningsCalculatorHelpersContent(
  private val scope: ConstraintLayoutScope,
  private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke(): Unit = run {
    // Without the reset, each composition would add new references on top of those left from
    // earlier ones.
    this.scope.reset()
    val (titleRef, closeRef) = this.scope.createRefs()
    // The block is remembered once; the title sits on the parent's bottom, and its 52.dp end
    // margin leaves room for the close icon.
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

    // The icon wraps its content and is inset 12.dp from the top and end; clickDismiss drops taps
    // that come within one second of the last accepted one.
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

  }
}
