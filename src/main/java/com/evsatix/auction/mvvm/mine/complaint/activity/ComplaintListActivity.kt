/*
 * Shows a paged list of the user's complaints on top of RecyclerDrawerActivity and adds a
 * title-bar action for filing a new one. loadData asks the view model for one page, and
 * addSubscriptions sends the result to showList or its error code and message to showError. An
 * EventBus post tagged "complaintListRefresh" resets paging and reloads, so other screens can
 * refresh this list.
 */
package com.evsatix.auction.mvvm.mine.complaint.activity

import android.content.Intent
import android.os.Bundle

import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.ComplaintListBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.complaint.adapter.ComplaintAdapter
import com.evsatix.auction.mvvm.mine.complaint.dialog.ComplaintTypeDialog
import com.evsatix.auction.mvvm.mine.complaint.viewmodel.ComplaintListViewModel

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ComplaintListActivity : RecyclerDrawerActivity<ComplaintListViewModel>() {
    companion object {
        fun newInstance(activity: FragmentActivity): Intent = Intent(activity, ComplaintListActivity::class.java)
    }

    /**
     * Built once with this activity; getAdapter must return this same instance so showList fills
     * the adapter the list shows.
     */
    private val mAdapter = ComplaintAdapter(this)

    override fun settingTitleText(): String = "投诉"

    override fun getViewModel(): ComplaintListViewModel = ComplaintListViewModel()

    override fun getAdapter(): BaseAdapter = mAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.titleBarView.run {
            setRightText("新增")
            setRightTextColor(R.color.color_E33342)
            setOnRightTextClickDelay {
                val dialog = ComplaintTypeDialog.newInstance()
                // The dialog passes the chosen complaint type, which becomes the last argument;
                // the empty id and mode 1 start a new complaint.
                dialog.onCheckClick = {
                    launchActivity(ComplaintActivity.newInstance(this@ComplaintListActivity, "", 1, it))
                }
                dialog.show(supportFragmentManager, "typeDialog")
            }
        }
    }

    override fun addSubscriptions() {
        observeList(ComplaintListBean::class.java, success = {
            showList(it.data)
        }, error = { showError(it.code, it.msg) })
    }

    @Subscriber(tag = "complaintListRefresh", mode = ThreadMode.MAIN)
    fun refreshData(arg: String) {
        // The offset is reset before loadData, so the request carries the reset pageNo and not the
        // last page number.
        resetOffset()
        showStatusLoading()
        loadData()
    }

    override fun loadData() {
        // The base class's offset is sent as pageNo and limit as pageSize.
        vm.getList(arrayMapOf("pageNo" to offset, "pageSize" to limit))
    }
}
