/*
 * Shows a paged list of special-offer cars that can be filtered by brand, refreshed, extended with
 * load-more, and followed or unfollowed per item. initData wires search, retry, refresh and
 * load-more so that each calls loadData, which sends page parameters to the view model.
 * addSubscriptions sends list results to showContent and follow results back to the row stored in
 * mAttentionPosition. mItems is shared with the adapter, so changes to it and notify calls are
 * what the list shows. The page counter advances only after a full page arrives.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivitySpecialOfferListBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.specialOffer.adapter.SpecialOfferListAdapter
import com.evsatix.auction.mvvm.auction.specialOffer.bean.SpecialOfferListItem
import com.evsatix.auction.mvvm.auction.specialOffer.viewmodel.SpecialOfferListViewModel
import com.zx.zxutils.util.ZXSystemUtil

class SpecialOfferListActivity : BaseAuctionActivity<SpecialOfferListViewModel, ActivitySpecialOfferListBinding>() {

    companion object {
        /**
         * Tags follow and unfollow requests so that only the observer registered with the same
         * flag in addSubscriptions receives their results.
         */
        const val FLAG_ATTENTION = 1

        fun newInstance(activity: FragmentActivity) = Intent(activity, SpecialOfferListActivity::class.java)
    }

    /**
     * This same instance is handed to the adapter in initData, so every change here must be
     * followed by a notify call on mAdapter.
     */
    private val mItems: ArrayList<DisplayableItem> = arrayListOf()
    private val mAdapter: SpecialOfferListAdapter =
        SpecialOfferListAdapter(this, ::onAttentionClick, ::onCarClick)
    private var mBrandNo: String = ""
    /**
     * Next page to request; the value 1 means the next result replaces the list instead of
     * appending to it.
     */
    private var mPageNo: Int = 1
    private var mPageSize: Int = 20
    /**
     * -1 means no follow request has been made yet; it is set before the request so the observer
     * knows which row to flip.
     */
    private var mAttentionPosition: Int = -1

    override fun getViewBinding(): ActivitySpecialOfferListBinding =
        ActivitySpecialOfferListBinding.inflate(layoutInflater)

    override fun getViewModel(): SpecialOfferListViewModel = SpecialOfferListViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleText("特价")
        binding.titleBarView.setOnBackClick { killMyself() }

        binding.carListSearchLayout.background = ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            stroke(R.color.color_E33342, 1.5f)
            corner(8f)
        }.build()
        binding.carListSearchText1.background = ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(8f)
        }.build()
        binding.carListSearchText2.background = ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(5f)
        }.build()
        binding.carListSearchText2.clickDelay {
            // A new search keeps the typed brand, restarts from page 1 and clears the no-more-data
            // state, so load-more works again after an earlier end of list.
            mBrandNo = binding.carListSearchText1.text?.toString() ?: ""
            ZXSystemUtil.closeKeybord(this@SpecialOfferListActivity)
            mPageNo = 1
            binding.carListRefresh.setNoMoreData(false)
            showStatusLoading()
            loadData()
        }

        binding.carListStatusView.setOnRetryClickListener {
            showStatusLoading()
            loadData()
        }

        binding.carListRefresh.setRefreshHeader(MaterialHeader(this))
        binding.carListRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.carListRefresh.setOnRefreshListener {
            mPageNo = 1
            loadData()
        }
        // Uses mPageNo as it stands, which showContent already advanced after the last full page.
        binding.carListRefresh.setOnLoadMoreListener {
            loadData()
        }

        mAdapter.setItems(mItems)
        binding.carListRecycler.layoutManager = LinearLayoutManager(this)
        binding.carListRecycler.itemAnimator = null
        binding.carListRecycler.adapter = mAdapter

        showStatusLoading()
        loadData()
    }

    private fun onAttentionClick(position: Int) {
        if (!LoginResponse.isLogon()) {
            toLoginActivity()
            return
        }
        mAttentionPosition = position
        // The cast holds because only showContent adds items to mItems, and it adds only
        // SpecialOfferListItem objects.
        val item: SpecialOfferListItem = mItems[position] as SpecialOfferListItem
        // "1" marks a followed item; a missing auctionId or id is sent as an empty string.
        if (item.isattention == "1") {
            showLoadingDialog("取消关注")
            vm.cancelAttention(item.auctionId ?: "", item.id ?: "", FLAG_ATTENTION)
        } else {
            showLoadingDialog("关注中")
            vm.addAttention(item.auctionId ?: "", item.id ?: "", FLAG_ATTENTION)
        }
    }

    private fun onCarClick(position: Int) {
        val item: SpecialOfferListItem = mItems[position] as SpecialOfferListItem
        launchActivity(SpecialOfferDetailActivity.newInstance(this, item.auctionId, item.id))
    }

    private fun loadData() {
        // For example, the second unfiltered page sends pageNo=2 and pageSize=20; brandNo is added
        // only when the search text is not empty.
        val params: ArrayMap<String, Any> = arrayMapOf("pageNo" to mPageNo, "pageSize" to mPageSize)
        if (mBrandNo.isNotEmpty()) {
            params["brandNo"] = mBrandNo
        }
        vm.getList(params)
    }

    override fun addSubscriptions() {
        observeList(
            SpecialOfferListItem::class.java,
            success = { showContent(it.data) },
            error = { showStatusError(it.msg) })

        // Follow/unfollow succeeded: flip the state of the clicked item
        observe(String::class.java, FLAG_ATTENTION, success = {
            mAttentionPosition.let { position ->
                if (position >= 0 && position < mItems.size) {
                    val item: SpecialOfferListItem = mItems[position] as SpecialOfferListItem
                    item.isattention = if (item.isattention == "1") {
                        "0"
                    } else {
                        "1"
                    }
                    // Only the toggled row is rebound, which keeps the scroll position.
                    mAdapter.notifyItemChanged(position)
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        })
    }

    private fun showStatusLoading() {
        // Stops any running refresh or load-more animation, because the status view hides the
        // refresh layout while loading.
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

    private fun showContent(data: List<SpecialOfferListItem>?) {
        binding.carListRefresh.finishRefresh()
        binding.carListRefresh.finishLoadMore()
        // With a page size of 20, a first page of 20 items replaces mItems and moves mPageNo to 2.
        // A later page of 7 items is appended and marks the end of the list. An empty first page
        // shows the empty view instead.
        if (mPageNo == 1) {
            mItems.clear()
            if (data.isNullOrEmpty()) {
                showStatusEmpty()
                return
            }
        }
        if (!data.isNullOrEmpty()) {
            mItems.addAll(data)
            // A page shorter than the page size means there is nothing more to load, so mPageNo
            // stays unchanged.
            if (data.size < mPageSize) {
                binding.carListRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mPageNo++
                binding.carListRefresh.finishLoadMore()
            }
        } else {
            binding.carListRefresh.finishLoadMoreWithNoMoreData()
        }

        // The whole list is rebound because page 1 replaces every item rather than appending.
        mAdapter.notifyDataSetChanged()
        binding.carListStatusView.gone()
        binding.carListRefresh.visible()
    }
}
