package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF2F2F2
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.R

// Top bar: a back arrow and the two auction tabs.
@Composable
private fun TopBarComponent(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // statusBarsPadding comes after background, so the white fill also covers the area under the
    // status bar while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF)
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the image's 12dp inner padding, this puts the arrow 17.5dp from the left edge.
            Spacer(modifier = Modifier.width(5.5.dp))
            // The 40dp size and the click are applied before the 12dp padding, so the whole 40dp
            // box takes taps while the arrow draws in the inner 16dp.
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_left_03081a),
                contentDescription = "返回",
                modifier = Modifier
                    .size(40.dp)
                    .onThrottleClick(onClick = onBackClick)
                    .padding(12.dp)
            )
            // weight(1f) gives the tabs the width left after the 45.5dp back button, so they are
            // spaced around that width, not the full screen.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tabs are identified by index 0 and 1; any other selectedTab value shows neither
                // tab as selected.
                Column(
                    modifier = Modifier.onThrottleClick { onTabSelected(0) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "暗标参拍",
                        color = ColorFF303133,
                        fontSize = FontSize16,
                        fontWeight = if (selectedTab == 0) FontWeight.Bold else FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(9.5.dp))
                    // The underline is always laid out and only its color changes, so both tabs
                    // keep the same height whichever is selected.
                    HorizontalDivider(
                        modifier = Modifier
                            .width(20.dp)
                            .clip(RoundedCornerShape(1.dp)),
                        thickness = 2.dp,
                        color = if (selectedTab == 0) ColorFFE33342 else Color00FFFFFF
                    )
                }
                Column(
                    modifier = Modifier
                        .onThrottleClick {
                            onTabSelected(1)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "明标参拍",
                        color = ColorFF303133,
                        fontSize = FontSize16,
                        fontWeight = if (selectedTab == 1) FontWeight.Bold else FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(9.5.dp))
                    HorizontalDivider(
                        modifier = Modifier
                            .width(20.dp)
                            .clip(RoundedCornerShape(1.dp)),
                        thickness = 2.dp,
                        color = if (selectedTab == 1) ColorFFE33342 else Color00FFFFFF
                    )
                }
            }
        }
        // A 1dp full-width line separates the bar from the content below.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ColorFFF2F2F2
        )
    }
}
