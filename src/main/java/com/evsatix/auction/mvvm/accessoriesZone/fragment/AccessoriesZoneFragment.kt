/*
 * Shows a paged, searchable and filterable list of accessory listings, opening a detail screen (or
 * login) when a row is tapped. initData wires the search button, filter screen, floating publish
 * button, pull-to-refresh, load-more and retry, then loads page one. Every path ends in getData,
 * which builds a query from mResultBean, the typed text, mPageSize and mPageLimit and hands it to
 * the view model. Replies arrive in the callbacks set up in addSubscriptions, which clear or
 * extend mItems (shared with the adapter) and advance mPageSize only after a full page. EventBus
 * messages for a finished publish or a new filter reset to page one and reload.
 */
package com.evsatix.auction.mvvm.accessoriesZone.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentAccessoriesZoneBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishFirstActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesScreenActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesTransactionActivity
import com.evsatix.auction.mvvm.accessoriesZone.adapter.AccessoriesZoneAdapter
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenResultBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesZoneViewModel
import com.zx.zxutils.util.ZXFloatViewUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 配件专区列表
 */
class AccessoriesZoneFragment : BaseAuctionFragment<AccessoriesZoneViewModel, FragmentAccessoriesZoneBinding>() {

    companion object {
        fun newInstance(): AccessoriesZoneFragment {
            return AccessoriesZoneFragment()
        }
    }

    private lateinit var mAdapter: AccessoriesZoneAdapter
    private val mItems = ArrayList<DisplayableItem>()
    /**
     * Current filter criteria, read by getData on every request, handed to the filter screen when
     * it opens, and replaced wholesale by screenData.
     */
    private var mResultBean = AccessoriesScreenResultBean(null, null, null, null, null, null, null, "0")
    /**
     * Text from the search box; getData sends this as brandNo, not mResultBean.brandNo.
     */
    private var mScreenInputText = ""
    /**
     * Page number sent as "page", starting at 1. Search, refresh, retry-after-filter and publish
     * reset it to 1; it only grows after a reply fills a whole page.
     */
    private var mPageSize = 1
    /**
     * Sent as "limit"; a reply with at least this many items is taken to mean more pages may
     * follow.
     */
    private var mPageLimit = 20

    override fun getViewBinding(container: ViewGroup?): FragmentAccessoriesZoneBinding {
        return FragmentAccessoriesZoneBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AccessoriesZoneViewModel {
        return AccessoriesZoneViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Top padding of the status bar height keeps the content clear of the status bar.
        binding?.root?.setPadding(0, ZXStatusBarCompat.getStatusbarHeight(), 0, 0)

        binding?.accessoriesMoreSearch?.clickDelay {
            launchActivity(AccessoriesScreenActivity.newInstance(requireActivity(), mResultBean))
        }

        binding?.let {
            ZXFloatViewUtil.getInstance().setViewFloat(it.accessoriesAddLayout)
            it.accessoriesAddLayout.clickDelay {
                if (LoginResponse.isLogon()) {
                    launchActivity(
                        AccessoriesPublishFirstActivity.newInstance(
                            requireActivity()
                        )
                    )
                } else {
                    toLoginActivity()
                }
            }
        }

        binding?.accessoriesSearchText?.clickDelay {
            mScreenInputText = binding?.accessoriesSearchEdit?.text?.toString() ?: ""
            // Copying the text into mResultBean.brandNo lets the filter screen receive it; the
            // request itself uses mScreenInputText.
            mResultBean.brandNo = mScreenInputText
            // Back to page one so the reply replaces the list instead of being appended.
            mPageSize = 1
            binding?.statusView?.showLoading()
            getData()
        }

        binding?.apply {
            smartRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
            smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            smartRefreshLayout.setOnRefreshListener {
                mPageSize = 1
                getData()
            }
            // Load-more does not touch mPageSize: it was already advanced when the previous full
            // page arrived.
            smartRefreshLayout.setOnLoadMoreListener {
                getData()
            }
        }

        binding?.statusView?.apply {
            setOnRetryClickListener {
                binding?.statusView?.showLoading()
                getData()
            }
        }

        // The callback gets a row position, which indexes mItems because the adapter shows that
        // same list.
        mAdapter = AccessoriesZoneAdapter(requireActivity()) {
            val item = mItems[it] as AccessoriesZoneBean
            if (LoginResponse.isLogon()) {
                launchActivity(
                    AccessoriesTransactionActivity.newInstance(
                        requireActivity(),
                        item.id,
                        AccessoriesTransactionActivity.TYPE_DEAL
                    )
                )
            } else {
                toLoginActivity()
            }
        }
        // The adapter holds this same list instance, so later changes to mItems plus
        // notifyDataSetChanged refresh the view.
        mAdapter.items = mItems
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = mAdapter

        binding?.statusView?.showLoading()
        getData()
    }

    override fun addSubscriptions() {
        observeList(AccessoriesZoneBean::class.java, success = {
            val isFirstPage = mPageSize == 1
            binding?.smartRefreshLayout?.finishRefresh()
            if (mPageSize == 1) {
                // Clearing before the emptiness check means an empty first page leaves no stale
                // rows behind the empty view.
                mItems.clear()
                mAdapter.notifyDataSetChanged()
                // 页面1且无数据，显示无数据界面
                if (it.data.isNullOrEmpty()) {
                    binding?.statusView?.showEmpty()
                    return@observeList
                }
            }

            if (it.data.isNullOrEmpty()) {
                binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mItems.addAll(it.data ?: mutableListOf())
                // With limit 20, a reply of 20 items moves mPageSize from 1 to 2 and keeps
                // load-more open; a reply of 7 keeps the page and marks the end of data.
                if ((it.data?.size ?: 0) >= mPageLimit) {
                    // 刷新页码
                    mPageSize++
                    binding?.smartRefreshLayout?.finishLoadMore()
                } else {
                    binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
            mAdapter.notifyDataSetChanged()

            if (isFirstPage) // 第一页数据回调后回到顶部
                binding?.recyclerView?.post {
                    // The page was noted before the increment, so this fires for every page-1
                    // reply. Posting waits until the new items are laid out.
                    binding?.recyclerView?.scrollToPosition(0)
                }

            binding?.statusView?.showContent()
        }, fail = {
            binding?.smartRefreshLayout?.finishRefresh()
            if (mPageSize == 1) {
                // A failure carrying code 200 is shown as an empty list rather than an error.
                if (it.code == 200) {
                    binding?.statusView?.showEmpty()
                } else {
                    binding?.statusView?.showError(it.msg)
                }
            } else {
                // On later pages the rows already loaded stay; code 200 only closes load-more,
                // other codes show the message and allow a retry.
                if (it.code == 200) {
                    binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    it.msg?.show()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            }
        })
    }

    private fun getData() {
        vm?.getList(
            ArrayMap<String, Any?>().apply {
                this["kind"] = mResultBean.kind
                this["modelId"] = mResultBean.modelId
                this["brandNo"] = mScreenInputText
                // The value is split on "-" into a start and an end, e.g. "2015-2020" gives 2015
                // and 2020; it must contain a "-", since it[1] is read whenever the value is
                // non-empty.
                if (!mResultBean.fitmentTypeFrist.isNullOrEmpty()) {
                    mResultBean.fitmentTypeFrist?.split("-")?.let {
                        this["fitmentTypeFrist"] = it[0]
                        this["fitmentTypeEnd"] = it[1]
                    }
                }

                this["category"] = mResultBean.category
                this["fineness"] = mResultBean.fineness
                this["originalParts"] = mResultBean.originalParts
                this["isPost"] = mResultBean.isPost
                this["gtPice"] = mResultBean.gtPice
                this["ordPice"] = mResultBean.ordPice
                this["place"] = mResultBean.place
                this["isWarranty"] = mResultBean.isWarranty
                this["deliveryTime"] = mResultBean.deliveryTime
                this["refundableDay"] = mResultBean.refundableDay
                this["isBrowse"] = mResultBean.isBrowse
                // Paging values are sent on every request, alongside all filter fields, even null
                // ones.
                this["page"] = mPageSize
                this["limit"] = mPageLimit
            }
        )
    }

    /**
     * 发布得到的通知
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesPublishSuccess")
    fun publishSuccess(tag: String) {
        // A finished publish reloads from page one so the new listing can appear.
        mPageSize = 1
        binding?.statusView?.showLoading()
        getData()
    }

    /**
     * 列表筛选
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesListScreen")
    fun screenData(resultBean: AccessoriesScreenResultBean) {
        // Only the filter is replaced; mScreenInputText is kept, so the typed search still
        // applies.
        mResultBean = resultBean
        mPageSize = 1
        binding?.statusView?.showLoading()
        getData()
    }
}
