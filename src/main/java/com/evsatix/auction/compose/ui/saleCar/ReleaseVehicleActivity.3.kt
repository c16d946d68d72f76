package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportActivity

// type 1 is the driving licence main page, type 2 the duplicate page
private fun openMediaPicker(
    mediaPickerController: CommonMediaPickerController,
    viewModel: ReleaseVehicleViewModel,
    type: Int
){
    // The picker is capped at one item, so only the first uri is ever read; an empty result, a
    // cancel, or an unknown type leaves the view model unchanged.
    mediaPickerController.showMediaPicker(
        maxCount = 1,
        onResult = { result ->
            if (result.uriList.isNotEmpty()) {
                when (type) {
                    1 -> {
                        viewModel.mVehicleLicenseMainPageUri.value = result.uriList[0]
                        // Only the main page triggers recognition, and it is called after the new
                        // uri is stored.
                        viewModel.recognitionDrivingLicense()
                    }
                    2 -> {
                        viewModel.mVehicleLicenseDuplicatePageUri.value = result.uriList[0]
                    }
                }
            }
        },
        onCancel = { },
        onError = { message ->
            message.show()
        }
    )
}

private fun openCheckReport(context: Context, viewModel: ReleaseVehicleViewModel) {
    // The VIN is read when the report is opened, so it is whatever the view model holds at that
    // moment.
    context.startActivity(CheckReportActivity.newInstance(context, viewModel.mVinCode.value))
}

@Composable
private fun RejectReasonComponent(viewModel: ReleaseVehicleViewModel) {
    // Nothing is laid out while the flag is false, so the section takes no space.
    if (viewModel.isShowRejectReason.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            CommonText(
                "\u9a73\u56de\u539f\u56e0",
                color = ColorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(15.dp))

            CommonText(
                viewModel.mRejectReason.value,
                color = ColorFF12151A,
                fontSize = fontSize14
            )

            Spacer(modifier = Modifier.height(27.dp))

            // A full-width 5dp band in the page background colour separates this section from what
            // follows.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .background(color = colorFFF7F7F7)
            )

        }
    }
}
