/*
 * Makes an element open a single image through onCheckImage when tapped, with no ripple and with
 * taps closer together than `time` milliseconds ignored.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

@Composable
internal fun Modifier.DetailExpressClickModifier(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    onCheckImage: (source: String, index: Int, newImages: List<Uri>) -> Unit,
    viewModel: TransferApplicationViewModel,
    imageUri: Uri
): Modifier {

    // 记录上次点击时间，用于防抖
    var lastClickTime by remember { mutableLongStateOf(0L) }


    // Debounce example with time 500: a tap at 10000 passes since 9500 >= 0 and stores 10000, a
    // tap at 10300 fails as 9800 < 10000, and one at 10500 passes again.
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val currentTime = System.currentTimeMillis()
            //防抖
            if ((currentTime - time) >= lastClickTime) {
                // Always sends index 0 and a list holding only imageUri, together with a fixed
                // source label.
                onCheckImage.invoke("维修图片", 0, listOf(imageUri))
                lastClickTime = currentTime
            }
        }
    )
}
