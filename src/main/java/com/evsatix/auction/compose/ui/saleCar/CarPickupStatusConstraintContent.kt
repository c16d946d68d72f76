/*
 * Draws the pickup-status section in a full-width ConstraintLayout: a title, a status tag, a
 * pickup-time line, and a timeline dot with a vertical divider above and below it. Every colour
 * and label choice depends on one flag: whether tiCheTime, read from the view model's current
 * pageData value, is non-empty. Each child is placed by a constraint lambda created inside
 * remember. The remember keys are the references or view model that the lambda receives, so the
 * same instance is reused across recompositions while those keys stay equal.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color2E5AC944
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF48B142
import com.evsatix.auction.compose.theme.colorFF5AC944
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFF3FFF1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class CarPickupStatusConstraintContent(
    private val viewModel: SaleCarTransactionDetailsViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Dot anchors both dividers, title anchors the tag, the time line and the dot, and time
        // anchors timeBox.
        val (title, tag, dot, time, divider1, divider2, timeBox) = createRefs()
            viewModel.pageData.value.apply {
                // Null and empty string both give false, so both show the grey unfinished state;
                // for example, an empty tiCheTime yields colorFF999999 text on a colorFFFFFFFF
                // background.
                val finishStatus = !tiCheTime.isNullOrEmpty()
                val statusText = if (finishStatus) "已提车" else "未完成"
                val statusTextColor = if (finishStatus) colorFF48B142 else colorFF999999
                CommonText(
                    text = "提车情况",
                    fontWeight = FontWeight.Medium,
                    color = colorFF000000,
                    fontSize = fontSize15,
                    modifier = Modifier.constrainAs(title, remember { CarPickupTitleConstraint })
                )
                // Background and border share the same 10dp rounded shape and are applied before
                // padding, so the padding insets the text inside the outlined pill instead of
                // enlarging the outline.
                CommonText(
                    text = statusText,
                    color = statusTextColor,
                    fontSize = fontSize12,
                    modifier = Modifier
                        .constrainAs(tag, remember(title) { CarPickupStatusTagConstraint(title) })
                        .background(
                            if (finishStatus) colorFFF3FFF1 else colorFFFFFFFF,
                            RoundedCornerShape(10.dp)
                        )
                        .border(
                            0.5.dp,
                            if (finishStatus) colorFF5AC944 else colorFF999999,
                            RoundedCornerShape(10.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 2.dp)
                )
                // A null tiCheTime becomes an empty suffix, so the prefix text still shows when no
                // time exists.
                CommonText(
                    text = "提车时间：${tiCheTime ?: ""}",
                    color = colorFF999999,
                    fontSize = fontSize14,
                    modifier = Modifier.constrainAs(
                        time,
                        remember(title, viewModel) { CarPickupTimeConstraints(title, viewModel) }
                    )
                )
                Box(
                    modifier = Modifier.constrainAs(timeBox, remember(time) { CarPickupBarConstraints(time) })
                )
                // No size modifier is set, so the outer circle's size comes from its constraints.
                // Its fill surrounds the 6.6dp inner dot, which contentAlignment centres.
                Box(
                    modifier = Modifier
                        .constrainAs(dot, remember(title) { CarPickupDotConstraints(title) })
                        .background(
                            shape = CircleShape,
                            color = if (finishStatus) color2E5AC944 else colorFFCCCCCC
                        ), contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(6.6.dp)
                            .background(
                                shape = CircleShape,
                                color = if (finishStatus) colorFF5AC944 else colorFFCCCCCC
                            )
                    )
                }

                // Both dividers are 1dp, use colorFFE6E6E6 whatever finishStatus is, and are
                // anchored on dot.
                VerticalDivider(
                    modifier = Modifier.constrainAs(
                        divider1,
                        remember(dot) { CarPickupUpperLineConstraints(dot) }
                    ), thickness = 1.dp, color = colorFFE6E6E6
                )
                VerticalDivider(
                    modifier = Modifier.constrainAs(
                        divider2,
                        remember(dot) { CarPickupLowerLineConstraints(dot) }
                    ), thickness = 1.dp, color = colorFFE6E6E6
                )

            }
        }
    }

}
