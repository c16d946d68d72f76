/*
 * Shows a paged, filterable list of phase-sale cars and opens a car's auction screen when a row is
 * tapped. initData restores the filter fields from SpUtils under per-user keys, wires the refresh
 * layout, list adapter and filter controls, then shows the loading state and calls getCarList,
 * which packs the fields into a parameter map for the view model. Results return through the
 * observeList callbacks in addSubscriptions, which fill mDisplayableItem and switch between
 * loading, content, empty and error states. Each filter control edits the fields, restyles itself
 * and calls updateScreenItems, which rebuilds the chip bar and requests page 1 again, and
 * onDestroy writes the fields back. Bid results and brand or place choices arrive as event-bus
 * messages on the main thread.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.util.SpUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleCarListBinding
import com.evsatix.auction.databinding.PopupPhaseSaleScreenSortBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.event.PhaseSaleBidEvent
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleCarListAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleScreenSummaryAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSummaryItemBean
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleCarListViewModel
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.mode.AuctionFixBean
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.util.SpTagPhaseSaleListUtils
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.views.ZXStatusBarCompat

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The generic arguments pick the view model and the generated binding, and getViewBinding and
 * getViewModel below supply the instances.
 */
class PhaseSaleCarListActivity : BaseAuctionActivity<PhaseSaleCarListViewModel, ActivityPhaseSaleCarListBinding>() {

    override fun getViewBinding() = ActivityPhaseSaleCarListBinding.inflate(layoutInflater)

    override fun getViewModel() = PhaseSaleCarListViewModel()

    /**
     * Assigned in initData before any status method runs. showStatusLoading, showStatusError and
     * showStatusEmpty all notify this adapter, so none of them may run before that assignment.
     */
    private lateinit var mAdapter: PhaseSaleCarListAdapter

    //是否显示高端期售车
    private var isShowHighFlag: String = "0"

    //筛选 开始年份
    private var mBeginYears = 0

    //筛选 最小价格
    private var mMinPrice = 0

    //当前分页数据
    private val mDisplayableItem: MutableList<PhaseSaleBean> = mutableListOf()

    //页码
    private var pageSize: Int = 1

    //每页条数
    private val counts: Int = 20

    //筛选 车辆竞拍状态
    private var mCarState = 1

    //筛选 车辆品牌
    private val mBrand: MutableList<String> = mutableListOf()

    //筛选 事故情况
    private val mModelNo: MutableList<String> = mutableListOf()

    //筛选 结束年份
    private var mEndYears = 12

    //筛选 最大价格
    private var mMaxPrice = 30

    //筛选 车辆城市
    private val mPlace: MutableList<String> = mutableListOf()

    //筛选 是否新能源
    private var mFuel = -1

    //排序
    private var mSort = 2

    /**
     * Chips for the filter summary bar, rebuilt from the filter fields by updateScreenItems. Each
     * chip's type (1 to 7 as built there) tells removeOneScreenItem which field to reset.
     */
    private val mScreenItems: MutableList<PhaseSaleScreenSummaryItemBean> = mutableListOf()

    /**
     * Bound to mScreenItems and to the horizontal summary recycler in initScreenView.
     */
    private val mScreenAdapter = PhaseSaleScreenSummaryAdapter(this)

    /**
     * Suffix for every SpTagPhaseSaleListUtils key, so filters are stored per account. It is set
     * in initData before initScreenData reads the keys, and read again in onDestroy when they are
     * written.
     */
    private var mUserId = ""


    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to "0". newInstance stores the Int flag as a String, so the
        // adapter and the title both receive the string form.
        isShowHighFlag = intent.getStringExtra(INTENT_SHOW_HIGH_FLAG) ?: "0"
        mUserId = LoginResponse.userId
        // This must run after mUserId is set, because every preference key is built from it. It
        // must also run before initScreenView, which styles the buttons and places the slider
        // thumbs from these restored values.
        initScreenData()
        binding.phaseSaleCarListTitle.apply {
            setTitleText(AuctionFixBean.getPhaseSaleNameWithFlag(isShowHighFlag))
            setOnBackClick {
                this@PhaseSaleCarListActivity.killMyself()
            }
        }
        // Pull-to-refresh sets pageSize back to 1. Load-more reuses the current pageSize, which
        // the success callback has already advanced after a full page.
        binding.phaseSaleCarListRefresh.apply {
            setRefreshHeader(MaterialHeader(this@PhaseSaleCarListActivity))
            setRefreshFooter(ClassicsFooter(this@PhaseSaleCarListActivity))
            setOnRefreshListener {
                pageSize = 1
                getCarList()
            }
            setOnLoadMoreListener {
                getCarList()
            }

        }
        // The callback receives an adapter position and indexes mDisplayableItem with it directly.
        // The adapter is handed that same list just below, so the two stay in step.
        mAdapter = PhaseSaleCarListAdapter(this, isShowHighFlag, LoginResponse.userId) {
            val bean = mDisplayableItem[it]
            // When LoginResponse.phaseSaleProtocol is true, the protocol dialog is shown first.
            // The auction screen then opens only from the dialog's callback, after
            // setPhaseSaleProtocol is called. Otherwise the auction screen opens at once.
            if (LoginResponse.phaseSaleProtocol) {
                // A null car id reaches the dialog as an empty string, while
                // PhaseSaleAuctionActivity.newInstance receives bean.id unchanged.
                val dialog = AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE, bean.id ?: "")
                dialog.mCallBack = {
                    LoginResponse.setPhaseSaleProtocol()
                    launchActivity(PhaseSaleAuctionActivity.newInstance(this, bean.id))
                }
                dialog.show(supportFragmentManager, "protocolDialog")
            } else {
                launchActivity(PhaseSaleAuctionActivity.newInstance(this, bean.id))
            }
        }
        // mDisplayableItem is only ever changed in place, through clear and addAll followed by
        // adapter notifications. Reassigning the field would break the position lookup in the
        // click callback above.
        mAdapter.setItems(mDisplayableItem)
        binding.phaseSaleCarListRecycler.apply {
            layoutManager = LinearLayoutManager(this@PhaseSaleCarListActivity)
            // With no item animator, notifyItemChanged from phaseSaleBid redraws a row without a
            // change animation.
            itemAnimator = null
            setItemViewCacheSize(15)
            adapter = mAdapter
            isNestedScrollingEnabled = true
        }

        // Retry clears the list into the loading state and requests the current pageSize. After a
        // first-page failure that value is still 1.
        binding.phaseSaleCarListStatusView.setOnRetryClickListener {
            this@PhaseSaleCarListActivity.showStatusLoading()
            this@PhaseSaleCarListActivity.getCarList()
        }

        initScreenView()
        this.showStatusLoading()
        // The first request goes out directly from here. mScreenItems is filled only by
        // updateScreenItems, which later filter changes call.
        getCarList()
    }

    /**
     * 显示加载中
     */
    private fun showStatusLoading() {
        binding.phaseSaleCarListStatusView.visible()
        binding.phaseSaleCarListStatusView.showLoading()
        binding.phaseSaleCarListRecycler.gone()
        // Clearing here, and likewise in the error and empty states, keeps rows loaded under an
        // earlier filter from reappearing when the recycler is shown again.
        mDisplayableItem.clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 显示数据成功
     */
    private fun showStatusContent() {
        // This does not touch the list. Callers fill it and notify the adapter before switching to
        // the content state.
        binding.phaseSaleCarListStatusView.gone()
        binding.phaseSaleCarListRecycler.visible()
    }

    /**
     * 显示数据失败
     */
    private fun showStatusError() {
        binding.phaseSaleCarListStatusView.visible()
        binding.phaseSaleCarListStatusView.showError()
        binding.phaseSaleCarListRecycler.gone()
        mDisplayableItem.clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 显示数据为空
     */
    private fun showStatusEmpty() {
        binding.phaseSaleCarListStatusView.visible()
        binding.phaseSaleCarListStatusView.showEmpty()
        binding.phaseSaleCarListRecycler.gone()
        mDisplayableItem.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun addSubscriptions() {
        // Both finish calls run first, so the refresh header and footer stop spinning whichever
        // branch follows.
        observeList(PhaseSaleBean::class.java, success = {
            binding.phaseSaleCarListRefresh.finishLoadMore()
            binding.phaseSaleCarListRefresh.finishRefresh()
            if (pageSize == 1) {
                // Page 1 replaces the whole list. An empty or null first page shows the empty
                // state and returns before pageSize or the no-more-data flag changes.
                mDisplayableItem.clear()
                if (it.data.isNullOrEmpty()) {
                    this@PhaseSaleCarListActivity.showStatusEmpty()
                    return@observeList
                }
            }
            mDisplayableItem.addAll(it.data ?: mutableListOf())
            if (!it.data.isNullOrEmpty() && it.data!!.size >= counts) {
                // A full page of at least counts (20) rows means more may follow, so pageSize
                // moves to the next page number for load-more. For example, 20 rows on page 1 set
                // pageSize to 2 and re-enable load-more, while 7 rows leave it at 1 and mark no
                // more data.
                pageSize++
                binding.phaseSaleCarListRefresh.setNoMoreData(false)
            } else {
                // A short or empty later page marks the footer as finished, and pageSize keeps its
                // value.
                binding.phaseSaleCarListRefresh.setNoMoreData(true)
            }
            mAdapter.notifyDataSetChanged()
            this@PhaseSaleCarListActivity.showStatusContent()
        }, fail = {
            binding.phaseSaleCarListRefresh.finishLoadMore()
            binding.phaseSaleCarListRefresh.finishRefresh()
            if (pageSize == 1) {
                // On page 1, code 200 is treated as an empty result. Code -100 shows a message and
                // closes the screen, and any other code shows the error state with the list
                // cleared.
                when (it.code) {
                    200 -> this@PhaseSaleCarListActivity.showStatusEmpty()
                    -100 -> {
                        this@PhaseSaleCarListActivity.showMessage("无权限查看期售车")
                        this@PhaseSaleCarListActivity.killMyself()
                    }
                    else -> this@PhaseSaleCarListActivity.showStatusError()
                }
            } else {
                // On later pages the rows already loaded stay visible. Code 200 only stops
                // load-more, -100 still closes the screen, and other codes pass it.msg to the show
                // extension when it is non-null.
                when (it.code) {
                    200 -> binding.phaseSaleCarListRefresh.setNoMoreData(true)
                    -100 -> {
                        this@PhaseSaleCarListActivity.showMessage("无权限查看期售车")
                        this@PhaseSaleCarListActivity.killMyself()
                    }
                    else -> it.msg?.show()
                }
            }

        })
    }

    /**
     * 拉取期售车列表
     */
    private fun getCarList() {
        // The query is built from the current fields only. pageSize is not reset here, so callers
        // decide whether a request is for the first page or for load-more.
        val params = ArrayMap<String, Any>()
        params["pageSize"] = pageSize
        params["counts"] = counts
        params["allOrBid"] = mCarState
        params["isShowHighFlag"] = isShowHighFlag
        // List filters are sent comma-joined and left out when empty. For example, a brand list of
        // A and B is sent as "A,B".
        if (mBrand.isNotEmpty()) params["brand"] = mBrand.joinToString(",")
        if (mModelNo.isNotEmpty()) params["modelNo"] = mModelNo.joinToString(",")
        // A year value equal to the slider maximum 12 is sent as -1, and any other value is sent
        // as it is. For example, a range from 3 to 12 sends beginyears 3 and endyears -1.
        params["beginyears"] = (if (mBeginYears == 12) -1 else mBeginYears)
        params["endyears"] = (if (mEndYears == 12) -1 else mEndYears)
        if (mPlace.isNotEmpty()) params["place"] = mPlace.joinToString(",")
        // The default fuel value of -1 leaves the key out of the request, while 0 and 1 are sent.
        if (mFuel != -1) params["fuel"] = mFuel
        params["orderBy"] = mSort
        // Price follows the same rule, with 30 as the top of the price slider. For example, a
        // range from 5 to 30 sends twoPriceb 5 and twoPricee -1.
        params["twoPriceb"] = (if (mMinPrice == 30) -1 else mMinPrice)
        params["twoPricee"] = (if (mMaxPrice == 30) -1 else mMaxPrice)
        vm.getPhaseSale(params)
    }

    /**
     * 初始化筛选数据
     */
    private fun initScreenData() {
        // The defaults match the field initialisers. A user with nothing stored starts at state 1,
        // fuel -1, years 0 to 12, price 0 to 30 and sort 2.
        mCarState = SpUtils.getInt(SpTagPhaseSaleListUtils.getIsBid(mUserId), 1)
        mFuel = SpUtils.getInt(SpTagPhaseSaleListUtils.getIsEnergy(mUserId), -1)
        // onDestroy stores the accident labels comma-joined. With nothing stored, the default "全部"
        // splits into a one-element list, and empty pieces from splitting are skipped.
        SpUtils.getString(SpTagPhaseSaleListUtils.getAccidentType(mUserId), "全部").split(",").forEach { string ->
            if (string.isNotEmpty()) {
                mModelNo.add(string)
            }
        }
        mBeginYears = SpUtils.getInt(SpTagPhaseSaleListUtils.getYearDurationMin(mUserId), 0)
        mEndYears = SpUtils.getInt(SpTagPhaseSaleListUtils.getYearDurationMax(mUserId), 12)
        mMinPrice = SpUtils.getInt(SpTagPhaseSaleListUtils.getSecondCarPriceMin(mUserId), 0)
        mMaxPrice = SpUtils.getInt(SpTagPhaseSaleListUtils.getSecondCarPriceMax(mUserId), 30)
        // An empty stored string splits into a single empty piece, which the isNotEmpty check
        // drops. The brand list, and likewise the place list below, then stays empty.
        SpUtils.getString(SpTagPhaseSaleListUtils.getBrandNo(mUserId), "").split(",").forEach { string ->
            if (string.isNotEmpty()) {
                mBrand.add(string)
            }
        }
        SpUtils.getString(SpTagPhaseSaleListUtils.getPlace(mUserId), "").split(",").forEach { string ->
            if (string.isNotEmpty()) {
                mPlace.add(string)
            }
        }
        mSort = SpUtils.getInt(SpTagPhaseSaleListUtils.getSort(mUserId), 2)
    }

    /**
     * 初始化筛选View
     */
    private fun initScreenView() {
        //竞拍状态
        changeBidBg()
        // These handlers change filter state, restyle the buttons and rebuild the chip bar, which
        // reloads the list from page 1.
        binding.phaseSaleBidTotal.setOnClickListener {
            // mCarState 1, 2 and 3 are sent as allOrBid. Only 2 and 3 produce a chip in
            // updateScreenItems.
            mCarState = 1
            changeBidBg()
            updateScreenItems()
        }
        binding.phaseSaleBidNo.setOnClickListener {
            mCarState = 2
            changeBidBg()
            updateScreenItems()
        }
        binding.phaseSaleBidYes.setOnClickListener {
            mCarState = 3
            changeBidBg()
            updateScreenItems()
        }
        //能源类型
        changeEnergyBg()
        binding.phaseSaleEnergyTotal.setOnClickListener {
            // mFuel -1 means no fuel filter. The values 1 and 0 are sent as fuel, and each also
            // shows a chip.
            mFuel = -1
            changeEnergyBg()
            updateScreenItems()
        }
        binding.phaseSaleEnergyNew.setOnClickListener {
            mFuel = 1
            changeEnergyBg()
            updateScreenItems()
        }
        binding.phaseSaleEnergyNo.setOnClickListener {
            mFuel = 0
            changeEnergyBg()
            updateScreenItems()
        }
        //事故情况
        changeAccidentTypeBg()
        binding.phaseSaleAccidentTotal.setOnClickListener {
            // This button sets the single "全部" marker rather than toggling like the other accident
            // buttons.
            mModelNo.clear()
            mModelNo.add("全部")
            changeAccidentTypeBg()
            updateScreenItems()
        }
        binding.phaseSaleAccidentFlooded.setOnClickListener {
            // handleAccidentTypeClick toggles this label in mModelNo. The label text itself is
            // what gets sent as modelNo and shown on its chip.
            handleAccidentTypeClick("水淹")
            changeAccidentTypeBg()
            updateScreenItems()
        }
        binding.phaseSaleAccidentBurn.setOnClickListener {
            handleAccidentTypeClick("火烧")
            changeAccidentTypeBg()
            updateScreenItems()
        }
        binding.phaseSaleAccidentRobbery.setOnClickListener {
            handleAccidentTypeClick("盗抢")
            changeAccidentTypeBg()
            updateScreenItems()
        }
        binding.phaseSaleAccidentSubmergedCollision.setOnClickListener {
            handleAccidentTypeClick("水淹碰撞")
            changeAccidentTypeBg()
            updateScreenItems()
        }
        binding.phaseSaleAccidentOther.setOnClickListener {
            handleAccidentTypeClick("其他")
            changeAccidentTypeBg()
            updateScreenItems()
        }
        //车龄滑块
        binding.phaseSaleDurationSeekRangeBar.setScale(
            0,
            12
        )
        // Places the year thumbs on the 0 to 12 scale set just above, using the restored field
        // values.
        binding.phaseSaleDurationSeekRangeBar.setScaleLow(mBeginYears)
        binding.phaseSaleDurationSeekRangeBar.setScaleHigh(mEndYears)
        binding.phaseSaleDurationSeekRangeBar.setScaleValueGravity(Gravity.END)
        binding.phaseSaleDurationSeekRangeBar.setScaleValueTextSize(R.dimen.text_small_size)
        binding.phaseSaleDurationSeekRangeBar.setScaleBtnHeight(12)
        binding.phaseSaleDurationSeekRangeBar.setScaleHeight(5)
        // The slider reports its low and high ends here. Every report overwrites both fields and
        // reloads the list through updateScreenItems.
        binding.phaseSaleDurationSeekRangeBar.mResultCallBack = { min, max ->
            mBeginYears = min
            mEndYears = max
            updateScreenItems()
        }
        //车价滑块
        binding.phaseSaleSecondPriceSeekRangeBar.setScale(
            0,
            30,
            5
        )
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleLow(mMinPrice)
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleHigh(mMaxPrice)
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleValueGravity(Gravity.END)
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleValueTextSize(R.dimen.text_small_size)
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleBtnHeight(12)
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleHeight(5)
        // Price reports are handled the same way as years, so each one reloads page 1 with the new
        // range.
        binding.phaseSaleSecondPriceSeekRangeBar.mResultCallBack = { min, max ->
            mMinPrice = min
            mMaxPrice = max
            updateScreenItems()
        }
        //品牌
        binding.phaseSaleOtherBrandNoLayout.clickDelay {
            // The picker gets the current brands comma-joined. The phaseSaleBrand subscriber below
            // accepts brands back in the same comma-joined form.
            launchActivity(
                PhaseSaleBrandScreenActivity.newInstances(
                    this,
                    mBrand.joinToString(",")
                )
            )
        }
        //所在地
        binding.phaseSaleOtherPlaceLayout.clickDelay {
            // Places are handed over comma-joined, matching the format the phaseSalePlace
            // subscriber splits.
            launchActivity(PhaseSalePlaceScreenActivity.newInstance(this, mPlace.joinToString(",")))
        }
        //排序
        binding.phaseSaleOtherSortLayout.setOnClickListener {
            // Highlights the sort label and flips its arrow while the popup is open. The popup's
            // dismiss listener restores both.
            binding.phaseSaleOtherSortText.settingTextColor(R.color.color_FF6600)
            binding.phaseSaleOtherSortImage.setImageResource(R.mipmap.icon_arrow_up_ff6600)
            showSortTypePopup()
        }
        //清除
        binding.phaseSaleScreenClearView.background = PhaseSaleDrawable.screenClearViewBg()
        binding.phaseSaleScreenClearLayout.clickDelay {
            // Resets every filter at once and triggers a single reload.
            removeAllScreenItems()
        }
        //筛选条
        mScreenAdapter.onItemClick = {
            removeOneScreenItem(it)
        }
        // updateScreenItems clears and refills mScreenItems in place and then notifies this
        // adapter.
        mScreenAdapter.setItems(mScreenItems)
        binding.phaseSaleScreenRecycler.adapter = mScreenAdapter
        binding.phaseSaleScreenRecycler.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
    }

    /**
     * 改变竞拍状态的样式
     */
    private fun changeBidBg() {
        // All three buttons are reset to the default style first, and then only the one matching
        // mCarState is highlighted. A value outside 1 to 3 leaves none highlighted.
        binding.phaseSaleBidTotal.settingTextColor(R.color.color_666666)
        binding.phaseSaleBidTotal.background = PhaseSaleDrawable.screenDefault()
        binding.phaseSaleBidNo.settingTextColor(R.color.color_666666)
        binding.phaseSaleBidNo.background = PhaseSaleDrawable.screenDefault()
        binding.phaseSaleBidYes.settingTextColor(R.color.color_666666)
        binding.phaseSaleBidYes.background = PhaseSaleDrawable.screenDefault()
        when (mCarState) {
            1 -> {
                binding.phaseSaleBidTotal.settingTextColor(R.color.color_FF6600)
                binding.phaseSaleBidTotal.background = PhaseSaleDrawable.screenSelected()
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

    }

    /**
     * 改变能源类选的样式
     */
    private fun changeEnergyBg() {
        // Same reset-then-highlight pattern: -1 highlights the total button, 0 the non-new-energy
        // button and 1 the new-energy button.
        binding.phaseSaleEnergyTotal.settingTextColor(R.color.color_666666)
        binding.phaseSaleEnergyTotal.background = PhaseSaleDrawable.screenDefault()
        binding.phaseSaleEnergyNew.settingTextColor(R.color.color_666666)
        binding.phaseSaleEnergyNew.background = PhaseSaleDrawable.screenDefault()
        binding.phaseSaleEnergyNo.settingTextColor(R.color.color_666666)
        binding.phaseSaleEnergyNo.background = PhaseSaleDrawable.screenDefault()
        when (mFuel) {
            -1 -> {
                binding.phaseSaleEnergyTotal.settingTextColor(R.color.color_FF6600)
                binding.phaseSaleEnergyTotal.background = PhaseSaleDrawable.screenSelected()
            }
            0 -> {
                binding.phaseSaleEnergyNo.settingTextColor(R.color.color_FF6600)
                binding.phaseSaleEnergyNo.background = PhaseSaleDrawable.screenSelected()
            }
            1 -> {
                binding.phaseSaleEnergyNew.settingTextColor(R.color.color_FF6600)
                binding.phaseSaleEnergyNew.background = PhaseSaleDrawable.screenSelected()
            }
        }
    }

    /**
     * 处理事故类型的点击事件
     */
    private fun handleAccidentTypeClick(flag: String) {
        // Keeps mModelNo either as exactly "全部" or as a set of specific labels. For example,
        // clicking "水淹" from ["全部"] gives ["水淹"]. Clicking "水淹" again empties the list, which then
        // falls back to ["全部"].
        if (flag == "全部") {
            mModelNo.clear()
            mModelNo.add("全部")
        } else {
            if (mModelNo.contains(flag)) {
                mModelNo.remove(flag)
            } else {
                mModelNo.remove("全部")
                mModelNo.add(flag)
            }
            if (mModelNo.isEmpty()) {
                mModelNo.add("全部")
            }
        }
    }

    /**
     * 改变事故类型的样式
     */
    private fun changeAccidentTypeBg() {
        // A list containing "全部" highlights only the total button. Otherwise each specific button
        // is highlighted exactly when its label is in mModelNo.
        if (mModelNo.contains("全部")) {
            binding.phaseSaleAccidentTotal.settingTextColor(R.color.color_FF6600)
            binding.phaseSaleAccidentTotal.background = PhaseSaleDrawable.screenSelected()
            binding.phaseSaleAccidentFlooded.settingTextColor(R.color.color_666666)
            binding.phaseSaleAccidentFlooded.background = PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentBurn.settingTextColor(R.color.color_666666)
            binding.phaseSaleAccidentBurn.background = PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentRobbery.settingTextColor(R.color.color_666666)
            binding.phaseSaleAccidentRobbery.background = PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentSubmergedCollision.settingTextColor(R.color.color_666666)
            binding.phaseSaleAccidentSubmergedCollision.background =
                PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentOther.settingTextColor(R.color.color_666666)
            binding.phaseSaleAccidentOther.background = PhaseSaleDrawable.screenDefault()
        } else {
            binding.phaseSaleAccidentTotal.settingTextColor(R.color.color_666666)
            binding.phaseSaleAccidentTotal.background = PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentFlooded.settingTextColor(
                if (mModelNo.contains("水淹")) R.color.color_FF6600 else R.color.color_666666
            )
            binding.phaseSaleAccidentFlooded.background =
                if (mModelNo.contains("水淹")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentBurn.settingTextColor(
                if (mModelNo.contains("火烧")) R.color.color_FF6600 else R.color.color_666666
            )
            binding.phaseSaleAccidentBurn.background =
                if (mModelNo.contains("火烧")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentRobbery.settingTextColor(
                if (mModelNo.contains("盗抢")) R.color.color_FF6600 else R.color.color_666666
            )
            binding.phaseSaleAccidentRobbery.background =
                if (mModelNo.contains("盗抢")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentSubmergedCollision.settingTextColor(
                if (mModelNo.contains("水淹碰撞")) R.color.color_FF6600 else R.color.color_666666
            )
            binding.phaseSaleAccidentSubmergedCollision.background =
                if (mModelNo.contains("水淹碰撞")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
            binding.phaseSaleAccidentOther.settingTextColor(
                if (mModelNo.contains("其他")) R.color.color_FF6600 else R.color.color_666666
            )
            binding.phaseSaleAccidentOther.background =
                if (mModelNo.contains("其他")) PhaseSaleDrawable.screenSelected() else PhaseSaleDrawable.screenDefault()
        }
    }

    /**
     * 改变排序文本样式
     */
    private fun changeSort(popupBinding: PopupPhaseSaleScreenSortBinding) {
        // All four options are reset to the plain colour, and the one for mSort is then
        // highlighted. The values 1 to 4 follow the order of the four views listed here.
        popupBinding.popupScreenSortTypeNews.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenSortTypeComingEnd.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenSortTypePriceAscending.settingTextColor(R.color.color_333333)
        popupBinding.popupScreenSortTypePriceDescending.settingTextColor(R.color.color_333333)
        when (mSort) {
            1 -> popupBinding.popupScreenSortTypeNews.settingTextColor(R.color.color_FF6600)
            2 -> popupBinding.popupScreenSortTypeComingEnd.settingTextColor(R.color.color_FF6600)
            3 -> popupBinding.popupScreenSortTypePriceAscending.settingTextColor(R.color.color_FF6600)
            4 -> popupBinding.popupScreenSortTypePriceDescending.settingTextColor(R.color.color_FF6600)
        }
    }

    /**
     * 移除一个筛选条
     */
    private fun removeOneScreenItem(position: Int) {
        // Maps the chip's type back to its filter and resets only that filter. Types 1 and 2
        // return to their defaults, types 3, 6 and 7 remove the chip's text from their list, and
        // types 4 and 5 restore the full slider range.
        val bean = mScreenItems[position]
        when (bean.type) {
            1 -> {
                mCarState = 1
                changeBidBg()
            }
            2 -> {
                mFuel = -1
                changeEnergyBg()
            }
            3 -> {
                // The chip's content is the label text added in updateScreenItems, so remove finds
                // the label by equality.
                mModelNo.remove(bean.content)
                changeAccidentTypeBg()
            }
            4 -> {
                mBeginYears = 0
                mEndYears = 12
                // The thumbs are moved explicitly here so the slider matches the reset fields.
                binding.phaseSaleDurationSeekRangeBar.setScaleLow(mBeginYears)
                binding.phaseSaleDurationSeekRangeBar.setScaleHigh(mEndYears)
            }
            5 -> {
                mMinPrice = 0
                mMaxPrice = 30
                binding.phaseSaleSecondPriceSeekRangeBar.setScaleLow(mMinPrice)
                binding.phaseSaleSecondPriceSeekRangeBar.setScaleHigh(mMaxPrice)
            }
            6 -> {
                mBrand.remove(bean.content)
            }
            7 -> {
                mPlace.remove(bean.content)
            }
            8 -> {
                mSort = 2
            }
        }
        // Rebuilding the chips also reloads page 1 under the changed filter.
        updateScreenItems()
    }

    /**
     * 移除所有筛选条的选项
     */
    private fun removeAllScreenItems() {
        // Restores every filter to the same defaults initScreenData uses when nothing is stored,
        // updating each control along the way. The list then reloads once through
        // updateScreenItems.
        mCarState = 1
        changeBidBg()
        mFuel = -1
        changeEnergyBg()
        mModelNo.clear()
        mModelNo.add("全部")
        changeAccidentTypeBg()
        mBeginYears = 0
        mEndYears = 12
        binding.phaseSaleDurationSeekRangeBar.setScaleLow(mBeginYears)
        binding.phaseSaleDurationSeekRangeBar.setScaleHigh(mEndYears)
        mMinPrice = 0
        mMaxPrice = 30
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleLow(mMinPrice)
        binding.phaseSaleSecondPriceSeekRangeBar.setScaleHigh(mMaxPrice)
        mBrand.clear()
        mPlace.clear()
        mSort = 2
        updateScreenItems()
    }

    /**
     * 更新筛选条
     */
    private fun updateScreenItems() {
        // Chips are rebuilt in a fixed order: bid state, fuel, accident labels, years, price,
        // brands and places. A field at its default adds no chip.
        mScreenItems.clear()
        when (mCarState) {
            2 -> mScreenItems.add(PhaseSaleScreenSummaryItemBean(1, mCarState, "我未出价"))
            3 -> mScreenItems.add(PhaseSaleScreenSummaryItemBean(1, mCarState, "我已出价"))
        }
        when (mFuel) {
            0 -> mScreenItems.add(PhaseSaleScreenSummaryItemBean(2, mFuel, "非新能源"))
            1 -> mScreenItems.add(PhaseSaleScreenSummaryItemBean(2, mFuel, "新能源"))
        }
        if (!mModelNo.contains("全部")) {
            mModelNo.forEach { string ->
                mScreenItems.add(PhaseSaleScreenSummaryItemBean(3, 0, string))
            }
        }
        // The year label is built from the 0 to 12 range. The full range from 0 to 12 matches no
        // branch, leaves the text empty and adds no chip. Examples: 0 and 5 give "5年以下", 3 and 12
        // give "3年及以上", 4 and 4 give "4年", 2 and 7 give "2-7年", and 12 and 12 give "12年及以上".
        var carDurationText = ""
        if (mBeginYears == 12 && mEndYears == 12) {
            carDurationText = "12年及以上"
        } else if (mBeginYears == 0 && mEndYears == 0) {
            carDurationText = "0年以下"
        } else if (mBeginYears == 0 && mEndYears != 12) {
            carDurationText = mEndYears.toString() + "年以下"
        } else if (mBeginYears != 0 && mEndYears == 12) {
            carDurationText = mBeginYears.toString() + "年及以上"
        } else if (mBeginYears != 0 && mEndYears != 12) {
            carDurationText = if (mBeginYears == mEndYears) {
                mBeginYears.toString() + "年"
            } else {
                mBeginYears.toString() + "-" + mEndYears.toString() + "年"
            }
        }
        if (carDurationText.isNotEmpty()) {
            mScreenItems.add(PhaseSaleScreenSummaryItemBean(4, 0, carDurationText))
        }
        // The price label uses the same scheme on the 0 to 30 range. For example, 0 and 30 give no
        // chip, 0 and 10 give "10万以下", 5 and 30 give "5万及以上", and 8 and 15 give "8-15万".
        var carPriceText = ""
        if (mMinPrice == 30 && mMaxPrice == 30) {
            carPriceText = "30万及以上"
        } else if (mMinPrice == 0 && mMaxPrice == 0) {
            carPriceText = "0万以下"
        } else if (mMinPrice == 0 && mMaxPrice != 30) {
            carPriceText = mMaxPrice.toString() + "万以下"
        } else if (mMinPrice != 0 && mMaxPrice == 30) {
            carPriceText = mMinPrice.toString() + "万及以上"
        } else if (mMinPrice != 0 && mMaxPrice != 30) {
            carPriceText = if (mMinPrice == mMaxPrice) {
                mMinPrice.toString() + "万"
            } else {
                mMinPrice.toString() + "-" + mMaxPrice.toString() + "万"
            }
        }
        if (carPriceText.isNotEmpty()) {
            mScreenItems.add(PhaseSaleScreenSummaryItemBean(5, 0, carPriceText))
        }
        mBrand.forEach { string ->
            mScreenItems.add(PhaseSaleScreenSummaryItemBean(6, 0, string))
        }
        mPlace.forEach { string ->
            mScreenItems.add(PhaseSaleScreenSummaryItemBean(7, 0, string))
        }
        // Notifies only after the list is complete, then hides the summary bar when no chip was
        // produced.
        mScreenAdapter.notifyDataSetChanged()
        if (mScreenItems.isEmpty()) {
            binding.phaseSaleScreenLayout.gone()
        } else {
            binding.phaseSaleScreenLayout.visible()
        }
        // Every filter change reloads the list from page 1.
        pageSize = 1
        // showStatusLoading clears the old rows before the first-page request, so earlier results
        // disappear while the new filter loads.
        showStatusLoading()
        getCarList()
    }

    override fun onDestroy() {
        // Writes each filter field under the same per-user keys that initScreenData reads, with
        // lists comma-joined, so the next visit restores them. All writes happen before
        // super.onDestroy.
        SpUtils.put(SpTagPhaseSaleListUtils.getIsBid(mUserId), mCarState)
        SpUtils.put(SpTagPhaseSaleListUtils.getIsEnergy(mUserId), mFuel)
        SpUtils.put(SpTagPhaseSaleListUtils.getAccidentType(mUserId), mModelNo.joinToString(","))
        SpUtils.put(SpTagPhaseSaleListUtils.getYearDurationMin(mUserId), mBeginYears)
        SpUtils.put(SpTagPhaseSaleListUtils.getYearDurationMax(mUserId), mEndYears)
        SpUtils.put(SpTagPhaseSaleListUtils.getSecondCarPriceMin(mUserId), mMinPrice)
        SpUtils.put(SpTagPhaseSaleListUtils.getSecondCarPriceMax(mUserId), mMaxPrice)
        SpUtils.put(SpTagPhaseSaleListUtils.getBrandNo(mUserId), mBrand.joinToString(","))
        SpUtils.put(SpTagPhaseSaleListUtils.getPlace(mUserId), mPlace.joinToString(","))
        SpUtils.put(SpTagPhaseSaleListUtils.getSort(mUserId), mSort)
        super.onDestroy()
    }

    /**
     * 拉取排序选择
     */
    private fun showSortTypePopup() {
        // A fresh PopupWindow and binding are made on every open. The local binding shadows the
        // activity's, so the activity's views are reached through this.binding below.
        val window = PopupWindow()
        val binding = PopupPhaseSaleScreenSortBinding.inflate(LayoutInflater.from(this), null, false)
        // Highlights the current sort before the popup is shown.
        this.changeSort(binding)
        // Each option sets mSort, reloads page 1 through updateScreenItems and then dismisses.
        // updateScreenItems adds no chip for sort.
        binding.popupScreenSortTypeNews.setOnClickListener {
            mSort = 1
            this.changeSort(binding)
            updateScreenItems()
            window.dismiss()
        }
        binding.popupScreenSortTypeComingEnd.setOnClickListener {
            mSort = 2
            this.changeSort(binding)
            updateScreenItems()
            window.dismiss()
        }
        binding.popupScreenSortTypePriceAscending.setOnClickListener {
            mSort = 3
            this.changeSort(binding)
            updateScreenItems()
            window.dismiss()
        }
        binding.popupScreenSortTypePriceDescending.setOnClickListener {
            mSort = 4
            this.changeSort(binding)
            updateScreenItems()
            window.dismiss()
        }
        // The empty listener consumes taps inside the panel, so only taps on the surrounding root
        // reach the dismiss handler below.
        binding.popupScreenSortLayout.setOnClickListener {

        }
        binding.root.clickDelay {
            window.dismiss()
        }
        window.contentView = binding.root
        val location = IntArray(2)
        this.binding.phaseSaleOtherSortLayout.getLocationOnScreen(location)
        val sortHeight = this.binding.phaseSaleOtherSortLayout.height
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The popup reaches from just below the sort bar to the bottom of the screen. Its height
        // is the screen height minus the bar's top and the bar's height, plus the status bar
        // height. For example, a 2000 screen, a bar top of 300, a bar height of 100 and a 60
        // status bar give 1660.
        window.height = ZXScreenUtil.getScreenHeight() - location[1] - sortHeight + ZXStatusBarCompat.getStatusbarHeight()
        // A non-null background drawable together with isOutsideTouchable lets taps outside the
        // window dismiss it.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true
        window.setOnDismissListener {
            this.binding.phaseSaleOtherSortText.settingTextColor(R.color.color_333333)
            this.binding.phaseSaleOtherSortImage.setImageResource(R.mipmap.icon_arrow_down_333333)
        }
        // The window is anchored at the left edge, with its top at the bar's bottom, location[1] +
        // sortHeight in screen coordinates.
        window.showAtLocation(
            this.binding.phaseSaleOtherSortLayout,
            Gravity.TOP or Gravity.LEFT,
            0,
            location[1] + sortHeight
        )
    }


    /**
     * 期售出价结果
     */
    @Subscriber(tag = "phaseSaleCurrentPrice", mode = ThreadMode.MAIN)
    fun phaseSaleBid(event: PhaseSaleBidEvent) {
        // Finds the first loaded car whose id matches the event, copies in the new price and the
        // highest bidder's member id, and refreshes only that row. A car that is not in the loaded
        // pages leaves everything unchanged.
        var position = -1
        for ((i, bean) in mDisplayableItem.withIndex()) {
            if (bean.id == event.carId) {
                bean.quotePrice = event.currentPrice
                bean.memberId = event.maxPriceMemberId
                position = i
                break
            }
        }
        // position stays -1 when no car matched, so this check skips the notification in that
        // case.
        if (position >= 0 && position < mDisplayableItem.size) {
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 筛选品牌
     */
    @Subscriber(tag = "phaseSaleBrand", mode = ThreadMode.MAIN)
    fun phaseSaleBrandScreen(brand: String) {
        // The comma-joined string is split and appended to the brands already chosen, then page 1
        // reloads. An empty string adds one empty entry.
        mBrand.addAll(brand.split(","))
        updateScreenItems()
    }

    /**
     * 筛选城市
     */
    @Subscriber(tag = "phaseSalePlace", mode = ThreadMode.MAIN)
    fun phaseSalePlaceScreen(place: String) {
        // Places are appended the same way as brands, and the list then reloads from page 1.
        mPlace.addAll(place.split(","))
        updateScreenItems()
    }

    companion object {
        /**
         * The extra key shared by newInstance and initData.
         */
        private const val INTENT_SHOW_HIGH_FLAG = "showHighFlag"

        /**
         * @param isShowHighFlag 是否显示高端期售车
         */
        fun newInstance(activity: FragmentActivity, isShowHighFlag: Int?): Intent {
            // Builds the launch intent. A null flag leaves the extra null, and initData then falls
            // back to "0".
            val intent = Intent(activity, PhaseSaleCarListActivity::class.java)
            // initData reads this extra as a String
            intent.putExtra(INTENT_SHOW_HIGH_FLAG, isShowHighFlag?.toString())
            return intent
        }
    }
}
