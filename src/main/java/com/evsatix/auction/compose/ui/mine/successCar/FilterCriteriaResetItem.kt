/*
 * Draws one removable filter chip for the entry at a given index of a list of string triples,
 * showing only the triple's first string next to a close icon. The list and the view model are
 * given at construction; the Compose caller then invokes the object with an index, and a tap hands
 * that triple to the view model for removal.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 筛选条件重置视图
 */
class FilterCriteriaResetItem(private val items: MutableList<Triple<String, String, String>>, private val viewModel: BeatAuctionViewModel) {

    /**
     * 单个筛选项：文本加删除图标，点击后移除该筛选项
     */
    @Composable
    operator fun invoke(index: Int) {
        // The index must be inside the list's bounds, or the lookup throws during composition.
        val item = items[index]
        val iconSize = 14
        // The end padding is only 2 dp against 5 dp at the start, so the close icon sits near the
        // chip's right edge.
        val iconMarginEnd = 2
        val padding = 5

        Row(
            modifier = Modifier
                .background(
                    color = colorFFFFFFFF,
                    shape = RoundedCornerShape(2.dp),
                )
                .height(23.dp)
                .padding(start = padding.dp, end = iconMarginEnd.dp)
                .onThrottleClick {
                    // The click modifier covers the whole Row, so tapping either the text or the
                    // icon passes the whole triple, not the index, to the view model.
                    viewModel.removeFilterOneItem(item)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 文本
            Text(
                text = item.first,
                color = colorFF303133,
                fontSize = fontSize12,
            )
            // 删除图标
            Image(
                painter = painterResource(R.drawable.icon_close_666666),
                contentDescription = "删除" + item.first + "筛选项",
                modifier = Modifier.size(iconSize.dp)
            )
        }
    }
}
