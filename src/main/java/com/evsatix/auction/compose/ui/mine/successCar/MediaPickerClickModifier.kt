/*
 * Makes an element open the media picker on tap, with no ripple and debounced by `time`
 * milliseconds. It remembers the last-tap state and an interaction source across recompositions
 * and hands the state to MediaPickerClickAction, which checks and updates it on each tap.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

@Composable
internal fun Modifier.MediaPickerClickModifier(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    mediaPicker: CommonMediaPickerController,
    viewModel: TransferApplicationViewModel
): Modifier {

    // 记录上次点击时间，用于防抖
    val lastClickTime = remember { mutableLongStateOf(0L) }


    // A fresh MediaPickerClickAction is built on every recomposition, so it sees the current
    // mediaPicker and viewModel while keeping the remembered timestamp.
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,

        onClick = MediaPickerClickAction(time, lastClickTime, mediaPicker, viewModel)
    )
}
