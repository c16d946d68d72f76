/*
 * Draws a play-arrow icon tinted colorFFFFFFFF on a circular color75000000 background. The
 * caller's modifier comes first in the chain, so whatever it adds covers the whole button.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.colorFFFFFFFF

/**
 * 视频播放按钮：轮播图里的 42dp 圆形播放图标，点击由调用方的 modifier 处理
 */
@Composable
fun VideoPlayButton(modifier: Modifier = Modifier) {
    // size comes before background, so the circle spans the full 42 dp. padding follows
    // background, so the 8 dp inset shrinks only the glyph, to 26 dp (42 − 2 × 8).
    Icon(
        imageVector = Icons.Filled.PlayArrow,
        contentDescription = "点击播放视频",
        tint = colorFFFFFFFF,
        modifier = modifier
            .size(42.dp)
            .background(color75000000, CircleShape)
            .padding(8.dp)
    )
}
