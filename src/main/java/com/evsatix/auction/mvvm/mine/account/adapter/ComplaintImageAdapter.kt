/*
 * Shows complaint images as a list, each loaded from its imageUri through GlideUtils. Each row has
 * a delete control that reports the row's position to an optional callback. One delegate, which
 * matches ComplaintImageBean items, is registered while the adapter is built.
 */
package com.evsatix.auction.mvvm.mine.account.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateComplaintImageBinding
import com.evsatix.auction.mode.recycle.ComplaintImageBean
import com.zx.zxutils.util.GlideUtils

class ComplaintImageAdapter(mActivity: FragmentActivity, onDeleteClick: ((Int) -> Unit)? = null) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(onDeleteClick))
    }

    /**
     * Builds the delegate: it claims only ComplaintImageBean items, inflates the binding from the
     * parent's context without attaching it, and binds each row.
     */
    private fun getDelegate(onDeleteClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {

        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateComplaintImageBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is ComplaintImageBean
            }, layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            {
                item: ComplaintImageBean, position: Int, binding: DelegateComplaintImageBinding ->
                binding.commonImageDel.setOnClickListener {
                    // With no callback, which is the default, a tap still reaches this listener
                    // but does nothing.
                    onDeleteClick?.invoke(position)
                }
                // The image is loaded again on every bind, so a reused row shows this item's
                // imageUri instead of the previous one.
                GlideUtils.defaultLoad(mActivity, item.imageUri, binding.complaintImage)
            },

            )
    }
}
