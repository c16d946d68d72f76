/*
 * Builds a timeline-style transfer section inside a full-width ConstraintLayout: a bold title,
 * three grey detail lines stacked under it, an empty box, a status dot and two thin vertical
 * dividers. The text of each detail line and the dot's colours are read from the view model's
 * pageData value. The layout of most items comes from constraint objects that take references to
 * earlier items, so the items form a chain: the title anchors the first detail line, and each
 * later line, box and divider hangs off a previous reference.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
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

/**
 * 转移时效布局
 */
class CarTransferTimeLimitConstraintContent(
    private val viewModel: SaleCarTransactionDetailsViewModel
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The eight references are not assigned in numeric order: ref1 is the dot, ref2 to
            // ref4 are the detail lines, ref5 and ref6 are the dividers, and ref7 is the empty
            // box.
            val (ref0, ref1, ref2, ref3, ref4, ref5, ref6, ref7) = createRefs()
            CommonText(
                text = "过户时效",
                modifier = Modifier.constrainAs(ref0) {
                    // The title is the root of the chain, because every other element is
                    // positioned directly or indirectly from ref0.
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
                    // This line shares the title's start edge and sits 5dp below it, so moving the
                    // title moves this line too.
                    top.linkTo(anchor = ref0.bottom,margin=5.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
                color = colorFF999999,
                fontSize = fontSize14,
            )
            // Placement is delegated to a constraint object built from the title, the previous
            // line and the view model, not declared inline.
            CommonText(
                text = "已维修天数：${viewModel.pageData.value.displayMaintenanceDays}",
                modifier = Modifier.constrainAs(ref3, MaintenanceDaysLabelConstraint(ref0, ref2, viewModel)),
                color = colorFF999999,
                fontSize = fontSize14,
            )
            // This line is chained to the line above it (ref3), so the three detail lines stack in
            // order.
            CommonText(
                text = "距维修结束天数：${viewModel.pageData.value.displayMaintenanceDelayDays}",
                modifier = Modifier.constrainAs(ref4, MaintenanceDelayDaysLabelConstraint(ref0, ref3, viewModel)),
                color = colorFF999999,
                fontSize = fontSize14,
            )
            // The box has no content, size or background set here, so whatever it shows or
            // occupies comes only from the constraint built from ref4.
            Box(
                modifier = Modifier.constrainAs(ref7, MaintenanceAccrualBarConstraint(ref4))
            )
            // With a non-empty checkTime, the outer circle and the inner circle use two different
            // greens. With a null or empty checkTime, both use colorFFCCCCCC, so the dot appears
            // as one flat grey circle.
            Box(
                modifier = Modifier
                    .constrainAs(ref1, TitleDotConstraint(ref0))
                    .background(
                        color = if (!viewModel.pageData.value.checkTime.isNullOrEmpty()) {
                            color2E5AC944
                        } else {
                            colorFFCCCCCC
                        }, shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The inner circle has a fixed size of 6.6dp and is centred by the parent's
                // contentAlignment. The outer size comes only from TitleDotConstraint.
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
            // Both dividers are anchored to the dot reference ref1, each through its own
            // constraint object.
            VerticalDivider(
                modifier = Modifier.constrainAs(ref5, PointFillUpConstraint(ref1)),
                thickness = 1.dp,
                color = colorFFE6E6E6,
            )
            VerticalDivider(
                modifier = Modifier.constrainAs(ref6, PointFillDownConstraint(ref1)),
                thickness = 1.dp,
                color = colorFFE6E6E6,
            )
        }
    }
}
