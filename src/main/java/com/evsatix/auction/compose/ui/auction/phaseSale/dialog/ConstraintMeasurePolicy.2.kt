package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

//约束测量
class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    //根据父布局给的约束测量子项
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        //Measurable映射到Placeable的字典，即Measurable测量结果
        val placeableMap = LinkedHashMap<Measurable, Placeable>()

        //订阅变量，当值变化的时候会重新测量
        contentTracker.value
        //执行测量
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        //订阅变量，当值变化的时候会重新测量
        remeasureRequesterState.value

        //执行布局。告知 View 将采用什么尺寸
        return layout(size.width, size.height) {
            //执行布局
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
