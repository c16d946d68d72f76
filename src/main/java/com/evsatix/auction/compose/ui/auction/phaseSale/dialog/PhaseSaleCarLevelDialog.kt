/*
 * Shows a bottom-anchored car-level selection dialog whose visibility follows the view model's
 * mCarLevelDialogShow flag. Dismissing the dialog sets that flag to false. The body is a rounded
 * white ConstraintLayout. Its children come from PhaseSaleCarLevelDialogConstraintContent, which
 * gets the layout scope, the view model and one shared scroll state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.color959595
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

//车辆类型选择
@Composable
fun PhaseSaleCarLevelDialog(viewModel: PhaseSaleTotalFilterViewModel) {

    // Back press runs this. Taps outside the dialog do nothing because dismissOnClickOutside is
    // false.
    val onDismiss: () -> Unit = { viewModel.mCarLevelDialogShow.value = false }
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Starts at offset 0 and is remembered across recompositions for as long as the dialog
        // stays composed.
        val scrollState = rememberScrollState(0)
        // A full-size box with BottomCenter alignment pushes the sheet to the bottom of the
        // screen. Because usePlatformDefaultWidth is false, the dialog can span the full screen
        // width.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The background comes before navigationBarsPadding, so the white fill also covers the
            // navigation-bar inset while the content stays clear of it.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .navigationBarsPadding()
            ) {
                // Title with close icon, dividers, the level grid and the confirm row.
                PhaseSaleCarLevelDialogConstraintContent(this, viewModel, scrollState)()
            }
        }
    }
}
