/*
 * Lists maintenance-query coupons, lets the user pick one, and sends back the picked coupon's id
 * if its point value covers the amount passed in through newInstance. initData stores that amount,
 * loadData asks the view model for the coupon list, and addSubscriptions shows the result with a
 * bottom confirm button. Row clicks from the adapter go to onItemClick, which keeps a single
 * selection. onBottomAction then checks that selection against the amount before posting it and
 * closing.
 */
package com.evsatix.auction.mvvm.mine.coupon.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.mode.recycle.DiscountCouponBean
import com.evsatix.auction.mvvm.common.activity.RecyclerDrawerActivity
import com.evsatix.auction.mvvm.mine.coupon.adapter.CouponMaintenanceAdapter
import com.evsatix.auction.mvvm.mine.coupon.viewmodel.CouponMaintenanceSelectViewModel
import com.evsatix.auction.util.postEventBus

class CouponMaintenanceSelectActivity : RecyclerDrawerActivity<CouponMaintenanceSelectViewModel>() {

    companion object {
        private const val INTENT_PAY_MONEY = "payMoney"
        fun newInstance(activity: FragmentActivity, payMoney: String): Intent {
            val intent = Intent(activity, CouponMaintenanceSelectActivity::class.java)
            intent.putExtra(INTENT_PAY_MONEY, payMoney)
            return intent
        }
    }

    private var mPayMoney = ""

    private val mAdapter = CouponMaintenanceAdapter(
        this,
        onClick = { itemPosition ->
            onItemClick(itemPosition)
        })

    override fun getViewModel() = CouponMaintenanceSelectViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // This is read before super.initData, so mPayMoney is already set when the base class
        // setup runs; if the extra is missing it becomes an empty string.
        mPayMoney = intent.getStringExtra(INTENT_PAY_MONEY) ?: ""
        super.initData(savedInstanceState)
    }

    override fun addSubscriptions() {
        observeList(DiscountCouponBean::class.java,
            success = {
                showNoMoreList(it.data)
                setBottomConstraint("确定")
            },
            error = { resources ->
                showError(resources.code, resources.msg)
            }
        )
    }

    override fun loadData() {
        vm.getCouponList()
    }

    override fun settingTitleText() = "维保查询代金券"

    override fun getAdapter() = mAdapter

    override fun onBottomAction() {
        var selectCoupon = ""
        var point = 0.0

        // If several items were flagged, the last selected one in list order wins; a null point
        // counts as 0.0.
        contentItems.forEach { item ->
            item as DiscountCouponBean
            if (item.isSelect) {
                selectCoupon = item.id ?: ""
                point = item.point?.toDouble() ?: 0.0
            }
        }
        if (selectCoupon.isEmpty()) {
            show("请选择维保查询代金券")
            return
        }
        // Equal amounts are accepted: with payMoney "30", a 30-point coupon passes, while a
        // 20-point coupon is rejected with a message.
        if (mPayMoney.toDouble() > point) {
            show("代金券金额不足，请选择其他代金券或付费查询。")
            return
        }
        // The coupon id is posted under the "selectCouponBack" tag, then the screen closes, so a
        // listener for that tag receives the choice.
        postEventBus(selectCoupon, "selectCouponBack")
        killMyself()
    }

    private fun onItemClick(itemPosition: Int) {
        // Selection works by id rather than position, so every item sharing the clicked id is
        // marked and all others are cleared; notifyDataSetChanged then redraws every row's check
        // image.
        val item = contentItems[itemPosition] as DiscountCouponBean
        contentItems.forEach {
            it as DiscountCouponBean
            it.isSelect = it.id == item.id
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun isShowDrawer() = false

}
