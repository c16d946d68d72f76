package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Tappable filter chip that shows the count of other active conditions,
// or a default label when none are set.
// 其他条件
@Composable
private fun FilterOtherItem(model: PhaseSaleCarListV3ViewModel, onClick: () -> Unit) {
    // The 115.dp minimum width keeps the chip from shrinking below that size when the label swaps.
    // The whole chip is the tap target, throttled at 100L.
    Row(
        modifier = Modifier
            .height(29.dp)
            .defaultMinSize(minWidth = 115.dp)
            .background(
                color = ColorFFF7F7F7,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 2.dp)
            .onThrottleClick(100L) { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "点击筛选", color = ColorFF12151A, fontSize = FontSize12)
        Spacer(modifier = Modifier.width(2.5.dp))
        // Reading intValue here makes the chip recompose whenever the count changes. Only a
        // positive count shows the red "N个条件" label, e.g. 3 gives "3个条件"; zero or a negative value
        // falls back to the default "其他条件".
        if (model.otherFilterCount.intValue > 0) {
            Text(
                text = "${model.otherFilterCount.intValue}个条件",
                color = ColorFFE33342,
                fontSize = FontSize12,
                fontWeight = FontWeight.Medium
            )
        } else {
            Text(
                text = "其他条件",
                color = ColorFF12151A,
                fontSize = FontSize12,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        // The arrow is decorative, so accessibility services skip it. With width 7.dp and ratio
        // 0.7692308f, height is 7 / 0.7692308 ≈ 9.1.dp.
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(0.7692308f)
        )
    }
}
