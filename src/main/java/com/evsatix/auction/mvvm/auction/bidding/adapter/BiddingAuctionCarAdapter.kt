/*
 * Turns each FlatlyPriceCarBean in the list into an auction-car row, through one view-binding
 * delegate that is registered when the adapter is built. Each bind sets a status-gated click
 * handler, a coloured status badge, a rounded image, the plate and first-registration text, a
 * brand line, the storage place, a price line and a tag row. Clicks on items with status 0 or 1
 * pass the row position to the optional onClick callback. Status 2 shows the ended message
 * instead.
 */
package com.evsatix.auction.mvvm.auction.bidding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateFlatlyPriceCarBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.FlatlyPriceCarBean
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionUtil
import com.zx.zxutils.util.ZXImageLoaderUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

class BiddingAuctionCarAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {

    /**
     * The delegate is registered once per adapter instance. Items that are not FlatlyPriceCarBean
     * fail its type check and are not bound by it.
     */
    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * The lambdas are, in order: the binding factory, the type check that claims items for this
     * delegate, the inflater supplier, and the bind block that runs for every row with the item,
     * its position and its binding.
     */
    private fun getDelegate(onClick: ((Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<FlatlyPriceCarBean, DelegateFlatlyPriceCarBinding>(
            { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                DelegateFlatlyPriceCarBinding.inflate(layoutInflater, viewGroup, false)
            },
            { item: DisplayableItem, items: List<DisplayableItem>, i: Int ->
                item is FlatlyPriceCarBean
            }, { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
            },
            { item: FlatlyPriceCarBean, i: Int, binding: DelegateFlatlyPriceCarBinding ->

                // status: 0 = not started, 1 = in progress, 2 = ended
                binding.root.clickDelay {
                    // Only statuses 0, 1 and 2 react to a click. If onClick is null, or the status
                    // is any other value, the click does nothing.
                    when (item.status) {
                        0 -> {
                            onClick?.invoke(i)
                        }

                        1 -> {
                            onClick?.invoke(i)
                        }

                        2 -> {
                            "此车拍卖已结束".show()
                        }
                    }
                }
                // Each branch sets the background, the text colour and the text together. Rows are
                // recycled, so a partial update would leave values from the previously bound item.
                // A status outside 0 to 2 leaves the badge exactly as the last bind left it.
                when (item.status) {
                    0 -> {
                        binding.flatlyPriceStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_F2F2F2
                            )
                        )
                            .intoBackground()
                        binding.flatlyPriceStatus.settingTextColor(R.color.color_999999)
                        binding.flatlyPriceStatus.text = "未开始"
                    }

                    1 -> {
                        binding.flatlyPriceStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_E33342
                            )
                        )
                            .intoBackground()
                        binding.flatlyPriceStatus.settingTextColor(R.color.color_FFFFFF)
                        binding.flatlyPriceStatus.text = "正在拍卖"
                    }

                    2 -> {
                        binding.flatlyPriceStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_F2F2F2
                            )
                        )
                            .intoBackground()
                        binding.flatlyPriceStatus.settingTextColor(R.color.color_999999)
                        binding.flatlyPriceStatus.text = "拍卖结束"
                    }
                }

                ZXImageLoaderUtil.displayCornerRadius(
                    binding.flatlyPriceImage, item.picturepath, ZXSystemUtil.dp2px(10f)
                )
                // A null firsttime becomes 0 millis and is still formatted as "yyyy-MM". The date
                // part is shown even when no date is known.
                binding.flatlyPriceCarNo.text =
                    "车牌:${item.carno ?: ""}    初登日期:${
                        ZXTimeUtil.millis2String(
                            item.firsttime ?: 0,
                            "yyyy-MM"
                        )
                    }"
                // A blank or null bianhao shows only brandno. Otherwise the number is rendered in
                // color_E33342 and followed by two spaces and the brand. For example, bianhao "12"
                // with brandno "X" becomes "NO.12  X".
                binding.flatlyPriceBrandNo.text = if (item.bianhao.isNullOrBlank()) {
                    item.brandno ?: ""
                } else {
                    spannable {
                        "NO.${item.bianhao ?: ""}".color(ContextCompat.getColor(
                                mActivity, R.color.color_E33342
                            )
                        )
                        "  ${item.brandno ?: ""}".text()
                    }
                }
                binding.flatlyPricePlace.text = "暂存地:${item.place ?: ""}"
                // A null myprice, or one that is zero or below, falls back to the auctionprice
                // with a "¥" prefix, and to just "¥" when auctionprice is also null. A positive
                // myprice shows the user's own bid instead.
                if (null == item.myprice) {
                    binding.flatlyPricePrice.text = "¥${item.auctionprice?.removePoint() ?: ""}"
                } else {
                    item.myprice?.let { myprice ->
                        if (myprice > 0) {
                            binding.flatlyPricePrice.text = "您出价:¥${myprice.removePoint()}"
                        } else {
                            binding.flatlyPricePrice.text =
                                "¥${item.auctionprice?.removePoint() ?: ""}"
                        }
                    }

                }

                // The flow is cleared of its views and marks before any tags are added. Without
                // this, tags from earlier binds of a recycled row would pile up.
                binding.flatlyPriceFlow.removeAllViews()
                binding.flatlyPriceFlow.cleanMarkView()
                // Whether this tag appears depends on modelno, but its text comes from modelName.
                if (!item.modelno.isNullOrBlank()) {
                    binding.flatlyPriceFlow.addView(
                        AuctionUtil.initTagViewV2(mActivity, item.modelName)
                    )
                }
                // energyType is compared as the string "1", so a value such as " 1" or null adds
                // no tag.
                if (item.energyType == "1") {
                    binding.flatlyPriceFlow.addView(
                        AuctionUtil.initTagViewV2(mActivity, "新能源")
                    )
                }
                // This tag is added unconditionally, so every bound row ends with at least this
                // one tag.
                binding.flatlyPriceFlow.addView(
                    AuctionUtil.initTagViewV2(mActivity, "明标")
                )
            },
            // No DiffUtil for this project
            getItemId = { -1L },
            // Disable the clickListener (You can add the onClickListener on the clickable view)
            spanSizeOne = false,
            // Use viewBinding to auto connect the lifecycle
            isRecyclable = true)
    }
}
