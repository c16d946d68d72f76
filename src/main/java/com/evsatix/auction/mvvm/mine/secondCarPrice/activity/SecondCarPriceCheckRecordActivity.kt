/*
 * Lists the user's past price-check queries in a recycler screen. loadData requests records from
 * the view model at the current offset. addSubscriptions shows successful results through showList
 * and failures through showError with the code and message.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.activity

import android.app.Activity
import android.content.Intent

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.adapter.SecondCarPriceCheckRecordAdapter
import com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel.SecondCarPriceCheckRecordViewModel

/**
 * @function 二手车价格查询 查询记录
 */
class SecondCarPriceCheckRecordActivity : RecyclerDrawerActivity<SecondCarPriceCheckRecordViewModel>() {
    companion object {
        fun newInstance(activity: Activity): Intent {
            return Intent(activity, SecondCarPriceCheckRecordActivity::class.java)
        }
    }

    private val mAdapter = SecondCarPriceCheckRecordAdapter(this)
    override fun getViewModel(): SecondCarPriceCheckRecordViewModel = SecondCarPriceCheckRecordViewModel()

    override fun loadData() {
        // offset is not declared in this class, so the position each request starts from is
        // whatever that inherited value currently holds.
        vm.getRecord(offset)
    }

    override fun settingTitleText(): String {
        return "查询记录"
    }

    override fun getAdapter(): BaseAdapter {
        return mAdapter
    }

    override fun addSubscriptions() {
        // Observes results typed as DisplayableItem and calls showList, unlike the coupon screen,
        // which uses its own bean type and showNoMoreList.
        observeList(DisplayableItem::class.java, {
            showList(it.data)
        }, {
            showError(it.code, it.msg)
        })
    }
}
