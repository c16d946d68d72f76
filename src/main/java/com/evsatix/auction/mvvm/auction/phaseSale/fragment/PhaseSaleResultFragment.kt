/*
 * Shows a paged list of phase-sale car results for one order type and brand filter, with
 * pull-to-refresh, load-more and a status view for empty and error states. getData sends the
 * current order type, page number, page size and brand to the view model. The first subscription
 * in addSubscriptions fills the list and decides whether more pages exist. mDisplayableItem is the
 * adapter's backing list and is cleared only when a page-1 result arrives. Tapping a row opens a
 * price dialog, and the dialog's callback calls oneKeyReplay for that car; a second subscription
 * reports String results.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentPhaseSaleResultBinding
import com.evsatix.auction.mode.recycle.PhaseSaleCarResultBean
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleResultAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleResultViewModel
import com.evsatix.auction.mvvm.common.dialog.OneClickReplayOriginalPriceDialog

class PhaseSaleResultFragment :
    BaseAuctionFragment<PhaseSaleResultViewModel, FragmentPhaseSaleResultBinding>() {
    private lateinit var mAdapter: PhaseSaleResultAdapter
    /**
     * This is null when the fragment has no arguments, and getData then sends -1 instead.
     */
    private var mOrderType: Int? = -1
    /**
     * This is the 1-based page number to request next. It is reset to 1 to reload and increased
     * only after a full page arrives.
     */
    private var pageSize = 1
    /**
     * This is the number of rows per page; a shorter page marks the end of the list.
     */
    private var counts = 20
    private var mBrandNo = ""
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    override fun getViewBinding(container: ViewGroup?): FragmentPhaseSaleResultBinding =
        FragmentPhaseSaleResultBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): PhaseSaleResultViewModel = PhaseSaleResultViewModel()

    /**
     * orderType 拍卖单子类型
     * brandNo 筛选品牌
     */
    fun changeOrderType(
        orderType: Int,
        brandNo: String
    ) {
        // Resetting to page 1 makes the next result replace the list instead of appending to it.
        pageSize = 1
        mOrderType = orderType
        mBrandNo = brandNo
        getData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderType = arguments?.getInt(BUNDLE_ORDER_TYPE)
        mAdapter = PhaseSaleResultAdapter(requireActivity()) {
            // The lambda's argument is the row position. The cast throws if that row is not a
            // PhaseSaleCarResultBean.
            val item = mDisplayableItem[it] as PhaseSaleCarResultBean
            val dialog = OneClickReplayOriginalPriceDialog.newInstance()
            dialog.mCallBack = {
                vm?.oneKeyReplay(item.id ?: "", it)
            }
            dialog.show(childFragmentManager, "priceDialog")
        }
        //设置适配器
        mAdapter.setItems(mDisplayableItem)

        with(binding) {
            if (null == this) return
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            swipeRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
            swipeRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            swipeRefreshLayout.setOnRefreshListener {
                pageSize = 1
                getData()
            }
            swipeRefreshLayout.setOnLoadMoreListener {
                getData()
            }
            statusView.setOnRetryClickListener {
                //图标文本点击时请求数据
                getData()
            }
            statusView.showContent()
            getData()
        }
    }

    override fun addSubscriptions() {
        observeList(DisplayableItem::class.java, success = {
            dissLoadingDialog()
            binding?.swipeRefreshLayout?.finishLoadMore()
            binding?.swipeRefreshLayout?.finishRefresh()
            if (pageSize == 1) {
                mDisplayableItem.clear()
                // A null or empty first page shows the empty state and returns early, which skips
                // the no-more-data update below.
                if (it.data.isNullOrEmpty()) {
                    mAdapter.notifyDataSetChanged()
                    binding?.statusView?.showEmpty()
                    return@observeList
                }
            }
            mDisplayableItem.addAll(it.data ?: ArrayList())
            if (it.data.isNullOrEmpty() || it.data!!.size < counts) {
                binding?.swipeRefreshLayout?.setNoMoreData(true)
            } else {
                binding?.swipeRefreshLayout?.setNoMoreData(false)
                // Example: 20 rows on page 1 move pageSize to 2. Seven rows stop load-more and
                // leave pageSize unchanged, so the same page would be requested again.
                pageSize++
            }
            mAdapter.notifyDataSetChanged()
            binding?.statusView?.showContent()
        }, fail = {
            if (pageSize == 1) {
                // A first-page failure that still carries code 200 is shown as empty, not as an
                // error.
                if (it.code != 200) {
                    binding?.statusView?.showError(it.msg ?: "")
                } else {
                    binding?.statusView?.showEmpty()
                }
            } else {
                // A failure on a later page only shows its message and keeps the rows already
                // loaded.
                it.msg?.show()
            }
            dissLoadingDialog()
            binding?.swipeRefreshLayout?.finishLoadMore()
            binding?.swipeRefreshLayout?.finishRefresh()
        }, loading = {
            showLoadingDialog("加载中")
        })

        // Any String result shows a fixed submission notice and closes the loading dialog.
        observe(String::class.java, success = {
            "您已提交车辆返拍，请等待工作人员联系".show()
            dissLoadingDialog()
        }, fail = {
            dissLoadingDialog()
            it.msg?.show()
        }, loading = {
            showLoadingDialog("提交中")
        })
    }

    private fun getData() {
        vm?.getResult(
            mOrderType ?: -1,
            pageSize,
            counts,
            mBrandNo
        )
    }

    companion object {
        const val BUNDLE_ORDER_TYPE = "orderType"
        fun newInstance(
            orderType: Int,
        ): PhaseSaleResultFragment {
            val args = Bundle()
            // The order type is stored in arguments so initData can read it back, including after
            // the system recreates the fragment.
            args.putInt(BUNDLE_ORDER_TYPE, orderType)
            val fragment = PhaseSaleResultFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
