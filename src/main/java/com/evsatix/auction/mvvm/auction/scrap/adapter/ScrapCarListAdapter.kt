/*
 * Binds scrap-car list rows for a RecyclerView through one delegate that handles only ScrapBean
 * items. The init block registers that delegate, and its bind lambda fills each recycled row with
 * the deadline, brand, location, first-registration date, image, price and tags. Row clicks report
 * the adapter position through the optional callback. The private tag builder creates a bordered
 * text label that is styled separately from the shared tag views.
 */
package com.evsatix.auction.mvvm.auction.scrap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateScrapItemBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.ScrapBean
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.evsatix.auction.util.DesignCommonDrawable
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 * onClick receives the row position. When it is null, rows still bind, but clicking them does
 * nothing.
 */
class ScrapCarListAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * The lambdas, in order, inflate the row binding, match only ScrapBean items, supply an
     * inflater from the parent's context, and bind the item. The id lambda returns -1 for every
     * item.
     */
    private fun getDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateScrapItemBinding.inflate(inflater, parent, false)
            },
            { item: DisplayableItem, _: List<DisplayableItem>, _: Int -> item is ScrapBean },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            { item: ScrapBean, position: Int, binding: DelegateScrapItemBinding ->
                binding.root.clickDelay {
                    // The position is captured when the row is bound, so the callback reports the
                    // position this row last had at bind time.
                    onClick?.invoke(position)
                }
                binding.scrapGoAuction.background = AuctionDrawable.carEnterBiding()
                binding.scrapAbortTime.background = AuctionDrawable.carAbortTimeBg()
                // endTime is parsed to milliseconds and formatted by TimeUnit, then the deadline
                // suffix is appended.
                binding.scrapAbortTime.text = TimeUnit.getAuctionTimeDesc(ZXTimeUtil.string2Millis(item.endTime), true) + "截止"
                binding.scrapBrand.text = item.brandNo ?: ""
                // The commission-free badge shows only when freecom is exactly "1". Null or any
                // other value hides it.
                binding.scrapCommissionFree.setVisible(item.freecom == "1")
                binding.scrapPlace.text = "暂存地:${item.place ?: ""}"
                // A valid date is read as yyyy-MM-dd and shown as yyyy-MM, so the day is dropped.
                // Other text is shown as it is, and null becomes empty.
                if (ZXRegexUtil.isDate(item.firstTime)) {
                    binding.scrapFirstTime.text = "初登日期:" +
                        ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.firstTime, "yyyy-MM-dd"), "yyyy-MM")
                } else {
                    binding.scrapFirstTime.text = "初登日期:" + (item.firstTime ?: "")
                }
                GlideUtils.circularLoad(mActivity, item.picturePath, binding.scrapImage)
                // With no quote, or a quote of 0.0 or below, the row shows auctionPrice in dark
                // text. Only a positive quotePrice replaces it with the user's own bid in red.
                if (item.quotePrice == null) {
                    binding.scrapCurrentPrice.settingTextColor(R.color.color_333333)
                    binding.scrapCurrentPrice.text = "¥" + item.auctionPrice.transitionMoney().removePoint()
                } else {
                    item.quotePrice?.let { quotePrice ->
                        if (quotePrice <= 0.0) {
                            binding.scrapCurrentPrice.settingTextColor(R.color.color_333333)
                            binding.scrapCurrentPrice.text = "¥" + item.auctionPrice.transitionMoney().removePoint()
                        } else {
                            binding.scrapCurrentPrice.settingTextColor(R.color.color_E33342)
                            binding.scrapCurrentPrice.text = "您出价:¥" + quotePrice.removePoint()
                        }
                    }
                }
                // Rows are recycled, so tags from a previous item are cleared before the model and
                // new-energy tags are added again.
                binding.scrapFlow.removeAllViews()
                binding.scrapFlow.cleanMarkView()
                if (!item.modelNo.isNullOrBlank())
                    binding.scrapFlow.addView(AuctionUtil.initTagViewV2(mActivity, item.modelNo))
                if (item.nevFlag == "1") {
                    binding.scrapFlow.addView(AuctionUtil.initTagViewV2(mActivity,  "新能源"))
                }
            },
            // no stable item ids
            { _: DisplayableItem -> -1L },
            false,
            true
        ) as AdapterDelegate<List<DisplayableItem>>

    /**
     * Builds a label with 3dp horizontal padding. Its text and 0.5-width border share the given
     * color over a transparent fill.
     */
    private fun initTagView(tag: String, color: Int): AppCompatTextView {
        return AppCompatTextView(mActivity).apply {
            text = tag
            setPadding(
                ZXSystemUtil.dp2px(3f),
                ZXSystemUtil.dp2px(0f),
                ZXSystemUtil.dp2px(3f),
                ZXSystemUtil.dp2px(0f)
            )
            settingTextColor(color)
            background = DesignCommonDrawable.defaultDrawable(
                R.color.transparent,
                color,
                0.5f,
                2f
            )
        }
    }
}
