/*
 * Renders a selection dialog body whose title bar, divider, scrolling string list and confirm
 * button are placed in a ConstraintLayout. Each part is positioned by a constraint object passed
 * to constrainAs. The caller owns the selectedItem state: tapping a row writes that row's string
 * into it, and the confirm button reads it back and hands it to onSelected. The confirm button
 * never calls onDismiss; that callback goes only to the title bar content.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.onClick

/**
 * The dialog body for a list of plain strings: title bar, divider, list and confirm button.
 */
class ReleaseVehicleModelNoSelectedDialogConstraintLayout5(
    private val title: String,
    private val onDismiss: () -> Unit,
    private val sourceData: List<String>,
    private val selectedItem: MutableState<String?>,
    private val onSelected: (String?) -> Unit
) {
    /**
     * Each recomposition rebuilds the layout from the constructor values, so a new sourceData list
     * only shows up once the caller creates a new instance.
     */
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // References for the title bar, divider, list and confirm button
            val (dialogRef, dividerRef, listRef, buttonRef) = createRefs()

            // Nested constraint layout holding the title bar
            Box(modifier = Modifier.constrainAs(dialogRef, TitleConstrainScope)) {
                // A fresh helper instance is built and invoked on every recomposition, receiving
                // the title and the dismiss callback.
                ConstraintLayoutHelpersContent(title, onDismiss)()
            }

            // Divider below the title bar
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef, DividerConstraints(dialogRef)),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )

            // List of selectable items
            Box(
                modifier = Modifier.constrainAs(listRef, ItemRowConstraints(dialogRef))
                    .padding(top = 50.dp, bottom = 66.5.dp),
            ) {
                // LazyColumn composes only the rows that are on screen, so long lists stay cheap;
                // an empty sourceData simply shows no rows.
                LazyColumn {
                    // Rows are keyed by position, so duplicate strings are allowed, and tapping
                    // either copy stores the same value.
                    items(sourceData) { item ->
                        Text(
                            text = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedItem.value = item }
                        )
                    }
                }
            }

            // Confirm button
            Row(
                modifier = Modifier.constrainAs(buttonRef, ConstraintBlock)
            ) {
                CommonTextButton(
                    text = "确认",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorFFE33342, RoundedCornerShape(4.dp))
                        .onClick {
                            // A null value means no row was tapped before confirming.
                            if (selectedItem.value == null) {
                                // Example: with title "Model" and no tap, the state becomes
                                // "Model" and onSelected receives "Model".
                                selectedItem.value = title
                            }
                            // onSelected receives the value after the fallback, so it is the
                            // tapped row or the title.
                            onSelected(selectedItem.value)
                        }
                )
            }
        }
    }
}
