/*
 * Builds a transfer-application form for one car, filled from and written back to
 * TransferApplicationViewModel. The activity takes the car id from its intent and hosts the page
 * inside CommonMediaPickerContainer. The page hands the id to the view model and lets
 * ViewStateComponent load the data through initPageData. It then reads and writes the view model's
 * `.value` fields directly, so each change redraws the affected rows. `mIsEdit` decides whether
 * the inputs, add and delete icons and the submit button are active. A promise-date dialog appears
 * while `mPromiseTimeDialog` is true.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonMediaPickerContainer
import com.evsatix.auction.compose.common.component.CommonMediaPickerType
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.VideoPlayButton
import com.evsatix.auction.compose.common.component.rememberMediaPickerController
import com.evsatix.auction.compose.common.dialog.CommonWheelDatePickerDialog
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.ViewStateLoadingDialogComponent
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.mine.account.ReceivingAddressListActivity
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * 过户申请
 *
 */
@AndroidEntryPoint
class TransferApplicationActivity : Hilt_TransferApplicationActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * Stores the car id under the "carId" key. A null id is stored as a null extra, which
         * onIntentData later turns into an empty string.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, TransferApplicationActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    /**
     * Stays empty until onIntentData runs. PageContent passes whatever it holds at that point to
     * the page.
     */
    private var mCarId = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra falls back to "" rather than null, so the page always receives a
        // non-null id.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The page calls rememberMediaPickerController and showMediaPicker, and it is placed
        // inside CommonMediaPickerContainer.
        CommonMediaPickerContainer {
            TransferApplicationPage(carId = mCarId, onBackClick)
        }
    }
}

/**
 * 过户申请页：领取方式与收货地址、承诺过户时间、过户说明、维修资料（视频或图片），以及已邮寄材料的
 * 快递信息。Only the states "0" (not applied) and "2" (rejected) can be edited and submitted.
 */
@Composable
private fun TransferApplicationPage(carId: String, onBackClick: () -> Unit) {
    // Every form value lives in this view model and is read through `.value` during composition.
    // Assigning any of them from a click or the dialog therefore redraws the rows that read it.
    val viewModel: TransferApplicationViewModel = hiltViewModel()
    val context = LocalContext.current
    val mediaPicker = rememberMediaPickerController()
    // Keyed on carId, so the id is copied into the view model once after the first composition. It
    // is copied again only if a different id arrives.
    LaunchedEffect(carId) {
        viewModel.mCarId = carId
    }
    // Only "0" or "2" make the form editable. With "1", for example, this is false: the choice
    // chips and taps are disabled, the text field is read-only, the add and delete icons disappear
    // and the submit button is not drawn.
    val editable = viewModel.mIsEdit.value == "0" || viewModel.mIsEdit.value == "2"
    // Opens the pictures of one group in the image list screen.
    val onCheckImage: (String, Int, List<Uri>) -> Unit = { _, _, list ->
        context.startActivity(ImageListActivity.newInstance(context, ArrayList(list.map { CommonBannerBean(it) })))
    }

    Column(modifier = Modifier.fillMaxSize().background(colorFFF7F7F7)) {
        CommonTopAppBar(title = "过户申请", backgroundColor = colorFFFFFFFF, leftClick = onBackClick)
        // Observes mPageViewState and is given initPageData as its load block. The whole form is
        // its content.
        ViewStateComponent(
            viewStateLiveData = viewModel.mPageViewState,
            loadDataBlock = { viewModel.initPageData() }
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The weighted, scrollable column takes the remaining height, which keeps the
                // submit button pinned below it instead of scrolling away.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    TransferSection {
                        TransferRow("车牌号", viewModel.mCarNo)
                        // 领取方式 0:地址 1：柜领
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CommonText("领取方式", color = colorFF333333, fontSize = fontSize14)
                            Spacer(modifier = Modifier.weight(1f))
                            // Each chip writes its code into mPickUp, and the chip whose code
                            // matches is drawn in red. Both chips ignore taps when the form is not
                            // editable.
                            TransferChoice("邮寄", viewModel.mPickUp.value == "0", editable) { viewModel.mPickUp.value = "0" }
                            Spacer(modifier = Modifier.width(10.dp))
                            TransferChoice("柜领", viewModel.mPickUp.value == "1", editable) { viewModel.mPickUp.value = "1" }
                        }
                        // The address row appears only for mailing ("0"). Switching to counter
                        // pickup hides it but leaves the address fields in the view model
                        // unchanged.
                        if (viewModel.mPickUp.value == "0") {
                            // The chosen address comes back through the "settingReceivingAddress" event.
                            Column(modifier = Modifier.onThrottleClick(enable = editable) {
                                context.startActivity(ReceivingAddressListActivity.newInstance(context))
                            }) {
                                // Shows the hint while mAddress is empty. Otherwise it shows two
                                // lines: the receiver name and phone, then the province and the
                                // address.
                                TransferRow("收货地址", if (viewModel.mAddress.value.isEmpty()) "请选择收货地址" else
                                    "${viewModel.mReceiverName.value} ${viewModel.mReceiveTele.value}\n${viewModel.mProvince.value} ${viewModel.mAddress.value}")
                            }
                        }
                        // Tapping only raises the dialog flag. The date picker itself is composed
                        // after the main column, at the end of this function.
                        Box(modifier = Modifier.onThrottleClick(enable = editable) { viewModel.mPromiseTimeDialog.value = true }) {
                            TransferRow("承诺过户时间", viewModel.mPromiseTime.value.ifEmpty { "请选择承诺过户时间" })
                        }
                        CommonText("过户说明", color = colorFF333333, fontSize = fontSize14)
                        // Every keystroke is written straight to mRemark. When not editable the
                        // field is read-only but still shows the current remark.
                        CommonTextField(
                            value = viewModel.mRemark.value,
                            onValueChange = { viewModel.mRemark.value = it },
                            readOnly = !editable,
                            hintText = "请输入过户说明",
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    TransferSection {
                        // 维修资料类型 0：视频 1：图片
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CommonText("维修资料", color = colorFF333333, fontSize = fontSize14)
                            Spacer(modifier = Modifier.weight(1f))
                            TransferChoice("视频", viewModel.mPicKind.value == "0", editable) { viewModel.mPicKind.value = "0" }
                            Spacer(modifier = Modifier.width(10.dp))
                            TransferChoice("图片", viewModel.mPicKind.value == "1", editable) { viewModel.mPicKind.value = "1" }
                        }
                        // In picture mode each entry of mPicPaths becomes a tile. A Uri.EMPTY
                        // entry stands for the add tile and is drawn only when editable, so a
                        // read-only form shows just the real pictures.
                        if (viewModel.mPicKind.value == "1") {
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                viewModel.mPicPaths.forEach { uri ->
                                    if (uri == Uri.EMPTY) {
                                        // The empty entry is the add button.
                                        if (editable) {
                                            // The add tile's click comes from
                                            // MediaPickerClickModifier, which receives the shared
                                            // media picker, the view model and 1000L.
                                            Image(
                                                painter = painterResource(R.mipmap.icon_image_add_260206),
                                                contentDescription = "添加维修图片",
                                                modifier = Modifier
                                                    .size(80.dp)
                                                    .MediaPickerClickModifier(true, null, null, 1000L, mediaPicker, viewModel)
                                            )
                                        }
                                    } else {
                                        Box(modifier = Modifier.size(80.dp)) {
                                            // Tapping a picture goes through ImageClickModifier
                                            // with onCheckImage and this uri. onCheckImage opens
                                            // every picture of the group in ImageListActivity,
                                            // ignoring the first two arguments.
                                            CommonImage(
                                                model = uri,
                                                modifier = Modifier
                                                    .fillMaxSize()
                                                    .ImageClickModifier(true, null, null, 1000L, onCheckImage, viewModel, uri),
                                                roundedCorners = 4.dp
                                            )
                                            if (editable) {
                                                // An 18 dp delete icon sits in the top-right corner
                                                // of the 80 dp tile, drawn over the picture. Its
                                                // click modifier is built by
                                                // TransferApplicationImageOrVideoClick for this uri
                                                // and applied to the modifier through let.
                                                Image(
                                                    painter = painterResource(R.mipmap.icon_delete_260429),
                                                    contentDescription = "删除",
                                                    modifier = Modifier
                                                        .align(Alignment.TopEnd)
                                                        .size(18.dp)
                                                        .let { TransferApplicationImageOrVideoClick(true, null, null, 1000L, viewModel, uri)(it) }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Video mode has a single 80 dp tile. A tap opens the picker for one
                            // video, the result goes to VideoPathPickedHandler with the view
                            // model, and errors go to ShowMessageHandler.
                            Box(
                                modifier = Modifier
                                    .size(80.dp)
                                    .onThrottleClick(enable = editable) {
                                        mediaPicker.showMediaPicker(
                                            count = 1,
                                            type = CommonMediaPickerType.VIDEO,
                                            onResult = VideoPathPickedHandler(viewModel),
                                            onError = ShowMessageHandler
                                        )
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // Uri.EMPTY means no video is chosen yet, so the add image fills
                                // the tile.
                                if (viewModel.mVideoPath.value == Uri.EMPTY) {
                                    Image(
                                        painter = painterResource(R.mipmap.icon_image_add_260206),
                                        contentDescription = "添加维修视频",
                                        modifier = Modifier.fillMaxSize()
                                    )
                                } else {
                                    // VideoPlayButton is composed after the thumbnail, so the Box
                                    // draws it on top.
                                    CommonImage(model = viewModel.mVideoPath.value, roundedCorners = 4.dp)
                                    VideoPlayButton()
                                }
                            }
                        }
                    }

                    // 邮寄材料：快递信息、交强险保单、行驶证与购车发票（由后台填写，仅展示）
                    if (viewModel.mExpress.value.isNotEmpty() || viewModel.mExpressNumber.value.isNotEmpty()) {
                        // Shown when either the courier or the tracking number is non-empty. Each
                        // image group below hides itself when its list is empty, so a section may
                        // contain only the text rows.
                        TransferSection {
                            TransferRow("快递公司", viewModel.mExpress.value)
                            TransferRow("快递单号", viewModel.mExpressNumber.value)
                            // The lambda must return a Modifier. It gets one by invoking the
                            // ExpressInfoClickModifier built for this uri on Modifier, with 1000L
                            // and onCheckImage. The next group does the same with
                            // TrafficAccidentClickModifier.
                            TransferImages("快递照片", viewModel.mExpressPics) { uri ->
                                with(ExpressInfoClickModifier(time = 1000L, onCheckImage = onCheckImage, viewModel = viewModel, uri = uri)) { Modifier.invoke() }
                            }
                            TransferImages("交强险保单截图", viewModel.mTrafficAccidents) { uri ->
                                with(TrafficAccidentClickModifier(time = 1000L, onCheckImage = onCheckImage, viewModel = viewModel, uri = uri)) { Modifier.invoke() }
                            }
                            TransferImages("行驶证、购车发票截图", viewModel.mCardPicths) { uri ->
                                val lastClickTime = remember { mutableLongStateOf(0L) }
                                Modifier.clickable(onClick = OwnerIdCardPicsClick(1000L, lastClickTime, onCheckImage, viewModel, uri))
                            }
                            TransferRow("邮寄材料说明", viewModel.mExpressRemark.value)
                        }
                    }
                }
                // The button is drawn only while editable. onThrottleClick forwards taps to
                // submitData.
                if (editable) {
                    CommonTextButton(
                        text = "提交",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(15.dp)
                            .height(44.dp)
                            .background(colorFFE33342, RoundedCornerShape(22.dp))
                            .onThrottleClick { viewModel.submitData() }
                    )
                }
            }
        }
    }

    // Stays composed while the flag is true. Dismissing clears the flag, and choosing a date
    // stores the picker's string in mPromiseTime before closing the dialog.
    if (viewModel.mPromiseTimeDialog.value) {
        CommonWheelDatePickerDialog(
            titleName = "承诺过户时间",
            onDismiss = { viewModel.mPromiseTimeDialog.value = false },
            onSelected = {
                viewModel.mPromiseTime.value = it
                viewModel.mPromiseTimeDialog.value = false
            }
        )
    }

    // A submitted application waits for review ("1"), so the form turns read-only.
    ViewStateLoadingDialogComponent(viewStateLiveData = viewModel.mSubmitLoadingDialog) {
        viewModel.mIsEdit.value = "1"
    }
}

@Composable
private fun TransferSection(content: @Composable ColumnScope.() -> Unit) {
    // Padding comes before and after the background, giving a white rounded card inset 15 dp from
    // the screen sides with 15 dp of inner space. Children are spaced 12 dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .background(colorFFFFFFFF, RoundedCornerShape(8.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content
    )
}

@Composable
private fun TransferRow(title: String, value: String) {
    // The title is dark and the value grey, separated by 15 dp. The value has no weight, so a long
    // address wraps within the remaining width.
    Row(modifier = Modifier.fillMaxWidth()) {
        CommonText(title, color = colorFF333333, fontSize = fontSize14)
        Spacer(modifier = Modifier.width(15.dp))
        CommonText(value, color = colorFF999999, fontSize = fontSize14)
    }
}

@Composable
private fun TransferChoice(text: String, selected: Boolean, enable: Boolean, onClick: () -> Unit) {
    // A selected option only changes its text to red. The chip background stays grey either way,
    // and taps are ignored when enable is false.
    CommonTextButton(
        text = text,
        color = if (selected) colorFFE33342 else colorFF333333,
        fontSize = fontSize14,
        modifier = Modifier
            .background(colorFFF7F7F7, RoundedCornerShape(2.dp))
            .padding(horizontal = 10.dp, vertical = 3.dp)
            .onThrottleClick(enable = enable, onClick = onClick)
    )
}

@Composable
private fun TransferImages(title: String, images: List<Uri>, clickModifier: @Composable (Uri) -> Modifier) {
    // Returns before drawing the title, so an empty list leaves no trace in the section.
    if (images.isEmpty()) return
    CommonText(title, color = colorFF333333, fontSize = fontSize14)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        images.forEach { uri ->
            CommonImage(model = uri, modifier = Modifier.size(80.dp).then(clickModifier(uri)), roundedCorners = 4.dp)
        }
    }
}

