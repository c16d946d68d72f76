/*
 * Activity that reads a ReleaseVehicleImageEvent from its intent and shows a Compose page for
 * picking vehicle photos in up to four sections. The page gets a Hilt view model, initialises it
 * from the event, and draws each section as a grid bound to one of the model's image lists. The
 * fourth section appears only when mVehicleRegistrationStatus is 1. Every section shares one media
 * picker controller. Removing a locally picked picture resets or removes it on the device, while
 * removing an uploaded picture calls deletePicture, whose LiveData result is turned into a toast.
 * Confirm calls sendImages and then leaves through the back callback.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerType
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.foundation.clickable
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.component.CommonMediaPickerContainer
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleImageEvent
import dagger.hilt.android.AndroidEntryPoint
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
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem
import java.util.UUID
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.ArcFromTopStartToBottomEndShape
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F8FB
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.Color7512151A
import com.evsatix.auction.compose.theme.FontSize11
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.color7512151A
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFF6F8FB
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFEAEAEA

/**
 * Description: 添加车辆图片控制器
 */
@AndroidEntryPoint
class AddVehicleImagesActivity : Hilt_AddVehicleImagesActivity() {

    /**
     * newInstance and onIntentData both use INTENT_IMAGE_EVENT, so an Intent built here is one
     * that onIntentData can read back.
     */
    companion object {
        /**
         * Key shared by putExtra and getParcelableExtra. If the two sides differ, the extra is not
         * found and the page silently starts from an empty ReleaseVehicleImageEvent.
         */
        private const val INTENT_IMAGE_EVENT = "imageEvent"

        /**
         * Only builds the Intent. The caller still has to start the activity with it.
         */
        fun newInstance(context: Context, imageEvent: ReleaseVehicleImageEvent) =
            Intent(context, AddVehicleImagesActivity::class.java).apply {
                putExtra(INTENT_IMAGE_EVENT, imageEvent)
            }
    }

    /**
     * Set in onIntentData and read in PageContent. If PageContent ran before it was assigned,
     * Kotlin would throw UninitializedPropertyAccessException.
     */
    private lateinit var mImageEvent: ReleaseVehicleImageEvent

    override fun onIntentData() {
        super.onIntentData()
        // A null intent or a missing extra both fall through to the elvis operator and give a
        // default ReleaseVehicleImageEvent. Once this method returns, mImageEvent is always
        // assigned.
        mImageEvent = intent?.run {
            // From API 33 the typed overload of getParcelableExtra is used. Older versions take
            // the untyped call, whose type is inferred from the assignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra(INTENT_IMAGE_EVENT, ReleaseVehicleImageEvent::class.java)
            else
                getParcelableExtra(INTENT_IMAGE_EVENT)
        } ?: ReleaseVehicleImageEvent()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The page, and with it the call to rememberMediaPickerController, is composed inside
        // CommonMediaPickerContainer.
        CommonMediaPickerContainer {
            AddVehicleImagesPage(mImageEvent) { onBackClick() }
        }
    }
}

@Composable
private fun AddVehicleImagesPage(
    imageEvent: ReleaseVehicleImageEvent,
    onBackClick: () -> Unit,
) {
    // hiltViewModel returns the view model of the current ViewModelStoreOwner. The same instance
    // is kept across recompositions and configuration changes, so the image lists outlive this
    // composable.
    val model = hiltViewModel<AddVehicleImagesViewModel>()
    // One controller is created here and handed to all four sections, so every picker request goes
    // through the same object.
    val controller = rememberMediaPickerController()
    // Keyed on the event, so initPageData runs when the page first enters composition. If the
    // activity is recreated, composition starts over and initPageData runs again on the surviving
    // view model with the same event.
    LaunchedEffect(imageEvent) {
        model.initPageData(imageEvent)
    }
    // Kept in a local because the branches below both observe it and write null back to it.
    val deletePictureResult = model.deletePictureResult
    var loading by remember { mutableStateOf(false) }
    // Success, Empty, Fail and Error reset the LiveData to null after showing their toast, so
    // recomposition hits the else branch and the message shows only once per result.
    when (val viewState = deletePictureResult.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(loading)
        }
        is ViewState.Success<*> -> {
            loading = false
            // The result of the cast is discarded. It only checks the type, so a payload that is
            // not a BaseResponse throws ClassCastException during composition.
            viewState.data as BaseResponse
            "删除成功".show()
            deletePictureResult.value = null
        }
        is ViewState.Empty -> {
            loading = false
            "未获取到相关信息".show()
            deletePictureResult.value = null
        }
        is ViewState.Fail -> {
            loading = false
            // The server's error text is shown as it is, without any default for an empty message.
            viewState.errorMsg.show()
            deletePictureResult.value = null
        }
        is ViewState.Error -> {
            loading = false
            // The exception is mapped to a pair, and only its first element is shown as the toast
            // text.
            viewState.exception.getErrorMessagePair().first.show()
            deletePictureResult.value = null
        }
        else->{

        }
    }

    // navigationBarsPadding and imePadding keep the Confirm row above the system navigation bar
    // and the on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding()
            .imePadding(),
    ) {
        // The back arrow and the Confirm button call the same onBackClick. The arrow leaves
        // without calling sendImages.
        CommonTopAppBar(title = "发布车辆",
            leftClick = onBackClick)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        // weight(1f) gives the scrolling area all the height left after the top bar and the bottom
        // row, so the Confirm row stays pinned at the bottom while the grids scroll.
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
            // Square-tile section bound to vehicleImageItemList. Its tiles are fixed slots that
            // are filled or cleared in place and never added or removed.
            VehicleImageListComponent(model, controller)

            //车辆外观图片
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(colorFFF7F7F7)
            )
            // Section bound to trimImageUris, shown under the 内饰图片 heading.
            VehicleAppearanceImagesComponent(model, controller)

            //车辆特写图片
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(colorFFF7F7F7)
            )
            // Section bound to closeUpImageUris.
            VehicleCloseUpImagesComponent(model, controller)

            //车辆登记证
            if (model.mVehicleRegistrationStatus.intValue == 1) {
                // Reached only when mVehicleRegistrationStatus.intValue is exactly 1. Any other
                // value leaves out both this spacer and the registration section.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(colorFFF7F7F7)
                )
                VehicleRegistrationCertificateImagesComponent(model, controller)
            }


        }

        // Placed outside the scrolling Column, so the Confirm button is visible whatever the
        // scroll position.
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
                        // Confirm hands the pictures back to the release form, then leaves the
                        // page through the same callback as the back arrow. It uploads nothing.
                        model.sendImages()
                        // Runs after sendImages has returned, so the images are handed over before
                        // the page is closed.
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

/**
 * 车辆图片列表
 */
@Composable
private fun VehicleImageListComponent(
    model: AddVehicleImagesViewModel,
    controller: CommonMediaPickerController
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.5.dp))
        CommonText(
            text = "外观图片",
            modifier = Modifier.padding(start = 10.dp),
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(10.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(Modifier.height(9.5.dp))
        // The grid has three columns, so for example seven slots fill three rows, with the last
        // row holding one tile.
        CommonVerticalGrid(
            model.vehicleImageItemList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            columns = 3,
            horizontalSpacing = 8.dp,
            verticalSpacing = 15.5.dp,
        ) { item ->
            val index = model.vehicleImageItemList.indexOf(item)
            // index comes from indexOf, which returns the first element equal to item, or -1 if
            // there is none. The remember keys rebuild both click lambdas whenever the controller,
            // model, index or item changes, so each lambda works on the current slot.
            VehicleImageItemComponent(item.title, item.imageUri, remember(
                controller,
                model,
                index,
                item
            ) {
                {
                    // Asks the shared controller for photos with the arguments 1, PHOTO and false.
                    // The first lambda receives the result and the trailing one receives a
                    // failure.
                    controller.showMediaPicker(1, CommonMediaPickerType.PHOTO, false, {
                        // If the user picks nothing, the slot is left unchanged.
                        if (it.uriList.isNotEmpty()) {
                            // The bounds are checked again when the result arrives. An index of
                            // -1, or one past a list that has shrunk, skips the write.
                            if (index >= 0 && index < model.vehicleImageItemList.size) {
                                // The element is replaced rather than edited. The new item keeps
                                // the title and kind, takes only the first picked URI, and gets an
                                // id made of "LocalStart-" and a random UUID. The delete handler
                                // uses that prefix to tell a picture that exists only locally from
                                // one the server knows.
                                model.vehicleImageItemList[index] = VehicleImageItem(
                                    title = item.title,
                                    imageUri = it.uriList[0],
                                    id = "LocalStart-${UUID.randomUUID()}",
                                    kind = item.kind
                                )
                            }
                        }
                    }) {
                        // The failure value is passed straight to show.
                        show(it)
                    }
                }
            }, remember(model, index, item) {
                {
                    if (index >= 0 && index < model.vehicleImageItemList.size) {
                        // Ids that start with "LocalStart-" were made by the picker callback
                        // above. Any other id, including the empty id of a cleared slot, goes to
                        // the server branch.
                        if (model.vehicleImageItemList[index].id.startsWith("LocalStart-")) {
                            // The id is read before the slot is overwritten, because the
                            // replacement item's id is the empty string.
                            val removedId = model.vehicleImageItemList[index].id
                            // Resetting imageUri to Uri.EMPTY turns the tile back into the add
                            // placeholder, and the title and kind keep the slot's identity.
                            model.vehicleImageItemList[index] = VehicleImageItem(
                                title = item.title,
                                imageUri = Uri.EMPTY,
                                id = "",
                                kind = item.kind
                            )
                            // Publishes the removed local id under the name
                            // releaseVehicleDeleteImage. The slot has already been cleared on the
                            // device by this point.
                            model.sendEventBus(
                                "releaseVehicleDeleteImage",
                                removedId
                            )
                        } else {
                            // This branch does not clear the tile. The only feedback here is the
                            // toast chosen from deletePictureResult at the top of the page, and
                            // the first argument 1 is passed as it is.
                            model.deletePicture(
                                1,
                                model.vehicleImageItemList[index].id
                            )
                        }
                    }
                }
            })
        }
        Spacer(Modifier.height(17.dp))
    }
}

/**
 * 车辆图片组件
 * 展示车辆的不同角度的图片
 */
@Composable
private fun VehicleImageItemComponent(title: String,imageUri: Uri,onAddClick: () -> Unit,onDeleteClick: () -> Unit) {
    // Draws one slot in one of two states, chosen by whether imageUri equals Uri.EMPTY: an add
    // placeholder or the picture with a close badge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uri.EMPTY is the marker for an empty slot. Any other URI, even one that fails to load,
        // shows the image state.
        if(imageUri == Uri.EMPTY){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(ColorFFF6F8FB,shape = RoundedCornerShape(4.dp))
                    .clickDelay(1000L) {
                        // clickDelay(1000L) wraps the tap, so the add handler is not called
                        // straight from the raw click.
                        onAddClick.invoke()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ){
                    Image(
                        painter = painterResource(R.mipmap.icon_image_add_260206),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp)
                    )
                }
                // 左侧显示主图标签
                if(title == "左前45°"){
                    // The badge shows only when the title is exactly 左前45°. Any other spelling of
                    // the title hides it in both states.
                    CommonText(
                        "主图",
                        fontSize = FontSize11,
                        color = ColorFFFFFFFF,
                        modifier = Modifier.background(ColorFFE33342, shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp))
                            .padding(horizontal = 6.5.dp, vertical = 2.dp)
                    )
                }
            }

        }else{
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Only the top-start, bottom-end and bottom-start radii are passed here. The
                // top-end corner, under the close badge, is given none.
                CommonImage(
                    model = imageUri,
                    modifier = Modifier.fillMaxWidth()
                        .aspectRatio(1f),
                    roundedCornerTopStart = 4.dp,
                    roundedCornerBottomEnd = 4.dp,
                    roundedCornerBottomStart = 4.dp
                )
                // The badge sits in the image's top-end corner through align, and a tap on it
                // calls onDeleteClick.
                Box(
                    modifier = Modifier.size(14.dp)
                        .background(Color7512151A, shape = ArcFromTopStartToBottomEndShape())
                        .align(Alignment.TopEnd)
                        .onClick {
                            onDeleteClick.invoke()
                        }
                    ,
                    contentAlignment = Alignment.TopEnd
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_close_ffffff),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp)
                    )
                }
                // 左侧显示主图标签
                if(title == "左前45°"){
                    CommonText(
                        "主图",
                        fontSize = FontSize11,
                        color = ColorFFFFFFFF,
                        modifier = Modifier.background(ColorFFE33342, shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp))
                            .padding(horizontal = 6.5.dp, vertical = 2.dp)
                    )
                }
            }
        }
        Spacer(Modifier.height(3.dp))
        // The title is drawn under the tile in both states.
        CommonText(
            title,
            fontSize = FontSize14,
            color = ColorFF12151A,
        )
    }
}

// Interior images section: heading, hint, and a grid of image tiles where an
// empty tile opens the media picker and a filled tile can be removed.
@Composable
private fun VehicleAppearanceImagesComponent(
    model: AddVehicleImagesViewModel,
    mediaPickerController: CommonMediaPickerController
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.5.dp))
        CommonText(
            text = "内饰图片", modifier = Modifier.padding(start = 10.dp),
            color = colorFF12151A, fontSize = fontSize12, fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(12.5.dp))
        CommonText(
            text = "请上传内饰两侧图片，支持多张上传", modifier = Modifier.padding(start = 10.dp),
            color = colorFF999999, fontSize = fontSize14
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The grid is bound to trimImageUris. Each element's imageUri decides whether it is drawn
        // as the upload placeholder or as a picture.
        CommonVerticalGrid(
            items = model.trimImageUris,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            columns = 3,
            horizontalSpacing = 8.dp,
            verticalSpacing = 15.5.dp
        ) { imageItem->
            // Each tile keeps its own last click time for the throttled add and delete handlers.
            val lastClickTime = remember { mutableLongStateOf(0L) }
            // Tiles here use an aspect ratio of 1.5492958, which is 110/71 to seven places. That
            // matches the ratio in the registration grid and the close-up grid, while the first
            // section uses square tiles.
            if(imageItem.imageUri == Uri.EMPTY){
                // Picked images go in front of the placeholder entry.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5492958f)
                        .background(colorFFF6F8FB)
                        .clickable(onClick = AppearanceThrottledPickerClick(1000L, lastClickTime, mediaPickerController, model)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_camera02_260206),
                            contentDescription = "",
                            modifier = Modifier.size(17.5.dp)
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        CommonText(
                            text = "点击上传",
                            color = colorFF999999,
                            fontSize = fontSize11
                        )
                    }
                }
            }else{
                // The picture carries no rounded corners, unlike the tiles in the first section.
                Box(contentAlignment = Alignment.TopStart){
                    CommonImage(
                        model = imageItem.imageUri,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5492958f)
                    )
                    // The close badge is aligned to the top-right corner of the image, although
                    // the enclosing Box defaults to TopStart. Tapping it removes the whole item: a
                    // local one from the list, an uploaded one through the server.
                    Box(modifier = Modifier
                        .size(14.dp)
                        .background(color7512151A,ArcFromTopStartToBottomEndShape())
                        .align(Alignment.TopEnd)
                        .clickable(onClick = AppearanceThrottledDeleteClick(100L, lastClickTime, imageItem, model)),
                        contentAlignment = Alignment.TopEnd
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.icon_close_ffffff),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
    }
}

/**
 * 特写及损坏部位图片
 */
@Composable
private fun VehicleCloseUpImagesComponent(
    model: AddVehicleImagesViewModel,
    controller: CommonMediaPickerController
) {
    // Same layout as the interior section, but bound to closeUpImageUris. Its add and delete
    // handlers are built by CloseUpThrottledPickerClick and CloseUpDeleteAction.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(8.5.dp))

        CommonText(
            "特写及受损部位图片",
            modifier = Modifier
                .padding(start = 10.dp),
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(10.dp))

        HorizontalDivider(
            Modifier.fillMaxWidth(),
            0.5.dp,
            colorFFEAEAEA
        )


        Spacer(modifier = Modifier.height(12.5.dp))

        CommonText(
            "请上传钥匙、铭牌、车架号、档位、气囊、发动机号、三元催化等受损位置多张图片,支持多张上传",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            colorFF999999,
            fontSize = fontSize14
        )

        Spacer(modifier = Modifier.height(10.dp))


        // The items and modifier are passed by position, and the tile content goes through the
        // named itemContent parameter.
        CommonVerticalGrid(
            model.closeUpImageUris,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            columns = 3,
            horizontalSpacing = 8.dp,
            verticalSpacing = 15.5.dp,
            itemContent = { imageItem ->
                val lastClickTime = remember { mutableLongStateOf(0L) }
                if (imageItem.imageUri == Uri.EMPTY) {
                    // The add handler gets 1000L and the delete handler below gets 100L. Both get
                    // the same per-tile lastClickTime state.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5492958f)
                            .background(colorFFF6F8FB)
                            .clickable(onClick = CloseUpThrottledPickerClick(1000L, lastClickTime, controller, model)),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.icon_camera02_260206),
                                contentDescription = "",
                                modifier = Modifier.size(17.5.dp)
                            )
                            Spacer(modifier = Modifier.height(3.0.dp))
                            CommonText("点击上传", color = colorFF999999, fontSize = fontSize11)
                        }
                    }
                } else {
                    Box(contentAlignment = Alignment.TopStart) {
                        CommonImage(
                            model = imageItem.imageUri,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.5492958f)
                        )

                        // The close badge is given the tile's own imageItem, so the delete acts on
                        // that element and not on an index.
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .background(
                                    color7512151A,
                                    shape = ArcFromTopStartToBottomEndShape()
                                )
                                .align(Alignment.TopEnd)
                                //删除图片
                                .clickable(onClick = CloseUpDeleteAction(100L, lastClickTime, imageItem, model)),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_close_ffffff),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
}

// Vehicle registration certificate image section:
// a heading, a hint line, and a grid of uploaded images with add and delete controls.
@Composable
private fun VehicleRegistrationCertificateImagesComponent(
    model: AddVehicleImagesViewModel,
    controller: CommonMediaPickerController,
) {
    // Composed only when the registration status is 1. It is bound to
    // registrationCertificateImageUris and follows the same placeholder-or-picture pattern as the
    // two sections above.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.5.dp))
        CommonText(
            text = "车辆登记证书图片",
            modifier = Modifier.padding(start = 10.dp),
            color = ColorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = ColorFFEAEAEA,
        )
        Spacer(modifier = Modifier.height(12.5.dp))
        CommonText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            text = "请上传机动车登记证书(大本)",
            color = ColorFF999999,
            fontSize = fontSize14,
        )
        Spacer(modifier = Modifier.height(10.dp))
        CommonVerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            items = model.registrationCertificateImageUris,
            columns = 3,
            horizontalSpacing = 8.dp,
            verticalSpacing = 15.5.dp,
        ) { imageItem ->
            val lastClickTime = remember { mutableLongStateOf(0L) }
            // A tile with Uri.EMPTY is the add placeholder, and its handler gets the shared
            // controller and the model.
            if (imageItem.imageUri == Uri.EMPTY) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(110f / 71f)
                        .background(ColorFFF6F8FB)
                        // The chosen images reach this grid only through
                        // registrationCertificateImageUris.
                        .clickable(onClick = RegistrationCertificateAddAction(1000L, lastClickTime, controller, model)),
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.icon_camera02_260206),
                            contentDescription = "",
                            modifier = Modifier.size(17.5.dp),
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        CommonText(
                            "点击上传",
                            color = ColorFF999999,
                            fontSize = fontSize11,
                        )
                    }
                }
            } else {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // 110f / 71f is the same ratio as the literal 1.5492958 used in the interior
                    // and close-up grids.
                    CommonImage(
                        model = imageItem.imageUri,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(110f / 71f)
                    )
                    // The delete handler receives this tile's imageItem and the model, together
                    // with the 100L value and the tile's lastClickTime.
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .background(
                                color = Color7512151A,
                                shape = ArcFromTopStartToBottomEndShape()
                            )
                            .align(Alignment.TopEnd)
                            .clickable(onClick = RegistrationCertificateDeleteAction(100L, lastClickTime, imageItem, model)),
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        Image(
                            painterResource(R.drawable.icon_close_ffffff),
                            contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                        )
                    }
                }
            }
        }
        // Bottom spacing for the last section in the scrolling column.
        Spacer(modifier = Modifier.height(15.dp))
    }
}
