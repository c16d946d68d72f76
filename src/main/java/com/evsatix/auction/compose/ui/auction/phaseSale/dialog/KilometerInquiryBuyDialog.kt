/*
 * Shows a dialog with a white panel rounded only at its top corners, spanning the screen width and
 * sitting at the bottom; KilometerInquiryBuyContent builds the panel's contents from the
 * ConstraintLayout scope, the bean and all three callbacks.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean

@Composable
fun KilometerInquiryBuyDialog(
    bean: KilometerInquiryFirstBean,
    onDismiss: () -> Unit,
    onBuyClick: () -> Unit,
    onRechargeClick: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp
                        )
                    )
            ) {
                // Title bar, close icon (its position follows the title bar) and the payment block.
                KilometerInquiryBuyContent(this, onDismiss, bean, onBuyClick, onRechargeClick).Content()
            }
        }
    }
}
