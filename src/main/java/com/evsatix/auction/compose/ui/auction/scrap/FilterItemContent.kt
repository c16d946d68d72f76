/*
 * Draws one white rounded chip per filter record, showing the record's text followed by a close
 * icon. A click anywhere on the chip, not only on the icon, removes that record through
 * viewModel.removeFilterOneItem, with 100 passed as the interval to onThrottleClick. Records are
 * read by index, so items must be the same list the lazy list was sized from.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * 名称：FilterItemContent
 * 描述：过滤条件
 */
class FilterItemContent(
    private val items:List<FilterCriteriaBean>,
    private val viewModel:ScrapCarTotalFilterViewModel
) {
    /**
     * Looks up the record by index with no bounds check, so an index outside items throws. The
     * LazyItemScope receiver means it is called from inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content(index:Int) {
        //过滤条件
        val _recordBean = items[index]
        //记录
        Row(
            modifier = Modifier
                .background(colorFFFFFFFF, RoundedCornerShape(2.dp))
                .height(23.dp)
                .padding(start = 5.dp, end = 2.dp)
                .filterCriteriaThrottleClick(
                    true,
                    null,
                    null,
                    100,
                    viewModel,
                    _recordBean
                )
            ,horizontalArrangement = Arrangement.Start
            ,verticalAlignment = Alignment.CenterVertically
        ){
            // The close icon has no click handler of its own, because the row's click does the
            // removal. Its content description names the record that click removes.
            Text(
                text = _recordBean.filterText,
                color = colorFF303133,
                fontSize = fontSize12
            )
            //关闭
            Image(
                painter = painterResource(R.drawable.icon_close_666666),
                contentDescription = "删除${_recordBean.filterText}筛选项",
                modifier = Modifier
                    .size(14.dp)
            )
        }
    }
}

/** The record chip's throttled click: removes that filter record from the view model. */
private fun Modifier.filterCriteriaThrottleClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: ScrapCarTotalFilterViewModel,
    recordBean: FilterCriteriaBean
): Modifier = onThrottleClick(time, enable, onClickLabel, role) { viewModel.removeFilterOneItem(recordBean) }
