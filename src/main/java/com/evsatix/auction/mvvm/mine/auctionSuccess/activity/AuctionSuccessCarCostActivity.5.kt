package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.net.Uri
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.transitionMoney
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import com.evsatix.auction.util.PaymentBankInfoUtil

class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    override fun offerActivityTittle() = "车款交款详情"

    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    private fun payCarMoneyDeduction() {
        //折扣
        if ((payCarMoneyInit.downMoney ?: 0.0) > 0) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("参拍保证金抵扣"), "downMoney",
                    notModifyContentSpan("¥${payCarMoneyInit.downMoney ?: ""}")
                )
            )
        }

        addContent(
            DesignSpinnerBean(
                "是否免车辆押金", "isMWX", payCarMoneyInit.isMWX?.toString() ?: "",
                LocalDataAbnormalUtil.dataAbnormalMap(
                    PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT, payCarMoneyInit.isMWX
                )
            ),
            DesignSpinnerBean(
                "代金券抵扣", "voucher", payCarMoneyInit.voucherId,
                if (payCarMoneyInit.voucher == null) "" else "¥" + payCarMoneyInit.voucher,
                isEnable = false
            )
        )

        // The total and the deduction are read once so that the note text and the balance check
        // use the same figures. For example, with a total of 10000 and 2000 deducted, the note
        // shows 2000 deducted and a total of 8000.
        val total = totalMoney
        val deducted = initDeductMoney()

        addContent(
            DesignNoteBean(
                spannable {
                    text("已抵扣:¥${removePoint(deducted)}    总计:")
                    "¥${removePoint(total - deducted)}".textAppearance(
                        color = ContextCompat.getColor(this@AuctionSuccessCarCostActivity, R.color.color_E33342)
                    )
                },
                "total", Gravity.END, R.color.color_FFFFFF, 1f, R.color.color_333333
            )
        )

        // The balance warning appears only when sourceMoney is "1" and the converted totalMoney is
        // below the net amount due. For example, if the converted balance is 5000 and 8000 is due,
        // the note is added.
        if (payCarMoneyInit.sourceMoney == "1" && transitionMoney(payCarMoneyInit.totalMoney) < total - deducted ) {
            addContent(DesignNoteBean("余额不足，请向专属子账户汇款>", "balanceNoEnough", isClick = true))
        }
    }

    private fun payCarMoneyBankInfo(isShowPayTime: Boolean) {
        addContent(
            DesignTitleBean(
                "交款信息", "paymentInfo", backgroundColor = R.color.color_00FFFFFF
            )
        )

        if (isShowPayTime) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("交易时间"), "payTime",
                    notModifyContentSpan(payCarMoneyInit.payTime)
                )
            )
        }

        addContent(
            DesignSpinnerBean(
                "是否本人转账", "isMy", payCarMoneyInit.isMy?.toString() ?: "",
                LocalDataAbnormalUtil.dataAbnormalMap(
                    PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT, payCarMoneyInit.isMy
                )
            )
        )

        // The transferor name is only editable when isMy is 0
        if (payCarMoneyInit.isMy != 0) {
            // A null isMy also takes this read-only branch, because null != 0 is true.
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("转款人姓名"), "transferName",
                    notModifyContentSpan(payCarMoneyInit.transferName)
                )
            )
        } else {
            addContent(DesignTitleEditBean("转款人姓名", "transferName", payCarMoneyInit.transferName))
        }

        addContent(
                DesignSpinnerBean("交款方式", "bankName", payCarMoneyInit.bankName, payCarMoneyInit.bankName),
                DesignTitleTextBean(notModifyTitleSpan("交款银行账户名称"), "bankAccount",
                    notModifyContentSpan(payCarMoneyInit.bankAccount)),
                DesignTitleTextBean(notModifyTitleSpan("交款银行账户(点击卡号复制)"), "bankNo",
                   notModifyContentSpan(payCarMoneyInit.bankNo), isCopyContent = true),
                DesignTitleBean("转账截图", "picPath", isMandatory = true, backgroundColor = R.color.color_00FFFFFF)
        )
        if (!payCarMoneyInit.picPath.isNullOrEmpty()) {
            // picPath holds comma-separated URIs, and each entry becomes its own image row.
            val pics = payCarMoneyInit.picPath!!.split(",")
            for (i in pics) {
                addContent(
                    DesignImageBean("picPath", Uri.parse(i), itemType = 1000002, requestCode = 100012)
                )
            }
            addContent(getDesignImageAdd("picPath", 100012, title = "转账截图上传"))
            // The count passed here is the number of images plus the add tile. For example, "a,b"
            // gives two images and 3. All of these rows share request code 100012.
            addContent(getEmptyImage("picPath", 100012, pics.size + 1))
        } else {
            addContent(getDesignImageAdd("picPath", 100012, title = "转账截图上传"))
            // With no saved pictures, only the add tile is counted.
            addContent(getEmptyImage("picPath", 100012, 1))
        }
    }

    private fun showPayCarMoneyDetail() {
        // Only statuses 5 and 15 add a status banner. Any other status shows none.
        when(payCarMoneyInit.status) {
            5 -> {
                addContent(
                    DesignReceiptsStatusBean("已完成",
                        status = "status",
                        title = "快去联系工作人员提车吧",
                        background = R.drawable.bg_task_status_success,
                        icon = R.mipmap.icon_task_success)
                )
            }
            15 -> {
                addContent(
                    DesignReceiptsStatusBean("已完成",
                        status = "status",
                        title = "将在1-3个工作日内到账,请注意查收",
                        background = R.drawable.bg_task_status_success,
                        icon = R.mipmap.icon_task_success)
                )
            }
        }

        addContent(
            DesignTitleTextBean(notModifyTitleSpan("类型"), "title", "车款交款"),
            DesignTitleTextBean(notModifyTitleSpan("创建时间"), "createTime", payCarMoneyInit.createTime ?: "")
        )

        // Car types "6" and "9" share the flat-price layout. Any other or null carType falls
        // through to the generic layout.
        when (payCarMoneyInit.carType) {
            "6" -> {
                showPayCarMoneyDetailFlatlyPrice()
            }
            "8" -> {
                showPayCarMoneyDetailBidding()
            }
            "9" -> {
                showPayCarMoneyDetailFlatlyPrice()
            }
            "5" -> {
                showPayCarMoneyDetailPhaseSale()
            }
            "7" -> {
                showPayCarMoneyDetailScrap()
            }
            else -> {
                showPayCarMoneyDetailOther()
            }
        }
        // The adapter is notified once, after every row has been added, and only then is the
        // content shown.
        notifyDataChanged()
        showStatusContent()
    }

}
