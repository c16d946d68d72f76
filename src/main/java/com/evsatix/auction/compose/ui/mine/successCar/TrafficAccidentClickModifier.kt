/*
 * Wraps a tap on one photo from mTrafficAccidents into a throttled clickable Modifier. The tap
 * hands a fixed title, the photo's position and the whole list to onCheckImage. Throttle state is
 * created with remember inside invoke, which keeps it per call site and starts it at 0 so the
 * first tap passes.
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

class TrafficAccidentClickModifier(private val enable: Boolean = true,
                                   private val onClickLabel: String? = null,
                                   private val role: Role? = null,
                                   private val time: Long,
                                   private val onCheckImage: (title: String, position: Int, list: List<Uri>) -> Unit,
                                   private val viewModel: TransferApplicationViewModel,
                                   private val uri: Uri
) {
    @Composable
    fun Modifier.invoke(): Modifier{
        // With time = 1000 and the last accept at 5_000, a tap at 5_800 gives 4_800 and is
        // ignored, while one at 6_000 gives exactly 5_000 and is accepted because the test is
        // inclusive.
        val lastTimePress = remember {
            mutableLongStateOf(value = 0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // No indication means no ripple or highlight. The remembered interactionSource is still
        // passed so the same source is reused on every recomposition.
        return clickable(interactionSource = interactionSource, indication = null,
            enable, onClickLabel, role){
            val currentTime = System.currentTimeMillis()
            // Ignore clicks that come within `time` ms of the last accepted one
            if (currentTime - time >= lastTimePress.longValue){
                // The position is looked up in the list's state at click time and is -1 when uri
                // is absent.
                onCheckImage.invoke("交强险照片", viewModel.mTrafficAccidents.indexOf(uri), viewModel.mTrafficAccidents)
                lastTimePress.longValue = currentTime
            }
        }
    }

}
