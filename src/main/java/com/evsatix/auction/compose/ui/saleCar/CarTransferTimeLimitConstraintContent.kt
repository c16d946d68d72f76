package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF5AC944
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.color2E5AC944
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import kotlinx.coroutines.channels.Channel

/**
 * 转移时效布局
 */
class CarTransferTimeLimitConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val viewModel: SaleCarTransactionDetailsViewModel
) {
    /**
     * Rebuilds every constraint of the transfer-time block on each composition, reading the text
     * and dot colour from viewModel.pageData.
     */
    @Composable
    operator fun invoke() {
        // 标记内容已重新组合，触发布局重新测量
        contentTracker.value = Unit
        // Only Unknown is switched to Content; a source that was already recorded is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass so a recomposition does not add
        // to them; this must run before createRefs.
        scope.reset()
        with(scope) {
            // Eight refs: ref1, ref5, ref6 and ref7 belong to the status dot, the two dividers and
            // the empty box.
            val (ref0, ref1, ref2, ref3, ref4, ref5, ref6, ref7) = createRefs()
            CommonText(
                text = "过户时效",
                modifier = Modifier.constrainAs(ref0) {
                    // The title fixes the 33dp left edge; ref2 aligns to it, and ref3 and ref4
                    // take it as an anchor.
                    start.linkTo(anchor = parent.start, margin = 33.dp)
                    top.linkTo(anchor = parent.top)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
                color = colorFF000000,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium,
            )
            CommonText(
                text = "过户时效：${viewModel.pageData.value.displayWXSX}",
                modifier = Modifier.constrainAs(ref2) {
                    start.linkTo(anchor = ref0.start)
                    // Sits 5dp below the title.
                    top.linkTo(anchor = ref0.bottom,margin=5.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
                color = colorFF999999,
                fontSize = fontSize14,
            )
            CommonText(
                text = "已维修天数：${viewModel.pageData.value.displayMaintenanceDays}",
                modifier = Modifier.constrainAs(ref3, CarTransferTimeLimitConstraint3(ref0, ref2, viewModel)),
                color = colorFF999999,
                fontSize = fontSize14,
            )
            CommonText(
                text = "距维修结束天数：${viewModel.pageData.value.displayMaintenanceDelayDays}",
                modifier = Modifier.constrainAs(ref4, CarTransferTimeLimitConstraint4(ref0, ref3, viewModel)),
                color = colorFF999999,
                fontSize = fontSize14,
            )
            Box(
                modifier = Modifier.constrainAs(ref7, CarTransferTimeLimitConstraint5(ref4))
            )
            Box(
                modifier = Modifier
                    .constrainAs(ref1, CarTransferTimeLimitConstraint6(ref0))
                    .background(
                        color = if (!viewModel.pageData.value.checkTime.isNullOrEmpty()) {
                            color2E5AC944
                        } else {
                            colorFFCCCCCC
                        }, shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The inner dot has a fixed 6.6dp size and is centred by contentAlignment, while
                // the outer circle is sized by its constraint.
                Box(
                    modifier = Modifier
                        .size(6.6.dp)
                        .background(
                            color = if (!viewModel.pageData.value.checkTime.isNullOrEmpty()) {
                                colorFF5AC944
                            } else {
                                colorFFCCCCCC
                            }, shape = CircleShape
                        )
                )
            }
            VerticalDivider(
                modifier = Modifier.constrainAs(ref5, CarTransferTimeLimitConstraint8(ref1)),
                thickness = 1.dp,
                color = colorFFE6E6E6,
            )
            VerticalDivider(
                modifier = Modifier.constrainAs(ref6, CarTransferTimeLimitConstraint9(ref1)),
                thickness = 1.dp,
                color = colorFFE6E6E6,
            )
        }
        // Runs only after the composition is applied, so it receives the scope with the full set
        // of constraints just built.
        SideEffect(CarTransferTimeLimitSideEffect(scope, start, end, channel))
    }
}
