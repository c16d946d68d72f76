/*
 * Shows the brands already chosen, one chip per MalfunctionBrandBean, each with its own delete
 * control. Every bind builds the chip background from PhaseSaleDrawable.screenSelectedBrandBg().
 * Pressing delete passes the bound position to onClick, and the caller resolves the entry from its
 * own list.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegatePhaseSaleBrandScreenSelectedBinding
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.util.PhaseSaleDrawable

class PhaseSaleBrandScreenSelectedAdapter(mActivity: FragmentActivity, onClick: (pos: Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * Only the selectedDel view gets a click handler (through clickDelay), so tapping elsewhere on
     * the chip has no effect.
     */
    private fun getDelegate(onClick: (pos: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegatePhaseSaleBrandScreenSelectedBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ ->
                item is MalfunctionBrandBean
            },
            { parent->
                LayoutInflater.from(parent.context)
            },
            { item: MalfunctionBrandBean, i, binding ->
                binding.selectedLayout.background = PhaseSaleDrawable.screenSelectedBrandBg()
                // 品牌
                binding.selectedName.text = item.name
                // 删除
                binding.selectedDel.clickDelay {
                    // The position is fixed at bind time: after an earlier chip is removed, later
                    // chips keep reporting their old index until they are rebound.
                    onClick(i)
                }
            },
        )
}
