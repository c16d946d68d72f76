/*
 * Holds the values shown in a re-auction agreement and renders them, with fixed clause text, into
 * one styled Compose string. Separately, it sends the car id, price and type to the re-auction
 * service. Callers must set the transform fields before calling getAnnotatedText, because the text
 * reads them only while it is being built. settingPrice likewise reads mCarId, mPrice and mType at
 * call time and hands settingPriceResult to launch as the target for the request's result.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.mode.service.PhaseSaleService
import javax.inject.Inject

class BackAuctionAgreementViewModel @Inject constructor() : BaseViewStateViewModel() {
    /**
     * Observed by the view. It is the only place the outcome of settingPrice is delivered to.
     */
    var settingPriceResult: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mCarId = ""

    var mPrice = ""

    var mType: String = ""

    // 协议内容
    var transformDate: String = ""
    var transformMemberName: String = ""
    var transformBrandNo: String = ""
    var transformCarNo: String = ""
    var transformVin: String = ""
    var transformPrice: String = ""

    /**
     * The string is rebuilt on every call. An empty transform field leaves its label followed by
     * nothing.
     */
    fun getAnnotatedText(): AnnotatedString = buildAnnotatedString {
        // 添加普通文本
        append("日期:${transformDate}")

        // 另起一段
        append("\n")

        append("甲方:${transformMemberName}")

        // 另起一段
        append("\n")

        append("乙方:示例企业")

        // 另起一段
        append("\n")

        append("依据《中华人民共和国民法典》、《中华人民共和国拍卖法》等相关法律法规的规定，甲乙双方就甲方成功竞买的标的再次委托拍卖的相关事宜，经协商一致达成如下协议:")

        // 另起一段
        append("\n")

        append("1.双方确认甲方已经成功竞得以下标的，车型:${transformBrandNo}，车牌号:${transformCarNo}，车架号:${transformVin}。")

        // 另起一段
        append("\n")
        // A second newline leaves a blank line between numbered clauses. The header lines and
        // clause 1 are separated by a single newline only.
        append("\n")

        append("2.甲方确认有转委托拍卖以上标的车辆的需求，甲方作为标的车辆的委托人，自愿按照拍卖法的相关规定，承担委托人的相关责任与义务。")

        // 另起一段
        append("\n")
        append("\n")

        // 添加带样式的文本
        append("3.甲方确认该车保留价为 ")
        // Only the price, the no-withdrawal phrase and the seven-day term get the red accent
        // colour; all other text keeps the default style.
        withStyle(style = SpanStyle(colorFFE33342)) {
            append(transformPrice)
        }
        append(" 元，车辆成交后，乙方将向甲方收取拍卖佣金。")

        // 另起一段
        append("\n")
        append("\n")

        // 添加带样式的文本
        append("4.甲方不得参与自己委托车辆的竞买。本协议签署后甲方")
        withStyle(style = SpanStyle(colorFFE33342)) {
            append("上拍后不得要求撤拍")
        }
        append("，否则需要按照前述拍卖佣金的标准支付违约金。")

        // 另起一段
        append("\n")
        append("\n")

        // 添加带样式的文本
        append("5.转拍成交后，在买受人完成付款并提车")
        withStyle(style = SpanStyle(colorFFE33342)) {
            append("7日")
        }
        append("后，乙方将车辆拍卖款直接扣减相关费用(包括拍卖佣金、甲方转拍前应付的拍卖款项等)后的剩余款项支付给甲方。")

        // 另起一段
        append("\n")
        append("\n")

        append("6.转拍后流拍的，甲方需要按照转拍前的拍卖成交价格履行买受人的付款、提车、过户等义务。")

        // 另起一段
        append("\n")
        append("\n")

        append("7.本协议履行中如发生争议，双方友好协商;协商不成的，由乙方住所地人民法院管辖。")
    }

    fun settingPrice() {
        launch(
            flowObject = PhaseSaleService.oneKeyReplayCompose(mCarId, mPrice, mType),
            liveData = settingPriceResult
        )
    }

}
