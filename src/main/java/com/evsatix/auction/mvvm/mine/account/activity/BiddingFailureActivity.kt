/*
 * Shows a paged list of failed bids, with pull-to-refresh and load-more. initData wires the
 * toolbar, the status view's retry, the refresh layout and the adapter, then asks for the first
 * page. Every request goes through vm.getList with the current pageNo. The handlers in
 * addSubscriptions share that counter: it advances after each successful page, so it names the
 * next page to fetch. Refresh sets it back to 1, so the next success replaces the list instead of
 * appending to it.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBiddingFailureBinding
import com.evsatix.auction.mvvm.mine.account.adapter.BiddingFailureAdapter
import com.evsatix.auction.mvvm.mine.account.viewmodel.BiddingFailureViewModel

class BiddingFailureActivity :
    BaseAuctionActivity<BiddingFailureViewModel, ActivityBiddingFailureBinding>() {

    /**
     * Starts at 1, goes back to 1 on refresh, and rises by one only when a response succeeds.
     */
    private var pageNo: Int = 1
    /**
     * The adapter is given this same list, so rows are changed in place and then shown through
     * notifyDataSetChanged.
     */
    private val mDisplayableItem = arrayListOf<DisplayableItem>()
    private lateinit var mAdapter: BiddingFailureAdapter

    companion object {
        fun newInstance(mActivity: FragmentActivity): Intent =
            Intent(mActivity, BiddingFailureActivity::class.java)
    }

    override fun getViewBinding(): ActivityBiddingFailureBinding =
        ActivityBiddingFailureBinding.inflate(layoutInflater)

    override fun getViewModel(): BiddingFailureViewModel = BiddingFailureViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.biddingFailureToolBar.apply {
            setTitleText("竞拍失利")
            setOnBackClick {
                killMyself()
            }
        }
        // Retry asks for the same pageNo, which still names the failed page because pageNo only
        // moves on success.
        binding.biddingFailureStatusView.setOnRetryClickListener {
            binding.biddingFailureStatusView.showLoading()
            vm.getList(pageNo)
        }
        binding.swipeRefreshLayout.apply {
            setRefreshHeader(
                MaterialHeader(this@BiddingFailureActivity).setColorSchemeResources(
                    R.color.color_E33342))
            setRefreshFooter(ClassicsFooter(this@BiddingFailureActivity))
            // Setting pageNo to 1 here makes the success handler clear the old rows before it adds
            // the fresh first page.
            setOnRefreshListener {
                pageNo = 1
                vm.getList(pageNo)
            }
            // pageNo already points past the last loaded page, so it is not changed here; for
            // example, after pages 1 and 2 have loaded it is 3.
            setOnLoadMoreListener {
                vm.getList(pageNo)
            }
        }
        mAdapter = BiddingFailureAdapter(this)
        mAdapter.setItems(mDisplayableItem)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BiddingFailureActivity)
            adapter = mAdapter
        }
        binding.biddingFailureStatusView.showLoading()
        vm.getList(pageNo)
    }

    override fun addSubscriptions() {
        observeList(DisplayableItem::class.java, success = { resources ->
            if (pageNo == 1) {
                // Page 1 replaces the list and any other page appends to it, and pageNo advances
                // either way. After the first load it is 2, so the next load-more asks for page 2.
                // Null data appends nothing. Refresh and load-more share this handler, so both
                // finish calls run.
                mDisplayableItem.clear()
                pageNo++
            } else {
                pageNo++
            }
            binding.swipeRefreshLayout.setNoMoreData(false)
            mDisplayableItem.addAll(resources.data ?: arrayListOf())
            mAdapter.notifyDataSetChanged()
            binding.swipeRefreshLayout.finishLoadMore()
            binding.swipeRefreshLayout.finishRefresh()
            binding.biddingFailureStatusView.showContent()
        }, error = { resources ->
            // code 103 means there is no (more) data
            if (pageNo > 1) {
                // When pageNo is above 1, rows are already on screen. Code 103 then only turns off
                // further load-more, and any other error shows as a toast while the rows stay.
                if (resources.code == 103) {
                    binding.swipeRefreshLayout.setNoMoreData(true)
                } else {
                    resources.msg?.let { show(it) }
                }
            } else {
                // Nothing has loaded yet, so the whole status view switches: to empty for 103, or
                // to error otherwise, with the message or empty text.
                if (resources.code == 103) {
                    binding.biddingFailureStatusView.showEmpty(resources.msg ?: "")
                } else {
                    binding.biddingFailureStatusView.showError(resources.msg ?: "")
                }
            }
            binding.swipeRefreshLayout.finishLoadMore()
            binding.swipeRefreshLayout.finishRefresh()
        })
    }
}
