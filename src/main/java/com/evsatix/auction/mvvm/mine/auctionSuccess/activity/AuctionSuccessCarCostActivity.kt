/*
 * Shows and edits a car-payment receipt. A view-model load delivers a bundle of the bank list and
 * the payment response; showContent keeps the response in payCarMoneyInit and, depending on
 * actionType and the response status, builds a read-only check view, a read-only detail view or an
 * editable form out of keyed row beans. In the form, dialog picks for self-transfer, deposit
 * waiver, bank and voucher rewrite those rows and recompute the total note as getTotalMoney minus
 * initDeductMoney. onClickRightBtn reads the rows back by key into a CarCostPaymentRequest,
 * validates it and submits it; onClickLeftBtn cancels the receipt. Each view-model call passes a
 * number equal to one of the FLAG_ constants, and the matching observer reports the result.
 * payCarMoneyInit is lateinit, so every handler that reads it depends on showContent having run
 * first.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.R
import com.evsatix.auction.mode.request.CarCostPaymentRequest
import com.evsatix.auction.mode.response.MineCompanyBankBean
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mode.zip.MineBankAndCarCostZip
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.CommonRecycleDialogBean
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.dialog.CommonRecycleDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.ExclusiveAccountActivity
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.ImageUtil
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import com.evsatix.auction.util.PaymentBankInfoUtil
import com.evsatix.auction.util.postEventBus
import com.itxca.spannablex.spannable
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.renmetor.base.extend.transitionMoney
import com.zx.zxutils.util.ZXClipboardUtil
import com.zx.zxutils.util.ZXDialogUtil

/**
 * Rows are written through the inherited contentList, addContent, removeItemsByKeys, getItemIndex
 * and notifyDataChanged, and are found again only by their string key. Keys such as "total",
 * "isMWX", "bankName" and "picPath" therefore tie together the row builders, the click handlers
 * and the request assembly in onClickRightBtn. Renaming a key in one place silently breaks the
 * lookups in the others.
 */
class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    /**
     * These extra names are read in initData, and newInstance writes the same literal strings.
     * Both sides must change together; otherwise the values arrive as null and fall back to their
     * defaults.
     */
    private val INTENT_RECEIPTS_ID = "receiptId"
    private val INTENT_CAR_TYPE = "carType"
    private val INTENT_CAR_ID = "carId"
    private var mReceiptsId: String? = null
    private var mCarId: String? = null
    /**
     * Car type as a string code. It first comes from the intent, and showContent replaces it with
     * the response's carType when that is non-null. It selects the row layout and the fee formula
     * in getTotalMoney.
     */
    private var mCarType = "1"
    /**
     * Comes from the actionType extra. The value 3 makes showContent build the read-only check
     * view; any other value follows the receipt status.
     */
    private var mType = 1//3=查看车款
    /**
     * Only 0, 1 and 2 lead to a dialog in makeOutBill. Any other value, including this initial -1,
     * makes a tap on the invoice row return silently until showContent or the make-out observer
     * sets it.
     */
    private var mInvoiceStatus = -1//发票状态 1=已申请
    /**
     * Copied from the response in showContent. It chooses between the fee layouts for types 5 and
     * 7, changes which fees getTotalMoney counts for those types, and is sent back in the submit
     * request.
     */
    private var mVersionControl = 0
    /**
     * Copied from the response and sent back unchanged in both the submit request and the cancel
     * call.
     */
    private var versionCode = 0
    /**
     * Assigned only in showContent. Reading it earlier, for example from a click or a total
     * recompute before the first successful load, throws UninitializedPropertyAccessException.
     */
    private lateinit var payCarMoneyInit: PayCarMoneyResponse
    /**
     * Taken from the first bank entry. It fills the read-only transferor-name row when the user
     * picks self-transfer option 1.
     */
    private var memberName = ""
    /**
     * Entries for the voucher dialog: a leading no-voucher entry, then one per coupon. Each
     * coupon's point amount is kept as text in tag1 for handleVoucherSelection.
     */
    private var mDiscountCouponDialogBeans = ArrayList<CommonRecycleDialogBean>()
    /**
     * Options for the deposit-waiver dialog, keyed by option value. It is cleared and rebuilt on
     * every tap of the isMWX row.
     */
    private var mDeduction = LinkedHashMap<Int, String>()

    /**
     * Parallel lists, filled in the same loop in showContent, so an index returned by the bank
     * dialog addresses the same bank in both.
     */
    private val bankList = ArrayList<MineCompanyBankBean>()
    private val bankNameList = ArrayList<String>()

    /**
     * Tags that tell the three String observers apart. The submit, cancel and invoice calls pass
     * the equal numbers 1, 2 and 3.
     */
    private val FLAG_SAVE = 1
    private val FLAG_CANCEL = 2
    private val FLAG_MAKE_OUT = 3

    override fun getViewModel() = AuctionSuccessCarCostViewModel()

    /**
     * Marks the window as secure before the base class sets anything up. On Android this keeps the
     * payment and bank details out of screenshots and screen recordings and off non-secure
     * displays.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    /**
     * Intent values are copied into fields before super.initData, so anything the base class runs
     * from there already sees them. A missing carType becomes "1" and a missing actionType becomes
     * 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarType = intent.getStringExtra(INTENT_CAR_TYPE) ?: "1"
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID)
        mType = intent.getIntExtra("actionType", 1)
        super.initData(savedInstanceState)
    }

    /**
     * 删除在线单据
     */
    override fun deleteInternetDocument(position: Int) {
        // Deleting an online document falls back to deleting the local one, whatever the position.
        deleteLocalDocument()
    }

    override fun onLoadData() {
        // Turns the string car type into the integer the load call takes. For example "9" gives 3,
        // the same as "6" and "8", and any unlisted code, including "1", gives 1.
        val carType = when(mCarType) {
            "1" -> 1
            "5" -> 2
            "6" -> 3
            "7" -> 4
            "8" -> 3
            "9" -> 3
            else -> 1
        }
        // Starts the load whose result arrives through the MineBankAndCarCostZip observer. mCarId
        // and mReceiptsId may still be null at this point.
        vm.initPayCarMoney(mCarId, carType, mReceiptsId)
    }

    /**
     * Only the check view gets a fixed title. Every other mode starts with an empty title and
     * receives one from settingTitleText in showContent once the status is known.
     */
    override fun getTitleText(): String {
        return when (mType) {
            3 -> "查看车款"
            else -> ""
        }
    }

    override fun addSubscriptions() {
        // A successful emission with no payload is replaced by an empty bank list and an empty
        // PayCarMoneyResponse, so showContent always has something to render. Errors and loading
        // are shown in the status view rather than in a dialog.
        observe(MineBankAndCarCostZip::class.java,
            success = {
                showContent(it.data ?: MineBankAndCarCostZip(ArrayList<MineCompanyBankBean>(), PayCarMoneyResponse()))
            },
            error = {
                binding.statusView.showError(it.msg ?: "")
            },
            loading = {
                binding.statusView.showLoading()
            })
        // Setting mInvoiceStatus to 1 on success makes the next tap on the invoice row show the
        // already-applied notice instead of asking again.
        observe(String::class.java, FLAG_MAKE_OUT,
            success = {
                "申请成功".show()
                mInvoiceStatus = 1
                dissLoadingDialog()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("申请中")
            })
        // On success the cancel observer posts the carCostPayCancel event for other screens, hides
        // the loading dialog and closes this screen. On failure it only shows the message and
        // stays open.
        observe(String::class.java, FLAG_CANCEL,
            success = {
                "取消成功".show()
                postEventBus("", "carCostPayCancel")
                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("取消中")
            })
        // The save observer mirrors the cancel one, but posts carCostPaySuccess before closing. A
        // failure keeps the form open with its current rows, so the user can correct them and
        // submit again.
        observe(String::class.java, FLAG_SAVE,
            success = {
                "提交成功".show()
                postEventBus("", "carCostPaySuccess")
                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
                loading = {
                        showLoadingDialog("提交中")
                })
    }

    /**
     * Handles a row tap according to the row's key. Rows that are not DesignBaseBean, and keys not
     * listed here, are ignored.
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        if (item !is DesignBaseBean) return
        when(item.key) {
            "isMy" -> {    //是否本人转账
                // The dialog returns a pair of option key and label. The old transferName row is
                // always removed first, so at most one is inserted right below this row: an
                // editable field for 0, a locked row holding memberName for 1, and none for any
                // other key.
                CommonSingleWheelDialog.newInstance("请选择是否本人转账", PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT).apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).apply {
                            value = it.first.toString()
                            valueText = it.second
                        }
                        removeItemsByKeys("transferName")
                        when(it.first) {
                            0 -> {
                                addContent(position + 1, DesignTitleEditBean("转款人姓名", "transferName", ""))
                            }
                            1 -> {
                                addContent(position + 1, DesignTitleTextBean(notModifyTitleSpan("转款人姓名"), "transferName", notModifyContentSpan(memberName)))
                            }
                        }
                        notifyDataChanged()
                    }
                }.show(supportFragmentManager, "isMyDialog")
            }
            "isMWX" -> {    //是否免车辆押金
                // Option 0 is always offered. Option 1 is offered only when the response reports a
                // deduct method. Both labels are looked up through dataAbnormalMap.
                mDeduction.clear()
                mDeduction[0] = LocalDataAbnormalUtil.dataAbnormalMap(PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT, 0)
                if (payCarMoneyInit.isHaveDeductMethod())
                    mDeduction[1] = LocalDataAbnormalUtil.dataAbnormalMap(PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT, 1)
                CommonSingleWheelDialog.newInstance("是否免车辆押金", mDeduction).apply {
                    mCallBack = {
                        handleSpinnerSelection(item, this@AuctionSuccessCarCostActivity, position, it)
                    }
                }.show(supportFragmentManager, "deductionDialog")
            }
            "bankName" -> { //交款银行
                // The callback receives an index into bankNameList. The account-name and
                // card-number rows are removed and re-added directly below the spinner from
                // bankList at the same index. The card-number row is clickable so that the bankNo
                // branch can copy it.
                CommonSingleWheelDialogFragment.newInstance("请选择交款银行", bankNameList).apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).apply {
                            value = bankNameList[it]
                            valueText = bankNameList[it]
                        }
                        removeItemsByKeys("bankAccount", "bankNo")
                        addContent(position + 1, DesignTitleTextBean(notModifyTitleSpan("交款银行账户名称"), "bankAccount", notModifyContentSpan(bankList[it].bankAccount)))
                        addContent(position + 2, DesignTitleTextBean(notModifyTitleSpan("交款银行账户(点击卡号复制)"), "bankNo", notModifyContentSpan(bankList[it].bankNo), isCanClick = true))
                        notifyDataChanged()
                    }
                }.show(supportFragmentManager, "bankDialog")
            }
            "bankNo" -> {   //复制银行卡号
                // Copies the card number text shown in the row.
                ZXClipboardUtil.copyText((item as DesignBaseBean).valueContent)
                "已复制".show()
            }
            "carMoneyYJ" -> makeOutBill()
            "voucher" -> {//选择代金券
                // The first dialog entry is the no-voucher choice. A null result is ignored in
                // handleVoucherSelection.
                CommonRecycleDialog.newInstance("选择代金券抵扣", mDiscountCouponDialogBeans).apply {
                    mCallBack = {
                        handleVoucherSelection(item, this@AuctionSuccessCarCostActivity, position, it)
                    }
                }.show(supportFragmentManager, "couponDialog")
            }
            "balanceNoEnough" -> {  //余额不足，引导充值
                // Opens the exclusive-account screen from the shortfall hint row.
                launchActivity(ExclusiveAccountActivity.newInstance(this))
            }
        }
    }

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
            // The choice is written into both the row and payCarMoneyInit.isMWX, because
            // initDeductMoney reads the waiver from the response object and not from the row.
            it.value = selectedData.first.toString()
            it.valueText = selectedData.second
            activity.notifyDataChanged(index)
            payCarMoneyInit.isMWX = selectedData.first
            // Recomputes the totals with the new waiver. Example: a total of 11100, downMoney
            // 1000, voucher 200 and wxMoney 500. Choosing 1 makes the deduction 1700 and the
            // amount due 9400; choosing 0 gives 1200 and 9900.
            val totalMoney: Double = getTotalMoney()
            val deductMoney: Double = initDeductMoney()
            // Finds the total note by its key. The bounds check skips the update when no such row
            // exists, and the cast expects the row under that key to be a DesignNoteBean.
            val totalIndex: Int = getItemIndex("total")
            if (totalIndex >= 0 && totalIndex < activity.contentList.size) {
                (activity.contentList[totalIndex] as DesignNoteBean).title = spannable {
                    "已抵扣:¥${deductMoney.removePoint()}    合计:".text()
                    "¥${(totalMoney - deductMoney).removePoint()}".textAppearance(
                        color = ContextCompat.getColor(activity, R.color.color_E33342)
                    )
                }
            }
            // The shortfall hint is removed, then appended again at the end of the list only for
            // balance-paid receipts (sourceMoney "1") whose balance is below the amount due. For
            // example, a balance of 9000 against 9400 due shows the hint.
            activity.removeItemsByKeys("balanceNoEnough")
            if (payCarMoneyInit.sourceMoney == "1") {
                if (payCarMoneyInit.totalMoney.transitionMoney().toDouble() < totalMoney - deductMoney)
                    activity.addContent(
                        DesignNoteBean(
                            "余额不足，请向专属子账户汇款>",
                            key = "balanceNoEnough",
                            isCanClick = true
                        )
                    )
            }
            // A full refresh is needed here because rows may have been removed or appended after
            // the single-row update above.
            activity.notifyDataChanged()
        }
    }

    private fun handleVoucherSelection(
        item: DisplayableItem,
        activity: DesignReceiptsActivity<AuctionSuccessCarCostViewModel>,
        index: Int,
        selectedData: CommonRecycleDialogBean?
    ) {
        // A null pick from the dialog leaves the row, the response and the totals untouched.
        selectedData?.let { data ->
            (item as DesignSpinnerBean).let {
                // The row and the response both take the coupon id. The voucher amount is parsed
                // from tag1, so a coupon entry yields its point value, while a non-numeric tag1
                // yields null, which initDeductMoney counts as 0.
                it.value = data.id
                it.valueText = data.title
                activity.notifyDataChanged(index)
                payCarMoneyInit.voucherId = data.id
                payCarMoneyInit.voucher = data.tag1.toDoubleOrNull()
                // Same recompute as the waiver handler. Example: a total of 11100, downMoney 1000,
                // no waiver and a 300 coupon give a deduction of 1300 and 9800 due.
                val totalMoney: Double = getTotalMoney()
                val deductMoney: Double = initDeductMoney()
                val totalIndex: Int = getItemIndex("total")
                if (totalIndex >= 0 && totalIndex < activity.contentList.size) {
                    (activity.contentList[totalIndex] as DesignNoteBean).title =
                        spannable {
                            "已抵扣:¥${deductMoney.removePoint()}    合计:".text()
                            "¥${(totalMoney - deductMoney).removePoint()}".textAppearance(
                                color = ContextCompat.getColor(activity, R.color.color_E33342)
                            )
                        }
                }
                // The balance hint follows the same rule as in handleSpinnerSelection, now using
                // the new voucher.
                activity.removeItemsByKeys("balanceNoEnough")
                if (payCarMoneyInit.sourceMoney == "1") {
                    if (payCarMoneyInit.totalMoney.transitionMoney()
                            .toDouble() < totalMoney - deductMoney
                    )
                        activity.addContent(
                            DesignNoteBean(
                                "余额不足，请向专属子账户汇款>",
                                key = "balanceNoEnough",
                                isCanClick = true
                            )
                        )
                }
                activity.notifyDataChanged()
            }
        }
    }

    /**
     * Only the confirm button calls cancelReceipts. Missing ids are sent as empty strings, and the
     * trailing 2 equals FLAG_CANCEL, whose observer closes the screen on success. The other button
     * just closes the dialog.
     */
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

    /**
     * Builds the request from the receipt ids, the version values and the funding source, then
     * reads each keyed row. It validates in a fixed order: waiver choice first, then, for bank
     * transfer, self-transfer, transferor name, bank and screenshots, and for balance payment the
     * sufficiency check. The first failed rule shows a toast and returns without calling the view
     * model.
     */
    override fun onClickRightBtn() {
        val request = CarCostPaymentRequest()
        request.receiptsId = mReceiptsId
        request.versionCode = versionCode
        request.carId = mCarId
        request.versionControl = mVersionControl
        request.sourceMoney = payCarMoneyInit.sourceMoney
        // Collects already-uploaded image URLs as a comma-joined string. Newly picked local images
        // go into request.pitchArr instead.
        val picPathList = StringBuilder()
        // Each assignment overwrites the previous one, so if several rows share a key the last one
        // in the list wins. Under picPath only DesignImageBean rows contribute.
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
                                // Rows of type IMAGE_LOCAL contribute the Uri itself, and a null Uri
                                // becomes Uri.EMPTY.
                                ImageUtil.IMAGE_INTERNET -> {
                                    picPathList.append(item.imageUri.toHttpUrl())
                                    picPathList.append(",")
                                }
                                ImageUtil.IMAGE_LOCAL -> {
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
        // A null or unlisted waiver value fails containsKey, so submission stops until one of the
        // listed options is chosen.
        if (!PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT.containsKey(request.isMWX)) {
            "请选择是否免维修".show()
            return
        }
        // payMoney is the gross total and downMoney the whole deduction (down payment, voucher and
        // waived deposit). Both are recomputed from payCarMoneyInit rather than read from the
        // rows.
        val totalMoney: Double = getTotalMoney()
        val deductMoney: Double = initDeductMoney()
        request.payMoney = totalMoney
        request.downMoney = deductMoney
        // These checks run only for bank transfer (sourceMoney "2"), so picPath is filled only on
        // this path.
        if (payCarMoneyInit.sourceMoney == "2") {
            if (!PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT.containsKey(request.isMy)) {
                "请选择是否本人转账".show()
                return
            } else {
                // A transferor name is required only when the payer is not the member; option 1
                // already carries memberName in a locked row.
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
            // Drops the trailing comma left by the loop, so "u1,u2," becomes "u1,u2". An empty
            // builder stays empty.
            if (picPathList.isNotEmpty()) {
                picPathList.deleteCharAt(picPathList.length - 1)
            }
            // Either an uploaded URL or a new local image satisfies the screenshot requirement
            // below.
            request.picPath = picPathList.toString()
            // 是否添加转账截图
            if (request.picPath.isNullOrEmpty() && request.pitchArr.isNullOrEmpty()) {
                "请添加转账截图".show()
                return
            }
        }
        // Balance payment (sourceMoney "1") is blocked when the balance is below the amount due.
        // This is the same comparison that decides whether the balance hint row is shown.
        if (payCarMoneyInit.sourceMoney == "1") {
            if (payCarMoneyInit.totalMoney.transitionMoney()
                    .toDouble() < totalMoney - deductMoney
            ) {
                "余额不足，请向专属子账户汇款".show()
                return
            }
        }
        // The 1 equals FLAG_SAVE, whose observer confirms success and closes the screen.
        vm.submitPayCarMoney(request, 1)
    }

    /**
     * Stores the response, then either builds the check view or fills the bank lists, coupon
     * entries and ids and picks a view from the response status. Every branch ends by refreshing
     * the list and showing the content.
     */
    private fun showContent(detailZip: MineBankAndCarCostZip) {
        payCarMoneyInit = detailZip.response
        mVersionControl = detailZip.response.versionControl ?: 0
        // The check view returns before carType, the invoice status and the ids are copied from
        // the response. It therefore uses the car type from the intent, while payCarMoneyInit and
        // mVersionControl are already set.
        if (mType == 3) {
            return payCarCostCheck()
        }
        // The member name comes from the first bank entry only; an empty bank list leaves it as
        // the empty string.
        if (detailZip.bankList.isNotEmpty()) memberName = detailZip.bankList[0].memberName ?: ""
        // Fills the parallel bank lists used by the bank dialog, mapping a null bank name to an
        // empty string.
        detailZip.bankList.forEach { bankInfo ->
            bankList.add(bankInfo)
            bankNameList.add(bankInfo.bankName ?: "")
        }

        //优惠券
        mDiscountCouponDialogBeans.clear()
        // Index 0 of the dialog list is the no-voucher entry, so coupon entries start at index 1.
        mDiscountCouponDialogBeans.add(CommonRecycleDialogBean("不使用代金券"))
        detailZip.response.coupons?.forEach { coupon ->
            val name = "¥${coupon.point}    ${coupon.typeName}"
            val date = "到期时间:${coupon.expiryTime}"
            // Builds each coupon entry with a null id mapped to the empty string and the point
            // amount as text in tag1, which handleVoucherSelection parses back into a number.
            mDiscountCouponDialogBeans.add(CommonRecycleDialogBean(name, date, coupon.id ?: "", false, coupon.point.toString()))
        }
        // From here on the server's car type, invoice status, ids and version code replace the
        // values passed in the intent, so the cancel and submit calls use them.
        if (payCarMoneyInit.carType != null) mCarType = payCarMoneyInit.carType ?: "1"
        mInvoiceStatus = detailZip.response.invoiceStatus
        mCarId = detailZip.response.carId
        mReceiptsId = detailZip.response.receiptsId
        versionCode = detailZip.response.versionCode ?: 0
        // Status 0 opens the new-payment form. Statuses 1 and 6 add a banner and become editable
        // only when isMyReceipts is true. Every other status, including 5 and 15, gets the
        // read-only detail view.
        when (payCarMoneyInit.status) {
            0 -> {
                settingTitleText("交车款")
                initPayCarMoney()
            }
            // Under review: the receipt owner sees the editable change view with a cancel action,
            // while anyone else sees the read-only detail.
            1 -> {
                settingTitleText("交款详情")
                addContent(DesignReceiptsStatusBean("审核中", "status", "审核处理中,请耐心等待", R.drawable.bg_task_status_in, R.mipmap.icon_task_in))
                if (payCarMoneyInit.isMyReceipts()) {
                    payCarCostChange()
                } else {
                    showPayCarMoneyDetail()
                }
            }
            5, 15 -> {
                settingTitleText("交款详情")
                showPayCarMoneyDetail()
            }
            // Rejected: the banner shows the server remark, or a default text when the remark is
            // null, followed by the same owner-dependent choice as status 1.
            6 -> {
                settingTitleText("交款详情")
                addContent(DesignReceiptsStatusBean("已驳回，请修改交款信息并提交.", "status", payCarMoneyInit.cnremark ?: "审核未通过", R.drawable.bg_task_status_fail, R.mipmap.icon_task_fail))
                if (payCarMoneyInit.isMyReceipts()) {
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
        // Chooses the fee layout by car type, with the pay-time row hidden because nothing has
        // been paid yet.
        when (mCarType) {
            "5" -> payCarCostPhaseSale(false)
            "6", "9" -> payCarCostFlatlyPrice(false)
            "7" -> payCarCostScrap(false)
            "8" -> payCarCostBidding(false)
            else -> payCarCostOther(false)
        }
        // The new form uses bottom configuration 2, while the change view uses configuration 3
        // labelled 取消.
        settingBottomAction(ReceiptsEditBottomConfig(2))
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * 已交款 修改交款视图
     */
    private fun payCarCostChange() {
        // The change view adds type and creation-time rows before the fee rows and passes true so
        // that the bank section shows the pay time.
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

        // Type 8 uses the bidding layout in this view as well.
        when (mCarType) {
            "5" -> payCarCostPhaseSale(true)
            "6", "9" -> payCarCostFlatlyPrice(true)
            "7" -> payCarCostScrap(true)
            "8" -> payCarCostBidding(true)
            else -> payCarCostOther(true)
        }
        settingBottomAction(ReceiptsEditBottomConfig(3, "取消"))
        notifyDataChanged()
        showStatusContent()
    }

    private fun payCarCostOther(isShowPayTime: Boolean) {
        // Any insuranceStatus other than 1, including null, gets itemized fee rows; 1 gets a
        // single combined row with the commission in brackets.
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
            // The management-fee row is shown only for car types 1 and 3.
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
        // Every layout ends its fee rows with the deposit row, followed by the deduction section.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"), "wxMoney",
                notModifyContentSpan("¥${payCarMoneyInit.wxMoney ?: ""}")
            )
        )

        // The deduction and total rows come next, and the bank-transfer section is added only when
        // the funds source is "2".
        payCarMoneyDeduction()

        //银行信息
        if (payCarMoneyInit.sourceMoney == "2") {
            payCarMoneyBankInfo(isShowPayTime)
        }
    }

    private fun payCarCostPhaseSale(isShowPayTime: Boolean) {
        // Version 3 shows platform fee, other fees and the consignor fee (the premium). Other
        // versions show commission and the consignor fee from magerMoney, plus an optional service
        // fee.
        if (mVersionControl == 3) {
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
            // The service-fee row appears only when totalMagerMoney is non-null and not negative;
            // getTotalMoney likewise treats a negative value as 0 for this type.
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

    private fun payCarCostFlatlyPrice(isShowPayTime: Boolean) {
        // With insuranceStatus 1 the price row includes the commission in brackets; otherwise only
        // the price is shown.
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
     * Bidding shows only the price and the deposit before the deduction section.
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
        // Version 4 shows platform fee, deposit and other fees as plain strings with a 1f top
        // margin. Other versions use locked spans for commission, deposit and the consignor fee.
        if (mVersionControl == 4) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("平台服务费"),
                    "yjMoney",
                    "¥" + (payCarMoneyInit.yjMoney ?: ""),
                    marginTop = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    "¥" + (payCarMoneyInit.wxMoney ?: ""),
                    marginTop = 1f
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

    private fun offerActivityTittle() = "车款交款详情"


    /**
     * Builds the editable deduction block. It adds a down-payment row only for a positive amount,
     * the waiver and voucher spinners, the total note keyed "total", and the shortfall hint when a
     * balance payment falls short.
     */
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

        // Both spinners start from the values stored in the response, so a receipt reopened for
        // change shows its earlier choices; the voucher is marked optional.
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
                isRequired = false
            )
        )

        // The note's amount is computed once here; later picks rewrite it in place by looking up
        // the "total" key.
        val total = getTotalMoney()
        val deducted = initDeductMoney()

        addContent(
            DesignNoteBean(
                spannable {
                    "已抵扣:¥${deducted.removePoint()}    总计:".text()
                    "¥${(total - deducted).removePoint()}".textAppearance(
                        color = ContextCompat.getColor(this@AuctionSuccessCarCostActivity, R.color.color_E33342)
                    )
                },
                "total", Gravity.END, R.color.color_FFFFFF, 1f, R.color.color_333333
            )
        )

        // The shortfall hint is added when the balance is below the net amount, using the same key
        // that the pick handlers remove and re-add.
        if (payCarMoneyInit.sourceMoney == "1" && payCarMoneyInit.totalMoney.transitionMoney() < total - deducted ) {
            addContent(DesignNoteBean("余额不足，请向专属子账户汇款>", "balanceNoEnough", isCanClick = true))
        }
    }

    /**
     * Builds the editable bank-transfer section: a heading, an optional pay time, the
     * self-transfer spinner, the transferor name, the bank spinner with account and card rows,
     * then the screenshot rows, all sharing the picPath key.
     */
    private fun payCarMoneyBankInfo(isShowPayTime: Boolean) {
        addContent(
            DesignTitleBean(
                "交款信息", "paymentInfo", bgColor = R.color.color_00FFFFFF
            )
        )

        // The pay time is shown only in the change view, which passes true.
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
                   notModifyContentSpan(payCarMoneyInit.bankNo), isCanClick = true),
                DesignTitleBean("转账截图", "picPath", isRequired = true, bgColor = R.color.color_00FFFFFF)
        )
        // Existing screenshots are split on commas into internet image rows; for example "a,b"
        // gives two rows followed by the add tile.
        if (!payCarMoneyInit.picPath.isNullOrEmpty()) {
            val pics = payCarMoneyInit.picPath!!.split(",")
            for (i in pics) {
                addContent(
                    DesignImageBean("picPath", Uri.parse(i), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_CAR_COST_IMAGE)
                )
            }
            addContent(getDesignImageAdd("picPath", ImageUtil.TYPE_CAR_COST_IMAGE, msg = "转账截图上传"))
            // The count passed here is the number of images plus the add tile. For example, "a,b"
            // gives two images and 3. All of these rows share request code TYPE_CAR_COST_IMAGE.
            addContent(getEmptyImage("picPath", ImageUtil.TYPE_CAR_COST_IMAGE, pics.size + 1))
        } else {
            // With no stored screenshots, only the add tile and an empty-image row with count 1
            // are added.
            addContent(getDesignImageAdd("picPath", ImageUtil.TYPE_CAR_COST_IMAGE, msg = "转账截图上传"))
            addContent(getEmptyImage("picPath", ImageUtil.TYPE_CAR_COST_IMAGE, 1))
        }
    }

    /**
     * Read-only detail. A completed banner is added here only for statuses 5 and 15; the banners
     * for 1 and 6 were already added by showContent.
     */
    private fun showPayCarMoneyDetail() {
        when(payCarMoneyInit.status) {
            5 -> {
                addContent(
                    DesignReceiptsStatusBean("已完成",
                        "status",
                        "快去联系工作人员提车吧",
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success)
                )
            }
            15 -> {
                addContent(
                    DesignReceiptsStatusBean("已完成",
                        "status",
                        "将在1-3个工作日内到账,请注意查收",
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success)
                )
            }
        }

        addContent(
            DesignTitleTextBean(notModifyTitleSpan("类型"), "title", "车款交款"),
            DesignTitleTextBean(notModifyTitleSpan("创建时间"), "createTime", payCarMoneyInit.createTime ?: "")
        )

        // Chooses the layout by the response's carType rather than mCarType; a null carType falls
        // to the generic layout.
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
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * Shows the same fees as payCarCostOther but as plain text, and with insuranceStatus 1 the
     * combined row is clickable and opens the invoice flow.
     */
    private fun showPayCarMoneyDetailOther() {
        /*
        * insuranceStatus 为1时展示合手价（含佣金），否则分项展示费用
        */
        if (payCarMoneyInit.insuranceStatus == 1) {
            addContent(
                DesignTitleTextBean(
                    "合手价".notModifyTitleSpan(),
                    "carMoneyYJ",
                    "¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${
                        payCarMoneyInit.yjMoney ?: ""
                    })", isCanClick = true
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

            // The management-fee row is again limited to car types 1 and 3.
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
        addContent(
            DesignTitleTextBean(
                "车辆押金".notModifyTitleSpan(),
                "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}"
            )
        )
        // Every read-only layout ends with the read-only deduction block and, for bank transfer,
        // the read-only bank section.
        showPayCarMoneyDeduction()
        if(payCarMoneyInit.sourceMoney == "2") { //银行转账的信息
            showPayCarMoneyBankInfo()
        }

    }

    //按服务版本展示费用明细
    private fun showPayCarMoneyDetailPhaseSale() {
        // Version 3 lists platform fee, other fees and the premium; other versions list
        // commission, the consignor fee from magerMoney and an optional service fee.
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
            // The service-fee row is shown only for a non-null, non-negative value.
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

    /**
     * The invoice-row key and click are used only when insuranceStatus is 1.
     */
    private fun showPayCarMoneyDetailFlatlyPrice() {
        if (payCarMoneyInit.insuranceStatus == 1) {
            addContent(
                DesignTitleTextBean(
                    "成交价".notModifyTitleSpan(),
                    "carMoneyYJ",
                    "¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${
                        payCarMoneyInit.yjMoney ?: ""
                    })", isCanClick = true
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
     * Bidding detail shows only the price and the deposit.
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

    /**
     * The layout follows the same version-4 split as payCarCostScrap, but as plain rows.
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

        if (payCarMoneyInit.sourceMoney == "2") {
            // 展示交易信息
            showPayCarMoneyBankInfo()
        }
    }

    /**
     * 请缴款
     */
    private fun showPayCarMoneyDeduction() {

        // A down-payment deduction row appears only when downMoney is positive.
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

        // The waiver is shown through its label, and the voucher amount as stored, or empty when
        // null.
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

        // The net amount is labelled 实付 here, computed with the same two functions as the editable
        // note.
        val totalMoney = getTotalMoney()
        val deductMoney = initDeductMoney()

        addContent(
            DesignNoteBean(
                spannable {
                    "已抵扣:¥${deductMoney.removePoint()}    实付:".text()
                    "¥${(totalMoney - deductMoney).removePoint()}".textAppearance(
                        color = ContextCompat.getColor(
                            this@AuctionSuccessCarCostActivity,
                            R.color.color_E33342
                        )
                    )
                },
                "total",
                gravity = Gravity.END,
                bgColor = R.color.color_FFFFFF,
                marginTop = 1.0f,
                textColor = R.color.color_333333
            )
        )


    }


    /**
     * 交易信息
     */
    private fun showPayCarMoneyBankInfo() {
        // Unlike the editable section, the pay time is always shown, and every value is plain
        // text.
        addContent(
            DesignTitleBean("交款信息", "paymentInfo", bgColor = R.color.color_00FFFFFF),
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

        // The account-name and card rows are added only when both values are non-empty.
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
                "转账截图", "picPath", bgColor = R.color.color_00FFFFFF
            )
        )


        // Screenshots are read-only here, and the empty-image count equals the number of images,
        // since there is no add tile; for example "a,b" gives 2.
        payCarMoneyInit.picPath?.takeIf {
            it.isNotEmpty()
        }?.let {
            val list = it.split(",")


            for (path in list) {
                val uri = Uri.parse(path)

                addContent(
                    DesignImageBean(
                        "picPath",
                        uri,
                        type = ImageUtil.IMAGE_INTERNET,
                        systemType = ImageUtil.TYPE_CAR_COST_IMAGE,
                        isEdit = false
                    )
                )
            }

            addContent(
                getEmptyImage("picPath", ImageUtil.TYPE_CAR_COST_IMAGE, list.size),
            )
        }
    }

    /**---- 费用总计 ----*/
    private fun getTotalMoney(): Double {
        // Adds price, commission, management fee, comprehensive fee, deposit and premium after
        // zeroing the parts that do not apply. yjMoney starts at 0 and is filled only in the
        // branches that assign it.
        var yjMoney = 0.0
        var magerMoney = payCarMoneyInit.magerMoney ?: 0.0
        val carMoney = payCarMoneyInit.carMoney ?: 0.0
        val sourceYjMoney = payCarMoneyInit.yjMoney ?: 0.0
        var totalMagerMoney = payCarMoneyInit.totalMagerMoney ?: 0.0
        val wxMoney = payCarMoneyInit.wxMoney ?: 0.0
        var premium = payCarMoneyInit.premium.transitionMoney()
        // With insuranceStatus 1 the result is price plus deposit plus premium. Otherwise the car
        // type decides: for "6" and "8" only price and deposit remain, so 10000 and 500 give
        // 10500. The else branch counts everything except premium as stored, so type 1 with 10000,
        // 300, 200, 100, 500 and a zero premium gives 11100.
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
        // Type 5 keeps the premium only at version 3, and type 7 keeps the management fee from
        // version 3 upward.
        return carMoney + yjMoney + magerMoney + totalMagerMoney + wxMoney + premium
    }

    /**
     * 优惠金额计算
     */
    private fun initDeductMoney(): Double {
        // The deduction is the sum of the down payment, the voucher and the deposit, where the
        // deposit counts only when the waiver is 1. For example, 1000, 200 and 500 with the waiver
        // on give 1700; a null part counts as 0.
        val downMoney = payCarMoneyInit.downMoney ?: 0.0
        val voucher = payCarMoneyInit.voucher ?: 0.0
        val wxMoney = if (payCarMoneyInit.isMWX == 1) {
            payCarMoneyInit.wxMoney ?: 0.0
        } else 0.0
        return voucher + wxMoney + downMoney
    }

    /**
     * 发起开票
     */
    private fun makeOutBill() {
        // Picks the message from the invoice status; any other status returns without a dialog.
        val retainHint: String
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
            // Only status 0 can start an application; the 3 equals FLAG_MAKE_OUT, whose observer
            // marks the status as applied. Statuses 1 and 2 show an information dialog.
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
        // Read-only check view chosen by mCarType as passed in the intent. It shows fees and a
        // gross total with no deduction or bank section.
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
        // Check variant of the generic layout, with a 10f top margin on the first row and 1f on
        // the rest.
        when (payCarMoneyInit.insuranceStatus) {
            1 -> addContent(DesignTitleTextBean(notModifyTitleSpan("合手价"), "carMoneyYJ",
                    "¥${payCarMoneyInit.carMoney ?: ""}(含佣金:¥${payCarMoneyInit.yjMoney
                            ?: ""})", 10f, isCanClick = true))
            else -> {
                addContent(DesignTitleTextBean(notModifyTitleSpan("成交价"), "carMoney",
                        "¥${payCarMoneyInit.carMoney ?: ""}", 10f),
                        DesignTitleTextBean(notModifyTitleSpan("佣金"), "yjMoney",
                                "¥${payCarMoneyInit.yjMoney ?: ""}", 1f))
                if (mCarType == "1" || mCarType == "3")
                    addContent(DesignTitleTextBean(notModifyTitleSpan("管理费"), "magerMoney",
                            "¥${payCarMoneyInit.magerMoney ?: ""}", 1f))
                addContent(DesignTitleTextBean(notModifyTitleSpan("综合服务费"), "totalMagerMoney",
                        "¥${payCarMoneyInit.totalMagerMoney ?: ""}", 1f))
            }
        }
        addContent(DesignTitleTextBean(notModifyTitleSpan("车辆押金"), "wxMoney",
                "¥${payCarMoneyInit.wxMoney ?: ""}", 1f))
        payCarCostTotalCheck()
    }

    companion object {
        /**
         * Builds the launch intent. The extra names must match those read in initData, and type 3
         * opens the check view.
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
     * 品类处理
     */
    private fun payCarCostPhaseSaleCheck() {
        // Check variant of the phase-sale layout, split on the same version 3 rule.
        if (mVersionControl == 3) {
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
                    marginTop = 10f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("佣金"),
                    "yjMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.yjMoney ?: "")),
                    marginTop = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("委托方费用"),
                    "magerMoney",
                    notModifyContentSpan("¥" + (payCarMoneyInit.magerMoney ?: "")),
                    marginTop = 1f
                )
            )
            // A null service fee defaults to -1.0, so it fails the non-negative test and no row is
            // added.
            val totalMagerMoney = payCarMoneyInit.totalMagerMoney ?: -1.0
            if (totalMagerMoney >= 0) {
                addContent(DesignTitleTextBean(notModifyTitleSpan("服务费"), "comprehensivefee", notModifyContentSpan("¥" + totalMagerMoney)))
            }
        }
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                notModifyContentSpan("¥" + (payCarMoneyInit.wxMoney ?: "")),
                marginTop = 1f
            )
        )
        payCarCostTotalCheck()
    }

    /**
     * 一口价处理
     */
    private fun payCarCostFlatlySaleCheck() {
        // Check variant for types 6 and 9; only insuranceStatus 1 makes the price row carry the
        // invoice key and click.
        if (payCarMoneyInit.insuranceStatus != 1) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoney",
                    "¥" + (payCarMoneyInit.carMoney ?: ""),
                    marginTop = 10f
                )
            )
        } else {
            val carMoney: Any = payCarMoneyInit.carMoney ?: ""
            val yjMoney: Any = payCarMoneyInit.yjMoney ?: ""
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("成交价"),
                    "carMoneyYJ",
                    "¥$carMoney(含佣金:¥$yjMoney)",
                    marginTop = 10f,
                    isCanClick = true
                )
            )
        }

        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                "¥" + (payCarMoneyInit.wxMoney ?: ""),
                marginTop = 1f
            )
        )
        payCarCostTotalCheck()
    }

    /**
     * 竞价处理
     */
    private fun payCarCostBiddingCheck() {
        // Bidding check shows only the price and the deposit before the total.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("成交价"),
                "carMoney",
                "¥" + (payCarMoneyInit.carMoney ?: ""),
                marginTop = 10f
            )
        )
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("车辆押金"),
                "wxMoney",
                "¥" + (payCarMoneyInit.wxMoney ?: ""),
                marginTop = 1f
            )
        )
        payCarCostTotalCheck()
    }

    /**
     * 报废车处理
     */
    private fun payCarCostScrapCheck() {
        // Scrap check follows the same version-4 split as the other two scrap layouts.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("成交价"),
                "carMoney",
                "¥" + (payCarMoneyInit.carMoney ?: ""),
                marginTop = 10f
            )
        )
        if (mVersionControl == 4) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("平台服务费"),
                    "yjMoney",
                    "¥" + (payCarMoneyInit.yjMoney ?: ""),
                    marginTop = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    "¥" + (payCarMoneyInit.wxMoney ?: ""),
                    marginTop = 1f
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
                    marginTop = 1f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("车辆押金"),
                    "wxMoney",
                    "¥" + (payCarMoneyInit.wxMoney ?: ""),
                    marginTop = 1f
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
        // The check total is the gross getTotalMoney, with no deduction subtracted.
        val totalMoneyStr = "合计:¥" + (getTotalMoney()).removePoint()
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
