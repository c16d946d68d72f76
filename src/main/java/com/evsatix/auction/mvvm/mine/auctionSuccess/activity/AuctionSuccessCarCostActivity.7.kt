package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.net.Uri
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import com.evsatix.auction.util.PaymentBankInfoUtil

class AuctionSuccessCarCostActivity :
    DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    /**
     * At the default 0, the else-branch titles are used.
     */
    private var mVersionControl: Int = 0

    // 车 钱信息
    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    /**
     * Rows appear in call order: price, fees, deductions and total, then payment information.
     */
    private fun showPayCarMoneyDetailScrap() {
        // 成交价
        addContent(
            DesignTitleTextBean(
                "成交价".notModifyTitleSpan(),
                "carMoney",
                "¥${payCarMoneyInit.carMoney ?: ""}"
            )
        )

        // 佣金  平台服务费
        if (mVersionControl == 4) {
            // Both branches reuse the keys yjMoney, wxMoney and managenmentcost. Only the titles
            // and the extra 1.0f argument differ.
            addContent(
                DesignTitleTextBean(
                    "平台服务费".notModifyTitleSpan(),
                    "yjMoney",
                    "¥${payCarMoneyInit.yjMoney ?: ""}",
                    1.0f
                ),
                DesignTitleTextBean(
                    // 车辆押金
                    "车辆押金".notModifyTitleSpan(),
                    "wxMoney",
                    "¥${payCarMoneyInit.wxMoney ?: ""}",
                    1.0f
                )
            )

            addContent(
                DesignTitleTextBean(
                    "其他费用".notModifyTitleSpan(),
                    "managenmentcost",
                    "¥${payCarMoneyInit.magerMoney ?: ""}"
                )
            )
        } else {
            addContent(
                DesignTitleTextBean(
                    "佣金".notModifyTitleSpan(),
                    "yjMoney",
                    "¥${payCarMoneyInit.yjMoney ?: ""}"
                ),
                DesignTitleTextBean(
                    "车辆押金".notModifyTitleSpan(),
                    "wxMoney",
                    "¥${payCarMoneyInit.wxMoney ?: ""}"
                )
            )

            addContent(
                DesignTitleTextBean(
                    "委托方费用".notModifyTitleSpan(),
                    "managenmentcost",
                    "¥${payCarMoneyInit.magerMoney ?: ""}"
                )
            )
        }

        showPayCarMoneyDeduction()

        // The payment section appears only when sourceMoney is exactly the string "2". Null or any
        // other value skips the section, so the detail view then ends with the paid-amount note.
        if (payCarMoneyInit.sourceMoney == "2") {
            // 展示交易信息
            showPayCarMoneyBankInfo()
        }
    }

    /**
     * 请缴款
     */
    private fun showPayCarMoneyDeduction() {

        // A null downMoney counts as 0.0, so the deposit-deduction row is added only for a
        // strictly positive amount.
        if ((payCarMoneyInit.downMoney ?: 0.0) > 0.0) {
            addContent(
                // 参拍保证金抵扣
                DesignTitleTextBean(
                    "参拍保证金抵扣".notModifyTitleSpan(),
                    "downMoney",
                    "¥${payCarMoneyInit.downMoney ?: ""}"
                )
            )
        }

        // The voucher row has no ¥ prefix, and a null voucher shows as an empty value.
        addContent(
            // 是否免车辆押金
            DesignTitleTextBean(
                "是否免车辆押金".notModifyTitleSpan(),
                "isMWX",
                LocalDataAbnormalUtil.dataAbnormalMap(
                    PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT,
                    payCarMoneyInit.isMWX
                ),
            ),
            // 代金券抵扣
            DesignTitleTextBean(
                "代金券抵扣".notModifyTitleSpan(),
                "voucher",
                "${payCarMoneyInit.voucher ?: ""}"
            )
        )

        val totalMoney = getTotalMoney()
        val deductMoney = initDeductMoney()

        addContent(
            DesignNoteBean(
                spannable {
                    // The red figure is total minus deducted. With a total of 10000.0 and 500.0
                    // deducted, the note is built from 500.0 and 9500.0.
                    text("已抵扣:¥${deductMoney.removePoint()}    实付:")
                    textAppearance(
                        "¥${(totalMoney - deductMoney).removePoint()}",
                        color = ContextCompat.getColor(
                            this@AuctionSuccessCarCostActivity,
                            R.color.color_E33342
                        )
                    )
                },
                "total",
                gravity = Gravity.END,
                noteColor = R.color.color_FFFFFF,
                noteTextSize = 1.0f,
                noteTextColor = R.color.color_333333
            )
        )


    }


    /**
     * 交易信息
     */
    private fun showPayCarMoneyBankInfo() {
        addContent(
            DesignTitleBean("交款信息", "paymentInfo", backgroundColor = R.color.color_00FFFFFF),
            DesignTitleTextBean(
                // 交易时间
                "交易时间".notModifyTitleSpan(),
                "payTime",
                payCarMoneyInit.payTime
            ),
            DesignTitleTextBean(
                // 是否本人转账
                "是否本人转账".notModifyTitleSpan(),
                "isMy",
                LocalDataAbnormalUtil.dataAbnormalMap(
                    PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT,
                    payCarMoneyInit.isMy
                )
            ),
            DesignTitleTextBean(
                // 转款人姓名
                "转款人姓名".notModifyTitleSpan(),
                "transferName",
                payCarMoneyInit.transferName
            ),
            DesignTitleTextBean(
                // 交款方式
                "交款方式".notModifyTitleSpan(),
                "bankName",
                payCarMoneyInit.bankName
            )
        )

        // Account name and account number are shown as a pair. If either is null or empty, both
        // rows are left out.
        if (payCarMoneyInit.bankAccount.isNullOrEmpty()
            // 如果 account 或者 no 为空 不展示
            || payCarMoneyInit.bankNo.isNullOrEmpty()
        ) {

        } else {
            addContent(
                DesignTitleTextBean(
                    // 交款银行账户名称
                    "交款银行账户名称".notModifyTitleSpan(),
                    "bankAccount",
                    payCarMoneyInit.bankAccount
                ),
                DesignTitleTextBean(
                    // 交款银行账户
                    "交款银行账户".notModifyTitleSpan(),
                    "bankNo",
                    payCarMoneyInit.bankNo
                )
            )
        }


        addContent(
            DesignTitleBean(
                "转账截图", "picPath", backgroundColor = R.color.color_00FFFFFF
            )
        )


        // With a null or empty picPath, no images and no empty-image tile are added, but the
        // screenshot title above is still shown.
        payCarMoneyInit.picPath?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Paths are comma-separated, so "a,b" yields two image rows followed by one
            // empty-image tile given a count of 2.
            val list = it.split(",")


            for (path in list) {
                val uri = Uri.parse(path)

                addContent(
                    DesignImageBean(
                        "picPath",
                        uri,
                        requestCode = 1000002,
                        maxCount = 100012,
                        editable = false
                    )
                )
            }

            addContent(
                getEmptyImage("picPath", 100012, list.size),
            )
        }
    }
}
