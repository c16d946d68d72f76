package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Filter navigation items: a brand/place item and an "other conditions" item, each a
// tappable tile with a label and a small triangle icon.
@Composable
private fun BrandWithPlaceNavItem(title: String, onClick: () -> Unit) {
    // The background comes before the padding, so the tile colour fills the full 70dp, padding
    // included.
    Row(
        modifier = Modifier
            .height(29.dp)
            .width(70.dp)
            .background(color = colorFFF7F7F7, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 5.dp)
            .onThrottleClick(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(2.dp))
        // aspectRatio is width over height, so a 7dp width gives a height of 7 × 13 / 10 = 9.1dp.
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio((10f / 13f))
        )
    }
}

@Composable
private fun FilterOtherItem(
    viewModel: ScrapCarListV2ViwModel,
    onClick: () -> Unit
) {


    // A minimum width, not a fixed one like the brand tile, so the tile widens when the count text
    // is longer instead of clipping it.
    Row(
        modifier = Modifier
            .height(29.dp)
            .defaultMinSize(minWidth = 115.dp)
            .background(color = colorFFF7F7F7, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 2.dp)
            .onThrottleClick(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = "点击筛选",
            color = colorFF12151A,
            fontSize = fontSize12,
        )
        Spacer(modifier = Modifier.width(2.5.dp))
        // Reading intValue during composition makes this item recompose whenever the count
        // changes. Any count above zero shows "N个条件" in red; zero or less falls back to the
        // neutral "其他条件" label.
        if (viewModel.otherFilterCount.intValue > 0) {
            Text(
                text = "${viewModel.otherFilterCount.intValue}个条件",
                color = colorFFE33342,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium
            )
        } else {
            Text(
                text = "其他条件",
                color = colorFF12151A,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        // Same triangle sizing as the brand tile: 7dp wide, 9.1dp high.
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio((10f / 13f))
        )
    }

}
