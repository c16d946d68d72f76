/*
 * Shows a member project's privileges as one list of mixed rows: title rows with an optional icon,
 * and content rows with coloured text. Both row kinds are added as delegates to the base adapter's
 * delegatesManager when the adapter is built. Each delegate claims an item by its class, so the
 * item list decides which row layout is used. Neither delegate gives a stable id, since both
 * return -1.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.databinding.DelegateMemberProjectPrivilegeContentBinding
import com.evsatix.auction.databinding.DelegateMemberProjectPrivilegeTitleBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.MemberProjectPrivilegeContent
import com.evsatix.auction.mode.recycle.MemberProjectPrivilegeTitle
import com.zx.zxutils.util.GlideUtils

class MemberProjectPrivilegeAdapter(mActivity: FragmentActivity) :
    BaseAdapter(mActivity = mActivity) {
    /**
     * Registering in init means both delegates exist before any item is bound. An item that is
     * neither a title nor a content object matches neither delegate here.
     */
    init {
        delegatesManager.addDelegate(getPrivilegeTitleDelegate())
        delegatesManager.addDelegate(getPrivilegeContentDelegate())
    }


    /**
     * Builds the title row. The text is always set, but the icon view is shown and loaded only
     * when the icon string has non-blank content.
     */
    private fun getPrivilegeTitleDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MemberProjectPrivilegeTitle, DelegateMemberProjectPrivilegeTitleBinding>(
            binding = { inflater, parent ->
                DelegateMemberProjectPrivilegeTitleBinding.inflate(inflater, parent, false)
            },
            on = { item, items,
                             position ->
                item is MemberProjectPrivilegeTitle
            },
            layoutInflater = { LayoutInflater.from(it.context) },
            onBindingViewHolder = { item, position, binding ->
                binding.privilegeTitle.text = item.title
                if (item.icon.isNullOrBlank().not()) {
                    binding.privilegeIcon.visible()
                    // The !! holds because the blank check above has just ruled out null.
                    GlideUtils.defaultLoad(mActivity, item.icon!!, binding.privilegeIcon)
                } else {
                    // Hiding the icon for blank values matters because recycled rows could
                    // otherwise keep showing an earlier item's icon.
                    binding.privilegeIcon.gone()
                }
            },
            getItemId = {
                -1
            },
            spanSizeOne = false,
            isRecyclable = true,
        )
    }


    /**
     * Builds the content row, applying the item's contentTextColor through settingTextColor before
     * setting its text.
     */
    private fun getPrivilegeContentDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<MemberProjectPrivilegeContent, DelegateMemberProjectPrivilegeContentBinding>(
            binding = { inflater, parent ->
                DelegateMemberProjectPrivilegeContentBinding.inflate(inflater, parent, false)
            },
            on = { item, items,
                             position ->
                item is MemberProjectPrivilegeContent
            },
            layoutInflater = { LayoutInflater.from(it.context) },
            onBindingViewHolder = { item, position, binding ->
                binding.privilegeContent.settingTextColor(item.contentTextColor)
                binding.privilegeContent.text=item.content
            },
            getItemId = {
                -1
            },
            spanSizeOne = false,
            isRecyclable = true,
        )
    }
}
