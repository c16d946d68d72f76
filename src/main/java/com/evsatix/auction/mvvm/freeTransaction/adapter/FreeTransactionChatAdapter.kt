/*
 * Shows a free-transaction chat list that mixes two row kinds, each handled by its own delegate in
 * the base adapter's delegate manager. Each delegate claims items by bean type, inflates its own
 * view binding and fills it from the bean. First-kind rows show publisher, time, like count and
 * content, and pass taps on the like icon and on the whole row back to the caller as an adapter
 * position. Second-kind rows show name and content and set no click handlers. Both delegates are
 * registered when the adapter is built.
 */
package com.evsatix.auction.mvvm.freeTransaction.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateFreeTransactionChatFirstBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionChatSecondBinding
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionChatFirstBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionChatSecondBean

/**
 * Both callbacks get the row's adapter position, not the bean, so the caller must look the item up
 * in the same list the adapter shows.
 */
class FreeTransactionChatAdapter (mActivity: FragmentActivity, onPublishChatClick: (Int) -> Unit, onFabulousClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {

        delegatesManager.addDelegate(getChatFirstDelegate(onPublishChatClick, onFabulousClick))
        delegatesManager.addDelegate(getChatSecondDelegate())

    }

    /**
     * A row is claimed only when its item is a FreeTransactionChatFirstBean, so the item's class
     * alone decides which layout is used.
     */
    private fun getChatFirstDelegate(
        onPublishChatClick: (Int) -> Unit,
        onFabulousClick: (Int) -> Unit
    ): AdapterDelegate<List<DisplayableItem>> {

        return ViewBindingListAdapterDelegate(
            { inflater, parent ->
                DelegateFreeTransactionChatFirstBinding.inflate(inflater, parent, false)
            },
            { item, _, _ ->
                item is FreeTransactionChatFirstBean
            },
            { ViewGroup -> LayoutInflater.from(ViewGroup.context) },
            { displayableItem: FreeTransactionChatFirstBean, position, viewBinding ->
                viewBinding.apply {

                    // A null field is shown as empty text, so a recycled row never keeps text from
                    // the item it showed before.
                    chatFirstName.text = displayableItem.publisherName ?: ""
                    chatFirstTime.text = displayableItem.time ?: ""
                    // A negative count is shown as "0": -3 gives "0", while 5 gives "5".
                    chatFirstFabulousCount.text = if(displayableItem.fabulousCount < 0) "0" else displayableItem.fabulousCount.toString()
                    chatFirstFabulous.setImageResource(if(displayableItem.isFabulous) R.drawable.icon_fabulous else R.drawable.icon_fabulous_un)
                    chatFirstContent.text = displayableItem.content ?: ""

                    // The position passed on click is the one captured when this row was last
                    // bound.
                    chatFirstFabulous.clickDelay {
                        onFabulousClick.invoke(position)
                    }

                    root.clickDelay {
                        onPublishChatClick.invoke(position)
                    }

                }
            },
            {
                -1L
            },
            false,
            true
        )
    }

    /**
     * Claims only FreeTransactionChatSecondBean items and takes no callbacks, so these rows report
     * no taps.
     */
    private fun getChatSecondDelegate(): AdapterDelegate<List<DisplayableItem>> {

        return ViewBindingListAdapterDelegate(
            { inflater, parent ->
                DelegateFreeTransactionChatSecondBinding.inflate(inflater, parent, false)
            },
            { item, _, _ ->
                item is FreeTransactionChatSecondBean
            },
            { ViewGroup -> LayoutInflater.from(ViewGroup.context) },
            { displayableItem: FreeTransactionChatSecondBean, _, viewBinding ->
                viewBinding.apply {

                    chatSecondName.text = displayableItem.name ?: ""
                    chatFirstContent.text = displayableItem.content ?: ""

                }
            },
            {
                -1L
            },
            false,
            true
        )
    }

}
