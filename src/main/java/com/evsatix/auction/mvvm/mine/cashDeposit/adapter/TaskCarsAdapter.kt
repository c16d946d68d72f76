/*
 * Shows won auction cars as list rows, one row per AuctionSuccessListBean, inside a BaseAdapter.
 * The init block registers a single view-binding delegate with the inherited delegatesManager, and
 * that delegate does all of the row work. It inflates DelegateTaskCarBinding, fills in the
 * picture, name, deal date, price and status, and picks a damage icon and an auction-type tag.
 * Clicking a row opens a detail screen, and the screen depends on the item's carkind.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateTaskCarBinding
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapCarDetailActivity
import com.evsatix.auction.util.MineCommonDrawable
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

class TaskCarsAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // The property is read here before its declaration, which works because it has only a
        // getter and no backing field. Each read builds a new delegate, so the adapter keeps just
        // this one instance.
        delegatesManager.addDelegate(delegate)
    }

    private val delegate: AdapterDelegate<List<DisplayableItem>>
        /**
         * The lambdas, in order, inflate the row binding, accept only AuctionSuccessListBean
         * items, supply the inflater, bind the item and return -1L for every item.
         */
        private get() = ViewBindingListAdapterDelegate<AuctionSuccessListBean, DelegateTaskCarBinding>(
            { layoutInflater: LayoutInflater, viewGroup: ViewGroup -> DelegateTaskCarBinding.inflate(layoutInflater, viewGroup, false) },
            { item, items, position -> item is AuctionSuccessListBean },
            { viewGroup -> LayoutInflater.from(viewGroup.context) },
            { item, position, binding ->
                GlideUtils.circularLoad(mActivity, item.picturepath, binding.auctionCarAvatar)
                // A null carCount counts as 0. With carCount 3 and brandno "X" the name is
                // "(3辆)X", while a count of 1 or null shows only brandno.
                if ((item.carCount?:0) > 1) {
                    binding.auctionCarName.text = "(" + item.carCount + "辆)" + item.brandno
                } else {
                    // The string template prints a null brandno as the text "null".
                    binding.auctionCarName.text = "${item.brandno}"
                }
                // A null updatetime falls back to 0L epoch milliseconds, which is then formatted
                // as yyyy-MM-dd.
                binding.auctionDealDate.text = "成交日期：${ZXTimeUtil.millis2String(item.updatetime?:0L, "yyyy-MM-dd")}"
                binding.auctionCarPrice.text = item.getTaskPrice()

                // Every bind sets the pressed-state background again, so a recycled row always has
                // the same feedback.
                binding.root.background = MineCommonDrawable.clickPressed()
                binding.root.clickDelay {
                    // The carkind string picks the screen. "5" passes ycarId, "3" and "4" open a
                    // car list by carid, "7" opens the scrap detail, and any other value opens
                    // CarDetailActivity with carid and auctionId. Null ids become "" except in the
                    // last branch, which passes carid and auctionId unchanged.
                    when (item.carkind) {
                        "5" -> mActivity.startActivity(PhaseSaleCarDetailActivity.newInstance(mActivity, item.ycarId ?: ""))

                        "3", "4" -> mActivity.startActivity(PlaidCarListActivity.newInstance(mActivity, item.carid ?: ""))

                        "7" -> mActivity.startActivity(ScrapCarDetailActivity.newInstance(mActivity, item.carid ?: ""))
                        else -> mActivity.startActivity(
                            CarDetailActivity.newInstance(
                                mActivity,
                                item.carid,
                                item.auctionId,
                                1, if (item.isSecondCar()) "2" else "1", 2
                            )
                        )
                    }
                }

                // The damage flag comes from modelno. "其它" and any unmatched value, null included,
                // share the same icon.
                when (item.modelno) {
                    "其它" -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_accident_other)
                    }

                    "水淹" -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_waterlogging)
                    }

                    "火烧" -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_fire_burning)
                    }

                    "盗抢" -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_thief_robbery)
                    }

                    "碰撞" -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_collision)
                    }

                    "水淹碰撞" -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_waterlogging_collision)
                    }

                    else -> {
                        binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_accident_other)
                    }
                }

                // auctionFlag values 0 through 6 each get their own tag text, colour and
                // background. Every branch sets all three, so a recycled row never keeps the
                // styling of the item it showed before.
                when(item.auctionFlag) {
                    0 -> {
                        binding.auctionTag.text = "普通场"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6F00))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_normal)
                    }
                    // Flag 1 differs from flag 0 only in its text and in its black3 text colour.
                    1 -> {
                        binding.auctionTag.text = "实地场"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.black3))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_normal)
                    }
                    2 -> {
                        binding.auctionTag.text = "活动场"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF0000))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_activity)
                    }
                    3 -> {
                        binding.auctionTag.text = "批售场"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF9C00))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_plaid)
                    }
                    4 -> {
                        binding.auctionTag.text = "期售"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6F00))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_normal)
                    }
                    5 -> {
                        binding.auctionTag.text = "一口价"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6F00))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_normal)
                    }
                    6 -> {
                        binding.auctionTag.text = "不可修复车"
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6F00))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_normal)
                    }
                    else -> {
                        // An unknown or null auctionFlag clears the tag text but keeps the default
                        // orange colour and the normal background.
                        binding.auctionTag.text = ""
                        binding.auctionTag.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF6F00))
                        binding.auctionTag.setBackgroundResource(R.drawable.bg_auction_flag_normal)
                    }
                }
                // The status text comes from the item's own getStatusText, and it is set after the
                // tag so each row shows its own status.
                binding.auctionCarStatus.text = item.getStatusText()
            },
            { _ -> -1L },
            spanSizeOne = false,
            isRecyclable = true)
}
