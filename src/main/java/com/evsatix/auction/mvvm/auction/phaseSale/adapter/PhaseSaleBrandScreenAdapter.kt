/*
 * Draws a brand-picking list that mixes two kinds of rows in one adapter: MalfunctionBrandBean
 * items become tappable brand names, and MalfunctionBrandInitialBean items become header rows.
 * Each delegate claims a row by checking the item's type, so both kinds can be interleaved freely
 * in the same list. A tap reports only the row's position to the caller's onClick, and the caller
 * looks the entry up by that index.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegatePhaseSaleBrandScreenBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleBrandScreenInitialBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandInitialBean

class PhaseSaleBrandScreenAdapter(mActivity: FragmentActivity, onClick: (pos: Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        // Both delegates are registered once, at construction, and their type checks exclude each
        // other, so any item matches at most one of them.
        delegatesManager.addDelegate(getDelegate(onClick))
        delegatesManager.addDelegate(getDelegateInitial())
    }

    private fun getDelegate(onClick: (pos: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegatePhaseSaleBrandScreenBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ ->
                item is MalfunctionBrandBean
            },
            { parent->
                LayoutInflater.from(parent.context)
            },
            { item: MalfunctionBrandBean, i, binding ->
                binding.malfunctionName.settingTextColor(if (item.isSelected) R.color.color_E33342 else R.color.color_333333)
                // The colour is read from isSelected only at bind time, so a toggled brand changes
                // colour only after its row is bound again.
                binding.malfunctionName.text = item.name
                binding.root.setOnClickListener {
                    // The index i is captured when the row is bound, so an insert or removal that
                    // isn't followed by a rebind leaves this callback reporting an outdated
                    // position.
                    onClick(i)
                }
            },
        )

    /**
     * Header rows only set item.initial as their title and get no click listener, so tapping a
     * header does nothing.
     */
    private fun getDelegateInitial(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegatePhaseSaleBrandScreenInitialBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ ->
                item is MalfunctionBrandInitialBean
            },
            { parent->
                LayoutInflater.from(parent.context)
            },
            { item: MalfunctionBrandInitialBean, i, binding ->
                binding.initialTitle.text = item.initial
            },
        )
}
