/*
 * Shows a read-only price breakdown built from five amount strings passed in by newInstance.
 * initData copies the extras into fields, using defaults for missing ones, before it calls the
 * base initData. onLoadData then calls showContent, which adds rows for the bid, the commission
 * and the management fee. It adds a service-fee row only when that amount is above zero, adds the
 * car deposit last, then refreshes the list and shows the content state.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSalePaymentDetailViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan

/**
 * 付款明细
 */
class PhaseSalePaymentDetailActivity :
    DesignReceiptsActivity<PhaseSalePaymentDetailViewModel>() {

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {

        // Each null or missing extra falls back to a default, and every amount is shown as text
        // after a ¥ sign, so "1500" becomes ¥1500.
        mQuotePrice = intent.getStringExtra(INTENT_QUOTE_PRICE) ?: "0.0"
        mCommission = intent.getStringExtra(INTENT_COMMISSION) ?: "0.0"
        mManagerMoney = intent.getStringExtra(INTENT_MANAGER_MONEY) ?: "0.0"
        mCarDeposit = intent.getStringExtra(INTENT_CAR_DEPOSIT) ?: "0.0"
        // The service charge defaults to -1.0 rather than 0.0, so a missing value hides its row,
        // because -1.0 > 0.0 is false.
        mServiceChange = intent.getStringExtra(INTENT_SERVICE_CHARGE) ?: "-1.0"

        super.initData(savedInstanceState)
    }

    private var mQuotePrice = "0.0"
    private var mCommission = "0.0"
    private var mManagerMoney = "0.0"
    private var mCarDeposit = "0.0"
    private var mServiceChange = "-1.0"

    override fun getViewModel() = PhaseSalePaymentDetailViewModel()

    override fun onLoadData() {
        showContent()
    }

    override fun getTitleText() = "查看明细"


    private fun showContent() {
        addContent(
            DesignTitleTextBean(
                "出价".notModifyTitleSpan(),
                "",
                "¥$mQuotePrice"
            ),
            DesignTitleTextBean(
                "佣金".notModifyTitleSpan(),
                "",
                "¥$mCommission"
            ),
            DesignTitleTextBean(
                "管理费".notModifyTitleSpan(),
                "",
                "¥$mManagerMoney"
            )
        )
        if (mServiceChange.toDouble() > 0.0) {
            addContent(
                DesignTitleTextBean(
                    "服务费".notModifyTitleSpan(),
                    "",
                    "¥$mServiceChange"
                )
            )
        }

        // The deposit row is added after the optional service-fee row, so it always comes last
        // whether or not that row is shown.
        addContent(
            DesignTitleTextBean(
                "车辆押金".notModifyTitleSpan(),
                "",
                "¥$mCarDeposit"
            )
        )
        notifyDataChanged()
        showStatusContent()

    }


    companion object {

        private const val INTENT_QUOTE_PRICE = "quotePrice"
        private const val INTENT_COMMISSION = "commission"
        private const val INTENT_MANAGER_MONEY = "managerMoney"
        private const val INTENT_CAR_DEPOSIT = "carDeposit"
        private const val INTENT_SERVICE_CHARGE = "serviceCharge"
        fun newInstance(
            activity: FragmentActivity,
            quotePrice: String?,
            commission: String?,
            managerMoney: String?,
            carDeposit: String?,
            serviceCharge: String?
        ): Intent {
            val intent = Intent(activity, PhaseSalePaymentDetailActivity::class.java)
            intent.putExtra(INTENT_QUOTE_PRICE, quotePrice)
            intent.putExtra(INTENT_COMMISSION, commission)
            intent.putExtra(INTENT_MANAGER_MONEY, managerMoney)
            intent.putExtra(INTENT_CAR_DEPOSIT, carDeposit)
            intent.putExtra(INTENT_SERVICE_CHARGE, serviceCharge)
            return intent
        }
    }

}
