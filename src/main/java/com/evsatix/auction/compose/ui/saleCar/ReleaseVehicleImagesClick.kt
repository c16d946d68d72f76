/*
 * Builds a click modifier that opens the vehicle image page from the release form and drops taps
 * that come within time milliseconds of the last accepted tap. invoke holds remembered state, so
 * it must be called inside composition.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel

/**
 * 点击进入添加车辆图片页面，带防抖效果
 * 避免重复操作
 */
class ReleaseVehicleImagesClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ReleaseVehicleViewModel,
    private val context: Context
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val lastClickTime = remember { mutableLongStateOf(0L) }

        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            // 防抖逻辑
            val dbTime = System.currentTimeMillis()
            // This is the same test as now minus the last accepted tap being at least time. With
            // time 1000 and last 5000, a tap at 5800 is dropped and a tap at 6000 goes through.
            if (dbTime - time >= lastClickTime.longValue) {
                // This is set before the event is handed to newInstance, so the image page
                // receives the status selected at tap time.
                viewModel.mImageEvent.vehicleRegistrationStatus = viewModel.mSelectVehicleRegistrationStatus.intValue
                context.startActivity(AddVehicleImagesActivity.newInstance(context, viewModel.mImageEvent))
                // 更新点击时间
                lastClickTime.longValue = dbTime
            }
        }
    }
}
