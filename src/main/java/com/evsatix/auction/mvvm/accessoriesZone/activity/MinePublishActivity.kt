/*
 * Shows a paged, tab-filtered list of the user's published accessories and sends each row's
 * buttons to edit, view, delete or delist actions. Tab selection, pull-to-refresh, load-more,
 * retry and an event-bus notification all call getData, which sends status, page and limit to the
 * view model. Some of these first reset the page counter and some keep it. Results come back
 * through the observers set up in addSubscriptions. The list observer clears or appends to
 * mDisplayableItem, which the adapter shares, and moves pageSize forward only after a full page.
 * Delete and delist results, keyed 1 and 2, reload from the first page.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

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
import com.evsatix.auction.databinding.ActivityMinePublishBinding
import com.evsatix.auction.mvvm.accessoriesZone.adapter.MinePublishAdapter
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MinePublishBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MinePublishListResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.MinePublishViewModel
import com.zx.zxutils.util.ZXDialogUtil

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MinePublishActivity : BaseAuctionActivity<MinePublishViewModel, ActivityMinePublishBinding>() {
    private lateinit var mAdapter: MinePublishAdapter
    /**
     * Status filter sent with each request; 0 means no filter and is sent as an empty string by
     * getData.
     */
    private var mOrderType: Int = 0
    private val mTabText = arrayOf(
        "全部",
        "待发布",
        "已发布",
        "已成交",
        "已下架"
    )
    /**
     * Indexed by tab position, so it must keep the same length and order as mTabText; for example,
     * the fourth tab (position 3) sends status 4 and the fifth sends 3.
     */
    private val mTabStatus = arrayOf(
        0, 1, 2, 4, 3
    )
    // 起始页
    private var pageSize = 1
    /**
     * Page limit; a response with at least this many rows is taken to mean that more pages may
     * exist.
     */
    private var counts = 20
    /**
     * This same list instance is given to the adapter through setItems, so it is changed in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private var mDisplayableItem = arrayListOf<DisplayableItem>()
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, MinePublishActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityMinePublishBinding =
        ActivityMinePublishBinding.inflate(layoutInflater)

    override fun getViewModel(): MinePublishViewModel = MinePublishViewModel()

    override fun initData(savedInstanceState: Bundle?) {
      binding.titleBarView.run{
          setTitleText("我的发布")
          setOnBackClick { killMyself() }
      }
        binding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        )
      for(s in mTabText){
          binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s))
      }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position indexes mTabStatus directly, which works because the tabs
                    // were added in mTabText order by the loop above.
                    mOrderType = mTabStatus[tab.position]
                    // Resetting to page 1 makes the success handler clear the old rows before
                    // adding the results for the new filter.
                    pageSize = 1
                    getData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
      mAdapter =  MinePublishAdapter(this@MinePublishActivity) { position, type ->
          val bean = mDisplayableItem[position] as MinePublishBean
          when (type) {
              MinePublishBean.BTN_TYPE_EDIT -> {
                  launchActivity(
                      AccessoriesPublishFirstActivity.newInstance(
                          this,
                          bean.id,
                          if(bean.status ==null || bean.status != 3) 2 else 4
                      )
                  )
              }
              MinePublishBean.BTN_TYPE_CHECK->{
                 launchActivity(AccessoriesTransactionActivity.newInstance(this@MinePublishActivity,bean.id,AccessoriesTransactionActivity.TYPE_CHECK))
              }
              MinePublishBean.BTN_TYPE_DELETE->{
                  deleteAccessories(bean.id)
              }
              MinePublishBean.BTN_TYPE_DELINTING->{
                  delintingAccessories(bean.id)
              }
          }
        }.apply {
            setItems(mDisplayableItem)
        }
      binding.recyclerView.layoutManager = LinearLayoutManager(this@MinePublishActivity)
      binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this@MinePublishActivity))

       binding.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this@MinePublishActivity))
       binding.swipeRefreshLayout.setOnRefreshListener {
           pageSize = 1
           getData()
       }
       // Load-more leaves pageSize alone, because the success handler already moved it forward
       // after the previous full page.
       binding.swipeRefreshLayout.setOnLoadMoreListener {
           getData()
       }
       binding.statusView.setOnRetryClickListener {
           getData()
       }
        // The first load uses page 1 and mOrderType 0, which is the unfiltered status.
        getData()
    }

    override fun addSubscriptions() {
        observe(MinePublishListResponse::class.java,
            success = {
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.tabLayout.getTabAt(2)?.let { tab ->
                    tab.text = mTabText[2] + "(" + (it.data?.flagCount?:0) + ")"
                }
                if (it.data == null) {
                    // A missing data object on a later page only shows a toast and keeps the
                    // current rows; on the first page the empty view is shown instead.
                    if (pageSize > 1) {
                        "未获取到数据请重新操作".show()
                    } else {
                        binding.statusView.showEmpty()
                    }
                } else {
                    // A pageSize of 1 or less marks this response as the first page, so old rows
                    // are cleared. An empty first page returns early, showing the empty view and
                    // skipping setNoMoreData.
                    if (pageSize <= 1) {
                        mDisplayableItem.clear()
                        mAdapter.notifyDataSetChanged()
                        if (it.data?.list.isNullOrEmpty()) {
                            binding.statusView.showEmpty()
                            return@observe
                        }
                    }
                    mDisplayableItem.addAll(it.data?.list ?: emptyList())
                    if (it.data?.list.isNullOrEmpty()) {
                        binding.swipeRefreshLayout.setNoMoreData(true)
                    } else {
                        // With counts 20, a page of 20 rows moves pageSize from 1 to 2 and
                        // re-enables load-more; a page of 12 rows leaves pageSize unchanged and
                        // marks no more data.
                        if (it.data?.list!!.size >= counts) {
                            pageSize += 1
                            binding.swipeRefreshLayout.setNoMoreData(false)
                        } else {
                            binding.swipeRefreshLayout.setNoMoreData(true)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    binding.statusView.showContent()
                }

            },
            error = {
                if (pageSize == 1) {
                    // On the first page, an error carrying code 200 is shown as an empty list
                    // rather than as an error.
                    if (it.code == 200) {
                        binding.statusView.showEmpty()
                    } else {
                        binding.statusView.showError(
                            it.msg ?: ""
                        )
                    }
                } else {
                    // Errors on later pages keep the existing rows and only toast the message.
                    it.msg?.show()
                }
                dissLoadingDialog()
                binding.swipeRefreshLayout.finishLoadMore()
                binding.swipeRefreshLayout.finishRefresh()
            },
            loading = {
                showLoadingDialog("加载中")
            }
        )

        // The key 1 is the same value passed to vm.delete below, and the observer keyed 2 pairs
        // with vm.delinting, so delete and delist results are handled apart.
        observe(String::class.java, 1,
            success = {
                "已删除".show()
                pageSize = 1
                getData()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在删除")
            }
        )
        observe(String::class.java, 2,
            success = {
                "已下架".show()
                pageSize = 1
                getData()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在下架")
            }
        )
    }

    /**
     * Example request: on page 3 with no filter, the map is status "", page 3, limit 20.
     */
    private fun getData() {
        vm.getList(
            arrayMapOf<String, Any?>(
                "status" to if (mOrderType == 0) "" else mOrderType,
                "page" to pageSize,
                "limit" to counts
            )
        )
    }
    private fun deleteAccessories(id:String?) {
        ZXDialogUtil.showYesNoDialog(
            this@MinePublishActivity,
            "提示",
            "是否要删除此配件",
            "确定",
            "取消",
            { dialog: DialogInterface, which: Int ->
                vm.delete(id,1)
                // The dialog closes as soon as the request starts; the outcome arrives through the
                // observer keyed 1.
                dialog.dismiss()
            },
            { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        )
    }
    private fun delintingAccessories(id:String?) {
        ZXDialogUtil.showYesNoDialog(
            this@MinePublishActivity,
            "提示",
            "是否要下架此配件",
            "确定",
            "取消",
            { dialog: DialogInterface, which: Int ->
                vm.delinting(id,2)
                // The dialog closes as soon as the request starts; the outcome arrives through the
                // observer keyed 2.
                dialog.dismiss()
            },
            { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        )
    }
    /**
     * Runs on the main thread when an event with this tag is posted, and reloads the first page of
     * the current filter; the tag argument is not read.
     */
    @Subscriber(tag = "accessoriesPublishSuccess", mode = ThreadMode.MAIN)
    fun publishSuccess(tag:String) {
        pageSize = 1
        getData()
    }
}
