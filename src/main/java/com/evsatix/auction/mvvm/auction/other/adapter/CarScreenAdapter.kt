/*
 * Renders a mixed list of title, text-entry, range and choice rows by registering one view-binding
 * delegate per bean type with the base adapter's delegatesManager. Each delegate pairs a type
 * matcher, a LayoutInflater source and an id provider from this package with a bind lambda that
 * copies bean fields into the row's binding. The edit and date rows bind both ways: user input is
 * written back into the bean, so the beans hold the current values. The optional onClick gets the
 * adapter position after a range change or a tap on a choice row.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateCarScreenChooseBinding
import com.evsatix.auction.databinding.DelegateCarScreenDateBinding
import com.evsatix.auction.databinding.DelegateCarScreenEditBinding
import com.evsatix.auction.databinding.DelegateCarScreenTitleBinding
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenChooseBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenDateBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenEditBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenTitleBean

/**
 * With a null onClick, range changes still update the bean and choice taps do nothing.
 */
class CarScreenAdapter(mActivity: FragmentActivity, onClick: ((position: Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {
    /**
     * Binds a CarScreenDateBean to a range bar, seeding both thumbs from minValue and maxValue.
     */
    private fun getCarScreenDateDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<CarScreenDateBean, DelegateCarScreenDateBinding>(
            { layoutInflater, parent ->
                DelegateCarScreenDateBinding.inflate(layoutInflater, parent, false)
            },
            DateViewTypeMatcher,
            DateLayoutInflater,
            { item, position, binding ->
                binding.seekRangeBar.setScaleLow(item.minValue)//设置左边值
                binding.seekRangeBar.setScaleHigh(item.maxValue)//设置右边值
                // Assigned on every bind, so a recycled bar reports to the item it now shows; low
                // and high are converted with toInt before being stored, then the caller is told
                // which position changed.
                binding.seekRangeBar.mResultCallBack = { low, high ->
                    item.minValue = low.toInt()
                    item.maxValue = high.toInt()
                    onClick?.invoke(position)
                }
            }, DateItemIdProvider, spanSizeOne = true, isRecyclable = true
        )

    private fun getCarScreenChooseDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<CarScreenChooseBean, DelegateCarScreenChooseBinding>(
            { layoutInflater, parent ->
                DelegateCarScreenChooseBinding.inflate(layoutInflater, parent, false)
            },
            ChooseViewTypeMatcher,
            ChooseLayoutInflater,
            { item, position, binding ->
                binding.carScreenChoose.text = item.title
                // Both branches set text colour and fill colour and call intoBackground, so a
                // recycled row never keeps the previous item's look; selected rows get white text
                // on color_E33342, others color_333333 on color_FFFFFF.
                if (item.isSelected) {
                    binding.carScreenChoose.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                    binding.carScreenChoose.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mActivity, R.color.color_E33342))
                    binding.carScreenChoose.shapeDrawableBuilder.intoBackground()
                } else {
                    binding.carScreenChoose.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333))
                    binding.carScreenChoose.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF))
                    binding.carScreenChoose.shapeDrawableBuilder.intoBackground()
                }
                // A tap only reports the position; isSelected is not changed here, so the caller
                // must update the bean and refresh the row for the colours to change.
                binding.root.setOnClickListener {
                    onClick?.invoke(position)
                }
            }, ChooseItemIdProvider, spanSizeOne = false, isRecyclable = true
        )

    /**
     * Shows the bean's title text only, with no listeners.
     */
    private fun getCarScreenTitleDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<CarScreenTitleBean, DelegateCarScreenTitleBinding>(
            { layoutInflater, parent ->
                DelegateCarScreenTitleBinding.inflate(layoutInflater, parent, false)
            },
            TitleViewTypeMatcher,
            TitleLayoutInflater,
            { item, _, binding ->
                binding.carScreenTitle.text = item.title
            }, TitleItemIdProvider, spanSizeOne = true, isRecyclable = true
        )

    /**
     * Binds a CarScreenEditBean to a text field and keeps its content in step with what the user
     * types.
     */
    private fun getCarScreenEditDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<CarScreenEditBean, DelegateCarScreenEditBinding>(
            { layoutInflater, parent ->
                DelegateCarScreenEditBinding.inflate(layoutInflater, parent, false)
            },
            EditViewTypeMatcher,
            EditLayoutInflater,
            { item, _, binding ->

                if (binding.carScreenBrand.tag != null && binding.carScreenBrand.tag is TextWatcher) {
                    // The watcher left by this view's previous bind must go before setText,
                    // otherwise the new text would be written into the previous item's content.
                    binding.carScreenBrand.removeTextChangedListener(binding.carScreenBrand.tag as TextWatcher)
                }
                binding.carScreenBrand.setText(item.content)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int,
                        count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int,
                        before: Int, count: Int
                    ) {
                        // Reads the field rather than s; an empty field stores an empty string in
                        // content.
                        val text: String = binding.carScreenBrand.text.toString()
                        if (text.isNullOrEmpty()) {
                            item.content = ""
                        } else {
                            item.content = text
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                // Added after setText so loading the bean's own content does not echo back into
                // it; the tag keeps a handle for removal on the next bind.
                binding.carScreenBrand.addTextChangedListener(watcher)
                //绑定watcher标签
                binding.carScreenBrand.tag = watcher

            }, EditItemIdProvider, spanSizeOne = true, isRecyclable = true
        )

    /**
     * Only the date and choice delegates receive onClick; each matcher tests a different bean
     * class.
     */
    init {
        delegatesManager.addDelegate(getCarScreenTitleDelegate())
        delegatesManager.addDelegate(getCarScreenEditDelegate())
        delegatesManager.addDelegate(getCarScreenDateDelegate(onClick))
        delegatesManager.addDelegate(getCarScreenChooseDelegate(onClick))
    }
}
