package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.rememberMediaPickerController
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFF7F2
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleImageEvent
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Page for adding the vehicle's images, grouped into list, appearance, close-up and, optionally,
 * registration certificate sections.
 */
@Composable
private fun AddVehicleImagesPage(
    imageEvent: ReleaseVehicleImageEvent,
    onBackClick: () -> Unit,
) {
    val model = hiltViewModel<AddVehicleImagesViewModel>()
    // One picker controller is shared by every image section below.
    val controller = rememberMediaPickerController()
    // Keyed on imageEvent, so initPageData runs on first composition and again only when a
    // different event arrives, not on every recomposition.
    LaunchedEffect(imageEvent) {
        model.initPageData(imageEvent)
    }
    val deletePictureResult = model.deletePictureResult
    var loading by remember { mutableStateOf(false) }
    // Success, Fail and Error reset the LiveData to null after showing their toast, so
    // recomposition hits the else branch and the message shows only once per result.
    when (val viewState = deletePictureResult.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(loading)
        }
        is ViewState.Success<*> -> {
            loading = false
            viewState.data as BaseResponse
            "删除成功".show()
            // Writing null here triggers another recomposition; it lands in the else branch, which
            // draws nothing.
            deletePictureResult.value = null
        }
        is ViewState.Empty -> {
            loading = false
            "未获取到相关信息".show()
        }
        is ViewState.Fail -> {
            loading = false
            viewState.errorMsg.show()
            deletePictureResult.value = null
        }
        is ViewState.Error -> {
            loading = false
            viewState.exception.getErrorMessagePair().first.show()
            deletePictureResult.value = null
        }
        else->{

        }
    }

    // Navigation-bar and IME insets are applied to the whole page, so the bottom button row sits
    // above both the system bar and the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding()
            .imePadding(),
    ) {
        CommonTopAppBar(title = "发布车辆",
            onBackClick = onBackClick)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        // weight(1f) gives the scrolling column only the height left after the app bar and the
        // button row, so the confirm row stays pinned at the bottom. verticalScroll needs this
        // bounded height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            CommonText(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFFF7F2)
                    .padding(start = 10.dp, top = 7.dp, end = 10.dp, bottom = 5.5.dp),
                text = "想要拍的更好，请您提供高清原图，平台会自动打码处理，存在图片大面积水印、模糊、不完整等将审核退回。",
                color = colorFFE33342,
                fontSize = fontSize11
            )

            //车辆图片列表
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(colorFFF7F7F7)
            )
            VehicleImageListComponent(model, controller)

            //车辆外观图片
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(colorFFF7F7F7)
            )
            VehicleAppearanceImagesComponent(model, controller)

            //车辆特写图片
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(colorFFF7F7F7)
            )
            VehicleCloseUpImagesComponent(model, controller)

            //车辆登记证
            if (model.mVehicleRegistrationStatus.intValue == 1) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(colorFFF7F7F7)
                )
                VehicleRegistrationCertificateImagesComponent(model, controller)
            }


        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFF7F7F7)
                .padding(start = 10.dp, top = 16.5.dp, end = 10.dp, bottom = 18.5.dp),
        ) {
            CommonTextButton(
                modifier = Modifier
                    .weight(1f)
                    .height(46.5.dp)
                    .background(colorFFE33342, shape = RoundedCornerShape(4.dp))
                    .onThrottleClick {
                        // Confirm only leaves the page through the same callback as the back
                        // arrow. It starts no upload or save itself.
                        onBackClick()
                    },
                text = "确认",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
            )

        }

    }
}
