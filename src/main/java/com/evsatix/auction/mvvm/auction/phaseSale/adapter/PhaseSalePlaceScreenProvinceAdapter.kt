/*
 * Shows provinces as selectable rows through one view-binding delegate added to the base adapter.
 * Each row shows the province name, coloured by the item's isSelected flag, and a tap reports the
 * row position to the caller's onClick. Unlike the city rows, no background drawable changes.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegatePhaseSalePlaceScreenProvinceBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleProvinceBean
import androidx.recyclerview.widget.RecyclerView

class PhaseSalePlaceScreenProvinceAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {

        // This delegate claims only PhaseSaleProvinceBean items and leaves any other
        // DisplayableItem in the list unclaimed.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {


        return ViewBindingListAdapterDelegate<PhaseSaleProvinceBean, DelegatePhaseSalePlaceScreenProvinceBinding>(
            { inflater, parent ->

                DelegatePhaseSalePlaceScreenProvinceBinding.inflate(inflater, parent, false)
            },
            { item, _, _ ->
                item is PhaseSaleProvinceBean
            },
            { parent ->

                LayoutInflater.from(parent.context)
            },
            { item, position, viewBinding ->
                viewBinding.provinceName.text = item.provinceName
                // Text colour is the only selection cue: the highlight resource when selected,
                // otherwise the default colour resource.
                viewBinding.provinceName.settingTextColor(if (item.isSelected) R.color.color_E33342 else R.color.color_333333)
                // Only the name text takes taps, not the whole row; the listener is set again on
                // each bind with that bind's position.
                viewBinding.provinceName.setOnClickListener {
                    onClick.invoke(position)
                }
            },
            { -1L },
            false,
            true
        )
    }
}
