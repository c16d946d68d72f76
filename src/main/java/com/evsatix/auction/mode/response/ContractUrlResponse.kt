/*
 * Holds a contract link and opens the matching screen for it; a missing or empty url only shows a
 * message.
 */
package com.evsatix.auction.mode.response

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.ContractImageListActivity
import com.evsatix.auction.mvvm.webview.activity.QYSWebViewActivity

class ContractUrlResponse(
    val isOnline: String? = "",
    val url: String? = null,
    var title: String = ""
) {
    fun toActivity(activity: FragmentActivity, contractTitle: String = "合同详情") {
        if (url.isNullOrEmpty()) {
            "未获取到相关信息，请稍后重试".show()
        } else {
            // Only the exact string "1" counts as online; a null isOnline falls through to the
            // image list.
            if (isOnline == "1") {
                activity.startActivity(
                    QYSWebViewActivity.newInstance(
                        activity, url, contractTitle
                    )
                )
            } else {
                // Passes the title field, not contractTitle, so callers must set title before
                // calling this.
                activity.startActivity(ContractImageListActivity.newInstance(activity, url, title))
            }
        }
    }
}
