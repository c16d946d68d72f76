/*
 * Binds followed-auction car entries (MineAttentionBean) into list rows through one view-binding
 * delegate, which is registered on the base adapter when the adapter is built. Each row shows the
 * car photo, plate and first-registration month, storage place, price, a start or deadline label
 * chosen from the item's kind, the attention icon, a video badge and a row of tags. Taps on the
 * whole row and on the attention icon pass the row position back to the caller's lambdas, and the
 * adapter leaves any change to the data to the caller.
 */
package com.evsatix.auction.mvvm.mine.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.transitionMoney
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateMineAttentionBinding
import com.evsatix.auction.mode.recycle.MineAttentionBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

class MineAttentionAdapter(mActivity: FragmentActivity, onAttentionClick: (Int) -> Unit, onCarClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        // The delegate has to be registered in init, before any item is bound; without it, no
        // delegate would match the MineAttentionBean rows.
        delegatesManager.addDelegate(getDelegate(onAttentionClick, onCarClick))
    }

    private fun getDelegate(onAttentionClick: (Int) -> Unit, onCarClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        // Only MineAttentionBean items match this delegate. The id lambda returns -1 for every
        // item, so rows carry no distinct ids.
        return ViewBindingListAdapterDelegate({ layoutInflater: LayoutInflater, parent: ViewGroup -> DelegateMineAttentionBinding.inflate(layoutInflater, parent, false) }, { item: DisplayableItem, _: List<DisplayableItem>, _: Int -> item is MineAttentionBean }, { parent: ViewGroup -> LayoutInflater.from(parent.context) }, { item: MineAttentionBean, i: Int, binding: DelegateMineAttentionBinding ->

            GlideUtils.circularLoad(mActivity, item.picturePath, binding.auctionCarListAvatar)

            // A null firstTime falls back to 0 millis, so the epoch month is shown instead of an
            // empty date.
            binding.auctionCarListCarNo.text = "车牌:" + (item.carNo ?: "") + "  初登日期:" + ZXTimeUtil.millis2String(item.firstTime ?: 0L, "yyyy-MM")
            binding.auctionCarListName.text = item.brandNo ?: ""
            binding.auctionCarListPlace.text = "暂存地:" + (item.place ?: "")

            binding.auctionCarListPrice.text = "¥" + transitionMoney(item.currentPrice).removePoint()
            var nowTime = ZXTimeUtil.getTime(item.beginTime ?: 0L)
            // The begin time is compared with the server time kept in TimeManager. The result is
            // read only for kind "5" items whose enquiry type is not "4" or "6", and for
            // unrecognised kinds.
            val delta = ZXTimeUtil.getDelta(nowTime, ZXTimeUtil.millis2String(TimeManager.instance.serviceTime))
            fun setStartTime(){
                binding.auctionCarListTime.text = (ZXTimeUtil.getTime(item.beginTime ?: 0L, "MM-dd HH:mm")+" 开拍")
            }
            fun setEndTime(){
                binding.auctionCarListTime.text = (ZXTimeUtil.getTime(item.endTime ?: 0L, "MM-dd HH:mm")+" 截止")
            }
            // Time label depends on the auction kind; unknown kinds fall back to the begin/server time delta
            when (item.kind) {
                "0","1","2","3" -> {
                    setStartTime()
                }
                "5" -> {
                    // Enquiry types "4" and "6" show a fixed label whatever the time delta is.
                    when (item.enquiryType) {
                        "4", "6" -> {
                            binding.auctionCarListTime.text = "拍卖中"
                        }
                        else -> {
                            if (delta > 0) {
                                setEndTime()
                            } else {
                                setStartTime()
                            }
                        }
                    }
                }
                "6","7" -> {
                    setEndTime()
                }
                else -> {
                    if (delta > 0) {
                        setEndTime()
                    } else {
                        setStartTime()
                    }
                }
            }

            binding.auctionCarListAttention.setImageResource(
                if (item.isattention == "1") {
                    R.mipmap.icon_auction_car_attention_yes
                } else {
                    R.mipmap.icon_auction_car_attention_no
                }
            )

            if(item.isShipin=="1"){
                binding.auctionCarListVideo.visible()
                // The background is set again on every bind, because the view may have been
                // recycled.
                binding.auctionCarListVideo.background = AuctionDrawable.carListVideoBg()
            }else{
                binding.auctionCarListVideo.gone()
            }


            // Both callbacks get the position from bind time, so after inserts or removals the
            // rows must be rebound for the index to stay correct.
            binding.root.clickDelay {
                onCarClick(i)
            }

            binding.auctionCarListAttention.clickDelay { onAttentionClick(i) }

            // Rows are recycled, so the old tags and marks are cleared first. Without this, tags
            // from earlier items would pile up in the flow.
            binding.auctionCarListFlow.removeAllViews()
            binding.auctionCarListFlow.cleanMarkView()
            if (!item.modelNo.isNullOrBlank()) {
                binding.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, item.modelNo!!))
            }

            if(item.nevFlag=="1"){
                binding.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
            }
            // This last tag is added to every row, after the optional model and new-energy tags.
            binding.auctionCarListFlow.addView(AuctionUtil.initTagViewV2(mActivity, "明标"))


        }, { _: DisplayableItem -> -1L }, false, true
        )
    }
}
