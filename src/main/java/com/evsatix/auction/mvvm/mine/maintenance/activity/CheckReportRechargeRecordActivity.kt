/*
 * Shows a paged list of maintenance recharge records on the RecyclerDrawerActivity base. The base
 * calls loadData for each page, and observeList passes each result to showList or shows the error
 * message. Both the drawer and the user-limit load-more check are switched off.
 */
package com.evsatix.auction.mvvm.mine.maintenance.activity

import android.content.Intent
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRechargeRecordBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.maintenance.adapter.CheckReportRechargeRecordAdapter
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportRechargeRecordViewModel

class CheckReportRechargeRecordActivity : RecyclerDrawerActivity<CheckReportRechargeRecordViewModel>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent =
            Intent(activity, CheckReportRechargeRecordActivity::class.java)
    }

    /**
     * The item-click handler is empty, so tapping a row does nothing.
     */
    private val mAdapter = CheckReportRechargeRecordAdapter(this) { }

    override fun getViewModel(): CheckReportRechargeRecordViewModel {
        return CheckReportRechargeRecordViewModel()
    }

    override fun loadData() {
        // The base class's current offset is sent as pageNo for each request.
        vm.getData(arrayMapOf("pageNo" to offset))
    }

    override fun settingTitleText(): String {
        return "充值记录"
    }

    override fun getAdapter(): BaseAdapter {
        return mAdapter
    }

    override fun addSubscriptions() {
        observeList(MaintenanceCheckReportRechargeRecordBean::class.java,
            success = {
                showList(it.data)
            },
            error = {
                showError(it.msg)
            })
    }

    override fun isShowDrawer(): Boolean {
        return false
    }

    override fun isUserLimitJudgeLoadMore(): Boolean {
        return false
    }
}
