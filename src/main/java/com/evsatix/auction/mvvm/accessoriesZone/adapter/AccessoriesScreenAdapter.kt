/*
 * Builds a multi-type list adapter for an accessories filter screen: the init block registers
 * three view-binding delegates with the base adapter's delegate manager, and each delegate claims
 * items by bean type (title, button or spinner). Multi-choice buttons toggle and repaint their own
 * bean locally. Single-choice buttons and spinner rows change nothing themselves and only pass
 * their row position to the shared onClick callback, so the caller decides what that position
 * means and how the list changes.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAccessoriesScreenButtonBinding
import com.evsatix.auction.databinding.DelegateAccessoriesScreenSpinnerBinding
import com.evsatix.auction.databinding.DelegateAccessoriesScreenTitleBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenButtonBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenSpinnerBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenTitleBean

/**
 * description 配件区筛选器
 */
class AccessoriesScreenAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {

    /**
     * Button and spinner delegates receive the same onClick, so a position given to the callback
     * may belong to either kind of row; the callback has to look up the item at that position to
     * tell them apart.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getButtonDelegate(onClick))
        delegatesManager.addDelegate(getSpinnerDelegate(onClick))
    }

    /**
     * Title rows only show item.title and attach no click handling.
     */
    private fun getTitleDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegateAccessoriesScreenTitleBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is AccessoriesScreenTitleBean },
            { LayoutInflater.from(it.context) },
            { item: AccessoriesScreenTitleBean,
              _,
              binding: DelegateAccessoriesScreenTitleBinding ->
                binding.screenTitle.text = item.title
            },
            { -1L },
            true,
            true
        )

    private fun getButtonDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegateAccessoriesScreenButtonBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is AccessoriesScreenButtonBean },
            { LayoutInflater.from(it.context) },
            { item: AccessoriesScreenButtonBean,
              position,
              binding: DelegateAccessoriesScreenButtonBinding ->
                binding.screenButton.text = item.title
                // Colours are derived from the bean's isChoice flag on every bind, so a recycled
                // view always shows the state stored in its current bean.
                binding.screenButton.settingTextColor(
                    if (item.isChoice) R.color.color_FFFFFF else R.color.color_333333
                )
                binding.screenButton.setNormalBackgroundResColor(
                    if (item.isChoice) R.color.color_E33342 else R.color.color_FFFFFF
                )
                // The listener is set again on each bind, replacing the old one, so the captured
                // item and position are those of the latest bind.
                binding.screenButton.setOnClickListener {
                    // Single-choice buttons do not flip isChoice here; selection is left entirely
                    // to the callback, which receives the adapter position.
                    if (item.isSingleChoice) {
                        onClick?.invoke(position)
                        return@setOnClickListener
                    }
                    // Multi-choice: the bean itself is toggled and only this view is repainted,
                    // without notifying the adapter; because the state lives in the bean, a later
                    // rebind shows the same colours.
                    item.isChoice = !item.isChoice
                    binding.screenButton.settingTextColor(
                        if (item.isChoice) R.color.color_FFFFFF else R.color.color_333333
                    )
                    binding.screenButton.setNormalBackgroundResColor(
                        if (item.isChoice) R.color.color_E33342 else R.color.color_FFFFFF
                    )
                }
            },
            { -1L },
            false,
            true
        )

    /**
     * Spinner rows show the current value or a placeholder, and open nothing themselves; the click
     * only reports the position.
     */
    private fun getSpinnerDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegateAccessoriesScreenSpinnerBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is AccessoriesScreenSpinnerBean },
            { LayoutInflater.from(it.context) },
            { item: AccessoriesScreenSpinnerBean,
              position,
              binding: DelegateAccessoriesScreenSpinnerBinding ->

                if (item.valueText.isEmpty()) {
                    // An empty valueText means nothing is selected yet, so a grey placeholder
                    // prompt is shown instead.
                    binding.screenSpinnerText.settingTextColor(R.color.color_999999)
                    binding.screenSpinnerText.text = "请选择"
                } else {
                    binding.screenSpinnerText.settingTextColor(R.color.color_333333)
                    binding.screenSpinnerText.text = item.valueText
                }

                // The whole row is clickable, not just the text, and the click forwards the row
                // position through the same callback that single-choice buttons use.
                binding.root.clickDelay { onClick?.invoke(position) }
            },
            { -1L },
            true,
            true
        )
}
