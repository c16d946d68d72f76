/*
 * Message list adapter. It registers one delegate with BaseAdapter's delegatesManager that claims
 * MessageListBean items, inflates DelegateMessageListBinding, and fills the title, content and
 * send time from the item. The title colour shows read state, and a tap reports the row's position
 * to the onItemClick callback given to the constructor.
 */
package com.evsatix.auction.mvvm.mine.account.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateMessageListBinding
import com.evsatix.auction.mode.response.MessageListBean

/**
 * 消息列表：标题、内容、发送时间，已读（status "2"）的标题置灰；点击条目回调其位置
 */
class MessageListAdapter(mActivity: FragmentActivity, onItemClick: (position: Int) -> Unit) : BaseAdapter(mActivity) {
    init {
        // This is the only delegate registered here, so items that are not MessageListBean have no
        // delegate from this class.
        delegatesManager.addDelegate(getDelegate(mActivity, onItemClick))
    }

    private fun getDelegate(mActivity: FragmentActivity, onItemClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateMessageListBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MessageListBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            }, {
                item: MessageListBean, position: Int, binding: DelegateMessageListBinding ->
                binding.messageTitle.text = item.title
                binding.messageContent.text = item.context
                binding.messageSendTime.text = item.sendtime
                // Only a status of exactly "2" picks color_999999; any other value, null included,
                // gives color_333333. Setting the colour on every bind matters because recycled
                // rows would otherwise keep the previous item's colour.
                binding.messageTitle.setTextColor(
                    ContextCompat.getColor(mActivity, if (item.status == "2") R.color.color_999999 else R.color.color_333333)
                )
                // The listener is replaced on every bind, so a tap reports the position this row
                // was last bound with.
                binding.root.clickDelay { onItemClick(position) }
            }
        )
    }
}
