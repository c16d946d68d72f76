/*
 * Shows a seller's accessory orders in a tabbed, paged list and sends each row's buttons to a
 * detail screen, a shipping-number screen or a receipt confirmation. Tab selection,
 * pull-to-refresh, load-more, retry and the event-bus subscribers all call getData, which sends
 * the status, page and limit to the view model. The list observer then fills mDisplayableItem,
 * which the adapter shares and renders. pageSize holds the next page to request: callers reset it
 * to 1 before a fresh load, and the observer advances it only after a full page arrives.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle

import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesOrderManagerBinding
import com.evsatix.auction.mvvm.accessoriesZone.adapter.OrderManageAdapter
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderManageBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderManagerListResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.OrderManagerViewModel
import com.zx.zxutils.util.ZXDialogUtil

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class OrderManagerActivity : BaseAuctionActivity<OrderManagerViewModel,ActivityAccessoriesOrderManagerBinding>() {

    /**
     * Created in initData; both observers dereference it with !!, so they rely on initData having
     * run before any list response arrives.
     */
    private var mAdapter: OrderManageAdapter? = null

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, OrderManagerActivity::class.java)
        }
    }

    //0全部，1待支付，2待发货，3待收货，10退款售后
    private var mOrderType = 0

    /**
     * mTabText and mTabStatus are parallel by index, so tab position 4 maps to status 10; the
     * observer appends counts to entries 1 and 2.
     */
    private val mTabText = arrayOf("全部", "待支付", "待发货", "待收货", "退款售后")
    private val mTabStatus = arrayOf(0, 1, 2, 3, 10)


    /**
     * Holds the next page number to request, starting at 1.
     */
    private var pageSize = 1
    /**
     * Sent as limit; a response with at least this many rows means more pages may exist.
     */
    private var counts = 20
    /**
     * Shared with the adapter through setItems; the click callback indexes it by adapter position,
     * so every change must be followed by a notify call.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()

    override fun getViewBinding(): ActivityAccessoriesOrderManagerBinding {
        return ActivityAccessoriesOrderManagerBinding.inflate (layoutInflater)
    }


    override fun getViewModel(): OrderManagerViewModel {
        return OrderManagerViewModel()
    }


    override fun initData(savedInstanceState: Bundle?) {

        binding.titleBarView.apply {
            setTitleText("订单管理")
            setOnBackClick {
                killMyself()
            }
        }

        binding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(ContextCompat.getColor(this@OrderManagerActivity, R.color.white))
        )

        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab does not call getData twice alongside the initial load below.
        for (tab in mTabText) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(tab)
            )
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Example: position 3 gives status 3, while position 4 gives status 10.
                    mOrderType = mTabStatus[tab.position]
                    // Resetting to 1 makes the observer clear the previous tab's rows instead of
                    // appending to them.
                    pageSize = 1
                    showLoadingDialog("加载中")
                    getData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


        // The callback gets an adapter position and a button type; the cast requires every item in
        // mDisplayableItem to be an OrderManageBean.
        mAdapter = OrderManageAdapter(this) { position, type ->
            val bean = mDisplayableItem[position] as OrderManageBean
            when (type) {
                OrderManageBean.BTN_TYPE_CHECK -> {
                    launchActivity(
                        MineAccessoriesOrderDetailActivity.newInstance(
                            this,
                            bean.id,
                            MineAccessoriesOrderDetailActivity.TYPE_SELLER
                        )
                    )
                }
                //发货
                OrderManageBean.BTN_TYPE_GO_SHIP, OrderManageBean.BTN_TYPE_TRACKING_NUMBER -> {
                    // Before-sale shipping buttons pass trackingNumber with
                    // TYPE_SERVICE_BEFORE_SELLER, while the after-sale branch below passes
                    // trackingNumberSelle with TYPE_SERVICE_AFTER_SELLER.
                    launchActivityNoTransition(
                        OrderInputExpressActivity.newInstance(
                            this@OrderManagerActivity,
                            bean.id,
                            bean.trackingNumber,
                            OrderInputExpressActivity.TYPE_SERVICE_BEFORE_SELLER
                        )
                    )
                }
                OrderManageBean.BTN_TYPE_GO_HANDLE -> {
                    launchActivity(
                        MineAccessoriesOrderDetailActivity.newInstance(
                            this,
                            bean.id,
                            MineAccessoriesOrderDetailActivity.TYPE_SELLER
                        )
                    )
                }
                //输入运单号
                OrderManageBean.BTN_TYPE_SERVICE_GO_SHIP,OrderManageBean.BTN_TYPE_SERVICE_TRACKING_NUMBER -> {
                    launchActivity(
                        OrderInputExpressActivity.newInstance(
                            this@OrderManagerActivity,
                            bean.id,
                            bean.trackingNumberSelle,
                            OrderInputExpressActivity.TYPE_SERVICE_AFTER_SELLER
                        )
                    )
                }
                //确认收货
                OrderManageBean.BTN_TYPE_SERVICE_CONFIRM_RECEIPT -> {
                    // Asks for confirmation first; the request's outcome arrives in the String
                    // observer.
                    confirmReceipt(bean)
                }
            }
        }
            .apply { setItems(mDisplayableItem) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))

        // Pull-to-refresh restarts at page 1, while load-more reuses pageSize, which the observer
        // has already advanced.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageSize = 1
            getData()
        }
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            getData()
        }

        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            getData()
        }
        binding.statusView.showLoading()
        getData()

    }

    override fun addSubscriptions() {
        // Every outcome closes the loading dialog and both refresh indicators, because any of
        // several triggers may have started the request.
        observe(OrderManagerListResponse::class.java, success = {
            dissLoadingDialog()
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            //标记更新
            binding.tabLayout.getTabAt(1)
                ?.text = mTabText[1] + "(${it.data?.flagCount ?: 0})"
            binding.tabLayout.getTabAt(2)
                ?.text = mTabText[2] + "(${it.data?.flagCountTwo ?: 0})"

            if (null == it.data) {
                // Null data on a later page keeps the loaded rows and only shows a toast; on the
                // first page the empty view is shown.
                if (pageSize > 1) {
                    "未获取到数据请重新操作".show()
                } else {
                    binding.statusView.showEmpty()
                }
            } else {
                if (pageSize <= 1) {
                    // A first-page load discards old rows; if the new list is empty it returns
                    // before showContent, leaving the empty view visible.
                    mDisplayableItem.clear()
                    mAdapter!!.notifyDataSetChanged()
                    if (it.data!!.list.isNullOrEmpty()) {
                        binding.statusView.showEmpty()
                        return@observe
                    }
                }
                mDisplayableItem.addAll(it.data!!.list ?: emptyList())
                if (it.data!!.list.isNullOrEmpty()) {
                    binding.swipeRefreshLayout.setNoMoreData(true)
                } else {
                    // Example: with counts 20, a 20-row page moves pageSize from 1 to 2 and keeps
                    // load-more on; a 7-row page leaves pageSize unchanged and marks no more data.
                    if (it.data!!.list!!.size >= counts) {
                        pageSize++
                        binding.swipeRefreshLayout.setNoMoreData(false)
                    } else {
                        binding.swipeRefreshLayout.setNoMoreData(true)
                    }
                }

                mAdapter!!.notifyDataSetChanged()
                binding.statusView.showContent()
            }
        }, error = {
            if (pageSize == 1) {
                if (it.code != 200) {
                    binding.statusView.showError(it.msg ?: "")
                } else {
                    binding.statusView.showEmpty()
                }
            } else {
                it.msg?.show()
            }
            dissLoadingDialog()
            binding.swipeRefreshLayout.finishLoadMore()
            binding.swipeRefreshLayout.finishRefresh()
        })

        // Handles the seller's receipt confirmation; loading shows a dialog while the request
        // runs.
        observe(String::class.java,
            //确认收货成功
            success = {
                "已确认收货".show()
                showLoadingDialog("加载中")
                refreshData("")
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在确认收货")
            })
    }

    private fun getData() {
        // The all-orders tab sends an empty status string rather than 0; other tabs send their
        // numeric status.
        val map = arrayMapOf<String, Any>(
            "status" to if (mOrderType == mTabStatus[0]) "" else mOrderType,
            "page" to pageSize,
            "limit" to counts
        )
        vm.getList(map)
    }

    private fun confirmReceipt(bean: OrderManageBean) {
        ZXDialogUtil.showYesNoDialog(this,
            "提示",
            "是否确认收货?",
            "确认",
            "取消",
            { dialogInterface: DialogInterface, i: Int ->
                vm.sellerConfirmReceipt(bean.id)
                // Dismissed right after the request is issued; the result comes back through the
                // String observer.
                dialogInterface.dismiss()
            }, { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            })
    }

    /**
     * Runs on the main thread for the accessoriesOrderRefresh tag and reloads from page 1 with a
     * loading dialog.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesOrderRefresh")
    fun refreshData(tag: String) {
        pageSize = 1
        showLoadingDialog("加载中")
        getData()
    }



    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesSellerRefuseService")
    fun refuseService(tag: String) {
        // A refused service event reloads the list in the same way.
        refreshData(tag)
    }

    /**
     * 商家输入运单号成功
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesInputExpress")
    fun sellerInputExpress(tag: String) {
        // A shipping-number entry event reloads the list in the same way.
        refreshData(tag)
    }

}
