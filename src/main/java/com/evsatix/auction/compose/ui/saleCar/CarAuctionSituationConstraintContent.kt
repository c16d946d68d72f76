/*
 * Draws one auction status section in a full-width ConstraintLayout: a title, a status pill, the
 * begin time, a round dot icon beside the title and a vertical divider under the dot. Every colour
 * and text is picked from one test on the view model's pageData.value.beginTiem. The texts stack
 * in a column under the title, and the divider stretches along the height that column gives the
 * layout.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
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

/**
 * Composes one status section (title, status pill, begin time, dot icon, vertical divider).
 */
class CarAuctionSituationConstraintContent(
    private val viewModel: SaleCarTransactionDetailsViewModel
) {

    @Composable
    operator fun invoke() {

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Six references are created for the six children below. The empty Box takes
            // statusDotRef, and the dot icon takes pageVehicleStatusIconRef.
            val (pageVehicleStatusTextRef, statusTextRef, pageVehicleStatusIconRef, pageVehicleAuctionTimeTextRef, verticalDividerRef, statusDotRef) = createRefs()
            CommonText(
                text = "上拍情况",
                modifier = Modifier.constrainAs(pageVehicleStatusTextRef) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    start.linkTo(parent.start, margin = 33.dp)
                    top.linkTo(parent.top)
                },
                color = colorFF000000,
                fontSize = fontSize15,
                fontWeight = FontWeight.Medium
            )
            // Each conditional below uses the same test, isNullOrEmpty on beginTiem, so null and
            // "" both count as not yet listed.
            val texts = viewModel.pageData.value
            // For example, beginTiem = null gives the first label in grey on a white pill with a
            // grey border. Any non-empty value gives the second label in green on a light-green
            // pill with a green border.
            val statusText = if (texts.beginTiem.isNullOrEmpty()) "未完成" else "已上拍"
            val statusColor = if (texts.beginTiem.isNullOrEmpty()) colorFF999999 else colorFF48B142
            val statusFontSize = fontSize12
            CommonText(
                text = statusText,
                modifier = Modifier
                    .constrainAs(statusTextRef) {
                        // The pill sits directly under the title with no margin and shares the
                        // title's 33.dp start inset.
                        start.linkTo(pageVehicleStatusTextRef.start)
                        top.linkTo(pageVehicleStatusTextRef.bottom)
                    }
                    .background(
                        if (texts.beginTiem.isNullOrEmpty()) colorFFFFFFFF else colorFFF3FFF1,
                        RoundedCornerShape(10.dp)
                    )
                    .border(
                        0.5.dp,
                        if (texts.beginTiem.isNullOrEmpty()) colorFF999999 else colorFF5AC944,
                        RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                color = statusColor,
                fontSize = statusFontSize,
            )

            // When no time is set the text is empty. Otherwise the raw beginTiem string follows
            // the prefix unchanged, with no date formatting.
            val auctionTimeText = if (texts.beginTiem.isNullOrEmpty()) "" else "上拍时间：" + texts.beginTiem
            val auctionTimeColor = colorFF999999
            val auctionTimeFontSize = fontSize14
            CommonText(
                text = auctionTimeText,
                modifier = Modifier.constrainAs(pageVehicleAuctionTimeTextRef) {
                    // Aligned with the title's start and placed below the status pill.
                    start.linkTo(pageVehicleStatusTextRef.start)
                    top.linkTo(statusTextRef.bottom)
                },
                color = auctionTimeColor,
                fontSize = auctionTimeFontSize,
            )

            // This Box has no size, content or modifier other than its top link under the time
            // text.
            Box(
                modifier = Modifier.constrainAs(statusDotRef) { top.linkTo(pageVehicleAuctionTimeTextRef.bottom) }
            )

            // No size is set, so with wrapContent this circle takes the size of its 6.6.dp inner
            // dot. Its colour follows the same beginTiem test: grey when empty, the translucent
            // green otherwise.
            Box(
                modifier = Modifier
                    .constrainAs(pageVehicleStatusIconRef) {
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                        // The dot sits 5.4.dp after the title's end and is top-aligned with it, so
                        // it does not move with the pill or the time rows.
                        start.linkTo(pageVehicleStatusTextRef.end, margin = 5.4.dp)
                        top.linkTo(pageVehicleStatusTextRef.top)
                    }
                    .background(
                        color = if (texts.beginTiem.isNullOrEmpty()) colorFFCCCCCC else color2E5AC944,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(6.6.dp)
                        .background(
                            color = if (texts.beginTiem.isNullOrEmpty()) colorFFCCCCCC else colorFF5AC944,
                            shape = CircleShape,
                        )
                )
            }

            VerticalDivider(
                modifier = Modifier.constrainAs(verticalDividerRef) {
                    // fillToConstraints makes the line as tall as the gap between 18.dp below the
                    // dot and the parent's bottom. Linking both start and end to the dot centres
                    // the 1.dp line under it. If the text column is short, that gap, and so the
                    // line, can shrink to nothing.
                    height = Dimension.fillToConstraints
                    top.linkTo(pageVehicleStatusIconRef.bottom, margin = 18.dp)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(pageVehicleStatusIconRef.start)
                    end.linkTo(pageVehicleStatusIconRef.end)
                },
                thickness = 1.dp,
                color = colorFFE6E6E6
            )
        }
    }
}
