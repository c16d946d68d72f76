/*
 * Lists CommonBaseDialogBean rows for a dialog. Each row shows the bean's title and its
 * subheading, which is hidden when empty. Each row also has a selection icon, shown only when
 * isShowIcon is true, whose image follows isSelected. Tapping a row only passes its bound position
 * to onClick. The adapter never changes isSelected itself, so a new selection appears only after
 * the caller updates the beans and rebinds.
 */
package com.evsatix.auction.mvvm.common.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateBaseDialogBinding
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean

class DialogBaseAdapter(mActivity: FragmentActivity, onClick: ((position: Int) -> Unit)? = null) : BaseAdapter(mActivity = mActivity) {
    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CommonBaseDialogBean, DelegateBaseDialogBinding>(
            binding = { inflater, parent -> DelegateBaseDialogBinding.inflate(inflater, parent, false) },
            on = DialogBaseIsForType,
            layoutInflater = DialogBaseInflater,
            onBindingViewHolder = { item, position, binding ->
                binding.delegateName.text = item.getDialogTitle()

                binding.delegatePlaceName.text = item.getSubheading()
                binding.delegatePlaceName.setVisible(item.getSubheading().isNotEmpty())

                binding.delegateSelect.setVisible(item.isShowIcon)

                if (item.isSelected) {
                    binding.delegateSelect.setImageResource(R.drawable.icon_recycle_selected)
                } else {
                    binding.delegateSelect.setImageResource(R.drawable.icon_recycle_unselect)
                }


                binding.root.setOnClickListener {
                    // The position is captured at bind time; with no onClick given, a tap does
                    // nothing.
                    onClick?.invoke(position)
                }
            },
            spanSizeOne = true,
            getItemId = DialogBaseItemId
        )
    }
}
