/*
 * Describes one brand entry with its title, id, initial and child beans, and draws it as a
 * clickable row that shows only the title. A tap hands the whole bean back through the supplied
 * callback, so the caller decides what picking a brand does.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF262626
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 品牌内容bean
 */
data class BrandGroupContentBean(
    val title: String,
    val id: String,
    val initial: String,
    val children: List<BrandChildrenBean>,
) {
    @Composable
    fun BrandGroupContentComponent(
        onBrandClick: (BrandGroupContentBean) -> Unit
    ) {
        // The two padding calls stack, so the end inset is 10dp + 10dp = 20dp while the start and
        // vertical insets stay at 10dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 10.dp)
                .padding(vertical = 10.dp, horizontal = 10.dp)
                .onThrottleClick {
                    // The handler gets the whole bean, so it receives the id and children along
                    // with the title.
                    onBrandClick(this)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                title,
                fontSize = fontSize12,
                color = colorFF262626
            )
        }
    }
}
