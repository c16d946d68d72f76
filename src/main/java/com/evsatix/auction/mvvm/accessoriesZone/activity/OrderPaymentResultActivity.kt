/*
 * Shows the payment result for one order and sends the buyer on to that order's detail page.
 * initData reads the receipt id from the intent built by newInstance and sets up the title bar. It
 * then closes any confirm-order and order-detail screens that ActivityStackManager still holds.
 * Tapping the check button opens a buyer-side detail page for the same id and closes this page one
 * second later. No view-model results are observed here.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesOrderPaymentResultBinding
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.OrderPaymentResultViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 订单 支付结果 信息界面
 */
class OrderPaymentResultActivity : BaseAuctionActivity<OrderPaymentResultViewModel, ActivityAccessoriesOrderPaymentResultBinding>() {

    companion object {
        // 订单ID参数
        private const val INTENT_RECEIPT_ID = "receiptId"


        /***************************************************************************************
         * 启动当前页面的方法 返回对应的 intent
         */
        fun newInstance(activity: FragmentActivity, receiptId: String?) =
                Intent(activity, OrderPaymentResultActivity::class.java).apply {

                    // 订单id
                    putExtra(INTENT_RECEIPT_ID, receiptId)
                }

    }

    // 订单ID
    private var mReceiptId = ""


    override fun getViewBinding() = ActivityAccessoriesOrderPaymentResultBinding.inflate(layoutInflater)


    override fun getViewModel() = OrderPaymentResultViewModel()


    override fun initData(savedInstanceState: Bundle?) {
        // 取出订单号id
        mReceiptId = intent.getStringExtra(INTENT_RECEIPT_ID) ?: ""

        binding.titleBarView.apply {
            setTitleText("支付结果")
            setOnBackClick { killMyself() }
        }

        ActivityStackManager.finishActivity(AccessoriesConfirmOrderActivity::class.java)

        // The older detail screen is closed here, so the one opened by the check button does not
        // sit on top of a stale copy.
        ActivityStackManager.finishActivity(MineAccessoriesOrderDetailActivity::class.java)

        binding.publishCheck.clickDelay {
            launchActivity(MineAccessoriesOrderDetailActivity.newInstance(
                    this, mReceiptId, MineAccessoriesOrderDetailActivity.TYPE_BUYER))

            // This is called right after launchActivity, so the close waits for the new page to
            // start.
            closeMySelf()
        }
    }

    // 延迟一秒后关闭当前页面
    private fun closeMySelf() {
        lifecycleScope.launch {
            // The one-second wait runs in lifecycleScope, so it is cancelled if this page is
            // destroyed first.
            delay(1000L)
            killMyselfNoTransition()
        }
    }


    override fun addSubscriptions() {
    }
}
