/*
 * Drives a list that mixes section titles and auction rows, registering one view-binding delegate
 * per bean type with the base adapter's delegate manager. Each auction row shows a status marker,
 * a time badge styled by the item's kind code, a car count, a start time and a location text. The
 * location text collapses to two lines behind an expand control. The expanded or collapsed choice
 * is stored in the item's isExpand, so a row bound again later keeps it. Tapping a row opens one
 * of two car list screens, also chosen by the kind code.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.DrawableSize
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAuctionItemBinding
import com.evsatix.auction.databinding.DelegateAuctionTitleItemBinding
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import com.evsatix.auction.mvvm.home.mode.AuctionListItemBean
import com.evsatix.auction.mvvm.home.mode.AuctionListTitleBean
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

class AuctionListAdapter(
    activity: FragmentActivity
) : BaseAdapter(activity) {
    /**
     * Both delegates are added at construction, so they are in place before the adapter binds any
     * item; each one is typed to a single bean class.
     */
    init {
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getAuctionDelegate())
    }

    /**
     * Binds one auction row, setting every view on each bind because a recycled view may still
     * show the previous item's text, colors and visibility.
     */
    private fun getAuctionDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<AuctionListItemBean, DisplayableItem, DelegateAuctionItemBinding>(
            { layoutInflater, parent -> DelegateAuctionItemBinding.inflate(layoutInflater, parent, false) }
        ) { item, _, viewBinding ->
            viewBinding.root.clickDelay {
                // Kinds "5" and "9" open the fixed-price car list, with a null auctionID passed as
                // an empty string. Every other kind, including null, opens the general car list
                // with the id, begin time and kind passed unchanged.
                when (item.kind) {
                    "5", "9" -> {
                        //一口价入口
                        mActivity.startActivity(
                            FlatlyPriceCarListActivity.newInstance(
                                mActivity,
                                item.auctionID.orEmpty()
                            )
                        )
                    }

                    else -> {
                        mActivity.startActivity(
                            AuctionCarListActivity.newInstance(
                                mActivity,
                                item.auctionID,
                                item.beginTiem,
                                item.kind
                            )
                        )
                    }
                }

            }
            //拍卖中
            if (item.isBegin) {
                // Both branches set the visibility, so a recycled row never keeps the previous
                // item's status marker.
                viewBinding.auctionStatus.visible()
            } else {
                viewBinding.auctionStatus.gone()
            }
            // The kind picks the icon, the badge tint and the font sizes. "5" and "9" use 16 for
            // both text lines with a 12x15 dp icon. Any other kind uses 13 for the date, 15 for
            // the time and a wider 19x15 dp icon.
            when (item.kind) {
                "5" -> {
                    // The badge is three stacked lines: month-day in normal grey, hour-minute in
                    // bold dark text, then the kind's icon.
                    viewBinding.auctionTime.text = spannable {
                        item.monthDay.textAppearance(
                            Typeface.NORMAL,
                            mActivity.resources.getDimensionPixelSize(R.dimen.text_size_16),
                            ContextCompat.getColor(mActivity, R.color.color_8A8A8A)
                        )
                        newline()
                        item.hourMinute.textAppearance(
                            Typeface.BOLD,
                            mActivity.resources.getDimensionPixelSize(R.dimen.text_size_16),
                            ContextCompat.getColor(mActivity, R.color.color_333333)
                        )
                        newline()
                        image(
                            mActivity,
                            R.mipmap.icon_home_v4_fixed_price,
                            size = DrawableSize(ZXSystemUtil.dp2px(12f), ZXSystemUtil.dp2px(15f))
                        )
                    }
                    // A rounded rectangle with a corner radius of 3f, tinted differently from the
                    // "9" and default branches.
                    viewBinding.auctionTime.background = ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        solid(R.color.color_FFF5F6)
                        corner(3f)
                    }.build()
                }

                "9" -> {
                    viewBinding.auctionTime.text = spannable {
                        item.monthDay.textAppearance(
                            Typeface.NORMAL,
                            mActivity.resources.getDimensionPixelSize(R.dimen.text_size_16),
                            ContextCompat.getColor(mActivity, R.color.color_8A8A8A)
                        )
                        newline()
                        item.hourMinute.textAppearance(
                            Typeface.BOLD,
                            mActivity.resources.getDimensionPixelSize(R.dimen.text_size_16),
                            ContextCompat.getColor(mActivity, R.color.color_333333)
                        )
                        newline()
                        image(
                            mActivity,
                            R.mipmap.icon_home_v4_time_limited,
                            size = DrawableSize(ZXSystemUtil.dp2px(12f), ZXSystemUtil.dp2px(15f))
                        )
                    }
                    viewBinding.auctionTime.background = ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        solid(R.color.color_FFF8F2)
                        corner(3f)
                    }.build()
                }

                else -> {
                    viewBinding.auctionTime.text = spannable {
                        item.monthDay.textAppearance(
                            Typeface.NORMAL,
                            mActivity.resources.getDimensionPixelSize(R.dimen.text_size_13),
                            ContextCompat.getColor(mActivity, R.color.color_8A8A8A)
                        )
                        newline()
                        item.hourMinute.textAppearance(
                            Typeface.BOLD,
                            mActivity.resources.getDimensionPixelSize(R.dimen.text_size_15),
                            ContextCompat.getColor(mActivity, R.color.color_333333)
                        )
                        newline()
                        image(
                            mActivity,
                            R.mipmap.icon_home_v4_auction,
                            size = DrawableSize(ZXSystemUtil.dp2px(19f), ZXSystemUtil.dp2px(15f))
                        )
                    }
                    viewBinding.auctionTime.background = ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        solid(R.color.color_F1F5FF)
                        corner(3f)
                    }.build()
                }

            }
            viewBinding.auctionName.text = item.auctionName
            // Only the color changes with isShowLine, so the divider view keeps its space in the
            // layout whether or not it is shown.
            viewBinding.auctionLine.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    if (item.isShowLine) R.color.color_E7E7E7 else R.color.color_00FFFFFF
                )
            )
            // A null carCount is shown as "0", so the label always reads a number followed by 台.
            viewBinding.auctionCountText.text = "${item.carCount ?: "0"}台"
            // A null beginTiem is formatted as 0 milliseconds rather than left blank.
            viewBinding.auctionStartTimeText.text =
                ZXTimeUtil.millis2String(item.beginTiem ?: 0L, "yyyy-MM-dd HH:mm")
            // The line cap is lifted before the text is set, so the pre-draw check counts the full
            // text. If a recycled view were still capped at 2 lines, lineCount would never exceed
            // 2 and no expand control would appear.
            viewBinding.auctionLocationText.maxLines = Int.MAX_VALUE
            viewBinding.auctionLocationText.text = item.carPlace
            // Once laid out, collapse to two lines and offer expanding when the text is longer,
            // unless the item was left expanded
            viewBinding.auctionLocationText.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                // The listener removes itself first, so it runs only once per bind, after the text
                // has been laid out. Returning true lets that draw go ahead.
                override fun onPreDraw(): Boolean {
                    viewBinding.auctionLocationText.viewTreeObserver
                        .removeOnPreDrawListener(this)
                    val lineCount = viewBinding.auctionLocationText.lineCount
                    // With 4 lines and isExpand false, the text is capped at 2 lines with an end
                    // ellipsis and the expand control is shown. With 4 lines and isExpand true,
                    // the full text stays and the collapse control is shown. With 2 lines or
                    // fewer, both controls are hidden.
                    if (lineCount > 2 && item.isExpand) {
                        viewBinding.auctionLocationExpandableLayout.gone()
                        viewBinding.auctionLocationCollapseLayout.visible()
                    } else if (lineCount > 2) {
                        viewBinding.auctionLocationText.maxLines = 2
                        viewBinding.auctionLocationText.ellipsize = TextUtils.TruncateAt.END
                        viewBinding.auctionLocationExpandableLayout.visible()
                        viewBinding.auctionLocationCollapseLayout.gone()
                    } else {
                        viewBinding.auctionLocationExpandableLayout.gone()
                        viewBinding.auctionLocationCollapseLayout.gone()
                    }
                    return true
                }
            })
            // Tapping the text lifts the cap and swaps the controls. requestLayout re-measures the
            // taller text, and isExpand = true makes later binds of this item keep it expanded.
            viewBinding.auctionLocationText.setOnClickListener {
                viewBinding.auctionLocationExpandableLayout.gone()
                viewBinding.auctionLocationCollapseLayout.visible()
                viewBinding.auctionLocationText.maxLines = Int.MAX_VALUE
                viewBinding.auctionLocationText.requestLayout()
                item.isExpand = true
            }
            // Collapsing restores the 2-line cap and the expand control, and clears isExpand so
            // later binds show the short form.
            viewBinding.auctionLocationCollapse.setOnClickListener {
                viewBinding.auctionLocationExpandableLayout.visible()
                viewBinding.auctionLocationCollapseLayout.gone()
                viewBinding.auctionLocationText.maxLines = 2
                viewBinding.auctionLocationText.requestLayout()
                item.isExpand = false
            }
            // The controls are set from isExpand right away, before the pre-draw check runs. That
            // check then adjusts them by line count, for example hiding both for short text.
            if (item.isExpand) {
                viewBinding.auctionLocationExpandableLayout.gone()
                viewBinding.auctionLocationCollapseLayout.visible()
            } else {
                viewBinding.auctionLocationExpandableLayout.visible()
                viewBinding.auctionLocationCollapseLayout.gone()
            }
        }

    /**
     * Binds a section header, which only sets the title text and has no click handling.
     */
    private fun getTitleDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<AuctionListTitleBean, DisplayableItem, DelegateAuctionTitleItemBinding>(
            { layoutInflater, parent -> DelegateAuctionTitleItemBinding.inflate(layoutInflater, parent, false) }
        ) { item, _, viewBinding -> viewBinding.auctionListTitle.text = item.title }
}
