/*
 * Releases the dialog's WebView when the disposable effect leaves composition: it stops any load
 * and then destroys the view, and does nothing if the ref holds null.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

internal class BiddingAgreementWebViewDisposable(
    private val webView: Ref.ObjectRef<WebView?>
) : DisposableEffectResult {
    override fun dispose() {
        webView.element?.stopLoading()
        webView.element?.destroy()
    }
}
