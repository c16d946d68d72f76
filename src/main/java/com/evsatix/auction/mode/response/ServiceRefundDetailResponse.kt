/*
 * Carries one service-fee refund detail record in which every field is nullable with a default, so
 * absent values fall back to an empty string, an empty list, -1 or null. Computed getters turn the
 * raw int flags and the source code into a Boolean and a display label, and the companion object
 * names the numeric codes.
 */
package com.evsatix.auction.mode.response

import java.util.ArrayList

/**
 * 服务费退款详情
 */
data class ServiceRefundDetailResponse(
    val createTime: String? = "",
    val downMoney: String? = "",
    val tips: String? = "",
    val dfiles: ArrayList<String>? = ArrayList(),
    val xfiles: ArrayList<String>? = ArrayList(),
    val gfiles: ArrayList<String>? = ArrayList(),
    val efiles: ArrayList<String>? = ArrayList(),
    val qfiles: ArrayList<String>? = ArrayList(),
    val payMethod: String? = "",
    val payMoney: String? = "",
    val payTime: String? = "",
    val remark: String? = "",
    val status: Int? = -1,
    val updateTime: String? = "",
    val moneyFlag: Int? = -1,//0 无 1 超时扣款 2 其他扣费 3 全额扣款
    val appeal: Int? = -1,//是否显示申诉：1 是
    val cutPayment: String? = "",
    val realMoney: String? = "",
    val receiptId: String? = "",
    val versionCode: Int? = null,
    val carType: Int? = null,
    val isScrap: Int? = null, //1 报废
    val sourceMoney: String? = null, //"1":"退至余额账户", "2":"车辆押金转参拍保证金", "3":"车辆押金退款"
){
    /**
     * True only when isScrap equals 1; null, 0 or any other number gives false.
     */
    val isScrapBoo: Boolean
    get() = isScrap != null && isScrap == 1

    /**
     * 是否显示申诉
     */
    val isShowAppeal: Boolean
        get() = appeal != null && appeal == 1

    /**
     * Maps only the string codes "1", "2" and "3" to fixed labels; null or any other code yields
     * an empty string.
     */
    val sourceMoneyText: String
        get()  = when(sourceMoney){
            "1" -> "\u9000\u81f3\u4f59\u989d\u8d26\u6237"
            "2" -> "\u8f66\u8f86\u62bc\u91d1\u8f6c\u53c2\u62cd\u4fdd\u8bc1\u91d1"
            "3" -> "\u8f66\u8f86\u62bc\u91d1\u9000\u6b3e"
            else -> ""
        }

    /**
     * The WITHHOLD constants use the same codes 0 to 3 as the moneyFlag comment, so moneyFlag can
     * be compared against them by name.
     */
    companion object {
        const val WITHHOLD_NO = 0 //无
        const val WITHHOLD_TIMEOUT = 1 //超时扣款
        const val WITHHOLD_OTHER = 2 //其他扣费
        const val WITHHOLD_TOTAL = 3 //全额扣款

        const val STATUS_IN = 1 //处理中
        const val STATUS_REJECT = 2 //拒绝
        const val STATUS_SUCCESS = 3 //已通过
        const val STATUS_CLOSE = 4 //关闭
    }
}
