/*
 * Renders an order's progress steps as a vertical timeline in a list, using a single view-binding
 * delegate for OrderScheduleBean items. Each row shows the step's title and time, hides connector
 * lines at either end, and shows a tracking number only when one exists.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateAccessoriesOrderScheduleBinding
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderScheduleBean

class AccessoriesOrderScheduleAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // The delegate is registered at construction, so OrderScheduleBean rows can be bound as
        // soon as the adapter gets data.
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * The row is inflated with attachToRoot false so the list attaches it itself. Null text
     * becomes an empty string so a recycled row never keeps the previous step's values.
     */
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<OrderScheduleBean, DelegateAccessoriesOrderScheduleBinding>(
            { layoutInflater, parent ->
                DelegateAccessoriesOrderScheduleBinding.inflate(layoutInflater, parent, false)
            },
            onBindingViewHolder = { item, _, binding ->
            // Connector lines are hidden above the first step and below the last one
            binding.schedulePointTop.setVisible(!item.isFirst)
            binding.schedulePointBottom.setVisible(!item.isLast)
            binding.scheduleTitle.text = item.kindName ?: ""
            binding.scheduleTime.text = item.createTime ?: ""

            val isShowNumber = !item.trackingNumber.isNullOrEmpty()
            binding.scheduleNumber.setVisible(isShowNumber)
            binding.scheduleNumber.text = item.trackingNumber ?: ""
        })

}
