/*
 * Shows full-size images in a list, one zoomable view per BigImgBean, loaded through Glide without
 * transformation. Before loading, some URLs are rebuilt from only their scheme, host and path,
 * which drops the query. A tap on the photo calls the optional callback without any position.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateShowBigImgBinding
import com.evsatix.auction.mode.recycle.BigImgBean
import com.zx.zxutils.util.GlideUtils

class BigImgAdapter(mActivity: FragmentActivity, onClick: (() -> Unit)? = null) :
    BaseAdapter(mActivity) {
    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * The scheme-specific part of a hierarchical URI includes "?query", so the check only matches
     * when the query starts with imageView.
     */
    private fun getDelegate(onClick: (() -> Unit)? = null) =
        ViewBindingListAdapterDelegate<BigImgBean, DelegateShowBigImgBinding>(
            binding = { layoutInflater: LayoutInflater, root: ViewGroup ->
                DelegateShowBigImgBinding.inflate(
                    layoutInflater,
                    root,
                    false
                )
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int -> item is BigImgBean },
            layoutInflater = {
                LayoutInflater.from(
                    it.context
                )
            },
            onBindingViewHolder = { item: BigImgBean, i: Int, binding: DelegateShowBigImgBinding ->
                var uri = item.url

                // Drop the image-processing query and load the plain image
                if (item.url.schemeSpecificPart.contains("?imageView")) {
                    uri =
                        Uri.parse(item.url.scheme + "://" + item.url.host + item.url.path)
                }

                GlideUtils.defaultLoadNoTransform(mActivity, uri, binding.zoomeImageView)
                binding.zoomeImageView.setOnPhotoTapListener { _, _, _ -> onClick?.invoke() }
            },
            {
                -1
            })
}
