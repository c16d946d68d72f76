/*
 * Builds a dialog list adapter whose rows each show one line of text, taken from a
 * CommonBaseDialogBean's getDialogTitle(). The single delegate registered in init matches items by
 * that type and inflates DelegateResultDialogBinding for each row. It reports the tapped row's
 * position to the caller's onClick.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateResultDialogBinding
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean

class DialogResultAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) :
    BaseAdapter(mActivity) {

    init {
        delegatesManager.apply {
            addDelegate(getDelegate(onClick))
        }
    }

    private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateResultDialogBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is CommonBaseDialogBean
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            { item: CommonBaseDialogBean, position: Int, binding: DelegateResultDialogBinding ->
                binding.resultText.text = item.getDialogTitle()

                // The listener is set on the text view rather than the row root, so only taps
                // inside that view's bounds count. The reported position is the one captured when
                // the row was last bound.
                binding.resultText.setOnClickListener {
                    onClick.invoke(position)
                }
            },
            { _: DisplayableItem -> -1L },
            false,
            true
        )
    }
}
