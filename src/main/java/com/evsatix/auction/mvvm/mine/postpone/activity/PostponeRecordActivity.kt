/*
 * Shows a paged list of postpone applications, keeping the rows in mItems, which
 * PostponeRecordAdapter displays. A refresh, a retry, the first load and the "postponeReceipts"
 * event all call vm.getRecord(offset, limit), and load-more calls it with the current offset. The
 * PostponeRecordResponse observer reads offset to decide whether the result replaces the list or
 * extends it. It advances offset only after a full page, and it shows or hides the coupon button
 * in the title bar on each successful response.
 */
package com.evsatix.auction.mvvm.mine.postpone.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPostponeRecordBinding
import com.evsatix.auction.mode.response.PostponeRecordResponse
import com.evsatix.auction.mvvm.mine.postpone.adapter.PostponeRecordAdapter
import com.evsatix.auction.mvvm.mine.postpone.fragment.PostponeApplyCouponDialog
import com.evsatix.auction.mvvm.mine.postpone.viewModel.PostponeRecordViewModel
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class PostponeRecordActivity :
    BaseAuctionActivity<PostponeRecordViewModel, ActivityPostponeRecordBinding>() {
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, PostponeRecordActivity::class.java)
        }
    }

    override fun getViewModel(): PostponeRecordViewModel = PostponeRecordViewModel()

    override fun getViewBinding() = ActivityPostponeRecordBinding.inflate(layoutInflater)

    private lateinit var mAdapter: PostponeRecordAdapter

    private val mItems = arrayListOf<DisplayableItem>()

    /**
     * Page size: a page with fewer rows than this ends paging.
     */
    private var limit = 20

    /**
     * A page number that starts at 1, not a row index; with limit 20, a full first page moves it
     * to 2.
     */
    private var offset = 1

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.apply {
            setTitleText("申请记录")
            setRightText("申请")
            setOnRightTextClickDelay {
                // The adapter's row click passes a record id and 2; this entry passes an empty id
                // and 1.
                launchActivity(PostponeActivity.newInstance(this@PostponeRecordActivity, "", 1))
            }
            setOnBackClick {
                killMyself()
            }
        }
        // The adapter gets this same list instance, so later clear and addAll calls followed by
        // notifyDataSetChanged are what update the rows.
        mItems.clear()
        mAdapter = PostponeRecordAdapter(this).apply {
            setItems(mItems)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer clear mItems before adding rows.
            offset = 1
            vm.getRecord(offset, limit)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // No reset here: offset was already advanced by the last full page, so this asks for
            // the next page.
            vm.getRecord(offset, limit)
        }
        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            // Retries the page that failed, because offset only moves after a successful full
            // page.
            vm.getRecord(offset, limit)
        }

        binding.statusView.showLoading()
        vm.getRecord(offset, limit)
    }

    override fun addSubscriptions() {
        observe(PostponeRecordResponse::class.java, success = {
            if (it.data == null) {
                // Both finish calls run because a null result may answer either a refresh or a
                // load-more.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                if (offset == 1) {
                    binding.statusView.showEmpty()
                } else {
                    "数据异常".show()
                }
            } else {
                val response = it.data ?: PostponeRecordResponse()
                // A missing row list counts as empty, which on page 1 leads to the empty state.
                val list = response.data ?: arrayListOf()
                // The second right-side text is replaced or hidden on every successful response,
                // so it follows the latest server answer.
                if (response.isCanDelayCoupon()) {
                    binding.titleBarView.setRightSecondText("用延期券") {
                        showPostponeApplyDialog()
                    }
                } else {
                    binding.titleBarView.setRightSecondTextVisibility(false)
                }
                // Page 1, whether from a refresh, the first load or the event, replaces the list.
                // An empty first page ends the refresh, notifies the adapter of the cleared list,
                // shows the empty state and returns before the rows are added.
                if (offset == 1) {
                    mItems.clear()
                    if (list.isEmpty()) {
                        binding.smartRefreshLayout.finishRefresh()
                        mAdapter.notifyDataSetChanged()
                        binding.statusView.showEmpty()
                        return@observe
                    }
                }
                mItems.addAll(list)
                // With limit 20, 12 rows stop further loading, while 20 rows move offset to the
                // next page.
                if (list.size < limit) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    offset++
                    binding.smartRefreshLayout.finishLoadMore()
                }
                binding.smartRefreshLayout.finishRefresh()
                mAdapter.notifyDataSetChanged()
                binding.statusView.showContent()
            }
        }, error = {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            if (offset == 1) {
                // Only a failed first page swaps the list for the error view; a failed later page
                // keeps the rows and shows just the message.
                binding.statusView.showError(it.msg ?: "")
            } else {
                it.msg?.let { msg -> msg.show() }
            }
        })
    }

    private fun showPostponeApplyDialog() {
        // The fixed tag names the dialog in supportFragmentManager.
        PostponeApplyCouponDialog.newInstance().show(supportFragmentManager, "postponeApplyDialog")
    }

    /**
     * The event restarts from page 1 on the main thread, so the list is rebuilt without a pull
     * gesture.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "postponeReceipts")
    fun refreshData(tag: String) {
        offset = 1
        vm.getRecord(offset, limit)
    }
}
