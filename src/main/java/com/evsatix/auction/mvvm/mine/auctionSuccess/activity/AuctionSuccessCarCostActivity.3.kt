package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import com.evsatix.auction.R
import com.evsatix.auction.mode.response.MineCompanyBankBean
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mode.zip.MineBankAndCarCostZip
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.CommonRecycleDialogBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel

class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    private var mType = 1
    private var mCarType = "1"
    private var mReceiptsId: String? = null
    private var mCarId: String? = null
    private var mInvoiceStatus = -1
    private var mVersionControl = 0
    private var versionCode = 0

    /**
     * 开户行列表
     */
    private val bankList = arrayListOf<MineCompanyBankBean>()
    private val bankNameList = arrayListOf<String>()

    /**
     * 开函人
     */
    private var memberName = ""

    /**
     * 优惠券列表
     */
    private var mDiscountCouponDialogBeans: ArrayList<CommonRecycleDialogBean> = arrayListOf()

    private fun showContent(detailZip: MineBankAndCarCostZip) {
        payCarMoneyInit = detailZip.response
        mVersionControl = detailZip.response.versionControl ?: 0
        // Type 3 only runs the check view and returns, so the bank lists, coupons, car type, IDs
        // and status fields below stay as they were; only payCarMoneyInit and mVersionControl are
        // updated.
        if (mType == 3) {
            return payCarCostCheck()
        }
        // The letter issuer name comes from the first bank entry only; with no banks it stays as
        // it was (initially empty).
        if (detailZip.bankList.isNotEmpty()) memberName = detailZip.bankList[0].memberName ?: ""
        detailZip.bankList.forEach { bankInfo ->
            bankList.add(bankInfo)
            bankNameList.add(bankInfo.bankName ?: "")
        }

        //优惠券
        mDiscountCouponDialogBeans.clear()
        // Index 0 is always the "no coupon" choice, so real coupons start at index 1; the list is
        // cleared first, so calling this again does not duplicate coupons.
        mDiscountCouponDialogBeans.add(CommonRecycleDialogBean("不使用代金券"))
        detailZip.response.coupons?.forEach { coupon ->
            val name = "¥${coupon.point}    ${coupon.typeName}"
            val date = "到期时间:${coupon.expiryTime}"
            mDiscountCouponDialogBeans.add(CommonRecycleDialogBean(name, date, coupon.id ?: "", false, coupon.point.toString()))
        }
        // A null car type keeps the current mCarType, which defaults to "1", and that value picks
        // the cost layout.
        if (payCarMoneyInit.carType != null) mCarType = payCarMoneyInit.carType ?: "1"
        mInvoiceStatus = detailZip.response.invoiceStatus
        mCarId = detailZip.response.carId
        mReceiptsId = detailZip.response.receiptsId
        versionCode = detailZip.response.versionCode ?: 0
        // Status 1 (under review) and 6 (rejected) open the editable view only when the receipt is
        // the user's own; any other status shows the read-only detail.
        when (payCarMoneyInit.status) {
            0 -> {
                settingTitleText("交车款")
                initPayCarMoney()
            }
            1 -> {
                settingTitleText("交款详情")
                addContent(DesignReceiptsStatusBean("审核中", "status", "审核处理中,请耐心等待", R.drawable.bg_task_status_in, R.mipmap.icon_task_in))
                if (payCarMoneyInit.isMyReceipts) {
                    payCarCostChange()
                } else {
                    showPayCarMoneyDetail()
                }
            }
            5, 15 -> {
                settingTitleText("交款详情")
                showPayCarMoneyDetail()
            }
            6 -> {
                settingTitleText("交款详情")
                addContent(DesignReceiptsStatusBean("已驳回，请修改交款信息并提交.", "status", payCarMoneyInit.cnremark ?: "审核未通过", R.drawable.bg_task_status_fail, R.mipmap.icon_task_fail))
                if (payCarMoneyInit.isMyReceipts) {
                    payCarCostChange()
                } else {
                    showPayCarMoneyDetail()
                }
            }
            else -> {
                settingTitleText("交款详情")
                showPayCarMoneyDetail()
            }
        }
    }

    /**
     * 交车款
     */
    private fun initPayCarMoney() {
        when (mCarType) {
            "5" -> payCarCostPhaseSale(false)
            "6", "9" -> payCarCostFlatlyPrice(false)
            "7" -> payCarCostScrap(false)
            "8" -> payCarCostBidding(false)
            else -> payCarCostOther(false)
        }
        settingBottomAction(ReceiptsEditBottomConfig(2))
        // Rows are added first and the list is refreshed once afterwards.
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * 已交款 修改交款视图
     */
    private fun payCarCostChange() {
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("类型"), "title",
                notModifyContentSpan("车款交款")
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("创建时间"), "createTime",
                notModifyContentSpan(payCarMoneyInit.createTime ?: "")
            )
        )

        // There is no "8" branch here, so type 8 uses payCarCostOther in this view.
        when (mCarType) {
            "5" -> payCarCostPhaseSale(true)
            "6", "9" -> payCarCostFlatlyPrice(true)
            "7" -> payCarCostScrap(true)
            else -> payCarCostOther(true)
        }
        settingBottomAction(ReceiptsEditBottomConfig(3, "取消"))
        notifyDataChanged()
        showStatusContent()
    }

    private fun payCarCostOther(isShowPayTime: Boolean) {
        // A null insurance status counts as "not 1", so it gets the itemized price and fee rows;
        // status 1 shows one combined price that includes the commission.
        if (payCarMoneyInit.insuranceStatus == null || payCarMoneyInit.insuranceStatus != 1) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"), "carMoney",
                    notModifyContentSpan("¥${payCarMoneyInit.carMoney ?: ""}")
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("佣金"), "yjMoney",
                    notModifyContentSpan("¥${payCarMoneyInit.yjMoney ?: ""}")
                )
            )
            // The management fee row is shown only for car types "1" and "3".
            if (mCarType == "1" || mCarType == "3") {
                addContent(DesignTitleTextBean(notModifyTitleSpan("管理费"), "magerMoney", notModifyContentSpan("¥${payCarMoneyInit.magerMoney ?: ""}")))
            }
            addContent(DesignTitleTextBean(notModifyTitleSpan("综合服务费"), "totalMagerMoney", notModifyContentSpan("¥${payCarMoneyInit.totalMagerMoney ?: ""}")))

        } else {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("合手价"), "carMoney",
                    notModifyContentSpan("¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${payCarMoneyInit.yjMoney ?: ""})")
                )
            )
        }
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"), "wxMoney",
                notModifyContentSpan("¥${payCarMoneyInit.wxMoney ?: ""}")
            )
        )

        // Deductions are added after the deposit row, so they appear below it.
        payCarMoneyDeduction()

        //银行信息
        if (payCarMoneyInit.sourceMoney == "2") {
            // Bank details are added only when sourceMoney is "2".
            payCarMoneyBankInfo(isShowPayTime)
        }
    }

}
