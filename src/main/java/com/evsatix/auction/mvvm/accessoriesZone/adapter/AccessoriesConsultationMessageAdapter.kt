/*
 * Renders a consultation message list that mixes five row kinds: questions, replies, a reply
 * button, a show-more/collapse toggle and a loading row. Each kind has its own delegate,
 * registered in init, and a delegate claims an item when its `on` check finds the item is its bean
 * class. The optional onClick callback is shared by the reply button row and the toggle row. It
 * receives the position the row was bound at. Question and reply rows inflate the same layout and
 * differ only in margin, padding and icon visibility.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAccessoriesConsultationLoadingBinding
import com.evsatix.auction.databinding.DelegateAccessoriesConsultationMessageBinding
import com.evsatix.auction.databinding.DelegateAccessoriesConsultationMessageMoreBinding
import com.evsatix.auction.databinding.DelegateAccessoriesConsultationMessageReplayBinding
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageChildBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageLoadingBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageMoreBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageParentBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageReplayBean
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 * When onClick is null, tapping a reply button does nothing, and tapping the toggle only flips the
 * bean's isFold without anything rebinding the row.
 */
class AccessoriesConsultationMessageAdapter(mActivity: FragmentActivity,onClick: ((position: Int) -> Unit) ?= null) :
    BaseAdapter(mActivity) {

    /**
     * Each delegate claims items with an is check on its own bean class, so an item of any other
     * DisplayableItem type has no delegate among these five.
     */
    init {
        delegatesManager.addDelegate(getParentDelegate())
        delegatesManager.addDelegate(getChildDelegate())
        // The same onClick goes to both the reply row and the toggle row, so the caller must look
        // up the item at the given position to tell which was tapped.
        delegatesManager.addDelegate(getReplayDelegate(onClick))
        delegatesManager.addDelegate(getMoreDelegate(onClick))
        delegatesManager.addDelegate(getLoadingDelegate())
    }

    // 回复按钮
    private fun getReplayDelegate(onClick: ((position: Int) -> Unit) ?= null): AdapterDelegate<List<DisplayableItem>> {
        // The reply bean's fields are never read; the row only forwards its position. That
        // position is captured when the row is bound, so if items are inserted or removed without
        // rebinding this row, the callback gets an outdated index.
        return ViewBindingListAdapterDelegate<AccessoriesConsultationMessageReplayBean, DelegateAccessoriesConsultationMessageReplayBinding>(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAccessoriesConsultationMessageReplayBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is AccessoriesConsultationMessageReplayBean
            },
            layoutInflater = { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { _: AccessoriesConsultationMessageReplayBean, position: Int, viewBinding: DelegateAccessoriesConsultationMessageReplayBinding ->
                val clickDelayListener : () -> Unit = {
                    onClick?.invoke(position)
                }
                viewBinding.messageReplay.clickDelay(clickDelayListener)
            },
            getItemId = { -1L },
            spanSizeOne = false,
            isRecyclable = true
        )
    }

    // 查看更多
    private fun getMoreDelegate(onClick: ((position: Int) -> Unit) ?= null): AdapterDelegate<List<DisplayableItem>> {
        // The toggle label is computed from isFold only at bind time; tapping does not redraw it,
        // so the caller has to refresh the list for the label and arrow to change.
        return ViewBindingListAdapterDelegate<AccessoriesConsultationMessageMoreBean, DelegateAccessoriesConsultationMessageMoreBinding>(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAccessoriesConsultationMessageMoreBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is AccessoriesConsultationMessageMoreBean
            },
            layoutInflater = { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item: AccessoriesConsultationMessageMoreBean, position: Int, viewBinding: DelegateAccessoriesConsultationMessageMoreBinding ->
                if (item.isFold) {
                    // isFold true means the list is folded, so the row offers to expand it with
                    // "查看更多" and a down arrow.
                    viewBinding.messageMore.text = "查看更多"
                    // The arguments are left, top, right, bottom drawable resource ids; 0 clears a
                    // side, so only the arrow after the text is shown.
                    viewBinding.messageMore.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_arrow_down_999999,0)
                } else {
                    // isFold false means the list is expanded, so the row offers to collapse it
                    // with "收起" and an up arrow.
                    viewBinding.messageMore.text = "收起"
                    viewBinding.messageMore.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_arrow_up_999999,0)
                }
                viewBinding.messageMore.setOnClickListener {
                    // isFold is flipped before the callback runs, so the caller already sees the
                    // new state. For example, a folded row (isFold = true) becomes false,
                    // onClick(position) fires, and after a rebind the row reads "收起" with an up
                    // arrow.
                    item.isFold = !item.isFold
                    onClick?.invoke(position)
                }
            },
            getItemId = { -1L },
            spanSizeOne = false,
            isRecyclable = true
        )
    }

    // 提问
    private fun getParentDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // Question rows get a 1dp top margin at position 0 and 5dp elsewhere, with 15dp padding on
        // left, top and right and none at the bottom. The name and content fall back to an empty
        // string when null. createTime is converted to millis and shown as "MM-dd HH:mm". The icon
        // is made visible here, because a view built from this layout may have been bound as a
        // reply, which hides it.
        return ViewBindingListAdapterDelegate<AccessoriesConsultationMessageParentBean, DelegateAccessoriesConsultationMessageBinding>(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAccessoriesConsultationMessageBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is AccessoriesConsultationMessageParentBean
            },
            layoutInflater = { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item: AccessoriesConsultationMessageParentBean, position: Int, viewBinding: DelegateAccessoriesConsultationMessageBinding ->
                (viewBinding.messageLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    ZXSystemUtil.dp2px(if (position == 0) 1F else 5F)
                viewBinding.messageLayout.setPadding(ZXSystemUtil.dp2px(15F), ZXSystemUtil.dp2px(15F), ZXSystemUtil.dp2px(15F), 0)
                viewBinding.messageQuestionName.text = item.memberName ?: ""
                viewBinding.messageQuestionTime.text = ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.createTime),"MM-dd HH:mm")
                viewBinding.messageQuestionContent.text = item.context ?: ""
                viewBinding.messageQuestionIcon.visible()
            },
            getItemId = { -1L },
            spanSizeOne = false,
            isRecyclable = true
        )
    }


    // 回复
    private fun getChildDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // Reply rows reuse the question layout but set every property the question delegate sets.
        // The margin is zeroed and the left padding is 31dp instead of 15dp, so the reply is
        // indented under its question. The top padding is 10dp and the icon is gone. Because every
        // property is reassigned on each bind, nothing from a previous binding of the view carries
        // over.
        return ViewBindingListAdapterDelegate<AccessoriesConsultationMessageChildBean, DelegateAccessoriesConsultationMessageBinding>(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAccessoriesConsultationMessageBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is AccessoriesConsultationMessageChildBean
            },
            layoutInflater = { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item: AccessoriesConsultationMessageChildBean, _: Int, viewBinding: DelegateAccessoriesConsultationMessageBinding ->
                (viewBinding.messageLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ZXSystemUtil.dp2px(0F)
                viewBinding.messageLayout.setPadding(ZXSystemUtil.dp2px(31F), ZXSystemUtil.dp2px(10F), ZXSystemUtil.dp2px(15F), 0)
                viewBinding.messageQuestionName.text = item.memberName ?: ""
                viewBinding.messageQuestionTime.text = ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.createTime),"MM-dd HH:mm")
                viewBinding.messageQuestionContent.text = item.context ?: ""
                viewBinding.messageQuestionIcon.gone()
            },
            getItemId = { -1L },
            spanSizeOne = false,
            isRecyclable = true
        )
    }

    // 加载更多
    private fun getLoadingDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // The loading row has nothing to bind; its layout is shown unchanged, and like every
        // delegate here it reports -1 as its item id.
        return ViewBindingListAdapterDelegate<AccessoriesConsultationMessageLoadingBean, DelegateAccessoriesConsultationLoadingBinding>(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAccessoriesConsultationLoadingBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is AccessoriesConsultationMessageLoadingBean
            },
            layoutInflater = { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { _: AccessoriesConsultationMessageLoadingBean, _: Int, _: DelegateAccessoriesConsultationLoadingBinding ->

            },
            getItemId = { -1L },
            spanSizeOne = false,
            isRecyclable = true
        )
    }

}
