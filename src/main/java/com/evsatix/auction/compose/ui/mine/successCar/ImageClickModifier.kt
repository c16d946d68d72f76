/*
 * Attaches a ripple-free tap handler that delegates to ImageClickAction and gives it a remembered
 * MutableLongState for the last accepted tap. Because the state object rather than a plain value
 * is passed, the action built anew on each recomposition still reads and updates the same
 * timestamp.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

@Composable
internal fun Modifier.ImageClickModifier(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    onImageClick: (source: String, index: Int, newImages: List<Uri>) -> Unit,
    viewModel: TransferApplicationViewModel,
    imageUri: Uri
): Modifier {

    // 记录上次点击时间，用于防抖
    val lastClickTime = remember { mutableLongStateOf(0L) }

    // When enable is false the click is switched off, so neither the action nor its debounce state
    // is touched.
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = ImageClickAction(time, lastClickTime, onImageClick, viewModel, imageUri)
    )
}
