/*
 * Exposes one method that page script can call; each call opens the service screen from the
 * activity passed in.
 */
package com.evsatix.auction.mvvm.webview.bridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity

class JavascriptJumpClick(val mActivity: FragmentActivity) {

    @JavascriptInterface
    fun ExclusiveCustomerService() {
        mActivity.startActivity(MineServiceActivity.newInstance(mActivity))
    }
}
