/*
 * Shows filter options as tappable text labels, one per FreeTransactionScreenContentBean, through
 * a single view-binding delegate. Each tap flips the bean's isSelected in place and restyles only
 * that label, so selection state lives in the beans themselves and is reapplied on rebind.
 * isSingle is not read here, so tapping one option never clears another.
 */
package com.evsatix.auction.mvvm.freeTransaction.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateFreeTransactionScreenContentBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenContentBean
import com.evsatix.auction.util.FreeTransactionDrawable

/**
@description: 免费交易大厅->筛选recycle  adapter
 */
class FreeTransactionScreenRecycleAdapter (mActivity: FragmentActivity) :  BaseAdapter(mActivity ){

    init {
        // Only content beans get a delegate, registered once at construction.
        delegatesManager.addDelegate(getDelegate())
    }


    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<FreeTransactionScreenContentBean, DelegateFreeTransactionScreenContentBinding>(
            { layoutInflater, parent -> DelegateFreeTransactionScreenContentBinding.inflate(layoutInflater, parent, false) },
            onBindingViewHolder = { item, _, binding ->
                binding.screenContentText.text = item.title
                binding.screenContentText.background =  if (item.isSelected) FreeTransactionDrawable.screenContentSelected() else FreeTransactionDrawable.screenContentDefault()
                binding.screenContentText.settingTextColor(if (item.isSelected) R.color.color_FFFFFF else R.color.color_333333 )

                binding.screenContentText.setOnClickListener {
                    // Selection is stored on the bean object, so the caller's list reflects taps
                    // without any adapter notification.
                    item.isSelected = !item.isSelected
                    // Repeats the bind-time styling directly; e.g. false→true gives the selected
                    // background and white text.
                    binding.screenContentText.background =  if (item.isSelected) FreeTransactionDrawable.screenContentSelected() else FreeTransactionDrawable.screenContentDefault()
                    binding.screenContentText.settingTextColor(if (item.isSelected) R.color.color_FFFFFF else R.color.color_333333 )

                }
            }
        )
    }
}
