package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16

class ReleaseVehicleModelNoSelectedDialogConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val onDismiss: () -> Unit,
    private val sourceData: List<String>,
    private val selectedItem: MutableState<String?>,
    private val onSelected: (String?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition tells whatever reads it that this content has
        // recomposed, even though the value is always Unit.
        contentTracker.value = Unit
        // The helper hash is captured before reset() so it can be compared with the hash after
        // this pass's constraints are rebuilt.
        val previousHelperCount = scope.helpersHashCode
        // reset() clears the previous pass's references, so createRefs() below starts again from
        // the same state on every recomposition.
        scope.reset()
        // References for the title bar, divider, list and confirm button
        val (dialogRef, dividerRef, listRef, buttonRef) = scope.createRefs()

        // Nested constraint layout holding the title bar
        val modifier = Modifier
        val density = LocalDensity.current
        val measurer = remember { Measurer2(density) }
        val state = remember { ConstraintLayoutScope() }
        val dividerAdded = remember { mutableStateOf(false) }
        val helpers = remember { ConstraintSetForInlineDsl(state) }
        val forcedScaleFactor =
            remember { mutableStateOf(Unit, neverEqualPolicy()) }
        val measurePolicy = remember(measurer) {
            ReleaseVehicleModelNoSelectedDialogConstraintLayout2(forcedScaleFactor, measurer, helpers, 257, dividerAdded)
        }
        val contentBlock = remember { ReleaseVehicleModelNoSelectedDialogConstraintLayout3(dividerAdded, helpers) }
        val emptyContent = remember(measurer) { ReleaseVehicleModelNoSelectedDialogConstraintLayout4(measurer) }

        val baseModifier = scope.constrainAs(modifier, dialogRef, ReleaseVehicleModelNoSelectedDialogRootConstraints)
        val extraModifierChain = baseModifier.semantics(properties = emptyContent)

        MultiMeasureLayout(extraModifierChain, ReleaseVehicleModelNoSelectedDialogConstraintLayout5Content(forcedScaleFactor, state, contentBlock, title, onDismiss), measurePolicy)

        // Divider below the title bar
        val modifier2 = Modifier
        HorizontalDivider(
            modifier = scope.constrainAs(modifier2, dividerRef, ReleaseVehicleModelNoSelectedDialogDividerConstraints(dialogRef)),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )

        // List of selectable items
        val modifier3 = Modifier
        Box(
            modifier = scope.constrainAs(modifier3, listRef, ReleaseVehicleModelNoSelectedDialogListConstraints(dialogRef))
                .padding(top = 50.dp, bottom = 66.5.dp),
        ) {
            LazyColumn(content = ReleaseVehicleModelNoSelectedDialogListContent(sourceData, selectedItem))
        }

        // Confirm button
        val modifier4 = Modifier
        Row(
            modifier = scope.constrainAs(modifier4, buttonRef, ReleaseVehicleModelNoSelectedDialogButtonConstraints)
        ) {
            CommonTextButton(
                text = "确认",
                fontColor = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorFFE33342, RoundedCornerShape(4.dp))
                    .onClick(true, null, null, 100L) {
                        // With nothing selected, the title becomes the selection, so onSelected
                        // never receives null from this button.
                        if (selectedItem.value == null) {
                            selectedItem.value = title
                        }
                        onSelected(selectedItem.value)
                    }
            )
        }

        // Notify when the helper constraints changed
        if (scope.helpersHashCode != previousHelperCount) {
            // SideEffect runs the callback only after this composition is applied, and only on
            // passes where the helper hash changed.
            SideEffect(onHelpersChanged)
        }
    }
}
