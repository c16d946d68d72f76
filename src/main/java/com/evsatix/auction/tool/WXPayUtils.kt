package com.evsatix.auction.tool

import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.util.AppUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.zxutils.ZXApp

/**
 * 微信支付: hands the prepay order the server made to the WeChat app. The paying screen asks the
 * server for the result when it comes back to the front.
 */
object WXPayUtils {

    fun startPay(response: AppWxPayResponse) {
        val appId = response.appId ?: AppUtil.WX_APP_ID
        val api = WXAPIFactory.createWXAPI(ZXApp.getContext(), appId)
        api.registerApp(appId)
        api.sendReq(PayReq().apply {
            this.appId = appId
            partnerId = response.partnerId
            prepayId = response.prepayId
            packageValue = response.packageValue
            nonceStr = response.nonceStr
            timeStamp = response.timeStamp
            sign = response.paySign
            signType = response.signType
        })
    }
}
