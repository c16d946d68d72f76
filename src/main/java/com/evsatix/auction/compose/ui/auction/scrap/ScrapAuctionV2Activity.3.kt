package com.evsatix.auction.compose.ui.auction.scrap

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
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

// The special-remark card: a bordered row with a gradient label
// and the fix and general remark texts.
@Composable
private fun SpecialRemarkComponent(model: ScrapAuctionV2ViewModel) {
    // IntrinsicSize.Min sizes the row to its tallest child's minimum height, so the label's
    // fillMaxHeight stretches only to the text column. Without it, the label would take all
    // available height. Padding comes before background and border, so both are inset by 8 dp on
    // each side.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 8.dp)
            .background(colorFFFFEFEE, RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp))
            .border(1.dp, colorFFBC4437, RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The label uses the same corner shape as the card, so its gradient follows the card's
        // top-left and bottom-right corners.
        Box(
            Modifier.width(50.dp).fillMaxHeight().background(
                Brush.linearGradient(listOf(colorFFF88266, colorFFE5362C)),
                RoundedCornerShape(topStart = 15.dp, bottomEnd = 15.dp)
            )
        ) {
            CommonText(
                "特说\n殊明",
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 11.dp),
                color = colorFFFFFFFF,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium
            )
        }

        // The 60 dp minimum includes the 10 dp vertical padding, since padding is applied after
        // sizeIn. The card stays 60 dp tall even when both remarks are null or empty.
        Column(
            Modifier.weight(1f).wrapContentHeight().sizeIn(minHeight = 60.dp)
                .padding(horizontal = 12.5.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty remark adds no text. fixRemark always appears above remark.
            model.mCarDetailBean.value.fixRemark?.let {
                if (it.isNotEmpty())
                    CommonText(
                        it,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        colorFF362926,
                        fontSize12,
                    )
            }
            model.mCarDetailBean.value.remark?.let {
                if (it.isNotEmpty())
                    CommonText(
                        it,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        colorFF362926,
                        fontSize12
                    )
            }
        }


    }
}
