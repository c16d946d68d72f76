/*
 * Binds recommended-car list rows: the adapter registers one view-binding delegate that claims
 * only SuggestCarListBean items and fills a DelegateSuggestCarItemBinding card from each bean. Per
 * row it shows the avatar, plate and first-registration month, place, price, a time label picked
 * from the item's kind and the server clock, a video badge, an attention icon and a row of tags.
 * Taps on the card and on the attention icon are passed to the constructor callbacks with the
 * bound position, so the caller looks the item up in its own list.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateSuggestCarItemBinding
import com.evsatix.auction.mvvm.home.mode.SuggestCarListBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

/**
 * des:推荐车源列表
 */
class SuggestCarListAdapter(
    activity: FragmentActivity,
    onAttentionClick: (position: Int) -> Unit,
    onCarClick: (position: Int) -> Unit
) : BaseAdapter(activity) {

    init {
        // The delegate is added once, at construction, so every row this adapter can bind goes
        // through the single binder built in getDelegate.
        delegatesManager.addDelegate(getDelegate(onAttentionClick, onCarClick))

    }

    /**
     * Assembles the delegate from lambdas: one inflates the item binding without attaching it to
     * the parent, one accepts an item only when it is a SuggestCarListBean, one supplies the
     * parent's LayoutInflater, and one binds a bean at a position.
     */
    private fun getDelegate(
        onAttentionClick: (position: Int) -> Unit,
        onCarClick: (position: Int) -> Unit
    ): AdapterDelegate<List<DisplayableItem>> {

        return ViewBindingListAdapterDelegate(
            { inflater, root ->
                DelegateSuggestCarItemBinding.inflate(inflater, root, false)
            },
            { item, _, _ -> item is SuggestCarListBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: SuggestCarListBean, position: Int, viewBinding: DelegateSuggestCarItemBinding ->
                GlideUtils.circularLoad(mActivity, item.picturePath, viewBinding.auctionCarListAvatar)
                // A null or empty first-registration time leaves the date part blank, because
                // there is nothing to parse.
                var firstTime = item.firstTime
                if (firstTime.isNullOrEmpty()) {
                    viewBinding.auctionCarListCarNo.text =
                        "车牌:${item.carNo ?: ""}  初登日期:${""}"
                } else {
                    // The stored time is parsed to millis and reformatted as year-month only, so a
                    // March 2019 registration shows as "2019-03".
                    viewBinding.auctionCarListCarNo.text =
                        "车牌:${item.carNo ?: ""}  初登日期:${ZXTimeUtil.millis2String(
                            ZXTimeUtil.string2Millis(item.firstTime),
                            "yyyy-MM"
                        )}"
                }
                viewBinding.auctionCarListKind.text = item.getAuctionKindText()
                viewBinding.auctionCarListName.text = "${item.brandNo ?: ""}"
                viewBinding.auctionCarListPlace.text = "暂存地:${item.place ?: ""}"
                // A null price still prints the currency sign with nothing after it.
                viewBinding.auctionCarListPrice.text = "¥${item.currentPrice ?: ""}"
                // d compares the item's begin time, which falls back to 0 when null, with the
                // server time held by TimeManager rather than the device clock; only its sign is
                // used below, where a positive d selects the end time.
                val d = ZXTimeUtil.getDelta(
                    ZXTimeUtil.getTime(item.beginTiem ?: 0),
                    ZXTimeUtil.millis2String(
                        TimeManager.getInstance()
                            .getServiceTime()
                    )
                )
                // Kinds 0 to 3 always show the start time and kinds 6 and 7 always show the
                // deadline. Kind 5 shows a fixed in-auction label when enquiryType is 4 or 6 and
                // otherwise follows d, as every other kind does.
                when (item.kind) {
                    "0", "1", "2", "3" -> {
                        viewBinding.auctionCarListTime.text =
                            ZXTimeUtil.getTime(
                                item.beginTiem ?: 0,
                                "MM-dd HH:mm"
                            ) + " 开拍"
                    }

                    "5" -> {
                        if (item.enquiryType == "4" || item.enquiryType == "6") {
                            viewBinding.auctionCarListTime.text = "拍卖中"
                        } else {
                            if (d > 0) {
                                viewBinding.auctionCarListTime.text =
                                    ZXTimeUtil.getTime(
                                        item.endTime ?: 0,
                                        "MM-dd HH:mm"
                                    ) + " 截止"
                            } else {
                                viewBinding.auctionCarListTime.text =
                                    ZXTimeUtil.getTime(
                                        item.beginTiem ?: 0,
                                        "MM-dd HH:mm"
                                    ) + " 开拍"
                            }
                        }
                    }

                    "6", "7" -> {
                        viewBinding.auctionCarListTime.text =
                            ZXTimeUtil.getTime(
                                item.endTime ?: 0,
                                "MM-dd HH:mm"
                            ) + " 截止"
                    }

                    else -> {
                        if (d > 0) {
                            viewBinding.auctionCarListTime.text =
                                ZXTimeUtil.getTime(
                                    item.endTime ?: 0,
                                    "MM-dd HH:mm"
                                ) + " 截止"
                        } else {
                            viewBinding.auctionCarListTime.text =
                                ZXTimeUtil.getTime(
                                    item.beginTiem ?: 0,
                                    "MM-dd HH:mm"
                                ) + " 开拍"
                        }
                    }
                }
                // The video badge shows only when isShipin is exactly "1", and it gets its
                // background drawable each time it is shown.
                if (item.isShipin == "1")  {
                    viewBinding.auctionCarListVideo.visible()
                    viewBinding.auctionCarListVideo.background =
                        AuctionDrawable.carListVideoBg()
                } else {
                    viewBinding.auctionCarListVideo.gone()
                }
                // Only an isattention of "1" gives the followed icon; null or any other value
                // gives the unfollowed one.
                viewBinding.auctionCarListAttention.setImageResource(
                    if (item.isattention == "1") R.mipmap.icon_auction_car_attention_yes else R.mipmap.icon_auction_car_attention_no
                )
                // Both listeners are reset on every bind, so a recycled view reports the position
                // of the item it was last bound to.
                viewBinding.root.clickDelay {
                    onCarClick(position)
                }
                viewBinding.auctionCarListAttention.clickDelay {
                    onAttentionClick(position)
                }
                // The tag layout is cleared before tags are added; otherwise a recycled row would
                // keep the previous item's tags and add more.
                viewBinding.auctionCarListFlow.removeAllViews()
                viewBinding.auctionCarListFlow.cleanMarkView()
                // Tags are added in a fixed order: the model when it is not blank, then 新能源 when
                // nevFlag is "1", then 明标 on every row, giving one to three tags.
                if (!item.modelNo.isNullOrBlank()) {
                    viewBinding.auctionCarListFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelNo // 标签文本
                        )
                    )
                }
                if (item.nevFlag == "1") {
                    viewBinding.auctionCarListFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            "新能源" // 标签文本
                        )
                    )
                }
                viewBinding.auctionCarListFlow.addView(
                    AuctionUtil.initTagViewV2(
                        mActivity,
                        "明标" // 标签文本
                    )
                )
            },
            { -1 },
            false,
            true
        )
    }
}
