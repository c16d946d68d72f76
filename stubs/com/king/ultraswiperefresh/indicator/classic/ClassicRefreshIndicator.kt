// Stand-in for UltraSwipeRefresh's indicator.classic.ClassicRefreshHeader and ClassicRefreshFooter
// (com.king.ultraswiperefresh, not served): an arrow (a spinner while working) and a text that
// says what letting go will do.
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.FooterState
import com.king.ultraswiperefresh.HeaderState
import com.king.ultraswiperefresh.UltraSwipeRefreshState

private val TextColor = Color(0xFF666666)

@Composable
fun ClassicRefreshHeader(state: UltraSwipeRefreshState, modifier: Modifier = Modifier, showIcon: Boolean = true) {
    val text = when (state.headerState) {
        HeaderState.PullDownToRefresh -> "下拉刷新"
        HeaderState.ReleaseToRefresh -> "释放立即刷新"
        HeaderState.Refreshing -> "正在刷新..."
    }
    val arrow = if (state.headerState == HeaderState.ReleaseToRefresh) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    ClassicIndicator(text, arrow, state.isRefreshing, showIcon, modifier)
}

@Composable
fun ClassicRefreshFooter(state: UltraSwipeRefreshState, modifier: Modifier = Modifier, showIcon: Boolean = true) {
    val text = when (state.footerState) {
        FooterState.PullUpToLoad -> "上拉加载更多"
        FooterState.ReleaseToLoad -> "释放立即加载"
        FooterState.Loading -> "正在加载..."
    }
    val arrow = if (state.footerState == FooterState.ReleaseToLoad) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp
    ClassicIndicator(text, arrow, state.isLoading, showIcon, modifier)
}

@Composable
private fun ClassicIndicator(text: String, arrow: ImageVector, working: Boolean, showIcon: Boolean, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIcon) {
            if (working) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = TextColor)
            } else {
                Icon(imageVector = arrow, contentDescription = null, modifier = Modifier.size(20.dp), tint = TextColor)
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, color = TextColor, fontSize = 14.sp)
    }
}
