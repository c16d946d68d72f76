/*
 * Holds one deposit ledger entry and turns it into either a status label or a screen to open. Both
 * toActivity and getStatusText branch first on mType, treating 1 and 9 alike and 7 (TYPE_LOCK) on
 * its own, then on type, so one type value can lead to different screens under different mTypes.
 * Status codes arrive as strings and are matched against the integer constants turned into text.
 * Neither method changes the bean, so they can be called in any order.
 */
package com.evsatix.auction.mode.recycle

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.SubmitTransferDataActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.AuctionCashDepositPayDetailActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.AuctionCashDepositRefundActivity

class AuctionCashDepositDetailBean(
    val payType: Int? = -1,
    var type: Int? = -1,
    var status: String? = "",
    var name: String? = "",
    var money: String? = "",
    var date: String? = "",
    var id: String? = "",
    val receiptId: String? = "",
    var mType: Int? = 1,
    val carId: String? = null
) : DisplayableItem {

    /**
     * Starts at most one activity from mActivity. An mType other than 1, 9 or 7 returns without
     * navigating, and so does a type with no branch or an empty one.
     */
    fun toActivity(mActivity: FragmentActivity) {
        when (mType) {
            1, 9 -> {
                when (type) {
                    //缴款
                    TYPE_PAYMENT -> {
                        // Opens the payment detail screen for receiptId, sending -1 when payType
                        // is null.
                        mActivity.startActivity(
                            AuctionCashDepositPayDetailActivity.newInstance(
                                mActivity,
                                receiptId,
                                payType ?: -1
                            )
                        )
                    }
                    //退款
                    TYPE_REFUND -> {
                        // Passes mType through to the refund screen; in this branch it is 1 or 9.
                        mActivity.startActivity(
                            AuctionCashDepositRefundActivity.newInstance(
                                mActivity,
                                receiptId,
                                mType ?: -1
                            )
                        )
                    }
                    // 服务费转入
                    TYPE_SERVICE_SHIFT -> {
                    }
                    // 抵扣车辆保证金
                    TYPE_SERVICE_WITHHOLD -> {
                        // A null carId or id is sent as an empty string; the same call serves a
                        // payment under TYPE_LOCK.
                        mActivity.startActivity(
                            AuctionSuccessCarCostActivity.newInstance(
                                mActivity,
                                carId.orEmpty(), id.orEmpty()
                            )
                        )
                    }
                    // 冻结
                    TYPE_FREEZE -> {
                    }
                    // 解冻
                    TYPE_THAW -> {
                    }
                }
            }
            // Under TYPE_LOCK the type codes pick other screens: a payment opens car costs, while
            // refund and service shift both open SubmitTransferDataActivity and differ only in the
            // last argument.
            TYPE_LOCK -> {
                when (type) {
                    TYPE_PAYMENT -> {
                        mActivity.startActivity(
                            AuctionSuccessCarCostActivity.newInstance(
                                mActivity,
                                carId.orEmpty(), id.orEmpty()
                            )
                        )
                    }
                    // Sends 1 as the final argument, against 2 for TYPE_SERVICE_SHIFT below.
                    TYPE_REFUND -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity,
                                carId.orEmpty(),
                                id.orEmpty(),
                                1
                            )
                        )
                    }
                    TYPE_SERVICE_SHIFT -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity,
                                carId.orEmpty(),
                                id.orEmpty(),
                                2
                            )
                        )
                    }
                    // 抵扣车辆保证金
                    TYPE_SERVICE_WITHHOLD -> {
                    }
                    // 冻结
                    TYPE_FREEZE -> {
                    }
                    // 解冻
                    TYPE_THAW -> {
                    }
                }
            }
        }
    }


    /**
     * Returns the label shown for the entry. For mType 1 or 9, payments and refunds take their
     * label from status, while the other types have fixed text.
     */
    fun getStatusText(): String? {
        return when (mType) {
            1, 9 -> {
                when (type) {
                    TYPE_PAYMENT -> {
                        // status is compared as text, so "2" gives 交款成功 but "02" gives an empty
                        // string.
                        when (status) {
                            STATUS_PAYMENT_IN.toString() -> "交款中"
                            STATUS_PAYMENT_SUCCESS.toString() -> "交款成功"
                            STATUS_PAYMENT_FAIL.toString() -> "交款失败"
                            else -> ""
                        }
                    }
                    TYPE_REFUND -> {
                        // Refund codes reuse the numbers 1 to 4 with other meanings, so the same
                        // status can mean different things depending on type. Example: mType 9,
                        // type 2, status "3" gives 已完成.
                        when (status) {
                            STATUS_REFUND_IN.toString() -> "处理中"
                            STATUS_REFUND_REJECT.toString() -> "审核驳回"
                            STATUS_REFUND_SUCCESS.toString() -> "已完成"
                            STATUS_REFUND_CLOSED.toString() -> "交易关闭"
                            else -> ""
                        }
                    }
                    TYPE_SERVICE_SHIFT -> "车辆押金转入"
                    // 抵扣车辆保证金
                    TYPE_SERVICE_WITHHOLD -> "抵扣车辆押金"
                    // 冻结
                    TYPE_FREEZE -> "冻结"
                    // 解冻
                    TYPE_THAW -> "解冻"
                    TYPE_LOCK -> "锁定"
                    else -> ""
                }
            }
            // TYPE_LOCK entries show the raw status, so a null status yields null, which is why
            // the return type is nullable.
            TYPE_LOCK -> status
            else -> {
                ""
            }
        }
    }

    companion object {
        const val TYPE_PAYMENT = 1
        const val TYPE_REFUND = 2
        const val TYPE_SERVICE_SHIFT = 3
        const val TYPE_SERVICE_WITHHOLD = 4
        const val TYPE_FREEZE = 5
        const val TYPE_BIDDING_DEDUCTIONS = 5
        const val TYPE_THAW = 6
        const val TYPE_LOCK = 7

        const val STATUS_PAYMENT_IN = 1
        const val STATUS_PAYMENT_SUCCESS = 2
        const val STATUS_PAYMENT_FAIL = 3

        const val STATUS_REFUND_IN = 1
        const val STATUS_REFUND_REJECT = 2
        const val STATUS_REFUND_SUCCESS = 3
        const val STATUS_REFUND_CLOSED = 4
    }
}
