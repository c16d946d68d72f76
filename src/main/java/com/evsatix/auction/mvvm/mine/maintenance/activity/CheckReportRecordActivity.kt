/*
 * Shows a paged list of check report records, optionally filtered by a VIN typed into a search
 * box, and lets each row either query its refund progress or open its report in a web page. The
 * search field, pull-to-refresh, load-more and retry all funnel into loadData, which sends the
 * current pageNo and mVin to the view model, and addSubscriptions handles the three kinds of
 * result. pageNo is shared state: it is reset to 1 before a fresh load and only advanced after a
 * non-empty page arrives, so both result handlers read pageNo == 1 to tell a first page from an
 * appended one.
 */
package com.evsatix.auction.mvvm.mine.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCheckReportRecordBinding
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRecordBean
import com.evsatix.auction.mode.response.WXCheckRefundResponse
import com.evsatix.auction.mvvm.mine.maintenance.adapter.CheckReportRecordAdapter
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportRecordViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.util.MaintenanceDrawable

class CheckReportRecordActivity : BaseAuctionActivity<CheckReportRecordViewModel, ActivityCheckReportRecordBinding>() {
    // Next page to request
    private var pageNo = 1
    /**
     * An empty value means no vin filter is sent.
     */
    private var mVin: String = ""
    private val mItems: MutableList<DisplayableItem> = mutableListOf<DisplayableItem>()
    /**
     * The first callback checks the refund by the row's payno, sending an empty string when it is
     * null. The second requests the report by id and type. Both index mItems directly and cast, so
     * every item must be a MaintenanceCheckReportRecordBean.
     */
    private val mAdapter = CheckReportRecordAdapter(this, { position ->
        val bean = mItems[position] as MaintenanceCheckReportRecordBean
        vm.checkRefund(bean.payno ?: "")
    }, { position ->
        val bean = mItems[position] as MaintenanceCheckReportRecordBean
        vm.getReport(bean.id, bean.type)
    })

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, CheckReportRecordActivity::class.java)
        }
    }

    override fun getViewBinding() = ActivityCheckReportRecordBinding.inflate(layoutInflater)

    override fun getViewModel() = CheckReportRecordViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.apply {
            setTitleText("查询记录")
            setOnBackClick {
                killMyself()
            }
        }
        binding.checkReportRecordVin.background = MaintenanceDrawable.checkRecordSearchBg()
        binding.checkReportRecordVin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Null or empty text becomes "", so clearing the box and searching drops the
                // filter.
                mVin = binding.checkReportRecordVin.text?.let {
                    if (it.isNotEmpty()) it.toString() else ""
                } ?: ""
                // Resetting here makes the result replace the list instead of appending to it.
                pageNo = 1
                binding.statusView.showLoading()
                loadData()
                return@setOnEditorActionListener true
            }
            false
        }
        // The adapter holds this same list, which is why later code mutates mItems in place and
        // then notifies.
        mAdapter.setItems(mItems)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.checkReportRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.checkReportRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.checkReportRefreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1, while load-more keeps pageNo, which already points at
            // the next page.
            pageNo = 1
            loadData()
        }
        binding.checkReportRefreshLayout.setOnLoadMoreListener {
            loadData()
        }
        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            loadData()
        }
        binding.statusView.showLoading()
        loadData()
    }

    override fun addSubscriptions() {
        observeList(dataType = MaintenanceCheckReportRecordBean::class.java, success = {
            binding.checkReportRefreshLayout.finishRefresh()
            binding.checkReportRefreshLayout.finishLoadMore()
            if (pageNo == 1) {
                mItems.clear()
                if (it.data?.isNotEmpty() == true) {
                    // Example: a first page of 10 records clears the list and moves pageNo from 1
                    // to 2, so the next load-more asks for page 2.
                    pageNo++
                    mItems.addAll(it.data as MutableList)
                    mAdapter.notifyDataSetChanged()
                    binding.statusView.showContent()
                } else {
                    mAdapter.notifyDataSetChanged()
                    binding.statusView.showEmpty()
                }
            } else {
                if (it.data?.isNotEmpty() == true) {
                    pageNo++
                } else {
                    // An empty later page stops load-more and leaves pageNo unchanged.
                    binding.checkReportRefreshLayout.setNoMoreData(true)
                }
                mItems.addAll(it.data ?: arrayListOf())
                mAdapter.notifyDataSetChanged()
                binding.statusView.showContent()
            }
        }, error = {
            binding.checkReportRefreshLayout.finishRefresh()
            binding.checkReportRefreshLayout.finishLoadMore()
            if (pageNo == 1) {
                // A code of 200 reaching the error path is treated as no data rather than a
                // failure: the empty view on the first page, or no more data after it.
                if (it.code?.equals(200) == true) {
                    binding.statusView.showEmpty()
                } else {
                    binding.statusView.showError(it.msg)
                }
            } else {
                if (it.code?.equals(200) == true) {
                    binding.checkReportRefreshLayout.setNoMoreData(true)
                } else {
                    it.msg?.show()
                }
            }
        })
        observe(dataType = WXCheckRefundResponse::class.java, success = {
            if (it.data != null) {
                it.data?.desc?.show()
                // pos keeps the last matching index, so only that row is redrawn even if several
                // rows share the payno.
                var pos = -1
                mItems.forEachIndexed { index, item ->
                    val bean = item as MaintenanceCheckReportRecordBean
                    if (bean.payno == it.data?.orderId) {
                        bean.status = it.data?.getStatus_2()
                        pos = index
                    }
                }
                if (pos >= 0 && pos < mItems.size) {
                    mAdapter.notifyItemChanged(pos)
                }
            } else {
                "未查询到相关信息，请稍后查询".show()
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }) {
            // The dialog shown here is dismissed in both the success and error branches above.
            showLoadingDialog("查询退款进度")
        }
        observe(dataType = String::class.java, success = {
            if (it.data.isNullOrEmpty()) {
                "未获取到报告信息".show()
            } else {
                // A non-empty string result is passed to WebViewActivity as the report page to
                // open.
                launchActivity(WebViewActivity.newInstance(this, it.data as String, false, "车辆历史报告详情"))
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }) {
            showLoadingDialog("获取报告")
        }
    }

    private fun loadData() {
        val map = ArrayMap<String, Any>()
        map["pageNo"] = pageNo
        // Without a VIN the request carries only pageNo.
        if (mVin.length > 0) {
            map["vin"] = mVin
        }
        vm.getRecord(map)
    }
}
