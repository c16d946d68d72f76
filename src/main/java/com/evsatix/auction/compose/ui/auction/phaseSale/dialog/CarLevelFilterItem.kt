/*
 * Draws one selectable filter chip and toggles its filter code in the view model's shared
 * mCarLevelDialogSelected collection on click. At composition, membership of bean.filterCode in
 * that collection decides the text, fill and border colors. The click handler reads membership
 * again and adds or removes the same code. A remembered timestamp drops repeat taps that come
 * within 100ms of the last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * 车辆等级筛选项
 */
class CarLevelFilterItem(private val viewModel: PhaseSaleTotalFilterViewModel) :
    @Composable
    ((FilterCriteriaBean) -> Unit) {
    @Composable
    override fun invoke(bean: FilterCriteriaBean) {
        // Selection comes only from membership of the code, so two beans with the same filterCode
        // show the same state and toggle together.
        var isSelected: Boolean = viewModel.mCarLevelDialogSelected.contains(bean.filterCode)
        var text = bean.filterText
        // One isSelected flag drives the text, background and border colors below, so all three
        // switch together.
        var textColor = if (isSelected) colorFFE33342 else colorFF606266
        CommonTextButton(
            text = text,
            color = textColor,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    if (isSelected) colorFFFDF0F1 else colorFFF6F6F6,
                    RoundedCornerShape(4.dp)
                )
                .border(
                    0.5.dp,
                    if (isSelected) colorFFE33342 else color00FFFFFF,
                    RoundedCornerShape(4.dp)
                )
                .composed {
                    // composed gives the modifier its own remembered state for this item, so the
                    // last click time and the interaction source survive recomposition. The time
                    // starts at 0L, so the first click is always accepted.
                    var lastClickTime = remember {
                        mutableLongStateOf(0L)
                    }
                    var mutableInteractionSource = remember {
                        MutableInteractionSource()
                    }
                    // With indication = null there is no visual press feedback; only the toggle
                    // shows the tap.
                    clickable(
                        interactionSource = mutableInteractionSource,
                        indication = null,
                        onClick = {
                            var clickTime = System.currentTimeMillis()
                            // 100ms 内的重复点击忽略
                            if (clickTime - 100 >= lastClickTime.longValue) {
                                // The membership is read again here rather than taken from the
                                // value captured at composition, because the collection may have
                                // changed since then.
                                isSelected = viewModel.mCarLevelDialogSelected.contains(bean.filterCode)
                                if (isSelected) {
                                    // Toggle: a present code is removed and an absent one is
                                    // added, so each accepted click flips the selection once.
                                    viewModel.mCarLevelDialogSelected.remove(bean.filterCode)
                                } else {
                                    viewModel.mCarLevelDialogSelected.add(bean.filterCode)
                                }
                                // Only accepted clicks update the timestamp. A click at T toggles,
                                // one at T+50 is dropped because 50 − 100 < 0, and one at T+120
                                // toggles again.
                                lastClickTime.longValue = clickTime
                            }
                        }
                    )
                }
        )
    }

}
