/*
 * Shows the vehicle release form: the activity reads an add or edit mode and a car id from its
 * intent, then composes ReleaseVehiclePage inside a media-picker container. The page copies both
 * values into a Hilt view model and observes five request results through LiveData. It turns each
 * result into a loading dialog, a toast or a follow-up call, then writes null back so each result
 * is handled once. Form sections read and write the view model's state directly, and boolean flags
 * there decide which dialog or popup is composed. Photo picks and the check-report launch reach
 * the page through callbacks.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.component.CommonMediaPickerContainer
import dagger.hilt.android.AndroidEntryPoint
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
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
import com.evsatix.auction.compose.ui.saleCar.dialog.ReleaseVehicleModelNoSelectedDialog
import com.evsatix.auction.compose.ui.saleCar.dialog.ReleaseVehicleSingleSelectedDialog
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleDetailResponse
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF4F4F4F
import com.evsatix.auction.compose.theme.ColorFF757474
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFF6F8FB
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evsatix.auction.compose.common.component.CommonTextFieldType
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.layout.ContentScale
import com.evsatix.auction.compose.common.component.ArcFromTopStartToBottomEndShape
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.color7512151A
import com.evsatix.auction.compose.theme.fontSize11

/**
 * Holds the launch parameters for the page. Both fields start as TYPE_ADD and an empty id, and
 * only onIntentData replaces them. If PageContent composed before that ran, the page would be
 * built as a new-vehicle form with no car id.
 */
@AndroidEntryPoint
class ReleaseVehicleActivity : Hilt_ReleaseVehicleActivity() {

    private var mType = TYPE_ADD
    private var mCarId = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing type extra falls back to TYPE_ADD. ReleaseVehiclePage then puts an empty
        // response into mPageData instead of relying on loaded data.
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_ADD)
        // newInstance stores carId even when it is null. getStringExtra then returns null, and the
        // id becomes an empty string, the same result as when the extra is absent.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    companion object {

        /**
         * Mode values carried in the type extra. ReleaseVehiclePage tests only for TYPE_ADD.
         * TYPE_EDIT, like any other number, leaves mPageData to whatever the view model holds, and
         * initPageData is given to ViewStateComponent as its load block.
         */
        const val TYPE_ADD = 1
        const val TYPE_EDIT = 2

        /**
         * Extra keys written by newInstance and read by onIntentData. They are private, so code
         * outside this class cannot name them and goes through newInstance to build a matching
         * intent.
         */
        private const val INTENT_TYPE = "type"
        private const val INTENT_CAR_ID = "carId"

        /**
         * @param type : ReleaseVehicleActivity.TYPE_EDIT ,ReleaseVehicleActivity.TYPE_ADD
         */
        fun newInstance(context: Context, type: Int, carId :String?): Intent {
            // Only builds the intent; the caller has to start it. For example,
            // newInstance(context, TYPE_EDIT, "42") produces the extras type = 2 and carId = "42",
            // which onIntentData reads back into mType and mCarId.
            val intent = Intent(context, ReleaseVehicleActivity::class.java)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The whole page, including its rememberMediaPickerController call, is composed as the
        // content of CommonMediaPickerContainer.
        CommonMediaPickerContainer {
            // mType and mCarId are read each time PageContent composes. onBackClick is wrapped in
            // a lambda that forwards to it, and ReleaseVehiclePage uses that lambda for the top
            // bar and after a successful submit.
            ReleaseVehiclePage(mType, mCarId, { onBackClick() })
        }
    }

}

// Release-vehicle page: observes the request results, lays out the form and shows the selection dialogs.
@Composable
private fun ReleaseVehiclePage(type: Int, carId: String, onBackClick: () -> Unit) {
    // hiltViewModel returns the same instance across recompositions, so the assignments below and
    // every section composable share one view model. Each section receives it as an argument
    // instead of looking it up again.
    val viewModel: ReleaseVehicleViewModel = hiltViewModel()
    // These two writes run on every recomposition of the page, not only the first, and copy the
    // activity's values into the view model each time.
    viewModel.mCarId = carId
    viewModel.mType = type
    // When type is TYPE_ADD, the page state is set to Success with an empty response, so the form renders
    // at once without waiting for a load. Because this also runs on each recomposition, it
    // replaces mPageData with a fresh empty response every time.
    if (type == ReleaseVehicleActivity.TYPE_ADD) {
        viewModel.mPageData.value = ViewState.Success(ReleaseVehicleDetailResponse())
    }
    // Remembered controller, handed to openMediaPicker when the licence section asks for a
    // main-page or duplicate-page photo.
    val mediaPickerController = rememberMediaPickerController()
    val context = LocalContext.current
    //智能识别
    var mDrivingLicenseRecognitionResultLoading by remember { mutableStateOf(false) }
    // Recognition is started from openMediaPicker after a main-page photo is picked. Every result
    // branch writes null back to the LiveData after acting. On the next recomposition
    // observeAsState yields null, the ?.let body is skipped, and the toast is not shown again.
    // Loading is not cleared here, so the dialog stays until the view model posts another state.
    // Any other ViewState subtype falls to the empty else.
    viewModel.mDrivingLicenseRecognitionResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(mDrivingLicenseRecognitionResultLoading)
            }

            is ViewState.Success -> {
                mDrivingLicenseRecognitionResultLoading = false
                val data = viewState.data
                show("识别成功")
                viewModel.mDrivingLicenseRecognitionResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                mDrivingLicenseRecognitionResultLoading = false
                viewModel.mDrivingLicenseRecognitionResult.value = null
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
    // Result of the lookup started by the search button beside the frame number field. It follows
    // the same handle-then-clear pattern as the recognition block. On Success it resets the flag
    // and the LiveData and shows no toast.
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
                viewModel.mModelNoByVinResult.value = null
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
    // Draft-save result. On Success the steps run in this order: toast, store the returned id in
    // mCarId, call initPageData, send the saleCarReleaseVehicle event with an empty payload, then
    // clear the LiveData. The id is stored before initPageData is called, so that call runs with
    // the saved draft's id already in the view model.
    viewModel.holdSaleCarResult.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(holdSaleCarResultLoading)
            }

            is ViewState.Success -> {
                holdSaleCarResultLoading = false
                val data = viewState.data
                show("暂存成功")
                // A null id in the response gives an empty string instead of keeping the previous
                // mCarId.
                viewModel.mCarId = data.data?:""
                viewModel.initPageData()
                viewModel.sendEventBus("saleCarReleaseVehicle","")
                viewModel.holdSaleCarResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                holdSaleCarResultLoading = false
                viewModel.holdSaleCarResult.value = null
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
    // Submit result. Success sends the same saleCarReleaseVehicle event as a draft save, then
    // calls onBackClick, the callback the activity passed in, so a successful publish leaves the
    // page. The LiveData is cleared last, so a later composition with this view model does not
    // repeat the toast and exit. Empty, Fail and Error only reset the flag, show a message and
    // keep the form.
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
                onBackClick()
                viewModel.submitSaleCarResult.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                submitSaleCarResultLoading = false
                viewModel.submitSaleCarResult.value = null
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
    // Delete-picture result, handled like the others; Success shows a toast and changes nothing
    // else in the form here. The delete corners in the licence section only reset a URI and do not
    // write this LiveData.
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
                viewModel.deletePictureResult.value = null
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

    // Root column of the page. navigationBarsPadding and imePadding shrink the available height.
    // Because the scrolling form below takes weight(1f), the bottom button row stays above the
    // navigation bar and the keyboard.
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
            leftClick = onBackClick
        )
        //分割线
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEAEAEA)
        // ViewStateComponent is given mPageData to watch and initPageData as its load block, and
        // the trailing lambda holds the form. In add mode mPageData already holds Success before
        // this is reached, so the form shows at once.
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            viewStateLiveData = viewModel.mPageData,
            loadDataBlock = {
                viewModel.initPageData()
            },
        ) {

            // Splits the area into the scrolling sections and the fixed button row below them.
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Only this column scrolls. weight(1f) gives it the height left after the button
                // row is measured, so a long form scrolls above fixed buttons instead of pushing
                // them off screen.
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
                    UploadVehicleLicensePictureComponent(viewModel,onImagePicker = { index ->
                        openMediaPicker(mediaPickerController, viewModel, index)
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
                        // A tap anywhere on the row opens the picture page, not just a tap on the
                        // arrow.
                        modifier = ReleaseVehicleImagesClick(true, null, null, 100L, viewModel, context)(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp, vertical = 10.dp)
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CommonText(
                            text = "车辆图片",
                            color = colorFF12151A,
                            fontSize = fontSize14,
                            fontWeight = FontWeight.Bold,
                        )
                        // The weighted spacer pushes the prompt text and the arrow to the right
                        // edge, and the label stays at the left.
                        Spacer(modifier = Modifier.weight(1f))
                        CommonText(
                            text = "请选择",
                            color = colorFF12151A,
                            fontSize = fontSize14,
                        )
                        // The arrow carries the content description for the whole row; the two
                        // texts have none of their own.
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
                        openCheckReport(context, viewModel)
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
                    // Draft-save button. The styled Modifier is passed to the value returned by
                    // ReleaseVehicleSaleCarTrueClick(...), and what that call returns becomes the
                    // button's modifier. Both buttons use weight(1f), so after the 9.5 dp gap they
                    // split the row width equally.
                    CommonTextButton(
                        "保存草稿",
                        colorFF12151A,
                        fontSize16,
                        fontWeight = FontWeight.Medium,
                        // Both bottom buttons ignore repeat taps within 1000 ms. The picture row uses
                        // 100 ms.
                        modifier = ReleaseVehicleSaleCarTrueClick(true, null, null, 1000L, viewModel)(
                            Modifier
                                .weight(1f)
                                .height(46.5.dp)
                                .background(colorFFF6F8FB, RoundedCornerShape(4.dp))
                        )
                    )

                    // Publish button. It is built the same way, through
                    // ReleaseVehicleSaleCarFalseClick with the same arguments; only its colors and
                    // text differ from the draft-save button.
                    CommonTextButton(
                        "立即发布",
                        colorFFFFFFFF,
                        fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = ReleaseVehicleSaleCarFalseClick(true, null, null, 1000L, viewModel)(
                            Modifier
                                .weight(1f)
                                .height(46.5.dp)
                                .background(colorFFE33342, RoundedCornerShape(4.dp))
                        )
                    )
                }
            }
        }
    }
    // The dialogs are composed after the Column, outside the form layout, and boolean flags in the
    // view model drive them. When a row sets its flag to true, the dialog appears on the next
    // recomposition. Dismiss and selection both set the flag back to false, so either one removes
    // the dialog.
    if (viewModel.mModelNoListDialog.value) {
        // The chosen item's first value goes into mBrandNo, the same state the model text field
        // edits, so a pick from the list overwrites any typed model.
        ReleaseVehicleModelNoSelectedDialog(
            sourceData = viewModel.mModelNoListData,
            title = "请选择车辆型号",
            selectedOne = viewModel.mBrandNo.value,
            onDismiss = {
                viewModel.mModelNoListDialog.value = false
            }) {
            viewModel.mBrandNo.value = it.first
            viewModel.mModelNoListDialog.value = false
        }
    }
    if (viewModel.mPlaceHouseholdRegistrationDialog.value){
        // The picked province, city and area are joined with hyphens, so P, C and D are stored as
        // "P-C-D". The household row in BasicInformationComponent shows this string unchanged, or
        // its placeholder while the string is empty.
        ProvincialMunicipalDistrictDialog(
            title = "户籍地",
            onDismiss= {
                viewModel.mPlaceHouseholdRegistrationDialog.value = false
            },
            onSelected = { province, city, area ->
                viewModel.mPlaceHouseholdRegistration.value = "${province}-${city}-${area}"
                viewModel.mPlaceHouseholdRegistrationDialog.value = false
            })
    }
    if (viewModel.mRegistrationDateDialog.value)
    {
        // The picked value is stored exactly as CommonWheelDatePickerDialog delivers it and is
        // shown unchanged in the registration-date row.
        CommonWheelDatePickerDialog(onDismiss = {viewModel.mRegistrationDateDialog.value = false}) {
            viewModel.mRegistrationDate.value = it
            viewModel.mRegistrationDateDialog.value = false
        }
    }
    if (viewModel.mUseNatureDialog.value) {
        // Single-choice dialog over SaleCarConstant.mSourceUseNature. The whole selected pair is
        // stored. Its first value marks the current choice when the dialog opens again, and its
        // second is the label shown in the usage row.
        ReleaseVehicleSingleSelectedDialog(
            sourceData = SaleCarConstant.mSourceUseNature,
            title = "使用性质",
            selectedOne = viewModel.mUseNature.value.first,
            onDismiss = {
                viewModel.mUseNatureDialog.value = false
            }) {
            viewModel.mUseNature.value = it
            viewModel.mUseNatureDialog.value = false
        }
    }
    if (viewModel.mVehicleParkingLocationDialog.value){
        // Uses the same province-city-area format as the household dialog. The value is stored
        // into mVehicleParkingLocation and shown in the parking row of OtherInformationComponent.
        ProvincialMunicipalDistrictDialog(
            title = "停放地",
            onDismiss= {
                viewModel.mVehicleParkingLocationDialog.value = false
            },
            onSelected = { province, city, area ->
                viewModel.mVehicleParkingLocation.value = "${province}-${city}-${area}"
                viewModel.mVehicleParkingLocationDialog.value = false
            })
    }
    if (viewModel.mAccidentTypeDialog.value) {
        // Uses the same pair convention as the usage dialog, over
        // SaleCarConstant.mSourceAccidentType. The second value is what the accident row displays,
        // and the first marks the current choice.
        ReleaseVehicleSingleSelectedDialog(
            sourceData = SaleCarConstant.mSourceAccidentType,
            title = "事故类型",
            selectedOne = viewModel.mAccidentType.value.first,
            onDismiss = {
                viewModel.mAccidentTypeDialog.value = false
            }) {
            viewModel.mAccidentType.value = it
            viewModel.mAccidentTypeDialog.value = false
        }
    }
    // Composed on every pass; EnterWarehousePopup checks mEnterWarehouseShow itself and emits
    // nothing while it is false.
    EnterWarehousePopup(viewModel)

}

// type 1 is the driving licence main page, type 2 the duplicate page
private fun openMediaPicker(
    mediaPickerController: CommonMediaPickerController,
    viewModel: ReleaseVehicleViewModel,
    type: Int
){
    // Asks the picker for one item and reads only uriList[0]. An empty list is ignored, and so is
    // any type other than 1 or 2. Only type 1 calls recognitionDrivingLicense, after the main-page
    // URI is stored; ReleaseVehiclePage observes the result in mDrivingLicenseRecognitionResult. A
    // cancel does nothing, and an error message is passed to show().
    mediaPickerController.showMediaPicker(
        count = 1,
        onResult = { result ->
            if (result.uriList.isNotEmpty()) {
                when (type) {
                    1 -> {
                        viewModel.mVehicleLicenseMainPageUri.value = result.uriList[0]
                        viewModel.recognitionDrivingLicense()
                    }
                    // The duplicate page only stores its URI; no recognition runs for it.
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
    // The VIN is read when the button is tapped, so it reflects the current text of the frame
    // number field. It is passed on with no check here.
    context.startActivity(CheckReportActivity.newInstance(context, viewModel.mVinCode.value))
}

@Composable
private fun RejectReasonComponent(viewModel: ReleaseVehicleViewModel) {
    // Composes nothing unless isShowRejectReason is true. When shown, the section ends with its
    // own 5 dp gray band before the registration status section.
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

            // The reason text is displayed as the view model holds it; this section offers no way
            // to edit it.
            CommonText(
                viewModel.mRejectReason.value,
                color = ColorFF12151A,
                fontSize = fontSize14
            )

            Spacer(modifier = Modifier.height(27.dp))

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .background(color = colorFFF7F7F7)
            )

        }
    }
}

// Basic vehicle information section: plate, frame, model, engine, usage, registration and energy rows.
@Composable
private fun BasicInformationComponent(viewModel: ReleaseVehicleViewModel) {
    // Used only by the energy row, to drop focus from any text field above it when the row is
    // tapped.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = "基本信息",
                fontSize = fontSize14,
                color = ColorFF12151A,
                fontWeight = FontWeight.Bold
            )
            // The auto-recognition note appears only for registration status 1, the same case in
            // which the licence photo section is shown.
            if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1)
                CommonText(
                    text = "（自动识别行驶证信息，如有不符可修改）",
                    fontSize = fontSize12,
                    color = ColorFF757474
                )
        }
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = ColorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(9.5.dp))
        // The plate row exists only for status 1. The if has no braces and applies to this Row
        // alone; the spacer after it is always composed.
        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "车牌号",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                // weight(1f) gives the field all the width left after the icon and the label. Text
                // and hint are right-aligned, so the value sits at the row's end.
                CommonTextField(
                    value = viewModel.mCarNo.value,
                    onValueChange = { viewModel.mCarNo.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        textAlign = TextAlign.End,
                        fontSize = fontSize14,
                        color = ColorFF12151A,
                    ),
                    hintTextStyle = TextStyle(
                        textAlign = TextAlign.End,
                        fontSize = fontSize14,
                        color = ColorFF999999,
                    ),
                    hintText = "请输入车牌号",
                    singleLine = true,
                    contentAlignment = Alignment.CenterEnd,
                    boxVerticalAlignment = Alignment.CenterVertically,
                    boxHorizontalArrangement = Arrangement.End,
                )
            }
        Spacer(modifier = Modifier.height(4.dp))
        // The frame number row has no vertical padding of its own; the 4 dp spacer above it and
        // the 36 dp field height set its spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "车架号",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            Spacer(modifier = Modifier.weight(1F))
            // A fixed 176 dp width leaves room for the search button after the field. The weighted
            // spacer before it takes whatever width remains between the label and the field.
            CommonTextField(
                value = viewModel.mVinCode.value,
                onValueChange = { viewModel.mVinCode.value = it },
                modifier = Modifier
                    .width(176.dp)
                    .height(36.dp)
                    .background(ColorFFF7F7F7, RoundedCornerShape(2.dp)),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                ),
                hintTextStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    fontSize = fontSize14,
                    color = ColorFF999999,
                ),
                hintText = "请输入车架号",
                singleLine = true,
                contentAlignment = Alignment.Center,
                boxVerticalAlignment = Alignment.CenterVertically,
                boxHorizontalArrangement = Arrangement.Center,
            )
            // Starts getModelNoByVin through the clickDelay modifier. The outcome arrives in
            // mModelNoByVinResult and is handled in ReleaseVehiclePage, not here.
            CommonTextButton(
                text = "搜车型",
                color = ColorFFE33342,
                fontSize = fontSize14,
                modifier = Modifier
                    .padding(start = 5.5.dp)
                    .clickDelay {
                        viewModel.getModelNoByVin()
                    }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "车型",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            // Bound to mBrandNo, which the model list dialog also writes, so the field shows
            // either the typed text or the picked model, whichever was set last.
            CommonTextField(
                value = viewModel.mBrandNo.value,
                onValueChange = { viewModel.mBrandNo.value = it },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                ),
                hintTextStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF999999,
                ),
                hintText = "请点击上方查车型帮您快速输入",
                singleLine = true,
                contentAlignment = Alignment.CenterEnd,
                boxVerticalAlignment = Alignment.CenterVertically,
                boxHorizontalArrangement = Arrangement.End,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "发动机号",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            // Engine number field, with the same right-aligned single-line layout as the plate
            // field, bound to mEngineNumber.
            CommonTextField(
                value = viewModel.mEngineNumber.value,
                onValueChange = { viewModel.mEngineNumber.value = it },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                ),
                hintTextStyle = TextStyle(
                    textAlign = TextAlign.End,
                    fontSize = fontSize14,
                    color = ColorFF999999,
                ),
                hintText = "请输入发动机号",
                singleLine = true,
                contentAlignment = Alignment.CenterEnd,
                boxVerticalAlignment = Alignment.CenterVertically,
                boxHorizontalArrangement = Arrangement.End,
            )
        }
        // These three picker rows exist only for status 1. Each row only raises a dialog flag.
        // ReleaseVehiclePage composes the dialog and writes the chosen value back.
        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.5.dp)
                    .onClick { viewModel.mUseNatureDialog.value = true },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "使用性质",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                Spacer(modifier = Modifier.weight(1F))
                // mUseNature is a pair whose second value is the label; an empty label shows the
                // select prompt instead.
                CommonText(
                    text = viewModel.mUseNature.value.second.ifEmpty { "请选择" },
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_03081a),
                    contentDescription = "选择使用性质",
                    modifier = Modifier.size(15.dp)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.5.dp)
                    .onClick { viewModel.mPlaceHouseholdRegistrationDialog.value = true },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "户籍地",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                Spacer(modifier = Modifier.weight(1F))
                // Shows the hyphen-joined place string, or the select prompt while that string is
                // empty.
                CommonText(
                    text = viewModel.mPlaceHouseholdRegistration.value.ifEmpty { "请选择" },
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_03081a),
                    contentDescription = "选择户籍地",
                    modifier = Modifier.size(15.dp)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 12.5.dp)
                    .onClick { viewModel.mRegistrationDateDialog.value = true },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_required),
                    contentDescription = ""
                )
                CommonText(
                    text = "注册日期",
                    fontSize = fontSize14,
                    color = ColorFF4F4F4F,
                )
                Spacer(modifier = Modifier.weight(1F))
                CommonText(
                    text = viewModel.mRegistrationDate.value.ifEmpty { "请选择" },
                    fontSize = fontSize14,
                    color = ColorFF12151A,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_03081a),
                    contentDescription = "选择注册日期",
                    modifier = Modifier.size(15.dp)
                )
            }
        }
        // Tapping the energy row outside the chips clears the focus. The row has no
        // text field of its own.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.5.dp)
                .onClick { focusManager.clearFocus() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = ""
            )
            CommonText(
                text = "能源类型",
                fontSize = fontSize14,
                color = ColorFF4F4F4F,
            )
            Spacer(modifier = Modifier.weight(1F))
            // Chip pair over mEnergyType: "0" highlights this chip and "1" highlights the next;
            // any other value highlights neither. Text color, background and border each repeat
            // the same test, so they switch together. Unlike the chips in
            // OtherInformationComponent, a tap here writes the value even when it is already
            // selected.
            CommonTextButton(
                text = "非新能源",
                fontSize = fontSize14,
                color = if (viewModel.mEnergyType.value == "0") ColorFFE33342 else ColorFF12151A,
                modifier = Modifier
                    .background(
                        if (viewModel.mEnergyType.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnergyType.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(horizontal = 3.dp, vertical = 2.dp)
                    .onClick {
                        // Tapping the chip stores the energy value. The chip colors follow
                        // mEnergyType on the next recomposition.
                        viewModel.mEnergyType.value = "0"
                    }
            )
            Spacer(modifier = Modifier.width(5.dp))
            CommonTextButton(
                text = "新能源",
                fontSize = fontSize14,
                color = if (viewModel.mEnergyType.value == "1") ColorFFE33342 else ColorFF12151A,
                modifier = Modifier
                    .background(
                        if (viewModel.mEnergyType.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnergyType.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(horizontal = 3.dp, vertical = 2.dp)
                    .onClick {
                        viewModel.mEnergyType.value = "1"
                    }
            )
        }
    }
}

// The "other information" block of the vehicle release form, with its labelled rows,
// option buttons, location and accident pickers, price and notes fields.
@Composable
private fun OtherInformationComponent(
    viewModel: ReleaseVehicleViewModel,
    onCheckReportClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(8.5.dp))
        CommonText(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp),
            text = "车况/补充/其他等",
            color = ColorFF12151A,
            fontSize = FontSize14,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(11.5.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = ColorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(6.5.dp))

        // Owner row; the weighted spacer pushes both chips to the right end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 8.5.dp, bottom = 8.5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "车辆所有人",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The owner chips store "2" for this one and "1" for the next. Every choice row below
            // repeats this pattern. Each chip compares the state to its own code for color,
            // background and border, and taps go through onThrottleClick.
            CommonTextButton(
                text = "公户",
                color = if (viewModel.mVehicleOwner.value == "2") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mVehicleOwner.value == "2") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mVehicleOwner.value == "2") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        // Returns early when this chip is already selected, so a repeat tap makes
                        // no write to mVehicleOwner.
                        if (viewModel.mVehicleOwner.value == "2") return@onThrottleClick
                        viewModel.mVehicleOwner.value = "2"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "私户",
                color = if (viewModel.mVehicleOwner.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mVehicleOwner.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mVehicleOwner.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mVehicleOwner.value == "1") return@onThrottleClick
                        viewModel.mVehicleOwner.value = "1"
                    }
            )
        }
        Spacer(modifier = Modifier.height(5.5.dp))
        // The whole row is the tap target, and a tap only raises mVehicleParkingLocationDialog.
        // ReleaseVehiclePage composes the dialog and stores the joined place string.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.5.dp, bottom = 10.5.dp)
                .onThrottleClick {
                    viewModel.mVehicleParkingLocationDialog.value = true
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "车辆停放地",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The placeholder is shown while the location string is empty.
            CommonText(
                text = viewModel.mVehicleParkingLocation.value.ifEmpty { "请选择" },
                color = ColorFF12151A,
                fontSize = FontSize14,
            )
            Image(
                painter = painterResource(R.drawable.icon_arrow_right_03081a),
                contentDescription = "选择车辆停放地",
                modifier = Modifier.size(15.dp),
            )
        }

        // Opens the accident type dialog the same way; the row displays the second value of the
        // stored pair.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.5.dp, bottom = 10.5.dp)
                .onThrottleClick {
                    viewModel.mAccidentTypeDialog.value = true
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "事故类型",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            CommonText(
                text = viewModel.mAccidentType.value.second.ifEmpty { "请选择" },
                color = ColorFF12151A,
                fontSize = FontSize14,
            )
            Image(
                painter = painterResource(R.drawable.icon_arrow_right_03081a),
                contentDescription = "选择事故类型",
                modifier = Modifier.size(15.dp),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "有无拆检",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Disassembly-inspection chips: this one stores "1" and the next stores "0". A value
            // that is neither highlights no chip.
            CommonTextButton(
                text = "有",
                color = if (viewModel.mWhetherDisassembleInspect.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mWhetherDisassembleInspect.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mWhetherDisassembleInspect.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mWhetherDisassembleInspect.value == "1") return@onThrottleClick
                        viewModel.mWhetherDisassembleInspect.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "无",
                color = if (viewModel.mWhetherDisassembleInspect.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mWhetherDisassembleInspect.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mWhetherDisassembleInspect.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mWhetherDisassembleInspect.value == "0") return@onThrottleClick
                        viewModel.mWhetherDisassembleInspect.value = "0"
                    }
            )
        }

        Spacer(modifier = Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "有无雨淋",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The same "1" / "0" chip pair, for mRainShine, with the same early return on a repeat
            // tap.
            CommonTextButton(
                text = "有",
                color = if (viewModel.mRainShine.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mRainShine.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mRainShine.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mRainShine.value == "1") return@onThrottleClick
                        viewModel.mRainShine.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "无",
                color = if (viewModel.mRainShine.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mRainShine.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mRainShine.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mRainShine.value == "0") return@onThrottleClick
                        viewModel.mRainShine.value = "0"
                    }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "有无重大事故",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The same "1" / "0" chip pair, for mMajorAccident.
            CommonTextButton(
                text = "有",
                color = if (viewModel.mMajorAccident.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mMajorAccident.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mMajorAccident.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mMajorAccident.value == "1") return@onThrottleClick
                        viewModel.mMajorAccident.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "无",
                color = if (viewModel.mMajorAccident.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mMajorAccident.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mMajorAccident.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mMajorAccident.value == "0") return@onThrottleClick
                        viewModel.mMajorAccident.value = "0"
                    }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "维保记录",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            // The weighted spacer and the fixed 5 dp spacer together push the query button to the
            // right end.
            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.width(5.dp))

            // Always drawn in the highlighted colors, since it holds no choice. Each tap calls
            // onCheckReportClick, which ReleaseVehiclePage routes to openCheckReport with the
            // current VIN.
            CommonTextButton(
                text = "维保查询",
                color = ColorFFE33342,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = ColorFFFDF0F1,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        ColorFFE33342,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        onCheckReportClick.invoke()
                    }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "过户时效（天）",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The stored codes are the same strings as the button texts, so "30", "60" and "90"
            // select this chip and the two after it. Any other stored value leaves all three
            // unhighlighted.
            CommonTextButton(
                text = "30",
                color = if (viewModel.mTransferTimeLimit.value == "30") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mTransferTimeLimit.value == "30") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mTransferTimeLimit.value == "30") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mTransferTimeLimit.value == "30") return@onThrottleClick
                        viewModel.mTransferTimeLimit.value = "30"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "60",
                color = if (viewModel.mTransferTimeLimit.value == "60") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mTransferTimeLimit.value == "60") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mTransferTimeLimit.value == "60") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mTransferTimeLimit.value == "60") return@onThrottleClick
                        viewModel.mTransferTimeLimit.value = "60"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "90",
                color = if (viewModel.mTransferTimeLimit.value == "90") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mTransferTimeLimit.value == "90") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mTransferTimeLimit.value == "90") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mTransferTimeLimit.value == "90") return@onThrottleClick
                        viewModel.mTransferTimeLimit.value = "90"
                    }
            )
        }

        Spacer(modifier = Modifier.height(8.5.dp))
        // Price row with no vertical padding; the 8.5 dp and 10 dp spacers around it set the gaps,
        // and the 36 dp field sets its height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "可成交价",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))

            // The price is kept as a String in mNegotiablePrice. The field is given maxLength = 7
            // and the integer-money input type, and CommonTextField applies both limits to the
            // input.
            CommonTextField(
                value = viewModel.mNegotiablePrice.value,
                onValueChange  = {
                    viewModel.mNegotiablePrice.value = it
                },
                modifier = Modifier
                    .width(158.dp)
                    .height(36.dp)
                    .background(
                        ColorFFF7F7F7,
                        RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 9.dp),
                textStyle = TextStyle(
                    color = ColorFF12151A,
                    fontSize = FontSize14,
                    textAlign = TextAlign.End
                ),
                hintText = "请输入可成交价",
                hintTextStyle = TextStyle(
                    color = ColorFF999999,
                    fontSize = FontSize14,
                    textAlign = TextAlign.End
                ),
                singleLine = true,
                boxHorizontalArrangement = Arrangement.End,
                boxVerticalAlignment = Alignment.CenterVertically,
                contentAlignment = Alignment.CenterEnd,
                maxLength = 7,
                inputType = CommonTextFieldType.INPUT_TYPE_INTEGER_MONEY
            )
            // A CommonTextButton with no click modifier, used as the unit label after the price
            // field.
            CommonTextButton(
                modifier = Modifier.padding(start = 9.5.dp),
                text = "元",
                color = ColorFF12151A,
                fontSize = FontSize14
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        // Warehouse row. Only the inner label-and-icon row opens the popup; the two chips have
        // their own taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            // The label and the icon share one tap target. It only sets mEnterWarehouseShow
            // to true. Nothing in this block sets it back to false.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .onThrottleClick {
                        viewModel.mEnterWarehouseShow.value = true
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonText(
                    text = "是否入易众仓库",
                    color = ColorFF4F4F4F,
                    fontSize = FontSize14,
                )
                // onGloballyPositioned stores the icon's bounds in window coordinates each time
                // its layout position changes. EnterWarehousePopup positions itself from these
                // stored bounds, so the popup lines up with this 12 dp icon, not with the label or
                // the tap target.
                Image(
                    painter = painterResource(id = R.mipmap.icon_wran_260321),
                    contentDescription = "是否入易众仓库",
                    modifier = Modifier
                        .size(12.dp)
                        .onGloballyPositioned { coordinates ->
                            viewModel.mEnterWarehouseBounds.value = coordinates.boundsInWindow()
                        },
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Warehouse chips: "1" for this one and "0" for the next, with the same highlight test
            // and early return as the other chip pairs.
            CommonTextButton(
                text = "是",
                color = if (viewModel.mEnterWarehouse.value == "1") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mEnterWarehouse.value == "1") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnterWarehouse.value == "1") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mEnterWarehouse.value == "1") return@onThrottleClick
                        viewModel.mEnterWarehouse.value = "1"
                    }
            )

            Spacer(modifier = Modifier.width(5.dp))

            CommonTextButton(
                text = "否",
                color = if (viewModel.mEnterWarehouse.value == "0") ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .background(
                        color = if (viewModel.mEnterWarehouse.value == "0") ColorFFFDF0F1 else ColorFFF6F8FB,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        0.5.dp,
                        if (viewModel.mEnterWarehouse.value == "0") ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .widthIn(min = 60.dp)
                    .padding(start = 3.dp, end = 3.dp, top = 2.dp, bottom = 2.dp)
                    .onThrottleClick {
                        if (viewModel.mEnterWarehouse.value == "0") return@onThrottleClick
                        viewModel.mEnterWarehouse.value = "0"
                    }
            )
        }

        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_required),
                contentDescription = "",
            )
            CommonText(
                text = "特殊说明",
                color = ColorFF4F4F4F,
                fontSize = FontSize14,
            )
            Spacer(modifier = Modifier.weight(1f))

        }

        Spacer(modifier = Modifier.height(6.dp))
        // Full-width notes field bound to mSpecialNotes. Text and hint start at the top-left,
        // unlike the right-aligned fields above.
        CommonTextField(
            value = viewModel.mSpecialNotes.value,
            onValueChange  = {
                viewModel.mSpecialNotes.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            textStyle = TextStyle(
                color = ColorFF12151A,
                fontSize = FontSize14,
                textAlign = TextAlign.Start
            ),
            hintText = "请描述车辆其他信息",
            hintTextStyle = TextStyle(
                color = ColorFF757474,
                fontSize = FontSize14,
                textAlign = TextAlign.Start
            ),
            boxHorizontalArrangement = Arrangement.Start,
            boxVerticalAlignment = Alignment.CenterVertically,
            contentAlignment = Alignment.TopStart
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

// Popup shown next to the enter-warehouse anchor, shifted left by a fixed width
// and kept inside the top edge of the window.
@Composable
private fun EnterWarehousePopup(
    viewModel:ReleaseVehicleViewModel
) {
    // Local references to the two state holders. The position provider and the dismiss lambda
    // capture them and read .value when they run, so they see the latest bounds and flag.
    val mEnterWarehouseShow = viewModel.mEnterWarehouseShow
    val mEnterWarehouseBounds = viewModel.mEnterWarehouseBounds
    // Nothing below runs while the flag is false, so the density lookup and the provider exist
    // only while the popup is shown.
    if (mEnterWarehouseShow.value) {
        val density = LocalDensity.current
        // Fixed shift converted to pixels: at density 2.0, 84 dp is 168 px.
        val emptyWidth = with(density) { 84.dp.toPx() }
        // 去掉默认的自动避让/适配行为
        val popupPositionProvider =
            object : PopupPositionProvider {
                // anchorBounds is not used; the position comes from the icon bounds recorded in
                // OtherInformationComponent. Worked case at density 2.0: with icon left 300, right
                // 324 and top 600, and a popup height of 90, x = 300 - 168 + 12 = 144 and y = 600
                // - 90 = 510. With top 60 instead, y is -30, which is clamped to 0.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset {

                    // Top and popup height are both in pixels. Subtracting the height puts the
                    // popup's bottom edge on the icon's top edge.
                    val y = mEnterWarehouseBounds.value.top - popupContentSize.height
                    val x =
                        mEnterWarehouseBounds.value.left - emptyWidth + (mEnterWarehouseBounds.value.right - mEnterWarehouseBounds.value.left) / 2f

                    // 确保 Popup 不会超出上边界 (0)
                    val clampedY = y.toInt().coerceAtLeast(0)

                    // 返回精确的坐标，不进行额外偏移
                    return IntOffset(x.toInt(), clampedY)
                }
            }

        // remember keyed on viewModel keeps one lambda instance for as long as the view model
        // stays the same, so Popup receives a stable onDismissRequest. In this file, this lambda
        // is where mEnterWarehouseShow goes back to false. Under its default properties, Popup
        // calls it on an outside tap or a back press.
        val onDismissRequest = remember(viewModel) { { mEnterWarehouseShow.value = false } }

        // The content is a fixed warning row. Popup draws it in its own window above the form, at
        // the offset computed above.
        Popup(
            popupPositionProvider = popupPositionProvider, onDismissRequest = onDismissRequest
        ) {
            // clip comes before background, so the white fill takes the 10 dp rounded shape.
            // padding comes after, so it insets the icon and text inside that fill.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = Color.White)
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_release_vehicle_warning),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "若您要录入该车入库时间，建议去入库管理录入",
                    color = Color(0XFF333333),
                    fontSize = 14.sp
                )
            }
        }
    }
}

//选择车辆登记状态
@Composable
private fun SelectVehicleRegistrationStatusComponent(viewModel: ReleaseVehicleViewModel) {
    // This section is always shown, whatever the current status.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.5.dp))
        CommonText(text = "选择车辆登记状态", color = ColorFF12151A, fontSize = FontSize14, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(14.5.dp))
        // Three equal-weight chips, 8 dp apart, for statuses 1, 2 and 3. Status 1 also shows the
        // licence photo section and the extra rows in BasicInformationComponent.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextButton(
                text = "已上牌",
                color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp)
                    .background(
                        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .clickDelay {
                        // Choosing status 1 sets mNewCarUnboarded to 0, as status 2 does.
                        viewModel.mSelectVehicleRegistrationStatus.intValue = 1
                        viewModel.mNewCarUnboarded.intValue = 0
                    }
            )
            CommonTextButton(
                text = "商品车",
                color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 2) ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp)
                    .background(
                        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 2) ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 2) ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .clickDelay {
                        viewModel.mSelectVehicleRegistrationStatus.intValue = 2
                        viewModel.mNewCarUnboarded.intValue = 0
                    }
            )
            CommonTextButton(
                text = "新车未上牌",
                color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 3) ColorFFE33342 else ColorFF12151A,
                fontSize = FontSize14,
                modifier = Modifier
                    .weight(1f)
                    .height(27.dp)
                    .background(
                        if (viewModel.mSelectVehicleRegistrationStatus.intValue == 3) ColorFFFDF0F1 else ColorFFF6F8FB,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (viewModel.mSelectVehicleRegistrationStatus.intValue == 3) ColorFFE33342 else Color00FFFFFF,
                        RoundedCornerShape(size = 2.dp)
                    )
                    .clickDelay {
                        viewModel.mSelectVehicleRegistrationStatus.intValue = 3
                        // Status 3 is the only choice that sets mNewCarUnboarded to 1. Because
                        // every chip writes both values, the two stay in step whenever a chip is
                        // tapped.
                        viewModel.mNewCarUnboarded.intValue = 1
                    }
            )
        }
        Spacer(modifier = Modifier.height(17.5.dp))
    }
}

// Vehicle licence photo upload section, with its main and duplicate page pictures.
@Composable
private fun UploadVehicleLicensePictureComponent(
    viewModel: ReleaseVehicleViewModel,
    onImagePicker: (Int) -> Unit
) {
    // The whole photo section exists only for status 1. Uri.EMPTY marks a missing photo: in that
    // case the camera placeholder is shown, otherwise the picked image with a delete corner.
    if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(colorFFF7F7F7)
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.5.dp))
            //拍摄行驶证
            CommonText(
                text = "上传行驶证图片",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = colorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //正页图
                    if (viewModel.mVehicleLicenseMainPageUri.value == Uri.EMPTY) {
                        Box(contentAlignment = Alignment.Center) {
                            // aspectRatio is width divided by height, so the 109 dp width gives a
                            // height of about 71 dp (109 / 1.5352113 ≈ 71.0). The placeholder and
                            // the picked image use the same size, so swapping one for the other
                            // keeps the layout in place.
                            Image(
                                painter = painterResource(R.mipmap.icon_camera01_260206),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f)
                                    .onThrottleClick(time = 1000){
                                        // The tap reaches the caller through onImagePicker with
                                        // the argument 1, the main page. Picking and storing the
                                        // URI happen outside this component.
                                        onImagePicker(1)
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    } else {
                        Box(contentAlignment = Alignment.TopEnd) {
                            // CommonImage receives the stored URI as its model. ContentScale.Fit
                            // scales the picture to fit inside the 109 dp box without cropping it.
                            CommonImage(
                                model = viewModel.mVehicleLicenseMainPageUri.value,
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f),
                                contentScale = ContentScale.Fit
                            )
                            // Delete corner. It only writes Uri.EMPTY back, which restores the
                            // placeholder on the next recomposition. No request is made here, and
                            // mDrivingLicenseRecognitionResult is not touched. Its time argument
                            // is 100, against 1000 on the placeholder.
                            Box(
                                modifier = Modifier
                                    .size(14.dp)
                                    .background(color7512151A, ArcFromTopStartToBottomEndShape())
                                    .onThrottleClick(time = 100){
                                        viewModel.mVehicleLicenseMainPageUri.value = Uri.EMPTY
                                    },
                                contentAlignment = Alignment.TopEnd
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.icon_close_ffffff),
                                    contentDescription = "删除行驶证正页",
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                        }

                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    CommonText(
                        text = "行驶证正页（必填）",
                        color = colorFF12151A,
                        fontSize = fontSize14
                    )
                }

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Duplicate page, laid out like the main page but bound to
                    // mVehicleLicenseDuplicatePageUri; a pick here does not start recognition.
                    if (viewModel.mVehicleLicenseDuplicatePageUri.value == Uri.EMPTY) {
                        //副页图
                        Box(contentAlignment = Alignment.Center) {
                            Image(
                                painter = painterResource(R.mipmap.icon_camera01_260206),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f)
                                    .onThrottleClick(time = 1000){
                                        // This uses the same picker callback as the main-page
                                        // placeholder, with the argument 2, the duplicate page.
                                        onImagePicker(2)
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    } else {
                        Box(contentAlignment = Alignment.TopEnd) {
                            CommonImage(
                                model = viewModel.mVehicleLicenseDuplicatePageUri.value,
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f),
                                contentScale = ContentScale.Fit
                            )
                            // Resets only the duplicate page URI, so the main page photo stays as
                            // it is.
                            Box(
                                modifier = Modifier
                                    .size(14.dp)
                                    .background(color7512151A, ArcFromTopStartToBottomEndShape())
                                    .onThrottleClick(time = 100){
                                        viewModel.mVehicleLicenseDuplicatePageUri.value = Uri.EMPTY
                                    },
                                contentAlignment = Alignment.TopEnd
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.icon_close_ffffff),
                                    contentDescription = "删除行驶证副页",
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    CommonText(
                        text = "行驶证副页（必填）",
                        color = colorFF12151A,
                        fontSize = fontSize14
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(15.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(14.5.dp))
            CommonText(
                text = "拍摄要求",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = colorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(3.dp))
            CommonText(
                text = "请从卡套中取出行驶证进行拍摄，保证不反光",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = colorFF757474,
                fontSize = fontSize11
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            //实例图
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.Top
            ) {
                //正页实例
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.4661016f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Example images. Each box takes half the row width minus the 9 dp gap, and
                    // the aspect ratio sets its height; for example, a box 160 dp wide is about
                    // 109 dp tall (160 / 1.4661016 ≈ 109.1).
                    Image(
                        modifier = Modifier
                            .fillMaxSize(),
                        painter = painterResource(R.mipmap.icon_license_main_260206),
                        contentDescription = "实例"
                    )
                }

                //副页实例
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.4661016f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only this example image is clipped to rounded corners; the main-page example
                    // fills its box without a clip.
                    Image(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(10.45.dp)),
                        painter = painterResource(R.mipmap.icon_license_duplicate_260206),
                        contentDescription = "实例"
                    )
                }

            }
            Spacer(modifier = Modifier.fillMaxWidth().height(15.dp))

        }
    }
}
