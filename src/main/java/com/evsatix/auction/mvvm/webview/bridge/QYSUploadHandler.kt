package com.evsatix.auction.mvvm.webview.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import java.io.File

class QYSUploadHandler(
    private val activity: Activity,
    filePathCallback: ValueCallback<Array<Uri>>?,
    fileChooserParams: WebChromeClient.FileChooserParams
) {
    /**
     * 拍照存储路径
     */
    private var filePath: String? = null

    /**
     * 是否处理回调
     */
    private var mHandled = false

    /**
     * 是否捕捉Activity未找到异常
     */
    private var mCaughtActivityNotFoundException = false
    private var mUploadMessage: ValueCallback<Uri>? = null

    fun handled(): Boolean {
        return mHandled
    }

    /**
     * 回调返回结果
     *
     * @param resultCode 返回结果
     * @param intent     Intent对象
     */
    fun onResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException) {
            // Skip this result.
            mCaughtActivityNotFoundException = false
            return
        }
        var result: Uri? = null
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.data
        }
        // Without returned data, use the photo the camera saved at filePath.
        if (result == null && filePath != null && resultCode == Activity.RESULT_OK) {
            val cameraFile = File(
                filePath
            )
            if (cameraFile.exists()) {
                result = Uri.fromFile(cameraFile)
                // Broadcast to the media scanner that we have a new photo
                // so it will be added into the gallery for the user.
                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result))
            }
        }
        mUploadMessage!!.onReceiveValue(result)
        mHandled = true
        mCaughtActivityNotFoundException = false
    }

    private fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String, capture: String) {
        if (mUploadMessage != null) {
            return
        }
        mUploadMessage = uploadMsg
        val types = acceptType.split(";")
        val mediaType = types[0]
        var format = capture
        if (capture.isEmpty() == true) {
            format = "filesystem"
        }
        if (capture == "filesystem") {
            for (type in types) {
                val para = type.split("=")
                if (para.size == 2 && "capture" == para[0]) {
                    format = para[1]
                }
            }
        }
        filePath = null
        if ("image/*" == mediaType) {
            if ("camera" == format) {
                // Specified 'image/*' and requested the camera, so go ahead and launch the camera directly.
                activity.startActivityForResult(
                    createCameraIntent(),
                    FILE_SELECTED
                )
                return
            } else {
                // Specified just 'image/*', capture=filesystem, or an invalid capture parameter.
                // As camera is also specified, so a filter is created with accept type and the camera, and open it.
                val i = createChooserIntent(createCameraIntent())
                i.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("image/*"))
                activity.startActivityForResult(i, FILE_SELECTED)
                return
            }
        }
        if ("video/*" == mediaType) {
            if ("camcorder" == format) {
                // Specified 'video/*' and requested the camcorder, so go ahead and launch the camera directly.
                activity.startActivityForResult(
                    createCamcorderIntent(),
                    FILE_SELECTED
                )
                return
            } else {
                // Specified just 'video/*', capture=filesystem or an invalid capture parameter.
                // As camcorder is also specified, so a filter is created with accept type and the camera, and open it.
                val i = createChooserIntent(createCamcorderIntent())
                i.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("video/*"))
                activity.startActivityForResult(i, FILE_SELECTED)
                return
            }
        }
        if ("audio/*" == mediaType) {
            if ("microphone" == format) {
                // Specified 'audio/*' and requested microphone, so go ahead and launch the sound recorder.
                activity.startActivityForResult(
                    createSoundRecorderIntent(),
                    FILE_SELECTED
                )
                return
            } else {
                // Specified just 'audio/*', capture=filesystem of an invalid capture parameter.
                // As sound recorder is also specified, so a filter is created with accept type and sound recorder, and open it.
                val i = createChooserIntent(createSoundRecorderIntent())
                i.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("audio/*"))
                activity.startActivityForResult(i, FILE_SELECTED)
                return
            }
        }
        val i = createDefaultOpenableIntent()
        activity.startActivityForResult(i, FILE_SELECTED)
    }

    /**
     * @return A new intent to pick an item for upload.
     */
    private fun createDefaultOpenableIntent(): Intent {
        val openableIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
        openableIntent.addCategory(Intent.CATEGORY_OPENABLE)
        openableIntent.setType("*/*")
        val chooser = createChooserIntent(createCameraIntent())
        chooser.putExtra(Intent.EXTRA_INTENT, openableIntent)
        return chooser
    }

    /**
     * Creates a chooser intent with the specified intents.
     *
     * @param intents The list of initial intents to include.
     * @return A new Intent object.
     */
    private fun createChooserIntent(vararg intents: Intent): Intent {
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        chooser.putExtra(Intent.EXTRA_TITLE, "选择上传文件")
        return chooser
    }

    private fun createOpenableIntent(type: String): Intent {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.setType(type)
        return i
    }

    /**
     * 创建相机调用Intent
     *
     * @return 相机调用Intent对象
     */
    private fun createCameraIntent(): Intent {
        val cameraIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val externalDataDir: File = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        val cameraDataDir: File =
            File(externalDataDir.absolutePath + File.separator + "browser-photos")
        cameraDataDir.mkdirs()
        filePath = cameraDataDir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, QYSFileProviderUtils.getUriForFile(filePath,activity))
        return cameraIntent
    }

    /**
     * 创建摄像机调用Intent
     *
     * @return Intent对象
     */
    private fun createCamcorderIntent(): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    }

    /**
     * 创建录音机调用Intent
     *
     * @return Intent对象
     */
    private fun createSoundRecorderIntent(): Intent {
        return Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    }

    init {
        var accept_type = ""
        val length = fileChooserParams.acceptTypes.size
        for (i in 0 until length) {
            if (fileChooserParams.acceptTypes[i] != null) {
                if (fileChooserParams.acceptTypes[i].isNotEmpty() == true) {
                    accept_type += fileChooserParams.acceptTypes[i] + ";"
                }
            }
        }
        if (accept_type.isEmpty() == true) {
            accept_type = "*/*"
        }
        openFileChooser(ValueCallback { value: Uri? ->
            filePathCallback?.onReceiveValue(if (value != null) arrayOf(value) else null)
        },
            accept_type,
            "filesystem"
        )
    }

    companion object {
        const val FILE_SELECTED = 4
    }
}
