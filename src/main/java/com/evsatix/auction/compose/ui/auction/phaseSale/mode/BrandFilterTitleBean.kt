/*
 * Holds a brand section heading and draws it as one full-width text row, left-aligned and
 * vertically centred, using the shared CommonText component with the theme's size and colour.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF262626
import com.evsatix.auction.compose.theme.fontSize14

/**
 * 品牌标题
 */
data class BrandFilterTitleBean(
    val title: String,
) {
    @Composable
    fun FilterTitleComponent() {
        // Full width plus 10dp above and below gives every heading the same row spacing, and
        // CenterStart pins short titles to the left edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            CommonText(
                title,
                fontSize = fontSize14,
                color = colorFF262626,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
