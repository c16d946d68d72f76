/*
 * Shows a paged, filterable list of listings for one category in a RecyclerView inside a
 * pull-to-refresh layout, with a status view for the loading, empty, error and content states.
 * Every load goes through loadData, which builds the request map from pageNo, the category and the
 * filter fields that are not empty. Loads come from the first display, refresh, load more, retry,
 * filter, reset and a matching event bus post. Results return through the success and fail
 * callbacks registered in addSubscriptions, which choose between replacing and appending by
 * checking pageNo. Callers set pageNo to 1 before a fresh load, and only a successful, non-empty
 * response moves it forward.
 */
package com.evsatix.auction.mvvm.freeTransaction.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentFreeTransactionBinding
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mvvm.freeTransaction.adapter.FreeTransactionAdapter
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeTransactionViewModel
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class FreeTransactionFragment :
    BaseAuctionFragment<FreeTransactionViewModel, FragmentFreeTransactionBinding>() {
    override fun getViewBinding(container: ViewGroup?): FragmentFreeTransactionBinding {
        return FragmentFreeTransactionBinding.inflate(layoutInflater, container, false)
    }

    //分类
    private var mType = 1
    private var pageNo = 1
    private var mBrandNo = ""//品牌
    private var mPlace = ""//地址
    private var mAccidentType = ""//事故类型
    private var mStatus = ""//车辆性质
    private var mMemberId = ""//卖家
    private var mSort = ""//排序
    override fun getViewModel(): FreeTransactionViewModel {
        return FreeTransactionViewModel()
    }

    private lateinit var mAdapter: FreeTransactionAdapter
    private val mItems = ArrayList<DisplayableItem>()
    override fun initData(savedInstanceState: Bundle?) {
        // Reads the category that newInstance stored, and falls back to 1 when the fragment has no
        // arguments.
        mType = arguments?.getInt(BUNDLE_TYPE) ?: 1
        binding?.run {
            mAdapter = FreeTransactionAdapter(requireActivity())
            // The adapter is given mItems, which is then changed in place and followed by a
            // notify, so the list object is never replaced.
            mAdapter.setItems(mItems)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            smartRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
            smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            // Refresh resets pageNo so the response replaces the list, while load more keeps
            // pageNo, which already points at the next page after the last non-empty success.
            smartRefreshLayout.setOnRefreshListener {
                pageNo = 1
                loadData()
            }
            smartRefreshLayout.setOnLoadMoreListener {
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

    override fun addSubscriptions() {
        // For example, a first page of 10 items clears the list, adds them and sets pageNo to 2,
        // so load more asks for page 2; if page 2 comes back empty, no-more-data is set and pageNo
        // stays at 2.
        observeList(FreeTransactionBean::class.java, success = {
            binding?.smartRefreshLayout?.finishLoadMore()
            binding?.smartRefreshLayout?.finishRefresh()
            val data: List<DisplayableItem> =
                (it.data as? List<DisplayableItem>) ?: arrayListOf()
            if (pageNo == 1) {
                // On an empty first page the list is cleared and the empty view is shown, and
                // pageNo stays at 1.
                mItems.clear()
                if (data.isEmpty()) {
                    binding?.statusView?.showEmpty()
                } else {
                    pageNo++
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                    mItems.addAll(data)
                    notifyDataSetChanged()
                    binding?.statusView?.showContent()
                }
            } else {
                // A later page is appended even when it is empty, and an empty one marks the end
                // of the data.
                if (data.isEmpty()) {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                } else {
                    pageNo++
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                }
                mItems.addAll(data)
                notifyDataSetChanged()
                binding?.statusView?.showContent()
            }
        }, fail = {
            binding?.smartRefreshLayout?.finishLoadMore(false)
            binding?.smartRefreshLayout?.finishRefresh(false)
            if (pageNo == 1)
                binding?.statusView?.showError(it.msg)
            else
                it.msg?.let { msg -> msg.show() }
        })
    }

    /**
     * The adapter is notified inside a post on the RecyclerView, and nothing is posted when the
     * binding is null.
     */
    private fun notifyDataSetChanged() {
        binding?.recyclerView?.post {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * pageNo and kind are always sent, and each filter is added only when it is not empty, so a
     * blank place sends no place key.
     */
    private fun loadData() {
        val map = arrayMapOf<String,Any>(
            "pageNo" to pageNo,
            "kind" to mType
        )
        if (mBrandNo.isNotEmpty()) {
            map["brandNo"] = mBrandNo
        }
        if (mPlace.isNotEmpty()) {
            map["place"] = mPlace
        }
        if (mAccidentType.isNotEmpty()) {
            map["accidentType"] = mAccidentType
        }
        if (mStatus.isNotEmpty()) {
            map["status"] = mStatus
        }
        if (mMemberId.isNotEmpty()) {
            map["memberId"] = mMemberId
        }
        if (mSort.isNotEmpty()) {
            map["sort"] = mSort
        }
        vm?.getList(map)
    }

    //筛选数据
    fun screen(
        brandNo: String,
        place: String,
        accidentType: String,
        status: String,
        memberId: String,
        sort: String
    ) {
        // Resetting pageNo makes the filtered result replace the current list instead of being
        // appended.
        pageNo = 1
        mBrandNo = brandNo
        mPlace = place
        mAccidentType = accidentType
        mStatus = status
        mMemberId = memberId
        mSort = sort
        binding?.statusView?.showLoading()
        loadData()
    }

    //        筛选-重置数据
    fun resetData() {
        // With every filter cleared, the next request carries only pageNo and kind.
        pageNo = 1
        mBrandNo = ""
        mPlace = ""
        mAccidentType = ""
        mStatus = ""
        mMemberId = ""
        mSort = ""
        binding?.statusView?.showLoading()
        loadData()
    }

    /**
     * Runs on the main thread and reloads the first page only when the posted type matches this
     * fragment's category.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "publishCarAccessories")
    fun publishCarAccessories(type: Int) {
        if (type == mType) {
            pageNo = 1
            loadData()
        }
    }

    companion object {
        private const val BUNDLE_TYPE = "type"
        /**
         * Stores the category under BUNDLE_TYPE, where initData reads it back.
         */
        fun newInstance(type: Int): FreeTransactionFragment {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_TYPE, type)
            val fragment = FreeTransactionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
