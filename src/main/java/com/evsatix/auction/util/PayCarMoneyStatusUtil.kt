/*
 * Defines integer codes for a car's payment, pickup, ownership-transfer and refund status, and
 * pairs each code with its Chinese display label. CAR_STATUS_* codes run from 1 to 15 and are
 * looked up in carStatusTextMap. CAR_STATE_* codes are listed in carFragmentStatusTextMap. The
 * pledge-deduction flag has its own yes/no map.
 */
package com.evsatix.auction.util

object PayCarMoneyStatusUtil {
    const val CAR_STATUS_PAY_NO = 1         //未支付
    const val CAR_STATUS_PAY_IN = 2         //支付中
    const val CAR_STATUS_PAY_SUCCESS = 3    //支付成功
    const val CAR_STATUS_PAY_FAIL = 4       //支付异常
    const val CAR_STATUS_PICK_UP = 5        //待提车
    const val CAR_STATUS_UNTRANSFER = 6     //待过户
    const val CAR_STATUS_TRANSFER_IN = 7    //过户中
    const val CAR_STATUS_TRANSFER = 8       //已过户
    const val CAR_STATUS_UNPAID = 9         //已弃标
    const val CAR_STATUS_REFUND_IN = 10     //退款处理中
    const val CAR_STATUS_REFUND_REJECT = 11 //退款驳回
    const val CAR_STATUS_REFUND_SURE = 12   //退款待确认
    const val CAR_STATUS_AUCTION_IN = 13    //转参拍中
    const val CAR_STATUS_AUCTION_REJECT = 14//转参拍驳回
    const val CAR_STATUS_REFUNDED = 15      //已退款

    /**
     * A LinkedHashMap, so iteration follows insertion order, codes 1 through 15; get on any other
     * code returns null.
     */
    val carStatusTextMap = linkedMapOf(
            CAR_STATUS_PAY_NO to "未支付",
            CAR_STATUS_PAY_IN to "支付中",
            CAR_STATUS_PAY_SUCCESS to "支付成功",
            CAR_STATUS_PAY_FAIL to "支付失败",
            CAR_STATUS_PICK_UP to "待提车",
            CAR_STATUS_UNTRANSFER to "待过户",
            CAR_STATUS_TRANSFER_IN to "过户中",
            CAR_STATUS_TRANSFER to "已过户",
            CAR_STATUS_UNPAID to "已弃标",
            CAR_STATUS_REFUND_IN to "退款处理中",
            CAR_STATUS_REFUND_REJECT to "退款驳回",
            CAR_STATUS_REFUND_SURE to "退款待确认",
            CAR_STATUS_AUCTION_IN to "转参拍中",
            CAR_STATUS_AUCTION_REJECT to "转参拍驳回",
            CAR_STATUS_REFUNDED to "已退款"
    )

    /**
     * Code 4 is not used in this group: CAR_STATE_UNTRANSFER is 3 and CAR_STATE_TRANSFERED is 5.
     */
    const val CAR_STATE_TOTAL = 0           //全部
    const val CAR_STATE_OBLIGATION = 1      //待付款
    const val CAR_STATE_PICK_UP = 2         //待提车
    const val CAR_STATE_UNTRANSFER = 3      //待过户
    const val CAR_STATE_TRANSFERED = 5      //已完成
    const val CAR_STATE_UNPAID = 6          //提车失败


    /**
     * This is an array of pairs, not a map, so an entry's index is not its code.
     * carFragmentStatusTextMap[4] is (5, "已完成"), so read the code from first rather than from the
     * position.
     */
    val carFragmentStatusTextMap = arrayOf(
            CAR_STATE_TOTAL to "全部",
            CAR_STATE_OBLIGATION to "待付款",
            CAR_STATE_PICK_UP to "待提车",
            CAR_STATE_UNTRANSFER to "待过户",
            CAR_STATE_TRANSFERED to "已完成",
            CAR_STATE_UNPAID to "提车失败"
    )

    //是否扣除保证金
    const val CAR_CASH_PLEDGE_DEDUCTION_NO = 0
    const val CAR_CASH_PLEDGE_DEDUCTION_YES = 1
    /**
     * Same LinkedHashMap lookup as carStatusTextMap: 0 gives "否", 1 gives "是", and anything else
     * gives null.
     */
    val CAR_CASH_PLEDGE_DEDUCTION_TEXT = linkedMapOf(
            CAR_CASH_PLEDGE_DEDUCTION_NO to "否",
            CAR_CASH_PLEDGE_DEDUCTION_YES to "是"
    )
}
