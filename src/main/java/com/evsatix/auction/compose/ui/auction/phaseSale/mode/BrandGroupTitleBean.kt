/*
 * Holds a brand group's title and draws it as a full-width, left-aligned label on a light grey
 * rounded background. The composable reads the bean's own title, so each bean instance renders
 * itself.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF54565B
import com.evsatix.auction.compose.theme.ColorFFF5F5F5
import com.evsatix.auction.compose.theme.FontSize12

data class BrandGroupTitleBean(
    val title: String
) {
    @Composable
    fun BrandGroupTitleComponent() {
        // The first padding comes before the background, so the 10dp end gap stays outside the
        // grey fill. The later 10dp by 5dp padding insets the text inside it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
            .background(
                color = ColorFFF5F5F5, shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 10.dp, vertical = 5.dp),
            contentAlignment = Alignment.CenterStart) {
            CommonText(title, color = ColorFF54565B, fontSize = FontSize12)
        }
    }
}
