/*
 * Renders a car-detail list with four row kinds (titles, single content, left-aligned single rows
 * and multi-part rows) by registering one view-binding delegate per bean class with the base
 * adapter's delegate manager. Each delegate claims an item only when it is an instance of its bean
 * class. It then copies the bean's text, colours, sizes and flags onto freshly inflated views. The
 * optional onClick is shared: title buttons and multi-row info views both report their adapter
 * position through it, so the caller must inspect the item at that position to tell which was
 * tapped.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateCarDetailContentMultiBinding
import com.evsatix.auction.databinding.DelegateCarDetailContentSingleBinding
import com.evsatix.auction.databinding.DelegateCarDetailTitleBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.extend.settingTextSize
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentMultiBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleRowBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailTitleBean
import com.evsatix.auction.util.AuctionDrawable
import com.zx.zxutils.util.ZXClipboardUtil

/**
 * When onClick is null, taps on title buttons and multi-row info views do nothing, because both
 * call it through ?.invoke.
 */
class CarDetailAdapter(mActivity: FragmentActivity, onClick:((position:Int)->Unit)?=null)
    : BaseAdapter(mActivity) {

    /**
     * Delegates are registered once at construction. The single-row delegate reuses the
     * single-content layout but matches its own bean class, so both kinds can share one list.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate(onClick))
        delegatesManager.addDelegate(getContentSingle())
        delegatesManager.addDelegate(getContentSingleRow())
        delegatesManager.addDelegate(getContentMulti(onClick))
    }

    /**
     * The arrow view works as a text button that appears only when buttonName has text. The remark
     * view appears only when tsRemark has text.
     */
    private fun getTitleDelegate(onClick: ((position: Int) -> Unit)?): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CarDetailTitleBean, DelegateCarDetailTitleBinding>(
            binding = { layoutInflater, parent ->
                DelegateCarDetailTitleBinding.inflate(layoutInflater, parent, false)
            },
            on = {
                item,_,_->item is CarDetailTitleBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, i, binding ->
                binding.carDetailTitleLayout.setBackgroundResource(item.bgColor)
                binding.carDetailTitleContent.settingTextColor(item.textColor)
                binding.carDetailTitleContent.settingTextSize(item.textSize)
                binding.carDetailTitleContent.paint.isFakeBoldText = item.isBold
                binding.carDetailTitleContent.text = item.title ?: ""
                if (item.buttonName.isNullOrEmpty()) {
                    // A gone view receives no touches, so any click handler left from an earlier
                    // bind cannot fire here.
                    binding.carDetailTitleArrow.gone()
                } else {
                    binding.carDetailTitleArrow.text = item.buttonName
                    binding.carDetailTitleArrow.visible()
                    // The handler captures the position i given at bind time and passes it to
                    // onClick.
                    binding.carDetailTitleArrow.clickDelay {
                        onClick?.invoke(i)
                    }
                }
                if (item.tsRemark.isNullOrEmpty()){
                    binding.carDetailTsRemark.gone()
                }else{
                    binding.carDetailTsRemark.visible()
                    binding.carDetailTsRemark.text = item.tsRemark
                    // A fresh background from AuctionDrawable is assigned on every bind that shows
                    // a remark.
                    binding.carDetailTsRemark.background = AuctionDrawable.mattersTsRemarkBg()
                }
            },
            spanSizeOne = false
        )
    }

    /**
     * Both title and content take the bean's textGravity. isCopy switches the content between
     * plain text and a tappable copy link.
     */
    private fun getContentSingle(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CarDetailContentSingleBean, DelegateCarDetailContentSingleBinding>(
            binding = { layoutInflater, parent ->
                DelegateCarDetailContentSingleBinding.inflate(layoutInflater, parent, false)
            },
            on = {
                item,_,_->item is CarDetailContentSingleBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, i, binding ->
                binding.carDetailContentSingleTitle.text = item.title ?: ""
                binding.carDetailContentSingleTitle.settingTextColor(item.titleTextColor)
                binding.carDetailContentSingleTitle.settingTextSize(item.titleTextSize)
                binding.carDetailContentSingleTitle.gravity = item.textGravity
                binding.carDetailContentSingleContent.settingTextColor(item.contentTextColor)
                binding.carDetailContentSingleContent.settingTextSize(item.contentTextSize)
                binding.carDetailContentSingleContent.gravity = item.textGravity
                if (item.isCopy){
                    // Tapping copies item.content to the clipboard through ZXClipboardUtil, then
                    // calls show() on the confirmation text "已复制".
                    binding.carDetailContentSingleContent.setOnClickListener {
                        ZXClipboardUtil.copyText(item.content)
                        "已复制".show()
                    }
                    // The shown text is the content followed by a " 复制" suffix coloured with
                    // R.color.color_E33342. The clipboard receives only item.content, without the
                    // suffix.
                    binding.carDetailContentSingleContent.text = spannable {
                        item.content.text()
                        " 复制".color(ContextCompat.getColor(mActivity, R.color.color_E33342))
                    }
                }else{
                    // Views are recycled, so the listener from an earlier copyable item must be
                    // removed. Without this, tapping a plain row would copy the previous item's
                    // content.
                    binding.carDetailContentSingleContent.setOnClickListener(null)
                    binding.carDetailContentSingleContent.text = item.content ?: ""
                }
            },
            spanSizeOne = false
        )
    }
    /**
     * This delegate inflates the same layout as the single-content row but always forces
     * Gravity.START instead of reading gravity from the bean. It sets no click behaviour.
     */
    private fun getContentSingleRow(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CarDetailContentSingleRowBean, DelegateCarDetailContentSingleBinding>(
            binding = { layoutInflater, parent ->
                DelegateCarDetailContentSingleBinding.inflate(layoutInflater, parent, false)
            },
            on = {
                item,_,_->item is CarDetailContentSingleRowBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, i, binding ->
                binding.carDetailContentSingleTitle.text = item.title ?: ""
                binding.carDetailContentSingleTitle.settingTextColor(item.titleTextColor)
                binding.carDetailContentSingleTitle.settingTextSize(item.titleTextSize)
                //左对齐
                binding.carDetailContentSingleTitle.gravity = Gravity.START
                binding.carDetailContentSingleContent.text = item.content ?: ""
                binding.carDetailContentSingleContent.settingTextColor(item.contentTextColor)
                binding.carDetailContentSingleContent.settingTextSize(item.contentTextSize)
                //左对齐
                binding.carDetailContentSingleContent.gravity = Gravity.START
            },
            spanSizeOne = false
        )
    }
    /**
     * Shows title, content and info views. The info view always forwards taps to onClick and may
     * carry one compound drawable on the side chosen by drawableDirection.
     */
    private fun getContentMulti(onClick: ((position: Int) -> Unit)?=null): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CarDetailContentMultiBean, DelegateCarDetailContentMultiBinding>(
            binding = { layoutInflater, parent ->
                DelegateCarDetailContentMultiBinding.inflate(layoutInflater, parent, false)
            },
            on = {
                item,_,_->item is CarDetailContentMultiBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, i, binding ->
                binding.carDetailContentMultiTitle.text = item.title ?: ""
                binding.carDetailContentMultiTitle.settingTextColor(item.titleTextColor)
                binding.carDetailContentMultiTitle.settingTextSize(item.titleTextSize)
                binding.carDetailContentMultiContent.text = item.content ?: ""
                binding.carDetailContentMultiContent.settingTextColor(item.contentTextColor)
                binding.carDetailContentMultiContent.settingTextSize(item.contentTextSize)
                binding.carDetailContentMultiInfo.text = item.info ?: ""
                binding.carDetailContentMultiInfo.settingTextSize(item.infoTextSize)
                binding.carDetailContentMultiInfo.settingTextColor(item.infoTextColor)
                binding.carDetailContentMultiInfo.clickDelay {
                    // The listener is registered on every bind, whether or not info is empty.
                    onClick?.invoke(i)
                }
                binding.carDetailContentMultiInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                if (item.drawable != 0){
                    // Only the exact values LEFT, TOP, RIGHT and BOTTOM place the icon; any other
                    // value, such as Gravity.START, leaves the info view bare. For example,
                    // drawableDirection = Gravity.RIGHT puts the icon after the text.
                    when(item.drawableDirection){
                        Gravity.LEFT->{
                            binding.carDetailContentMultiInfo.setCompoundDrawablesWithIntrinsicBounds(item.drawable,0,0,0)
                        }
                        Gravity.TOP->{
                            binding.carDetailContentMultiInfo.setCompoundDrawablesWithIntrinsicBounds(0,item.drawable,0,0)
                        }
                        Gravity.RIGHT->{
                            binding.carDetailContentMultiInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,item.drawable,0)
                        }
                        Gravity.BOTTOM->{
                            binding.carDetailContentMultiInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,item.drawable)
                        }
                    }
                }
            },
            spanSizeOne = false
        )
    }
}
