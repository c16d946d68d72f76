/*
 * Builds the list adapter for a dialog whose rows show a title, an optional second line and a
 * check icon on selected rows. The single delegate registered in init matches
 * CommonRecycleDialogBean items, inflates DelegateRecycleDialogBinding for each row and fills it
 * from the bean. A tapped row passes its position to the caller's onClick. The adapter never
 * changes isSelected itself, so a new selection appears only after the caller updates the beans
 * and the rows are bound again.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateRecycleDialogBinding
import com.evsatix.auction.mvvm.common.bean.CommonRecycleDialogBean

class DialogRecycleAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) :
    BaseAdapter(mActivity) {

    init {
        delegatesManager.apply {
            addDelegate(getCommonRecycleDialogDelegate(onClick))
        }
    }


    private fun getCommonRecycleDialogDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateRecycleDialogBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is CommonRecycleDialogBean
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            { item: CommonRecycleDialogBean, position: Int, binding: DelegateRecycleDialogBinding ->
                binding.commonRecycleDialogName.text = item.title
                // The second line is hidden when content is empty, so such rows show only the
                // title.
                binding.commonRecycleDialogPlaceName.setVisible(item.content.isNotEmpty())
                binding.commonRecycleDialogPlaceName.text = item.content

                // Both branches set the drawable because row views are reused; without the null
                // case, a reused view would keep the check mark of a row that was selected
                // earlier.
                if (item.isSelected) {
                    binding.commonRecycleDialogSelect.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.icon_recycle_right
                        )
                    )
                } else {
                    binding.commonRecycleDialogSelect.setImageDrawable(null)
                }

                // The position is captured when the row is bound, so it is accurate only while
                // rows are not inserted, removed or moved without being bound again.
                binding.root.setOnClickListener {
                    onClick.invoke(position)
                }
            },
            { _: DisplayableItem -> -1L },
            false,
            true
        )
    }
}
