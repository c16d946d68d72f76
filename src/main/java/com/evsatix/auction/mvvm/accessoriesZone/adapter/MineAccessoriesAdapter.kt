/*
 * Adds a single list delegate to the adapter's delegate manager that inflates a
 * DelegateMineAccessoriesBinding row for each MineAccessoriesBean item and fills it from the
 * bean's fields. The bean decides the status text and colour, the price text, and whether each of
 * the two buttons is shown and what its label says. Clicks go to the optional onClick callback as
 * a position plus an id. A button reports its btnOne or btnTwo value, and the whole row reports
 * the detail constant. Items of other types fail this delegate's type check.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateMineAccessoriesBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MineAccessoriesBean
import com.zx.zxutils.util.GlideUtils

class MineAccessoriesAdapter(
    mActivity: FragmentActivity,
    onClick: ((position: Int, btnId: Int) -> Unit)? = null
) : BaseAdapter(mActivity) {
    /**
     * The delegate is registered during construction, so it is already in place before any row is
     * bound.
     */
    init {
        delegatesManager.apply {
            addDelegate(getDelegate(onClick))
        }
    }

    /**
     * onClick is captured by the click listeners set on every bind. When it is null, taps on the
     * row and its buttons do nothing.
     */
    private fun getDelegate(onClick: ((position: Int, btnId: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MineAccessoriesBean, DelegateMineAccessoriesBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateMineAccessoriesBinding.inflate(inflater, parent, false)
            },
            { item: DisplayableItem, items: List<DisplayableItem>, position: Int -> item is MineAccessoriesBean },
            { parent -> LayoutInflater.from(parent.context) },
            { mineAccessoriesBean, i, binding ->
                GlideUtils.circularLoad(
                    mActivity,
                    mineAccessoriesBean.picturePath,
                    binding.mineAccessoriesAvatar
                )
                // A null orderNo still shows the label, with an empty value instead of the word
                // null.
                binding.mineAccessoriesNumber.text = "交易单号：${mineAccessoriesBean.orderNo ?: ""}"
                // The Pair's first value is the status label and its second is the colour passed
                // to settingTextColor.
                val statusTextWithColor = mineAccessoriesBean.getStatusTextWithColor()
                binding.mineAccessoriesStatus.text = statusTextWithColor.first
                binding.mineAccessoriesStatus.settingTextColor(statusTextWithColor.second)
                binding.mineAccessoriesTitle.text = mineAccessoriesBean.title ?: ""
                binding.mineAccessoriesBrand.text = mineAccessoriesBean.brandNo ?: ""
                binding.mineAccessoriesTime.text =
                    "下单时间：${mineAccessoriesBean.createTime ?: ""}"
                binding.mineAccessoriesPrice.text = mineAccessoriesBean.getOrderPrice()
                // Each button's visibility and label come from the same btn value, so a shown
                // label always matches the id its click reports.
                binding.mineAccessoriesBtnOne.setVisible(mineAccessoriesBean.isShowBtn(mineAccessoriesBean.btnOne))
                binding.mineAccessoriesBtnOne.text =
                    mineAccessoriesBean.getBtnText(mineAccessoriesBean.btnOne)
                binding.mineAccessoriesBtnTwo.setVisible(mineAccessoriesBean.isShowBtn(mineAccessoriesBean.btnTwo))
                binding.mineAccessoriesBtnTwo.text =
                    mineAccessoriesBean.getBtnText(mineAccessoriesBean.btnTwo)
                // BTN_CHECK_DETAIL (11) marks a click on the whole item rather than a button
                binding.root.clickDelay {
                    // The listener is set again on each bind, so a recycled view reports the
                    // position of the item it currently shows.
                    onClick?.invoke(i, MineAccessoriesBean.BTN_CHECK_DETAIL)
                }
                binding.mineAccessoriesBtnOne.clickDelay {
                    // When btnOne is null, a tap on this button sends nothing, even if the button
                    // is visible.
                    mineAccessoriesBean.btnOne?.also { onClick?.invoke(i, it) }
                }
                binding.mineAccessoriesBtnTwo.clickDelay {
                    mineAccessoriesBean.btnTwo?.also { onClick?.invoke(i, it) }
                }

            },
            { _: DisplayableItem -> -1L },
            false,
            true

        )
    }
}
