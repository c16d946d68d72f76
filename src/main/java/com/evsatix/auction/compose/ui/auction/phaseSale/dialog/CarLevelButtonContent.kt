/*
 * Draws one filter option of the car level dialog as a 40 dp text button whose text, fill and
 * border colors show whether it is selected. Clicking it toggles the option's code in the view
 * model's dialog selection. Clicks are throttled by a remembered timestamp. Selection is read from
 * two view model collections, but clicks change only mCarLevelDialogSelected.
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
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

/**
 * Keeps the view model so invoke can both read and change the selection collections.
 */
class CarLevelButtonContent(private val viewModel: MinePreferenceFilterViewModel) {

    @Composable
    fun invoke(bean : FilterCriteriaBean) {
        // If mCarLevelSelectedData contains "0", every option draws as selected. Otherwise an
        // option is selected only if its filterCode is in mCarLevelDialogSelected.
        val select = if (viewModel.mCarLevelSelectedData.contains("0")) true else viewModel.mCarLevelDialogSelected.contains(bean.filterCode)
        CommonTextButton(
            text = bean.filterText,
            color = if (select) colorFFE33342 else colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    if (select) colorFFFDF0F1 else colorFFF6F6F6,
                    RoundedCornerShape(4.dp)
                )
                .border(
                    0.5.dp,
                    if (select) colorFFE33342 else color00FFFFFF,
                    RoundedCornerShape(4.dp)
                )
                .composed {
                    // Throttled click: ignored unless 100 ms have passed since the last handled one
                    val lastClickTime: MutableLongState = remember { mutableLongStateOf(0L) }
                    // With indication set to null there is no ripple, so the color change is the
                    // only click feedback. The remembered interaction source keeps one instance
                    // across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null
                    ) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Example: if the last handled click was at 1000 ms, a click at 1050 is
                        // ignored (950 < 1000) and a click at 1100 passes (1000 >= 1000). The
                        // starting value 0 lets the first click through.
                        if (currentTimeMillis - 100L >= lastClickTime.longValue) {
                            // A code that is present is removed, otherwise it is added. This check
                            // does not look at the "0" rule, so an option shown as selected only
                            // because of that rule is added on its first click.
                            if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)){
                                viewModel.mCarLevelDialogSelected.remove(bean.filterCode)
                            }else{
                                viewModel.mCarLevelDialogSelected.add(bean.filterCode)
                            }
                            // The time is stored only for handled clicks, so ignored clicks do not
                            // extend the wait.
                            lastClickTime.longValue = currentTimeMillis
                        }
                    }
                },
        )
    }
}
