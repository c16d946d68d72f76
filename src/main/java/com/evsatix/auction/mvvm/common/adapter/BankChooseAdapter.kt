/*
 * Shows selectable bank entries in a list through one view-binding delegate, which the base
 * adapter gets at construction. Each row shows the bean's title, a second line that is hidden when
 * its content is blank, and a check icon only when the bean is selected. A row click reports the
 * bound position to the optional callback. The adapter never changes selection itself, so the
 * caller must update isSelected and rebind the rows to move the icon.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateBankChooseDialogBinding
import com.evsatix.auction.mode.recycle.BankChooseDialogBean

class BankChooseAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {
    init {
        // The delegate is registered before any binding happens, and only BankChooseDialogBean
        // items match it.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * The image is explicitly cleared for unselected rows, so a reused row view does not keep the
     * icon from its previous item.
     */
    private fun getDelegate(onClick: ((Int) -> Unit)? = null) =
        ViewBindingListAdapterDelegate<BankChooseDialogBean, DelegateBankChooseDialogBinding>(
            binding = { layoutInflater: LayoutInflater, root: ViewGroup ->
                DelegateBankChooseDialogBinding.inflate(
                    layoutInflater,
                    root,
                    false
                )
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int -> item is BankChooseDialogBean },
            layoutInflater = { parent ->
                LayoutInflater.from(
                    parent.context
                )
            },
            onBindingViewHolder = { item: BankChooseDialogBean, i: Int, binding: DelegateBankChooseDialogBinding ->
                binding.commonRecycleDialogName.text = item.title
                binding.commonRecycleDialogPlaceName.setVisible(
                    item.content.isNotBlank()
                )
                binding.commonRecycleDialogPlaceName.text = item.content
                if (item.isSelected) binding.commonRecycleDialogSelect.setImageDrawable(
                    ContextCompat.getDrawable(mActivity, R.mipmap.icon_recycle_right)
                )
                else binding.commonRecycleDialogSelect.setImageDrawable(null)
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Passes the position given at bind time rather than the bean. With a null
                        // callback the click does nothing.
                        onClick?.invoke(i);
                    }

                })
            },
            {
                -1
            })
}
