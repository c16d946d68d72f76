/*
 * Shows a paged list of appeals filtered by an order type, kept in mDisplayableItem, which is also
 * given to the adapter. initData wires pull-to-refresh, load-more and retry to getList, which asks
 * the view model for page pageNo. The observer in addSubscriptions replaces the rows on page 1 and
 * appends them on later pages. changeOrderType restarts at page 1 under a new filter, and an
 * "appealComplete" event sets one row's status to 3 in place.
 */
package com.evsatix.auction.mvvm.mine.appeal.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentAppealListBinding
import com.evsatix.auction.mode.recycle.AppealListBean
import com.evsatix.auction.mvvm.mine.appeal.adapter.AppealListAdapter
import com.evsatix.auction.mvvm.mine.appeal.viewmodel.AppealListFragmentViewModel
import com.zx.zxutils.util.ZXDialogUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AppealListFragment : BaseAuctionFragment<AppealListFragmentViewModel, FragmentAppealListBinding>() {

    /**
     * Assigned in initData; it must exist before any list result arrives, because the observer
     * calls notifyDataSetChanged on it.
     */
    private lateinit var mListAdapter: AppealListAdapter
    /**
     * Null only when the fragment has no arguments; getList then sends 0.
     */
    private var mOrderType: Int? = 0
    /**
     * The next page to request; a value of 1 means the next result replaces all rows instead of
     * being appended.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 20

    /**
     * Passed to the adapter through setItems and changed only here, each change followed by a
     * notify call.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()

    override fun getViewBinding(container: ViewGroup?): FragmentAppealListBinding {
        return FragmentAppealListBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): AppealListFragmentViewModel {
        return AppealListFragmentViewModel()
    }

    override fun addSubscriptions() {
        observeList(DisplayableItem::class.java,
            success = {
                val data: List<DisplayableItem> = it.data ?: mutableListOf()
                if (pageNo == 1) {
                    // On page 1 the old rows are dropped first. An empty result shows the empty
                    // state, stops both indicators and returns early, so pageNo stays 1.
                    mDisplayableItem.clear()
                    if (data.isEmpty()) {
                        mListAdapter.notifyDataSetChanged()
                        binding?.statusView?.showEmpty()
                        binding?.swipeRefreshLayout?.finishLoadMore()
                        binding?.swipeRefreshLayout?.finishRefresh()
                        ZXDialogUtil.dismissLoadingDialog()
                        return@observeList
                    }
                }
                mDisplayableItem.addAll(data)
                if (data.size < pageSize) {
                    binding?.swipeRefreshLayout?.setNoMoreData(true)
                } else {
                    pageNo++
                    binding?.swipeRefreshLayout?.setNoMoreData(false)
                }
                mListAdapter.notifyDataSetChanged()
                binding?.statusView?.showContent()
                binding?.swipeRefreshLayout?.finishLoadMore()
                binding?.swipeRefreshLayout?.finishRefresh()
                dissLoadingDialog()
            },
            fail = {
                if (pageNo == 1) {
                    // A failure on page 1 swaps the list for the error view, which offers retry. A
                    // failure on a later page only shows the message and keeps the rows already
                    // loaded.
                    binding?.statusView?.showError(it.msg)
                } else {
                    it.msg?.show()
                }
                binding?.swipeRefreshLayout?.finishLoadMore()
                binding?.swipeRefreshLayout?.finishRefresh()
                dissLoadingDialog()
            },
            loading = {

            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderType = arguments?.getInt(BUNDLE_ORDER_TYPE)
        mListAdapter = AppealListAdapter(requireActivity()).apply {
            setItems(mDisplayableItem)
        }
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mListAdapter
            swipeRefreshLayout.setOnRefreshListener {
                showLoadingDialog("加载中")
                // Refresh resets to page 1. Load-more and retry reuse the current pageNo, so a
                // retry after a page-1 error asks for page 1 again.
                pageNo = 1
                getList()
            }
            swipeRefreshLayout.setOnLoadMoreListener {
                showLoadingDialog("加载中")
                getList()
            }
            swipeRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
            swipeRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            statusView.setOnRetryClickListener {
                showLoadingDialog("加载中")
                getList()
            }
            statusView.showContent()
            getList()
        }
    }

    /**
     * 状态切换
     */
    fun changeOrderType(orderType: Int) {
        // Resetting pageNo makes the first result under the new filter clear the previous filter's
        // rows.
        pageNo = 1
        mOrderType = orderType
        showLoadingDialog("加载中")
        getList()
    }

    private fun getList() {
        vm?.getAppealList(mOrderType ?: 0, pageNo, pageSize)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appealComplete")
    fun refreshAppeal(appealId: String) {
        // Casts every item to AppealListBean. indexOfFirst gives -1 when no id matches, and the
        // range check below then skips the update.
        val i = mDisplayableItem.indexOfFirst { (it as AppealListBean).id == appealId }
        if (i in 0..<mDisplayableItem.size) {
            (mDisplayableItem[i] as AppealListBean).status = 3
            // Rebinds only this row, so its status text is read again from the changed bean.
            mListAdapter.notifyItemChanged(i)
        }
    }

    companion object {
        private const val BUNDLE_ORDER_TYPE = "orderType"
        fun newInstance(orderType: Int): AppealListFragment {
            val bundle = Bundle().apply {
                putInt(BUNDLE_ORDER_TYPE, orderType)
            }
            // The order type travels in the arguments Bundle under BUNDLE_ORDER_TYPE and is read
            // back in initData.
            return AppealListFragment().apply {
                arguments = bundle
            }
        }
    }
}
