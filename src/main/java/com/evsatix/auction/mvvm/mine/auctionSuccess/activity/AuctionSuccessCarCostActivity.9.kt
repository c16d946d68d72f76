package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.evsatix.auction.tool.removePoint

class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    companion object {
        /**
         * The extra keys written here ("carId", "receiptId", "carType", "actionType") are the
         * names the receiving screen must read back. carType is a String defaulting to "1", while
         * type is an Int.
         */
        fun newInstance(mActivity: FragmentActivity, carId: String = "", receiptId: String = "",  carType:String ="1", type: Int = 1): Intent {
            val intent = Intent(mActivity, AuctionSuccessCarCostActivity::class.java)
            intent.putExtra("carId", carId)
            intent.putExtra("receiptId", receiptId)
            intent.putExtra("carType", carType)
            intent.putExtra("actionType", type)
            return intent
        }
    }

    /**
     * Stays 0 unless set elsewhere; only 3 (category sale) and 4 (scrap) change which rows are
     * built.
     */
    private var mVersionControl: Int = 0

    /**
     * Every handler below reads this, so it must be assigned before any of them runs, or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    /**
     * 品类处理
     */
    private fun payCarCostPhaseSaleCheck() {
        // Version 3 relabels commission as platform service fee and adds the premium row; the
        // other branch keeps the commission labels.
        if (mVersionControl == 3) {
            // A null amount still renders its row, as "¥" with nothing after it.
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.carMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("平台服务费"),
                    "yjMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.yjMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("其他费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.magerMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.premium ?: ""))
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.carMoney ?: "")),
                    fontWeight = 10f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("佣金"),
                    "yjMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.yjMoney ?: "")),
                    fontWeight = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.magerMoney ?: "")),
                    fontWeight = 1f
                )
            )
            // A missing total falls back to -1.0 so the service-fee row appears only when the
            // server sent a value; 0.0 still shows, as "¥0.0".
            val totalMagerMoney = payCarMoneyInit.totalMagerMoney ?: -1.0
            if (totalMagerMoney >= 0) {
                addContent(DesignTitleTextBean(notModifyTitleSpan("服务费"), "comprehensivefee", notModifyContentSpan("¥" + totalMagerMoney)))
            }
        }
        // The deposit row comes after the fee rows in both version branches.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.wxMoney ?: "")),
                fontWeight = 1f
            )
        )
        // Each handler calls this last, so the total row always sits below the cost rows.
        payCarCostTotalCheck()
    }

    /**
     * 一口价处理
     */
    private fun payCarCostFlatlySaleCheck() {
        // Only insuranceStatus 1 folds the commission into the deal-price row; null or any other
        // value shows the bare price.
        if (payCarMoneyInit.insuranceStatus != 1) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney",
                    "¥" + (payCarMoneyInit.carMoney ?: ""),
                    fontWeight = 10f
                )
            )
        } else {
            // The elvis keeps a null amount out of the string template, which would otherwise
            // print "null" instead of leaving the amount blank.
            val carMoney: Any = payCarMoneyInit.carMoney ?: ""
            val yjMoney: Any = payCarMoneyInit.yjMoney ?: ""
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoneyYJ",
                    "¥$carMoney(含佣金:¥$yjMoney)",
                    fontWeight = 10f,
                    isBold = true
                )
            )
        }

        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                "¥" + (payCarMoneyInit.wxMoney ?: ""),
                fontWeight = 1f
            )
        )
        payCarCostTotalCheck()
    }

    /**
     * 竞价处理
     */
    private fun payCarCostBiddingCheck() {
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("成交价"),
                "carMoney",
                "¥" + (payCarMoneyInit.carMoney ?: ""),
                fontWeight = 10f
            )
        )
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                "¥" + (payCarMoneyInit.wxMoney ?: ""),
                fontWeight = 1f
            )
        )
        payCarCostTotalCheck()
    }

    /**
     * 报废车处理
     */
    private fun payCarCostScrapCheck() {
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("成交价"),
                "carMoney",
                "¥" + (payCarMoneyInit.carMoney ?: ""),
                fontWeight = 10f
            )
        )
        // Version 4 labels the same fields as platform service fee and other fees; any other
        // version uses commission and consignor fees.
        if (mVersionControl == 4) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("平台服务费"),
                    "yjMoney",
                    "¥" + (payCarMoneyInit.yjMoney ?: ""),
                    fontWeight = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    "¥" + (payCarMoneyInit.wxMoney ?: ""),
                    fontWeight = 1f
                )
            )
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("其他费用"),
                    "managenmentcost",
                    "¥" + (payCarMoneyInit.magerMoney ?: "")
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("佣金"),
                    "yjMoney",
                    "¥" + (payCarMoneyInit.yjMoney ?: ""),
                    fontWeight = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    "¥" + (payCarMoneyInit.wxMoney ?: ""),
                    fontWeight = 1f
                )
            )
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "managenmentcost",
                    "¥" + (payCarMoneyInit.magerMoney ?: "")
                )
            )
        }
        payCarCostTotalCheck()
    }

    /**
     * 拼接合计
     */
    private fun payCarCostTotalCheck() {
        // The total comes from getTotalMoney() and is passed through removePoint before it is
        // shown.
        val totalMoneyStr = "合计:¥" + removePoint(getTotalMoney())
        addContent(
            DesignNoteBean(
                totalMoneyStr,
                "total",
                Gravity.END,
                R.color.color_FFFFFF,
                1f,
                R.color.color_333333
            )
        )
    }
}
