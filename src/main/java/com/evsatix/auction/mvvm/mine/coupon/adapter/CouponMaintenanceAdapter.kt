/*
 * Binds DiscountCouponBean rows through a single view-binding delegate added at construction. Each
 * row shows the point text, the type name and a time line. The row then works in one of two modes.
 * When isShowCheck is set, a check image reflects isSelect for picking. Otherwise a status badge
 * and background colour show whether the coupon is unused, used or expired. Row taps report the
 * bound position to the optional onClick callback.
 */
package com.evsatix.auction.mvvm.mine.coupon.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateCouponMaintenanceBinding
import com.evsatix.auction.extend.textFaceImpact
import com.evsatix.auction.mode.recycle.DiscountCouponBean

class CouponMaintenanceAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {

    init {
        // The delegate is registered in init, so it is in place before the base adapter binds any
        // row.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: ((Int) -> Unit)?): AdapterDelegate<List<DisplayableItem>> = ViewBindingListAdapterDelegate(
        binding = { inflater, parent ->
            DelegateCouponMaintenanceBinding.inflate(inflater, parent, false)
        },
        on = { item, items, position ->
            item is DiscountCouponBean
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        },
        onBindingViewHolder = { item: DiscountCouponBean, i, binding ->
            binding.couponMoney.textFaceImpact()
            binding.couponMoney.text = item.getPointSpannable()
            binding.couponName.text = item.typeName
            if (item.status == "2") {
                // Used coupons (status "2") show their update time as the time of use. Other rows
                // show a createTime-expiryTime range, with any null part printed as empty.
                binding.couponTime.text = "使用时间：${item.updateTime ?: ""}"
            } else {
                binding.couponTime.text =
                    "${item.createTime ?: ""}-${item.expiryTime ?: ""}"
            }
            binding.root.setOnClickListener {
                // The position i is the value the selection screen uses to index its contentItems.
                onClick?.invoke(i)
            }

            binding.couponNote.setVisible(item.activeKind == "6")
            if (item.isShowCheck) {
                // In selection mode the check image replaces the status badge.
                binding.couponCheck.visible()
                binding.couponState.gone()
                // The selected state shows the drawable icon and the unselected state shows the
                // mipmap icon.
                binding.couponCheck.setImageResource(if (item.isSelect) R.drawable.icon_recycle_selected else R.mipmap.icon_unchecked)
            } else {
                // In status mode the badge and the coloured money background show the coupon
                // status.
                binding.couponCheck.gone()
                binding.couponState.visible()
                when (item.status) {
                    "1" -> {
                        //取消角标，设置背景
                        binding.couponState.setImageResource(0)
                        // Unused coupons (status "1") clear the badge image and get a red money
                        // background.
                        binding.couponMoneyLayout.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_E33342)).intoBackground()

                    }

                    "2" -> {
                        // Used coupons get the used badge and a grey background.
                        binding.couponState.setImageResource(R.mipmap.icon_discount_coupon_used)
                        binding.couponMoneyLayout.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_999999)).intoBackground()
                    }

                    "3" -> {
                        // Expired coupons (status "3") get the stale badge and the same grey. A
                        // status outside "1" to "3" matches no branch, so a recycled row keeps its
                        // earlier badge and colour.
                        binding.couponState.setImageResource(R.mipmap.icon_discount_coupon_stale)
                        binding.couponMoneyLayout.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_999999)).intoBackground()
                    }
                }
            }
        },
        getItemId = {
            -1
        },
        false,
        true
    )
}
