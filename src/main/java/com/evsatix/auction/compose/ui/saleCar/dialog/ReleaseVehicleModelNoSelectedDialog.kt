package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFF7F2
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize15

/**
 * Only callable inside a lazy list item, because it extends LazyItemScope. Adds a fixed 7.5dp gap
 * as the last item.
 */
val itemFoot: @Composable() LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(7.5.dp))
}

/**
 * Background comes before padding so the rounded tint also fills the 10dp and 5dp inset. Reversing
 * the order would shrink the tint to the text bounds.
 */
val itemTop: @Composable() LazyItemScope.() -> Unit = {
    Box(
        Modifier
            .fillMaxWidth()
            .background(color = colorFFFFF7F2, RoundedCornerShape(2.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 15 line height against 11 font size spaces the lines when the long notice wraps.
        CommonTextWithLineHeigh(
            text = "下方车型为第三方解析，请谨慎选择，您也可自行录入，最终以您公示的信息为准",
            color = colorFFE33342,
            fontSize = fontSize11,
            lineHeight = fontSize15
        )
    }
}
