/*
 * Shows the price-check coupons, lets the user pick one, and returns the chosen coupon id through
 * the event bus before closing. loadData asks the view model for the coupon list. addSubscriptions
 * observes the list result: on success it passes the items to showNoMoreList and labels the bottom
 * button, and on failure it shows the error code and message. Item clicks change the isSelected
 * flags on contentItems, and the bottom action reads those flags to find the id it posts under
 * "selectCouponBack".
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.activity

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.extend.show
import com.evsatix.auction.mode.recycle.SecondCarPriceCheckPointBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.adapter.SecondCarPriceCheckCouponAdapter
import com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel.SecondCarPriceCheckCouponViewModel
import com.evsatix.auction.util.postEventBus

/**
 * @function 二手车价格查询使用券
 */
class SecondCarPriceCheckCouponActivity : RecyclerDrawerActivity<SecondCarPriceCheckCouponViewModel>() {
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, SecondCarPriceCheckCouponActivity::class.java)
        }
    }

    /**
     * The click callback receives an adapter position, which onItemClick uses to index
     * contentItems.
     */
    private val mAdapter = SecondCarPriceCheckCouponAdapter(this) { onItemClick(it) }
    override fun getViewModel(): SecondCarPriceCheckCouponViewModel = SecondCarPriceCheckCouponViewModel()

    override fun loadData() {
        vm.getCouponList()
    }

    override fun addSubscriptions() {
        observeList(SecondCarPriceCheckPointBean::class.java, {
            showNoMoreList(it.data)
            setBottomConstraint("确定")
        }, {
            showError(it.code, it.msg)
        })
    }

    override fun settingTitleText(): String {
        return "二手车价格查询券"
    }

    override fun getAdapter(): BaseAdapter {
        return mAdapter
    }

    /**
     * If more than one item is flagged, the last flagged item in list order wins. A flagged item
     * with a null id gives an empty id, which is treated as no selection and shows the prompt
     * instead of posting.
     */
    override fun onBottomAction() {
        var couponId = ""
        contentItems.forEach {
            // isSelected is nullable, so a null flag counts as not selected.
            if ((it as SecondCarPriceCheckPointBean).isSelected == true) {
                couponId = it.id ?: ""
            }
        }
        if (couponId.isEmpty()) "请选择二手车价格查询券".show() else {
            postEventBus(couponId, "selectCouponBack")
            killMyself()
        }
    }

    /**
     * Marks selection by comparing ids, so every item that shares the clicked item's id ends up
     * selected and all others are cleared. The whole adapter is refreshed because a previously
     * selected row may also change.
     */
    private fun onItemClick(position: Int) {
        val clickItem = contentItems[position]
        contentItems.forEach {
            (it as SecondCarPriceCheckPointBean).isSelected = it.id == (clickItem as SecondCarPriceCheckPointBean).id
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun isShowDrawer(): Boolean {
        return false
    }

}
