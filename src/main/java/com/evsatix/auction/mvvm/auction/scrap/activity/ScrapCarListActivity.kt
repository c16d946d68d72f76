/*
 * Shows a paged, filterable list of scrap-vehicle bid items backed by a view model request.
 * getCarList builds the filter parameters, stamps the request with a fresh tag and asks the view
 * model for a page. The observer in addSubscriptions drops any response whose tag is not the
 * latest, then replaces or appends rows and updates the refresh control and status view. Filter
 * results and price updates come in through event-bus subscribers, which either restart from page
 * one or patch a single row.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityScrapCarListBinding
import com.evsatix.auction.mode.event.ScrapBidEvent
import com.evsatix.auction.mode.recycle.ScrapBean
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.scrap.adapter.ScrapCarListAdapter
import com.evsatix.auction.mvvm.auction.scrap.viewmodel.ScrapCarListViewModel
import com.evsatix.auction.util.PhaseSaleDrawable
import com.zx.zxutils.util.ZXStringUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 报废车暗标列表
 */
class ScrapCarListActivity : BaseAuctionActivity<ScrapCarListViewModel, ActivityScrapCarListBinding>() {

    /**
     * This is the same list instance the adapter displays, and the click handler looks rows up in
     * it by position.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    private val mAdapter = ScrapCarListAdapter(
        this
    ) { position ->
        val displayableItem = mDisplayableItem[position]
        // Only ScrapBean rows open the detail screen; any other row type is ignored on click.
        if (displayableItem is ScrapBean) {
            launchActivity(ScrapAuctionActivity.newInstance(this, displayableItem.id))
        }
    }
    /**
     * Despite its name, this is the page number, starting at 1, and it only moves forward after a
     * full page arrives.
     */
    private var pageSize = 1
    /**
     * Number of rows requested per page; a reply with fewer rows than this marks the end of the
     * list.
     */
    private val counts = 20
    /**
     * Nullable state filter; it falls back to 1 when handed to the filter screen.
     */
    private var mCarState: Int? = 1
    private var mBrand = ""
    private var mModelNo = ""
    private var mBeginYears = 0
    /**
     * 12 is treated as no upper year limit and is sent as -1.
     */
    private var mEndYears = 12
    private var mPlace = ""
    /**
     * Tag of the most recent request; replies carrying any other tag are discarded.
     */
    private var mTag = ""


    override fun getViewBinding(): ActivityScrapCarListBinding {
        return ActivityScrapCarListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ScrapCarListViewModel {
        return ScrapCarListViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.scrapCarListTitle.apply {
            setTitleText("报废车暗标报价")
            setOnBackClick { killMyself() }
        }

        binding.scrapCarListRefresh.apply {
            setRefreshHeader(MaterialHeader(this@ScrapCarListActivity))
            setRefreshFooter(ClassicsFooter(this@ScrapCarListActivity))
            setOnRefreshListener {
                // Going back to page 1 makes the result handler clear the old rows before adding
                // new ones.
                pageSize = 1
                getCarList()
            }
            setOnLoadMoreListener {
                // Reuses the current page number, which was already advanced after the last full
                // page.
                getCarList()
            }
        }

        // The adapter keeps this list reference, so later changes to mDisplayableItem appear once
        // it is notified.
        mAdapter.setItems(mDisplayableItem)
        binding.scrapCarListRecycler.apply {
            layoutManager = LinearLayoutManager(this@ScrapCarListActivity)
            adapter = mAdapter
        }

        binding.scrapCarListStatusView.setOnRetryClickListener {
            binding.scrapCarListStatusView.showLoading()
            getCarList()
        }

        //品牌型号搜索背景
        binding.scrapCarListBrandNoEdit.background = PhaseSaleDrawable.brandNoSearchBg()
        //品牌型号搜索按钮背景
        binding.scrapCarListBrandNoText.background = PhaseSaleDrawable.brandNoSearchBtn()
        //筛选更多
        binding.scrapCarListMoreScreen.clickDelay {
            launchActivity(
                CarListScreenActivity.newInstance(
                    this, CarListScreenActivity.TYPE_UNREPAIRABLE_VEHICLE, CarScreenResultBean(
                        mCarState ?: 1, mBrand, mModelNo, mPlace, mBeginYears, mEndYears, "", ""
                    )
                )
            )
        }
        //品牌型号 搜索
        binding.scrapCarListBrandNoText.setOnClickListener {
            // Null or empty text clears the brand filter, so the search returns unfiltered
            // results.
            mBrand = binding.scrapCarListBrandNoEdit.text?.let { characters ->
                if (characters.isEmpty()) "" else characters.toString()
            } ?: ""
            showLoadingDialog("")
            pageSize = 1
            getCarList()
        }
        binding.scrapCarListStatusView.showLoading()
        getCarList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addSubscriptions() {
        observeList(ScrapBean::class.java, success = {
            //暗标列表请求
            if ("${it.udf1}" != mTag) return@observeList
            dissLoadingDialog()
            binding.scrapCarListRefresh.apply {
                finishLoadMore()
                finishRefresh()
            }
            if (pageSize == 1) {
                // A first-page reply replaces everything shown before it.
                mDisplayableItem.clear()
                if (it.data.isNullOrEmpty()) {
                    mAdapter.notifyDataSetChanged()
                    //数据为空
                    binding.scrapCarListStatusView.showEmpty()
                    return@observeList
                }
            }

            mDisplayableItem.addAll(it.data ?: ArrayList())

            if (it.data.isNullOrEmpty() || it.data!!.size < counts) {
                // For example, 20 rows moves the page number from 1 to 2, while 13 rows stops
                // further load-more.
                binding.scrapCarListRefresh.setNoMoreData(true)
            } else {
                pageSize++
                binding.scrapCarListRefresh.setNoMoreData(false)
            }
            mAdapter.notifyDataSetChanged()
            //正常显示状态
            binding.scrapCarListStatusView.showContent()

        }, error = {
            if ("${it.udf1}" != mTag) return@observeList
            binding.scrapCarListRefresh.apply {
                finishLoadMore()
                finishRefresh()
            }
            //失败
            if (pageSize == 1) {
                // On the first page, code 200 is shown as an empty list, -100 shows a message and
                // closes the screen, and any other code shows the retry view.
                when (it.code) {
                    200 -> {
                        //数据为空
                        binding.scrapCarListStatusView.showEmpty()
                    }
                    -100 -> {
                        showMessage("无权限查看不可修复车")
                        killMyself()
                    }
                    else -> {
                        binding.scrapCarListStatusView.showError()
                    }
                }
            } else {
                // On later pages the rows already loaded stay visible, and code 200 only stops
                // further loading.
                when (it.code) {
                    200 -> {
                        binding.scrapCarListRefresh.setNoMoreData(true)
                    }
                    -100 -> {
                        showMessage("无权限查看不可修复车")
                        killMyself()
                    }
                    else -> {
                        it.msg?.let { msg -> msg.show() }
                    }
                }
            }
            dissLoadingDialog()
        })
    }

    //获取列表数据
    private fun getCarList() {
        // Rebuilt on every call from the current filter fields; blank text filters are left out
        // instead of being sent empty.
        val mParams = ArrayMap<String, Any>().apply {
            put("pageSize", pageSize)
            put("counts", counts)
            put("allOrBid", mCarState)
            if (!ZXStringUtil.isEmpty(mBrand)) put("brand", mBrand)
            if (!ZXStringUtil.isEmpty(mModelNo)) put("modelNo", mModelNo)
            put("beginyears", mBeginYears)
            // For example, mEndYears 12 sends -1, and 5 sends 5.
            put("endyears", if (mEndYears < 12) mEndYears else -1)
            if (!ZXStringUtil.isEmpty(mPlace)) put("place", mPlace)
        }
        // A new timestamp tag makes replies to earlier requests stale, so after a quick refresh
        // followed by a search only the last reply is applied.
        mTag = System.currentTimeMillis().toString()
        vm.getList(mParams, mTag)
    }

    @Subscriber(tag = "crapCurrentPrice", mode = ThreadMode.MAIN)
    fun phaseSaleBid(event: ScrapBidEvent) {
        // Finds the row by car id; if none matches, the list is left as it is.
        val index = mDisplayableItem.indexOfFirst { it is ScrapBean && it.id == event.carId }
        if (index >= 0) (mDisplayableItem[index] as ScrapBean).quotePrice = event.currentPrice
        if (index in mDisplayableItem.indices) mAdapter.notifyItemChanged(index)
    }

    //筛选车辆列表
    @Subscriber(tag = "auctionCarListScreen", mode = ThreadMode.MAIN)
    fun screenCarList(event: CarScreenResultBean) {
        // Every filter field is replaced by the event's values, and paging restarts from page 1.
        mCarState = event.carstate
        mBrand = event.brand
        mModelNo = event.modelNo
        mBeginYears = event.beginYears
        mEndYears = event.endYears
        mPlace = event.place
        pageSize = 1
        showLoadingDialog("")
        getCarList()
    }

    companion object {
        /**
         * Builds a plain Intent with no extras; this screen reads nothing from it.
         */
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, ScrapCarListActivity::class.java)
        }
    }
}
