/*
 * Shows a selectable list of SecondCarPriceCheckPointBean items, using BaseAdapter with a single
 * delegate. Each row shows the point count with a smaller "次" suffix, the remark, a start-to-end
 * time range, and a checked or unchecked icon taken from the item's isSelected flag. Tapping a row
 * only reports its position through onClick. The adapter never changes isSelected, so the caller
 * must update the item and rebind before the icon changes.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateSecondCarPriceCheckCouponBinding
import com.evsatix.auction.extend.textFaceImpact
import com.evsatix.auction.mode.recycle.SecondCarPriceCheckPointBean

class SecondCarPriceCheckCouponAdapter(
    mActivity: FragmentActivity,
    onClick: ((Int) -> Unit)? = null,
) : BaseAdapter(mActivity){

    init {
        // The constructor's onClick is not stored as a property, so it is handed to the delegate
        // here.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<SecondCarPriceCheckPointBean, DelegateSecondCarPriceCheckCouponBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateSecondCarPriceCheckCouponBinding.inflate(inflater, parent, false)
            },
            { item, _, _ -> item is SecondCarPriceCheckPointBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item, position, binding ->
                binding.run {
                    couponMoney.textFaceImpact()

                    // point count followed by a half-size "次" suffix
                    couponMoney.text = spannable {
                        (item.point ?: "").text()
                        "次".relativeSize(0.5f)
                    }
                    couponName.text = item.remark
                    // A null date becomes empty, so if both dates are null the row shows just "-".
                    couponTime.text = "${item.createTime?:""}-${item.expiryTime?:""}"

                    root.setOnClickListener {
                        onClick?.invoke(position)
                    }
                    // Both visibility calls run on every bind, so a recycled row always shows the
                    // check icon and hides the state view.
                    couponCheck.visible()
                    couponState.gone()
                    couponCheck.setImageResource(if (item.isSelected) R.mipmap.icon_checked else R.mipmap.icon_unchecked)
                }
            },
            { -1L },
            false,
            true,
        )
    }
}
