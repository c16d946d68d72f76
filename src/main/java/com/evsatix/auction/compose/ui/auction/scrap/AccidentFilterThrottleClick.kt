/*
 * Adds a click with no ripple that passes criteriaBean to viewModel.setFilterItem, but only once
 * `time` milliseconds have passed since the last accepted click. That timestamp is remembered
 * inside composed, so each element using the modifier keeps its own window.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * 名称：AccidentFilterThrottleClick
 * 描述：过滤条件
 */
fun Modifier.accidentFilterThrottleClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel:ScrapCarTotalFilterViewModel,
    criteriaBean: FilterCriteriaBean
): Modifier = composed {
    // Holds the time of the last accepted click. Starting at 0 lets the first click through.
    val _time = remember {
        mutableLongStateOf(0)
    }
    val _interactionSource = remember { MutableInteractionSource () }

    clickable(
        interactionSource = _interactionSource,
        indication = null ,
        enabled = enable ,
        onClickLabel = onClickLabel ,
        role = role ,
        onClick = {
            val _currentTime = System.currentTimeMillis()
            if (_currentTime - time>= _time.longValue){
                // With time = 100 and the last click accepted at 1000, a click at 1050 gives 950 <
                // 1000 and is dropped. A click at 1100 gives 1000 >= 1000 and is taken.
                viewModel.setFilterItem(criteriaBean)

                _time.longValue = _currentTime
            }
        }
    )
}
