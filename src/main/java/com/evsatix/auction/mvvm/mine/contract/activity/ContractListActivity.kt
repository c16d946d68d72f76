/*
 * Shows member contracts in two tabs and pages through them with ContractListViewModel. Tab
 * selection, pull-to-refresh, load-more and the retry button all go through loadData, which
 * requests the current order type, page number and page size. Results arrive in the observeList
 * handler in addSubscriptions. It clears or extends mDisplayableItem, the list the adapter shows,
 * and moves to the next page only after a full page. Tapping an item asks the view model for a
 * contract URL, and the second observer handles that reply.
 */
package com.evsatix.auction.mvvm.mine.contract.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityContractListBinding
import com.evsatix.auction.mode.bean.MemberContractBean
import com.evsatix.auction.mode.response.ContractUrlResponse
import com.evsatix.auction.mvvm.mine.contract.adapter.ContractAdapter
import com.evsatix.auction.mvvm.mine.contract.viewmodel.ContractListViewModel

class ContractListActivity: BaseAuctionActivity<ContractListViewModel, ActivityContractListBinding>() {

    companion object {
        /**
         * Builds a plain intent for this screen with no extras.
         */
        fun newInstance(activity: Activity): Intent {
            return Intent(activity, ContractListActivity::class.java)
        }
    }

    private val mTabText = listOf("入会协议", "车辆合同")
    /**
     * Matched to mTabText by index, so tab position 0 maps to order type 1 and position 1 to type
     * 2.
     */
    private val mTabStatus = listOf(1, 2)

    private var mOrderType = 1

    private lateinit var mAdapter: ContractAdapter

    /**
     * This is the page number to request next, not a size; counts is the number of items asked for
     * per page.
     */
    private var pageSize = 1
    private var counts = 20

    /**
     * The adapter gets this same list instance, so the screen is updated by changing it in place
     * and calling notifyDataSetChanged. Reassigning it would leave the adapter showing the old
     * list.
     */
    private var mDisplayableItem = ArrayList<DisplayableItem>()


    override fun getViewBinding(): ActivityContractListBinding {
        return ActivityContractListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ContractListViewModel {
        return ContractListViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.setTitleText("我的合同")
            titleBarView.setOnBackClick {
                killMyself()
            }
        }

        with(binding.tabLayout) {
            tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(this@ContractListActivity, R.color.white))
        }
        mTabText.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not trigger a load. The explicit loadData at the end of initData covers the first load
        // with mOrderType 1.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        mOrderType = mTabStatus[it.position]
                        pageSize = 1
                        loadData()
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

            }
        )

        with(binding.recyclerView) {
            // The click callback passes the item's id, type and activeName (empty when null) to
            // getUrl. The reply arrives in the ContractUrlResponse observer.
            mAdapter = ContractAdapter(this@ContractListActivity) {
                vm.getUrl(it.id, it.type, it.activeName ?: "")
            }
            mAdapter.setItems(mDisplayableItem)
            layoutManager = LinearLayoutManager(this@ContractListActivity)

            adapter = mAdapter
        }

        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Refreshing resets to page 1, so the success handler clears the old items before adding
        // new ones.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageSize = 1
            loadData()
        }
        // Load-more keeps pageSize, which the success handler already moved past the last full
        // page.
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            loadData()
        }
        binding.statusView.setOnRetryClickListener {
            loadData()
        }

        binding.statusView.showContent()

        loadData()
    }

    private fun loadData() {
        vm.getList(mOrderType, pageSize, counts)
    }

    override fun addSubscriptions() {
        observeList(
            MemberContractBean::class.java,
            success = {
                dissLoadingDialog()
                with(binding.swipeRefreshLayout) {
                    finishLoadMore()
                    finishRefresh()
                }
                if (pageSize == 1) {
                    mDisplayableItem.clear()
                    if (it.data.isNullOrEmpty()) {
                        mAdapter.notifyDataSetChanged()
                        binding.statusView.showEmpty()
                        return@observeList
                    }
                }

                mDisplayableItem.addAll(it.data ?: arrayListOf())

                if (it.data.isNullOrEmpty() || it.data!!.size < counts) {
                    // With counts 20, a reply of 12 items disables load-more and leaves pageSize
                    // unchanged. A reply of 20 items raises pageSize to 2 and keeps load-more
                    // enabled.
                    binding.swipeRefreshLayout.setNoMoreData(true)
                } else {
                    pageSize += 1
                    binding.swipeRefreshLayout.setNoMoreData(false)
                }

                mAdapter.notifyDataSetChanged()
                binding.statusView.showContent()
            },
            error = {
                if (pageSize == 1) {
                    // On the first page, an error carrying code 200 is shown as an empty list
                    // rather than a failure. On later pages only a toast appears, so the items
                    // already loaded stay visible.
                    if (it?.code == 200) {
                        binding.statusView.showEmpty()
                    } else {
                        binding.statusView.showError(it?.msg ?: "")
                    }
                } else {
                    it?.msg?.show()
                }
                dissLoadingDialog()
                with(binding.swipeRefreshLayout) {
                    finishLoadMore()
                    finishRefresh()
                }
            }, loading = {
                showLoadingDialog("加载中")
            }
        )

        observe(
            ContractUrlResponse::class.java,
            success = {
                if (it.data == null) {
                    "没有获取到合同数据，请联系客服处理".show()
                } else {
                    // A non-null reply is passed to its toActivity with this activity. A null
                    // reply only shows a message.
                    it.data?.toActivity(this)
                }
                dissLoadingDialog()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            }, loading = {
                showLoadingDialog("加载中")
            }
        )


    }

}
