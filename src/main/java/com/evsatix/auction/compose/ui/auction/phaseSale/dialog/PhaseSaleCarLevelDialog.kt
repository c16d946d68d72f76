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

    // Back press only resets mCarLevelDialogShow to false. Nothing in this function removes the
    // dialog; it stays up until that flag stops it being called.
    val onDismiss: () -> Unit = { viewModel.mCarLevelDialogShow.value = false }
    // Taps outside never dismiss. Turning off the platform width lets the content span the whole
    // screen.
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        val scrollState = rememberScrollState(0)
        // The full-size Box with BottomCenter alignment pins the white panel to the bottom of the
        // screen.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The background comes before navigationBarsPadding, so the white also fills the
            // padded area above the navigation bar.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .navigationBarsPadding()
            ) {
                // The header sits at the parent's top, and the divider is chained under it.
                val (headerRef, dividerOneRef) = createRefs()
                // Keep this 40.dp in step with the height set in HeaderConstraints.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .constrainAs(headerRef, HeaderConstraints), contentAlignment = Alignment.Center
                ) {
                    // Typography() here is a default instance, not the theme's. The explicit
                    // fontSize and fontWeight override its values.
                    Text(
                        modifier = Modifier, text = "车辆搜索", fontSize = 14.sp, style = Typography().bodyMedium, color = colorFF333333, fontWeight = FontWeight.Bold
                    )

                }
                // Thickness, height and DividerConstraints all use 0.5.dp. The colour is drawn at
                // half alpha.
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .constrainAs(dividerOneRef, DividerConstraints(headerRef)), thickness = 0.5.dp, color = color959595.copy(0.5f))
            }
        }
    }
}
