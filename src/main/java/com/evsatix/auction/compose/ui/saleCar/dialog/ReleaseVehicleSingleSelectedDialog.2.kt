package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.colorFFFFFFFF

/**
 * 用于选择单选
 */
@Composable
fun ReleaseVehicleSingleSelectedDialog(
    sourceData: List<Pair<String, String>>,
    title: String,
    selectedOne: String,
    onDismiss: () -> Unit,
    onSelected: (Pair<String, String>) -> Unit
) {
    // Only back press triggers onDismiss; taps outside are ignored. usePlatformDefaultWidth =
    // false lets the content span the full window width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Stays ("" to "") when no entry's first equals selectedOne; if several match, the last
        // one wins. The scan reruns on every recomposition.
        var pairContent by remember {
            mutableStateOf("" to "")
        }
        sourceData.forEach {
            if (it.first == selectedOne) {
                pairContent = it
            }
        }

        rememberScrollState(0)

        // A full-screen box with BottomCenter pins the panel to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Only the top corners are rounded because the panel sits flush on the bottom.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorFFFFFFFF, shape = RoundedCornerShape(
                            topStart = 10.dp, topEnd = 10.dp
                        )
                    )
            ) {
                val titleBar = createRef()
                ConstraintLayout(
                    modifier = Modifier.constrainAs(titleBar, TitleConstrainScope)
                ) {
                    val titleText = createRef()
                    BasicText(
                        text = title,
                        modifier = Modifier.constrainAs(titleText, ContentConstrainScope)
                    )
                }
            }
        }
    }
}
