/*
 * Describes one order in the user's accessories order list as a displayable item, and derives its
 * status label and colour, price line and up to two action buttons. initData reads status,
 * cancelTimeout and showAfterBtn and stores button codes in btnOne and btnTwo. getBtnText and
 * isShowBtn then read those codes, so initData must run first; a null code means the button is
 * hidden.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.recycle

import android.graphics.Typeface
import android.text.Spannable
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp

class MineAccessoriesBean(
        val id: String? = null,
        val status: Int? = null,//订单状态
        val orderNo: String? = null,
        val fitmentId: String? = null,
        val totalPrice: String? = null,
        val numberNumber: Int? = null,
        val createTime: String? = null,
        val title: String? = null,
        val brandNo: String? = null,
        val picturePath: String? = null,
        val cancelTimeout: Boolean? = null,
        val afterType: Int? = null,
        val fitmentOrderAfterId: String? = null,
        val trackingNumberBuy: String? = null,//追踪单号
        val showAfterBtn: Boolean? = null,//是否显示售后按钮
        var btnOne: Int? = null,
        var btnTwo: Int? = null
) : DisplayableItem {
    /**
     * Picks button codes from status; unlisted statuses such as 0, 12 or 14 clear both buttons.
     */
    fun initData() {
        when (status) {
            1 -> {
                btnOne = BTN_TO_PAY
                btnTwo = BTN_CANCEL_ORDER
            }
            // Only btnOne is assigned here, so btnTwo keeps its current value, which is null
            // unless set earlier.
            2 -> {
                //未超时可取消订单，否则按需显示申请售后
                btnOne = if (cancelTimeout == false) {
                    BTN_CANCEL_ORDER
                } else if (showAfterBtn == true) {
                    BTN_APPLY_SERVICE
                } else {
                    null
                }
            }
            3 -> {
                btnOne = BTN_CONFIRM_RECEIPT
                btnTwo = if (showAfterBtn == true) BTN_APPLY_SERVICE else null
            }
            // These statuses offer only after-sales, and only when showAfterBtn is exactly true;
            // null counts as false.
            4, 7, 9 -> {
                btnOne = if (showAfterBtn == true) BTN_APPLY_SERVICE else null
                btnTwo = null
            }
            10 -> {
                btnOne = BTN_GO_SHIP//去发货
                btnTwo = BTN_CANCEL_SERVICE//取消售后
            }
            5, 6, 8 -> {
                btnOne = BTN_CANCEL_SERVICE//取消售后
                btnTwo = null
            }
            11 -> {
                btnOne = BTN_TRACKING_NUMBER//快递单号
                btnTwo = null
            }
            13 -> {
                btnOne = BTN_SERVICE_CONFIRM_RECEIPT//售后确认收货
                btnTwo = null
            }
            else -> {
                btnOne = null
                btnTwo = null
            }
        }
    }

    /**
     * 按钮编号对应的文字
     */
    fun getBtnText(btnNumber: Int?): String {
        // Both confirm-receipt codes share one label; null and unknown codes give an empty string.
        return when (btnNumber) {
            BTN_CANCEL_ORDER -> "取消订单"
            BTN_TO_PAY -> "去支付"
            BTN_APPLY_SERVICE -> "申请售后"
            BTN_CONFIRM_RECEIPT,
            BTN_SERVICE_CONFIRM_RECEIPT -> "确认收货"
            BTN_TRACKING_NUMBER -> "快递单号"
            BTN_GO_SHIP -> "去发货"
            BTN_CANCEL_SERVICE -> "取消售后"
            else -> ""
        }
    }

    /**
     * 订单状态对应的文字和颜色
     */
    fun getStatusTextWithColor(): Pair<String, Int> {
        // Statuses 3 and 13 share a label but differ in colour; a null or unknown status gives an
        // empty label in grey. The Int is a colour resource id, not a resolved colour.
        return when (status) {
            0 -> "已取消" to R.color.color_999999
            1 -> "待支付" to R.color.color_E33342
            2 -> "待发货" to R.color.color_60C85C
            3 -> "待收货" to R.color.color_7089EE
            4, 9 -> "已完成" to R.color.color_999999
            6, 5 -> "处理中" to R.color.color_F32828
            7 -> "已处理" to R.color.color_999999
            11 -> "已发货" to R.color.color_F32828
            8 -> "已拒绝" to R.color.color_F32828
            10 -> "待退货" to R.color.color_F32828
            14 -> "待退款" to R.color.color_F32828
            12 -> "卖家待发货" to R.color.color_F32828
            13 -> "待收货" to R.color.color_F32828
            else -> "" to R.color.color_999999
        }
    }

    /**
     * The count is plain text and the amount is bold red, resolved through the app context; a null
     * count or price prints as the text null.
     */
    fun getOrderPrice(): Spannable {
        return spannable {
            "共${numberNumber}件商品    实付：".text()
            "¥$totalPrice".textAppearance(
                    Typeface.BOLD,
                    color = ContextCompat.getColor(ZXApp.getContext(), R.color.color_E33342))
        }
    }

    /**
     * 是否显示按钮
     */
    fun isShowBtn(btnNumber: Int?): Boolean {
        // Visibility depends only on the code being non-null, not on its value.
        return btnNumber != null
    }

    /**
     * Button codes stored in btnOne and btnTwo and turned into labels by getBtnText.
     */
    companion object {
        const val BTN_CANCEL_ORDER = 1
        const val BTN_TO_PAY = 2
        const val BTN_APPLY_SERVICE = 3
        const val BTN_CONFIRM_RECEIPT = 4
        const val BTN_CANCEL_SERVICE = 5
        const val BTN_GO_SHIP = 6
        const val BTN_SERVICE_CONFIRM_RECEIPT = 7
        const val BTN_TRACKING_NUMBER = 8
        const val BTN_CHECK_DETAIL = 11
    }
}
