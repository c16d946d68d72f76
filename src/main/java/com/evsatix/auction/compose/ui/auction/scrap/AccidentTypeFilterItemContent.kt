/*
 * Renders one accident-type filter chip for a given lazy-list index. It looks up the bean at that
 * index and checks whether the view model's accident-type selection contains the bean's filter
 * code. That single result chooses the text, fill and border colors. A click hands the bean back
 * to the view model, which owns the selection; this class only reads it.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.onThrottleClick

/** 事故类型*/
private class AccidentTypeFilterItemContent(
  private val items: List<FilterCriteriaBean>,
  private val viewModel: ScrapCarListV2ViwModel
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within items, or this throws, so the list's item count has to match
    // items.size.
    val bean = items[index]

    // Selection is matched by filterCode rather than by the bean itself, so beans that share a
    // code also share the selected look.
    val isSelected = viewModel.mAccidentTypeSelected.contains(bean.filterCode)

    // Selected chips swap all three colors (text, background and border) together; unselected
    // chips get a border color distinct from the selected one.
    CommonTextButton(
      bean.filterText,
      if (isSelected) colorFFE33342 else colorFF303133,
      fontSize12,
      modifier = Modifier
        .width(61.dp)
        .height(25.dp)
        .background(
          if (isSelected) colorFFFDF0F1 else colorFFF7F7F7,
          RoundedCornerShape(2.dp)
        )
        .border(
          0.5.dp,
          if (isSelected) colorFFE33342 else color00FFFFFF,
          RoundedCornerShape(2.dp)
        )
        .onThrottleClick(enable = true, onClickLabel = null, role = null, time = 100L) {
          // The whole bean is passed, not just its code, so the view model decides how the
          // selection changes.
          viewModel.setFilterItem(bean)
        },
    )
  }
}
