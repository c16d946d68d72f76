package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.State

/*
 * Public-API forms of the ConstraintLayout internals that this package's compiler-output helpers
 * (measure policies, placements, design-info and constraint-set blocks) were written against.
 * The dialogs themselves lay out through ConstraintLayout { }; these helpers only need to work
 * in the plainest way: children are measured within the layout's constraints and placed at its
 * top start.
 */

/** Measures every child within [constraints] into [placeableMap]; the layout takes the largest child's size. */
internal fun MeasureScope.measureChildren(
    constraints: Constraints,
    measurables: List<Measurable>,
    placeableMap: MutableMap<Measurable, Placeable>,
): IntSize {
    val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    measurables.forEach { placeableMap[it] = it.measure(childConstraints) }
    val width = (placeableMap.values.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = (placeableMap.values.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
    return IntSize(width, height)
}

/** Places the children measured by [measureChildren]. */
internal fun Placeable.PlacementScope.placeChildren(
    measurables: List<Measurable>,
    placeableMap: Map<Measurable, Placeable?>,
) {
    measurables.forEach { placeableMap[it]?.place(0, 0) }
}

/** The constraints that [this] scope holds, as a ConstraintSet. */
internal fun ConstraintLayoutScope.toConstraintSet(): ConstraintSet = object : ConstraintSet {
    override fun applyTo(state: State, measurables: List<Measurable>) {
        this@toConstraintSet.applyTo(state)
    }
}

internal val DesignInfoProviderKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

/** The layout's design-info provider, kept in its semantics. */
internal var SemanticsPropertyReceiver.designInfoProvider by DesignInfoProviderKey
