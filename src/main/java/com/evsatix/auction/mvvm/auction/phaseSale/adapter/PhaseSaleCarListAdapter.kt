/*
 * Binds PhaseSaleBean rows for a phased-sale car list through one view-binding delegate that the
 * init block registers. Each row shows the deadline, brand, storage place, first-registration
 * date, image, a price cell and tags, and a tap reports its adapter position to the optional
 * onClick callback. The price cell depends on isHighFlag and userId, which are fixed at
 * construction, so showing another user's bid state needs a new adapter.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegatePhaseSaleItemBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil

class PhaseSaleCarListAdapter(
    mActivity: FragmentActivity,
    val isHighFlag: String,
    val userId: String,
    onClick: ((Int) -> Unit)? = null,
) :
    BaseAdapter(mActivity) {
    init {
        // The delegate must be registered before items are bound, otherwise no delegate accepts
        // PhaseSaleBean rows.
        delegatesManager.addDelegate(getDelegate(onClick));
    }

    private fun getDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        // Arguments in order: the binding inflater, a type check that accepts only PhaseSaleBean,
        // the inflater source, the bind block, a constant item id of -1, then two flags whose
        // meaning ViewBindingListAdapterDelegate defines.
        return ViewBindingListAdapterDelegate(
            { layoutInflater, parent -> DelegatePhaseSaleItemBinding.inflate(layoutInflater, parent, false) },
            { item, items, position -> item is PhaseSaleBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleBean, position: Int, binding: DelegatePhaseSaleItemBinding ->
                binding.root.clickDelay { onClick?.invoke(position) }
                binding.phaseSaleGoAuction.background = AuctionDrawable.carEnterBiding()
                binding.phaseSaleAbortTime.background = AuctionDrawable.carAbortTimeBg()


                // endTime is parsed to milliseconds and passed to getAuctionTimeDesc, and a
                // deadline suffix is appended.
                binding.phaseSaleAbortTime.text = TimeUnit.getAuctionTimeDesc(
                    ZXTimeUtil.string2Millis(item.endTime),
                    true
                ) + "截止"
                binding.phaseSaleBrand.text = item.brandNo ?: ""
                binding.phaseSalePlace.text = "暂存地:" + (item.place ?: "")
                // A valid date such as 2019-05-12 is shortened to 2019-05; any other value is
                // shown as it is, and null shows as empty.
                if (ZXRegexUtil.isDate(item.firstTime)) {
                    binding.phaseSaleFirstTime.text =
                        "初登日期:" + ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.firstTime, "yyyy-MM-dd"), "yyyy-MM")
                } else {
                    binding.phaseSaleFirstTime.text =
                        "初登日期:" + (item.firstTime ?: "")
                }
                GlideUtils.circularLoad(
                    mActivity,
                    item.picturePath,
                    binding.phaseSaleImage
                )
                // When isHighFlag is "1", the price cell depends on who leads. With no leading
                // member or no logged-in user, the plain auction price is shown in the dark grey
                // colour; when the viewer is the leader, their quote is shown in orange.
                if (isHighFlag == "1") {
                    if (item.memberId.isNullOrEmpty()) {
                        binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                        binding.phaseSaleCurrentPrice.text = "¥" + (item.auctionPrice?.removePoint() ?: "")
                    } else if (userId.isEmpty()) {
                        binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                        binding.phaseSaleCurrentPrice.text = "¥" + (item.auctionPrice?.removePoint() ?: "")
                    } else {
                        if (item.memberId == userId) {
                            binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleCurrentPrice.text = "您出价:¥" + (item.quotePrice.removePoint())
                        } else {
                            // Another member leads. If the viewer has no quote, the auction price
                            // is shown; otherwise the row is marked as outbid.
                            if (item.quotePrice == null) {
                                binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                                binding.phaseSaleCurrentPrice.text =
                                    "¥" + (item.auctionPrice?.removePoint() ?: "")
                            } else {
                                binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_FF6600)
                                binding.phaseSaleCurrentPrice.text = "出价被超越"
                            }
                        }
                    }
                } else {
                    // Here only the viewer's own quote matters. A null or non-positive quote such
                    // as 0 falls back to the auction price, while a positive quote such as 5000 is
                    // shown in orange as the viewer's bid.
                    if (item.quotePrice == null) {
                        binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                        binding.phaseSaleCurrentPrice.text = "¥" + (item.auctionPrice?.removePoint() ?: "")
                    } else {
                        item.quotePrice?.let {
                            if (it <= 0) {
                                binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                                binding.phaseSaleCurrentPrice.text =
                                    "¥" + (item.auctionPrice?.removePoint() ?: "")
                            } else {
                                binding.phaseSaleCurrentPrice.settingTextColor(R.color.color_FF6600)
                                binding.phaseSaleCurrentPrice.text = "您出价:¥" + it.removePoint()
                            }
                        }
                    }
                }


                // Rows are recycled, so tags and marks from the previously bound item are cleared
                // first; without this, tags would pile up.
                binding.phaseSaleFlow.removeAllViews()
                binding.phaseSaleFlow.cleanMarkView()
                // The model tag is added only when modelNo is not blank, and the new-energy tag
                // only when nevFlag is "1".
                if (!item.modelNo.isNullOrBlank()) {
                    binding.phaseSaleFlow.addView(AuctionUtil.initTagViewV2(mActivity, item.modelNo))
                }
                if (item.nevFlag == "1") {
                    binding.phaseSaleFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                }
            },
            { -1L },
            false,
            true
        )
    }
}
