/*
 * Represents one recharge record row in the maintenance check query, turning its numeric kind and
 * status codes into labels, a payable flag and a text colour. The colour getter calls isCanPay, so
 * both follow the same rule that statuses 1 and 3 are payable.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

/**
 *  保检查询  充值记录 item
 */
class MaintenanceCheckReportRechargeRecordBean(val id: String? = ""//记录ID
                                               , val memberId: String? = ""//会员ID
                                               , val memberName: String? = ""//会员姓名
                                               , val payMoney: String? = ""//保证金金额
                                               , val realPayMoney: String? = ""//实收保证金金额
                                               , val kind: Int? = null//1充值  2赠送
                                               , val status: Int? = null//1待支付  2已完成 -1已取消  3补款
                                               , val checkno: String? = ""//报价保检编号
                                               , val remark: String? = ""//备注
                                               , val createTime: String? = ""//创建时间
                                               , val payTime: String? = ""//支付时间
) : DisplayableItem {

    /** 类型文字 */
    fun getKindText(): String {
        // Kind 1 is a recharge and 2 a gift; a null or any other kind gives an empty string.
        return when (kind) {
            1 -> "充值"
            2 -> "赠送"
            else -> ""
        }
    }

    /** 是否可以立即支付 */
    fun isCanPay(): Boolean {
        // Status 3 (top-up payment) counts as payable alongside 1.
        return status == 1 || status == 3
    }


    /** 状态 */
    fun getStatusText(): String {
        return when {
            // Statuses 1 and 3 both show 待支付, matching isCanPay; a null or unknown code gives an
            // empty label.
            status == 1 || status == 3 -> {
                "待支付"
            }
            status == 2 -> {
                "已完成"
            }
            status == -1 -> {
                "已取消"
            }
            else -> ""
        }
    }

    /** 状态的文字颜色 */
    fun getStatusTextColor(): Int {
        // Any status that is not payable, including null, gets color_999999.
        return if (isCanPay()) {
            R.color.color_E33342
        } else {
            R.color.color_999999
        }
    }


}
