/*
 * Renders the phase-sale list, which mixes filter rows, status rows (loading, empty, error) and
 * car rows in one RecyclerView. The constructor registers one view-binding delegate per bean
 * class, and each delegate picks its rows with an `is` check on the item. Filter delegates write
 * the user's choice straight into the bound bean, then call onClick with the row's adapter
 * position, so the caller reads the new state from the list item at that position. Level and sort
 * choices open full-screen PopupWindows whose dismiss callback reports whether the bean changed
 * before the row reports to onClick.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegatePhaseSaleEmptyBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleErrorBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleItemBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleLoadingBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenAccidentBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenBidBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenDurationBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenEnergyBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenInputBrandNoBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenOtherBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenSecondPriceBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenSeparationBinding
import com.evsatix.auction.databinding.DelegatePhaseSaleScreenSummaryBinding
import com.evsatix.auction.databinding.PopupPhaseSaleScreenLevelBinding
import com.evsatix.auction.databinding.PopupPhaseSaleScreenSortBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleEmptyBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleErrorBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleLoadingBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenAccidentBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenBidBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenDurationBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenEnergyBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenInputBrandNoBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenOtherBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSecondPriceBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSeparationBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSummaryBean
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.AuctionUtil
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter for the phase-sale screen. When isHighFlag is "1", the price line compares each
 * car's memberId with userId; any other value bases the price line on quotePrice alone. onClick
 * receives adapter positions from every interactive delegate. onLaunch receives only the fixed
 * codes 1 or 2 from the Other row, never a position.
 */
class PhaseSaleCarListV2Adapter(
    mActivity: FragmentActivity,
    val isHighFlag: String,
    val userId: String,
    onClick: (Int) -> Unit,
    onLaunch: (Int) -> Unit
) :
    BaseAdapter(mActivity) {

    /**
     * A single instance lives for the whole adapter and is reattached to whichever summary row is
     * bound. Each bind replaces its items and its onItemClick with those of that row.
     */
    private val mSummaryAdapter = PhaseSaleScreenSummaryAdapter(mActivity)
    private val mSummaryLinearLayout: LinearLayoutManager = LinearLayoutManager(mActivity)

    init {
        mSummaryLinearLayout.orientation = LinearLayoutManager.HORIZONTAL
        // Each factory pairs one bean class with one binding layout. Every delegate except
        // separation and loading gets the same onClick. The only value passed back is a position,
        // and the bean at that position carries what changed: inputText, type, min/max, sort,
        // level or removePosition.
        delegatesManager.run {
            addDelegate(getScreenInputBrandNoDelegate(onClick))
            addDelegate(getScreenBidDelegate(onClick))
            addDelegate(getScreenEnergyDelegate(onClick))
            addDelegate(getScreenAccidentDelegate(onClick))
            addDelegate(getScreenDurationDelegate(onClick))
            addDelegate(getScreenSecondPriceDelegate(onClick))
            addDelegate(getScreenOtherDelegate(onClick, onLaunch))
            addDelegate(getScreenSummaryDelegate(onClick))
            addDelegate(getScreenSeparationDelegate())
            addDelegate(getLoadingDelegate())
            addDelegate(getEmptyDelegate(onClick))
            addDelegate(getErrorDelegate(onClick))
            addDelegate(getCarDelegate(onClick))
        }
    }

    /**
     * Binds the BrandNo text search row. It keeps item.inputText in sync with the EditText and
     * reports a tap on the search button.
     */
    private fun getScreenInputBrandNoDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenInputBrandNoBean, DelegatePhaseSaleScreenInputBrandNoBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenInputBrandNoBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenInputBrandNoBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenInputBrandNoBean, position: Int, binding: DelegatePhaseSaleScreenInputBrandNoBinding ->
                binding.run {
                    phaseSaleScreenInput.background = PhaseSaleDrawable.screenBrandNoInputBg()
                    phaseSaleScreenInputSearch.background =
                        PhaseSaleDrawable.screenBrandNoInputSearchBg()
                    // Rows are recycled, so the watcher added for an earlier item is kept in the
                    // view tag and detached before setText. Without this, the setText below would
                    // fire the old watcher and write this item's text into the previous bean.
                    if (null != phaseSaleScreenInput.tag && phaseSaleScreenInput.tag is TextWatcher) {
                        phaseSaleScreenInput.removeTextChangedListener(phaseSaleScreenInput.tag as TextWatcher?)
                    }
                    phaseSaleScreenInput.setText(item.inputText)
                    //输入内容同步到条目
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // A null Editable is stored as an empty string, so this path never
                            // sets inputText to null.
                            item.inputText = s?.toString() ?: ""
                        }
                    }
                    phaseSaleScreenInput.addTextChangedListener(textWatcher)
                    // Kept in the tag so that the next bind can find and remove exactly this
                    // watcher.
                    phaseSaleScreenInput.tag = textWatcher
                    // Clears focus and hides the keyboard before reporting, so the typed text has
                    // already reached item.inputText through the watcher. The position is the one
                    // captured at bind time.
                    phaseSaleScreenInputSearch.clickDelay {
                        phaseSaleScreenInput.clearFocus()
                        ZXSystemUtil.closeKeybord(mActivity)
                        onClick.invoke(position)
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Single-choice row with the choice stored in item.type: 1 selects the Total button, 2 the No
     * button and 3 the Yes button.
     */
    private fun getScreenBidDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenBidBean, DelegatePhaseSaleScreenBidBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenBidBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenBidBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenBidBean, position: Int, binding: DelegatePhaseSaleScreenBidBinding ->
                binding.run {
                    // All three buttons are reset to grey with the default background before one
                    // is highlighted, because a recycled binding may still show the previous row's
                    // choice. A type outside 1..3 leaves all three grey.
                    phaseSaleBidTotal.settingTextColor(R.color.color_666666)
                    phaseSaleBidTotal.background = PhaseSaleDrawable.screenDefault()

                    phaseSaleBidNo.settingTextColor(R.color.color_666666)
                    phaseSaleBidNo.background = PhaseSaleDrawable.screenDefault()

                    phaseSaleBidYes.settingTextColor(R.color.color_666666)
                    phaseSaleBidYes.background = PhaseSaleDrawable.screenDefault()
                    when (item.type) {
                        1 -> {
                            binding.phaseSaleBidTotal.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleBidTotal.background =
                                PhaseSaleDrawable.screenSelected()
                        }
                        2 -> {
                            binding.phaseSaleBidNo.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleBidNo.background = PhaseSaleDrawable.screenSelected()
                        }
                        3 -> {
                            binding.phaseSaleBidYes.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleBidYes.background = PhaseSaleDrawable.screenSelected()
                        }
                    }
                    // Tapping the button that is already selected returns early, so onClick fires
                    // only on a real change. Example: with type 2, tapping No does nothing, while
                    // tapping Yes sets type to 3 and reports the position.
                    phaseSaleBidTotal.setOnClickListener {
                        if (item.type == 1) return@setOnClickListener
                        item.type = 1
                        onClick.invoke(position)
                    }
                    phaseSaleBidNo.setOnClickListener {
                        if (item.type == 2) return@setOnClickListener
                        item.type = 2
                        onClick.invoke(position)
                    }
                    phaseSaleBidYes.setOnClickListener {
                        if (item.type == 3) return@setOnClickListener
                        item.type = 3
                        onClick.invoke(position)
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Same single-choice pattern as the bid row but with different codes: -1 for Total, 1 for New
     * and 0 for No. Any other value highlights nothing after the grey reset.
     */
    private fun getScreenEnergyDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenEnergyBean, DelegatePhaseSaleScreenEnergyBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenEnergyBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenEnergyBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenEnergyBean, position: Int, binding: DelegatePhaseSaleScreenEnergyBinding ->
                binding.run {
                    phaseSaleEnergyTotal.settingTextColor(R.color.color_666666)
                    phaseSaleEnergyTotal.background = PhaseSaleDrawable.screenDefault()

                    phaseSaleEnergyNew.settingTextColor(R.color.color_666666)
                    phaseSaleEnergyNew.background = PhaseSaleDrawable.screenDefault()

                    phaseSaleEnergyNo.settingTextColor(R.color.color_666666)
                    phaseSaleEnergyNo.background = PhaseSaleDrawable.screenDefault()
                    when (item.type) {
                        -1 -> {
                            binding.phaseSaleEnergyTotal.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleEnergyTotal.background =
                                PhaseSaleDrawable.screenSelected()
                        }
                        1 -> {
                            binding.phaseSaleEnergyNew.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleEnergyNew.background =
                                PhaseSaleDrawable.screenSelected()
                        }
                        0 -> {
                            binding.phaseSaleEnergyNo.settingTextColor(R.color.color_FF6600)
                            binding.phaseSaleEnergyNo.background = PhaseSaleDrawable.screenSelected()
                        }
                    }
                    // The early returns stop repeated taps on the current choice from calling
                    // onClick; only a switch to another code is reported.
                    phaseSaleEnergyTotal.setOnClickListener {
                        if (item.type == -1) return@setOnClickListener
                        item.type = -1
                        onClick.invoke(position)
                    }
                    phaseSaleEnergyNew.setOnClickListener {
                        if (item.type == 1) return@setOnClickListener
                        item.type = 1
                        onClick.invoke(position)
                    }

                    phaseSaleEnergyNo.setOnClickListener {
                        if (item.type == 0) return@setOnClickListener
                        item.type = 0
                        onClick.invoke(position)
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Multi-select row where item.type is a mutable list of strings and "全部" is exclusive. After
     * any click handled here, the list holds either "全部" alone or one or more kinds without it.
     */
    private fun getScreenAccidentDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenAccidentBean, DelegatePhaseSaleScreenAccidentBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenAccidentBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenAccidentBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenAccidentBean, position: Int, binding: DelegatePhaseSaleScreenAccidentBinding ->
                binding.run {
                    // When "全部" is present, only the Total button is highlighted and every kind
                    // button is forced grey, whatever else the list holds.
                    if (item.type.contains("全部")) {
                        phaseSaleAccidentTotal.settingTextColor(R.color.color_FF6600)
                        phaseSaleAccidentTotal.background = PhaseSaleDrawable.screenSelected()

                        phaseSaleAccidentCollision.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentCollision.background = PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentFlooded.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentFlooded.background = PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentBurn.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentBurn.background = PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentRobbery.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentRobbery.background = PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentSubmergedCollision.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentSubmergedCollision.background =
                            PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentOther.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentOther.background = PhaseSaleDrawable.screenDefault()
                    } else {
                        // Otherwise each kind button is highlighted by exact list membership. List
                        // contains compares whole elements, so "水淹", "碰撞" and "水淹碰撞" are
                        // independent entries.
                        phaseSaleAccidentTotal.settingTextColor(R.color.color_666666)
                        phaseSaleAccidentTotal.background = PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentCollision.settingTextColor(if (item.type.contains("碰撞")) R.color.color_FF6600 else R.color.color_666666)
                        phaseSaleAccidentCollision.background =
                            if (item.type.contains("碰撞")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentFlooded.settingTextColor(if (item.type.contains("水淹")) R.color.color_FF6600 else R.color.color_666666)
                        phaseSaleAccidentFlooded.background =
                            if (item.type.contains("水淹")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentBurn.settingTextColor(if (item.type.contains("火烧")) R.color.color_FF6600 else R.color.color_666666)
                        phaseSaleAccidentBurn.background =
                            if (item.type.contains("火烧")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentRobbery.settingTextColor(if (item.type.contains("盗抢")) R.color.color_FF6600 else R.color.color_666666)
                        phaseSaleAccidentRobbery.background =
                            if (item.type.contains("盗抢")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentSubmergedCollision.settingTextColor(if (item.type.contains("水淹碰撞")) R.color.color_FF6600 else R.color.color_666666)
                        phaseSaleAccidentSubmergedCollision.background =
                            if (item.type.contains("水淹碰撞")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()

                        phaseSaleAccidentOther.settingTextColor(if (item.type.contains("其他")) R.color.color_FF6600 else R.color.color_666666)
                        phaseSaleAccidentOther.background =
                            if (item.type.contains("其他")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
                    }
                    // Total replaces every chosen kind with "全部" alone. Tapping it while "全部" is
                    // already present does nothing and does not call onClick.
                    phaseSaleAccidentTotal.setOnClickListener {
                        if (item.type.contains("全部")) return@setOnClickListener
                        item.type.clear()
                        item.type.add("全部")
                        onClick.invoke(position)
                    }
                    // Each kind button toggles its own entry. Selecting a kind removes "全部" and
                    // adds the kind; deselecting removes it; an emptied list falls back to "全部".
                    // Trace: ["全部"], tap Collision, gives ["碰撞"]; tapping Collision again gives
                    // [], which becomes ["全部"]. Every toggle changes the list, so each one calls
                    // onClick.
                    phaseSaleAccidentCollision.setOnClickListener {
                        if (item.type.contains("碰撞")) {
                            item.type.remove("碰撞")
                        } else {
                            item.type.remove("全部")
                            item.type.add("碰撞")
                        }
                        if (item.type.isEmpty()) {
                            item.type.add("全部")
                        }
                        onClick.invoke(position)
                    }
                    phaseSaleAccidentFlooded.setOnClickListener {
                        if (item.type.contains("水淹")) {
                            item.type.remove("水淹")
                        } else {
                            item.type.remove("全部")
                            item.type.add("水淹")
                        }
                        if (item.type.isEmpty()) {
                            item.type.add("全部")
                        }
                        onClick.invoke(position)
                    }
                    phaseSaleAccidentBurn.setOnClickListener {
                        if (item.type.contains("火烧")) {
                            item.type.remove("火烧")
                        } else {
                            item.type.remove("全部")
                            item.type.add("火烧")
                        }
                        if (item.type.isEmpty()) {
                            item.type.add("全部")
                        }
                        onClick.invoke(position)
                    }
                    phaseSaleAccidentRobbery.setOnClickListener {
                        if (item.type.contains("盗抢")) {
                            item.type.remove("盗抢")
                        } else {
                            item.type.remove("全部")
                            item.type.add("盗抢")
                        }
                        if (item.type.isEmpty()) {
                            item.type.add("全部")
                        }
                        onClick.invoke(position)
                    }
                    // Adds or removes only the exact "水淹碰撞" entry. It neither adds nor removes
                    // "水淹" or "碰撞".
                    phaseSaleAccidentSubmergedCollision.setOnClickListener {
                        if (item.type.contains("水淹碰撞")) {
                            item.type.remove("水淹碰撞")
                        } else {
                            item.type.remove("全部")
                            item.type.add("水淹碰撞")
                        }
                        if (item.type.isEmpty()) {
                            item.type.add("全部")
                        }
                        onClick.invoke(position)
                    }
                    phaseSaleAccidentOther.setOnClickListener {
                        if (item.type.contains("其他")) {
                            item.type.remove("其他")
                        } else {
                            item.type.remove("全部")
                            item.type.add("其他")
                        }
                        if (item.type.isEmpty()) {
                            item.type.add("全部")
                        }
                        onClick.invoke(position)
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Binds a range slider whose chosen bounds are held in item.min and item.max.
     */
    private fun getScreenDurationDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenDurationBean, DelegatePhaseSaleScreenDurationBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenDurationBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenDurationBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenDurationBean, position: Int, binding: DelegatePhaseSaleScreenDurationBinding ->
                binding.run {
                    // The scale is set on every bind with fixed arguments: 0, 12, 0 here, while
                    // the second-price row passes 0, 30, 5. What each argument means is defined by
                    // the slider view.
                    phaseSaleDurationSeekRangeBar.setScale(
                        0,
                        12,
                        0,
                        false,
                        "\u4e0d\u9650",
                        false
                    )
                    // The stored bounds are pushed back into the slider so that a recycled row
                    // shows this item's range rather than the previous one's.
                    phaseSaleDurationSeekRangeBar.setScaleLow(item.min)
                    phaseSaleDurationSeekRangeBar.setScaleHigh(item.max)
                    phaseSaleDurationSeekRangeBar.setScaleValueGravity(Gravity.END)
                    phaseSaleDurationSeekRangeBar.setScaleValueTextSize(R.dimen.text_small_size)//刻度值字体大小
                    phaseSaleDurationSeekRangeBar.setScaleBtnHeight(12)//刻度按钮的大小12
                    phaseSaleDurationSeekRangeBar.setScaleHeight(5)//刻度和按钮的整体高度
                    // The callback is replaced on each bind so that it always writes into the
                    // current item. The inequality check keeps onClick silent when the slider
                    // reports the range the item already holds. Example: reporting 0 and 12 to an
                    // item storing 0 and 12 changes nothing.
                    phaseSaleDurationSeekRangeBar.mResultCallBack = { min, max ->
                        if (item.min != min || item.max != max) {
                            item.min = min
                            item.max = max
                            onClick.invoke(position)
                        }
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Same slider binding as the duration row, with a different fixed scale.
     */
    private fun getScreenSecondPriceDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenSecondPriceBean, DelegatePhaseSaleScreenSecondPriceBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenSecondPriceBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenSecondPriceBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenSecondPriceBean, position: Int, binding: DelegatePhaseSaleScreenSecondPriceBinding ->
                binding.run {
                    phaseSaleSecondPriceSeekRangeBar.setScale(
                        0,
                        30,
                        5,
                        false,
                        "\u4e0d\u9650",
                        false
                    )
                    phaseSaleSecondPriceSeekRangeBar.setScaleLow(item.min)
                    phaseSaleSecondPriceSeekRangeBar.setScaleHigh(item.max)
                    phaseSaleSecondPriceSeekRangeBar.setScaleValueGravity(Gravity.END)
                    phaseSaleSecondPriceSeekRangeBar.setScaleValueTextSize(R.dimen.text_small_size)
                    phaseSaleSecondPriceSeekRangeBar.setScaleBtnHeight(12)//刻度按钮的大小12
                    phaseSaleSecondPriceSeekRangeBar.setScaleHeight(5)//刻度和按钮的整体高度
                    // Same change guard as the duration row: only a differing min or max is
                    // written and reported.
                    phaseSaleSecondPriceSeekRangeBar.mResultCallBack = { min, max ->
                        if (item.min != min || item.max != max) {
                            item.min = min
                            item.max = max
                            onClick.invoke(position)
                        }
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Row with four entry points. Two of them call onLaunch with fixed codes; the other two open
     * in-place popups that edit item.level or item.sort.
     */
    private fun getScreenOtherDelegate(onClick: (position: Int) -> Unit, onLaunch: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenOtherBean, DelegatePhaseSaleScreenOtherBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenOtherBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenOtherBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenOtherBean, position: Int, binding: DelegatePhaseSaleScreenOtherBinding ->
                binding.run {
                    // onLaunch gets the constant 1 here and 2 for the place entry, not the row
                    // position. The receiver tells the two entries apart by that code.
                    phaseSaleOtherBrandNoLayout.clickDelay {
                        onLaunch.invoke(1)
                    }
                    phaseSaleOtherPlaceLayout.clickDelay {
                        onLaunch.invoke(2)
                    }
                    // While the popup is open, the label turns orange and shows an up arrow. The
                    // dismiss callback restores the grey label and down arrow, and calls onClick
                    // only when it receives true, meaning the level changed.
                    phaseSaleOtherLevelLayout.clickDelay {
                        phaseSaleOtherLevelText.settingTextColor(R.color.color_FF6600)
                        phaseSaleOtherLevelImage.setImageResource(R.mipmap.icon_arrow_up_ff6600)
                        showLevelTypePopup(item, binding.root) {
                            phaseSaleOtherLevelText.settingTextColor(R.color.color_333333)
                            phaseSaleOtherLevelImage.setImageResource(R.mipmap.icon_arrow_down_333333)
                            if (it) {
                                onClick.invoke(position)
                            }
                        }
                    }
                    // The sort picker follows the same open-and-restore pattern; onClick fires
                    // only when item.sort was changed.
                    phaseSaleOtherSortLayout.clickDelay {
                        phaseSaleOtherSortText.settingTextColor(R.color.color_FF6600)
                        phaseSaleOtherSortImage.setImageResource(R.mipmap.icon_arrow_up_ff6600)
                        showSortTypePopup(item, binding.root) {
                            phaseSaleOtherSortText.settingTextColor(R.color.color_333333)
                            phaseSaleOtherSortImage.setImageResource(R.mipmap.icon_arrow_down_333333)
                            if (it) {
                                onClick.invoke(position)
                            }
                        }
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Shows a full-screen, focusable PopupWindow placed at the window origin. A spacer view at the
     * top pushes the options just below parentView. onDismiss(true) means bean.sort was changed;
     * false means no change.
     */
    private fun showSortTypePopup(bean: PhaseSaleScreenOtherBean, parentView: View, onDismiss: (isChecked: Boolean) -> Unit) {
        //获取控件在屏幕上的位置信息
        val location: IntArray = intArrayOf(0, 0)
        // getLocationOnScreen fills location with the view's x and y in screen pixels; only the y
        // value, location[1], is used below.
        parentView.getLocationOnScreen(location)
        //获取控件的高度
        val screenHeight = parentView.height
        val popupBinding =
            PopupPhaseSaleScreenSortBinding.inflate(LayoutInflater.from(mActivity), null, false)
        val popWindow = PopupWindow(popupBinding.root, ZXScreenUtil.getScreenWidth(), ZXScreenUtil.getScreenHeight(), true)
        //顶部空白区域延伸到控件下方15dp，选项显示在控件下方
        val layoutParams = popupBinding.popupScreenSortEmptyView.layoutParams
        // Spacer height is the anchor's top y plus its height (screenHeight holds
        // parentView.height, not the screen's) plus 15dp, minus the status bar height. Example:
        // top 300px, height 120px, 15dp = 45px at density 3 and a 72px status bar give 300 + 120 +
        // 45 - 72 = 393px.
        layoutParams.height =
            location[1] + screenHeight + ZXSystemUtil.dp2px(15f) - ZXStatusBarCompat.getStatusbarHeight()
        popupBinding.popupScreenSortEmptyView.layoutParams = layoutParams
        // Highlights the current sort before the popup is shown.
        changeSort(bean, popupBinding)
        // Choosing the current sort reports false. Choosing another option writes its code (1 to
        // 4) into bean.sort, refreshes the highlights and reports true. dismiss() then also fires
        // the dismiss listener below, so onDismiss is called a second time with false.
        popupBinding.popupScreenSortTypeNews.setOnClickListener {
            if (bean.sort == 1) {
                onDismiss.invoke(false)
            } else {
                bean.sort = 1
                changeSort(bean, popupBinding)
                onDismiss.invoke(true)
            }
            popWindow.dismiss()
        }
        popupBinding.popupScreenSortTypeComingEnd.setOnClickListener {
            if (bean.sort == 2) {
                onDismiss.invoke(false)
            } else {
                bean.sort = 2
                changeSort(bean, popupBinding)
                onDismiss.invoke(true)
            }
            popWindow.dismiss()
        }
        popupBinding.popupScreenSortTypePriceAscending.setOnClickListener {
            if (bean.sort == 3) {
                onDismiss.invoke(false)
            } else {
                bean.sort = 3
                changeSort(bean, popupBinding)
                onDismiss.invoke(true)
            }
            popWindow.dismiss()
        }
        popupBinding.popupScreenSortTypePriceDescending.setOnClickListener {
            if (bean.sort == 4) {
                onDismiss.invoke(false)
            } else {
                bean.sort = 4
                changeSort(bean, popupBinding)
                onDismiss.invoke(true)
            }
            popWindow.dismiss()
        }
        // Taps handled by the root view close the popup without changing the sort.
        popupBinding.root.clickDelay {
            onDismiss.invoke(false)
            popWindow.dismiss()
        }
        // Runs on every dismissal, including the one started by an option handler, so the row
        // header is reset each time. It passes false because any change has already been reported
        // by the option handler.
        popWindow.setOnDismissListener { onDismiss.invoke(false) }
        // A non-null transparent background together with isOutsideTouchable lets touches outside
        // the content dismiss the popup.
        popWindow.setBackgroundDrawable(ColorDrawable(0))
        popWindow.isOutsideTouchable = true
        // The popup is full screen size and shown at (0, 0) on the decor view, so it covers the
        // activity. Its on-screen layout depends only on the spacer height.
        popWindow.showAtLocation(
            mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0
        )
    }

    /**
     * Resets all four options to dark grey, then highlights the one matching bean.sort: 1 News, 2
     * ComingEnd, 3 PriceAscending, 4 PriceDescending. Any other value leaves none highlighted.
     */
    private fun changeSort(bean: PhaseSaleScreenOtherBean, popupBinding: PopupPhaseSaleScreenSortBinding) {
        popupBinding.popupScreenSortTypeNews.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenSortTypeComingEnd.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenSortTypePriceAscending.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenSortTypePriceDescending.settingTextColor(R.color.color_333333)
        when (bean.sort) {
            1 -> {
                popupBinding.popupScreenSortTypeNews.settingTextColor(R.color.color_FF6600)
            }
            2 -> {
                popupBinding.popupScreenSortTypeComingEnd.settingTextColor(R.color.color_FF6600)
            }
            3 -> {
                popupBinding.popupScreenSortTypePriceAscending.settingTextColor(R.color.color_FF6600)
            }
            4 -> {
                popupBinding.popupScreenSortTypePriceDescending.settingTextColor(R.color.color_FF6600)
            }
        }
    }

    /**
     * Level counterpart of the sort popup, with 21 options: Zero plus One through Twenty. It uses
     * the same spacer layout, dismiss reporting and outside-touch handling.
     */
    private fun showLevelTypePopup(bean: PhaseSaleScreenOtherBean, parentView: View, onDismiss: (isChecked: Boolean) -> Unit) {
        //获取控件在屏幕上的位置信息
        val location: IntArray = intArrayOf(0, 0)
        parentView.getLocationOnScreen(location)
        //获取控件的高度
        val screenHeight = parentView.height
        val popupBinding =
            PopupPhaseSaleScreenLevelBinding.inflate(LayoutInflater.from(mActivity), null, false)
        val popWindow = PopupWindow(popupBinding.root, ZXScreenUtil.getScreenWidth(), ZXScreenUtil.getScreenHeight(), true)
        //顶部空白区域延伸到控件下方15dp，选项显示在控件下方
        val layoutParams = popupBinding.popupScreenLevelEmptyView.layoutParams
        layoutParams.height =
            location[1] + screenHeight + ZXSystemUtil.dp2px(15f) - ZXStatusBarCompat.getStatusbarHeight()
        popupBinding.popupScreenLevelEmptyView.layoutParams = layoutParams
        changeLevel(bean, popupBinding)
        // "-100" is the stored level for the Zero option, which is matched by that constant rather
        // than by its text. Every other option stores its displayed text as the level, so
        // bean.level must hold the same strings the layout shows.
        popupBinding.popupScreenLevelTypeZero.setOnClickListener {
            if (bean.level == "-100") {
                onDismiss.invoke(false)
            } else {
                bean.level = "-100"
                changeLevel(bean, popupBinding)
                onDismiss.invoke(true)
            }
            popWindow.dismiss()
        }
        // Options One through Twenty share handLevelClick, and the popup is dismissed after it
        // returns.
        popupBinding.popupScreenLevelTypeOne.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeOne, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeTwo.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeTwo, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeThree.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeThree, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeFour.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeFour, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeFive.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeFive, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeSix.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeSix, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeSeven.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeSeven, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeEight.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeEight, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeNine.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeNine, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeTen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeTen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeEleven.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeEleven, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeTwelve.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeTwelve, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeThirteen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeThirteen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeFourteen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeFourteen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeFifteen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeFifteen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeSixteen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeSixteen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeSeventeen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeSeventeen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeEighteen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeEighteen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeNineteen.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeNineteen, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.popupScreenLevelTypeTwenty.setOnClickListener {
            handLevelClick(bean, popupBinding, popupBinding.popupScreenLevelTypeTwenty, onDismiss)
            popWindow.dismiss()
        }
        popupBinding.root.clickDelay {
            onDismiss.invoke(false)
            popWindow.dismiss()
        }
        popWindow.setOnDismissListener { onDismiss.invoke(false) }
        popWindow.setBackgroundDrawable(ColorDrawable(0))
        popWindow.isOutsideTouchable = true
        popWindow.showAtLocation(
            mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0
        )
    }

    /**
     * Reads the tapped option's text as the level value. If it equals bean.level, it reports false
     * and changes nothing; otherwise it stores the text, refreshes the highlights and reports
     * true. onDismiss is always called before the caller dismisses the popup.
     */
    private fun handLevelClick(
        bean: PhaseSaleScreenOtherBean,
        popupBinding: PopupPhaseSaleScreenLevelBinding,
        view: AppCompatTextView,
        onDismiss: (isChecked: Boolean) -> Unit
    ) {
        val level = view.text.toString()
        if (bean.level == level) {
            onDismiss.invoke(false)
            return
        }
        bean.level = level
        changeLevel(bean, popupBinding)
        onDismiss.invoke(true)
    }

    /**
     * Greys all 21 options, then highlights the first match. "-100" selects Zero; otherwise the
     * first option, in order from One to Twenty, whose text equals bean.level is highlighted. A
     * level that matches no option's text leaves every option grey.
     */
    private fun changeLevel(bean: PhaseSaleScreenOtherBean, popupBinding: PopupPhaseSaleScreenLevelBinding) {
        popupBinding.popupScreenLevelTypeZero.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeOne.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeTwo.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeThree.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeFour.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeFive.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeSix.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeSeven.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeEight.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeNine.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeTen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeEleven.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeTwelve.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeThirteen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeFourteen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeFifteen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeSixteen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeSeventeen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeEighteen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeNineteen.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenLevelTypeTwenty.settingTextColor(R.color.color_333333)
        if (bean.level == "-100") {
            popupBinding.popupScreenLevelTypeZero.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeOne.text.toString()) {
            popupBinding.popupScreenLevelTypeOne.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeTwo.text.toString()) {
            popupBinding.popupScreenLevelTypeTwo.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeThree.text.toString()) {
            popupBinding.popupScreenLevelTypeThree.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeFour.text.toString()) {
            popupBinding.popupScreenLevelTypeFour.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeFive.text.toString()) {
            popupBinding.popupScreenLevelTypeFive.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeSix.text.toString()) {
            popupBinding.popupScreenLevelTypeSix.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeSeven.text.toString()) {
            popupBinding.popupScreenLevelTypeSeven.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeEight.text.toString()) {
            popupBinding.popupScreenLevelTypeEight.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeNine.text.toString()) {
            popupBinding.popupScreenLevelTypeNine.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeTen.text.toString()) {
            popupBinding.popupScreenLevelTypeTen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeEleven.text.toString()) {
            popupBinding.popupScreenLevelTypeEleven.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeTwelve.text.toString()) {
            popupBinding.popupScreenLevelTypeTwelve.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeThirteen.text.toString()) {
            popupBinding.popupScreenLevelTypeThirteen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeFourteen.text.toString()) {
            popupBinding.popupScreenLevelTypeFourteen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeFifteen.text.toString()) {
            popupBinding.popupScreenLevelTypeFifteen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeSixteen.text.toString()) {
            popupBinding.popupScreenLevelTypeSixteen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeSeventeen.text.toString()) {
            popupBinding.popupScreenLevelTypeSeventeen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeEighteen.text.toString()) {
            popupBinding.popupScreenLevelTypeEighteen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeNineteen.text.toString()) {
            popupBinding.popupScreenLevelTypeNineteen.settingTextColor(R.color.color_FF6600)
        } else if (bean.level == popupBinding.popupScreenLevelTypeTwenty.text.toString()) {
            popupBinding.popupScreenLevelTypeTwenty.settingTextColor(R.color.color_FF6600)
        }
    }

    /**
     * Shows the chosen filters as a horizontal chip list and reports removals through
     * item.removePosition. A value of -1 means clear all; any other value is the index that the
     * inner adapter's onItemClick delivers.
     */
    private fun getScreenSummaryDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleScreenSummaryBean, DelegatePhaseSaleScreenSummaryBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenSummaryBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenSummaryBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleScreenSummaryBean, position: Int, binding: DelegatePhaseSaleScreenSummaryBinding ->
                binding.run {
                    phaseSaleScreenClearView.background = PhaseSaleDrawable.screenClearViewBg()
                    phaseSaleScreenClearLayout.clickDelay {
                        item.removePosition = -1
                        onClick.invoke(position)
                    }

                    // The shared inner adapter's click handler is rebound on each bind, so a chip
                    // tap writes into the summary bean currently shown and reports this row's
                    // position.
                    mSummaryAdapter.onItemClick = {
                        item.removePosition = it
                        onClick.invoke(position)
                    }
                    // Items are replaced and the whole inner list is redrawn on each bind. A new
                    // horizontal LinearLayoutManager is also created on every bind before the
                    // adapter is attached.
                    mSummaryAdapter.setItems(item.itemList)
                    phaseSaleScreenRecycler.layoutManager =
                        LinearLayoutManager(mActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
                    phaseSaleScreenRecycler.adapter = mSummaryAdapter
                    mSummaryAdapter.notifyDataSetChanged()
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * The retry tap reports the empty row's own position; the bean's contents are not used here.
     */
    private fun getEmptyDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleEmptyBean, DelegatePhaseSaleEmptyBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleEmptyBinding.inflate(
                    layoutInflater, parent, false
                )
            },
            { item, _, _ -> item is PhaseSaleEmptyBean },
            { parent -> LayoutInflater.from(parent.context) },
            { _: PhaseSaleEmptyBean, position: Int, binding: DelegatePhaseSaleEmptyBinding ->
                binding.run {
                    emptyRetryView.clickDelay {
                        onClick.invoke(position)
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Same retry reporting as the empty row, for the error bean.
     */
    private fun getErrorDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleErrorBean, DelegatePhaseSaleErrorBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleErrorBinding.inflate(
                    layoutInflater, parent, false
                )
            },
            { item, _, _ -> item is PhaseSaleErrorBean },
            { parent -> LayoutInflater.from(parent.context) },
            { _: PhaseSaleErrorBean, position: Int, binding: DelegatePhaseSaleErrorBinding ->
                binding.run {
                    errorRetryView.clickDelay {
                        onClick.invoke(position)
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Binds one auction car card: availability styling, end time, text fields, image, a price line
     * chosen by bidder state, and tag chips.
     */
    private fun getCarDelegate(onClick: (position: Int) -> Unit) =
        ViewBindingListAdapterDelegate<PhaseSaleBean, DelegatePhaseSaleItemBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleItemBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleBean },
            { parent -> LayoutInflater.from(parent.context) },
            { item: PhaseSaleBean, position: Int, binding: DelegatePhaseSaleItemBinding ->
                binding.run {
                    // A tap anywhere on the card reports its position.
                    root.clickDelay {
                        onClick.invoke(position)
                    }
                    // When isShowMC is "1", the auction button is greyed and a mask is shown over
                    // the image. Any other value, including null, shows the active button and
                    // hides the mask. Both branches set every affected view, so a recycled card
                    // never keeps the other state.
                    if (item.isShowMC == "1") {
                        phaseSaleGoAuction.background = AuctionDrawable.carNotEnterBiding()
                        phaseSaleGoAuction.settingTextColor(R.color.color_BDBDBD)
                        phaseSaleImageMaskLayer.background = AuctionDrawable.carMaskLayer()
                        phaseSaleImageMaskLayer.visible()
                    } else {
                        phaseSaleGoAuction.settingTextColor(R.color.color_FFFFFF)
                        phaseSaleGoAuction.background = AuctionDrawable.carEnterBiding()
                        phaseSaleImageMaskLayer.gone()
                    }
                    phaseSaleAbortTime.background = AuctionDrawable.carAbortTimeBg()
                    // endTime is parsed to milliseconds with ZXTimeUtil.string2Millis and turned
                    // into text by TimeUnit.getAuctionTimeDesc, then suffixed with "截止".
                    phaseSaleAbortTime.text = TimeUnit.getAuctionTimeDesc(
                        ZXTimeUtil.string2Millis(item.endTime),
                        true
                    ) + "截止"
                    // Null brandNo and place show as empty text, so a recycled card never keeps
                    // the previous car's values.
                    phaseSaleBrand.text = item.brandNo ?: ""
                    phaseSalePlace.text = "暂存地:${item.place ?: ""}"
                    // A value that ZXRegexUtil.isDate accepts is parsed as yyyy-MM-dd and
                    // re-printed as yyyy-MM, dropping the day. Anything else is shown as given,
                    // and null as an empty string.
                    if (ZXRegexUtil.isDate(item.firstTime)) {
                        var formatTime: String = ZXTimeUtil.getTime(
                            ZXTimeUtil.string2Millis(
                                item.firstTime,
                                "yyyy-MM-dd"
                            ), "yyyy-MM"
                        )
                        phaseSaleFirstTime.text = "初登日期:${formatTime}"
                    } else {
                        phaseSaleFirstTime.text = "初登日期:${item.firstTime ?: ""}"
                    }
                    GlideUtils.circularLoad(mActivity, item.picturePath, phaseSaleImage)
                    // With the flag: an item without a memberId, or an empty userId, shows the
                    // grey auction price. A memberId equal to userId shows the user's own quote in
                    // orange. A different memberId shows "出价被超越" in orange when quotePrice is set,
                    // otherwise the grey auction price.
                    if (isHighFlag == "1") {
                        if (item.memberId.isNullOrEmpty()) {
                            phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                            // auctionPrice goes through removePoint when present; a null
                            // auctionPrice leaves only the "¥" sign.
                            phaseSaleCurrentPrice.text =
                                "¥${item.auctionPrice?.let { removePoint(it) } ?: ""}"
                        } else {
                            if (userId.isEmpty()) {
                                phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                                phaseSaleCurrentPrice.text =
                                    "¥${item.auctionPrice?.let { removePoint(it) } ?: ""}"
                            } else if (item.memberId == userId) {
                                phaseSaleCurrentPrice.settingTextColor(R.color.color_FF6600)
                                phaseSaleCurrentPrice.text = "您出价:¥${removePoint(item.quotePrice)}"
                            } else {
                                if (item.quotePrice == null) {
                                    phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                                    phaseSaleCurrentPrice.text =
                                        "¥${item.auctionPrice?.let { removePoint(it) } ?: ""}"
                                } else {
                                    phaseSaleCurrentPrice.settingTextColor(R.color.color_FF6600)
                                    phaseSaleCurrentPrice.text = "出价被超越"
                                }
                            }
                        }
                    } else {
                        if (item.quotePrice == null) {
                            phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                            phaseSaleCurrentPrice.text =
                                "¥${item.auctionPrice?.let { removePoint(it) } ?: ""}"
                        } else {
                            if (item.quotePrice!!.toDouble() <= 0) {
                                phaseSaleCurrentPrice.settingTextColor(R.color.color_333333)
                                phaseSaleCurrentPrice.text =
                                    "¥${item.auctionPrice?.let { removePoint(it) } ?: ""}"
                            } else {
                                phaseSaleCurrentPrice.settingTextColor(R.color.color_FF6600)
                                phaseSaleCurrentPrice.text =
                                    "您出价:¥${removePoint(item.quotePrice!!.toDouble())}"
                            }
                        }
                    }
                    // The flow layout is recycled with the card, so removeAllViews and
                    // cleanMarkView both run before any tags are added.
                    phaseSaleFlow.run {
                        removeAllViews()
                        cleanMarkView()
                        // Adds a modelNo tag only when modelNo is non-null and not blank, and the
                        // "新能源" tag only when nevFlag is "1". A card can show neither tag, one or
                        // both, in that order.
                        if (item.modelNo != null && !item.modelNo.isBlank()) {
                            addView(
                                AuctionUtil.initTagViewV2(
                                    mActivity,
                                    item.modelNo
                                )
                            )
                        }
                        if (item.nevFlag == "1") {
                            addView(
                                AuctionUtil.initTagViewV2(
                                    mActivity,
                                    "新能源"
                                )
                            )
                        }
                    }
                }
            },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Static divider row with no binding work.
     */
    private fun getScreenSeparationDelegate() =
        ViewBindingListAdapterDelegate<PhaseSaleScreenSeparationBean, DelegatePhaseSaleScreenSeparationBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleScreenSeparationBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleScreenSeparationBean },
            { parent -> LayoutInflater.from(parent.context) },
            { _: PhaseSaleScreenSeparationBean, _: Int, _: DelegatePhaseSaleScreenSeparationBinding -> },
            { RecyclerView.NO_ID },
            false,
            true
        )

    /**
     * Loading row with no binding work; it only fills a slot in the list.
     */
    private fun getLoadingDelegate() =
        ViewBindingListAdapterDelegate<PhaseSaleLoadingBean, DelegatePhaseSaleLoadingBinding>(
            { layoutInflater, parent ->
                DelegatePhaseSaleLoadingBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is PhaseSaleLoadingBean },
            { parent -> LayoutInflater.from(parent.context) },
            { _: PhaseSaleLoadingBean, _: Int, _: DelegatePhaseSaleLoadingBinding -> },
            { RecyclerView.NO_ID },
            false,
            true
        )

}
