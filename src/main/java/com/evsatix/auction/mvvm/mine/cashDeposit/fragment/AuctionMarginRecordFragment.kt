/*
 * Shows a paged, pull-to-refresh list of records for one order type read from the fragment
 * arguments. initData connects the refresh gesture, the load-more gesture and the retry button to
 * loadData, which asks the view model for page pageNo. Results come back through observeList, into
 * showList on success and showError on failure. pageNo is the shared cursor: it is reset to 1 for
 * a fresh load and advanced only when a full page arrives. Event-bus subscribers reload from page
 * 1 for a margin payment event, or when a cancel or retry event names a receipt in the current
 * list.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentAuctionMarginRecordBinding
import com.evsatix.auction.mode.recycle.CashDepositRecordBean
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.AuctionMarginRecordAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.AuctionMarginRecordViewModel
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AuctionMarginRecordFragment :
    BaseAuctionFragment<AuctionMarginRecordViewModel, FragmentAuctionMarginRecordBinding>() {
    private lateinit var mAdapter: AuctionMarginRecordAdapter
    /**
     * This backing list is handed to the adapter once in initData; showList changes it in place
     * and then notifies the adapter.
     */
    private val mItems: MutableList<DisplayableItem> = ArrayList()
    /**
     * Holds -1 until initData reads the real value from the arguments.
     */
    private var orderType = -1
    private var pageNo = 1
    private var pageSize = 10

    companion object {
        fun newInstance(orderType: Int): AuctionMarginRecordFragment {
            val bundle = Bundle().apply {
                putInt(BUNDLE_ORDER_TYPE, orderType)
            }
            return AuctionMarginRecordFragment().apply {
                arguments = bundle
            }
        }

        private const val BUNDLE_ORDER_TYPE: String = "orderType"
    }

    override fun getViewBinding(container: ViewGroup?) =
        FragmentAuctionMarginRecordBinding.inflate(layoutInflater)

    override fun getViewModel() = AuctionMarginRecordViewModel()

    override fun addSubscriptions() {
        observeList<DisplayableItem>({
            showList(it.data)
        }, {
            showError(it.code, it.msg)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key, so the fallback of 1 applies only when arguments
        // itself is null.
        orderType = arguments?.getInt(BUNDLE_ORDER_TYPE) ?: 1
        mAdapter = AuctionMarginRecordAdapter(requireActivity())
        mAdapter.setItems(mItems)
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter

            swipeRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
            swipeRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            swipeRefreshLayout.setOnRefreshListener {
                pageNo = 1
                loadData()
            }
            // Load more reuses the current pageNo, which showList has already moved past the last
            // full page.
            swipeRefreshLayout.setOnLoadMoreListener {
                loadData()
            }
            statusView.setOnRetryClickListener {
                statusView.showLoading()
                loadData()
            }
            statusView.showLoading()
            loadData()
        }
    }

    /**
     * Example with pageSize 10: ten items on page 1 make pageNo 2 and keep load-more open, while
     * four items keep pageNo at 1 and mark the footer as having no more data.
     */
    private fun showList(items: List<DisplayableItem>?) {
        finishRefreshLoading()
        // A first page replaces the old items, and an empty first page shows the empty state and
        // returns before showContent.
        if (pageNo == 1) {
            mItems.clear()
            mAdapter.notifyDataSetChanged()
            if (items == null || items.isEmpty()) {
                binding?.statusView?.showEmpty()
                return
            }
        }
        if (items == null || items.isEmpty()) {
            binding?.swipeRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            mItems.addAll(items)
            if (items.size >= pageSize) {
                pageNo++
                binding?.swipeRefreshLayout?.finishLoadMore()
            } else {
                binding?.swipeRefreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
        mAdapter.notifyDataSetChanged()
        binding?.statusView?.showContent()
    }

    private fun showError(code: Int?, msg: String?) {
        finishRefreshLoading()
        if (pageNo == 1) {
            // A code of 200 on the error path means no data, not a failure, so the empty state is
            // shown.
            if (code == 200) {
                binding?.statusView?.showEmpty()
            } else {
                binding?.statusView?.showError(msg ?: "")
            }
        } else {
            if (code == 200) {
                binding?.swipeRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                // On later pages a failure leaves the list on screen and only shows the message.
                msg?.show()
            }
        }
    }


    /**
     * Both are ended whatever gesture started the request, since the callbacks cannot tell which
     * one did.
     */
    private fun finishRefreshLoading() {
        binding?.swipeRefreshLayout?.finishRefresh()
        binding?.swipeRefreshLayout?.finishLoadMore()
    }


    private fun loadData() {
        vm?.getAuctionRecord(orderType, pageNo, pageSize)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionMarginPaymentRefresh")
    public fun marginPaymentRefresh(tag: String) {
        // Only the list for order type 1 reacts to this event.
        if (orderType == 1) {//保证金页面刷新
            binding?.statusView?.showLoading()
            pageNo = 1
            loadData()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshCashDepositRecordCancel")
    public fun refreshCancel(receiptId: String) {
        refreshData(receiptId)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshCashDepositRecordAgain")
    public fun refreshAgain(receiptId: String) {
        refreshData(receiptId)
    }

    /**
     * Reloads from page 1 only if an item with this receiptId is shown now. The return inside
     * forEachIndexed skips just one iteration, so with duplicate ids the last match is kept, which
     * does not change whether a reload happens.
     */
    private fun refreshData(receiptId: String) {
        var index = -1
        mItems.forEachIndexed { i, displayableItem ->
            if (displayableItem is CashDepositRecordBean) {
                if (displayableItem.receiptId == receiptId) {
                    index = i
                    return@forEachIndexed
                }
            }
        }
        if (index >= 0 && index < mItems.size) {
            pageNo = 1
            loadData()
        }
    }
}
