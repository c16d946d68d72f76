/*
 * Shows auction-car search results through one view-binding delegate that accepts only
 * SearchCarListBean items. For each row, it fills the plate, first-registration month, brand,
 * storage place and price. It then picks a start-time or deadline label from the item's kind,
 * enquiry type and the server clock. Finally it toggles the video badge and rebuilds the tag row.
 * Taps on the row's action view call the caller's onItemClick with the bound position.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.databinding.DelegateSearchCarItemBinding
import com.evsatix.auction.mvvm.home.mode.SearchCarListBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

class SearchCarListAdapter (
    activity: FragmentActivity,
    onItemClick: (position: Int) -> Unit
) : BaseAdapter(activity) {

    /**
     * The delegate is registered during construction, so it is in place before the list binds any
     * row.
     */
    init {
        delegatesManager
            .addDelegate(getDelegate(onItemClick))
    }

    /**
     * The lambdas run in this order: inflate the binding, accept any SearchCarListBean, take the
     * inflater from the parent's context, and bind one item.
     */
    private fun getDelegate(onItemClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<SearchCarListBean,DelegateSearchCarItemBinding>(
            { inflater, parent -> DelegateSearchCarItemBinding.inflate(inflater, parent, false) },
            { at, list, position -> at is SearchCarListBean },
            { LayoutInflater.from(it.context) },
            { item, position,binding->
                GlideUtils.circularLoad(mActivity, item.picturePath, binding.auctionCarListAvatar)
                binding.auctionCarListKind.text = item.auctionKindText
                // With no firstTime, the label ends at the date caption with nothing after it.
                // Otherwise the string is parsed to millis and reformatted, so only the year and
                // month (yyyy-MM) are shown.
                if (item.firstTime.isNullOrEmpty()) binding.auctionCarListCarNo.text = "车牌:" + (item.carNo ?: "") + "  初登日期:"
                else binding.auctionCarListCarNo.text = "车牌:" + (item.carNo ?: "") + "  初登日期:" + ZXTimeUtil.millis2String(
                    ZXTimeUtil.string2Millis(
                        item.firstTime
                    ), "yyyy-MM"
                )
                binding.auctionCarListName.text = item.brandNo ?: ""
                binding.auctionCarListPlace.text = "暂存地:" + (item.place ?: "")
                // The price is prefixed with ¥ and not formatted, so a null currentPrice shows
                // just "¥".
                binding.auctionCarListPrice.text = "¥" + (item.currentPrice ?: "")
                // A null beginTiem is treated as 0L. Only a positive spaceTime switches the label
                // to the end-time deadline in the "5" and fallback branches.
                val spaceTime = ZXTimeUtil.getDelta(
                    ZXTimeUtil.getTime(item.beginTiem ?: 0L),
                    ZXTimeUtil.millis2String(TimeManager.instance.serviceTime)
                )
                // Kinds "0"-"3" always show the start time, and "6"/"7" always show the end time.
                // Kind "5" and every other value, including null, depend on spaceTime.
                when (item.kind) {
                    "0", "1", "2", "3" -> {
                        binding.auctionCarListTime.text = ZXTimeUtil.getTime(
                            item.beginTiem ?: 0L,
                            "MM-dd HH:mm"
                        ) + " 开拍"
                    }

                    "5" -> {
                        // Enquiry types "4" and "6" show the fixed in-auction text whatever the
                        // times are.
                        if (item.enquiryType == "4" || item.enquiryType == "6") {
                            binding.auctionCarListTime.text = "拍卖中"
                        } else {
                            if (spaceTime > 0) {
                                binding.auctionCarListTime.text = ZXTimeUtil.getTime(
                                    item.endTime ?: 0L,
                                    "MM-dd HH:mm"
                                ) + " 截止"
                            } else {
                                binding.auctionCarListTime.text = ZXTimeUtil.getTime(
                                    item.beginTiem ?: 0L,
                                    "MM-dd HH:mm"
                                ) + " 开拍"
                            }
                        }
                    }

                    "6", "7" -> {
                        binding.auctionCarListTime.text = ZXTimeUtil.getTime(
                            item.endTime ?: 0L,
                            "MM-dd HH:mm"
                        ) + " 截止"
                    }

                    else -> {
                        // This branch applies the same time rule as kind "5" without enquiry type
                        // "4" or "6".
                        if (spaceTime > 0) {
                            binding.auctionCarListTime.text = ZXTimeUtil.getTime(
                                item.endTime ?: 0L,
                                "MM-dd HH:mm"
                            ) + " 截止"
                        } else {
                            binding.auctionCarListTime.text = ZXTimeUtil.getTime(
                                item.beginTiem ?: 0L,
                                "MM-dd HH:mm"
                            ) + " 开拍"
                        }
                    }
                }
                // The badge shows only when isShipin is exactly "1". Its background is set again
                // on every bind.
                if (item.isShipin == "1") {
                    binding.auctionCarListVideo.visible()
                    binding.auctionCarListVideo.background = AuctionDrawable.carListVideoBg()
                } else {
                    binding.auctionCarListVideo.gone()
                }

                // The listener is replaced on every bind, so a recycled row reports its current
                // position rather than an old one.
                binding.auctionCarListAction.clickDelay {
                    onItemClick.invoke(position)
                }
                // Recycled rows keep their old tag views, so the flow is cleared before tags are
                // added again.
                binding.auctionCarListFlow.removeAllViews()
                binding.auctionCarListFlow.cleanMarkView()
                // Tags are added in a fixed order: model number if not blank, then "新能源" when
                // nevFlag is "1", then "明标" always. Each row therefore has between one and three
                // tags.
                if (!item.modelNo.isNullOrBlank())
                    binding.auctionCarListFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelNo
                        )
                    )
                if (item.nevFlag == "1")
                    binding.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                binding.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "明标"))
            }
        )

}
