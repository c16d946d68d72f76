/*
 * Shows a list of car-detail rows, each with a title and a content text whose colour, size and
 * gravity come from the row item. One delegate is registered when the adapter is built. It handles
 * only SpecialOfferDetailCarInfoDetailedItem entries and binds each one to a view inflated from
 * DelegateSpecialOfferCarInfoDetailedBinding. When a row is marked as copyable, tapping its
 * content copies the text to the clipboard, and a coloured copy marker is shown after the text.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.show
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateSpecialOfferCarInfoDetailedBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.extend.settingTextSize
import com.evsatix.auction.mvvm.auction.specialOffer.bean.SpecialOfferDetailCarInfoDetailedItem
import com.zx.zxutils.util.ZXClipboardUtil

class SpecialOfferDetailCarInfoDetailedAdapter(
    activity: FragmentActivity
) : BaseAdapter(activity) {

    /**
     * The on check decides which list entries this delegate binds. Inflating with attachToRoot
     * false lets the RecyclerView attach the row view itself.
     */
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<SpecialOfferDetailCarInfoDetailedItem, DelegateSpecialOfferCarInfoDetailedBinding>(
            binding = { inflater, parent ->
                DelegateSpecialOfferCarInfoDetailedBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ ->
                item is SpecialOfferDetailCarInfoDetailedItem
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, _, binding ->
                // 绑定数据到视图
                binding.carDetailContentSingleTitle.text = item.title ?: ""
                binding.carDetailContentSingleTitle.settingTextColor(item.titleTextColor)
                binding.carDetailContentSingleTitle.settingTextSize(item.titleTextSize)
                binding.carDetailContentSingleTitle.gravity = item.textGravity

                binding.carDetailContentSingleContent.settingTextColor(item.contentTextColor)
                binding.carDetailContentSingleContent.settingTextSize(item.contentTextSize)
                binding.carDetailContentSingleContent.gravity = item.textGravity
                // 可复制时点击内容复制，并在内容后追加“复制”标识
                if (item.isCopy) {
                    // Both branches set the listener and the text because row views are reused. A
                    // view first bound to a copyable item and later reused for a plain item must
                    // not keep the old behaviour.
                    binding.carDetailContentSingleContent.setOnClickListener {
                        // The clipboard receives item.content only, without the appended marker.
                        ZXClipboardUtil.copyText(item.content)
                        "已复制".show()
                    }
                    // The marker is its own span in color_E33342, so only the marker takes the
                    // accent colour. For example, content "ABC" is drawn as "ABC" followed by the
                    // red " 复制".
                    binding.carDetailContentSingleContent.text = spannable {
                        item.content.text()
                        " 复制".color(
                            ContextCompat.getColor(mActivity, R.color.color_E33342)
                        )
                    }
                } else {
                    // Clearing the listener stops a reused view from copying the content of an
                    // earlier row.
                    binding.carDetailContentSingleContent.setOnClickListener(null)
                    binding.carDetailContentSingleContent.text = item.content ?: ""
                }
            },
        )
    }

    /**
     * Registering here ensures the delegate exists before the list binds any row.
     */
    init {
        delegatesManager.addDelegate(getDelegate())
    }
}
