package com.evsatix.auction.mvvm.home.fragment

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusEmptyBean
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusErrorBean
import com.evsatix.auction.mvvm.common.bean.CommonMultipleStatusLoadingBean
import com.evsatix.auction.mvvm.home.adapter.HomePageV4Adapter
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel

class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {
    private lateinit var mVehicleAdapter: HomePageV4Adapter
    private val mVehicleItems = arrayListOf<DisplayableItem>()
    /**
     * Number of the next page to request. It starts at 1 and moves on only after a full page
     * arrives, so a failed load asks for the same page again.
     */
    private var mCarListPage = 1
    private var mCarListPageSize = 20
    
    // ==================== 列表分页相关的方法 ====================
    
    /**
     * 处理车辆列表加载成功
     */
    private fun handleCarListSuccess(items: List<DisplayableItem>?) {
        if (mCarListPage == 1) {
            if (!items.isNullOrEmpty()) {
                // 首页：替换列表数据
                mVehicleItems.clear()
                mVehicleItems.addAll(items)
                // A page shorter than mCarListPageSize is the last one. With 20 per page, 20 items
                // move on to page 2, while 12 items end paging.
                if (items.size < mCarListPageSize) {
                    binding?.homePageRefresh?.finishLoadMore()
                    binding?.homePageRefresh?.setNoMoreData(true)
                } else {
                    ++mCarListPage
                    binding?.homePageRefresh?.setEnableLoadMore(true)
                    binding?.homePageRefresh?.finishLoadMore()
                    binding?.homePageRefresh?.setNoMoreData(false)
                }
                mVehicleAdapter.notifyDataSetChanged()
            } else {
                // 首页为空
                mVehicleItems.clear()
                // The empty bean becomes the only item, so the adapter shows the empty state
                // instead of a blank list.
                mVehicleItems.add(CommonMultipleStatusEmptyBean())
                mVehicleAdapter.notifyDataSetChanged()
                binding?.homePageRefresh?.finishLoadMore()
                binding?.homePageRefresh?.setNoMoreData(true)
            }
        } else {
            // 加载更多
            mVehicleItems.addAll(items ?: emptyList())
            // A null result counts as zero items, so it also ends paging.
            if ((items?.size ?: 0) < mCarListPageSize) {
                binding?.homePageRefresh?.finishLoadMore()
                binding?.homePageRefresh?.setNoMoreData(true)
            } else {
                ++mCarListPage
                binding?.homePageRefresh?.setEnableLoadMore(true)
                binding?.homePageRefresh?.finishLoadMore()
                binding?.homePageRefresh?.setNoMoreData(false)
            }
            mVehicleAdapter.notifyDataSetChanged()
        }
    }
    
    /**
     * 处理车辆列表加载失败
     */
    private fun handleCarListError(code: String?, msg: String?) {
        if (mCarListPage == 1) {
            // 首页加载失败：显示错误状态
            binding?.homePageRefresh?.setEnableLoadMore(false)
            // The first load failed, so load more is turned off until a later success turns it
            // back on.
            binding?.homePageRefresh?.finishLoadMore()
            mVehicleItems.clear()
            mVehicleItems.add(CommonMultipleStatusErrorBean(code, msg))
            mVehicleAdapter.notifyDataSetChanged()
        } else {
            // 加载更多失败：显示提示
            msg?.show()
            // Items already loaded are kept, and only the message is shown.
            binding?.homePageRefresh?.finishLoadMore()
        }
    }
    
    /**
     * 刷新车辆列表
     */
    private fun refreshCarList() {
        // 先显示加载状态
        mVehicleItems.clear()
        // Success on page 1 clears this placeholder, and an error replaces it.
        mVehicleItems.add(CommonMultipleStatusLoadingBean())
        mVehicleAdapter.notifyDataSetChanged()
        
        // 重置页码并加载数据
        resetCarListPage()
        getCarListData()
    }
    
    /**
     * 加载更多车辆列表
     */
    private fun loadMoreCarList() {
        // Asks for mCarListPage, which the last full page has already advanced.
        getCarListData()
    }
    
    /**
     * 重新加载车辆列表
     */
    private fun reloadCarList() {
        // 移除末尾的状态项，显示加载中
        if (mVehicleItems.isNotEmpty()) {
            val lastItem = mVehicleItems.last()
            // Only a trailing status item is removed, so repeated retries don't stack
            // placeholders.
            if (lastItem is CommonMultipleStatusErrorBean || 
                lastItem is CommonMultipleStatusEmptyBean ||
                lastItem is CommonMultipleStatusLoadingBean) {
                mVehicleItems.remove(lastItem)
            }
        }
        mVehicleItems.add(CommonMultipleStatusLoadingBean())
        mVehicleAdapter.notifyDataSetChanged()
        
        // 重新加载数据
        getCarListData()
    }
    
}
