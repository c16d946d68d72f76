/*
 * Shows BiddingFailureBean records in a list through one view-binding delegate added in init. Each
 * row loads the picture with GlideUtils and shows the brand, the offer amount and the offer date
 * as yyyy-MM-dd. A null offer time formats as time 0. A flag icon is chosen from isSencodCar.
 * Tapping a row opens a car list for grouped entries and the car detail screen for single ones.
 */
package com.evsatix.auction.mvvm.mine.account.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateBiddingFailureBinding
import com.evsatix.auction.mode.recycle.BiddingFailureBean
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

class BiddingFailureAdapter(mActivity: FragmentActivity) :
    BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate() = adapterDelegateViewBinding<BiddingFailureBean, DelegateBiddingFailureBinding>(
        viewBinding = { layoutInflater, parent ->
            DelegateBiddingFailureBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is BiddingFailureBean },
        onBindingViewHolder = { item, position, binding ->
            GlideUtils.defaultLoad(mActivity, item.picturepath ?: "", binding.failureAvatar)
            if (item.carCount > 1) {
                // For example, carCount 3 with brandno X gives "(3辆)X".
                binding.failureName.text = "(" + item.carCount + "辆)" + (item.brandno ?: "")
            } else {
                // A count of 1 or less shows only the brand, or empty text when brandno is null.
                binding.failureName.text = item.brandno ?: ""
            }
            binding.failureFinallyPrice.text = "您的出价: ¥" + (item.maxMoney ?: "")
            binding.failureDealDate.text =
                "竞拍日期: " + ZXTimeUtil.millis2String(item.offerTime ?: 0L, "yyyy-MM-dd")
            when (item.isSencodCar) {
                "0" -> {
                    binding.failureFlag.setImageResource(R.mipmap.icon_success_accident) // 事故车
                }
                "1" -> {
                    binding.failureFlag.setImageResource(R.mipmap.icon_success_second) // 二手车
                }
                else -> {
                    // Any other value, including null, clears the flag with resource id 0.
                    binding.failureFlag.setImageResource(0)
                }
            }
            binding.root.clickDelay {
                // The same carCount threshold as the name text decides the screen that a tap
                // opens.
                if (item.carCount > 1) {
                    // Grouped rows open PlaidCarListActivity with carid alone.
                    mActivity.startActivity(PlaidCarListActivity.newInstance(mActivity, item.carid))
                } else {
                    // Single-car rows pass carid, auctionId and a fixed 1. The last argument is
                    // "2" when isSencodCar is "1" and "1" for every other value, including "0" and
                    // null.
                    mActivity.startActivity(
                        CarDetailActivity.newInstance(
                            mActivity,
                            item.carid,
                            item.auctionId,
                            1,
                            if (item.isSencodCar == "1") "2" else "1"
                        )
                    )
                }
            }
        }
    )


}
