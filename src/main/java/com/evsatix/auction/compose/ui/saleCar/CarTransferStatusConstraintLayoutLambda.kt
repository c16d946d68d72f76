/*
 * Draws the transfer-status section of a sale-car detail page inside the caller's
 * ConstraintLayout, reading every value from viewModel.pageData.value. Whether ghyjTime is
 * non-empty decides the status badge text and all the green or grey colours of the badge and the
 * timeline dot. Each detail row (time, picture label and grid, video label and cover) is set Gone
 * when its own field is null or empty, and rows link top to bottom so later rows follow earlier
 * ones. Two vertical dividers centred on the dot form a timeline line above and below it, and an
 * empty box below the video sets the bottom spacing.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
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
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF48B142
import com.evsatix.auction.compose.theme.colorFF5AC944
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFF3FFF1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color2E5AC944
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

/**
 * 提车情况
 */
@Composable
internal fun ConstraintLayoutScope.CarTransferStatusContent(
    viewModel: SaleCarTransactionDetailsViewModel,
    context: Context,
) {
    // Eleven references, one for each constrainAs below; a ref that is declared but never
    // constrained would have no position.
    val (title, status, statusDot, transferDate, transferProcedure, transferPics, transferVideoLabel, video, divider1, divider2, overlay) = createRefs()

    // The title is the anchor for the whole section: the badge, the dot and every row's start edge
    // are positioned relative to it, so changing its margins shifts them all.
    CommonText(
        text = "提车情况",
        modifier = Modifier.constrainAs(title) {
            top.linkTo(parent.top, margin = 15.dp)
            start.linkTo(parent.start, margin = 30.dp)
        },
        color = colorFF000000,
        fontSize = fontSize15,
        fontWeight = FontWeight.Medium
    )

    // 过户状态
    CommonText(
        text = viewModel.pageData.value.ghyjTime?.takeIf { it.isNotEmpty() }
            ?.let { "已过户" } ?: "未完成",
        color = viewModel.pageData.value.ghyjTime?.takeIf { it.isNotEmpty() }
            ?.let { colorFF48B142 } ?: colorFF999999,
        modifier = Modifier
            .constrainAs(status) {
                // The badge sits 10dp right of the title. If ghyjTime is "" or null, it shows grey
                // "未完成" on a white fill with a grey border. Because padding comes after background
                // and border, the 10dp by 2dp padding falls inside the border.
                centerVerticallyTo(title)
                start.linkTo(title.end, margin = 10.dp)
            }
            .background(
                color = viewModel.pageData.value.ghyjTime?.takeIf { it.isNotEmpty() }
                    ?.let { colorFFF3FFF1 } ?: colorFFFFFFFF,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                0.5.dp,
                viewModel.pageData.value.ghyjTime?.takeIf { it.isNotEmpty() }
                    ?.let { colorFF5AC944 } ?: colorFF999999,
                RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 10.dp, vertical = 2.dp),
        fontSize = fontSize12
    )

    // 过户时间
    CommonText(
        text = "过户时间：${viewModel.pageData.value.ghyjTime ?: ""}",
        color = colorFF999999,
        modifier = Modifier.constrainAs(transferDate) {
            top.linkTo(title.bottom, margin = 10.dp)
            start.linkTo(title.start)
            // Hidden when there is no transfer time, so an empty "过户时间：" label is never shown.
            visibility = if (viewModel.pageData.value.ghyjTime.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
        },
        fontSize = fontSize14
    )

    // 过户手续
    CommonText(
        text = "过户手续：（照片形式）",
        color = colorFF999999,
        modifier = Modifier.constrainAs(transferProcedure) {
            // Links to transferDate even when that row is Gone. ConstraintLayout treats a Gone
            // widget as a zero-size point at its anchor, so this row moves up under the title.
            top.linkTo(transferDate.bottom, margin = 10.dp)
            start.linkTo(title.start)
            visibility = if (viewModel.pageData.value.ghPictureList.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
        },
        fontSize = fontSize14
    )

    // 过户图
    CommonVerticalGrid(
        viewModel.pageData.value.ghPictureList ?: emptyList(),
        Modifier.constrainAs(transferPics) {
            top.linkTo(transferProcedure.bottom, margin = 10.dp)
            // Bias 0 with fillToConstraints makes the grid span from the label's start to 15dp
            // before the parent's end, left-aligned. The grid is built with 4 columns.
            linkTo(start = transferProcedure.start, end = parent.end, endMargin = 15.dp, bias = 0F)
            width = Dimension.fillToConstraints
            visibility = if (viewModel.pageData.value.ghPictureList.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
        },
        4
    ) { picture ->
        CommonImage(
            model = picture,
            modifier = Modifier.composed {
                // composed builds the click modifier in composition separately for each image.
                // 1000 and the tapped picture are passed along, and the result is applied to this
                // image's modifier.
                ThrottledClickModifier(true, null, null, 1000, viewModel, context, picture)(this)
            }
        )
    }

    // 过户视频
    CommonText(
        text = "过户视频：",
        modifier = Modifier.constrainAs(transferVideoLabel) {
            top.linkTo(transferPics.bottom, margin = 10.dp)
            start.linkTo(title.start)
            // Follows the grid's bottom, or the collapsed grid's anchor when there are no
            // pictures.
            visibility = if (viewModel.pageData.value.ghshipin.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
        },
        color = colorFF999999,
        fontSize = fontSize14
    )

    // 过户视频
    CommonImage(
        model = viewModel.pageData.value.ghshipin,
        modifier = Modifier.constrainAs(video) {
            top.linkTo(transferVideoLabel.bottom, margin = 10.dp)
            start.linkTo(transferVideoLabel.start)
            // Fixed 166×172dp cover. A tap opens the video, not the picture
            // preview.
            width = Dimension.value(166.dp)
            height = Dimension.value(172.dp)
            visibility = if (viewModel.pageData.value.ghshipin.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
        }.composed {
            // Same pattern as the picture grid, but without a picture argument, because the video
            // URL comes from the view model.
            CarTransferStatusClickableModifier(true, null, null, 1000L, context, viewModel)(this)
        },
    )

    // 底部留白
    Box(
        modifier = Modifier.constrainAs(overlay) {
            // A zero-size box 15dp below the video. When the parent wraps its content, this box
            // supplies the bottom space.
            top.linkTo(video.bottom, margin = 15.dp)
            start.linkTo(parent.start)
        }
    )

    // 过户状态点
    Box(
        modifier = Modifier.constrainAs(statusDot) {
            // A 14dp dot ending 8dp before the title's start. With the title's 30dp start margin,
            // that leaves 30 − 8 − 14 = 8dp from the parent's start.
            centerVerticallyTo(title)
            end.linkTo(title.start, margin = 8.dp)
            width = Dimension.value(14.dp)
            height = Dimension.value(14.dp)
        }.background(
            viewModel.pageData.value.ghyjTime?.takeIf { it.isNotEmpty() }
                ?.let { color2E5AC944 } ?: colorFFCCCCCC,
            CircleShape
        ),
        contentAlignment = Alignment.Center
    ) {
        // A 6.6dp inner dot, centred by contentAlignment. It is solid green once a transfer time
        // exists; otherwise it takes the same grey as the ring.
        Box(
            modifier = Modifier
                .size(6.6.dp)
                .background(
                    viewModel.pageData.value.ghyjTime?.takeIf { it.isNotEmpty() }
                        ?.let { colorFF5AC944 } ?: colorFFCCCCCC, CircleShape
                )
        )
    }

    // 分隔线
    VerticalDivider(
        modifier = Modifier.constrainAs(divider1) {
            // Runs from the dot's bottom to the parent's bottom, so the line grows with however
            // many rows are visible.
            top.linkTo(statusDot.bottom)
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(statusDot)
            height = Dimension.fillToConstraints
        },
        thickness = 1.dp,
        color = colorFFE6E6E6
    )
    VerticalDivider(
        modifier = Modifier.constrainAs(divider2) {
            // Covers the part above the dot. With divider1 below it, the dot appears to sit on one
            // continuous vertical line.
            top.linkTo(parent.top)
            bottom.linkTo(statusDot.top)
            centerHorizontallyTo(statusDot)
            height = Dimension.fillToConstraints
        },
        thickness = 1.dp,
        color = colorFFE6E6E6
    )
}
