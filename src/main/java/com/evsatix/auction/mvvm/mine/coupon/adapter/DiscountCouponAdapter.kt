/*
 * Fills each row of a discount coupon list with one coupon's data. The init block registers a
 * single view-binding delegate, which inflates a row and fills it from a DiscountCouponBean. The
 * status, scrapFlag and activeKind string codes decide the time text, the note suffix and the
 * overlays.
 */
package com.evsatix.auction.mvvm.mine.coupon.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.setVisible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateDiscountCouponBinding
import com.evsatix.auction.extend.textFaceImpact
import com.evsatix.auction.mode.recycle.DiscountCouponBean

class DiscountCouponAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // The delegate is registered during construction, so it is in place before any item is
        // bound.
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * If payChance is null the name shows 1, e.g. "X(1张)". couponMoneyNote appears only when
     * activeKind is "6". The mask layer shows for any status other than "1", including null.
     */
    @SuppressLint("SetTextI18n")
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<DiscountCouponBean, DelegateDiscountCouponBinding>(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateDiscountCouponBinding.inflate(layoutInflater, parent, false)
            }, onBindingViewHolder = { item, _, binding ->
            binding.couponMoney.textFaceImpact()
            binding.couponMoney.text = item.getPointSpannable()
            binding.couponName.text = "${item.typeName}(${item.payChance ?: "1"}张)"
            // status: 1-未使用 2-已使用；scrapFlag: 1-报废车可用 0-报废车除外
            //使用时间
            if (item.status == "2") {
                // Used coupons (status "2") show their use time. A null updateTime leaves only the
                // label.
                binding.couponTime.text =
                    "使用时间：${item.updateTime ?: ""}"
            } else {
                // Every other status shows a createTime-expiryTime range. Null ends become empty,
                // so both null gives "-".
                binding.couponTime.text =
                    "${item.createTime ?: ""}-${item.expiryTime ?: ""}"
            }

            when (item.scrapFlag) {
                "0" ->
                    binding.couponNote.text = spannable {
                        // Builds the note as data2 followed by a grey suffix saying scrap cars are
                        // excluded.
                        item.data2.text()
                        "(报废车除外)".textAppearance(
                            color = ContextCompat.getColor(mActivity, R.color.color_999999)
                        )
                    }

                "1" ->
                    binding.couponNote.text = spannable {
                        item.data2.text()
                        "(报废车可用)".textAppearance(
                            color = ContextCompat.getColor(mActivity, R.color.color_999999)
                        )
                    }

                else -> {
                    // A null or unknown scrapFlag shows data2 with no suffix.
                    binding.couponNote.text = item.data2
                }
            }

            binding.couponMoneyNote.setVisible(item.activeKind == "6")
            binding.couponMaskLayer.setVisible(item.status != "1")
        })
}
