package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel

/**
 * 拍卖成功的支付车辆费用界面
 * 根据不同的拍卖形式有不同的费用说明界面
 */
class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    /**
     * Only 3 (phase sale) and 4 (scrap) select special layouts; 0 and any other value take the
     * else branches.
     */
    private var mVersionControl = 0
    /**
     * Lateinit, so every payCarCost* method throws UninitializedPropertyAccessException if called
     * before this is assigned.
     */
    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    private fun payCarCostPhaseSale(isShowPayTime: Boolean) {
        if (mVersionControl == 3) {
            // Null amounts throughout render as a bare "¥", because the elvis operator substitutes
            // an empty string.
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
                    notModifyTitleSpan("其它费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.magerMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + payCarMoneyInit.premium.orEmpty())
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.carMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("佣金"),
                    "yjMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.yjMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.magerMoney ?: ""))
                )
            )
            // The service-fee row is added only when totalMagerMoney is non-null and not negative.
            // Zero still shows as "¥0", while null or -1 hides the row.
            payCarMoneyInit.totalMagerMoney?.takeIf {
                it >= 0
            }?.let {
                addContent(
                    DesignTitleTextBean(
                        notModifyTitleSpan("服务费"),
                        "comprehensivefee",
                        notModifyContentSpan("¥$it")
                    )
                )
            }
        }
        // The deposit row is added in both version branches.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.wxMoney ?: ""))
            )
        )
        // Deduction rows are added after the fee and deposit rows and before any bank info.
        payCarMoneyDeduction()
        // Bank info is shown only when sourceMoney is exactly the string "2"; null or other values
        // skip it. isShowPayTime has no other use.
        if (payCarMoneyInit.sourceMoney == "2") {
            payCarMoneyBankInfo(isShowPayTime)
        }
    }

    private fun payCarCostFlatlyPrice(isShowPayTime: Boolean) {
        // When insuranceStatus is 1, the commission is folded into the deal-price row, e.g.
        // "¥100000(含佣金:¥2000)", and no separate commission row is added.
        if (payCarMoneyInit.insuranceStatus == 1) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney", notModifyContentSpan(
                        "¥" + (payCarMoneyInit.carMoney ?: "") + "(含佣金:¥" + (payCarMoneyInit.yjMoney ?: "") + ")"
                    )
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.carMoney ?: ""))
                )
            )
        }

        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.wxMoney ?: ""))
            )
        )
        payCarMoneyDeduction()
        if (payCarMoneyInit.sourceMoney == "2") {
            payCarMoneyBankInfo(isShowPayTime)
        }
    }

    /**
     * Bidding shows only the deal price and deposit, without commission or principal-fee rows.
     */
    private fun payCarCostBidding(isShowPayTime: Boolean) {
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("成交价"),
                "carMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.carMoney ?: ""))
            )
        )
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.wxMoney ?: ""))
            )
        )
        payCarMoneyDeduction()
        if (payCarMoneyInit.sourceMoney == "2") {
            payCarMoneyBankInfo(isShowPayTime)
        }
    }

    private fun payCarCostScrap(isShowPayTime: Boolean) {
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("成交价"),
                "carMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.carMoney ?: ""))
            )
        )
        // Version 4 passes plain strings instead of notModifyContentSpan, and the first two rows
        // set lineSpacingMultiplier to 1f.
        if (mVersionControl == 4) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("平台服务费"),
                    "yjMoney",
                    "¥" + (payCarMoneyInit.yjMoney ?: ""),
                    lineSpacingMultiplier = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    "¥" + (payCarMoneyInit.wxMoney ?: ""),
                    lineSpacingMultiplier = 1f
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
                    notModifyContentSpan("¥" + (payCarMoneyInit.yjMoney ?: ""))
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.wxMoney ?: ""))
                )
            )
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "managenmentcost",
                    notModifyContentSpan("¥" + (payCarMoneyInit.magerMoney ?: ""))
                )
            )
        }
        payCarMoneyDeduction()
        if (payCarMoneyInit.sourceMoney == "2") {
            payCarMoneyBankInfo(isShowPayTime)
        }
    }

}
