/*
 * Searches cars by a typed brand number and shows the results as a paged list, opening a detail
 * screen that depends on each item's kind. The search button, retry, pull-to-refresh and load-more
 * all go through loadData, which sends the current page request to the view model. Results come
 * back through the subscription in addSubscriptions: success goes to showContent, which merges the
 * page into mItems and swaps the status view for the list, and failure goes to showStatusError.
 * mPageNo, mBrandNo and mItems are shared by all of these paths, and mPageNo only advances after a
 * full page arrives.
 */
package com.evsatix.auction.mvvm.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.databinding.ActivitySearchCarListBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferDetailActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.adapter.SearchCarListAdapter
import com.evsatix.auction.mvvm.home.mode.SearchCarListBean
import com.evsatix.auction.mvvm.home.viewmodel.SearchCarListViewModel
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.views.ZXStatusBarCompat

class SearchCarListActivity : BaseAuctionActivity<SearchCarListViewModel, ActivitySearchCarListBinding>() {

    companion object {

        /**
         * Only builds the Intent; the caller still has to start it.
         */
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, SearchCarListActivity::class.java)
        }
    }

    /**
     * The page that loadData asks for next: a new search or a pull-to-refresh resets it to 1, and
     * showContent increments it after a full page.
     */
    private var mPageNo = 1
    /**
     * Also used as the threshold in showContent: a page with fewer items than this is treated as
     * the last one.
     */
    private var mPageSize = 20
    /**
     * The last non-empty query; while it is empty, loadData sends no brandNo parameter.
     */
    private var mBrandNo = ""
    private lateinit var mAdapter: SearchCarListAdapter
    /**
     * The click handler indexes this list by adapter position, so it must stay in step with what
     * the adapter shows.
     */
    private val mItems = ArrayList<SearchCarListBean>()

    override fun getViewBinding(): ActivitySearchCarListBinding {
        return ActivitySearchCarListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SearchCarListViewModel {
        return SearchCarListViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the toolbar by the status bar height so its contents sit below the status bar.
        binding.searchCarListToolBarLayout.setPadding(0, ZXStatusBarCompat.getStatusbarHeight(), 0, 0)
        binding.searchCarListBack.setImageResource(R.drawable.icon_arrow_left_black)
        binding.searchCarListBack.clickDelay {
            killMyself()
        }

        binding.carListSearchEdit.requestFocus()
        // Posted to run 100 ms after requestFocus instead of opening the keyboard immediately.
        binding.carListSearchEdit.postDelayed({
            ZXSystemUtil.openKeybord(binding.carListSearchEdit)
        }, 100)
        binding.carListSearchText.clickDelay {
            val brandNo = binding.carListSearchEdit.text?.toString() ?: ""
            ZXSystemUtil.closeKeybord(this)
            // Empty text only closes the keyboard: earlier results stay on screen and no request
            // is sent.
            if (brandNo.isNotEmpty()) {
                mBrandNo = brandNo
                mPageNo = 1
                showStatusLoading()
                loadData()
            }
        }

        // Retry reuses the current mPageNo and mBrandNo, so it repeats the request that failed.
        binding.carListStatusView.setOnRetryClickListener {
            showStatusLoading()
            loadData()
        }

        binding.carListRefresh.setRefreshHeader(MaterialHeader(this))
        binding.carListRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.carListRefresh.setOnRefreshListener {
            // Resetting to page 1 makes showContent clear mItems instead of appending to it.
            mPageNo = 1
            loadData()
        }
        binding.carListRefresh.setOnLoadMoreListener {
            // mPageNo already points past the last full page, so this fetches the next one.
            loadData()
        }

        mAdapter = SearchCarListAdapter(this) {
            // Users who are not logged in go to the login screen instead of any detail screen.
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
            } else {
                // Item kinds that match no branch below do nothing. For example, kind "5" with
                // enquiryType "4" or "6" opens the special-offer screen, while any other
                // enquiryType opens the same flat-price screen as kind "9".
                val item = mItems[it]
                // open the detail screen that matches the auction kind
                when (item.kind) {
                    "0", "1", "2" -> {
                        launchActivity(AuctionAccidentSecondActivity.newInstance(this, item.id ?: "", item.auctionId, item.beginTiem))
                    }
                    "3" -> {
                        launchActivity(AuctionPlaidActivity.newInstance(this, item.id ?: "", item.auctionId, item.beginTiem))
                    }
                    "5" -> {
                        if (item.enquiryType == "4" || item.enquiryType == "6") {
                            launchActivity(SpecialOfferDetailActivity.newInstance(this,item.auctionId,item.id))
                        } else {
                            launchActivity(
                                FlatlyPriceAuctionActivity.newInstance(
                                    this, item.id,
                                    item.auctionId, item.rankNum
                                )
                            )
                        }
                    }
                    "6" -> {
                        // When this flag is true, the protocol dialog is shown first, and the
                        // phase-sale screen opens only from its callback after
                        // setPhaseSaleProtocol; otherwise the screen opens directly.
                        if (LoginResponse.phaseSaleProtocol) {
                            val createFragment = AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE,item.id?:"")
                            createFragment.mCallBack = {
                                LoginResponse.setPhaseSaleProtocol()
                                launchActivity(PhaseSaleAuctionV3Activity.newInstance(this, item.id))
                            }
                            createFragment.show(supportFragmentManager, "protocolDialog")
                        } else {
                            launchActivity(PhaseSaleAuctionV3Activity.newInstance(this, item.id))
                        }
                    }
                    "7" -> {
                        launchActivity(ScrapAuctionActivity.newInstance(this, item.id))
                    }
                    "9" -> {
                        launchActivity(
                            FlatlyPriceAuctionActivity.newInstance(
                                this, item.id,
                                item.auctionId, item.rankNum
                            )
                        )
                    }
                }
            }
        }
        // Later pages reach the list through notifyDataSetChanged in showContent, not through
        // another setItems call.
        mAdapter.setItems(mItems)
        binding.carListRecycler.layoutManager = LinearLayoutManager(this)
        // No item animations run when the whole list is redrawn.
        binding.carListRecycler.itemAnimator = null
        binding.carListRecycler.adapter = mAdapter

        // Both views stay hidden until the first search, so only the search bar shows at first.
        binding.carListStatusView.gone()
        binding.carListRefresh.gone()
    }

    override fun addSubscriptions() {
        // On error the status view covers the list, but mItems and mPageNo are left unchanged.
        observeList(SearchCarListBean::class.java, success = {
            showContent(it.data)
        }, error = {
            showStatusError(it.msg)
        })
    }

    private fun loadData() {
        // Example: a first search for "ABC" sends pageNo 1, pageSize 20 and brandNo "ABC".
        val map = arrayMapOf<String, Any>()
        map["pageNo"] = mPageNo
        map["pageSize"] = mPageSize
        if (mBrandNo.isNotEmpty()) {
            map["brandNo"] = mBrandNo
        }
        vm.getCarList(map)
    }

    private fun showStatusLoading() {
        // Ends any pending refresh or load-more indicator before the status view covers the list.
        binding.carListRefresh.finishRefresh()
        binding.carListRefresh.finishLoadMore()
        binding.carListStatusView.showLoading()
        binding.carListStatusView.visible()
        binding.carListRefresh.gone()
    }

    private fun showStatusEmpty() {
        binding.carListStatusView.visible()
        binding.carListStatusView.showEmpty()
        binding.carListRefresh.gone()
    }

    private fun showStatusError(msg: String?) {
        binding.carListStatusView.visible()
        binding.carListStatusView.showError(msg ?: "")
        binding.carListRefresh.gone()
    }

    private fun showContent(data: List<SearchCarListBean>?) {
        binding.carListRefresh.finishRefresh()
        binding.carListRefresh.finishLoadMore()
        // Page 1 replaces the list. An empty first page shows the empty state and returns before
        // the adapter is notified.
        if (mPageNo == 1) {
            mItems.clear()
            if (data.isNullOrEmpty()) {
                showStatusEmpty()
                return
            }
        }
        // An empty later page marks the end of the data and keeps the items already shown.
        if (data.isNullOrEmpty()) {
            binding.carListRefresh.finishLoadMoreWithNoMoreData()
        } else {
            mItems.addAll(data!!)
            // Example with a page size of 20: 20 items move mPageNo to 2, while 13 items stop
            // load-more and leave mPageNo unchanged. If the last page holds exactly 20 items, the
            // next load comes back empty and takes the branch above.
            if (data.size < mPageSize) {
                binding.carListRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mPageNo++
                binding.carListRefresh.finishLoadMore()
            }
        }
        // Redraws the whole list, because a page can either replace the list or be appended to it.
        mAdapter.notifyDataSetChanged()

        binding.carListStatusView.gone()
        binding.carListRefresh.visible()
    }
}
