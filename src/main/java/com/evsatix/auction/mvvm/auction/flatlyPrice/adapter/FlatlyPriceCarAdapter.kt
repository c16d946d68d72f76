/*
 * Turns FlatlyPriceCarBean items into rows of a BaseAdapter list, one
 * DelegateFlatlyPriceCarBinding per row. The constructor registers a single view-binding delegate.
 * Its bind step sets the row's tap handler, status badge, image, text lines, price and tag chips,
 * all from the item's fields. A tap forwards the row position to the optional onClick only while
 * the car's status is 0 or 1.
 */
package com.evsatix.auction.mvvm.auction.flatlyPrice.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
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
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

/**
 * When onClick is null, taps on rows with status 0 or 1 do nothing.
 */
class FlatlyPriceCarAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)? = null) :
    BaseAdapter(mActivity) {
    /**
     * The delegate is registered at construction, so it is in place before the list binds any
     * rows.
     */
    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    /**
     * Because `on` accepts any FlatlyPriceCarBean, this delegate handles every item of that type.
     * Every row reports item id -1.
     */
    private fun getDelegate(onClick: ((Int) -> Unit)? = null) =
        ViewBindingListAdapterDelegate<FlatlyPriceCarBean, DelegateFlatlyPriceCarBinding>(
            binding = { layoutInflater, parent ->
                DelegateFlatlyPriceCarBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is FlatlyPriceCarBean
            },
            layoutInflater = { LayoutInflater.from(it.context) },
            onBindingViewHolder = { item, position, binding ->
                binding.root.clickDelay {
                    // Status values other than 0, 1 and 2 match no branch, so tapping such a row
                    // does nothing.
                    when (item.status) {
                        // Both status 0 and status 1 hand the adapter position to the caller.
                        0, 1 -> {// 未开始 正在拍卖
                            onClick?.invoke(position)
                        }
                        // An ended auction shows a toast instead of calling onClick.
                        2 -> {// 拍卖已结束
                            "此车拍卖已结束".show()
                        }
                    }
                }

                when (item.status) {
                    // Each case sets the background, text colour and label together. A status
                    // outside 0 to 2 matches none of them, so the badge keeps whatever it already
                    // shows.
                    0 -> {// 未开始
                        binding.flatlyPriceStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mActivity, R.color.color_F2F2F2)
                        ).intoBackground()
                        binding.flatlyPriceStatus.settingTextColor(R.color.color_999999)
                        binding.flatlyPriceStatus.text = "未开始"
                    }
                    1 -> {// 正在拍卖
                        binding.flatlyPriceStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mActivity, R.color.color_E33342)
                        ).intoBackground()
                        binding.flatlyPriceStatus.settingTextColor(R.color.color_FFFFFF)
                        binding.flatlyPriceStatus.text = "正在拍卖"
                    }
                    2 -> {// 拍卖已结束
                        binding.flatlyPriceStatus.shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mActivity, R.color.color_F2F2F2)
                        ).intoBackground()
                        binding.flatlyPriceStatus.settingTextColor(R.color.color_999999)
                        binding.flatlyPriceStatus.text = "拍卖结束"
                    }
                }
                GlideUtils.roundedCornersLoad(mActivity,item.picturepath,binding.flatlyPriceImage)
                //车牌 + 初登日期(yyyy-MM)
                binding.flatlyPriceCarNo.text = "车牌:" + (item.carno ?: "") +"    初登日期:"+ZXTimeUtil.millis2String(item.firsttime?:0L,"yyyy-MM")
                //NO.11  吉利博越
                binding.flatlyPriceBrandNo.text = if (
                    item.bianhao.isNullOrBlank().not()
                ) spannable {
                    ("NO." + (item.bianhao?:"")).color(ContextCompat.getColor(mActivity, R.color.color_E33342))
                    ("  " + (item.brandno ?: "")).text()
                } else (item.brandno ?: "")
                //暂存地:深圳
                binding.flatlyPricePlace.text = "暂存地:" + (item.place ?: "")
                //¥32146.00
                if (item.myprice==null){
                    // With no bid recorded, the auction price is shown. If auctionprice is also
                    // null, the text is just "¥".
                    binding.flatlyPricePrice.text = "¥" + (item.auctionprice?.let { removePoint(it) }?:"")
                }else{
                    // A bid of 0 or less counts as no bid. For example, myprice = 0.0 falls to the
                    // else branch and shows the auction price, while 32146.0 shows the bid after
                    // the 您出价 prefix.
                    if ((item.myprice ?: 0.0)>0){
                        binding.flatlyPricePrice.text = "您出价:¥" + removePoint(item.myprice ?: 0.0)
                    }else{
                        binding.flatlyPricePrice.text = "¥" + (item.auctionprice?.let { removePoint(it) }?:"")
                    }
                }

                //标签添加
                binding.flatlyPriceFlow.removeAllViews()
                binding.flatlyPriceFlow.cleanMarkView()

                //1.车型
                if (item.modelno.isNullOrBlank().not()) {
                    // The flow layout was cleared just above, so a reused row does not keep chips
                    // from an earlier bind. This chip appears only when modelno is non-blank, but
                    // its text comes from modelName.
                    binding.flatlyPriceFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelName
                        )
                    )
                }
                //2.新能源
                if (item.energyType == "1") {
                    // energyType is compared as a string, so only the exact value "1" adds this
                    // chip.
                    binding.flatlyPriceFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            "新能源"
                        )
                    )
                }
                //3.明标
                binding.flatlyPriceFlow.addView(
                    AuctionUtil.initTagViewV2(
                        mActivity,
                        "明标"
                    )
                )
            }, getItemId = {
                -1L
            })

}
