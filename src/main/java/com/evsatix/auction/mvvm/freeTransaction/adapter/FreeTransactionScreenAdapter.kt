/*
 * Renders a mixed list of title rows, selectable content rows and rows that hold a nested
 * three-column grid, one view-binding delegate per bean type, all registered on the BaseAdapter's
 * delegatesManager at construction. Each delegate's `on` check claims items by type alone. Content
 * rows keep their selection in the bean's isSelected flag, which binding reads and multi-choice
 * taps write back. Single-choice taps change nothing here and only report the bound position to
 * the optional onClick callback.
 */
package com.evsatix.auction.mvvm.freeTransaction.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateFreeTransactionScreenContentBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionScreenRecycleBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionScreenTitleBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenContentBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenRecycleBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionScreenTitleBean
import com.evsatix.auction.util.FreeTransactionDrawable

class FreeTransactionScreenAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {

    /**
     * The three `on` checks test different bean classes, so any item matches only one delegate.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getContentDelegate(onClick))
        delegatesManager.addDelegate(getRecycleDelegate())
    }

    private fun getContentDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<FreeTransactionScreenContentBean, DelegateFreeTransactionScreenContentBinding>(
            viewBinding = { layoutInflater, parent ->
                DelegateFreeTransactionScreenContentBinding.inflate(layoutInflater, parent, false)
            },
            onBindingViewHolder = { item: FreeTransactionScreenContentBean, pos: Int, binding: DelegateFreeTransactionScreenContentBinding ->
                binding.screenContentText.text = item.title
                binding.screenContentText.background = if (item.isSelected) {
                    FreeTransactionDrawable.screenContentSelected()
                } else {
                    FreeTransactionDrawable.screenContentDefault()
                }
                binding.screenContentText.settingTextColor(
                    if (item.isSelected) {
                        R.color.color_FFFFFF
                    } else {
                        R.color.color_333333
                    }
                )
                binding.screenContentText.setOnClickListener {
                    // 单选
                    if(item.isSingle){
                        onClick?.invoke(pos)
                    } else {
                        // A multi-choice tap flips the flag on the bean itself and repaints only
                        // this view, with no adapter notify. An unselected item tapped once gets
                        // the selected drawable and color_FFFFFF; tapped again, it returns to the
                        // default drawable and color_333333. Because the flag lives in the bean, a
                        // later rebind shows the same state.
                        item.isSelected = !item.isSelected
                        binding.screenContentText.background = if (item.isSelected) {
                            FreeTransactionDrawable.screenContentSelected()
                        } else {
                            FreeTransactionDrawable.screenContentDefault()
                        }
                        binding.screenContentText.settingTextColor(
                            if (item.isSelected) {
                                R.color.color_FFFFFF
                            } else {
                                R.color.color_333333
                            }
                        )
                    }
                }
            },
            on = { item, list, position -> item is FreeTransactionScreenContentBean },
            layoutInflater = { LayoutInflater.from(it.context) },
            spanSizeOne = false
        )
    }

    private fun getRecycleDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<FreeTransactionScreenRecycleBean, DelegateFreeTransactionScreenRecycleBinding>(
            viewBinding = { layoutInflater, parent ->
                DelegateFreeTransactionScreenRecycleBinding.inflate(layoutInflater, parent, false)
            },
            onBindingViewHolder = { item: FreeTransactionScreenRecycleBean, pos, binding ->
                // Each recycle row gets its own inner adapter, so rows shown together keep their items.
                val recycleAdapter = FreeTransactionScreenRecycleAdapter(mActivity)
                recycleAdapter.setItems(item.dataItems)
                binding.screenRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                binding.screenRecyclerView.adapter = recycleAdapter
            },
            on = { item, list, position -> item is FreeTransactionScreenRecycleBean },
            layoutInflater = { LayoutInflater.from(it.context) },
            spanSizeOne = true
        )
    }

    private fun getTitleDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<FreeTransactionScreenTitleBean, DelegateFreeTransactionScreenTitleBinding>(
            viewBinding = { layoutInflater, parent ->
                DelegateFreeTransactionScreenTitleBinding.inflate(layoutInflater, parent, false)
            },
            onBindingViewHolder = { item: FreeTransactionScreenTitleBean, pos, binding ->
                binding.screenTitleText.text = item.title
            },
            on = { item, list, position -> item is FreeTransactionScreenTitleBean },
            layoutInflater = { LayoutInflater.from(it.context) },
            spanSizeOne = true
        )
    }
}
