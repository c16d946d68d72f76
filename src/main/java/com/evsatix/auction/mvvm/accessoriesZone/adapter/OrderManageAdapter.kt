/*
 * Shows order-management rows in a list. The constructor registers one delegate that matches only
 * OrderManageBean items and binds each to a DelegateAccessoriesOrderManagerBinding row. The bean
 * supplies the status text and color as one pair, the formatted price, and whether and how the
 * single action button appears, so the adapter mostly copies values into views. Taps go back
 * through one callback as a row position plus an action code. The code is
 * OrderManageBean.BTN_TYPE_CHECK for a tap anywhere on the row, or the button's own type for a
 * button tap.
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
import com.evsatix.auction.databinding.DelegateAccessoriesOrderManagerBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderManageBean
import com.zx.zxutils.util.GlideUtils

/**
 * onClick takes non-null Ints, so a missing button type cannot be forwarded. The callback itself
 * is nullable, and when it is null every tap does nothing.
 */
class OrderManageAdapter(mActivity: FragmentActivity,onClick: ((Int,Int) -> Unit)? = null) : BaseAdapter(mActivity) {
    init {
        delegatesManager.addDelegate(getDelegate(onClick = onClick))
    }

    private fun getDelegate(onClick: ((Int,Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {

        return ViewBindingListAdapterDelegate<OrderManageBean, DelegateAccessoriesOrderManagerBinding>(
            binding = { inflater: LayoutInflater, container: ViewGroup ->
                DelegateAccessoriesOrderManagerBinding.inflate(inflater,container,false)
            },
            on = { item, _, _ ->
                item is OrderManageBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, position, binding ->
                GlideUtils.circularLoad(mActivity,item.picturePath,binding.mineAccessoriesAvatar)
                binding.mineAccessoriesNumber.text = "交易单号：${item.orderNo?: ""}"
                val statusTextWithColor = item.getStatusTextWithColor()
                binding.mineAccessoriesStatus.text = statusTextWithColor.first
                binding.mineAccessoriesStatus.settingTextColor(statusTextWithColor.second)
                binding.mineAccessoriesTitle.text = item.title?: ""
                binding.mineAccessoriesBrand.text = item.brandNo?: ""
                binding.mineAccessoriesTime.text = "下单时间：${item.createTime?: ""}"
                binding.mineAccessoriesPrice.text = item.getOrderPrice()
                binding.mineAccessoriesBtnOne.setVisible(item.isShowBtn(item.btnOneType))
                binding.mineAccessoriesBtnOne.text = item.getBtnText(item.btnOneType)

                // BTN_TYPE_CHECK (101): the whole item was clicked
                binding.root.clickDelay {
                    onClick?.invoke(position, OrderManageBean.BTN_TYPE_CHECK)
                }

                binding.mineAccessoriesBtnOne.clickDelay {
                    // Unlike the row tap, the button forwards its type only when btnOneType is
                    // non-null. A null type makes the tap silent instead of sending a placeholder
                    // code.
                    item.btnOneType?.let { onClick?.invoke(position, it) }
                }
            },
            getItemId = { -1 },
            spanSizeOne = false,
            isRecyclable = true
        )
    }

}
