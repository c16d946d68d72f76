/*
 * Shows contract images in a list: the constructor registers a single delegate that inflates
 * DelegateContractImageBinding for each ContractImageBean, loads its Uri into contractImage with
 * GlideUtils, and reports the tapped row's index to the caller's onClick.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateContractImageBinding
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ContractImageBean
import com.zx.zxutils.util.GlideUtils

class ContractImageAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        // The delegate captures onClick here, so every bound row reports taps through this same
        // callback.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        // The last three arguments give every item the id -1 and pass false and true as flags
        // defined by ViewBindingListAdapterDelegate.
        return ViewBindingListAdapterDelegate<ContractImageBean, DelegateContractImageBinding>(
            { inflater, parent -> DelegateContractImageBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is ContractImageBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: ContractImageBean, index: Int, binding: DelegateContractImageBinding ->
                GlideUtils.defaultLoad(mActivity, item.imagePath, binding.contractImage)
                binding.contractImage.clickDelay {
                    onClick.invoke(index)
                }
            },
            { _: DisplayableItem -> -1L },
            false,
            true
        )
    }
}
