/*
 * Shows a dialog whose visibility is driven by the view model's mCarLevelDialogShow flag, and
 * draws its content as a white, rounded, bottom-anchored panel. The rows inside the panel come
 * from MinePreferenceFilterCarLevelConstraintContent, which gets the view model and a scroll state
 * created here.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

@Composable
fun MinePreferenceFilterCarLevelDialog(viewModel: MinePreferenceFilterViewModel) {
    // Any dismiss request sets the visibility flag to false. The properties let a back press
    // dismiss the dialog, but a tap outside it does not.
    Dialog(onDismissRequest = { viewModel.mCarLevelDialogShow.value = false }, DialogProperties(true, false, false)) {
        // The scroll state is remembered inside the dialog content, so its position survives
        // recomposition while the dialog stays shown.
        val scrollState = rememberScrollState()
        // A full-size Box aligned to BottomCenter pushes the panel to the bottom of the dialog
        // window.
        Box(modifier = Modifier.fillMaxSize(),contentAlignment = Alignment.BottomCenter){
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .background(ColorFFFFFFFF, RoundedCornerShape(10.dp))
                .navigationBarsPadding()) {
                MinePreferenceFilterCarLevelConstraintContent(viewModel, scrollState)
            }
        }
    }
}
