/*
 * Turns one maintenance-query history record into display values for a Compose list row. The
 * nullable string `status` is matched against the companion codes to pick the status label, its
 * text and background colours, and whether an action link shows and what it says. `payType` and
 * `type` are matched the same way for the payment label and the query-type badge. Every getter
 * reads the current field on each call, so setting the mutable `status` changes all status-derived
 * results at once. Null or unmatched codes fall to each `when`'s else branch.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import androidx.compose.ui.graphics.Color
import com.evsatix.auction.compose.theme.colorFFAA5200
import com.evsatix.auction.compose.theme.colorFFC23D2F
import com.evsatix.auction.compose.theme.colorFFC9700D
import com.evsatix.auction.compose.theme.colorFFEEF2FA
import com.evsatix.auction.compose.theme.colorFFFFF1E4
import com.evsatix.auction.compose.theme.colorFF2D7B4B
import com.evsatix.auction.compose.theme.colorFF356390

/**
 * 描述：维保查询-历史记录
 */
data class MaintenanceRecordBean(
    val id: String? = "",
    val memberId: String? = "",
    val memberName: String? = "",
    val createTime: String? = "",//查询时间
    var status: String? = null,
    val updateTime: String? = "",
    val vin: String? = "",
    val checkno: String? = "",
    val reportPath: String? = "",//报告链接
    val remark: String? = "",
    val dpic: String? = "",
    val carId: String? = "",
    val brandNo: String? = "",
    val payType: String? = null,//支付方式（1、余额 2、微信支付 3、车辆历史报告查询券）
    val payno: String? = "",
    val payMoney: String? = "",//订单支付金额
    val type: String? = null//查询类型
) {
    /**
     * Returns an empty string for null or unknown codes, so no label is shown instead of a raw
     * code.
     */
    fun getStatusText(): String {
        return when (status) {
            STATUS_CANCEL -> {
                "已取消"
            }

            STATUS_PAY -> {
                "待支付"
            }

            STATUS_PAY_SUCCESS -> {
                "已付款"
            }

            // A failed payment shows the same pending-payment text as STATUS_PAY, so the user sees
            // both as still awaiting payment.
            STATUS_PAY_FAIL -> {
                "待支付"
            }

            STATUS_REFUND -> {
                "退款中"
            }

            STATUS_REFUND_SUCCESS -> {
                "退款成功"
            }

            STATUS_REFUND_ABNORMAL -> {
                "退款异常"
            }

            STATUS_REFUND_CLOSED -> {
                "退款关闭"
            }

            STATUS_CHECKING -> {
                "查询中"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Pairs with getStatusTextBgColor. Both branch on the same codes, so a new status needs a
     * branch in each of them and in getStatusText.
     */
    fun getStatusTextColor(): Color {
        return when (status) {
            STATUS_CANCEL -> {
                Color(0xFF7A8A9F)
            }

            STATUS_PAY -> {
                colorFFC9700D
            }

            STATUS_PAY_SUCCESS -> {
                colorFF2D7B4B
            }

            STATUS_PAY_FAIL -> {
                colorFFC9700D
            }

            STATUS_REFUND -> {
                colorFFC23D2F
            }

            STATUS_REFUND_SUCCESS -> {
                Color(0xFF2A6B9E)
            }

            STATUS_REFUND_ABNORMAL -> {
                Color(0xFFC23D2F)
            }

            STATUS_REFUND_CLOSED -> {
                Color(0xFF7A8A9F)
            }

            STATUS_CHECKING -> {
                Color(0xFF2C6BDB)
            }

            else -> {
                // A null or unknown status gets the STATUS_PAY colour, even though getStatusText
                // gives it no label.
                colorFFC9700D
            }
        }
    }

    fun getStatusTextBgColor(): Color {
        return when (status) {
            STATUS_CANCEL -> {
                Color(0xFFF1F2F4)
            }

            STATUS_PAY -> {
                Color(0xFFFFF2E0)
            }

            STATUS_PAY_SUCCESS -> {
                Color(0xFFDFF3E8)
            }

            STATUS_PAY_FAIL -> {
                Color(0xFFFFF2E0)
            }

            STATUS_REFUND -> {
                Color(0xFFFEF1F0)
            }

            STATUS_REFUND_SUCCESS -> {
                Color(0xFFE2F0FA)
            }

            STATUS_REFUND_ABNORMAL -> {
                Color(0xFFFEF1F0)
            }

            STATUS_REFUND_CLOSED -> {
                Color(0xFFF1F2F4)
            }

            STATUS_CHECKING -> {
                Color(0xFFEAF3FF)
            }

            else -> {
                // Matches the STATUS_PAY background, so the fallback text and background colours
                // stay paired.
                Color(0xFFFFF2E0)
            }
        }
    }

    /**
     * True only for codes "2", "4" and "8". getActionText returns an empty string for every other
     * status, so callers should check this first.
     */
    fun isShowAction(): Boolean {
        return when (status) {
            STATUS_PAY_SUCCESS -> {
                true//查看报告
            }

            STATUS_REFUND -> {
                true//查看进度
            }

            STATUS_CHECKING -> {
                true//查看报告
            }

            else -> {
                false
            }
        }
    }

    /**
     * 查看报告
     * 查看进度
     */
    fun getActionText(): String {
        return when (status) {
            STATUS_PAY_SUCCESS -> {
                "查看报告"
            }

            STATUS_REFUND -> {
                "查看进度"
            }

            STATUS_CHECKING -> {
                "查看报告"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Only paid records (code "2") show a payment method, which is what getPayTypeText supplies.
     */
    fun isShowPayType(): Boolean {
        return when (status) {
            STATUS_PAY_SUCCESS -> {
                true//支付方式
            }

            else -> {
                false
            }
        }
    }

    /**
     * 根据 payType 返回对应的支付方式描述：
     * - "1" → "余额"
     * - "2" → "微信支付"
     * - "3" → "车辆历史报告查询券"
     */
    fun getPayTypeText(): String {
        return when (payType) {
            "1" -> "余额"
            "2" -> "微信支付"
            "3" -> "车辆历史报告查询券"
            else -> ""
        }
    }

    /**
     * 根据查询类型（type 字段）返回文案：
     * 2 → “详细版”；
     * 3 → “简洁版”；
     * 4 → “详细版”；
     * 5 → “详细版60秒出结果”。
     */
    fun getCheckType(): String {
        // Types "2", "4" and "5" all read as the detailed version, and "5" adds the faster-result
        // note. Anything else returns an empty string.
        return when (type) {
            "2" -> "详细版"
            "3" -> "简洁版"
            "4" -> "详细版"
            "5" -> "详细版60秒出结果"
            else -> ""
        }
    }

    /**
     * Types "2", "4" and "5" share one badge style. Type "3" shares its style with the else
     * branch, so an unknown type is styled like the concise version.
     */
    fun getCheckTypeBgColor(): Color {
        return when (type) {
            "2" -> colorFFFFF1E4
            "3" -> colorFFEEF2FA
            "4" -> colorFFFFF1E4
            "5" -> colorFFFFF1E4
            else -> colorFFEEF2FA
        }
    }

    fun getCheckTypeTextColor(): Color {
        return when (type) {
            "2" -> colorFFAA5200
            "3" -> colorFF356390
            "4" -> colorFFAA5200
            "5" -> colorFFAA5200
            else -> colorFF356390
        }
    }

    /**
     * Status codes are compared as exact strings, so a value such as "02" matches none of them.
     */
    companion object {
        const val STATUS_CANCEL = "0"
        const val STATUS_PAY = "1"
        const val STATUS_PAY_SUCCESS = "2"
        const val STATUS_PAY_FAIL = "3"
        const val STATUS_REFUND = "4"
        const val STATUS_REFUND_SUCCESS = "5"
        const val STATUS_REFUND_ABNORMAL = "6"
        const val STATUS_REFUND_CLOSED = "7"
        const val STATUS_CHECKING = "8"
    }
}
