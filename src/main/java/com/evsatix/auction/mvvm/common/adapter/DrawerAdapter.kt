/*
 * Renders a drawer list made of two row kinds, title rows for DrawerTitleBean and content rows for
 * DrawerContentBean, each drawn by its own ViewBinding delegate that is registered with the base
 * adapter's delegatesManager. Each delegate's `on` predicate claims items by bean type, inflates
 * its own layout and binds the row from the bean's text and isSelected flag. Both row kinds pass
 * taps to the same optional onClick callback, which receives the bound position and is left to
 * change selection.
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
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateDrawerContentBinding
import com.evsatix.auction.databinding.DelegateDrawerTitleBinding
import com.evsatix.auction.mvvm.common.bean.DrawerContentBean
import com.evsatix.auction.mvvm.common.bean.DrawerTitleBean

/**
 * onClick is optional; when it is null, both row kinds still set click listeners, but a tap does
 * nothing.
 */
class DrawerAdapter(activity: FragmentActivity, onClick: ((position: Int) -> Unit)? = null) : BaseAdapter(activity) {

    init {
        // The two predicates test different bean types, so an item matches at most one of these
        // delegates.
        delegatesManager.addDelegate(getDrawerTitleDelegate(onClick))
        delegatesManager.addDelegate(getDrawerContentDelegate(onClick))
    }

    private fun getDrawerTitleDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateDrawerTitleBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int -> item is DrawerTitleBean },
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = { item: DrawerTitleBean, position: Int, binding: DelegateDrawerTitleBinding ->
                binding.drawerTitle.text = item.title
                if (item.isSelected) {
                    // rotation() animates to an absolute angle, so binding an already selected row
                    // again keeps the arrow at 90 degrees instead of turning it further.
                    binding.drawerArrow.animate().rotation(90f)
                } else {
                    binding.drawerArrow.animate().rotation(0f)
                }
                binding.root.setOnClickListener {
                    // The position is the one captured when this row was bound, not looked up
                    // again at tap time.
                    onClick?.invoke(position)
                }
            },
            getItemId = { _: DisplayableItem -> -1L },
            spanSizeOne = true,
            isRecyclable = true)

    private fun getDrawerContentDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            binding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateDrawerContentBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, _: List<DisplayableItem>, _: Int -> item is DrawerContentBean },
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = { item: DrawerContentBean, position: Int, binding: DelegateDrawerContentBinding ->
                binding.contentText.text = item.content
                if (item.isSelected) {
                    // Both branches set the text colour and the background on every bind, because
                    // a recycled view still shows whatever the previous item set.
                    binding.contentText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF))
                    // The builder only changes the row's drawn background once intoBackground()
                    // runs at the end of the chain.
                    binding.contentLayout.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_E33342))
                        .setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_00FFFFFF))
                        .intoBackground()
                } else {
                    // Unselected content rows use grey text on a white fill with a grey stroke,
                    // while selected rows get a red fill and a transparent stroke.
                    binding.contentText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999))
                    binding.contentLayout.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF))
                        .setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_999999))
                        .intoBackground()
                }
                binding.root.setOnClickListener {
                    onClick?.invoke(position)
                }
            },
            getItemId = { _: DisplayableItem -> -1L },
            spanSizeOne = false,
            isRecyclable = true)
}
