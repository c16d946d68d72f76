/*
 * Shows three fee amounts for a scrapped car as read-only rows. Every value comes from Intent
 * extras, so nothing is loaded from the network and nothing is observed. The amounts are shown
 * exactly as passed, with a yuan sign in front.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mvvm.auction.scrap.viewmodel.ScrapPaymentDetailViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan

/**
 * 废车情况下查看佣金详情
 */
class ScrapPaymentDetailActivity : DesignReceiptsActivity<ScrapPaymentDetailViewModel>() {

    companion object {
        private const val INTENT_QUOTE_PRICE = "quotePrice"
        private const val INTENT_COMMISSION = "commission"
        private const val INTENT_MANAGER_MONEY = "managerMoney"

        /**
         * The amounts are passed as strings and are never parsed, so any text the caller formats
         * appears as it is.
         */
        fun newInstance(activity: FragmentActivity, quotePrice: String?, commission: String?, managerMoney: String?): Intent {
            val intent = Intent(activity, ScrapPaymentDetailActivity::class.java)
            intent.putExtra(INTENT_QUOTE_PRICE, quotePrice)
            intent.putExtra(INTENT_COMMISSION, commission)
            intent.putExtra(INTENT_MANAGER_MONEY, managerMoney)
            return intent
        }
    }

    /**
     * "0.0" is the value shown when an extra is missing or null.
     */
    private var mQuotePrice = "0.0"
    private var mCommission = "0.0"
    private var mManagerMoney = "0.0"

    override fun getViewModel() = ScrapPaymentDetailViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mQuotePrice = intent.getStringExtra(INTENT_QUOTE_PRICE) ?: "0.0"
        mCommission = intent.getStringExtra(INTENT_COMMISSION) ?: "0.0"
        mManagerMoney = intent.getStringExtra(INTENT_MANAGER_MONEY) ?: "0.0"
        super.initData(savedInstanceState)
    }

    /**
     * Builds the rows directly from the extras instead of requesting data from the view model.
     */
    override fun onLoadData() {
        showContent()
    }

    override fun getTitleText() = "查看明细"

    /**
     * Left empty because this screen makes no view model calls to observe.
     */
    override fun addSubscriptions() {

    }

    private fun showContent() {
        // Example: a quotePrice of "1200" shows as "¥1200". The rows use the not-modify title
        // span.
        addContent(
                DesignTitleTextBean("出价".notModifyTitleSpan(), "", "¥$mQuotePrice"),
                DesignTitleTextBean("佣金".notModifyTitleSpan(), "", "¥$mCommission"),
                DesignTitleTextBean("其它费用".notModifyTitleSpan(), "", "¥$mManagerMoney")
        )
        // notifyDataChanged runs after all three rows are added, and then the content state is
        // shown.
        notifyDataChanged()
        showStatusContent()
    }
}
