/*
 * Lets any composable under CommonMediaPickerContainer request photos, a video or a camera shot
 * through a controller published in a CompositionLocal and read with
 * rememberMediaPickerController. The container keeps the current request's callbacks in one state
 * holder and registers every activity-result launcher up front. showMediaPicker either goes
 * straight to a launcher or opens a bottom sheet of options. Gallery results are copied into cache
 * files behind a loading dialog before onResult runs. Camera results pass on the FileProvider Uri
 * made before the capture. hidePicker closes the sheet, then resets the state to its defaults.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.evsatix.auction.compose.common.component

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.renmetor.base.extend.getCacheImageUri
import com.renmetor.base.extend.toCacheFileBackFilePath
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.onThrottleClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 定义图片选择器状态
/**
 * CommonMediaPicker 组件的状态类
 *
 * @property isShow 是否显示选择器
 * @property count 最大选择数量
 * @property type 选择器类型（图片、视频或拍照）
 * @property onResult 选择结果回调
 * @property onCancel 取消回调
 * @property onError 错误信息回调
 */
data class CommonMediaPickerState(
    val isShow: Boolean = false,
    val count:Int = 0,
    val type: CommonMediaPickerType = CommonMediaPickerType.PHOTO,
    val onResult: (CommonMediaPickerResult) -> Unit = {},
    val onCancel: () -> Unit = {},
    val onError: (String) -> Unit = {}
)

// 定义上下文
private val LocalMediaPickerController = compositionLocalOf<CommonMediaPickerController> {
    // This default runs only when no provider is above the caller, so the controller can only be
    // reached inside the content of CommonMediaPickerContainer.
    throw IllegalStateException("请在MediaPickerContainer中使用MediaPicker")
}

// 提供者
@Composable
fun rememberMediaPickerController(): CommonMediaPickerController {
    // Returns the controller provided by the nearest enclosing container; outside one, the default
    // above throws.
    return LocalMediaPickerController.current
}

// 容器组件
@Composable
fun CommonMediaPickerContainer(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the active request, including its callbacks. Launcher callbacks read it at result
    // time, and hidePicker replaces it with a default instance whose isShow is false.
    val pickerState = remember { mutableStateOf(CommonMediaPickerState()) }
    // skipPartiallyExpanded makes show() open the sheet fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Set true only while gallery results are being copied; it drives the LoadingDialog at the end
    // of the container.
    val loadingState  = remember { mutableStateOf(false) }
    // Kept apart from pickerState, so the reset in hidePicker does not touch it; only the next
    // showMediaPicker call changes it.
    val showCameraState = remember { mutableStateOf(true) }

    // 拍照文件的 Uri
    val imageUri = remember { mutableStateOf(Uri.EMPTY) }

    // 选择器
    val singlePickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null){
                // A cancelled single photo pick reports onCancel but does not call hidePicker, so
                // the sheet it was launched from is left as it is.
                pickerState.value.onCancel()
            }else{
                handlePickerResult(
                    scope,
                    sheetState,
                    pickerState,
                    loadingState,
                    context,
                    listOf(uri),
                    false,
                    pickerState.value
                )
            }
        }

    // Launched only when count > 1. take(count) trims the selection, e.g. count 3 with 5 picked
    // keeps the first 3.
    val multiPickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { list ->
            if (list.isEmpty()){
                pickerState.value.onCancel()
            }else{
                handlePickerResult(
                    scope,
                    sheetState,
                    pickerState,
                    loadingState,
                    context,
                    list.take(pickerState.value.count),
                    false,
                    pickerState.value
                )
            }
        }

    // 视频选择器
    val singlePickerVideo =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null){
                pickerState.value.onCancel()
                // A cancelled video pick also calls hidePicker, so isShow goes back to false.
                hidePicker(scope, sheetState, pickerState)
            }else{
                handlePickerResult(
                    scope,
                    sheetState,
                    pickerState,
                    loadingState,
                    context,
                    listOf(uri),
                    false,
                    pickerState.value
                )
            }
        }

    // 拍照
    val takePictureLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // TakePicture returns only a Boolean, so the output Uri comes from imageUri. If
                // launchCamera never stored one, it is still Uri.EMPTY and an error is reported.
                if (imageUri.value == Uri.EMPTY){
                    pickerState.value.onError("拍照失败")
                } else {
                    // isFromCamera = true skips the cache copy, because the capture was already
                    // written to the app's own cache file.
                    handlePickerResult(
                        scope,
                        sheetState,
                        pickerState,
                        loadingState,
                        context,
                        listOf(imageUri.value),
                        true,
                        pickerState.value
                    )
                }
            } else {
                pickerState.value.onCancel()
                hidePicker(scope, sheetState, pickerState)
            }
        }

    // 请求相机权限
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The Uri is stored through the callback before the camera starts, so imageUri is
                // set when the TakePicture result arrives.
                launchCamera(takePictureLauncher, context) { file -> imageUri.value = file }
            } else {
                pickerState.value.onError("需要相机权限才能拍照")
                hidePicker(scope, sheetState, pickerState)
            }
        }

    // 实现 MediaPickerController
    val mediaPickerController = remember {
        // remember has no keys, so one controller object lives as long as the container. The
        // launchers and state holders it captures are remembered too, so its references stay
        // valid.
        object : CommonMediaPickerController {
            override fun showMediaPicker(
                count:Int,
                type: CommonMediaPickerType,
                isShowCamera:Boolean,
                onResult: (CommonMediaPickerResult) -> Unit,
                onCancel: () -> Unit,
                onError: (String) -> Unit
            ) {
                showCameraState.value = isShowCamera
                // Replaces the whole state, so any previous request's callbacks are dropped and
                // later results go only to this caller.
                pickerState.value = CommonMediaPickerState(
                    isShow = true,
                    count = count,
                    type = type,
                    onResult = onResult,
                    onCancel = onCancel,
                    onError = onError
                )

                // VIDEO opens the video picker directly and CAMERA starts with the permission
                // request; neither shows the sheet. Every other type, PHOTO included, shows the
                // sheet of options.
                when (type) {
                    CommonMediaPickerType.VIDEO -> {
                        launchPicker(
                            multiPickerLauncher,
                            singlePickerLauncher,
                            singlePickerVideo,
                            pickerState,
                            type)
                    }
                    CommonMediaPickerType.CAMERA -> {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    else -> {
                        scope.launch {
                            sheetState.show()
                        }
                    }
                }
            }
        }
    }

    // 提供上下文
    CompositionLocalProvider(LocalMediaPickerController provides mediaPickerController) {
        content()

        // 底部选择对话框
        if (pickerState.value.isShow) {
            // Dismissal only hides the sheet and resets the state; it does not call onCancel. With
            // gestures off and no drag handle, the sheet cannot be dragged.
            ModalBottomSheet(
                onDismissRequest = { hidePicker(scope, sheetState, pickerState) },
                sheetState = sheetState,
                sheetGesturesEnabled = false,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                containerColor = colorFFFFFFFF,
                dragHandle = null,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The "拍摄" option appears only for PHOTO with the camera option enabled, and it
                    // still goes through the permission request first.
                    if (pickerState.value.type == CommonMediaPickerType.PHOTO && showCameraState.value){
                        CommonTextButton(
                            text = "拍摄",
                            color = colorFF12151A,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .onThrottleClick {
                                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                                }
                        )

                        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEAEAEA)
                    }

                    CommonTextButton(
                        text = "从相册选择",
                        color = colorFF12151A,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .onThrottleClick {
                                // Uses the type of the current request; the sheet stays up until a
                                // launcher callback runs hidePicker.
                                launchPicker(
                                    multiPickerLauncher,
                                    singlePickerLauncher,
                                    singlePickerVideo,
                                    pickerState,
                                    pickerState.value.type
                                )
                            }
                    )

                    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEAEAEA)

                    // Like dismissal, this closes the sheet without calling the caller's onCancel.
                    CommonTextButton(
                        text = "取消",
                        color = colorFF12151A,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .onThrottleClick { hidePicker(scope, sheetState, pickerState) }
                    )
                }
            }
        }

        if (loadingState.value) {
            LoadingDialog(true)
        }
    }
}

// 隐藏选择器
internal fun hidePicker(
    scope: CoroutineScope,
    sheetState: SheetState,
    pickerState: MutableState<CommonMediaPickerState>
) {
    // The state is reset in invokeOnCompletion, so isShow turns false and removes the sheet only
    // after the hide animation ends or its coroutine is cancelled.
    scope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        pickerState.value = CommonMediaPickerState()
    }
}

// 处理结果
private fun handlePickerResult(
    scope: CoroutineScope,
    sheetState: SheetState,
    pickerState: MutableState<CommonMediaPickerState>,
    loadingState: MutableState<Boolean>,
    context: Context,
    uris: List<Uri>,
    isFromCamera: Boolean,
    state: CommonMediaPickerState
) {
    // The sheet is hidden first, and the state reset follows asynchronously. Callbacks are taken
    // from state, which callers pass as pickerState.value before that reset can replace it.
    hidePicker(scope, sheetState, pickerState)
    if (isFromCamera) {
        // A camera result is delivered at once with no loading dialog. An empty list or an EMPTY
        // first Uri counts as a cancel, and the result type is always PHOTO.
        if (uris.isEmpty()) {
            state.onCancel()
        } else if (uris[0] == Uri.EMPTY) {
            state.onCancel()
        } else {
            state.onResult(CommonMediaPickerResult(uris, CommonMediaPickerType.PHOTO))
        }
        return
    } else {
        // Gallery Uris are processed in a coroutine from the container's scope, so the loading
        // dialog shows in the meantime.
        scope.launch {
            val resultUris = mutableListOf<Uri>()
            loadingState.value = true
            // Waits 500 ms after raising the loading flag and before the copying starts.
            delay(500)
            // Each non-empty Uri goes through toCacheFileBackFilePath and getCacheImageUri and is
            // kept only if the final Uri is non-null and not EMPTY. For example, 3 picks with one
            // failed copy yield 2 results.
            uris.forEach {
                if (it != Uri.EMPTY){
                    val cachePath = it.toCacheFileBackFilePath(context)
                    val fileUri = cachePath?.getCacheImageUri()
                    if (fileUri != null && fileUri != Uri.EMPTY) {
                        resultUris.add(fileUri)
                    }
                }
            }
            loadingState.value = false
            // If every copy fails, the caller gets onCancel, not onError.
            if (resultUris.isEmpty()) {
                state.onCancel()
            } else {
                // The reported type is the requested one, so a video pick comes back typed VIDEO.
                state.onResult(CommonMediaPickerResult(resultUris, state.type))
            }
        }
    }
}

// 启动相机
private fun launchCamera(
    launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    context: Context,
    onFileCreated: (Uri) -> Unit
) {
    // The timestamp only prefixes the name; createTempFile adds its own unique part between prefix
    // and suffix, so two shots in the same second do not clash.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val file = File.createTempFile("JPEG_${timeStamp}_", ".jpg", context.cacheDir)
    // The authority must match a FileProvider declared by the app; otherwise getUriForFile throws
    // instead of returning a Uri.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    // The Uri is handed out before launch so the TakePicture callback can find it.
    onFileCreated(uri)
    launcher.launch(uri)
}

private fun launchPicker(
    multiPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>,
    singlePickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    singlePickerVideo: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    pickerState: MutableState<CommonMediaPickerState>,
    type: CommonMediaPickerType
){
    // PHOTO uses the multi picker only when count > 1, so the default count of 0 or a count of 1
    // opens the single picker. VIDEO opens a video-only single picker. Any other type, such as
    // CAMERA, launches nothing.
    when {
        type == CommonMediaPickerType.PHOTO -> {
            if (pickerState.value.count > 1){
                multiPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }else{
                singlePickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }

        type == CommonMediaPickerType.VIDEO -> {
            singlePickerVideo.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
            )
        }
    }
}
