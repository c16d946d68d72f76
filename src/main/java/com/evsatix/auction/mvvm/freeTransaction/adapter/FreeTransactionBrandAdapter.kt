/*
 * Shows a list of FreeTransactionBrandBean rows, each holding one brand name, and reports taps to
 * the caller by position. The constructor arguments reach getDelegate once, in init, so the name
 * choice and the callback stay fixed for the adapter's life. isShowFullName picks fullname over
 * name, and a null value shows as empty text. onClick gets the row's adapter position instead of
 * the bean, so the caller looks the brand up in its own list.
 */
package com.evsatix.auction.mvvm.freeTransaction.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateFreeTransactionBrandBinding
import com.evsatix.auction.mode.recycle.FreeTransactionBrandBean
import com.evsatix.auction.util.FreeTransactionDrawable

class FreeTransactionBrandAdapter(
    mActivity: FragmentActivity,
    isShowFullName: Boolean,
    onClick: (Int) -> Unit,
) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(isShowFullName, onClick))
    }

    private fun getDelegate(
        isShowFullName: Boolean,
        onClick: (Int) -> Unit,
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<FreeTransactionBrandBean, DelegateFreeTransactionBrandBinding>(viewBinding = { inflater, parent ->
            DelegateFreeTransactionBrandBinding.inflate(
                inflater,
                parent,
                false
            )
        }, on = { item, _, _ ->
            item is FreeTransactionBrandBean
        }, layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        }, onBindingViewHolder = { item, p, binding ->

            if (isShowFullName) binding.brandName.text = item.fullname
                ?: "" else binding.brandName.text = item.name ?: ""
            binding.brandName.background = FreeTransactionDrawable.brandClickBg()
            binding.root.clickDelay {
                // p is the position given to this bind, and this lambda captures it.
                onClick(p)
            }
        })
    }
}
