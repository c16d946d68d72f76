/*
 * Lists tender-style bidding results page by page, filtered by a status tab and by a brand picked
 * on the car-screen page. Every trigger updates the shared query state (mOrderType, mBrandNo,
 * pageSize) and calls getData; these triggers are tab selection, pull to refresh, load more, retry
 * and the brand event. The list observer then refills or extends mDisplayableItem and refreshes
 * the adapter. pageSize holds the next page number to request: it is reset to 1 for a fresh query
 * and advanced only when a full page arrives. The won tab opens a separate list screen instead of
 * filtering this one.
 */
package com.evsatix.auction.mvvm.auction.bidding.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBiddingResultBinding
import com.evsatix.auction.mode.recycle.BiddingResultBean
import com.evsatix.auction.mvvm.auction.bidding.adapter.BiddingResultAdapter
import com.evsatix.auction.mvvm.auction.bidding.viewmodel.BiddingResultViewModel
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BiddingResultActivity : BaseAuctionActivity<BiddingResultViewModel, ActivityBiddingResultBinding>() {
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, BiddingResultActivity::class.java)
        }
    }

    private lateinit var mAdapter: BiddingResultAdapter
    override fun getViewModel() = BiddingResultViewModel()
    override fun getViewBinding() = ActivityBiddingResultBinding.inflate(layoutInflater)
    private var mOrderType = 0
    private val mTabText = listOf("全部", "竞价中", "等待期", "竞价失败", "已中标")
    /**
     * This list is parallel by index to mTabText. For example, tab position 3 sends status 4, and
     * position 4 maps to status 1, which onTabSelected handles as the won tab.
     */
    private val mTabStatus = listOf(0, 3, 2, 4, 1)
    private var mBrandNo = ""
    private var pageSize = 1
    /**
     * counts is the page length sent to the view model, and it is also the threshold the success
     * handler uses to decide whether another page exists.
     */
    private var counts = 20
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.run {
            setTitleText("投标式竞价结果")
            setOnBackClick { killMyself() }
            setRightText("搜索车辆")
            setRightTextColor(R.color.color_E33342)
            setOnRightTextClickDelay {
                // The current mBrandNo is passed in, and the chosen brand comes back through
                // screenCarList rather than an activity result.
                launchActivity(CarListScreenActivity.newInstance(this@BiddingResultActivity, CarListScreenActivity.TYPE_BIDDING_RESULT, CarScreenResultBean(0, mBrandNo, "", "", 0, 12, "", "")))
            }
        }

        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
        for (s in mTabText) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Status 1 leaves mOrderType and the current list unchanged. It opens the won
                    // list, and delayTotal then moves the selection back to the first tab.
                    if (mTabStatus[tab.position] == 1) {
                        launchActivity(AuctionSuccessListActivity.newInstance(this@BiddingResultActivity))
                        delayTotal()
                        return
                    }
                    mOrderType = mTabStatus[tab.position]
                    // Starting again from page 1 makes the success handler clear the old items
                    // instead of appending to them.
                    pageSize = 1
                    getData()
                }
            }
        })
        mAdapter = BiddingResultAdapter(this)
        mAdapter.setItems(mDisplayableItem)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageSize = 1
            getData()
        }
        // Load more keeps pageSize as it is, so it requests the page the last full response
        // advanced to.
        binding.swipeRefreshLayout.setOnLoadMoreListener { getData() }
        binding.statusView.setOnRetryClickListener { getData() }
        binding.statusView.showLoading()
        getData()
    }

    // Switches back to the first tab one second after the won list was opened
    private fun delayTotal() {
        // Selecting tab 0 fires onTabSelected with status 0, which reloads the full list from page
        // 1. lifecycleScope cancels the wait if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            runOnUiThread {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            }
        }
    }

    override fun addSubscriptions() {
        observeList(
            BiddingResultBean::class.java,
            success = {
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.swipeRefreshLayout.finishRefresh()
                if (pageSize == 1) {
                    // Only a first-page response clears the list. If that page is empty, the
                    // handler shows the empty state and returns before notifying the adapter.
                    mDisplayableItem.clear()
                    if (it.data.isNullOrEmpty()) {
                        binding.statusView.showEmpty()
                        return@observeList
                    }
                }

                mDisplayableItem.addAll(it.data ?: arrayListOf())
                if (it.data.isNullOrEmpty()) binding.swipeRefreshLayout.setNoMoreData(true)
                else {
                    // With counts 20, a response of 20 items moves pageSize from 1 to 2 and keeps
                    // load more enabled. A response of 13 items marks no more data and leaves
                    // pageSize unchanged.
                    if (it.data!!.size >= counts) {
                        ++pageSize
                        binding.swipeRefreshLayout.setNoMoreData(false)
                    } else binding.swipeRefreshLayout.setNoMoreData(true)
                }
                mAdapter.notifyDataSetChanged()
                binding.statusView.showContent()
            }, error = {
                if (pageSize == 1) {
                    // On the first page, an error carrying code 200 is shown as an empty result
                    // and any other code as an error. On later pages only the message is toasted,
                    // and the loaded list stays.
                    if (it.code == 200) binding.statusView.showEmpty()
                    else binding.statusView.showError(it.msg ?: "")
                } else it.msg?.show()
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.swipeRefreshLayout.finishRefresh()
            }, loading = {
                showLoadingDialog("加载中")
            })
    }

    private fun getData() {
        vm.getResult(pageSize, counts, mOrderType, mBrandNo)
    }

    /**
     * The tag must match the one the car-screen page posts with. A new brand restarts from page 1
     * and keeps the current status tab.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(result: CarScreenResultBean) {
        mBrandNo = result.brand
        pageSize = 1
        showLoadingDialog("加载中")
        getData()
    }
}
