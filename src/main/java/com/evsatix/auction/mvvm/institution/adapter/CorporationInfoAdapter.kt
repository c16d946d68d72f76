/*
 * Builds the RecyclerView adapter that draws each CorporationInfoBean as a row with name, address,
 * contact and phone. A single delegate, added when the adapter is created, matches only those
 * beans. Tapping the address opens a map app at the bean's coordinates. Tapping the phone passes
 * the row position back to the caller's callback.
 */
package com.evsatix.auction.mvvm.institution.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateCorporationInfoBinding
import com.evsatix.auction.mode.bean.CorporationInfoBean
import com.evsatix.auction.tool.NavigationUtil

class CorporationInfoAdapter(mActivity: FragmentActivity, onCallPhone: ((position: Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {
    init {
        // The delegate is created with the callback passed to the constructor, so the callback is
        // fixed for the adapter's lifetime.
        delegatesManager.addDelegate(getDelegate(onCallPhone))
    }

    private fun getDelegate(onCallPhone: ((position: Int) -> Unit)?): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateCorporationInfoBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is CorporationInfoBean
            },
            layoutInflater = { LayoutInflater.from(it.context) },
            onBindingViewHolder = { item: CorporationInfoBean, position: Int, binding: DelegateCorporationInfoBinding ->
                binding.corporationName.text = item.name ?: ""
                binding.corporationAddress.text = item.adress ?: ""
                binding.corporationService.text = item.userName ?: ""
                binding.corporationCall.text = item.telephone ?: ""

                binding.corporationAddress.clickDelay {
                    // Each rebind sets a new click action, so the map always opens with the
                    // coordinates of the bean currently in that row.
                    NavigationUtil.toMapApp(item.latitude, item.longitude, mActivity)
                }

                binding.corporationCall.clickDelay {
                    // Only the position is passed, so the caller must look up the bean in the list
                    // it gave to the adapter. With no callback, the tap does nothing.
                    onCallPhone?.invoke(position)
                }
            },
            getItemId = { -1L },
            false,
            true
        )
    }
}
