/*
 * Groups helpers for media and permission flows: Luban image compression on the IO dispatcher,
 * EasyPhotos album pickers for images or videos behind runtime permissions, a permission request
 * for the H5 signing page, FFmpeg video compression, QR code generation with a centered logo, and
 * view snapshots. Each public picker first checks its permissions itself, shows a yes/no dialog
 * when any is missing, and only then hands off to a private helper that asks through PermissionX
 * and opens the album. Picker results return to the calling activity under REQ_IMAGE_CHOOSE and
 * are read with getImages. Video compression runs asynchronously and reports through callbacks,
 * and compressVideoCancel and cleanRxFFmpegInvoke act on the same RxFFmpegInvoke instance that
 * compressVideo uses.
 */
package com.evsatix.auction.tool

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lorbelix.lubankt.Luban
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.permissionx.guolindev.PermissionX
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXFileUtil

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File
import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton with no mutable fields, so its methods can be called from any screen; the only shared
 * value is the request code constant.
 */
object ViewUtils {

    /**
     * 相机相册的请求码
     */
    const val REQ_IMAGE_CHOOSE = 3

    /**
     * 压缩图片
     */
    suspend fun compressImage(image: File): File = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO so that decoding and re-encoding do not block the suspending
        // caller's thread; get() returns the single compressed File, and every overload repeats
        // the same settings so that all input kinds are compressed alike.
        Luban.with().load(image)
            .concurrent(true)//压缩效率开关
            .useDownSample(false)//是否开启降采样
            .ignoreBy(500)//过滤path数组中不压缩的文件大小
            .quality(82)//图像压缩比0-100
            .get()
    }

    /**
     * 压缩图片
     */
    suspend fun compressImage(image: Uri): File = withContext(Dispatchers.IO) {
        // Same pipeline as the File overload, but it reads the source from a Uri, which is the
        // kind getImages returns from the album picker.
        Luban.with().load(image)
            .concurrent(true)//压缩效率开关
            .useDownSample(false)//是否开启降采样
            .ignoreBy(500)//过滤path数组中不压缩的文件大小
            .quality(82)//图像压缩比0-100
            .get()
    }

    /**
     * 压缩图片
     */
    suspend fun compressImage(image: String): File = withContext(Dispatchers.IO) {
        // Same pipeline again, with the source given as a path string.
        Luban.with().load(image)
            .concurrent(true)//压缩效率开关
            .useDownSample(false)//是否开启降采样
            .ignoreBy(500)//过滤path数组中不压缩的文件大小
            .quality(82)//图像压缩比0-100
            .get()
    }

    /**
     * 压缩图片
     */
    suspend fun compressImage(images: List<Any>): List<File> {
        // An empty list returns a fresh empty list at once, without switching to the IO dispatcher
        // or invoking Luban.
        if (images.isEmpty()) {
            return mutableListOf()
        }
        return withContext(Dispatchers.IO) {
            // The list is typed Any and is passed as is to Luban's load, so each element must be
            // something Luban can load, such as the File, Uri or String that the single-item
            // overloads take.
            Luban.with().load(images)
                .concurrent(true)//压缩效率开关
                .useDownSample(false)//是否开启降采样
                .ignoreBy(500)//过滤path数组中不压缩的文件大小
                .quality(82)//图像压缩比0-100
                .get()
        }
    }

    /**
     * 获取图片列表数据
     */
    fun getImages(data: Intent?): MutableList<Uri> {
        val list = mutableListOf<Uri>()
        // A null Intent or a missing RESULT_PHOTOS extra leaves the list empty, so callers get an
        // empty list rather than null; otherwise the Uris keep the order of the picked Photo
        // entries.
        data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)?.forEach {
            list.add(it.uri)
        }
        return list
    }

    /**
     * 修改图片的点击事件
     */
    fun chooseImage(
        mActivity: FragmentActivity,
        count: Int,
        msg: String
    ) {
        // noPermissionList is used only for the granted checks below, and permissionList is what
        // is later handed to PermissionX; in each branch both hold the same three permissions.
        val noPermissionList = arrayListOf<String>()
        val permissionList: ArrayList<String>
        val requestMsg: String
        // Android 13 (TIRAMISU) and later use the granular media permissions, and older versions
        // use the storage pair; camera is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            noPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            noPermissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            noPermissionList.add(Manifest.permission.CAMERA)
            permissionList = arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
            requestMsg = "需要照片与视频权限来读取本地图片，需要相机权限来拍照，以进行$msg"
            // The custom dialog appears only when at least one of the three is missing; when all
            // are granted, the flow skips it and goes straight to the PermissionX request, which
            // then opens the album.
            if (!(PermissionX.isGranted(mActivity, noPermissionList[0])
                        && PermissionX.isGranted(mActivity, noPermissionList[1])
                        && PermissionX.isGranted(mActivity, noPermissionList[2]))
            ) {
                // Confirming dismisses the dialog and starts the real permission request;
                // cancelling only dismisses it, so nothing further happens and no callback reaches
                // the caller.
                ZXDialogUtil.showYesNoDialog(
                    mActivity, "权限！",
                    requestMsg, "确认", "取消",
                    { d, _ ->
                        d.dismiss()
                        chooseImageWithPermission(
                            mActivity,
                            count,
                            msg,
                            permissionList
                        )
                    },
                    { d, _ -> d.dismiss() },
                    false
                )
                return
            }
            chooseImageWithPermission(
                mActivity,
                count,
                msg,
                permissionList
            )
        } else {
            noPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            noPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            noPermissionList.add(Manifest.permission.CAMERA)
            permissionList = arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            requestMsg = "需要存储权限来读取本地图片,需要相机权限来拍照,以进行$msg"
            if (!(PermissionX.isGranted(mActivity, noPermissionList[0])
                        && PermissionX.isGranted(mActivity, noPermissionList[1])
                        && PermissionX.isGranted(mActivity, noPermissionList[2]))
            ) {
                ZXDialogUtil.showYesNoDialog(
                    mActivity, "权限！",
                    requestMsg, "确认", "取消",
                    { d, _ ->
                        d.dismiss()
                        chooseImageWithPermission(
                            mActivity,
                            count,
                            msg,
                            permissionList
                        )
                    },
                    { d, _ -> d.dismiss() },
                    false
                )
                return
            }
            chooseImageWithPermission(
                mActivity,
                count,
                requestMsg,
                permissionList
            )
        }
    }

    /**
     * 选择图片方法
     */
    private fun chooseImageWithPermission(
        mActivity: FragmentActivity, count: Int, msg: String,
        permissionList: ArrayList<String>,
    ) {
        // msg is shown as the rationale when PermissionX reports that an explanation is needed,
        // and a settings prompt is shown for permissions that can no longer be requested in place;
        // the album opens only when every permission in permissionList is granted, and otherwise
        // the call ends without notice.
        PermissionX.init(mActivity)
            .permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, msg, "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "去开启图片与视频和相机权限"
                    } else {
                        "去开启存储和相机权限"
                    }, "确认"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Photos only: video and GIF are off and the puzzle and clean menus are
                    // hidden, while setCount caps the selection. The result returns to the
                    // activity under REQ_IMAGE_CHOOSE and is read with getImages, and the
                    // FileProvider authority must match the provider declared in the app manifest.
                    EasyPhotos.createAlbum(mActivity, true, false, EasyPhotoGlideEngine())
                        .setCount(count)
                        .setVideo(false)
                        .setGif(false)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .setFileProviderAuthority("com.evsatix.auction.fileprovider")
                        .start(REQ_IMAGE_CHOOSE)
                }
            }
    }

    /**
     * 修改视频的点击事件
     */
    fun chooseVideo(
        mActivity: FragmentActivity,
        count: Int, msg: String
    ) {
        // Same two-stage flow as chooseImage, but only the media or storage pair is requested,
        // without camera.
        val noPermissionList = arrayListOf<String>()
        val permissionList: ArrayList<String>
        val requestMsg: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            noPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            noPermissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissionList = arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
            requestMsg = "需要照片与视频权限来读取本地视频，以进行$msg"
            if (!(PermissionX.isGranted(mActivity, noPermissionList[0])
                        && PermissionX.isGranted(mActivity, noPermissionList[1]))
            ) {
                ZXDialogUtil.showYesNoDialog(
                    mActivity, "权限！",
                    requestMsg, "确认", "取消",
                    { d, _ ->
                        d.dismiss()
                        // Here the composed requestMsg, not the bare msg, is the text that the
                        // PermissionX rationale dialog will show.
                        chooseVideoWithPermission(
                            mActivity,
                            count,
                            requestMsg,
                            permissionList
                        )
                    },
                    { d, _ -> d.dismiss() },
                    false
                )
                return
            }
            chooseVideoWithPermission(
                mActivity,
                count,
                requestMsg,
                permissionList
            )
        } else {
            noPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            noPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList = arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            requestMsg = "需要存储权限来读取本地视频,以进行$msg"
            if (!(PermissionX.isGranted(mActivity, noPermissionList[0])
                        && PermissionX.isGranted(mActivity, noPermissionList[1]))
            ) {
                ZXDialogUtil.showYesNoDialog(
                    mActivity, "权限！",
                    requestMsg, "确认", "取消",
                    { d, _ ->
                        d.dismiss()
                        chooseVideoWithPermission(
                            mActivity,
                            count,
                            requestMsg,
                            permissionList
                        )
                    },
                    { d, _ -> d.dismiss() },
                    false
                )
                return
            }
            chooseVideoWithPermission(
                mActivity,
                count,
                requestMsg,
                permissionList
            )
        }
    }

    /**
     * 选择视频方法
     */
    private fun chooseVideoWithPermission(
        mActivity: FragmentActivity, count: Int, msg: String,
        permissionList: ArrayList<String>,
    ) {
        PermissionX.init(mActivity)
            .permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, msg, "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "去开启图片与视频权限"
                    } else {
                        "去开启存储权限"
                    }, "确认"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // onlyVideo restricts the album to videos. This picker shares REQ_IMAGE_CHOOSE
                    // with the image picker, so a caller that uses both cannot tell the results
                    // apart by request code alone.
                    EasyPhotos.createAlbum(mActivity, false, false, EasyPhotoGlideEngine())
                        .setCount(count)
                        .onlyVideo()
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .setFileProviderAuthority("com.evsatix.auction.fileprovider")
                        .start(REQ_IMAGE_CHOOSE)
                }
            }
    }

    /**
     * h5页获取权限的方法
     */
    fun qysH5Permissions(mActivity: FragmentActivity, onSuccess: () -> Unit, onFailed: () -> Unit) {
        // Unlike the pickers, this asks PermissionX directly, with no preliminary custom dialog,
        // and reports through exactly one of onSuccess or onFailed when PermissionX delivers its
        // result.
        var permissionList = arrayListOf<String>()
        val explainMsg: String
        val settingsMsg: String
        // Both branches request six permissions; only the media or storage pair differs by
        // version, and a denial of any one of the six leads to onFailed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList = arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            )
            explainMsg = "需要照片与视频、摄像头权限、录音权限、读取手机状态权限来进行合同签署中的实名认证"
            settingsMsg = "去开启照片与视频、摄像头权限、录音权限、读取手机状态权限"
        } else {
            permissionList = arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            )
            explainMsg = "需要存储权限、摄像头权限、录音权限、读取手机状态权限来进行合同签署中的实名认证"
            settingsMsg = "去开启存储权限、摄像头权限、录音权限、读取手机状态权限"
        }
        PermissionX.init(mActivity).permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, explainMsg, "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, settingsMsg,
                    "确认"
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    onSuccess()
                } else {
                    onFailed()
                }
            }
    }

    /**
     * 视频压缩
     * @param inputFilePath 本地视频完整路径（含文件名）
     * @param outFilePath 压缩后视频存放路径（不含文件名）
     * @param fileName 压缩后视频文件名
     */
    fun compressVideo(
        inputFilePath: String, outFilePath: String, fileName: String,
        onProgress: (Int) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // The two parts are joined with no separator, so outFilePath must end with one; for
        // example, "/data/cache/" plus "a.mp4" gives "/data/cache/a.mp4".
        val videoPath = "$outFilePath$fileName"
        val fileTrue = File(videoPath)
        // When the path is not a regular file, for example a directory or nothing at all,
        // ZXFileUtil.deleteFiles clears it before a fresh empty file is created.
        when {
            // A non-empty file at the target counts as an earlier finished compression and is
            // returned at once without running FFmpeg; a zero-byte file is removed so that the run
            // starts over.
            fileTrue.isFile -> if (fileTrue.length() > 0) {
                //文件存在
                onSuccess(videoPath)
                return
            } else {
                //如果存在视频0字节，先删除
                fileTrue.delete()
            }
            else -> ZXFileUtil.deleteFiles(videoPath)
        }
        //创建文件
        ZXFileUtil.createNewFile(videoPath)
        //启动失败时返回原视频路径
        try {
            // runCommandAsync returns before encoding ends, and outcomes arrive through the
            // listener; only a throw while starting lands in the catch, which falls back to the
            // original input path.
            RxFFmpegInvoke.getInstance()
                .runCommandAsync(
                    getArguments(inputFilePath, videoPath),
                    object : RxFFmpegInvoke.IFFmpegListener {
                        override fun onFinish() {
                            // Across all reported outcomes the caller receives either this
                            // compressed path or inputFilePath, so it can use whichever path
                            // arrives.
                            onSuccess(videoPath)
                        }

                        override fun onProgress(progress: Int, progressTime: Long) {
                            // progress is passed through unchanged from RxFFmpeg to the caller's
                            // onProgress.
                            onProgress(progress)
                        }

                        override fun onCancel() {
                            // A cancelled run deletes the partial output and calls neither
                            // onSuccess nor onProgress again.
                            fileTrue.delete()
                        }

                        override fun onError(message: String) {
                            // The partial output is deleted first so that a later call does not
                            // reuse it as a finished result through the non-empty check above;
                            // then the untouched input path is reported.
                            fileTrue.delete()
                            onSuccess(inputFilePath)
                        }
                    })
        } catch (_: Throwable) {
            onSuccess(inputFilePath)
        }
    }

    /**
     * 压缩取消
     */
    fun compressVideoCancel() {
        // Acts on the same singleton instance that compressVideo uses, so it affects whatever
        // command that instance is running.
        RxFFmpegInvoke.getInstance().exit()
    }

    /**
     * 压缩资源清理
     */
    fun cleanRxFFmpegInvoke() {
        // Releases resources held by the shared instance; call it once no further compression is
        // expected on the screen that started it.
        RxFFmpegInvoke.getInstance().onDestroy()
    }

    private fun getArguments(inputFilePath: String, outFilePath: String): Array<String> {
        // Builds arguments equivalent to "-i input -b 2097k -r 30 -vcodec libx264 -preset
        // superfast output"; the output path is appended last, where FFmpeg expects the output
        // file.
        val cmdList = RxFFmpegCommandList()
        cmdList.append("-i")
        cmdList.append(inputFilePath)
        cmdList.append("-b")            //设置码率
        cmdList.append("2097k")         //码率为2M
        cmdList.append("-r")            //设置帧率
        cmdList.append("30")            //设置帧率为30,每秒多少帧
        cmdList.append("-vcodec")       //设置编码格式
        cmdList.append("libx264")       //表示编码格式 h.264
        cmdList.append("-preset")
        cmdList.append("superfast")     //压缩效率
        cmdList.append(outFilePath)
        return cmdList.build()
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content 字符串内容
     * @param logo 中间的logo
     */
    fun createQrCode(content: String, logo: Bitmap): Bitmap {
        // The matrix is requested at 1920 by 1920, and the pixel array and bitmap below are sized
        // from the same constants, so every matrix position maps to exactly one pixel.
        val WIDTH = 1920
        val HEIGHT = 1920
        // Hashtable rejects null values, so every hint put here must be non-null despite the Any?
        // value type.
        val hints: MutableMap<EncodeHintType, Any?> = Hashtable()
        //设置编码方式
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        //设置容错等级 分为 H Q M L四个等级
        hints[EncodeHintType.ERROR_CORRECTION] = "H"
        //设置二维码图像边框 默认为4
        hints[EncodeHintType.MARGIN] = "0"
        val qrCodeWriter = QRCodeWriter()
        //二维码矩阵 QRCode
        val bitMatrix: BitMatrix =
            qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hints)
        // Pixels are stored row by row: position (x, y) goes to index y * WIDTH + x; for example,
        // x = 5 and y = 2 give 2 * 1920 + 5 = 3845. The array has 3,686,400 entries, about 14.7 MB
        // as Ints.
        val pixels = IntArray(WIDTH * HEIGHT)
        for (y in 0 until HEIGHT) {
            for (x in 0 until WIDTH) {
                // -0x1000000 is 0xFF000000, opaque black in ARGB, and -0x1 is 0xFFFFFFFF, opaque
                // white.
                if (bitMatrix.get(x, y)) {
                    pixels[y * WIDTH + x] = -0x1000000 //黑色小方块
                } else {
                    pixels[y * WIDTH + x] = -0x1 //白色背景
                }
            }
        }
        // ARGB_8888 takes 4 bytes per pixel, so this bitmap and the copy made in addLogoToQRCode
        // each take about 14.7 MB.
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        // 像素写入Bitmap
        bitmap.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT)
        //添加Logo
        return addLogoToQRCode(bitmap, logo)
    }

    /**
     * 二维码添加logo
     * @param src 二维码
     * @param logo  logo
     * @return bitmap
     */
    private fun addLogoToQRCode(src: Bitmap, logo: Bitmap): Bitmap {
        // 获取原图片和Logo图片各自的宽、高值
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        // The scale factor below makes the logo one fifth of the code's width: for a 1920 px code
        // and a 192 px logo, 1920 / 5 / 192 = 2.0, so the logo is drawn 384 px wide, and its
        // height uses the same factor, which keeps the logo's aspect ratio.
        val logoHeight = logo.height
        // 计算画布缩放的宽高比
        val scaleValue = src.width.toFloat() / 5 / logoWidth.toFloat()
        // 创建画布
        var bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        // Drawing goes onto a new bitmap, so src stays unchanged. The scale pivots on the center
        // and the logo is placed centered before scaling, so it stays centered; with the numbers
        // above it spans 768 to 1152 on each axis.
        val canvas = Canvas(bitmap)
        // 将原始图片绘制到画布
        canvas.drawBitmap(src, 0f, 0f, null)
        // 将画布缩放绘制，目的是使logo缩放
        canvas.scale(
            scaleValue, scaleValue, src.width.toFloat() / 2,
            src.height.toFloat() / 2
        )
        // 在画布中心【src.getWidth() / 2 - logoWidth / 2, src.getHeight() / 2 - logoHeight / 2】
        // 绘制logo图片
        canvas.drawBitmap(
            logo, (srcWidth - logoWidth) / 2.toFloat(),
            (srcHeight - logoHeight) / 2.toFloat(), null
        )
        canvas.save()
        canvas.restore()
        return bitmap
    }

    /**
     * 生成view的bitmap
     */
    fun createBitmapFromView(view: View): Bitmap {
        // view.width and view.height are zero before layout, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero size, so call this only after the view has been
        // measured and laid out.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw paints the view's current state onto the canvas, so the bitmap is a snapshot that
        // does not follow later changes to the view.
        view.draw(canvas)
        return bitmap
    }

    /**
     * 写读存储权限的校验，低版本执行操作
     */
    fun writeReadCheckPermission(
        mActivity: FragmentActivity,
        msg: String,
        onSuccessCallBack: () -> Unit,
        onCancelCallBack: (() -> Unit)? = null
    ) {
        // On Android 13 and later the storage pair is not requested at all and the success
        // callback runs at once, so this gate takes effect only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onSuccessCallBack()
            return
        }
        // 当权限不存在时的提示
        if (!(PermissionX.isGranted(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionX.isGranted(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE))
        ) {
            // When either storage permission is missing, the yes/no dialog shows msg; confirming
            // moves on to the PermissionX request, and cancelling reports through onCancelCallBack
            // when one is given.
            ZXDialogUtil.showYesNoDialog(
                mActivity, "权限！",
                msg, "确认", "取消",
                { d, _ ->
                    d.dismiss()
                    writeReadWithPermission(
                        mActivity, msg,
                        onSuccessCallBack, onCancelCallBack
                    )
                },
                { d, _ ->
                    d.dismiss()
                    onCancelCallBack?.invoke()
                },
                false
            )
            return
        }
        // With both permissions already granted, the request still goes through
        // writeReadWithPermission and reports success through the same callback path.
        writeReadWithPermission(
            mActivity, msg,
            onSuccessCallBack, onCancelCallBack
        )
    }

    /**
     * Ends in exactly one of the two callbacks once PermissionX reports, and msg doubles as the
     * rationale text; onCancelCallBack is optional, so a denial with no handler produces no call
     * at all.
     */
    private fun writeReadWithPermission(
        mActivity: FragmentActivity,
        msg: String,
        onSuccessCallBack: () -> Unit,
        onCancelCallBack: (() -> Unit)? = null,
    ) {
        PermissionX.init(mActivity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, msg, "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "去开启存储权限", "确认")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onSuccessCallBack()
                } else {
                    onCancelCallBack?.invoke()
                }
            }
    }
}
