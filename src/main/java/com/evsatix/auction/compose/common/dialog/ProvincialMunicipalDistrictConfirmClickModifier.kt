/*
 * Wraps the confirm action in a clickable modifier with no visual indication. The debounce
 * timestamp is kept in remembered state so it survives recomposition.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

@Suppress("FunctionName")
internal fun Modifier.ProvincialMunicipalDistrictConfirmClickModifier(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: ProvincialMunicipalDistrictViewModel,
    isShowArea: Boolean,
    onSelected: (
        provinceName: String,
        cityName: String,
        districtName: String
    ) -> Unit,
    selectedProvinceIndex: MutableIntState,
    selectedCityIndex: MutableIntState,
    selectedDistrictIndex: MutableIntState
): Modifier = composed {
    // Remembered per use of the modifier, so the action rebuilt on each recomposition still sees
    // the last accepted click time. Starting at 0 lets the first click through.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // A remembered source keeps the same instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Because indication is null, presses show no ripple. Passing false for enable turns the click
    // off entirely.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = ProvincialMunicipalDistrictConfirmAction(
            viewModel = viewModel,
            isShowArea = isShowArea,
            time = time,
            onSelected = onSelected,
            selectedProvinceIndex = selectedProvinceIndex,
            selectedCityIndex = selectedCityIndex,
            selectedDistrictIndex = selectedDistrictIndex,
            lastClickTime = lastClickTime
        )
    )
}
