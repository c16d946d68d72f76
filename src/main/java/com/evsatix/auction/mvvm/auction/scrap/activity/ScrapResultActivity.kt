/*
 * Shows scrap-car bidding results as a paged list, split into tabs that the view model supplies.
 * initData wires the title bar, tabs, list and refresh layout, then getTabData asks for the tabs.
 * The tab observer rebuilds the tabs and selects the first one. That selection fires
 * onTabSelected, which sets mOrderType and calls getData. The result observer fills
 * mDisplayableItem, the list the adapter shows. A brand filter arrives through the event-bus
 * subscriber, and a tab whose kind is ORDER_TYPE_BID opens another screen instead of filtering.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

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
import com.evsatix.auction.databinding.ActivityScrapResultBinding
import com.evsatix.auction.mode.recycle.ScrapResultBean
import com.evsatix.auction.mode.recycle.ScrapResultTabBean
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.scrap.adapter.ScrapResultAdapter
import com.evsatix.auction.mvvm.auction.scrap.viewmodel.ScrapResultViewModel
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Suppress("DEPRECATION")
class ScrapResultActivity :
    BaseAuctionActivity<ScrapResultViewModel, ActivityScrapResultBinding>() {

    companion object {
        /**
         * Tab kind that opens AuctionSuccessListActivity rather than loading results for that
         * kind.
         */
        private const val ORDER_TYPE_BID = 99

        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, ScrapResultActivity::class.java)
        }
    }

    private lateinit var mAdapter: ScrapResultAdapter
    private val mTabBeanList = ArrayList<ScrapResultTabBean>()
    /**
     * Kind of the selected tab, sent to getResult. It stays -1 until tabs load, and a null falls
     * back to -1 in getData.
     */
    private var mOrderType: Int? = -1
    /**
     * Page number to request next, not a size. It is reset to 1 on a tab change, refresh or brand
     * change, and moves up only after a full page arrives.
     */
    private var pageSize = 1
    /**
     * Items asked for per page. A reply with at least this many items means another page may
     * exist.
     */
    private var counts = 20
    /**
     * The adapter is given this same list, so it is changed in place and then notifyDataSetChanged
     * is called.
     */
    private var mDisplayableItem = ArrayList<DisplayableItem>()
    /**
     * Brand filter, empty until screenCarList sets it. It is sent with every result request and
     * prefilled into the screen activity.
     */
    private var mBrand = ""

    override fun getViewBinding(): ActivityScrapResultBinding {
        return ActivityScrapResultBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ScrapResultViewModel {
        return ScrapResultViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.titleBarView.apply {
            setTitleText("报废车竞价结果")
            setOnBackClick { killMyself() }
            setRightText("搜索车辆")
            setRightTextColor(R.color.color_E33342)

            // A brand chosen on the other screen reaches this one only through screenCarList on
            // the event bus.
            setOnRightTextClickDelay {
                launchActivity(
                    CarListScreenActivity
                        .newInstance(
                            this@ScrapResultActivity,
                            6,
                            CarScreenResultBean(0,mBrand, "", "", 0, 12, "", "")
                        )
                )
            }
        }

        binding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The bid tab leaves mOrderType and the list as they are. Selecting tab 0
                    // again later fires this listener once more and reloads that tab's results.
                    if (mTabBeanList[it.position].kind == ORDER_TYPE_BID) {
                        // This tab opens the bid list, then the first tab is selected again
                        launchActivity(AuctionSuccessListActivity.newInstance(this@ScrapResultActivity))
                        delayTotal()
                    } else {
                        mOrderType = mTabBeanList[it.position].kind
                        // Page 1 makes the result observer clear the old list before adding new
                        // items.
                        pageSize = 1
                        showLoadingDialog("加载中")
                        getData()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        mAdapter = ScrapResultAdapter(this)
        mAdapter.setItems(mDisplayableItem)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Pull-to-refresh starts again at page 1. Load-more uses pageSize, which the previous full
        // page already moved up.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageSize = 1
            getData()
        }
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            getData()
        }

        // Retry reloads the tabs, because result requests depend on a tab kind.
        binding.statusView.setOnRetryClickListener {
            getTabData()
        }
        binding.statusView.showContent()

        getTabData()
    }

    private fun delayTotal() {
        lifecycleScope.launch {
            // Waits one second before selecting the first tab again. lifecycleScope cancels the
            // wait if the activity is destroyed.
            delay(1000)
            runOnUiThread {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            }

        }
    }

    override fun addSubscriptions() {
        //竞价结果刷新
        observeList(
            dataType = ScrapResultBean::class.java,
            success = {
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.swipeRefreshLayout.finishRefresh()
                if (pageSize == 1) {
                    // Only page 1 replaces the list. An empty first page shows the empty state and
                    // returns before the no-more-data flag is touched.
                    mDisplayableItem.clear()
                    if (it.data.isNullOrEmpty()) {
                        binding.statusView.showEmpty()
                        return@observeList
                    }
                }
                mDisplayableItem.addAll((it.data ?: arrayListOf()) as List<DisplayableItem>)
                if (it.data.isNullOrEmpty()) {
                    binding.swipeRefreshLayout.setNoMoreData(true)
                } else {
                    // With counts 20, a reply of 20 items moves pageSize from 1 to 2 and allows
                    // load-more. A reply of 12 items marks that no more data exists.
                    if (it.data?.size!! >= counts) {
                        ++pageSize
                        binding.swipeRefreshLayout.setNoMoreData(false)
                    } else {
                        binding.swipeRefreshLayout.setNoMoreData(true)
                    }
                }
                mAdapter.notifyDataSetChanged()

                binding.statusView.showContent()

            }, error = {
                if (pageSize == 1) {
                    // On the first page, an error whose code is 200 is shown as empty and any
                    // other code as an error. Later pages only show the message as a toast.
                    if (it.code == 200) {
                        binding.statusView.showEmpty()
                    } else {
                        binding.statusView.showError(it.msg ?: "")
                    }
                } else {
                    it.msg?.let { msg -> show(msg) }
                }
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.swipeRefreshLayout.finishRefresh()
            })

        observeList(
            dataType = ScrapResultTabBean::class.java,
            success = {
                if (!it.data.isNullOrEmpty()) {
                    it.data?.let { tabs ->
                        mTabBeanList.clear()
                        mTabBeanList.addAll(tabs)
                        binding.tabLayout.removeAllTabs()
                        mTabBeanList.forEach {
                            // Tabs are added unselected, so no listener call fires while the tabs
                            // are rebuilt.
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name), false)
                        }
                        // removeAllTabs left no tab selected, so selectTab fires onTabSelected,
                        // which loads the first tab's results.
                        mOrderType = mTabBeanList[0].kind
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    }
                } else {
                    // An empty tab list counts as a data error, and no result request is made.
                    dissLoadingDialog()
                    binding.statusView.showError("数据异常")
                }

            }, error = {
                dissLoadingDialog()
                binding.statusView.showError(it.msg)
            })
    }

    private fun getData() {
        // Sends the current tab kind, page, page size and brand. The reply comes back through the
        // ScrapResultBean observer.
        vm.getResult(mOrderType ?: -1, pageSize, counts, mBrand)
    }

    private fun getTabData() {
        showLoadingDialog("加载中")
        vm.getResultTab()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionCarListScreen")
    fun screenCarList(result: CarScreenResultBean) {
        // Called on the main thread for events tagged auctionCarListScreen. It applies the new
        // brand and reloads from page 1 under the current tab.
        mBrand = result.brand
        pageSize = 1
        showLoadingDialog("加载中")
        getData()
    }
}
