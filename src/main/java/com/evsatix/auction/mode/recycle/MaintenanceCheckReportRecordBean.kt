/*
 * Holds one maintenance-check report record and turns its numeric status, payType and type codes
 * into display text, a colour resource and visibility flags for a list item. Each derived property
 * is recomputed on every read, so changing the mutable status updates all of them at once.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

class MaintenanceCheckReportRecordBean(
        val id: String? = "",
        val memberId: String? = "",
        val memberName: String? = "",
        val createTime: String? = "",
        var status: Int? = null, //0-已取消，1-待支付，2-已付款，3-支付失败，4-退款中，5-已退款，6-退款异常，7-退款关闭，8-查询中
        val updateTime: String? = "",
        val vin: String? = "",
        val checkno: String? = "", //报告编号
        val reportPath: String? = "",
        val remark: String? = "",
        val dpic: String? = "",
        val carId: String? = "",
        val brandNo: String? = "",
        val payType: Int? = null, //付款类型 1-账户支付 2-微信支付 3-车辆历史报告查询券
        val payno: String? = "",
        val payMoney: String? = "",
        val type: Int? = null, //报告类型 2-详细版，3-简洁版，4-详细版，5-详细版60秒出结果
) : DisplayableItem {

    /**
     * Null or any value outside 0..8 gives an empty string; a failed payment (3) shows the same
     * text as awaiting payment (1).
     */
    val statusText: String
        get() {
            return when (status) {
                STATUS_PAY -> "待支付"
                STATUS_PAY_SUCCESS -> "已付款"
                STATUS_PAY_FAIL -> "待支付"
                STATUS_REFUND -> "退款中"
                STATUS_REFUND_SUCCESS -> "退款成功"
                STATUS_REFUND_ABNORMAL -> "退款异常"
                STATUS_REFUND_CLOSED -> "退款关闭"
                STATUS_CANCEL -> "已取消"
                STATUS_CHECKING -> "查询中"
                else -> ""
            }
        }

    /**
     * True only for statuses 2, 4 and 8; a null status fails every comparison, so the action stays
     * hidden.
     */
    val isShowAction: Boolean
        get() {
            return status == STATUS_PAY_SUCCESS || status == STATUS_REFUND || status == STATUS_CHECKING
        }

    val actionText: String
        get() {
            return when (status) {
                STATUS_PAY_SUCCESS -> "查看报告"
                STATUS_REFUND -> "查看进度"
                else -> ""
            }
        }

    /**
     * Returns a colour resource id, not a colour value: refund in progress (4) gets color_E33342,
     * and every other status, null included, gets color_333333.
     */
    val statusTextColor: Int
        get() {
            return when (status) {
                STATUS_REFUND -> R.color.color_E33342
                else -> R.color.color_333333
            }
        }

    /**
     * Only a paid record (2) shows the payment method.
     */
    val isShowPayType: Boolean
        get() {
            return status == STATUS_PAY_SUCCESS
        }

    /**
     * This does not check isShowPayType, so it still returns text when the status is not paid.
     */
    val payTypeText: String
        get() {
            return when (payType) {
                1 -> "账户支付"
                2 -> "微信支付"
                3 -> "车辆历史报告查询券"
                else -> ""
            }
        }

    /**
     * Types 2 and 4 give the same label; null or any other value gives an empty string.
     */
    val checkType: String
        get() {
            return when (type) {
                2 -> "详细版"
                3 -> "简洁版"
                4 -> "详细版"
                5 -> "详细版60秒出结果"
                else -> ""
            }
        }

    companion object {

        const val STATUS_CANCEL = 0//已取消
        const val STATUS_PAY = 1//待支付
        const val STATUS_PAY_SUCCESS = 2//已支付
        const val STATUS_PAY_FAIL = 3//支付失败
        const val STATUS_REFUND = 4//退款中
        const val STATUS_REFUND_SUCCESS = 5//退款成功
        const val STATUS_REFUND_ABNORMAL = 6//退款异常
        const val STATUS_REFUND_CLOSED = 7//退款关闭
        const val STATUS_CHECKING = 8//查询中
    }
}
