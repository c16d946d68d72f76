/*
 * Shows a modal note dialog: a white card with 10 dp rounded corners, 30 dp in from each screen
 * side and centred on the screen. The title, dividers, scrolling note and button inside it come
 * from MinePreferenceFilterPushNoteDialogConstraintLayout, which gets the scroll state and
 * onDismiss from here. The caller decides when the dialog is shown. A back press calls onDismiss,
 * but a tap outside the card does nothing.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.ColorFFFFFFFF

/**
 * 偏好筛选结果推送提示弹框
 */
@Composable
fun MinePreferenceFilterPushNoteDialog(onDismiss: () -> Unit) {
    // Turning off usePlatformDefaultWidth lets the window span the screen, so the 30 dp padding
    // alone sets the card's width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        // The scroll state is remembered here and passed down, so the note's scroll position
        // survives recomposition.
        val scrollState = rememberScrollState()
        // The full-size box centres the card while the card keeps its own content height.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .background(
                        color = ColorFFFFFFFF,
                        shape = RoundedCornerShape(10.dp)
                    )) {
                // Title, dividers, the scrolling note and the confirm button, which calls
                // onDismiss the same as a back press.
                MinePreferenceFilterPushNoteDialogConstraintLayout(scrollState, onDismiss)
            }
        }
    }
}
