/*
 * Renders one removable filter chip inside a lazy list. It reads the bean at the given index from
 * the shared items list and shows its filter text beside a close icon. A throttled tap anywhere on
 * the chip asks the view model to remove that single filter. The list and view model are shared by
 * every chip built from one instance.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.onThrottleClick

class FilterCriteriaItem(
    private val items: List<FilterCriteriaBean>,
    private val viewModel: ScrapCarListV2ViwModel
) {
    @Composable
    fun LazyItemScope.Item(index:Int){
        val bean = items[index]
        Row(
            modifier = Modifier
                .background(colorFFFFFFFF, RoundedCornerShape(2.dp))
                .height(23.dp)
                .padding(start = 5.dp, end = 2.dp).onThrottleClick {
                    // The captured bean is the one at this index when the chip was composed, so
                    // the tap removes exactly the filter shown.
                    viewModel.removeFilterOneItem(bean)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = bean.filterText,
                color = colorFF303133,
                fontSize = fontSize12
            )
            Image(
                painter = painterResource(id = R.drawable.icon_close_666666),
                contentDescription = "删除${bean.filterText}筛选项",
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
