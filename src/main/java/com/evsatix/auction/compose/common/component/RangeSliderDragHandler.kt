/*
 * Turns drag gestures into left-thumb movement on a range slider and writes the results into
 * Compose state owned by the caller. Each drag step moves the left offset, rounds it to a ruler
 * index, shows and places the index label, and reports the new minimum with the current maximum.
 * On release it hides the label, keeps the right offset at or past the left, and recomputes both
 * bounds from the offsets.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Offsets are pixels and are divided by itemRuleWidth to get indices, e.g. offset 47 with width 20
 * gives 2.35, which rounds to 2, so itemRuleWidth must be nonzero.
 */
class RangeSliderDragHandler(
    private val itemRuleWidth: Float,
    private val onRangeChanged: (Int, Int) -> Unit,
    private val rightSliderOffset: MutableFloatState,
    private val leftSliderOffset: MutableFloatState,
    private val isShowRulerIndex: MutableState<Boolean>,
    private val selectedMin: MutableIntState,
    private val selectedMax: MutableIntState,
    private val containerWidth: Float,
    private val sliderWidthPx: Float,
    private val textMeasurer: TextMeasurer,
    private val showRulerTextSize: TextUnit,
    private val isFullOverlapping: State<Boolean>,
    private val showRulerIndex: MutableIntState,
    private val showIndexPoint: MutableFloatState,
) : PointerInputEventHandler {

    /**
     * Only the left offset follows the finger; the right offset moves only through the overlap
     * push or the release clamp.
     */
    override suspend fun PointerInputScope.invoke() {
        // onDrag runs for each pointer movement and onDragEnd once after release, so the maximum
        // is only recomputed from its offset at the end.
        detectDragGestures(
            onDragEnd = {
                // Keep the right thumb from ending up left of the left thumb
                if (rightSliderOffset.value < leftSliderOffset.value) {
                    // After this the right offset is never below the left, so the rounded maximum
                    // cannot fall below the rounded minimum.
                    rightSliderOffset.value = leftSliderOffset.value
                }
                isShowRulerIndex.value = false

                val newMin = (leftSliderOffset.value / itemRuleWidth).roundToInt()
                val newMax = (rightSliderOffset.value / itemRuleWidth).roundToInt()
                selectedMin.intValue = newMin
                selectedMax.intValue = newMax
                onRangeChanged(selectedMin.intValue, selectedMax.intValue)
            },
            onDrag = { change, dragAmount ->
                change.consume()
                // When both thumbs overlap, dragging right pushes the right thumb along
                if (isFullOverlapping.value && dragAmount.x >= 0) {
                    // Both offsets are computed from the old left offset with the same clamp, so
                    // they stay equal; with container 300 and slider 24, both are held within 0 to
                    // 276.
                    rightSliderOffset.floatValue = (leftSliderOffset.floatValue + dragAmount.x).coerceIn(
                        0f,
                        containerWidth - sliderWidthPx
                    )
                }
                leftSliderOffset.floatValue = (leftSliderOffset.floatValue + dragAmount.x).coerceIn(
                    0f,
                    containerWidth - sliderWidthPx
                )
                isShowRulerIndex.value = true
                val newMin = (leftSliderOffset.floatValue / itemRuleWidth).roundToInt()
                val measureText = textMeasurer.measure(
                    newMin.toString(),
                    style = TextStyle(fontSize = showRulerTextSize)
                )
                if (newMin != showRulerIndex.intValue) {
                    // selectedMin copies this label index, so the reported minimum always matches
                    // the label; the label is centred as left 100, slider 24 and text 16 give x
                    // 104.
                    showRulerIndex.intValue = newMin
                }
                // Center the index label over the thumb, kept inside the container
                showIndexPoint.floatValue = (leftSliderOffset.floatValue + sliderWidthPx / 2 - measureText.size.width / 2)
                    .coerceIn(0f, containerWidth - sliderWidthPx / 2 - measureText.size.width)
                selectedMin.intValue = showRulerIndex.intValue
                onRangeChanged(selectedMin.intValue, selectedMax.intValue)
            }
        )
    }
}
