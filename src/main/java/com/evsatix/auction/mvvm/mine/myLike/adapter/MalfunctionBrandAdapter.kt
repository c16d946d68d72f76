/*
 * Shows one list that mixes brand rows with header rows carrying an initial, and picks the row
 * layout for each item by its class. The init block registers two delegates on the base adapter's
 * delegatesManager. Each delegate takes items of its own bean type and binds them through a
 * generated view binding. Brand rows show a name, a check icon and an optional avatar, and report
 * taps by position through onClick. Header rows only set their initial text.
 */
package com.evsatix.auction.mvvm.mine.myLike.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateMalfunctionBrandBinding
import com.evsatix.auction.databinding.DelegateMalfunctionBrandInitialBinding
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandInitialBean
import com.zx.zxutils.util.ZXImageLoaderUtil

/**
 * isShowAvatar is fixed for the adapter's lifetime and defaults to false, so every brand row hides
 * its avatar unless the caller asks for it.
 */
class MalfunctionBrandAdapter(mActivity: FragmentActivity, private val isShowAvatar: Boolean = false, onClick: (index: Int) -> Unit) : BaseAdapter(mActivity) {
    init {
        // Either delegate can be added first, because the two type checks never match the same
        // item.
        delegatesManager.addDelegate(getDelegate(onClick))
        delegatesManager.addDelegate(getDelegateInitial())
    }

    private fun getDelegate(onClick: (index: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MalfunctionBrandBean, DelegateMalfunctionBrandBinding>(
                { layoutInflater, parent -> DelegateMalfunctionBrandBinding.inflate(layoutInflater, parent, false) },
                { item, _, _ -> item is MalfunctionBrandBean },
                { LayoutInflater.from(it.context) },
                { item, index, binding ->
                    if (isShowAvatar) {
                        binding.malfunctionAvatar.visible()
                        ZXImageLoaderUtil.displayNoPlaceholder(binding.malfunctionAvatar, item.avatar)
                    } else {
                        binding.malfunctionAvatar.gone()
                    }
                    // The adapter never changes isSelected itself, so the caller must update the
                    // bean and refresh the list before the icon changes.
                    binding.malfunctionCheck.setImageResource(if (item.isSelected) R.mipmap.icon_checked else R.mipmap.icon_unchecked)
                    binding.malfunctionName.text = item.name
                    // Only the bound position is passed back. The caller has to map it to the item
                    // in the list, which can be a brand row or a header row.
                    binding.root.setOnClickListener { onClick(index) }
                })
    }

    /**
     * Header rows take no click listener and bind only the initial, so taps on them do nothing
     * here.
     */
    private fun getDelegateInitial(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MalfunctionBrandInitialBean, DelegateMalfunctionBrandInitialBinding>(
                { layoutInflater, parent -> DelegateMalfunctionBrandInitialBinding.inflate(layoutInflater, parent, false) },
                { item, _, _ -> item is MalfunctionBrandInitialBean },
                { LayoutInflater.from(it.context) },
                { item, _, binding -> binding.initialTitle.text = item.initial })
    }
}
