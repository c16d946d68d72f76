/*
 * Shows a full-screen dialog whose white, top-rounded panel sits at the bottom and holds the
 * report-type list. The composable passes its scroll state, the list and both callbacks to
 * VehicleCheckReportTypeDialogContent, which draws inside the ConstraintLayout scope.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceBean
import com.evsatix.auction.compose.theme.ColorFFFFFFFF

@Composable
fun VehicleCheckReportTypeDialog(
    dataList: SnapshotStateList<VehicleHistoryReportTypePriceBean>,
    onDismiss: () -> Unit,
    onSelected: (VehicleHistoryReportTypePriceBean) -> Unit,
) {

    // Back press routes to onDismiss, but outside taps are ignored; turning off the platform
    // default width lets the dialog span the whole screen so the panel can fill its width.
    Dialog (
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {

        // Created inside the dialog content, so the scroll position is remembered only while the
        // dialog stays composed.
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

                // Passing the ConstraintLayout scope lets the content class constrain its own
                // children, and reads of the SnapshotStateList there recompose on list changes.
                VehicleCheckReportTypeDialogContent(this, onDismiss, scroll, dataList, onSelected).Content()
            }

        }

    }

}
