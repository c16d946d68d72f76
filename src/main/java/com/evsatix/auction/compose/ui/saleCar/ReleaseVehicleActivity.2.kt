package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.rememberMediaPickerController
import com.evsatix.auction.compose.common.dialog.CommonWheelDatePickerDialog
import com.evsatix.auction.compose.common.dialog.ProvincialMunicipalDistrictDialog
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF6F8FB
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarMonitorEnum
import com.evsatix.auction.compose.ui.saleCar.dialog.ReleaseVehicleModelNoSelectedDialog
import com.evsatix.auction.compose.ui.saleCar.dialog.ReleaseVehicleSingleSelectedDialog
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleDetailResponse
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel

// Release-vehicle page: observes the request results, lays out the form and shows the selection dialogs.
@Composable
private fun ReleaseVehiclePage(type: Int, carId: String, onBackClick: () -> Unit) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the same view
    // model is reused across recompositions.
    val viewModel: ReleaseVehicleViewModel = hiltViewModel()
    // These assignments sit in the composable body, so they run again on every recomposition, not
    // only when the page first appears. The view model keeps whatever carId and type were last
    // passed in.
    viewModel.mCarId = carId
    viewModel.mType = type
    // When type is 1, the page state is set to Success with an empty response, so the form renders
    // at once without waiting for a load. Because this also runs on each recomposition, it
    // replaces mPageData with a fresh empty response every time.
    if (type == 1) {
        viewModel.mPageData.value = ViewState.Success(ReleaseVehicleDetailResponse())
    }
    val mediaPickerController = rememberMediaPickerController()
    val context = LocalContext.current
    //智能识别
    var mDrivingLicenseRecognitionResultLoading by remember { mutableStateOf(false) }
    viewModel.mDrivingLicenseRecognitionResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(mDrivingLicenseRecognitionResultLoading)
            }

            is ViewState.Success -> {
                mDrivingLicenseRecognitionResultLoading = false
                val data = viewState.data
                show("识别成功")
                // The result is set back to null once it has been handled. The observed value then
                // stays null, so the toast does not appear again on the next recomposition.
                viewModel.mDrivingLicenseRecognitionResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                mDrivingLicenseRecognitionResultLoading = false

            }

            is ViewState.Fail -> {
                mDrivingLicenseRecognitionResultLoading = false
                show(viewState.errorMsg)
                viewModel.mDrivingLicenseRecognitionResult.value = null
            }

            is ViewState.Error -> {
                mDrivingLicenseRecognitionResultLoading = false
                show(viewState.exception.getErrorMessagePair().first)
                viewModel.mDrivingLicenseRecognitionResult.value = null
            }

            else -> {}
        }
    }


    //根据vin码获取型号
    var mModelNoByVinResultLoading by remember { mutableStateOf(false) }
    // This follows the same handling as the license recognition result, but there is no toast on
    // success.
    viewModel.mModelNoByVinResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(mModelNoByVinResultLoading)
            }

            is ViewState.Success -> {
                mModelNoByVinResultLoading = false
                val data = viewState.data
                viewModel.mModelNoByVinResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                mModelNoByVinResultLoading = false

            }

            is ViewState.Fail -> {
                mModelNoByVinResultLoading = false
                show(viewState.errorMsg)
                viewModel.mModelNoByVinResult.value = null
            }

            is ViewState.Error -> {
                mModelNoByVinResultLoading = false
                show(viewState.exception.getErrorMessagePair().first)
                viewModel.mModelNoByVinResult.value = null
            }

            else -> {}
        }
    }
    //保存草稿
    var holdSaleCarResultLoading by remember { mutableStateOf(false) }
    // On a successful draft save, the page reloads with the returned id so it continues as that
    // draft.
    viewModel.holdSaleCarResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(holdSaleCarResultLoading)
            }

            is ViewState.Success -> {
                holdSaleCarResultLoading = false
                val data = viewState.data
                show("暂存成功")
                // If the save returns no id, mCarId becomes an empty string. The id is assigned
                // before initPageData is called, so it is already in place when the page reloads.
                viewModel.mCarId = data.data?:""
                viewModel.initPageData()
                // This posts the "saleCarReleaseVehicle" event with an empty payload. The submit
                // success branch posts the same event.
                viewModel.sendEventBus("saleCarReleaseVehicle","")
                viewModel.holdSaleCarResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                holdSaleCarResultLoading = false

            }

            is ViewState.Fail -> {
                holdSaleCarResultLoading = false
                show(viewState.errorMsg)
                viewModel.holdSaleCarResult.value = null
            }

            is ViewState.Error -> {
                holdSaleCarResultLoading = false
                show(viewState.exception.getErrorMessagePair().first)
                viewModel.holdSaleCarResult.value = null
            }

            else -> {}
        }
    }

    //提交发布
    var submitSaleCarResultLoading by remember { mutableStateOf(false) }
    // On a successful submit, the page shows a toast, posts the event and leaves the page.
    viewModel.submitSaleCarResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(submitSaleCarResultLoading)
            }

            is ViewState.Success -> {
                submitSaleCarResultLoading = false
                val data = viewState.data
                show("提交成功")
                viewModel.sendEventBus("saleCarReleaseVehicle","")
                // After a successful submit, the page is left straight away. The result is still
                // cleared afterwards so a recomposition does not trigger a second back navigation.
                onBackClick()
                viewModel.submitSaleCarResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                submitSaleCarResultLoading = false

            }

            is ViewState.Fail -> {
                submitSaleCarResultLoading = false
                show(viewState.errorMsg)
                viewModel.submitSaleCarResult.value = null
            }

            is ViewState.Error -> {
                submitSaleCarResultLoading = false
                show(viewState.exception.getErrorMessagePair().first)
                viewModel.submitSaleCarResult.value = null
            }

            else -> {}
        }
    }

    //删除图片
    var deletePictureResultLoading by remember { mutableStateOf(false) }
    // On a successful picture delete, only a toast is shown and the result is cleared.
    viewModel.deletePictureResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(deletePictureResultLoading)
            }

            is ViewState.Success -> {
                deletePictureResultLoading = false
                val data = viewState.data
                show("删除成功")
                viewModel.deletePictureResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                deletePictureResultLoading = false

            }

            is ViewState.Fail -> {
                deletePictureResultLoading = false
                show(viewState.errorMsg)
                viewModel.deletePictureResult.value = null
            }

            is ViewState.Error -> {
                deletePictureResultLoading = false
                show(viewState.exception.getErrorMessagePair().first)
                viewModel.deletePictureResult.value = null
            }

            else -> {}
        }
    }

    // navigationBarsPadding and imePadding lift the whole page above the navigation bar and the
    // keyboard. Without them, the bottom buttons would be hidden while a field is being edited.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopAppBar(
            title = "发布车辆",
            onBackClick = onBackClick
        )
        //分割线
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEAEAEA)
        // The form is only shown for the states that ViewStateComponent renders from mPageData.
        // Retry reloads the page through initPageData.
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            state = viewModel.mPageData,
            onRetry = {
                viewModel.initPageData()
            },
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // weight(1f) gives the scrolling column only the height left over after the bottom
                // button row. That keeps the "保存草稿" and "立即发布" buttons fixed at the bottom while
                // the form scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    //驳回原因
                    RejectReasonComponent(viewModel)
                    //选择车辆登记状态
                    SelectVehicleRegistrationStatusComponent(viewModel)
                    //上传行驶证照片
                    UploadVehicleLicensePictureComponent(viewModel,onRecognitionClick = { index ->
                        viewModel.pickVehicleLicensePicture(mediaPickerController, index)
                    })
                    //分割线
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(colorFFF7F7F7))
                    //基本信息
                    BasicInformationComponent(viewModel)
                    //分割线
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(colorFFF7F7F7))
                    //车辆图片
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 10.dp)
                            .onClick(
                                enable = true,
                                delayMillis = 100L
                            ) {
                                // A tap anywhere on the row raises the picture-choice monitor
                                // event, not just a tap on the arrow.
                                viewModel.changeMonitorEvent(SaleCarMonitorEnum.MONITOR_CHOOSE_VEHICLE_PICTURE)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CommonText(
                            text = "车辆图片",
                            textColor = colorFF12151A,
                            fontSize = fontSize14,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        CommonText(
                            text = "请选择",
                            textColor = colorFF12151A,
                            fontSize = fontSize14,
                        )
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_right_03081a),
                            modifier = Modifier.size(15.dp),
                            contentDescription = "选择车辆图片"
                        )
                    }
                    //分割线
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(colorFFF7F7F7))
                    //其他信息
                    OtherInformationComponent(viewModel, onCheckReportClick = {
                        viewModel.checkReport(context)
                    })
                    //分割线
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(colorFFF7F7F7))
                }
                // 底部按钮
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(9.5.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    CommonTextButton(
                        "保存草稿",
                        colorFF12151A,
                        fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .weight(1f)
                            .height(46.5.dp)
                            .background(colorFFF6F8FB, RoundedCornerShape(4.dp))
                            .clickDelay(
                                enable = true,
                                delayMillis = 1000L
                            ) {
                                // Both bottom buttons pass a 1000 ms delay to clickDelay. The
                                // picture row passes 100 ms to onClick.
                                viewModel.holdSaleCar()
                            }
                    )

                    CommonTextButton(
                        "立即发布",
                        colorFFFFFFFF,
                        fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .weight(1f)
                            .height(46.5.dp)
                            .background(colorFFE33342, RoundedCornerShape(4.dp))
                            .clickDelay(
                                enable = true,
                                delayMillis = 1000L
                            ) {
                                viewModel.submitSaleCar()
                            }
                    )
                }
            }
        }
    }
    // Each dialog below is shown only while its flag is true. Every cancel and confirm path sets
    // the flag back to false.
    if (viewModel.mModelNoListDialog.value) {
        // The dialog receives mBrandNo as the current selection. On confirm, only the first
        // element of the chosen pair is written back to mBrandNo.
        ReleaseVehicleModelNoSelectedDialog(
            dialogData = viewModel.mModelNoListData,
            title = "请选择车辆型号",
            source = viewModel.mBrandNo.value,
            onCancel = {
                viewModel.mModelNoListDialog.value = false
            }) {
            viewModel.mBrandNo.value = it.first
            viewModel.mModelNoListDialog.value = false
        }
    }
    if (viewModel.mPlaceHouseholdRegistrationDialog.value){
        ProvincialMunicipalDistrictDialog(
            dialogTitle = "户籍地",
            onCancel= {
                viewModel.mPlaceHouseholdRegistrationDialog.value = false
            },
            onConfirm = { province, city, area ->
                viewModel.mPlaceHouseholdRegistration.value = "${province}-${city}-${area}"
                viewModel.mPlaceHouseholdRegistrationDialog.value = false
            })
    }
    if (viewModel.mRegistrationDateDialog.value)
    {
        CommonWheelDatePickerDialog(onCancel = {viewModel.mRegistrationDateDialog.value = false}) {
            // The picked date is stored as the picker returns it, and then the dialog closes.
            viewModel.mRegistrationDate.value = it
            viewModel.mRegistrationDateDialog.value = false
        }
    }
    if (viewModel.mUseNatureDialog.value) {
        ReleaseVehicleSingleSelectedDialog(
            dialogData = SaleCarConstant.mSourceUseNature,
            title = "使用性质",
            source = viewModel.mUseNature.value.first,
            onCancel = {
                viewModel.mUseNatureDialog.value = false
            }) {
            // The whole chosen pair is stored in mUseNature. Only its first element is passed as
            // source to mark the current choice when the dialog reopens.
            viewModel.mUseNature.value = it
            viewModel.mUseNatureDialog.value = false
        }
    }
    if (viewModel.mVehicleParkingLocationDialog.value){
        ProvincialMunicipalDistrictDialog(
            dialogTitle = "停放地",
            onCancel= {
                viewModel.mVehicleParkingLocationDialog.value = false
            },
            onConfirm = { province, city, area ->
                viewModel.mVehicleParkingLocation.value = "${province}-${city}-${area}"
                viewModel.mVehicleParkingLocationDialog.value = false
            })
    }
    if (viewModel.mAccidentTypeDialog.value) {
        ReleaseVehicleSingleSelectedDialog(
            dialogData = SaleCarConstant.mSourceAccidentType,
            title = "事故类型",
            source = viewModel.mAccidentType.value.first,
            onCancel = {
                viewModel.mAccidentTypeDialog.value = false
            }) {
            // This follows the same pattern as use nature: the full pair is stored, and its first
            // element is used as source.
            viewModel.mAccidentType.value = it
            viewModel.mAccidentTypeDialog.value = false
        }
    }
    // This popup is composed on every pass, whatever the dialog flags above are set to.
    EnterWarehousePopup(viewModel)

}
