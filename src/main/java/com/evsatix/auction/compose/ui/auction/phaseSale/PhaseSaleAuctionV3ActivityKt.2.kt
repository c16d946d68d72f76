package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF362926
import com.evsatix.auction.compose.theme.colorFFBC4437
import com.evsatix.auction.compose.theme.colorFFE5362C
import com.evsatix.auction.compose.theme.colorFFF88266
import com.evsatix.auction.compose.theme.colorFFFFEFEE
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

/**
 *
 * 特殊说明
 *
 * @param model 竞拍页的ViewModel
 *
 *
 */
@Composable
fun SpecialRemarkComponent(model: PhaseSaleAuctionV3ViewModel) {
    // 特殊说明背景框
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp)
            .background(
                color = colorFFFFEFEE,
                shape = RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)
            )
            .border(
                width = 1.dp,
                color = colorFFBC4437,
                shape = RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The Row's IntrinsicSize.Min height lets fillMaxHeight stretch this label to the Column's
        // measured height. It uses the same two-corner shape as the outer border so the gradient
        // fills that corner. An infinite end offset makes the gradient run diagonally to the box's
        // bottom-right, whatever its size.
        Box(
            modifier = Modifier
                .width(50.dp)
                .fillMaxHeight()
                .background(
                    brush = Brush.linearGradient(
                        listOf(colorFFF88266, colorFFE5362C),
                        start = Offset(0f, 0f),
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                    ),
                    shape = RoundedCornerShape(
                        topStart = 15.dp,
                        bottomEnd = 15.dp
                    )
                ), contentAlignment = Alignment.TopStart
        ) {
            // The text is two lines of two characters each so it fits the 50dp label width.
            CommonText(
                text = "特说\n殊明",
                color = colorFFFFFFFF,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 11.dp)
            )

        }

        // The weight takes all width left after the 50dp label. The 60dp minimum keeps the card,
        // and so the label, from collapsing when both remarks are empty.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .sizeIn(minHeight = 60.dp)
                .padding(horizontal = 12.5.dp, vertical = 10.dp),
        ) {
            // A null or empty remark produces no text at all, not a blank padded line. fixRemark
            // always sits above remark.
            if (!model.mCarDetailBean.value.fixRemark.isNullOrEmpty()) {
                // The check above already rules out null, so the `?: ""` only satisfies the
                // nullable type.
                CommonText(
                    text = model.mCarDetailBean.value.fixRemark ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = colorFF362926,
                    fontSize = fontSize12
                )
            }
            if (!model.mCarDetailBean.value.remark.isNullOrEmpty()) {
                CommonText(
                    text = model.mCarDetailBean.value.remark ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = colorFF362926,
                    fontSize = fontSize12
                )
            }

        }

    }

}
