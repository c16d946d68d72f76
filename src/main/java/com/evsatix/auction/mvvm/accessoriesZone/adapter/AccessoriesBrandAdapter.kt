/*
 * A list adapter for brand names. A single delegate binds each AccessoriesBrandBean to an inflated
 * DelegateAccessoriesBrandBinding row, shows its name on a brand background, and reports the row's
 * position to the onClick lambda given by the caller.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateAccessoriesBrandBinding
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesBrandBean
import com.evsatix.auction.util.FreeTransactionDrawable

class AccessoriesBrandAdapter(mActivity: FragmentActivity, onClick: (position: Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(
            getDelegate(onClick)
        )
    }

    /**
     * The on predicate limits this delegate to AccessoriesBrandBean items. A null name shows as
     * empty text, and clickDelay wraps the tap before onClick receives the position.
     */
    private fun getDelegate(onClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<AccessoriesBrandBean, DelegateAccessoriesBrandBinding>(
            viewBinding = { inflater, parent -> DelegateAccessoriesBrandBinding.inflate(inflater, parent, false) },
            onBindingViewHolder = { item, position, binding ->
                binding.brandName.text = item.name ?: ""
                binding.brandName.background = FreeTransactionDrawable.brandClickBg()
                binding.root.clickDelay { onClick(position) }
            },
            on = { item, _, _ -> item is AccessoriesBrandBean }
        )
    }
}
