/*
 * Shows a selection dialog whose header, list and confirm button share one selection state.
 * Tapping a list row writes that row's object into selectedItem. Because selectedItem is a
 * MutableState passed in from outside, the caller can see and seed the choice. Pressing confirm
 * reads selectedItem and passes it to onSelected. onDismiss goes only to the header.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16

/**
 * The dialog body: the header (title and close), a divider, the list and the confirm button.
 */
class ReleaseVehicleModelNoSelectedDialogConstraintContent(
    val title: String,
    val onDismiss: () -> Unit,
    val sourceData: List<Any>,
    val selectedItem: MutableState<Any?>,
    val onSelected: (Any) -> Unit
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Destructuring createRefs yields one reference for each of the four pieces
            // constrained below.
            val (scrollViewRef, lineRef, lazyRef, resetRef) = createRefs()
            // The empty constraint block leaves the header at ConstraintLayout's default top-start
            // position, and the divider and list hang below it.
            Box(modifier = Modifier.constrainAs(scrollViewRef) {}) {
                ConstraintLayoutHelpersContent(title, onDismiss)()
            }
            HorizontalDivider(
                modifier = Modifier.constrainAs(lineRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(scrollViewRef.bottom)
                },
                thickness = 0.5.dp, color = ColorFFEAEAEA
            )
            // The list is anchored to the header's bottom rather than to the divider, so its 50dp
            // top padding sets the gap. The 66.5dp bottom padding adds height below the list, and
            // the bottom-anchored confirm row sits in that area.
            Box(
                modifier = Modifier.constrainAs(lazyRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(scrollViewRef.bottom)
                }.padding(top = 50.dp, bottom = 66.5.dp)
            ) {
                LazyColumn {
                    // Each entry is shown through toString(). Taps overwrite the shared state, so
                    // only the last tapped item is kept.
                    items(sourceData) { item ->
                        Text(
                            text = item.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedItem.value = item }
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.constrainAs(resetRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxSize stretches the button over the Row's bounds. The red rounded
                // background and the click handler then cover that whole area.
                CommonTextButton(
                    text = "确认",
                    color = ColorFFFFFFFF,
                    fontSize = FontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.fillMaxSize().background(
                        color = ColorFFE33342,
                        shape = RoundedCornerShape(4.dp)
                    ).onClick {
                        // The fallback sends the title when nothing was tapped. For example, with
                        // no tap onSelected gets title, and after tapping "A" it gets "A".
                        onSelected(selectedItem.value ?: title)
                    }
                )
            }
        }
    }

}
