package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.net.Uri
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.renmetor.base.extend.transitionMoney
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.request.CarCostPaymentRequest
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.CommonRecycleDialogBean
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import com.evsatix.auction.util.PaymentBankInfoUtil
import com.zx.zxutils.util.ZXDialogUtil

class AuctionSuccessCarCostActivity :
    DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    private lateinit var payCarMoneyInit: PayCarMoneyResponse

    private var mReceiptsId: String? = null

    /**
     * 车辆ID
     */
    private var mCarId: String? = null

    private var versionCode = 0

    private var mVersionControl: Int = 0

    /**
     * 处理Spinner选择
     */
    private fun handleSpinnerSelection(
        item: DisplayableItem,
        activity: DesignReceiptsActivity<AuctionSuccessCarCostViewModel>,
        index: Int,
        selectedData: Pair<Int, String>
    ) {
        (item as DesignSpinnerBean).let {
            it.setValue(selectedData.first.toString())
            it.setValueText(selectedData.second)
            activity.notifyDataChanged(index)
            payCarMoneyInit.isMWX = selectedData.first
            val totalMoney: Double = getTotalMoney()
            val deductMoney: Double = initDeductMoney()
            val totalIndex: Int = getItemIndex("total")
            // If no "total" row exists, getItemIndex gives an out-of-range index and the summary
            // update is skipped rather than throwing.
            if (totalIndex >= 0 && totalIndex < activity.contentList.size) {
                (activity.contentList[totalIndex] as DesignNoteBean).title = spannable {
                    text("已抵扣:¥${removePoint(deductMoney)}    合计:")
                    "¥${removePoint(totalMoney - deductMoney)}".textAppearance(
                        color = ContextCompat.getColor(activity, R.color.color_E33342)
                    )
                }
            }
            // Any earlier "balanceNoEnough" row is removed first, so the note never appears twice
            // and disappears once the amount is covered.
            activity.removeItemsByKeys("balanceNoEnough")
            if (payCarMoneyInit.sourceMoney == "1") {
                // The note is added only when payCarMoneyInit.totalMoney is below the amount due
                // after deduction. For example, 5000 against 6000 − 500 = 5500 adds it.
                if (payCarMoneyInit.totalMoney.transitionMoney().toDouble() < totalMoney - deductMoney)
                    activity.addContent(
                        DesignNoteBean(
                            "余额不足，请向专属子账户汇款>",
                            key = "balanceNoEnough",
                            isClick = true
                        )
                    )
            }
            activity.notifyDataChanged()
        }
    }

    private fun handleVoucherSelection(
        item: DisplayableItem,
        activity: DesignReceiptsActivity<AuctionSuccessCarCostViewModel>,
        index: Int,
        selectedData: CommonRecycleDialogBean?
    ) {
        // A null selection from the dialog leaves the row, the voucher and the totals unchanged.
        selectedData?.let { data ->
            (item as DesignSpinnerBean).let {
                it.setValue(data.id)
                it.setValueText(data.title)
                activity.notifyDataChanged(index)
                payCarMoneyInit.voucherId = data.id
                // A tag1 that is not numeric sets voucher to null instead of throwing.
                payCarMoneyInit.voucher = data.tag1.toDoubleOrNull()
                val totalMoney: Double = getTotalMoney()
                val deductMoney: Double = initDeductMoney()
                val totalIndex: Int = getItemIndex("total")
                if (totalIndex >= 0 && totalIndex < activity.contentList.size) {
                    (activity.contentList[totalIndex] as DesignNoteBean).title =
                        spannable {
                            text("已抵扣:¥${removePoint(deductMoney)}    合计:")
                            "¥${removePoint(totalMoney - deductMoney)}".textAppearance(
                                color = ContextCompat.getColor(activity, R.color.color_E33342)
                            )
                        }
                }
                activity.removeItemsByKeys("balanceNoEnough")
                if (payCarMoneyInit.sourceMoney == "1") {
                    // Same check as in handleSpinnerSelection. The note is re-evaluated after
                    // every voucher change.
                    if (payCarMoneyInit.totalMoney.transitionMoney()
                            .toDouble() < totalMoney - deductMoney
                    )
                        activity.addContent(
                            DesignNoteBean(
                                "余额不足，请向专属子账户汇款>",
                                key = "balanceNoEnough",
                                isClick = true
                            )
                        )
                }
                activity.notifyDataChanged()
            }
        }
    }

    override fun onClickLeftBtn() {
        // 左侧按钮操作
        ZXDialogUtil.showYesNoDialog(
            this,
            "提示！",
            "是否确认取消",
            "确认",
            "不取消",
            { dialog, _ ->
                vm.cancelReceipts(
                    mReceiptsId ?: "",
                    mCarId ?: "",
                    versionCode,
                    2
                )
                dialog.dismiss()
            }, { dialog, _ ->
                dialog.dismiss()
            },
            false
        )

    }

    override fun onClickRightBtn() {
        val request = CarCostPaymentRequest()
        request.receiptsId = mReceiptsId
        request.versionCode = versionCode
        request.carId = mCarId
        request.versionControl = mVersionControl
        request.sourceMoney = payCarMoneyInit.sourceMoney
        val picPathList = StringBuilder()
        // Request fields are filled only from rows whose key is present. A missing row leaves its
        // field null.
        for (item in contentList) {
            if (item is DesignBaseBean) {
                when (item.key) {
                    "voucher" -> {
                        request.couponId = item.valueContent
                    }
                    "isMWX" -> {
                        request.isMWX = item.valueContent?.toIntOrNull()
                    }
                    "isMy" -> {
                        request.isMy = item.valueContent?.toIntOrNull()
                    }
                    "transferName" -> {
                        request.transferName = item.valueContent
                    }
                    "bankName" -> {
                        request.bankName = item.valueContent
                    }
                    "bankNo" -> {
                        request.bankNo = item.valueContent
                    }
                    "bankAccount" -> {
                        request.bankAccount = item.valueContent
                    }
                    "picPath" -> {
                        if (item is DesignImageBean) {
                            when (item.type) {
                                // Rows of this type contribute a URL to a comma-separated list.
                                // Rows of type 1000003 contribute the Uri itself, and a null Uri
                                // becomes Uri.EMPTY.
                                1000002 -> {
                                    picPathList.append(item.imageUri.toHttpUrl())
                                    picPathList.append(",")
                                }
                                1000003 -> {
                                    request.pitchArr.add(item.imageUri ?: Uri.EMPTY)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // A non-numeric "isMWX" value becomes null and fails this key check, which blocks
        // submission.
        if (!PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT.containsKey(request.isMWX)) {
            "请选择是否免维修".show()
            return
        }
        val totalMoney: Double = getTotalMoney()
        val deductMoney: Double = initDeductMoney()
        // payMoney carries the total before deduction, and downMoney carries the deducted part
        // separately.
        request.payMoney = totalMoney
        request.downMoney = deductMoney
        // Only sourceMoney "2" requires transfer details. If isMy is 0, a transfer name is also
        // required.
        if (payCarMoneyInit.sourceMoney == "2") {
            if (!PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT.containsKey(request.isMy)) {
                "请选择是否本人转账".show()
                return
            } else {
                if (request.isMy == 0) {
                    if (request.transferName.isNullOrEmpty()) {
                        "请输入转款人姓名".show()
                        return
                    }
                }
            }
            // 是否选择交款方式
            if (request.bankName.isNullOrEmpty()) {
                "请选择交款方式".show()
                return
            }
            // This drops the trailing comma, so "a,b," becomes "a,b". An empty list stays "".
            if (picPathList.isNotEmpty()) {
                picPathList.deleteCharAt(picPathList.length - 1)
            }
            request.picPath = picPathList.toString()
            // 是否添加转账截图
            if (request.picPath.isNullOrEmpty() && request.pitchArr.isNullOrEmpty()) {
                "请添加转账截图".show()
                return
            }
        }
        if (payCarMoneyInit.sourceMoney == "1") {
            // For sourceMoney "1", the same shortfall shown as a note on screen also blocks
            // submission here.
            if (payCarMoneyInit.totalMoney.transitionMoney()
                    .toDouble() < totalMoney - deductMoney
            ) {
                "余额不足，请向专属子账户汇款".show()
                return
            }
        }
        // This is reached only after every check above has passed.
        vm.submitPayCarMoney(request, 1)
    }

}
