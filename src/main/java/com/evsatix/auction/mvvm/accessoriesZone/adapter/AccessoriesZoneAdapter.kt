/*
 * Shows a list of accessories with a header item and accessory rows, using two view-binding
 * delegates registered on the base adapter's delegate manager. Each item goes to a delegate by its
 * type: AccessoriesZoneHomeTopBean to the header delegate and AccessoriesZoneBean to the row
 * delegate. Row binding fills in the image and text, rebuilds a container of tag chips made by
 * getAccessoriesFlowView, and passes row taps to the optional onClick with the bound position.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.widget.ShapeTextView
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAccessoriesZoneHomeItemBinding
import com.evsatix.auction.databinding.DelegateAccessoriesZoneHomeTopBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesZoneHomeTopBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean
import com.zx.zxutils.util.GlideUtils

/**
 * When onClick is null, tapping a row still runs the click listener but does nothing.
 */
class AccessoriesZoneAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {

    /**
     * The header delegate is registered before the row delegate; each one accepts only its own
     * bean type.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getContentDelegate(onClick))
    }


    /**
     * The onClick from the constructor is captured by the bind lambda, so every row reports taps
     * through the same callback.
     */
    private fun getContentDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<AccessoriesZoneBean, DelegateAccessoriesZoneHomeItemBinding>(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateAccessoriesZoneHomeItemBinding.inflate(layoutInflater, parent, false)
            },
            { item: DisplayableItem, items: List<DisplayableItem>, i: Int ->
                (item is AccessoriesZoneBean)
            },
            { parent -> LayoutInflater.from(parent.context) },
            { it, i, binding ->
                GlideUtils.circularLoad(
                    mActivity, it.firstImg, binding.accessoriesAvatar
                )
                // A null title or place is shown as an empty string rather than left unset.
                binding.accessoriesTitle.text = it.title ?: ""
                binding.accessoriesPlace.text = (it.place ?: "")
                // The price is shown as a yen sign followed by the price value.
                binding.accessoriesPrice.text = "¥" + it.price
                //清楚标签
                binding.accessoriesTag.removeAllViews()

                // Chips are added in a fixed order: category, warranty, delivery time, then
                // refundable days. The category chip uses its own text and background colors, and
                // the other three share a second pair.
                val categoryText = it.getCategoryText()
                // An empty category text adds no chip.
                if (categoryText.isNotEmpty()) {
                    binding.accessoriesTag.addView(
                        getAccessoriesFlowView(categoryText, R.color.color_E33342, R.color.color_FEF2E8)
                    )
                }

                val warrantyStr = it.isWarrantyStr
                // A null or empty string skips its chip, so a row shows between zero and four
                // chips.
                if (!warrantyStr.isNullOrEmpty()) {
                    binding.accessoriesTag.addView(
                        getAccessoriesFlowView(warrantyStr, R.color.color_FF4A4A, R.color.color_FFEDE9)
                    )
                }

                val deliveryTimeStr = it.deliveryTimeStr
                if (!deliveryTimeStr.isNullOrEmpty()) {
                    binding.accessoriesTag.addView(
                        getAccessoriesFlowView(deliveryTimeStr, R.color.color_FF4A4A, R.color.color_FFEDE9)
                    )
                }

                val refundableDayStr = it.refundableDayStr
                if (!refundableDayStr.isNullOrEmpty()) {
                    binding.accessoriesTag.addView(
                        getAccessoriesFlowView(refundableDayStr, R.color.color_FF4A4A, R.color.color_FFEDE9)
                    )
                }


                // The listener is set again on every bind, so it always reports the position from
                // the latest binding.
                binding.root.clickDelay {
                    onClick?.invoke(i)
                }
            },
            {
                -1L
            },
            false,
            true)


    /**
     * Inflates the chip layout with no parent and returns the inflated root, not the
     * ShapeTextView, so the whole layout is added to the tag container.
     */
    private fun getAccessoriesFlowView(content: String, colorRes: Int, bgResColor: Int): View {
        val rootView = LayoutInflater.from(mActivity).inflate(R.layout.flow_view_accessories_list, null)
        val flowView = rootView.findViewById<ShapeTextView>(R.id.flowLayoutView)
        flowView.text = content
        flowView.settingTextColor(colorRes)
        flowView.setNormalBackgroundResColor(bgResColor)
        return rootView
    }

    /**
     * The bind lambda is empty, so the header shows only what its layout defines.
     */
    private fun getTitleDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<AccessoriesZoneHomeTopBean, DelegateAccessoriesZoneHomeTopBinding>(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            DelegateAccessoriesZoneHomeTopBinding.inflate(layoutInflater, parent, false)
        },
        { item: DisplayableItem, items: List<DisplayableItem>, i: Int ->
            item is AccessoriesZoneHomeTopBean
        },
        { parent -> LayoutInflater.from(parent.context) },
        { _, _, _ ->

        },
        {
            -1L
        },
        false,
        true)

}
