/*
 * Empty subclass of BaseViewModel that adds no state or behaviour of its own.
 */
package com.evsatix.auction.mvvm.webview.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class WebViewViewModel : BaseViewModel() {
}
