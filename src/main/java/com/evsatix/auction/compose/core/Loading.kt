/*
 * Draws a fixed 36 dp spinner with a 3 dp stroke in colorFFE33342. It takes no modifier, so its
 * position comes only from the parent.
 */
package com.evsatix.auction.compose.core

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.colorFFE33342

/**
 * 加载中动画，由 ViewStateComponent、BaseViewStateComponent 和 LoadingDialog 居中显示
 */
@Composable
fun Loading() {
    CircularProgressIndicator(modifier = Modifier.size(36.dp), color = colorFFE33342, strokeWidth = 3.dp)
}
