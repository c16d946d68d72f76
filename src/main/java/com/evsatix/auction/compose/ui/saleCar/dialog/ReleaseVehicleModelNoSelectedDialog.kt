/*
 * Shows a dialog anchored to the bottom of the screen that lists (key, label) pairs for the user
 * to pick from, and defines two lazy-list item slots: a bottom spacer and a red warning banner.
 * The caller supplies the list, a title and the key of the current selection. The dialog keeps its
 * own highlight state, seeded from selectedOne, and reports each tap through onSelected without
 * closing itself. onDismiss is called from the ✕ text and on back press; taps outside the dialog
 * do not call it.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFF7F2
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize15
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.ColorFFFFFFFF

/**
 * Footer slot for a LazyColumn item that adds only 7.5 dp of vertical space.
 */
val itemFoot: @Composable() LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(7.5.dp))
}

/**
 * Header slot for a LazyColumn item: a full-width notice in red text on a light tinted background
 * with 2 dp rounded corners.
 */
val itemTop: @Composable() LazyItemScope.() -> Unit = {
    Box(
        Modifier
            .fillMaxWidth()
            .background(color = colorFFFFF7F2, RoundedCornerShape(2.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        CommonTextWithLineHeigh(
            text = "下方车型为第三方解析，请谨慎选择，您也可自行录入，最终以您公示的信息为准",
            color = colorFFE33342,
            fontSize = fontSize11,
            lineHeight = fontSize15
        )
    }
}

/**
 * The label of each pair is shown, and the whole pair is passed to onSelected when its row is
 * tapped.
 */
@Composable
fun ReleaseVehicleModelNoSelectedDialog(
    sourceData: List<Pair<String, String>>, title: String, selectedOne: String,
    onDismiss: () -> Unit, onSelected: (Pair<String, String>) -> Unit
) {
    // usePlatformDefaultWidth = false lets the content span the full window width, so the sheet
    // below can fill it edge to edge.
    Dialog(
        onDismissRequest = { onDismiss() }, properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Holds the highlighted pair. It starts as a pair of empty strings, so no row is bold
        // until a match or a tap sets it.
        var state by remember { mutableStateOf("" to "") }
        // Each time this block composes, state is set to the last pair whose first equals
        // selectedOne. For example, with ("a","Model A"), ("b","Model B") and selectedOne "b",
        // state becomes ("b","Model B"). If nothing matches, state is left as it was.
        sourceData.forEach {
            if (it.first == selectedOne) {
                state = it
            }
        }
        // Full-screen box that pins the sheet to the bottom centre.
        Box(
            modifier = Modifier.fillMaxSize(), Alignment.BottomCenter
        ) {
            // Only the top corners are rounded, which gives the bottom-sheet shape.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorFFFFFFFF, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            ) {
                // The header comes first and the body is linked below it.
                val (header, body) = createRefs()
                // 头部
                Box(modifier = Modifier.constrainAs(header, HeaderConstraint)) {
                    BasicText(text = title, modifier = Modifier.align(Alignment.Center))
                    BasicText(
                        text = "✕",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp)
                            .clickable { onDismiss() }
                    )
                }
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(body) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                    }) {
                    sourceData.forEach { item ->
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .clickable {
                                    // Updating state first makes the tapped row bold straight
                                    // away, whatever the caller does with onSelected.
                                    state = item
                                    onSelected(item)
                                }
                        ) {
                            val text = createRef()
                            // The label is bold only when the whole pair equals state, so both the
                            // key and the label must match.
                            BasicText(
                                text = item.second,
                                modifier = Modifier.constrainAs(text, ItemConstraint),
                                style = TextStyle(
                                    fontWeight = if (item == state) FontWeight.Bold else FontWeight.Normal
                                )
                            )
                        }
                    }
                }
            }

        }
    }


}
