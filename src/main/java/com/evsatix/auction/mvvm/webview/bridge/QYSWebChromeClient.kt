/*
 * Passes page titles and load progress to the supplied lambdas. A file-chooser request goes first
 * to the face-verify SDK. If the SDK does not take it, a new QYSUploadHandler opens the picker
 * once camera and media permissions are granted; otherwise the permissions are requested and the
 * callback is kept until onRequestPermissionsResult decides. The host activity must forward
 * onActivityResult and onRequestPermissionsResult here, because the upload result and the
 * permission answer only arrive through them. Camera and microphone requests from the page are
 * granted only to the site in the activity's url extra.
 */
package com.evsatix.auction.mvvm.webview.bridge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.showToastDelay

open class QYSWebChromeClient(
    private val mActivity: Activity,
    aWebView: WebView?,
    private val onReceivedTitle: (title: String?) -> Unit,
    private val onProgressChanged: (newProgress: Int) -> Unit
) : WebChromeClient() {

    init {
        // Sets up the WebView for the face-verify SDK once, at construction, before the page can
        // ask for a file.
        QYSH5FaceVerifySDK.getInstance().setWebViewSettings(aWebView, mActivity)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        onReceivedTitle.invoke(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChanged.invoke(newProgress)
    }

    /**
     * 网页请求选择文件时调用，缺少权限时先申请权限
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {

        // 摄像头录制
        if (QYSH5FaceVerifySDK.getInstance()
                .recordVideoForApi21(webView, filePathCallback, mActivity, fileChooserParams)
        ) {
            // The SDK has taken the request and now owns the callback.
            return true
        }

        // On Android 13 and up it checks camera, image and video read access; on older versions it
        // checks camera and storage write. All must be granted, which is the value 0.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.CAMERA
            ) == 0 && ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == 0 && ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == 0 else ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.CAMERA
            ) == 0 && ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == 0
        ) {
            // The handler's init opens the picker at once, and its result comes back through
            // onActivityResult.
            mUploadHandler = QYSUploadHandler(mActivity, filePathCallback, fileChooserParams)
        } else {
            // Kept so that onRequestPermissionsResult can build the handler after the user grants
            // access.
            this.filePathCallback = filePathCallback
            this.fileChooserParams = fileChooserParams
            ActivityCompat.requestPermissions(
                mActivity, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) else arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_CODE_FILE_CHOOSER
            )
        }
        // Every branch returns true, so the WebView waits for this class to answer the callback.
        return true
    }

    private var mUploadHandler: QYSUploadHandler? = null
    override fun onPermissionRequest(request: PermissionRequest) {
        // 只把摄像头、麦克风交给打开的合同页所在的站点
        val page = Uri.parse(mActivity.intent.getStringExtra("url") ?: "")
        // The authority includes the port, so the same host on a different port is denied.
        if (request.origin.scheme == page.scheme && request.origin.authority == page.authority) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserParams: FileChooserParams? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (QYSH5FaceVerifySDK.getInstance()
                .receiveH5FaceVerifyResult(requestCode, resultCode, data)
        ) {
            return
        } else {
            // Only the request code used by QYSUploadHandler reaches the handler, which is null if
            // no picker was opened.
            if (requestCode == QYSUploadHandler.FILE_SELECTED) {
                val handler = mUploadHandler
                handler?.onResult(resultCode, data)
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // An empty result means the request was interrupted, so the callback gets null and the
            // page sees no file.
            REQUEST_CODE_FILE_CHOOSER -> if (grantResults.isNotEmpty()) {
                val deniedPermissions: MutableList<String> = ArrayList()
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i])
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    // With every permission granted, the picker opens using the params saved when
                    // the permissions were requested.
                    mUploadHandler =
                        QYSUploadHandler(mActivity, filePathCallback, fileChooserParams!!)
                } else {
                    showToastDelay(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) "请去设置中开启图片与视频和相机权限" else "请去设置中开启相机权限和存储权限")
                    // The page gets null, meaning nothing was picked, and the saved callback is
                    // dropped.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_FILE_CHOOSER = 254
    }
}
