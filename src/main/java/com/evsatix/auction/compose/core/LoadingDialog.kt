/*
 * Shows the shared loading card in a Compose Dialog with caller-given properties.
 */
package com.evsatix.auction.compose.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun LoadingDialog(
    show: Boolean,
    properties: DialogProperties = DialogProperties()
) {
    // The handler is empty, so dismiss requests such as back presses or outside taps leave the
    // dialog up.
    val dismissFunction = remember(show) {
        return@remember {

        }
    }
    Dialog(
        onDismissRequest = dismissFunction,
        properties = properties,
        content = ComposableSingletonsLoadingDialog.dialogContent
    )
}
