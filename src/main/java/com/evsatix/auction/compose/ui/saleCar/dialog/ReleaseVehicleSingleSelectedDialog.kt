/*
 * Provides two single-choice pickers and the row they share. The string picker lays out a 270 by
 * 375 dp card with a title bar and close icon, a scrolling list and a confirm button. The choice
 * stays in local state until the button passes it to onSelected. The pair picker shows a bottom
 * sheet inside a Dialog over key and label pairs, ticks the entry whose key matches selectedOne,
 * and reports each tapped pair at once. ConfirmItemUI draws one row for the string picker, and the
 * pair picker repeats that row layout inline.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.painterResource
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize14
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFF20242C
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize18
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ReleaseVehicleSingleSelectedDialog(
    title: String,
    onDismiss: () -> Unit,
    sourceData: List<String>,
    onSelected: (String) -> Unit
) {
    // Starts as null, so nothing is ticked until a row is tapped. Rows are matched by string
    // equality, so if sourceData holds the same string twice, both rows show the tick.
    var selectedItem by remember { mutableStateOf<String?>(null) }
    ConstraintLayout(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .width(270.dp)
            .height(375.dp)
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
            .wrapContentSize()
    ) {
        // Title bar, divider, list area and button row are placed relative to the card and to each
        // other through these four references.
        val (topTitleLayout, line, layoutList, bottomButton) = createRefs()
        ConstraintLayout(
            modifier = Modifier.constrainAs(topTitleLayout) {
                width = Dimension.matchParent
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        ) {
            val (titleText, closeIcon) = createRefs()
            Text(
                title, color = colorFF20242C, fontSize = fontSize18,
                modifier = Modifier.constrainAs(titleText) { centerTo(parent) }
            )
            // The close icon is pinned to the bar's end. The click modifier comes before size and
            // padding, so the whole 40 dp square reacts to a tap while the glyph is drawn inside
            // the padding.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Clear Icon",
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .onClick {
                        onDismiss.invoke()
                    }
                    .size(40.dp)
                    .padding(
                        start = 11.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 12.5.dp
                    )
            )
        }
        HorizontalDivider(
            modifier = Modifier.constrainAs(line) {
                top.linkTo(topTitleLayout.bottom)
            },
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        // The list is anchored under the title bar, with 50 dp above it and 66.5 dp below it kept
        // free inside the card. The button row sits 16 dp from the card's bottom edge.
        Box(
            modifier = Modifier
                .constrainAs(layoutList) {
                    top.linkTo(topTitleLayout.bottom, margin = 0.dp)
                }
                .padding(top = 50.dp, bottom = 66.5.dp)
        ) {
            LazyColumn {
                // A tap only stores the string. The state change recomposes every row, which moves
                // the tick to the tapped one.
                itemsIndexed(sourceData) { index, item ->
                    ConfirmItemUI(content = item, isSelected = selectedItem == item) {
                        selectedItem = item
                    }
                }
            }
        }
        // With width set to fillToConstraints, the row spans the card between the two 16 dp
        // margins, so the button fills that width.
        Row(
            modifier = Modifier.constrainAs(bottomButton) {
                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                bottom.linkTo(parent.bottom, 16.dp)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CommonTextButton(
                text = "确认",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorFFE33342, shape = RoundedCornerShape(4.dp))
                    .onClick {
                        // When no row was tapped, or the tapped string is empty, the title is
                        // reported instead. For example, opening the picker and pressing confirm
                        // at once calls onSelected(title).
                        if (selectedItem.isNullOrEmpty()) {
                            onSelected.invoke(title)
                        } else {
                            // The check above has ruled out null, so the assertion cannot throw
                            // here.
                            onSelected.invoke(selectedItem!!)
                        }
                    }
            )
        }
    }


}

/**
 * 用于选择单选
 */
@Composable
fun ReleaseVehicleSingleSelectedDialog(
    sourceData: List<Pair<String, String>>,
    title: String,
    selectedOne: String,
    onDismiss: () -> Unit,
    onSelected: (Pair<String, String>) -> Unit
) {
    // The back button asks the caller to dismiss, but a tap outside does not. Turning off
    // usePlatformDefaultWidth lets the sheet span the full window width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Starts as a pair of empty strings and is then overwritten by the loop below or by a tap.
        var pairContent by remember {
            mutableStateOf("" to "")
        }
        // This loop runs on every recomposition, not just once. If several entries share the key
        // selectedOne, the last one wins. Whenever some entry matches, the tick returns to it on
        // the next recomposition unless the caller passes the tapped key back as selectedOne.
        sourceData.forEach {
            if (it.first == selectedOne) {
                pairContent = it
            }
        }

        rememberScrollState(0)

        // Filling the dialog and aligning to BottomCenter keeps the sheet at the bottom of the
        // screen.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Only the top corners are rounded, so the sheet meets the bottom edge squarely.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorFFFFFFFF, shape = RoundedCornerShape(
                            topStart = 10.dp, topEnd = 10.dp
                        )
                    )
            ) {
                val (titleBar, list) = createRefs()
                // Its position comes from TitleConstrainScope, and the title text inside it is
                // placed by ContentConstrainScope.
                ConstraintLayout(
                    modifier = Modifier.constrainAs(titleBar, TitleConstrainScope)
                ) {
                    val titleText = createRef()
                    BasicText(
                        text = title,
                        modifier = Modifier.constrainAs(titleText, ContentConstrainScope)
                    )
                }
                // One row per entry: its label, and a tick on the entry whose first matches the
                // current choice. A tap reports the entry, as the model dialog beside this one does.
                LazyColumn(
                    modifier = Modifier
                        .constrainAs(list) {
                            // The list starts under the title bar. Its height is capped at 375 dp,
                            // so a longer list scrolls inside that limit.
                            top.linkTo(titleBar.bottom)
                            start.linkTo(parent.start)
                        }
                        .fillMaxWidth()
                        .heightIn(max = 375.dp)
                        .padding(start = 15.dp, end = 15.dp, bottom = 21.dp)
                ) {
                    // Each entry gets a 21 dp gap above its row, which matches the spacing
                    // ConfirmItemUI uses.
                    items(sourceData) { item ->
                        Spacer(modifier = Modifier.height(21.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onClick {
                                    // The tick moves first, and then the caller is told. The
                                    // dialog does not close itself, so closing is left to the
                                    // caller.
                                    pairContent = item
                                    onSelected(item)
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = item.second,
                                modifier = Modifier.weight(1f),
                                color = colorFF12151A,
                                fontSize = fontSize14,
                                fontWeight = FontWeight.Medium
                            )
                            // Entries are matched on the key alone. For example, with selectedOne
                            // "2" and the entries ("1","A") and ("2","B"), only the row labelled B
                            // shows the tick.
                            if (pairContent.first == item.first) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_recycle_selected),
                                    contentDescription = "已选中${item.first}",
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One row of the single-choice list: the label, and a tick when it is the chosen one. A tap
 * chooses it.
 */
@Composable
internal fun ConfirmItemUI(content: String, isSelected: Boolean, onClick: () -> Unit) {
    // The 15 dp horizontal padding applies to both the label and the tick, and the spacer adds 21
    // dp above each row.
    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
        Spacer(modifier = Modifier.height(21.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onClick { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the label take the width the tick does not use, which keeps the tick
            // at the row's end.
            CommonText(
                text = content,
                modifier = Modifier.weight(1f),
                color = colorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium
            )
            // The 16 dp tick is drawn only for the row the caller marks as selected. Other rows
            // show just the label.
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.icon_recycle_selected),
                    contentDescription = "已选中$content",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
