package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.component.CommonMediaPickerContainer
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleImageEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description: 添加车辆图片控制器
 */
@AndroidEntryPoint
class AddVehicleImagesActivity : Hilt_AddVehicleImagesActivity() {

    companion object {
        private const val INTENT_IMAGE_EVENT = "imageEvent"

        fun newInstance(context: Context, imageEvent: ReleaseVehicleImageEvent) =
            Intent(context, AddVehicleImagesActivity::class.java).apply {
                putExtra(INTENT_IMAGE_EVENT, imageEvent)
            }
    }

    private lateinit var mImageEvent: ReleaseVehicleImageEvent

    override fun onIntentData() {
        super.onIntentData()
        // A null intent or missing extra falls back to a default ReleaseVehicleImageEvent, so
        // mImageEvent is always set once this returns.
        mImageEvent = intent?.run {
            // From API 33 the class-typed overload is used; earlier releases only have the untyped
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra(INTENT_IMAGE_EVENT, ReleaseVehicleImageEvent::class.java)
            else
                getParcelableExtra(INTENT_IMAGE_EVENT)
        } ?: ReleaseVehicleImageEvent()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        CommonMediaPickerContainer {
            AddVehicleImagesPage(mImageEvent) { onBackClick() }
        }
    }
}
