package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Draws one sort option chip. Each element of `items` is a label, a sort value and a third field
 * that is not read here.
 */
class DefeatSortFilterItem(
    private val items: Array<Any?>,
    private val viewModel: BeatAuctionViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)250@12434L22:LazyDsl.kt#428nma")
        var dirty = changed
        // Compares scope and index with the previous call only when the caller did not already
        // report whether they changed.
        if (changed and 6 == 0) {
            dirty =
                changed or (
                    if (composer.changed(scope)) {
                        4
                    } else {
                        2
                    }
                )
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        // When neither input changed, skipToGroupEnd keeps the last output and the chip is not
        // redrawn.
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1781742563, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:250)")
            }
            // This cast does not check the type arguments, so a Triple with a non-String first
            // field fails later, where `first` is used.
            val sourceData = items[index] as Triple<String, Int, Int>
            composer.startReplaceGroup(315968063)
            sourceInformation(composer, "CN(sourceData)*722@29691L864:BeatAuctionActivity.kt#yodhbk")
            // The chip counts as selected when the view model's selected sort value equals this
            // option's second field.
            val isSelect = viewModel.mDefeatSortSelected.value == sourceData.second
            CommonTextButton(
                text = sourceData.first, textColor = if (isSelect) {
                    colorFFE33342
                } else {
                    colorFF303133
                }, textSize = fontSize12, modifier = Modifier.background(
                    color = if (isSelect) colorFFFDF0F1 else colorFFF7F7F7, shape = RoundedCornerShape(
                        Dp(2.0f)
                    )
                ).border(
                    width = Dp(0.5f), color = if (isSelect) colorFFE33342 else
                        color00FFFFFF, shape = RoundedCornerShape(Dp(2.0f))
                ).padding(horizontal = Dp(5.0f), vertical = Dp(2.0f)).onThrottleClick(
                    enable = true, onClickLabel = null, role = null, time = 100L
                ) {
                    viewModel.setFilterItem(sourceData)
                }
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
