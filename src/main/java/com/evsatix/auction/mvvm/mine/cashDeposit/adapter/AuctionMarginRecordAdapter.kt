/*
 * Lists deposit (margin) records and sends each row's detail tap to a follow-up screen chosen by
 * the record's type. At construction the adapter registers one view-binding delegate. That
 * delegate takes every AuctionMarginRecordBean, fills status, date, money and name with null shown
 * as empty text, and shows the detail control according to isShowDetailButton. The activity passed
 * in serves as the adapter's base and also launches each follow-up screen.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateAuctionMarginRecordBinding
import com.evsatix.auction.mode.recycle.AuctionMarginRecordBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.SubmitTransferDataActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.AuctionCashDepositRefundActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.AuctionMarginPaymentActivity

/**
 * description: > 拍卖押金记录 的 adapter
 */
class AuctionMarginRecordAdapter(mActivity: FragmentActivity):BaseAdapter(mActivity){
    init {
        // Registering in init puts the delegate in place as soon as the adapter exists, before any
        // items are bound.
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * The on predicate checks only the item's class and ignores position and list, so every
     * AuctionMarginRecordBean in the list goes to this delegate.
     */
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>>{
        return ViewBindingListAdapterDelegate<AuctionMarginRecordBean, DelegateAuctionMarginRecordBinding>(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAuctionMarginRecordBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is AuctionMarginRecordBean
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = { item, position , binding ->
                binding.recordStatus.text = item.status ?: ""

                binding.recordDate.text = item.date ?: ""
                binding.recordMoney.text = item.money ?: ""
                binding.recordName.text = item.name ?: ""
                //是否显示详情按钮
                binding.recordDetail.setVisible(item.isShowDetailButton())
                //详情点击事件
                binding.recordDetail.clickDelay {
                    // Type picks the screen. Type 1 opens payment in mode 3. Type 2 opens refund
                    // with receiptId passed as is (possibly null) and payType defaulting to -1.
                    // Types 3 and 4 pass an empty first id plus receiptId. Any other type,
                    // including null, makes the tap do nothing. Example: type 2 with a null
                    // payType opens refund with -1.
                    when (item.type) {
                        //进入缴纳拍卖保证金流程
                        1 -> mActivity.startActivity(
                            AuctionMarginPaymentActivity.newInstance(
                                mActivity,
                                item.receiptId ?: "",
                                3
                            )
                        )
                        //退回保证金
                        2 -> mActivity.startActivity(
                            AuctionCashDepositRefundActivity.newInstance(
                                mActivity,
                                item.receiptId,
                                item.payType ?: -1
                            )
                        )
                        //购车流程押金支付回执确认
                        3 -> mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity,
                                "",
                                item.receiptId ?: "",
                                SubmitTransferDataActivity.TYPE_DETAIL_AUCTION
                            )
                        )
                        //购车流程提交费用单据
                        4 -> mActivity.startActivity(AuctionSuccessCarCostActivity.newInstance(mActivity, "", item.receiptId ?: ""))
                    }
                }
            })
    }
}
