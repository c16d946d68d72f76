/*
 * Shows cities as selectable RecyclerView rows through one view-binding delegate registered with
 * the base adapter. Each row shows the city name, and its text colour and background follow the
 * item's isSelected flag. A tap reports the row position to the caller's onClick, which owns any
 * change of selection.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegatePhaseSalePlaceScreenCityBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleCityBean
import com.evsatix.auction.util.PhaseSaleDrawable
import androidx.recyclerview.widget.RecyclerView

class PhaseSalePlaceScreenCityAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {

        // Registering in init puts the delegate in place before any list is shown; it claims only
        // PhaseSaleCityBean items.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {


        return ViewBindingListAdapterDelegate<PhaseSaleCityBean, DelegatePhaseSalePlaceScreenCityBinding>(
            { inflater, parent ->

                DelegatePhaseSalePlaceScreenCityBinding.inflate(inflater, parent, false)
            },
            { item, _, _ ->
                item is PhaseSaleCityBean
            },
            { parent ->

                LayoutInflater.from(parent.context)
            },
            { item, position, viewBinding ->
                viewBinding.cityName.text = item.cityName
                // Selected rows take the highlight colour resource and the others the default; the
                // background below switches in step.
                viewBinding.cityName.settingTextColor(if (item.isSelected) R.color.color_E33342 else R.color.color_666666)
                viewBinding.root.background =
                    if (item.isSelected) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
                // The listener covers the whole row and is set again on each bind, so it passes
                // the position from the latest bind, e.g. 3 for the fourth row.
                viewBinding.root.setOnClickListener {
                    onClick.invoke(position)
                }
            },
            { -1L },
            false,
            true
        )
    }
}
