/*
 * Shows the phase-sale vehicle list as one RecyclerView whose list mItems holds two kinds of
 * entries: filter rows (brand-number input, bid state, energy, accident, duration, price, other,
 * an optional summary row and a separator) followed by one content block (car beans, or a single
 * loading, empty or error bean). Filter state lives in the m* fields and is turned into request
 * parameters by getCarList. Each filter change goes through updateScreenItems, which rebuilds the
 * summary chips, resets paging and calls showStatusLoading. showStatusLoading drops the content
 * block, shows a loading row and fetches page 1. Results arrive in addSubscriptions, which
 * rebuilds or appends the content block; bid and filter updates from other screens arrive through
 * the event-bus subscribers at the end.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleCarListV2Binding
import com.evsatix.auction.mode.event.PhaseSaleBidEvent
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleCarListV2Adapter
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
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSummaryItemBean
import com.evsatix.auction.mvvm.auction.phaseSale.fragment.PhaseSaleNoEnoughMoneyDialog
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleCarListV2ViewModel
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.mode.AuctionFixBean

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 期售车辆列表
 */
class PhaseSaleCarListV2Activity : BaseAuctionActivity<PhaseSaleCarListV2ViewModel, ActivityPhaseSaleCarListV2Binding>() {

    /**
     * Receives mItems in initData and is refreshed with notify calls after every change to mItems,
     * because both sides work on that same list.
     */
    private lateinit var mAdapter: PhaseSaleCarListV2Adapter
    /**
     * Filter rows always come first and content rows after them; several methods rely on this
     * order by index, such as summary insertion at 7 and the brand-number input at 0.
     */
    private val mItems = mutableListOf<DisplayableItem>()
    /**
     * Despite the name, this is the page number to request next; it is reset to 1 for every new
     * query and incremented only after a full page arrives.
     */
    private var pageSize = 1              //页码
    private var counts = 20               //每页条数
    private var mOrder = ""               //特殊车辆类型
    private var mCarState = 1             //车辆状态
    private var mBrand = ArrayList<String>()		//品牌
    private var mBrandNo = ""             //车型编号
    /**
     * Holds the selected accident types; the single entry "全部" means no accident filter, and in
     * that case getCarList sends no modelNo.
     */
    private var mModelNo = ArrayList<String>()		//大事故
    private var mBeginYears = 0	        //使用时长_开始
    private var mEndYears = 12	        //使用时长_结束
    private var mMinPrice = 0	            //参考价格_开始
    private var mMaxPrice = 30	        //参考价格_结束
    private var mPlace = ArrayList<String>()		//地区
    /**
     * -1 means no energy filter and sends no fuel parameter; 0 and 1 are the two choices listed in
     * updateScreenItems.
     */
    private var mFuel = -1              //车辆能源
    private var mSort = 2				    //排序方式
    /**
     * "-100" is the no-selection sentinel: getCarList then omits carType and updateScreenItems
     * adds no chip.
     */
    private var mLevel = "-100"			//基准车型
    private var mUserId = ""            //用户id
    private var isShowHighFlag = "0"   //高价车标识

    companion object {

        private const val INTENT_SHOW_HIGH_FLAG = "showHighFlag"
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_ORDER_NUM = "orderNum"

        /**
         * Builds the launch intent; the three extras are read back in initData, where a missing
         * value falls back to "" or "0".
         */
        fun newInstance(activity: FragmentActivity, isShowHighFlag: String?, brandNo: String, order: String = ""): Intent {
            val intent = Intent(activity, PhaseSaleCarListV2Activity::class.java)
            intent.putExtra(INTENT_SHOW_HIGH_FLAG, isShowHighFlag)
            intent.putExtra(INTENT_BRAND_NO, brandNo)      //车型编码
            intent.putExtra(INTENT_ORDER_NUM, order)       //特殊车型、车况
            return intent
        }

    }

    override fun getViewBinding() = ActivityPhaseSaleCarListV2Binding.inflate(layoutInflater)

    override fun getViewModel() = PhaseSaleCarListV2ViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // The extras must be read before initScreenData, because mOrder decides the preset fuel
        // and accident filters there.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        isShowHighFlag = intent.getStringExtra(INTENT_SHOW_HIGH_FLAG) ?: "0"
        mOrder = intent.getStringExtra(INTENT_ORDER_NUM) ?: ""

        // The same user id is passed to the adapter below.
        mUserId = LoginResponse.userId
        // Only sets field values; the matching rows are added later by initScreenView.
        initScreenData()

        binding.phaseSaleCarListTitle.setTitleText(AuctionFixBean.getPhaseSaleNameWithFlag(isShowHighFlag))
        binding.phaseSaleCarListTitle.setOnBackClick { killMyself() }

        // The click position is read as an index into mItems, so it is valid only while the
        // adapter shows that same list.
        mAdapter = PhaseSaleCarListV2Adapter(this, isShowHighFlag, mUserId, onClick = { position ->
            when (val item = mItems[position]) {
                is PhaseSaleScreenInputBrandNoBean -> {
                    // Changing the brand number skips updateScreenItems, so the summary chips stay
                    // as they are; only the list is reloaded from page 1.
                    mBrandNo = item.inputText
                    pageSize = 1
                    showStatusLoading()
                }
                is PhaseSaleScreenBidBean -> {
                    // Each filter bean carries the user's new choice; it is copied into the field,
                    // and updateScreenItems both refreshes the chips and reloads.
                    mCarState = item.type
                    updateScreenItems()
                }
                is PhaseSaleScreenEnergyBean -> {
                    mFuel = item.type
                    updateScreenItems()
                }
                is PhaseSaleScreenAccidentBean -> {
                    mModelNo.clear()
                    mModelNo.addAll(item.type)
                    updateScreenItems()
                }
                is PhaseSaleScreenDurationBean -> {
                    mBeginYears = item.min
                    mEndYears = item.max
                    updateScreenItems()
                }
                is PhaseSaleScreenSecondPriceBean -> {
                    mMinPrice = item.min
                    mMaxPrice = item.max
                    updateScreenItems()
                }
                is PhaseSaleScreenOtherBean -> {
                    mSort = item.sort
                    mLevel = item.level
                    updateScreenItems()
                }
                is PhaseSaleScreenSummaryBean -> {
                    //删除item
                    if (item.removePosition == -1) {
                        // removePosition -1 marks the clear-all action on the summary row; any
                        // other value is the index of a single chip in its itemList.
                        removeAllScreenItems(position)
                    } else {
                        removeOneScreenItem(position)
                    }
                }
                is PhaseSaleEmptyBean -> {
                    // An empty or error row acts as a retry that reloads the same query from the
                    // current page, which is 1 after any new query.
                    showStatusLoading()
                }
                is PhaseSaleErrorBean -> {
                    showStatusLoading()
                }
                is PhaseSaleBean -> {
                    // Checks run in order: the not-enough-money dialog wins over the protocol
                    // dialog, and the detail screen opens directly only when neither applies.
                    if (item.isShowMC == "1") {
                        PhaseSaleNoEnoughMoneyDialog.newInstance().show(supportFragmentManager, "noEnoughDialog")
                    } else if (LoginResponse.phaseSaleProtocol) {
                        AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE, item.id ?: "").apply {
                            // Qualified this is required inside apply, where a plain this is the
                            // dialog fragment.
                            mCallBack = {
                                LoginResponse.setPhaseSaleProtocol()
                                launchActivity(PhaseSaleAuctionActivity.newInstance(this@PhaseSaleCarListV2Activity, item.id))
                            }
                        }.show(supportFragmentManager, "protocolDialog")
                    } else {
                        launchActivity(PhaseSaleAuctionActivity.newInstance(this, item.id))
                    }
                }
            }
        }, onLaunch = { tabId ->
            when (tabId) {
                // The current selection is passed comma-joined, the same format that
                // phaseSaleBrandScreen and phaseSalePlaceScreen split back into lists.
                1 -> launchActivity(PhaseSaleBrandScreenActivity.newInstances(this, mBrand.joinToString(",")))
                2 -> launchActivity(PhaseSalePlaceScreenActivity.newInstance(this, mPlace.joinToString(",")))
            }
        })

        // Installs the list reference before any rows exist; initScreenView fills it later.
        mAdapter.setItems(mItems)
        binding.phaseSaleCarListRecycler.setLayoutManager(LinearLayoutManager(this))
        binding.phaseSaleCarListRecycler.setAdapter(mAdapter)

        // 下拉列表
        binding.phaseSaleCarListRefresh.setRefreshHeader(MaterialHeader(this))
        binding.phaseSaleCarListRefresh.setRefreshFooter(ClassicsFooter(this))
        // Pull-to-refresh restarts from page 1 but keeps the current rows until the response
        // replaces them.
        binding.phaseSaleCarListRefresh.setOnRefreshListener {
            pageSize = 1
            getCarList()
        }
        // Load-more requests the current pageSize, which the success handler has already advanced
        // past the last full page.
        binding.phaseSaleCarListRefresh.setOnLoadMoreListener {
            getCarList()
        }

        // Must run last: it ends in updateScreenItems, then showStatusLoading, which touches
        // mAdapter and the refresh layout set up above.
        initScreenView()
    }

    override fun addSubscriptions() {
        // Both branches end the refresh layout's spinners first, so a pull or load-more never
        // stays stuck whatever the result.
        observeList(PhaseSaleBean::class.java, success = {
            binding.phaseSaleCarListRefresh.finishLoadMore()
            binding.phaseSaleCarListRefresh.finishRefresh()
            if (pageSize == 1) {
                // Re-enables the gestures that showStatusLoading disabled during the first load.
                binding.phaseSaleCarListRefresh.setEnableLoadMore(true)
                binding.phaseSaleCarListRefresh.setEnableRefresh(true)
                // A page-1 response replaces all content: only filter-row types are kept, which
                // drops the loading, empty or error row and any old cars.
                val list = mutableListOf<DisplayableItem>()
                for (item in mItems) {
                    when (item) {
                        is PhaseSaleScreenInputBrandNoBean,
                        is PhaseSaleScreenBidBean, is PhaseSaleScreenEnergyBean, is PhaseSaleScreenAccidentBean, is PhaseSaleScreenDurationBean,
                        is PhaseSaleScreenSecondPriceBean, is PhaseSaleScreenOtherBean,
                        is PhaseSaleScreenSummaryBean, is PhaseSaleScreenSeparationBean -> list.add(item)
                    }
                }
                mItems.clear()
                mItems.addAll(list)

                // An empty first page shows the empty row and returns early, so no cars are
                // appended and the no-more-data state is left unchanged.
                if (it.data.isNullOrEmpty()) {
                    mItems.add(PhaseSaleEmptyBean())
                    mAdapter.notifyDataSetChanged()
                    return@observeList
                }
            }
            mItems.addAll(it.data ?: mutableListOf())
            if (it.data.isNullOrEmpty() || it.data!!.size < counts) {
                binding.phaseSaleCarListRefresh.setNoMoreData(true)
            } else {
                pageSize++
                binding.phaseSaleCarListRefresh.setNoMoreData(false)
            }
            mAdapter.notifyDataSetChanged()
        }, fail = {
            binding.phaseSaleCarListRefresh.finishLoadMore()
            binding.phaseSaleCarListRefresh.finishRefresh()
            if (pageSize == 1) {
                // On page 1 a failure replaces the content block; code 200 is treated as no
                // results rather than an error.
                when (it.code) {
                    200 -> showStatusEmpty()
                    -100 -> {
                        showMessage("无权限查看期售车")
                        killMyself()
                    }
                    else -> showStatusError()
                }
            } else {
                // On later pages the loaded cars stay; code 200 only closes load-more, and other
                // failures show the message as a toast.
                when (it.code) {
                    200 -> binding.phaseSaleCarListRefresh.setNoMoreData(true)
                    -100 -> {
                        showMessage("无权限查看期售车")
                        killMyself()
                    }
                    else -> it.msg?.show()
                }
            }
        })
    }

    private fun showStatusEmpty() {
        // Same filter-row pass as in the success handler, then one empty row is appended so the
        // list keeps its filters above the placeholder.
        val list = mutableListOf<DisplayableItem>()
        for (item in mItems) {
            when (item) {
                is PhaseSaleScreenInputBrandNoBean,
                is PhaseSaleScreenBidBean, is PhaseSaleScreenEnergyBean, is PhaseSaleScreenAccidentBean, is PhaseSaleScreenDurationBean,
                is PhaseSaleScreenSecondPriceBean, is PhaseSaleScreenOtherBean,
                is PhaseSaleScreenSummaryBean, is PhaseSaleScreenSeparationBean -> list.add(item)
            }
        }
        mItems.clear()
        mItems.addAll(list)
        mItems.add(PhaseSaleEmptyBean())
        mAdapter.notifyDataSetChanged()
    }

    private fun showStatusError() {
        // Keeps the filter rows and adds an error row; tapping that row calls showStatusLoading
        // again.
        val list = mutableListOf<DisplayableItem>()
        for (item in mItems) {
            when (item) {
                is PhaseSaleScreenInputBrandNoBean,
                is PhaseSaleScreenBidBean, is PhaseSaleScreenEnergyBean, is PhaseSaleScreenAccidentBean, is PhaseSaleScreenDurationBean,
                is PhaseSaleScreenSecondPriceBean, is PhaseSaleScreenOtherBean,
                is PhaseSaleScreenSummaryBean, is PhaseSaleScreenSeparationBean -> list.add(item)
            }
        }
        mItems.clear()
        mItems.addAll(list)
        mItems.add(PhaseSaleErrorBean())
        mAdapter.notifyDataSetChanged()
    }

    private fun showStatusLoading() {
        // Every new query ends here: content rows are cleared before the fetch, so stale cars
        // never show under changed filters.
        val list = mutableListOf<DisplayableItem>()
        for (item in mItems) {
            when (item) {
                is PhaseSaleScreenInputBrandNoBean,
                is PhaseSaleScreenBidBean, is PhaseSaleScreenEnergyBean, is PhaseSaleScreenAccidentBean, is PhaseSaleScreenDurationBean,
                is PhaseSaleScreenSecondPriceBean, is PhaseSaleScreenOtherBean,
                is PhaseSaleScreenSummaryBean, is PhaseSaleScreenSeparationBean -> list.add(item)
            }
        }
        mItems.clear()
        mItems.addAll(list)

        mItems.add(PhaseSaleLoadingBean())
        mAdapter.notifyDataSetChanged()
        // Refresh and load-more stay off until the success handler turns them back on; a failed
        // first load leaves them off.
        binding.phaseSaleCarListRefresh.setEnableLoadMore(false)
        binding.phaseSaleCarListRefresh.setEnableRefresh(false)
        // Uses the current pageSize, which every caller sets to 1 first.
        getCarList()
    }

    private fun getCarList() {
        val params: ArrayMap<String, Any> = ArrayMap()
        // Sends the page number to request next under the key pageSize, and the page length under
        // counts.
        params["pageSize"] = pageSize
        params["counts"] = counts
        params["allOrBid"] = mCarState
        params["isShowHighFlag"] = isShowHighFlag
        // Optional filters are added only when set, and list values are sent as one
        // comma-separated string.
        if (mBrand.isNotEmpty()) {
            params["brand"] = mBrand.joinToString(",")
        }
        // "全部" anywhere in the list suppresses the whole modelNo parameter.
        if (!mModelNo.contains("全部")) {
            params["modelNo"] = mModelNo.joinToString(",")
        }
        params["beginyears"] = mBeginYears
        // 12, the top of the duration range preset in initScreenData, is sent as -1 instead of the
        // number; for example, a range of 3 to 12 sends beginyears 3 and endyears -1.
        params["endyears"] = if (mEndYears >= 12) -1 else mEndYears
        if (mPlace.isNotEmpty()) {
            params["place"] = mPlace.joinToString(",")
        }
        if (mFuel != -1) {
            params["fuel"] = mFuel
        }
        params["orderBy"] = mSort
        params["twoPriceb"] = mMinPrice
        // Same rule for price: the top value 30 becomes -1, so the default range 0–30 sends
        // twoPriceb 0 and twoPricee -1.
        params["twoPricee"] = if (mMaxPrice >= 30) -1 else mMaxPrice
        // The "-100" sentinel means no base-model filter, so carType is left out.
        if (mLevel != "-100") {
            params["carType"] = mLevel
        }
        params["brandNo"] = mBrandNo
        // Order codes "1" to "4" are not forwarded as order; "1", "2" and "3" are instead turned
        // into accident or fuel presets in initScreenData.
        if (mOrder.isNotEmpty() && mOrder != "1" && mOrder != "2" && mOrder != "3" && mOrder != "4") {
            params["order"] = mOrder
        }

        // The reply is delivered to the observeList callbacks set up in addSubscriptions.
        vm.getPhaseSale(params)
    }

    /**
     * 初始化筛选条件数据
     */
    private fun initScreenData() {
        // 车辆状态
        mCarState = 1
        // 车辆能源 - 新能源还是非新能源
        mFuel = -1
        // Order "3" opens the list already filtered to fuel 1, and the energy row and its chip
        // show that state.
        if (mOrder == "3") {
            //新能源
            mFuel = 1
        }
        // 大事故
        "全部".split(",").forEach {
            if (it.isNotEmpty()) {
                mModelNo.add(it)
            }
        }
        // Orders "1" and "2" replace the default "全部" with one accident type, so modelNo is sent
        // and a chip appears from the start.
        if (mOrder == "1"){//碰撞
            mModelNo.clear()
            mModelNo.add("碰撞")
        }
        if (mOrder == "2"){//水淹
            mModelNo.clear()
            mModelNo.add("水淹")
        }
        // 使用时长
        mBeginYears = 0
        mEndYears = 12
        // 参考价
        mMinPrice = 0
        mMaxPrice = 30
        // 品牌
        "".split(",").forEach {
            if (it.isNotEmpty()) {
                mBrand.add(it)
            }
        }
        // 地区
        "".split(",").forEach {
            if (it.isNotEmpty()) {
                mPlace.add(it)
            }
        }
        // 其他
        // 排序
        mSort = 2
        // 基准车型
        mLevel = "-100"
    }

    private fun initScreenView() {
        // Adds the filter rows at indices 0 to 7; updateScreenItems depends on this layout when it
        // inserts the summary row at 7, just before the separator.
        mItems.add(PhaseSaleScreenInputBrandNoBean(mBrandNo))
        mItems.add(PhaseSaleScreenBidBean(mCarState))
        mItems.add(PhaseSaleScreenEnergyBean(mFuel))
        // Hands a copy of mModelNo to the row, so later changes to mModelNo do not reach the row's
        // list through this reference.
        mItems.add(PhaseSaleScreenAccidentBean(ArrayList<String>().apply { addAll(mModelNo) }))
        mItems.add(PhaseSaleScreenDurationBean(mBeginYears, mEndYears))
        mItems.add(PhaseSaleScreenSecondPriceBean(mMinPrice, mMaxPrice))
        mItems.add(PhaseSaleScreenOtherBean(mSort, mLevel))
        mItems.add(PhaseSaleScreenSeparationBean())
        // Builds the first summary and starts the first load.
        updateScreenItems()
    }

    /**
     * 删除一个筛选条件
     */
    private fun removeOneScreenItem(position: Int) {
        // position is the summary row's index in mItems; the type check guards against a stale
        // position.
        val item = mItems[position]
        if (item is PhaseSaleScreenSummaryBean) {
            // The chip is read before removal because its type and content decide which filter to
            // reset.
            val removeItem = item.itemList[item.removePosition] as PhaseSaleScreenSummaryItemBean
            item.itemList.removeAt(item.removePosition)

            removeItem.let {
                // Chip types 1 to 8 match the codes assigned in updateScreenItems; each case
                // resets one filter field and the matching filter row.
                when (it.type) {
                    1 -> {
                        //车辆状态
                        mCarState = 1
                        for (bidItem in mItems) {
                            if (bidItem is PhaseSaleScreenBidBean) {
                                bidItem.type = mCarState
                            }
                        }
                    }
                    2 -> {
                        //车辆能源
                        mFuel = -1
                        for (energyItem in mItems) {
                            if (energyItem is PhaseSaleScreenEnergyBean) {
                                energyItem.type = mFuel
                            }
                        }
                    }
                    3 -> {
                        //大事故
                        mModelNo.remove(removeItem.content)
                        // Removing the last accident type restores "全部", so the filter stays in
                        // its no-filter form instead of an empty list.
                        if (mModelNo.isEmpty()) {
                            mModelNo.add("全部")
                        }
                        // A fresh copy is handed to each accident row rather than mModelNo itself.
                        val models = ArrayList<String>().apply {
                            addAll(mModelNo)
                        }
                        for (accidentItem in mItems) {
                            if (accidentItem is PhaseSaleScreenAccidentBean) {
                                accidentItem.type = models
                            }
                        }
                    }
                    4 -> {
                        //使用时长
                        mBeginYears = 0
                        mEndYears = 12
                        for (durationItem in mItems) {
                            if (durationItem is PhaseSaleScreenDurationBean) {
                                durationItem.min = mBeginYears
                                durationItem.max = mEndYears
                            }
                        }
                    }
                    5 -> {
                        //参考价格
                        mMinPrice = 0
                        mMaxPrice = 30
                        for (priceItem in mItems) {
                            if (priceItem is PhaseSaleScreenSecondPriceBean) {
                                priceItem.min = mMinPrice
                                priceItem.max = mMaxPrice
                            }
                        }
                    }
                    // Brand and place have no filter row in the list, so only the field changes;
                    // the next rebuild drops the chip.
                    6 -> {
                        //品牌品类
                        mBrand.remove(removeItem.content)
                    }
                    7 -> {
                        //地区
                        mPlace.remove(removeItem.content)
                    }
                    8 -> {
                        //基准车型
                        mLevel = "-100"
                        for (otherItem in mItems) {
                            if (otherItem is PhaseSaleScreenOtherBean) {
                                otherItem.level = mLevel
                            }
                        }
                    }
                }
            }

            // An empty summary row is removed here, before updateScreenItems searches for it.
            if (item.itemList.isEmpty()) {
                mItems.removeAt(position)
            }

            // The rebuild replaces the chip list from the fields, so the removeAt above only
            // matters for the empty check.
            updateScreenItems()
        }
    }

    /**
     * 删除所有筛选条件
     */
    private fun removeAllScreenItems(position: Int) {
        // Restores every filter to the defaults from initScreenData, except mBrandNo, which is
        // kept.
        mCarState = 1
        mFuel = -1
        mModelNo.clear()
        mModelNo.add("全部")
        mBeginYears = 0
        mEndYears = 12
        mMinPrice = 0
        mMaxPrice = 30
        mBrand.clear()
        mPlace.clear()
        mSort = 2
        mLevel = "-100"

        // One shared list holding only "全部" is handed to every accident row.
        val models = ArrayList<String>().apply {
            add("全部")
        }
        for (item in mItems) {
            when (item) {
                is PhaseSaleScreenBidBean -> {
                    item.type = mCarState
                }
                is PhaseSaleScreenEnergyBean -> {
                    item.type = mFuel
                }
                is PhaseSaleScreenAccidentBean -> {
                    item.type = models
                }
                is PhaseSaleScreenDurationBean -> {
                    item.min = mBeginYears
                    item.max = mEndYears
                }
                is PhaseSaleScreenSecondPriceBean -> {
                    item.min = mMinPrice
                    item.max = mMaxPrice
                }
                is PhaseSaleScreenOtherBean -> {
                    item.sort = mSort
                    item.level = mLevel
                }
            }
        }

        // Removes the summary row itself; after the reset updateScreenItems finds no chips, so it
        // does not add one back.
        mItems.removeAt(position)
        updateScreenItems()
    }

    /**
     * 更新筛选条件
     */
    private fun updateScreenItems() {
        // Any filter change restarts paging; showStatusLoading at the end fetches this page.
        pageSize = 1

        val items = arrayListOf<PhaseSaleScreenSummaryItemBean>()
        // 车辆状态
        when (mCarState) {
            // State 1 is the default and adds no chip; values other than 1, 2 and 3 add none
            // either.
            1 -> {}

            2 -> items.add(PhaseSaleScreenSummaryItemBean(1, mCarState, "我未出价"))
            3 -> items.add(PhaseSaleScreenSummaryItemBean(1, mCarState, "我已出价"))
        }

        // 车辆能源 - 新能源还是非新能源
        when (mFuel) {
            -1 -> {}
            0 -> items.add(PhaseSaleScreenSummaryItemBean(2, mFuel, "非新能源"))
            1 -> items.add(PhaseSaleScreenSummaryItemBean(2, mFuel, "新能源"))
        }
        // 车辆事故
        if (!mModelNo.contains("全部")) {
            // Accident chips are listed only when "全部" is absent, one chip per type.
            for (model in mModelNo) {
                items.add(PhaseSaleScreenSummaryItemBean(3, 0, model))
            }
        }
        // 使用时长
        var durationContent = ""
        // Duration text examples: 0–12 matches no branch and adds no chip; 0–5 gives "5年以下", 3–12
        // "3年及以上", 3–3 "3年" and 3–8 "3-8年".
        if (mBeginYears == 12 && mEndYears == 12) {
            durationContent = "12年及以上"
        } else if (mBeginYears == 0 && mEndYears == 0) {
            durationContent = "0年以下"
        } else if (mBeginYears == 0 && mEndYears != 12) {
            durationContent = "${mEndYears}年以下"
        } else if (mBeginYears != 0 && mEndYears == 12) {
            durationContent = "${mBeginYears}年及以上"
        } else if (mBeginYears != 0 && mEndYears != 12) {
            durationContent = if (mBeginYears == mEndYears) {
                "${mBeginYears}年"
            } else {
                "${mBeginYears}-${mEndYears}年"
            }
        }
        // An empty string means the default range was matched, so no duration chip is added.
        if (durationContent.isNotEmpty()) {
            items.add(PhaseSaleScreenSummaryItemBean(4, 0, durationContent))
        }
        // 参考价
        var referencePrice = ""
        // Same scheme as duration with 30 as the top: 0–30 adds no chip, 0–10 gives "10万以下" and
        // 5–30 "5万及以上".
        if (mMinPrice == 30 && mMaxPrice == 30) {
            referencePrice = "30万及以上"
        } else if (mMinPrice == 0 && mMaxPrice == 0) {
            referencePrice = "0万以下"
        } else if (mMinPrice == 0 && mMaxPrice != 30) {
            referencePrice = "${mMaxPrice}万以下"
        } else if (mMinPrice != 0 && mMaxPrice == 30) {
            referencePrice = "${mMinPrice}万及以上"
        } else if (mMinPrice != 0 && mMaxPrice != 30) {
            referencePrice = if (mMinPrice == mMaxPrice) {
                "${mMinPrice}万"
            } else {
                "${mMinPrice}-${mMaxPrice}万"
            }
        }
        if (referencePrice.isNotEmpty()) {
            items.add(PhaseSaleScreenSummaryItemBean(5, 0, referencePrice))
        }
        // 品牌品类
        for (brandItem in mBrand) {
            items.add(PhaseSaleScreenSummaryItemBean(6, 0, brandItem))
        }
        // 地区
        for (place in mPlace) {
            items.add(PhaseSaleScreenSummaryItemBean(7, 0, place))
        }
        // 基准车型
        if (mLevel != "-100") {
            items.add(PhaseSaleScreenSummaryItemBean(8, 0, mLevel))
        }

        // 在前10个item中查找汇总项的位置（取最后一个）
        var end = mItems.size - 1
        // The search is limited to the first 10 rows, where the filter and summary rows live, so
        // car rows are never scanned.
        if (end >= 10) {
            end = 9
        }
        var currentSummaryPosition = -1
        // Keeps the last match; a result of -1 means no summary row exists yet.
        for (index in 0..end) {
            if (mItems[index] is PhaseSaleScreenSummaryBean) {
                currentSummaryPosition = index
            }
        }

        // With no chips left an existing summary row is removed; otherwise it gets the new chip
        // list, or a new one is created.
        if (items.isEmpty()) {
            if (currentSummaryPosition in 0 until mItems.size) {
                mItems.removeAt(currentSummaryPosition)
            }
        } else {
            if (currentSummaryPosition in 0 until mItems.size) {
                val summaryBean = mItems[currentSummaryPosition] as PhaseSaleScreenSummaryBean
                summaryBean.itemList = items
            } else {
                // Index 7 puts the new summary after the seven filter rows and before the
                // separator, which moves to 8; this needs at least 7 rows in mItems.
                mItems.add(7, PhaseSaleScreenSummaryBean(items))
            }
        }

        // Reloads the list even when the chips did not change.
        showStatusLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 出价
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "phaseSaleCurrentPrice")
    fun phaseSaleBid(event: PhaseSaleBidEvent) {
        // Updates at most one row: the first car whose id matches gets the new price and leading
        // member id.
        var adapterPosition = -1
        //进行全列表遍历，寻找对应item进行刷新
        for (index in mItems.indices) {
            val item = mItems[index]
            if (item is PhaseSaleBean) {
                // Event cars not in the loaded pages are ignored, and adapterPosition stays -1.
                if (item.id == event.carId) {
                    item.quotePrice = event.currentPrice
                    item.memberId = event.maxPriceMemberId
                    adapterPosition = index
                    break
                }
            }
        }
        // Redraws only the changed row, so the scroll position and other rows are left alone.
        if (adapterPosition in 0 until mItems.size) {
            mAdapter.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * 选择品牌筛选
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "phaseSaleBrand")
    fun phaseSaleBrandScreen(brand: String) {
        // Replaces the whole brand selection: "a,,b" becomes [a, b], and an empty string clears
        // the filter.
        mBrand.clear()
        mBrand.addAll(brand.split(",").filter { it.isNotEmpty() })
        updateScreenItems()
    }

    /**
     * 选择地区筛选
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "phaseSalePlace")
    fun phaseSalePlaceScreen(place: String) {
        mPlace.clear()
        mPlace.addAll(place.split(",").filter { it.isNotEmpty() })
        updateScreenItems()
    }

    /**
     * 输入编号回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "filterBrandNo")
    fun phaseSaleFilterBrandNo(brandNo: String) {
        // Acts only when row 0 is the input row, which initScreenView puts there.
        if (mItems[0] is PhaseSaleScreenInputBrandNoBean) {
            val item = mItems[0] as PhaseSaleScreenInputBrandNoBean
            item.inputText = brandNo
            mBrandNo = brandNo
            mAdapter.notifyItemChanged(0)
            // As with typed input, this reloads without updateScreenItems, so the summary chips
            // are not rebuilt.
            pageSize = 1
            showStatusLoading()
        }
    }
}
