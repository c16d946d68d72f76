package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF243559
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFD5DBE6
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFF0000
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.clickDelay

@Composable
private fun SearchComponent(context: Context) {
    // The whole bar is a throttled click target that opens the search screen
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
        .fillMaxWidth()
        .height(32.dp)
        .clickDelay {
            JumpHelper.jump(context, ActivityPath.EXPLOSIVE_POWER_SEARCH_CAR)
        }) {
        // weight(1f) gives the hint box whatever width is left after the 5dp gap and the fixed
        // 67dp button.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(1.dp, colorFFEDEDED, shape = RoundedCornerShape(16.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hint text starts 12 + 14 + 8 = 34dp from the box's left edge.
            Spacer(modifier = Modifier.width(12.dp))

            Image(
                painter = painterResource(id = R.drawable.icon_search_86909c),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            CommonText("搜索您想要的车", fontSize = fontSize13, color = colorFF999999)
        }
        Spacer(modifier = Modifier.width(5.dp))
        CommonTextButton(
            str = "搜索", fontSize = fontSize14, color = colorFFFFFFFF,
            modifier = Modifier
                .size(67.dp, 32.dp)
                .background(color = colorFFE33342, RoundedCornerShape(16.dp))
        )
    }

}
@Composable
private fun ServiceLifeFilterSection(model: ScrapCarListV2ViwModel) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "年限:",
            fontSize = fontSize13,
            color = colorFF303133,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(6.dp))

        // The chips scroll horizontally when they are wider than the space left after the label.
        LazyRow(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // filterCode is the item key, so it must be unique within mServiceLifeLabelList,
            // because LazyRow throws on duplicate keys. A null select counts as unselected, which
            // gives red fill and white text only when it is exactly true.
            items(model.mServiceLifeLabelList, key = { it.filterCode }) { value ->
                CommonTextButton(
                    str = "${value.filterName}",
                    fontSize = fontSize12,
                    color = if (value.select == true) colorFFFFFFFF else colorFF243559,
                    modifier = Modifier
                        .background(
                            if (value.select == true) colorFFFF0000 else colorFFFFFFFF,
                            RoundedCornerShape(15.dp)
                        )
                        .border(
                            0.5.dp,
                            if (value.select == true) colorFFFF0000 else colorFFD5DBE6,
                            RoundedCornerShape(15.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                ) {
                    // The chip's colours come from value.select, so tapping restyles it only once
                    // the model supplies an item with a changed select.
                    model.onServiceLifeListClick(value)
                }
            }
        }
    }
    // This spacer sits outside the Row, so it becomes a sibling in the caller's layout. It adds a
    // vertical gap only when the caller stacks its children vertically.
    Spacer(modifier = Modifier.height(15.dp))
}
