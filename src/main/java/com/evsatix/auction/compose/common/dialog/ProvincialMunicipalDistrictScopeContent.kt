/*
 * Draws a picker dialog's header inside a ConstraintLayout scope: a title plus confirm and cancel
 * text buttons. Confirm goes through ProvincialMunicipalDistrictConfirmClickModifier to report the
 * selected names, and cancel calls onDismiss through ProvincialMunicipalDistrictCancelAction. Each
 * button keeps its own remembered timestamp with a 1000 ms debounce, so a quick cancel right after
 * confirm is still handled.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16

@Suppress("FunctionName")
internal class ProvincialMunicipalDistrictScopeContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val viewModel: ProvincialMunicipalDistrictViewModel,
    private val isShowArea: Boolean,
    private val onSelected: (
        provinceName: String,
        cityName: String,
        districtName: String
    ) -> Unit,
    private val selectedProvinceIndex: MutableIntState,
    private val selectedCityIndex: MutableIntState,
    private val selectedDistrictIndex: MutableIntState,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writes contentTracker each time this content composes, before the layout refs are
        // rebuilt.
        contentTracker.value = Unit
        with(scope) {
            // Clears refs and constraints from the previous composition so createRefs starts fresh
            // each time.
            reset()
            // Three refs, one per child below, each bound once through constrainAs.
            val (titleRef, confirmRef, cancelRef) = createRefs()
            CommonText(
                modifier = Modifier.constrainAs(titleRef, TitleConstraintSet),
                text = title,
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
            )
            // The padding is applied before the click modifier, so the 13.5 dp margins on each
            // side lie outside the click area. Taps there are not handled. Confirm clicks within
            // 1000 ms of the last accepted one are ignored.
            CommonTextButton(
                modifier = Modifier
                    .constrainAs(confirmRef, ConfirmButtonConstraintSet)
                    .padding(horizontal = 13.5.dp)
                    .ProvincialMunicipalDistrictConfirmClickModifier(
                        enable = true,
                        onClickLabel = null,
                        role = null,
                        time = 1000,
                        viewModel = viewModel,
                        isShowArea = isShowArea,
                        onSelected = onSelected,
                        selectedProvinceIndex = selectedProvinceIndex,
                        selectedCityIndex = selectedCityIndex,
                        selectedDistrictIndex = selectedDistrictIndex
                    ),
                text = "确定",
                color = colorFFE33342,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
            )
            // Builds the same composed clickable inline, here with
            // ProvincialMunicipalDistrictCancelAction. It calls onDismiss only when 1000 ms have
            // passed since this button's own last accepted click.
            CommonTextButton(
                modifier = Modifier
                    .constrainAs(cancelRef, CancelButtonConstraintSet)
                    .padding(horizontal = 13.5.dp)
                    .composed {
                        // Remembered inside composed, so the timestamp belongs to this button and
                        // persists across recompositions. The initial 0 lets the first tap
                        // through.
                        val lastClickTime = remember { mutableLongStateOf(0L) }
                        val interactionSource = remember { MutableInteractionSource() }
                        // With no indication, neither button shows a press ripple.
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = null,
                            onClick = ProvincialMunicipalDistrictCancelAction(
                                time = 1000,
                                onDismiss = onDismiss,
                                lastClickTime = lastClickTime
                            )
                        )
                    },
                text = "取消",
                color = colorFF8A8A8A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
