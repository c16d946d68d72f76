package com.evsatix.auction.tool

import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.util.AppUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.zxutils.ZXApp

/**
 * 微信支付：把服务端统一下单返回的参数交给微信客户端发起支付。支付结果不在这里返回，调用方回到页面后
 * 再向服务端查询（checkPay）。
 */
object WXPayUtils {

    fun startPay(data: AppWxPayResponse) {
        // The order's own appId is used when the server sends one, else the app's registered id.
        val appId = if (data.appId.isNullOrEmpty()) AppUtil.WX_APP_ID else data.appId
        val api = WXAPIFactory.createWXAPI(ZXApp.getContext(), appId)
        api.registerApp(appId)
        val req = PayReq().apply {
            this.appId = appId
            partnerId = data.partnerId
            prepayId = data.prepayId
            packageValue = data.packageValue
            nonceStr = data.nonceStr
            timeStamp = data.timeStamp
            sign = data.paySign
            signType = data.signType
        }
        api.sendReq(req)
    }
}
