package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.mine.successCar.mode.BiddingPriceBean

/**
 * Shows the bid history as a centred card; priceRecord is a snapshot list, so edits to it
 * recompose the content.
 */
@Composable
fun PhaseSaleBiddingPriceDialog(priceRecord: SnapshotStateList<BiddingPriceBean>, onDismiss: ()-> Unit) {
    // Platform width is off so the 38dp side padding sets the card width; only back press
    // dismisses, outside taps do not.
    Dialog(
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true, dismissOnClickOutside = false
        ),
        onDismissRequest = { onDismiss.invoke() }
    ) {
        // Scroll state is created here and handed to the content.
        val state = rememberScrollState()
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ConstraintLayout(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 38.dp)
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(10.dp)),
            ) {
                PhaseSaleBiddingPriceDialogContent(state, priceRecord, onDismiss)
            }
        }
    }
}
