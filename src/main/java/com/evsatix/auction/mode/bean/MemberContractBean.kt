/*
 * Holds one member contract record for a list and derives its display from the numeric status. The
 * status label, text color, badge background and button are all getters, so they are recomputed on
 * every read. Codes 1 to 6 follow the mapping noted on status. Null or any other code falls back
 * to the unknown label, gray text and a gray badge.
 */
package com.evsatix.auction.mode.bean

import android.graphics.drawable.Drawable

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R
import com.evsatix.auction.util.ContractDrawable

class MemberContractBean(val id: String? = null,      // 主键
                         val activeId: String? = null, //  活动id
                         val activeName: String? = null,  //  活动名字
                         val contractId: String? = null,          //  合同id
                         val templateName: String? = null,          //  合同模版
                         val status: Int? = null,          //  状态（1待签约 2待确认 3已作废 4已签约 5待作废 6已拒绝）
                         val createTime: String? = null,          //  签约时间
                         val type: Int? = null,          //  类型
                         val contact: String? = null,          //  联系人
                         val tenantName: String? = null,          //  租户名称


) : DisplayableItem {

    /**
     * Maps status to its label, so a status of 5 reads "待作废". Null or a code outside 1 to 6 gives
     * "未知".
     */
    val statusText: String
        get() {
            return when (status) {
                1 -> "待签约"
                2 -> "待确认"
                3 -> "已作废"
                4 -> "已签约"
                5 -> "待作废"
                6 -> "已拒绝"
                else -> "未知"
            }
        }

    /**
     * Returns a color resource id, not a resolved color, so the caller must resolve it. Statuses
     * 3, 6 and unknown all share the same gray.
     */
    val statusTextColor: Int
        get() {
            return when (status) {
                1 -> R.color.color_0878F8
                2 -> R.color.color_32DB66
                3 -> R.color.color_B2B2B2
                4 -> R.color.color_E33342
                5 -> R.color.color_F7466D
                6 -> R.color.color_B2B2B2
                else -> R.color.color_B2B2B2
            }

        }

    /**
     * Builds a new Drawable through ContractDrawable.getStatusBg on each read. It passes a lighter
     * background resource for each status that has its own text color.
     */
    val statusTextBg: Drawable
        get() {
            return when (status) {
                1 -> ContractDrawable.getStatusBg(R.color.color_DBECFF)
                2 -> ContractDrawable.getStatusBg(R.color.color_E9FFEB)
                3 -> ContractDrawable.getStatusBg(R.color.color_F3F3F3)
                4 -> ContractDrawable.getStatusBg(R.color.color_FFEBDE)
                5 -> ContractDrawable.getStatusBg(R.color.color_FFEAE8)
                6 -> ContractDrawable.getStatusBg(R.color.color_F3F3F3)
                else -> ContractDrawable.getStatusBg(R.color.color_F3F3F3)
            }

        }

    /**
     * Hides the button only for statuses 3 and 6. Null or unknown statuses still show it, with an
     * empty btnText.
     */
    val isShowBtn: Boolean
        get() {
            return status != 3 && status != 6
        }

    /**
     * Only statuses 1, 2, 4 and 5 get a label. Statuses 2 and 4 share the same view action.
     */
    val btnText: String
        get() {
            return when (status) {
                1 -> "签署合同"
                2 -> "查看合同"
                3 -> ""
                4 -> "查看合同"
                5 -> "作废合同"
                else -> ""
            }

        }

}
