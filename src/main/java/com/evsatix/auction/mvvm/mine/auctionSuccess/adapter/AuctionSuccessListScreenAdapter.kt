/*
 * Adapter for a screening list that mixes read-only section titles with editable text fields,
 * where typing writes straight back into the bound item. Two delegates are registered at
 * construction, each claiming items by their type, so the item list decides which row layout is
 * used. Content rows keep their current TextWatcher in the EditText's tag: each bind removes the
 * stored watcher, fills the field from the item, then attaches a fresh watcher tied to the new
 * item, so a recycled view only updates the item it currently shows.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateAuctionSuccessScreenContentBinding
import com.evsatix.auction.databinding.DelegateAuctionSuccessScreenTitleBinding
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.AuctionSuccessListScreenContent
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.AuctionSuccessListScreenTitle
import com.evsatix.auction.util.DesignCommonDrawable

class AuctionSuccessListScreenAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    /**
     * Both delegates are added here before any row is bound; an item of neither type matches no
     * delegate's check.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getContentDelegate())
    }

    private fun getTitleDelegate():
            AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<AuctionSuccessListScreenTitle, DelegateAuctionSuccessScreenTitleBinding>(
            binding = { layoutInflater, root ->
                DelegateAuctionSuccessScreenTitleBinding.inflate(
                    layoutInflater,
                    root,
                    false
                )
            },
            on = { item, _, _ ->
                item is AuctionSuccessListScreenTitle
            }, layoutInflater = {
                LayoutInflater.from(it.context)
            }, onBindingViewHolder = { item, _, binding: DelegateAuctionSuccessScreenTitleBinding ->
                binding.run {
                    // Title rows only display text and keep no listener, so rebinding them needs
                    // no cleanup.
                    screenTitleName.text = item.title
                }
            }, spanSizeOne = true, isRecyclable = true)
    }

    private fun getContentDelegate():
            AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<AuctionSuccessListScreenContent, DelegateAuctionSuccessScreenContentBinding>(
            binding = { layoutInflater, root ->
                DelegateAuctionSuccessScreenContentBinding.inflate(
                    layoutInflater,
                    root,
                    false
                )
            },
            on = { item, _, _ ->
                item is AuctionSuccessListScreenContent
            }, layoutInflater = {
                LayoutInflater.from(it.context)
            }, onBindingViewHolder = { item, _, binding: DelegateAuctionSuccessScreenContentBinding ->
                binding.run {
                    // The old watcher is removed first, so this setText is not reported to the
                    // previously bound item.
                    (screenContent.tag as? TextWatcher)?.let { textWatcher ->
                        screenContent.removeTextChangedListener(textWatcher)
                    }
                    screenContent.setText(item.content)
                    screenContent.hint = item.hintContent
                    screenContent.background = DesignCommonDrawable.commonEditBg(radius = 4f)
                    // The watcher closes over this bind's item, which is why a new one is built on
                    // every bind instead of being reused across items.
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Reads the whole field rather than the change arguments, so
                            // item.content mirrors the full current text, and clearing the field
                            // stores an empty string.
                            val content = screenContent.text.toString()
                            if (content.isNotEmpty()) {
                                item.content = content
                            } else {
                                item.content = ""
                            }
                        }

                        override fun afterTextChanged(s: Editable?) = Unit
                    }
                    // Attached only after setText, so filling the field from the item does not
                    // echo back into the item.
                    screenContent.addTextChangedListener(textWatcher)
                    // Stored in the tag so the next bind of this recycled view can find and remove
                    // it.
                    screenContent.tag = textWatcher
                }
            }, spanSizeOne = true, isRecyclable = true)
    }

}
