package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceBean
import com.evsatix.auction.compose.theme.ColorFFFFFFFF

@Composable
fun VehicleCheckReportTypeDialog(
    dataList: SnapshotStateList<VehicleHistoryReportTypePriceBean>,
    onDismiss: () -> Unit,
    onSelected: (VehicleHistoryReportTypePriceBean) -> Unit,
) {

    // The panel spans the full screen width only because the platform default width is off.
    // Tapping outside does nothing; back press and the close box both call onDismiss, and the
    // dialog never hides itself.
    Dialog (
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {

        // Remembered so the scroll offset survives recomposition.
        val scroll = rememberScrollState()
        // Bottom sheet style: the panel sits at the bottom of the full-screen dialog
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        ColorFFFFFFFF, RoundedCornerShape(
                        topStart = 10.dp, topEnd = 10.dp,
                        bottomStart = 0.dp, bottomEnd = 0.dp,
                        )
                )
            ) {

                val (titleLayout, closeImage, dataLayout) = createRefs()

                Box(
                    modifier = Modifier
                        .constrainAs(titleLayout) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            width = Dimension.matchParent
                            height = Dimension.value(74.dp)
                        }
                )

                Box(
                    modifier = Modifier
                        .constrainAs(closeImage) {
                            top.linkTo(titleLayout.top)
                            bottom.linkTo(titleLayout.bottom)
                            // The 25dp close target is centred in the 74dp title row, which leaves
                            // 24.5dp above and below, and sits 12dp in from the end.
                            end.linkTo(titleLayout.end, 12.dp)
                            width = Dimension.value(25.dp)
                            height = Dimension.value(25.dp)
                        }
                        .clickable { onDismiss() })

                Column(
                    modifier = Modifier
                        .constrainAs(dataLayout) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            // The column wraps its rows, so the scroll only moves once the rows
                            // are taller than the space the panel gets.
                            height = Dimension.wrapContent
                        }
                        .verticalScroll(scroll)
                ) {
                    // Reading the snapshot list here recomposes the rows when items are added or
                    // removed. An empty list yields a zero-height column.
                    dataList.forEach { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSelected(item) }
                        )
                    }
                }


            }

        }

    }

}
