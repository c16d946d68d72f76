/*
 * Shows special-offer auction cars in a list by registering one view-binding delegate that fills a
 * row from each SpecialOfferListItem. Binding writes the avatar, plate and first-registration
 * text, brand, storage place, price, video badge, attention icon and tag chips. Taps on the row or
 * the attention icon report the bound position to optional callbacks supplied by the caller.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateSpecialOfferItemBinding
import com.evsatix.auction.mvvm.auction.specialOffer.bean.SpecialOfferListItem
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

/**
 * Both callbacks receive the adapter position captured at bind time; when a callback is null, the
 * safe call makes that tap do nothing.
 */
class SpecialOfferListAdapter(activity: FragmentActivity,
                              onAttentionClick: ((pos: Int) -> Unit)? = null,
                              onCarClick: ((pos: Int) -> Unit)? = null) :
    BaseAdapter(activity) {

    init {
        // The delegate is registered once during construction, so it handles every item that
        // passes its SpecialOfferListItem type check.
        delegatesManager.addDelegate(getDelegate(onAttentionClick, onCarClick))
    }

    /**
     * Each bind rewrites every view it touches because rows are recyclable. A null or empty
     * firstTime shows an empty date; otherwise it is parsed to millis and reformatted as yyyy-MM,
     * so a March 2020 date reads 2020-03. The tag flow is cleared before adding chips: one for a
     * non-blank modelNo, one when nevFlag is "1", and the 明标 chip always, giving one to three
     * chips.
     */
    private fun getDelegate(onAttentionClick: ((pos: Int) -> Unit)? = null,
                            onCarClick: ((pos: Int) -> Unit)? = null) =
        ViewBindingListAdapterDelegate(
            { layoutInflater, parent ->
                DelegateSpecialOfferItemBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is SpecialOfferListItem },
            { LayoutInflater.from(it.context) },
            spanSizeOne = true,
            isRecyclable = true, onBindingViewHolder = { item: SpecialOfferListItem, position: Int, v: DelegateSpecialOfferItemBinding ->
                GlideUtils.circularLoad(mActivity, item.picturePath, v.auctionCarListAvatar)
                v.auctionCarListCarNo.text = "车牌:${item.carNo ?: ""}" +
                        "  初登日期:${
                            if (item.firstTime.isNullOrEmpty()) "" else ZXTimeUtil.millis2String(
                                ZXTimeUtil.string2Millis(item.firstTime),
                                "yyyy-MM"
                            )
                        }"
                v.auctionCarListName.text = item.brandNo ?: ""
                v.auctionCarListPlace.text = "暂存地:${item.place ?: ""}"
                v.auctionCarListPrice.text = "¥${item.currentPrice ?: ""}"
                if (item.isShipin == "1") {
                    // The badge shows only when isShipin is exactly "1"; any other value,
                    // including null, hides it.
                    v.auctionCarListVideo.visible()
                    v.auctionCarListVideo.background = AuctionDrawable.carListVideoBg()
                } else v.auctionCarListVideo.gone()
                v.auctionCarListAttention.setImageResource(if (item.isattention == "1")
                    R.mipmap.icon_auction_car_attention_yes
                else
                    R.mipmap.icon_auction_car_attention_no)
                v.root.clickDelay { onCarClick?.invoke(position) }
                v.auctionCarListAttention.clickDelay { onAttentionClick?.invoke(position) }
                v.auctionCarListFlow.removeAllViews()
                v.auctionCarListFlow.cleanMarkView()
                if (!item.modelNo.isNullOrBlank())
                    v.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, item.modelNo))
                if (item.nevFlag == "1")
                    v.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                v.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "明标"))
            })
}
