/*
 * Handles requests from WeChat: a show-message request opens the app at the message's extension
 * string parsed as a URI, and any other request goes to WXCallbackActivity. With no current
 * activity on ActivityStackManager, LaunchActivity is started with that URI; otherwise
 * ShareOpenActivity receives it. The entry activity then finishes.
 */
package com.evsatix.auction.wxapi

import android.content.Intent
import android.net.Uri

import com.renmetor.base.util.ActivityStackManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.evsatix.auction.mvvm.home.activity.LaunchActivity
import com.evsatix.auction.mvvm.home.activity.ShareOpenActivity

class WXEntryActivity : WXCallbackActivity() {

    override fun onReq(req: BaseReq?) {
        if (req?.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            // A null extension is replaced because Uri.parse rejects null.
            val extMsg = req.message.messageExt ?: ""
            if (ActivityStackManager.getCurrentActivity() == null) {
                startActivity(Intent(this, LaunchActivity::class.java).apply {
                    data = Uri.parse(extMsg)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            } else {
                startActivity(ShareOpenActivity.newInstance(this, Uri.parse(extMsg)))
            }
            finish()
        } else
            super.onReq(req)
    }
}
