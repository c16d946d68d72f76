/*
 * Draws one deposit refund row as a constraint layout: a title, an optional refund time line, a
 * refund amount line, a status circle beside the title and a vertical divider from the circle down
 * to the bottom edge. Every child reads viewModel.pageData.value while composing. Whether
 * returnCheckTime is null or empty drives three things together: the time line's visibility, which
 * line the amount hangs under, and whether the circle is drawn gray or green. Refs come from one
 * createRefs call, and each constraint block names only refs from that call.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color2E5AC944
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF5AC944
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

internal class CarDepositRefundConstraintLayoutContent(
    private val viewModel: SaleCarTransactionDetailsViewModel,
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

            // Six refs are destructured, one per child composed below. The layout has no fixed
            // height, so its bottom edge is set by the lowest child. That edge bounds the divider.
            val (
                    refId0,//标题
                    circleRefId,//状态圈
                    returnTimeId,//时间
                    refId2,//金额
                    verticalDivider,//垂直分割线
                    open1,//占位
                    ) =
                createRefs()




            // The title is the anchor the other children align to. The time line, the amount line
            // and the circle all link to it.
            CommonText(
                modifier = Modifier.constrainAs(refId0, remember {
                    {
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                        start.linkTo(parent.start, 33.dp)
                        top.linkTo(parent.top)
                    }
                }),
                text = "押金退还",
                color = colorFF000000,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )

            // The remember keys do not include pageData, so the cached constraint block stays the
            // same object across recompositions. The visibility check runs whenever that block is
            // applied. When returnCheckTime is null the text still builds with an empty suffix,
            // but the line is then Gone.
            CommonText(modifier = Modifier.constrainAs(returnTimeId, remember(refId0, viewModel) {
                {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    start.linkTo(refId0.start, 0.dp)
                    top.linkTo(refId0.bottom, 5.dp)
                    visibility =
                        if (viewModel.pageData.value.returnCheckTime.isNullOrEmpty()
                        ) Visibility.Gone else Visibility.Visible
                }
            }), text = "退还时间：${viewModel.pageData.value.returnCheckTime ?: ""}", color = colorFF999999, fontSize = fontSize14
            )


            // The amount line takes one of two anchors. With returnCheckTime null or "", it sits
            // 5dp under the title. With any non-empty value, it sits directly under the time line
            // with no gap, which itself is 5dp under the title. In both cases its start matches
            // the title's start. A null carOwnerMoney shows the label and currency sign with
            // nothing after them.
            CommonText(modifier = Modifier.constrainAs(refId2, remember(refId0, returnTimeId, viewModel) {
                {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    if (viewModel.pageData.value.returnCheckTime.isNullOrEmpty()
                    ) {
                        start.linkTo(refId0.start, 0.dp)
                        top.linkTo(refId0.bottom, 5.dp)
                    } else {
                        start.linkTo(refId0.start, 0.dp)
                        top.linkTo(returnTimeId.bottom, 0.dp)
                    }

                }
            }),
                text = "退还金额：¥${viewModel.pageData.value.carOwnerMoney ?: ""}",
                color = colorFF999999,
                fontSize = fontSize14)




            // This empty box is 6.6dp square. Linking all four of its sides to the amount text
            // centers it on that text. It has no background or content.
            Box(modifier = Modifier.constrainAs(open1, remember(refId2) {
                {
                    width = Dimension.value(6.6.dp)
                    height = Dimension.value(6.6.dp)
                    start.linkTo(refId2.start, 0.dp)
                    end.linkTo(refId2.end, 0.dp)
                    top.linkTo(refId2.top, 0.dp)
                    bottom.linkTo(refId2.bottom, 0.dp)
                }
            }))





            // Linking both top and bottom to the title centers this fixed 20dp circle vertically
            // on the title line. Its fill and the inner dot's fill switch together on the same
            // returnCheckTime test.
            Box(modifier = Modifier
                .constrainAs(circleRefId, remember(refId0) {
                    {
                        width = Dimension.value(20.dp)
                        height = Dimension.value(20.dp)
                        start.linkTo(parent.start, 22.dp)
                        top.linkTo(refId0.top, 0.dp)
                        bottom.linkTo(refId0.bottom, 0.dp)
                    }
                })
                .background(
                    if (viewModel.pageData.value.returnCheckTime.isNullOrEmpty()) colorFFCCCCCC else color2E5AC944,
                    CircleShape
                ),
                contentAlignment = Alignment.Center
            ) {
                // The parent's contentAlignment centers this 6.6dp dot inside the 20dp circle.
                Box(
                    modifier = Modifier
                    .size(6.6.dp)
                    .background(
                        if (viewModel.pageData.value.returnCheckTime.isNullOrEmpty()) colorFFCCCCCC else colorFF5AC944,
                        CircleShape
                    )
            )
        }


            // fillToConstraints stretches the divider from the circle's bottom to the parent's
            // bottom. Linking start and end to the circle centers the 1dp line under it.
            VerticalDivider(modifier = Modifier.constrainAs(verticalDivider, remember(circleRefId) {
                {
                    width = Dimension.value(1.dp)
                    height = Dimension.fillToConstraints
                    start.linkTo(circleRefId.start, 0.dp)
                    end.linkTo(circleRefId.end, 0.dp)
                    top.linkTo(circleRefId.bottom, 0.dp)
                    bottom.linkTo(parent.bottom, 0.dp)
                }
            }), thickness = 1.dp, color = colorFFE6E6E6)
        }
    }
}
