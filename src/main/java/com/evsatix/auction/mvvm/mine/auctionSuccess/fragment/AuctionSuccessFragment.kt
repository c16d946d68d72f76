/*
 * Shows a paged, pull-to-refresh list of won-auction cars for one order type, filtered by brand,
 * car number and place. initData builds the adapter and listeners and starts the first load
 * through the view model, and addSubscriptions receives each result by response type and flag.
 * pageNo is shared state between these. Refresh and filter changes reset it to 1, and it advances
 * only after a full page, so the next load-more asks for the following page. Row clicks either
 * request a document URL under flags 1001 to 1003 or open the return-auction settings screen, and
 * an event-bus message later marks that row.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.compose.ui.saleCar.BackAuctionSettingActivity
import com.evsatix.auction.databinding.FragmentAuctionSuccessBinding
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mode.response.ContractUrlResponse
import com.evsatix.auction.mvvm.mine.auctionSuccess.adapter.AuctionSuccessListAdapter
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessFragmentViewModel
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AuctionSuccessFragment :
    BaseAuctionFragment<AuctionSuccessFragmentViewModel, FragmentAuctionSuccessBinding>() {

    companion object {
        const val BUNDLE_ORDER_TYPE = "orderType"
        /**
         * The order type is stored in the arguments so that initData can read it back after the
         * fragment is recreated.
         */
        fun newInstance(orderType: Int): AuctionSuccessFragment {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_ORDER_TYPE, orderType)
            val fragment = AuctionSuccessFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(container: ViewGroup?): FragmentAuctionSuccessBinding {
        return FragmentAuctionSuccessBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): AuctionSuccessFragmentViewModel {
        return AuctionSuccessFragmentViewModel()
    }

    lateinit var mAdapter: AuctionSuccessListAdapter

    /**
     * Nullable because arguments?.getInt gives null when there are no arguments; getAuctionSuccess
     * sends 0 in that case.
     */
    private var mOrderType: Int? = 0
    private var mBrandNo = ""
    private var mCarNo = ""
    private var mPlace = ""
    /**
     * Next page to request, starting at 1.
     */
    private var pageNo = 1
    private var pageSize = 10
    /**
     * The adapter is given this list object once in initData, so the list is changed in place and
     * followed by notify calls rather than being replaced.
     */
    private val mDisplayableItem = ArrayList<AuctionSuccessListBean>()

    override fun initData(savedInstanceState: Bundle?) {
        mOrderType = arguments?.getInt(BUNDLE_ORDER_TYPE)
        mAdapter = AuctionSuccessListAdapter(
            requireActivity(),
            { bean ,type->
                when (type) {
                    // The type code from the adapter is also the observer flag, so each code's
                    // response reaches the matching observe block below; each code sends a
                    // different id field of the bean.
                    1001 -> vm?.getUrl(bean.successId, type, "成交确认书")
                    1002 -> vm?.getUrl(bean.tcId, type, "提车出库单")
                    1003 -> vm?.getUrl(bean.qbCarId, type, "弃标责任书")
                }

            },
            {

                // A bean with fpFlag "1" only gets a toast; refreshList sets this flag after a
                // return-auction submission.
                if (it.fpFlag == "1"){
                   "已返拍".show()
                }else{
                    launchActivity(BackAuctionSettingActivity.newInstance(requireContext(),it.ycarId,BackAuctionSettingActivity.TYPE_ONE))
                }
            })
        mAdapter.setItems(mDisplayableItem)

        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter

            swipeRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
            swipeRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

            // Resetting pageNo first makes the success handler clear the list instead of appending
            // to it.
            swipeRefreshLayout.setOnRefreshListener {
                pageNo = 1
                getAuctionSuccess()
            }
            // Load-more reuses pageNo as it was left by the last full page.
            swipeRefreshLayout.setOnLoadMoreListener {
                getAuctionSuccess()
            }

            statusView.setOnRetryClickListener {
                getAuctionSuccess()
            }
            statusView.showContent()
            getAuctionSuccess()
        }
    }

    override fun addSubscriptions() {
        observeList(
            AuctionSuccessListBean::class.java,
            success = {
                val tmpData = it.data ?: ArrayList()
                if (pageNo == 1) {
                    mDisplayableItem.clear()
                    // The empty view is shown only for page 1; an empty later page falls through,
                    // and size 0 is below pageSize, so no-more-data is set.
                    if (tmpData.isEmpty()) {
                        mAdapter.notifyDataSetChanged()
                        showEmptyView(null)
                        binding?.swipeRefreshLayout?.finishLoadMore()
                        binding?.swipeRefreshLayout?.finishRefresh()
                        dissLoadingDialog()
                        return@observeList
                    }
                }
                mDisplayableItem.addAll(tmpData)
                if (tmpData.size < pageSize) {
                    binding?.swipeRefreshLayout?.setNoMoreData(true)
                } else {
                    pageNo++
                    binding?.swipeRefreshLayout?.setNoMoreData(false)
                }
                mAdapter.notifyDataSetChanged()

                binding?.statusView?.showContent()
                binding?.swipeRefreshLayout?.finishLoadMore()
                binding?.swipeRefreshLayout?.finishRefresh()
                dissLoadingDialog()
            },
            fail = {
                if (pageNo == 1) {
                    // On page 1, code 103 shows the empty view with the server message, and any
                    // other code shows the error view with its retry button; on later pages, code
                    // 200 only ends loading and other codes give a toast.
                    if(it.code == 103){
                        showEmptyView(it.msg)
                    }else{
                        binding?.statusView?.showError(it.msg)
                    }
                } else {
                    if(it.code == 200){
                        binding?.swipeRefreshLayout?.setNoMoreData(true)
                    }else{
                        it.msg?.show()
                    }

                }
                binding?.swipeRefreshLayout?.finishLoadMore()
                binding?.swipeRefreshLayout?.finishRefresh()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("加载中")
            }
        )
        // This observer and the two after it differ only in their flag, which matches one document
        // type from the adapter callback.
        observe(
            ContractUrlResponse::class.java,
            flag = 1001,
            success = {
                if (it.data == null) {
                    "没有获取到合同数据，请联系客服处理".show()
                } else {
                    // Null data gives a toast asking the user to contact support; otherwise the
                    // data's toActivity runs with the host activity.
                    it.data?.toActivity(requireActivity())
                }
                dissLoadingDialog()
            },
            fail = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("加载中")
            }
        )
        observe(
            ContractUrlResponse::class.java,
            flag = 1002,
            success = {
                if (it.data == null) {
                    "没有获取到合同数据，请联系客服处理".show()
                } else {
                    it.data?.toActivity(requireActivity())
                }
                dissLoadingDialog()
            },
            fail = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("加载中")
            }
        )
        observe(
            ContractUrlResponse::class.java,
            flag = 1003,
            success = {
                if (it.data == null) {
                    "没有获取到合同数据，请联系客服处理".show()
                } else {
                    it.data?.toActivity(requireActivity())
                }
                dissLoadingDialog()
            },
            fail = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("加载中")
            }
        )
        // Handles a String result under flag 2 with a submitted-for-return toast, or a toast of
        // the failure message.
        observe(
            String::class.java,
            flag = 2,
            success = {
                "您已提交车辆返拍，请等待工作人员联系".show()
                dissLoadingDialog()
            },
            fail = {
                dissLoadingDialog()
                it.msg?.show()
            },
            loading = {
                showLoadingDialog("提交中")
            }
        )
    }

    private fun getAuctionSuccess() {
        // Sends the current filters and page; a null order type is sent as 0.
        vm?.getCarList(mOrderType ?: 0, pageNo, pageSize, mBrandNo, mCarNo, mPlace)
    }

    /**
     * Resets to page 1 so that results for the new filter replace the list instead of being added
     * to the old one.
     */
    fun changeOrderType(orderType: Int, brandNo: String, carNo: String, place: String) {
        pageNo = 1
        mOrderType = orderType
        mBrandNo = brandNo
        mCarNo = carNo
        mPlace = place
        getAuctionSuccess()
    }

    private fun showEmptyView(msg:String?){
        binding?.statusView?.showEmpty(msg ?: "没有竞拍成功车辆，去拍卖会看看吧。")
    }

    /**
     * Runs on the main thread because it changes adapter data. The tag argument is a car id
     * compared with ycarId. A matching bean gets fpFlag "1" and calls initData, so the next click
     * on it only shows a toast. If several beans match, refreshPosition ends at the last matching
     * index.
     */
    @Subscriber(tag = "auctionSuccessListReplay", mode = ThreadMode.MAIN)
    fun refreshList(tag: String) {
        // 遍历
        var refreshPosition = -1
        mDisplayableItem.forEachIndexed { index, auctionSuccessListBean ->
            if (auctionSuccessListBean.ycarId == tag) {
                auctionSuccessListBean.fpFlag = "1"
                auctionSuccessListBean.initData()
                refreshPosition = index
            }
        }
        // refreshPosition stays -1 when no bean matches, and then no row is notified.
        if (refreshPosition in 0 until mDisplayableItem.size) {
            mAdapter.notifyItemChanged(refreshPosition)
        }
    }


}
