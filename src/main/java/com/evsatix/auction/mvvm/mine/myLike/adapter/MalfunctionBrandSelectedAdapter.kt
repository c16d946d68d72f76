/*
 * Shows each MalfunctionBrandBean as a row with its name and a delete control, and reports the
 * tapped row's position to the caller through onClick.
 */
package com.evsatix.auction.mvvm.mine.myLike.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateMalfunctionBrandSelectedBinding
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean

class MalfunctionBrandSelectedAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) :
    BaseAdapter(mActivity) {

    init {
        // This is the only delegate the class adds, and it handles MalfunctionBrandBean items.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * The delete click passes the position from binding time, not the item, so the caller must
     * find the item in its own list by that index.
     */
    private fun getDelegate(onClick: (Int) -> Unit) =
        adapterDelegateViewBinding<MalfunctionBrandBean, DelegateMalfunctionBrandSelectedBinding>(
            { layoutInflater, parent -> DelegateMalfunctionBrandSelectedBinding.inflate(layoutInflater, parent, false) }, onBindingViewHolder = { item, position, binding ->
            binding.selectedName.text = item.name
            binding.selectedDel.clickDelay { onClick(position) }
        })
}
