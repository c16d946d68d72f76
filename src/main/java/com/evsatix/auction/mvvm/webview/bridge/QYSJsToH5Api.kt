/*
 * Lets page script call returnApp, which runs the supplied returnBack callback.
 */
package com.evsatix.auction.mvvm.webview.bridge

import android.webkit.JavascriptInterface

class QYSJsToH5Api(private val returnBack: () -> Unit) {
    @JavascriptInterface
    fun returnApp() {
        returnBack()
    }
}
