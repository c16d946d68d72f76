/*
 * Renders the body of a single-choice picker dialog: a title with a close icon, a divider, a
 * numbered list of entries and a confirm button, each placed with ConstraintLayout references. The
 * class keeps the caller's data and callbacks, and Content reads the shared MutableState to mark
 * the current entry and writes to it when an entry is tapped. Tapping an entry only changes that
 * state. The choice reaches the caller through onSelected when confirm is pressed, while the close
 * icon calls onDismiss.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.ColorFF333332
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.theme.FontSize18

/**
 * Entries are labelled through string templates, so each item's toString gives its text.
 * selectedItem belongs to the caller and holds a non-null value before any tap, which confirm will
 * report if nothing is chosen.
 */
class ReleaseVehicleSingleSelectedDialogConstraintContent(
    private val title: String,
    private val onDismiss: () -> Unit,
    private val sourceData: List<Any>,
    private val selectedItem: MutableState<Any>,
    private val onSelected: (Any) -> Unit,
) {

    @Composable
    fun Content() {
        ConstraintLayout {
            val (titleRef, dividerRef, contentRef, confirmButtonRef) = createRefs()
            // Title bar: title text with a close action
            ConstraintLayout(
                modifier = Modifier.constrainAs(titleRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top, 16.5.dp)
                }
            ) {
                val (titleTextRef, closeRef) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(titleTextRef) {
                        centerTo(parent)
                    },
                    textAlign = TextAlign.Center,
                    text = title,
                    color = ColorFF333332,
                    fontSize = FontSize18,
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(closeRef) {
                            // The icon is pinned to the end of the title's own inner layout, not
                            // the outer one. Tapping it only calls onDismiss and leaves
                            // selectedItem as it was.
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .clickable { onDismiss() }
                )
            }
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef) {
                    // Both the divider and the list box anchor to the title's bottom. The list's
                    // 50dp top padding keeps its rows clear of the divider.
                    top.linkTo(titleRef.bottom)
                },
                thickness = 0.5.dp,
                color = ColorFFEAEAEA
            )
            Box(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(titleRef.bottom)
                    }
                    .padding(
                        top = 50.dp,
                        bottom = 66.5.dp
                    ),
            ) {
                LazyColumn {
                    // Row numbers are 1-based, so the first entry shows 1.
                    itemsIndexed(sourceData) { index, item ->
                        val isSelected = item == selectedItem.value
                        // The match uses ==, so equals decides it; if sourceData holds two equal
                        // entries, both rows show as selected. Writing the item into the shared
                        // state makes every row that reads selectedItem.value recompose with the
                        // new mark.
                        ConfirmItemUI(content = "${index + 1}. $item", isSelected = isSelected) {
                            selectedItem.value = item
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.constrainAs(confirmButtonRef) {
                    // The confirm row sits directly under the list box, so the box's 66.5dp bottom
                    // padding sets the gap between the last entry and the button.
                    top.linkTo(contentRef.bottom)
                    centerHorizontallyTo(parent)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                CommonTextButton(
                    text = "确认",
                    color = ColorFFFFFFFF,
                    fontSize = FontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = ColorFFE33342,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .onClick {
                            // This sends whatever selectedItem holds at click time, which is the
                            // caller's initial value if no row was tapped. Nothing here closes the
                            // dialog after confirming.
                            onSelected(selectedItem.value)
                        },
                )
            }
        }
    }
}
