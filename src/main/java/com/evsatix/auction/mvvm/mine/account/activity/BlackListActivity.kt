/*
 * Lists blocked entries in a RecyclerDrawerActivity with its drawer turned off, and lets the user
 * remove one. The base class helpers showNoMoreList and showError display the list results and
 * list errors. The adapter's callback gives an item position, and that item's id is sent to
 * vm.removeByBlackId. The String result carries the id back in udf1, and the success handler
 * matches it against contentItems to find the row to drop.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.extend.show
import com.evsatix.auction.mode.recycle.BlackListBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.account.adapter.BlackListAdapter
import com.evsatix.auction.mvvm.mine.account.viewmodel.BlackListViewModel
import com.evsatix.auction.util.postEventBus

class BlackListActivity : RecyclerDrawerActivity<BlackListViewModel>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, BlackListActivity::class.java)
        }
    }

    override fun loadData() {
        vm.getList()
    }

    override fun settingTitleText(): String = "黑名单"

    /**
     * The callback's argument is used as a position in contentItems, and each item there is cast
     * to BlackListBean.
     */
    private val mAdapter = BlackListAdapter(this) {
        val bean = contentItems[it] as BlackListBean
        vm.removeByBlackId(bean.id)
    }

    override fun getAdapter(): BaseAdapter = mAdapter

    override fun getViewModel(): BlackListViewModel = BlackListViewModel()

    override fun addSubscriptions() {
        observeList(BlackListBean::class.java, success = { resources ->
            showNoMoreList(resources.data)
        }, error = { resources ->
            showError(resources.code, resources.msg)
        })
        // Handles the removal result: a loading dialog shows while the request is pending and is
        // dismissed on both success and error.
        observe(String::class.java,
            loading = {
                showLoadingDialog("")
            },
            success = { resources ->
                dissLoadingDialog()
                show("移除成功")
                var index = -1
                var startIndex = 0
                contentItems.forEach {
                    // The scan does not stop at a match, so with duplicate ids the last match
                    // wins. With no match, index stays -1 and is passed to removeItemByIndex
                    // unchanged.
                    if ((it as BlackListBean).id == resources.udf1.toString()) {
                        index = startIndex
                    }
                    startIndex++
                }
                postEventBus(2, "publishCarAccessories")
                postEventBus(1, "publishCarAccessories")
                removeItemByIndex(index)
            },
            error = { resources ->
                dissLoadingDialog()
                resources.msg?.let { show(it) }
            }
        )
    }

    override fun isShowDrawer(): Boolean = false
}
