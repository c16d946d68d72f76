package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel

// Builds the cost-detail rows shown for a successful auction car, depending on the sale type.
class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    private var mCarType = "1"



    /**
     * Must be assigned before any show method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    /**
     * The default 0 takes the non-3 branch of showPayCarMoneyDetailPhaseSale.
     */
    private var mVersionControl = 0

    private fun showPayCarMoneyDetailOther() {
        /*
        * insuranceStatus 为1时展示合手价（含佣金），否则分项展示费用
        */
        if (payCarMoneyInit.insuranceStatus == 1) {
            // With insuranceStatus 1, commission is folded into one row, e.g. "¥50000(含佣金:¥500)",
            // and no separate commission, management or service rows follow.
            addContent(
                DesignTitleTextBean(
                    "合手价".notModifyTitleSpan(),
                    "carMoneyYJ",
                    "¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${
                        payCarMoneyInit.yjMoney ?: ""
                    })", isCheckdTitleImage = true
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    "成交价".notModifyTitleSpan(),
                    "carMoney",
                    "¥${payCarMoneyInit.carMoney ?: ""}"
                ),
                DesignTitleTextBean(
                    "佣金".notModifyTitleSpan(),
                    "yjMoney",
                    "¥${payCarMoneyInit.yjMoney ?: ""}"
                )
            )

            // Only car types "1" and "3" get a management fee row; the default "1" includes it.
            if (mCarType == "1" || mCarType == "3") {
                addContent(
                    DesignTitleTextBean(
                        "管理费".notModifyTitleSpan(),
                        "magerMoney",
                        "¥${payCarMoneyInit.magerMoney ?: ""}"
                    )
                )
            }
            addContent(
                DesignTitleTextBean(
                    "综合服务费".notModifyTitleSpan(),
                    "totalMagerMoney",
                    "¥${payCarMoneyInit.totalMagerMoney ?: ""}"
                )
            )
        }
        // The deposit row is added on both branches, after the fee rows.
        addContent(
            DesignTitleTextBean(
                "车辆押金".notModifyTitleSpan(),
                "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}"
            )
        )
        // Deductions come after the deposit, and bank details last, only when sourceMoney is "2".
        showPayCarMoneyDeduction()
        if(payCarMoneyInit.sourceMoney == "2") { //银行转账的信息
            showPayCarMoneyBankInfo()
        }

    }

    //按服务版本展示费用明细
    private fun showPayCarMoneyDetailPhaseSale() {
        // Version 3 shows premium as the 委托方费用 amount, while other versions fill that row from
        // magerMoney.
        if (mVersionControl == 3) {   //服务版本为3时的明细，含委托方费用
            addContent(
                DesignTitleTextBean(
                    "成交价".notModifyTitleSpan(),
                    "carMoney",
                    "¥${payCarMoneyInit.carMoney ?: ""}".notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "平台服务费".notModifyTitleSpan(),
                    "yjMoney",
                    "¥${payCarMoneyInit.yjMoney ?: ""}".notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "其他费用".notModifyTitleSpan(),
                    "magerMoney",
                    "¥${payCarMoneyInit.magerMoney ?: ""}".notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "委托方费用".notModifyTitleSpan(),
                    "magerMoney",
                    "¥${payCarMoneyInit.premium ?: ""}".notModifyContentSpan()
                )
            )
        } else {    //其他服务版本
            addContent(
                DesignTitleTextBean(
                    "成交价".notModifyTitleSpan(),
                    "carMoney",
                    "¥${payCarMoneyInit.carMoney ?: ""}".notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "佣金".notModifyTitleSpan(),
                    "yjMoney",
                    "¥${payCarMoneyInit.yjMoney ?: ""}".notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "委托方费用".notModifyTitleSpan(),
                    "magerMoney",
                    "¥${payCarMoneyInit.magerMoney ?: ""}".notModifyContentSpan()
                )
            )
            // A null totalMagerMoney leaves the row out; zero still shows, and only negative
            // values are dropped.
            payCarMoneyInit.totalMagerMoney?.let {
                if (it >= 0) {
                    addContent(
                        DesignTitleTextBean(
                            "服务费".notModifyTitleSpan(),
                            "comprehensivefee",
                            "¥${it}".notModifyContentSpan()
                        )
                    )
                }
            }
        }

        addContent(
            DesignTitleTextBean(
                "车辆押金".notModifyTitleSpan(),
                "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}".notModifyContentSpan()
            )
        )
        showPayCarMoneyDeduction()
        if(payCarMoneyInit.sourceMoney == "2") { //银行转账的信息
            showPayCarMoneyBankInfo()
        }
    }

    private fun showPayCarMoneyDetailFlatlyPrice() {
        // Same split as showPayCarMoneyDetailOther, but with insuranceStatus not 1 only the deal
        // price is listed, with no separate fee rows.
        if (payCarMoneyInit.insuranceStatus == 1) {
            addContent(
                DesignTitleTextBean(
                    "成交价".notModifyTitleSpan(),
                    "carMoneyYJ",
                    "¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${
                        payCarMoneyInit.yjMoney ?: ""
                    })", isCheckdTitleImage = true
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    "成交价".notModifyTitleSpan(),
                    "carMoney",
                    "¥${payCarMoneyInit.carMoney ?: ""}"
                )
            )
        }

        addContent(
            DesignTitleTextBean(
                "车辆押金".notModifyTitleSpan(),
                "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}"
            )
        )
        showPayCarMoneyDeduction()
        if(payCarMoneyInit.sourceMoney == "2") { //银行转账的信息
            showPayCarMoneyBankInfo()
        }

    }

    /**
     * Bidding sales list just the deal price and deposit, with no commission or fee rows.
     */
    private fun showPayCarMoneyDetailBidding() {
        addContent(
            DesignTitleTextBean(
                "成交价".notModifyTitleSpan(),
                "carMoney",
                "¥${payCarMoneyInit.carMoney ?: ""}"
            )
        )
        addContent(
            DesignTitleTextBean(
                "车辆押金".notModifyTitleSpan(),
                "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}"
            )
        )
        showPayCarMoneyDeduction()
        if(payCarMoneyInit.sourceMoney == "2") {
            showPayCarMoneyBankInfo()
        }
    }
}
