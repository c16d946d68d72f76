/*
 * Binds a mixed auction list through view-binding delegates registered on the base adapter's
 * delegates manager; each delegate handles one bean type: a header with car count and place, a
 * text-only surplus row, and a car row. The car row's bind fills the image, plate, date, price and
 * tags from the bean, and picks the action badge and attention/call icons from the deal status.
 * Taps are forwarded to the caller's optional callbacks with the bound position, so the caller
 * maps that position back to its own list.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.transitionMoney
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAuctionCarListAuctionInfoBinding
import com.evsatix.auction.databinding.DelegateAuctionCarListAuctionSurplusBinding
import com.evsatix.auction.databinding.DelegateAuctionCarListItemBinding
import com.evsatix.auction.mode.recycle.AuctionCarBean
import com.evsatix.auction.mvvm.auction.other.bean.AuctionListAuctionInfoBean
import com.evsatix.auction.mvvm.auction.other.bean.AuctionListAuctionSurplusBean
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.evsatix.auction.util.HomePageDrawable
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 * Each callback receives the adapter position of the tapped car row; any callback left null makes
 * its tap do nothing, because it is called with the safe-call operator.
 */
class AuctionCarListAdapter(
    mActivity: FragmentActivity,
    onAttentionClick: ((item: Int) -> Unit)? = null,
    onCarClick: ((item: Int) -> Unit)? = null,
    onCallClick: ((item: Int) -> Unit)? = null
) :
    BaseAdapter(mActivity) {
    init {
        // Delegates are added in init so all three item types can be bound as soon as the adapter
        // has data.
        delegatesManager.addDelegate(getDelegate(onAttentionClick, onCarClick, onCallClick))
        delegatesManager.addDelegate(getInfoDelegate())
        delegatesManager.addDelegate(getSurplusDelegate())
    }

    /**
     * Header row: the car count gets a unit suffix and the place is shown as given; the item id
     * comes from the bean's own getItemId.
     */
    private fun getInfoDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<AuctionListAuctionInfoBean, DisplayableItem, DelegateAuctionCarListAuctionInfoBinding>(
            { inflater, parent -> DelegateAuctionCarListAuctionInfoBinding.inflate(inflater, parent, false) },
            onBindingViewHolder = { item, _, holder ->
                holder.auctionListCarCount.text = "${item.carCount}台"
                holder.auctionListPlace.text = item.place

            },
            getItemId = { item ->
                item.getItemId()
            },
        )
    }

    /**
     * Surplus row: shows the bean's precomputed showText unchanged, with the item id again taken
     * from the bean.
     */
    private fun getSurplusDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<AuctionListAuctionSurplusBean, DisplayableItem, DelegateAuctionCarListAuctionSurplusBinding>(
            { inflater, parent -> DelegateAuctionCarListAuctionSurplusBinding.inflate(inflater, parent, false) },
            onBindingViewHolder = { item, _, holder ->
                holder.auctionListSurplus.text = item.showText
            },
            getItemId = { item ->
                item.getItemId()
            },
        )
    }

    /**
     * The callbacks are passed in explicitly because the bind lambda below captures them for the
     * row's click listeners.
     */
    private fun getDelegate(
        onAttentionClick: ((item: Int) -> Unit)? = null,
        onCarClick: ((item: Int) -> Unit)? = null,
        onCallClick: ((item: Int) -> Unit)? = null,
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<AuctionCarBean, DisplayableItem, DelegateAuctionCarListItemBinding>(
            { inflater, parent -> DelegateAuctionCarListItemBinding.inflate(inflater, parent, false) },
            onBindingViewHolder = { item, pos, it ->
                ZXLogUtil.loge("1111")
                GlideUtils.circularLoad(mActivity, item.picturePath, it.auctionCarListAvatar)
                it.root.background = HomePageDrawable.auctionCarClickPressed()
                if (item.carType == "1" || item.carType == "2") {
                    it.auctionCarListDate.visible()
                    it.auctionCarListCarNo.visible()
                    it.auctionCarListCarNo.text = "车牌:${item.carNo ?: ""}"
                    it.auctionCarListDate.text = "初登日期:${
                        ZXTimeUtil.millis2String(
                            item.firstTime ?: 0,
                            "yyyy-MM"
                        )
                    }"
                } else {
                    // Visibility is set in both branches because a reused row may still show the
                    // fields of the item bound to it before.
                    it.auctionCarListDate.gone()
                    it.auctionCarListCarNo.gone()
                }
                it.auctionCarListNumber.text = "NO." + item.rankNum
                it.auctionCarListName.text = item.brandNo ?: ""
                it.auctionCarListPlace.text = "暂存地:${item.place ?: ""}"
                it.auctionCarListPrice.text =
                    "¥ ${
                        item.auctionPrice.transitionMoney().removePoint()
                    }"
                if (item.isShipin == "1") {
                    // The video badge shows only when isShipin is "1", and its background is
                    // reapplied on every bind.
                    it.auctionCarListVideo.visible()
                    it.auctionCarListVideo.background = AuctionDrawable.carListVideoBg()
                } else {
                    it.auctionCarListVideo.gone()
                }
                // 1正在拍卖，2结束
                when (item.isDeal) {
                    "0" -> {
                        // Status "0": the action label is hidden and the attention and call icons
                        // are shown, each choosing its "yes" image only when its flag is "1" and
                        // the "no" image for any other value, null included.
                        it.auctionCarListAction.gone()
                        it.auctionCarListAttention.visible()
                        it.auctionCarListCall.visible()
                        it.auctionCarListAttention.setImageResource(
                            if (item.attention == "1") R.mipmap.icon_auction_car_attention_yes
                            else R.mipmap.icon_auction_car_attention_no
                        )
                        it.auctionCarListCall.setImageResource(
                            if (item.teleflag == "1") R.mipmap.icon_auction_car_call_yes
                            else R.mipmap.icon_auction_car_call_no
                        )
                    }
                    "1" -> {
                        // Status "1": only the action label shows, styled with the start
                        // background and white text.
                        it.auctionCarListAction.visible()
                        it.auctionCarListAttention.gone()
                        it.auctionCarListCall.gone()
                        it.auctionCarListAction.background = AuctionDrawable.carStart()
                        it.auctionCarListAction.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_FFFFFF
                            )
                        )
                        it.auctionCarListAction.text = "正在拍卖"

                    }
                    "2" -> {
                        // Status "2": same layout as "1", but with the finish background and the
                        // ended text.
                        it.auctionCarListAction.visible()
                        it.auctionCarListAttention.gone()
                        it.auctionCarListCall.gone()
                        it.auctionCarListAction.background = AuctionDrawable.carFinish()
                        it.auctionCarListAction.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_FFFFFF
                            )
                        )
                        it.auctionCarListAction.text = "拍卖结束"

                    }
                    else -> {
                        // Any other status, null included, hides all three controls and still
                        // resets the label's background, color and text, so a later rebind into
                        // another state starts from a known label.
                        it.auctionCarListAction.gone()
                        it.auctionCarListAttention.gone()
                        it.auctionCarListCall.gone()
                        it.auctionCarListAction.background = AuctionDrawable.carFinish()
                        it.auctionCarListAction.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_FFFFFF
                            )
                        )
                        it.auctionCarListAction.text = ""
                    }
                }
                it.root.clickDelay {
                    onCarClick?.invoke(pos)
                }
                it.auctionCarListAction.clickDelay {
                    onCarClick?.invoke(pos)
                }
                it.auctionCarListAttention.clickDelay {
                    onAttentionClick?.invoke(pos)
                }
                it.auctionCarListCall.clickDelay {
                    onCallClick?.invoke(pos)
                }
                it.auctionCarListFlow.removeAllViews()
                it.auctionCarListFlow.cleanMarkView() //清除标记样式
                if (!item.modelno.isNullOrBlank()) {
                    it.auctionCarListFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelno
                        )
                    )
                }
                if (item.energyType == "1") {
                    // The new-energy tag appears only when energyType is exactly "1".
                    it.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                }
                it.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "明标"))
            },
        )
    }
}
