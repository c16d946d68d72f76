package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * Draws one accident-type chip for items[index]; it is highlighted when its filterCode is in
 * mAccidentTypeSelected.
 */
internal class AccidentTypeItemContent(val items: List<FilterCriteriaBean>, val viewModel: PhaseSaleCarListV3ViewModel) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed1: Int
    ) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var changed = changed1
        // If the caller has not said whether the item scope changed, ask the composer and record
        // changed (0b0100) or unchanged (0b0010).
        if (changed1 and 0b0110 == 0) {
            changed = changed or if (composer.changed(`$this$items`)) 0b0100 else 0b0010
        }
        // Same for index, in bits 4 and 5.
        if (changed1 and 0b00110000 == 0) {
            changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // The body runs unless every tracked argument is known to be unchanged; bit 0 forces it to
        // run anyway.
        if (composer.shouldExecute(changed and 0b010010011 != 0b010010010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }

            val data = items[index]
            // Must be closed by endReplaceGroup below before this branch ends.
            composer.startReplaceGroup(1890019111)
            sourceInformation(composer, "CN(sourceData)*1034@37568L877:PhaseSaleCarListV3Activity.kt#v8ggdh")
            // One flag drives the background, border and text colours, so the three always agree.
            val carState = viewModel.mAccidentTypeSelected.contains(data.filterCode)
            // Taps go through a 100 ms throttle, so a second tap within 100 ms of a handled one
            // does nothing.
            CommonTextButton(modifier = Modifier
                .width(61.dp)
                .height(25.dp)
                .background(
                    color = if (carState) colorFFFDF0F1 else colorFFF7F7F7,
                    shape = RoundedCornerShape(2.dp))
                .border(
                    width = 0.5.dp,
                    color = if (carState) colorFFE33342 else color00FFFFFF,
                    shape = RoundedCornerShape(2.dp))
                .composed(factory = AccidentTypeThrottledClick(true, null, null, 100L, viewModel, data)
                        as @Composable Modifier.() -> Modifier),
                text = data.filterText,
                color = if (carState) colorFFE33342 else colorFF303133,
                fontSize = fontSize12
                )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previous output for this item is kept.
            composer.skipToGroupEnd()
        }
    }
}
