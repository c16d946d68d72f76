/*
 * Routes a web page's video-capture file request to a camera app and hands the recording back to
 * the page. recordVideoForApi21 keeps the page's ValueCallback in a shared field and starts the
 * capture activity. The hosting activity must then pass its onActivityResult arguments to
 * receiveH5FaceVerifyResult, which delivers the result and clears that field; the single instance
 * from getInstance holds that state between the two calls.
 */
package com.evsatix.auction.mvvm.webview.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * H5 刷脸认证：网页录制人脸视频时调起前置摄像头录像，并把录像结果交回网页
 */
class QYSH5FaceVerifySDK private constructor() {

    private var mVideoCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 刷脸网页需要的 WebView 设置
     */
    fun setWebViewSettings(webView: WebView?, context: Context) {
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            allowFileAccess = true
        }
    }

    /**
     * 网页要求录制视频时调起前置摄像头录像，返回 true 表示已处理
     */
    fun recordVideoForApi21(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        activity: Activity,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        val wantsVideo = fileChooserParams.acceptTypes.any { it.startsWith("video/") }
        if (!wantsVideo || !fileChooserParams.isCaptureEnabled) return false
        // A second request before the result arrives replaces this callback, so the first one
        // never receives a value.
        mVideoCallback = filePathCallback
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        activity.startActivityForResult(intent, VIDEO_REQUEST)
        return true
    }

    /**
     * 录像页面返回时把结果交给网页，返回 true 表示是刷脸录像的结果
     */
    fun receiveH5FaceVerifyResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != VIDEO_REQUEST) return false
        // parseResult yields null when the recording was canceled, so in that case the page
        // receives no file.
        mVideoCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        mVideoCallback = null
        return true
    }

    companion object {
        /**
         * Any result carrying this code is claimed as the face recording, so no other request in
         * the same activity may use it.
         */
        private const val VIDEO_REQUEST = 0x11

        private val sInstance by lazy { QYSH5FaceVerifySDK() }

        fun getInstance(): QYSH5FaceVerifySDK = sInstance
    }
}
