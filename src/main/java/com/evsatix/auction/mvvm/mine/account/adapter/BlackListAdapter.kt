/*
 * Shows BlackListBean rows, each with a name and a remove control, and reports which row's remove
 * control was tapped through the callback given to the constructor. The single delegate is
 * registered once, during construction.
 */
package com.evsatix.auction.mvvm.mine.account.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateBlackListBinding
import com.evsatix.auction.mode.recycle.BlackListBean
import com.evsatix.auction.util.FreeTransactionDrawable

class BlackListAdapter(mActivity: FragmentActivity, onRemoveClick: (position: Int) -> Unit) : BaseAdapter(mActivity) {
    /**
     * Registering at construction means every BlackListBean item this adapter shows is rendered by
     * the delegate added here.
     */
    init {
        delegatesManager.addDelegate(getDelegate(onRemoveClick))
    }
    private fun getDelegate(onRemoveClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        // The predicate selects items by type, so the bind lambda can take BlackListBean directly.
        // Inflation uses the parent's context and does not attach the view, leaving that to the
        // list.
        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateBlackListBinding.inflate(layoutInflater,parent,false)
            },
            on = { item, _, _ ->
                item is BlackListBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            }, {
                item: BlackListBean, position: Int,  binding: DelegateBlackListBinding ->
                binding.blackListName.text = item.blackName
                binding.blackListRemove.background = FreeTransactionDrawable.blackListRemoveBg()
                // Passes the position captured at bind time, not the item, so the callback has to
                // look the entry up in the same list the adapter shows.
                binding.blackListRemove.clickDelay { onRemoveClick(position) }
            }

        )
    }
}
