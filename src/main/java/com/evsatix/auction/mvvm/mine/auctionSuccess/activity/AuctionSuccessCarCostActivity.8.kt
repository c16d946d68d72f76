package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.zx.zxutils.util.ZXDialogUtil

class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    /**---- 成交车辆的基本信息 ----*/
    private var mCarId: String? = null

    /**
     * Picks the branch used for types "5" and "7" in the total.
     */
    private var mVersionControl: Int = 0

    /**---- 成交车辆的费用信息 ----*/
    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    /**---- 成交车辆类型 ----*/
    private var mCarType: String = "1"

    /**---- 开票状态 ----*/
    private var mInvoiceStatus: Int = -1

    /**---- 费用总计 ----*/
    private fun getTotalMoney(): Double {
        // Commission stays 0 unless a branch copies it in, so status 1 and types "6" and "8" leave
        // it out of the total.
        var yjMoney = 0.0
        var magerMoney = payCarMoneyInit.magerMoney ?: 0.0
        val carMoney = payCarMoneyInit.carMoney ?: 0.0
        val sourceYjMoney = payCarMoneyInit.yjMoney ?: 0.0
        var totalMagerMoney = payCarMoneyInit.totalMagerMoney ?: 0.0
        val wxMoney = payCarMoneyInit.wxMoney ?: 0.0
        var premium = transitionMoney(payCarMoneyInit.premium)
        // With insuranceStatus 1 the management fee and service fee are zeroed, but the premium is
        // still added.
        when (payCarMoneyInit.insuranceStatus) {
            1 -> {
                magerMoney = 0.0
                totalMagerMoney = 0.0
            }
            else -> when (mCarType) {
                "2" -> {
                    premium = 0.0
                    magerMoney = 0.0
                    yjMoney = sourceYjMoney
                }
                "4" -> {
                    premium = 0.0
                    magerMoney = 0.0
                    yjMoney = sourceYjMoney
                }
                "5" -> {
                    if (mVersionControl == 3) {
                        totalMagerMoney = 0.0
                        yjMoney = sourceYjMoney
                    } else {
                        // Only here, for type "5" outside version 3, a negative service fee is
                        // raised to 0 instead of being zeroed outright.
                        if (totalMagerMoney < 0) {
                            totalMagerMoney = 0.0
                        }
                        premium = 0.0
                        yjMoney = sourceYjMoney
                    }
                }
                "6" -> {
                    totalMagerMoney = 0.0
                    premium = 0.0
                    magerMoney = 0.0
                }
                "7" -> {
                    if (mVersionControl < 3) {
                        magerMoney = 0.0
                        totalMagerMoney = 0.0
                    } else {
                        totalMagerMoney = 0.0
                    }
                    premium = 0.0
                    yjMoney = sourceYjMoney
                }
                "8" -> {
                    magerMoney = 0.0
                    totalMagerMoney = 0.0
                    premium = 0.0
                }
                else -> yjMoney = sourceYjMoney
            }
        }
        // For example, status 1 with carMoney 100, wxMoney 10 and premium 5 gives 100 + 10 + 5 =
        // 115.
        return carMoney + yjMoney + magerMoney + totalMagerMoney + wxMoney + premium
    }

    /**
     * 优惠金额计算
     */
    private fun initDeductMoney(): Double {
        val downMoney = payCarMoneyInit.downMoney ?: 0.0
        val voucher = payCarMoneyInit.voucher ?: 0.0
        // The deposit counts as a discount only when isMWX() returns 1.
        val wxMoney = if (payCarMoneyInit.isMWX() == 1) {
            payCarMoneyInit.wxMoney ?: 0.0
        } else 0.0
        return voucher + wxMoney + downMoney
    }

    /**
     * 发起开票
     */
    private fun makeOutBill() {
        val retainHint: String
        // Any status other than 0, 1 or 2 returns here, so no dialog is shown.
        when (mInvoiceStatus) {
            0 -> {//待申请
                retainHint = "是否要申请佣金发票?"
            }
            1 -> {//已申请
                retainHint = "已经申请过佣金发票。"
            }
            2 -> {//已超时
                retainHint = "已超过申请佣金发票时效。"
            }
            else -> return
        }
        when (mInvoiceStatus) {
            // Only status 0 offers a confirm that submits the request; a null car id is sent as an
            // empty string.
            0 -> ZXDialogUtil.showYesNoDialog(this, "佣金发票申请！", retainHint, "确定", "取消",
                    { dialog, _ ->
                        vm.makeOutBill(mCarId
                                ?: "", 3)//发起开票
                        dialog.dismiss()
                    }, { dialog, _ -> dialog.dismiss() }, false)
            else -> ZXDialogUtil.showInfoDialog(this, "提示！", retainHint, false)
        }
    }

    /**
     * 拍卖结算检查
     */
    private fun payCarCostCheck() {
        when (mCarType) {
            "5" ->  payCarCostPhaseSaleCheck()
            "6" -> payCarCostFlatlySaleCheck()
            "7" -> payCarCostScrapCheck()
            "8" -> payCarCostBiddingCheck()
            "9" -> payCarCostFlatlySaleCheck()
            else -> payCarCostOtherCheck()
        }
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * 拍卖检查(其余类型)
     */
    private fun payCarCostOtherCheck() {
        when (payCarMoneyInit.insuranceStatus) {
            // With insuranceStatus 1, one row shows the price with commission included.
            1 -> addContent(DesignTitleTextBean(notModifyTitleSpan("合手价"), "carMoneyYJ",
                    "¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${payCarMoneyInit.yjMoney
                            ?: ""})", 10f, isBlodContent = true))
            else -> {
                addContent(DesignTitleTextBean(notModifyTitleSpan("成交价"), "carMoney",
                        "¥${payCarMoneyInit.carMoney ?: ""}", 10f),
                        DesignTitleTextBean(notModifyTitleSpan("佣金"), "yjMoney",
                                "¥${payCarMoneyInit.yjMoney ?: ""}", 1f))
                // The management fee row appears only for types "1" and "3".
                if (mCarType == "1" || mCarType == "3")
                    addContent(DesignTitleTextBean(notModifyTitleSpan("管理费"), "magerMoney",
                            "¥${payCarMoneyInit.magerMoney ?: ""}", 1f))
                addContent(DesignTitleTextBean(notModifyTitleSpan("综合服务费"), "totalMagerMoney",
                        "¥${payCarMoneyInit.totalMagerMoney ?: ""}", 1f))
            }
        }
        // A null amount shows as a bare "¥" rather than 0.
        addContent(DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}", 1f))
        payCarCostTotalCheck()
    }
}
