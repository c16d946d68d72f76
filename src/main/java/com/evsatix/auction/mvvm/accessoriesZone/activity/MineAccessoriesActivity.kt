/*
 * Shows the buyer's accessory orders as a paged list split into status tabs, with per-row actions
 * such as cancelling, confirming receipt and after-sales requests. Each tab maps by index to a
 * status code, and getData sends that code with the current page and limit to the view model. The
 * list observer either replaces or appends rows in the shared mDisplayableItem list and decides
 * whether more pages exist. Row actions ask for confirmation, then call the view model with a flag
 * so the matching String observer can report the result and reload page one. Tagged EventBus
 * events also reload page one.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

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
import com.evsatix.auction.databinding.ActivityMineAccessoriesBinding
import com.evsatix.auction.mvvm.accessoriesZone.adapter.MineAccessoriesAdapter
import com.evsatix.auction.mvvm.accessoriesZone.dialog.ApplyAfterSalesServiceDialog
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MineAccessoriesBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MineAccessoriesListResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.MineAccessoriesViewModel
import com.zx.zxutils.util.ZXDialogUtil

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MineAccessoriesActivity : BaseAuctionActivity<MineAccessoriesViewModel, ActivityMineAccessoriesBinding>() {
    private val mTabText = arrayOf("全部", "待支付", "待发货", "待收货", "退款售后")//本地的tab文本

    /**
     * Parallel to mTabText by index; status 0 stands for every order and is sent to the server as
     * an empty status.
     */
    private val mTabStatus = arrayOf(0, 1, 2, 3, 30)//本地的状态值

    private lateinit var mAdapter: MineAccessoriesAdapter

    private var mCurrentPosition = 0//当前选中的位置

    /**
     * Holds the status code of the selected tab, always taken from mTabStatus.
     */
    private var mOrderType = 0//服务端用

    /**
     * Page number of the next request, not a size; it starts at 1 and only advances after a full
     * page arrives.
     */
    private var pageSize = 1//当前页码

    /**
     * Requested page length, also the threshold for deciding that the last page was reached.
     */
    private var counts = 20 //每页数量

    /**
     * Backs the adapter directly, so every change to it must be followed by notifyDataSetChanged.
     */
    private val mDisplayableItem: ArrayList<DisplayableItem> = ArrayList()//列表集合

    override fun getViewBinding(): ActivityMineAccessoriesBinding {

        return ActivityMineAccessoriesBinding.inflate(layoutInflater)

    }

    override fun getViewModel(): MineAccessoriesViewModel {
        return MineAccessoriesViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化当前页面的类型
        mOrderType = intent.getIntExtra(INTENT_TAB_STATUS, 0)
        // Finds the tab whose status equals the intent value; for example status 30 gives position
        // 4, while an unknown status such as 5 leaves position 0.
        for ((index, i) in mTabStatus.withIndex()) {
            if (i == mOrderType) {
                mCurrentPosition = index
            }
        }
        // Normalises an unknown incoming status to the status of the chosen tab, so 5 becomes 0
        // (all orders).
        mOrderType = mTabStatus[mCurrentPosition]

        binding.titleBarView.setTitleText("我的配件")
        binding.titleBarView.setOnBackClick {
            killMyself()
        }
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))

        binding.tabLayout.apply {
            for (s in mTabText) {
                addTab(binding.tabLayout.newTab().setText(s))
            }
        }
        // Tabs were added before this listener, so the first tab is already selected and produced
        // no callback.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mOrderType = mTabStatus[it.position]
                    // Switching tabs restarts at page one, which makes the list observer clear the
                    // old rows.
                    pageSize = 1
                    getData()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(mCurrentPosition))

        // Receives the adapter position and the button type; the cast assumes every row is a
        // MineAccessoriesBean.
        mAdapter = MineAccessoriesAdapter(this) { position, type ->
            val bean = mDisplayableItem[position] as MineAccessoriesBean
            when (type) {
                //取消订单
                MineAccessoriesBean.BTN_CANCEL_ORDER -> {
                    cancelOrder(bean)
                }
                //订单详情
                MineAccessoriesBean.BTN_TO_PAY -> {
                    // This button opens the buyer order detail screen rather than starting a
                    // payment here.
                    launchActivity(
                        MineAccessoriesOrderDetailActivity.newInstance(this, bean.id, MineAccessoriesOrderDetailActivity.TYPE_BUYER)
                    )
                }
                //申请售后
                MineAccessoriesBean.BTN_APPLY_SERVICE -> {
                    applyService(bean)
                }
                //确认收货
                MineAccessoriesBean.BTN_CONFIRM_RECEIPT -> {
                    confirmReceipt(bean)
                }
                //取消售后
                MineAccessoriesBean.BTN_CANCEL_SERVICE -> {
                    cancelService(bean)
                }
                //填写运单号
                MineAccessoriesBean.BTN_GO_SHIP -> {
                    //1	未填写
                    //2	已填写
                    //3	换货发货
                    //买家
                    launchActivity(
                        OrderInputExpressActivity.newInstance(
                            this,
                            bean.id,
                            bean.trackingNumberBuy,
                            OrderInputExpressActivity.TYPE_SERVICE_AFTER_BUYER,
                            bean.fitmentOrderAfterId
                        )
                    )
                }
                //配件退货退款确认收货
                MineAccessoriesBean.BTN_SERVICE_CONFIRM_RECEIPT -> {
                    serviceConfirmReceipt(bean)
                }
                //换货确认收货
                MineAccessoriesBean.BTN_TRACKING_NUMBER -> {
                    //买家
                    launchActivity(
                        OrderInputExpressActivity.newInstance(
                            this,
                            bean.id,
                            bean.trackingNumberBuy,
                            OrderInputExpressActivity.TYPE_SERVICE_AFTER_BUYER,
                            bean.fitmentOrderAfterId
                        )
                    )
                }
                //确认收货
                MineAccessoriesBean.BTN_CHECK_DETAIL -> {
                    // Opens the same buyer detail screen as the pay button.
                    launchActivity(
                        MineAccessoriesOrderDetailActivity.newInstance(
                            this,
                            bean.id, MineAccessoriesOrderDetailActivity.TYPE_BUYER
                        )
                    )
                }
            }
        }

        // Passes the same list instance, so later edits to mDisplayableItem are what the adapter
        // shows.
        mAdapter.setItems(mDisplayableItem)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))

        // Pull to refresh restarts at page one.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageSize = 1

            getData()

        }

        // Load more uses pageSize as it stands, which already points at the next page because a
        // full page incremented it.
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            getData()
        }


        // Retry repeats the request for the current page and tab.
        binding.statusView.setOnRetryClickListener {
            getData()
        }

        // The loading view stays until a list response replaces it with content, empty or error.
        binding.statusView.showLoading()

        if (mCurrentPosition == 0) {
            getData()
        }


    }

    override fun addSubscriptions() {

        // Handles every list response, whichever tab or page requested it.
        observe(
            MineAccessoriesListResponse::class.java,
            success = { resources ->
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()

                binding.tabLayout.apply {
                    // Only the second and third tabs get count suffixes, from flagCount and
                    // flagCountTwo, with 0 when data is missing.
                    getTabAt(1)?.let {
                        it.text =
                            "${mTabText[1]}(${resources.data?.flagCount ?: 0})"
                    }

                }
                binding.tabLayout.apply {
                    getTabAt(2)?.let {
                        it.text =
                            "${mTabText[2]}(${resources.data?.flagCountTwo ?: 0})"
                    }

                }


                if (resources.data == null) {
                    // A missing body on a later page keeps the rows and only shows a toast; on
                    // page one the empty view is shown.
                    if (pageSize > 1){
                        "未获取到数据请重新操作".show()
                    }else{
                        binding.statusView.showEmpty()
                    }

                } else {
                    // Page one replaces all rows; an empty first page returns early, so
                    // showContent and the no-more-data update are skipped.
                    if (pageSize <= 1) {
                        mDisplayableItem.clear()
                        mAdapter.notifyDataSetChanged()

                        if (resources.data!!.list.isNullOrEmpty()) {
                            binding.statusView.showEmpty()
                            return@observe
                        }
                    }

                    mDisplayableItem.addAll(
                        resources.data?.list ?: listOf()
                    )

                    // A page shorter than counts is the last one; for example 20 rows move
                    // pageSize from 1 to 2, while 7 rows leave it and disable load more.
                    if (resources.data!!.list.isNullOrEmpty()) {
                        binding.swipeRefreshLayout.setNoMoreData(true)
                    } else {
                        if (resources.data!!.list!!.size < counts) {
                            binding.swipeRefreshLayout.setNoMoreData(true)
                        } else {
                            pageSize++
                            binding.swipeRefreshLayout.setNoMoreData(false)
                        }
                    }
                    mAdapter.notifyDataSetChanged()

                    binding.statusView.showContent()
                }
            },
            error = { resources ->
                if (pageSize == 1) {
                    // On page one an error code other than 200 shows the error view, and 200
                    // without data shows the empty view; later pages only show the message.
                    if (resources.code != 200) {
                        binding.statusView.showError(resources.msg ?: "")
                    } else {
                        binding.statusView.showEmpty()
                    }
                } else {
                    resources.msg?.show()
                }
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.swipeRefreshLayout.finishRefresh()
            },
            loading = { resources ->
                showLoadingDialog("加载中")
            }
        )

        // Three String observers share the type and are told apart by flag; each success reloads
        // page one through refreshData.
        observe(
            String::class.java,
            success = {
                "已经取消".show()
                dissLoadingDialog()
                refreshData("")
            },
            error = { resources ->
                resources.msg?.show()
                dissLoadingDialog()
            },
            flag = FLAG_CANCEL_ORDER,
            loading = {
                showLoadingDialog("正在取消")
            }
        )

        // Both ordinary receipt confirmation and after-sales receipt confirmation report under
        // FLAG_CONFIRM_RECEIPT, so this observer handles both.
        observe(
            String::class.java,
            success = {
                "已确认收货".show()
                dissLoadingDialog()
                refreshData("")
            },
            error = { resources ->
                resources.msg?.show()
                dissLoadingDialog()
            },
            flag = FLAG_CONFIRM_RECEIPT,
            loading = {
                showLoadingDialog("正在确认收货")
            }
        )


        // Reports the result of cancelling an after-sales request.
        observe(
            String::class.java,
            success = {
                "已经取消".show()
                dissLoadingDialog()
                refreshData("")
            },
            error = { resources ->
                resources.msg?.show()
                dissLoadingDialog()
            },
            flag = FLAG_CANCEL_SERVICE,
            loading = {
                showLoadingDialog("正在取消")
            }
        )

    }

    /**
     * Status 0 is sent as an empty string so the server returns every status; other codes are sent
     * as integers with page and limit.
     */
    private fun getData() {
        val params =
            arrayMapOf<String, Any>(
                "status" to if (mOrderType == 0) "" else mOrderType,
                "page" to pageSize,
                "limit" to counts
            )

        vm.getList(params)
    }

    private fun cancelOrder(bean: MineAccessoriesBean) {
        // The yes button sends the request tagged FLAG_CANCEL_ORDER, so the matching observer
        // shows the outcome; both buttons just close the dialog otherwise.
        ZXDialogUtil.showYesNoDialog(
            this,
            "提示",
            "是否取消订单?",
            "确定", "取消",
            { iDialog, i ->
                vm.cancelOrder(bean.id, FLAG_CANCEL_ORDER)
                iDialog.dismiss()
            }, { iDialog, i ->
                iDialog.dismiss()
            }
        )
    }

    private fun confirmReceipt(bean: MineAccessoriesBean) {
        // Confirms receipt of the order by its id under FLAG_CONFIRM_RECEIPT.
        ZXDialogUtil.showYesNoDialog(
            this,
            "提示",
            "是否确认收货?",
            "确认", "取消",
            { iDialog, i ->
                vm.confirmReceipt(bean.id, FLAG_CONFIRM_RECEIPT)
                iDialog.dismiss()
            }, { iDialog, i ->
                iDialog.dismiss()
            }
        )
    }

    /**
     * Opens the after-sales dialog with the order id and total price; the list reloads when an
     * event tagged accessoriesApplyService arrives.
     */
    private fun applyService(bean: MineAccessoriesBean){
        ApplyAfterSalesServiceDialog.newInstance(bean.id,bean.totalPrice)
            .show(supportFragmentManager, "salesServiceDialog")
    }

    private fun serviceConfirmReceipt(bean: MineAccessoriesBean) {
        // Confirms receipt for an after-sales return, sending both the order id and
        // fitmentOrderAfterId.
        ZXDialogUtil.showYesNoDialog(
            this,
            "提示",
            "是否确认收货?",
            "确认", "取消",
            { iDialog, i ->
                vm.serviceBuyerConfirmReceipt(bean.id, bean.fitmentOrderAfterId, FLAG_CONFIRM_RECEIPT)

                iDialog.dismiss()
            }, { iDialog, i ->
                iDialog.dismiss()
            }
        )
    }

    private fun cancelService(bean: MineAccessoriesBean) {
        // Cancels the after-sales request by fitmentOrderAfterId, not by the order id.
        ZXDialogUtil.showYesNoDialog(
            this,
            "提示",
            "是否取消售后?",
            "确认", "取消",
            { iDialog, i ->
                vm.cancelService(bean.fitmentOrderAfterId, FLAG_CANCEL_SERVICE)
                iDialog.dismiss()
            }, { iDialog, i ->
                iDialog.dismiss()
            }
        )
    }

    companion object {
        private const val FLAG_CANCEL_ORDER = 1
        private const val FLAG_CANCEL_SERVICE = 2
        private const val FLAG_CONFIRM_RECEIPT = 3
        private const val FLAG_SERVICE_CONFIRM_RECEIPT = 4
        private const val INTENT_TAB_STATUS = "tabStatus"

        /**
         * The status should be a value from mTabStatus; any other value opens the first tab with
         * all orders.
         */
        fun newInstance(activity: FragmentActivity, status: Int): Intent {
            val intent = Intent(activity, MineAccessoriesActivity::class.java)
            intent.putExtra(INTENT_TAB_STATUS, status)
            return intent
        }
    }

    /**
     * Runs on the main thread for events with this tag; the tag argument is ignored and the first
     * page of the current tab is reloaded.
     */
    @Subscriber(tag = "accessoriesOrderRefresh", mode = ThreadMode.MAIN)
    fun refreshData(tag: String) {
        pageSize = 1
        getData()
    }

    @Subscriber(
        tag = "accessoriesApplyService",
        mode = ThreadMode.MAIN
    )
    /**
     * Reloads the list after an after-sales request event.
     */
    fun applyServiceSuccess(tag: String) {
        refreshData(tag)
    }

    @Subscriber(
        tag = "accessoriesInputExpress",
        mode = ThreadMode.MAIN
    )
    /**
     * Reloads the list after a tracking-number entry event.
     */
    fun inputExpressSuccess(tag: String) {
        refreshData(tag)
    }

}
