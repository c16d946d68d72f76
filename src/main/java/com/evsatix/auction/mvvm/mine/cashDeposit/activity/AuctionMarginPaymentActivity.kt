/*
 * Runs the screen for a single margin deposit payment record: it loads the record together with
 * the company bank accounts, shows it as a list of design beans, and submits or cancels it. When
 * the view model delivers the bank-and-detail result, showContent picks one of three layouts from
 * payStatus and from whether the current user created the record: a new editable form, an editable
 * resubmission, or a read-only detail. Every row carries a string key, and onViewClick and
 * onClickRightBtn dispatch on those keys, so the keys set in the show methods must match the ones
 * read there. Save and cancel results arrive on two String observers told apart by FLAG_SAVE and
 * FLAG_CANCEL.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.mode.request.AuctionMarginPaymentRequest
import com.evsatix.auction.mode.response.AuctionCashDepositPayDetailResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MineCompanyBankBean
import com.evsatix.auction.mode.zip.MineBankAndMarginPaymentDetailZip
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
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
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.AuctionMarginPaymentViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.PaymentBankInfoUtil
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXClipboardUtil
import com.zx.zxutils.util.ZXDialogUtil

/**
 * 描述:保证金交款
 */
class AuctionMarginPaymentActivity : DesignReceiptsImageActivity<AuctionMarginPaymentViewModel>() {
    /**
     * 交款类型
     * 1 保证金交款
     * 3 不可修复车保证金交款
     */
    private val paymentTypes = linkedMapOf(1 to "保证金交款", 3 to "不可修复车保证金交款")
    /**
     * Display labels for the payment type, used only to render text in the show methods. It has
     * key 2, which paymentTypes lacks, so a stored record whose meal is 2 shows its label but
     * fails the submit check with "请选择交款类型" until another type is picked.
     */
    private val showPaymentTypes = linkedMapOf(1 to "保证金交款", 2 to "期车保证金交款", 3 to "不可修复车保证金交款")

    /**
     * Record id taken from the intent. It stays empty when newInstance is called with its default
     * receiptsId, and it is sent unchanged with both submit and cancel.
     */
    private var mReceiptsId = ""
    /**
     * Chooses the loader in onLoadData. Only CASH_DEPOSIT_PAY calls vm.initData, and any other
     * value fetches the record by mReceiptsId.
     */
    private var mType = CASH_DEPOSIT_PAY
    override fun getViewModel(): AuctionMarginPaymentViewModel = AuctionMarginPaymentViewModel()

    /**
     * Filled in the same loop as bankNameList, so index i in the wheel dialog's list picks
     * bankList[i] when the account rows are rebuilt.
     */
    private val bankList = ArrayList<MineCompanyBankBean>()

    private val bankNameList = ArrayList<String>()
    /**
     * Name taken from the first bank entry in showContent. It fills transferName when the user
     * answers 1 to "是否本人转账", and it stays empty if the bank list is empty.
     */
    private var memberName = ""
    /**
     * Starts as an empty response, so a cancel or submit before loading finishes sends versionCode
     * 0 and a null sourceMoney. Once load completes, showContent replaces it with the loaded
     * detail.
     */
    private var mResponse = AuctionCashDepositPayDetailResponse()

    override fun initData(savedInstanceState: Bundle?) {
        // The extras are read before super.initData runs, so any base setup work done in that call
        // already sees the id and the type.
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        // The literal key "actionType" must match the one written in newInstance.
        mType = intent.getIntExtra("actionType", CASH_DEPOSIT_PAY)
        super.initData(savedInstanceState)
    }

    /**
     * Registers three result handlers. One handles the loaded detail and two handle String
     * results, each filtered by a flag, so a submit result never runs the cancel handler and the
     * reverse.
     */
    override fun addSubscriptions() {
        observe(MineBankAndMarginPaymentDetailZip::class.java,
            success = { result ->
                result.data?.let {
                    //设置内容
                    showContent(it)
                } ?: let {
                    // A success that carries no data is shown as an error status instead of an
                    // empty form.
                    showStatusError("未获取到相关单据信息")
                }
            },
            error = {
                showStatusError(it.msg)
            })

        //提交
        observe(String::class.java, FLAG_SAVE,
            success = {
                "提交成功".show()
                postEventBus("refresh", "auctionMarginPaymentRefresh")
                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = { showLoadingDialog("提交中") })

        //取消
        observe(String::class.java, FLAG_CANCEL,
            success = {
                "已经取消".show()
                postEventBus("refresh", "auctionMarginPaymentRefresh")
                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = { showLoadingDialog("取消中") })
    }

    /**
     * Branches on the type read in initData. The detail observer registered in addSubscriptions
     * then builds the list through showContent.
     */
    override fun onLoadData() {
        if (mType == CASH_DEPOSIT_PAY) {
            vm.initData()
        } else {
            vm.getBankAndDetail(mReceiptsId)
        }
    }

    override fun getTitleText() = "保证金交款"

    /**
     * Removing an already uploaded image is handled the same way as removing a local one, so no
     * server-side delete request is made here.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    /**
     * Asks for confirmation first. Only the "确认" button sends the cancel request, with the loaded
     * versionCode (0 if missing), and the FLAG_CANCEL result closes the screen on success.
     */
    override fun onClickLeftBtn() {
        ZXDialogUtil.showYesNoDialog(this, "提示！", "是否确认取消", "确认", "不取消",
            { dialog, _ ->
                vm.cashDepositCancel(mReceiptsId, mResponse.versionCode ?: 0, FLAG_CANCEL)
                dialog.dismiss()
            }, { dialog, _ ->
                dialog.dismiss()
            }, false)
    }

    /**
     * Collects the form into a request by walking every row and reading it by key, checks it, and
     * only then calls vm.cashDepositPay. Each failed check shows a toast and returns without
     * sending anything.
     */
    override fun onClickRightBtn() {
        val responseRequest = AuctionMarginPaymentRequest()
        responseRequest.versionCode = mResponse.versionCode ?: 0
        responseRequest.receiptsId = mReceiptsId
        responseRequest.sourceMoney = mResponse.sourceMoney
        val stringBuilder = StringBuilder()
        // If a key appears in more than one row, the later row's value wins, except for picPath,
        // which keeps adding to the image lists.
        contentList.forEach {
            if (it is DesignBaseBean) {
                when (it.key) {
                    "meal" -> {
                        // A non-numeric or empty value becomes null here, and the paymentTypes
                        // check below then rejects it.
                        responseRequest.meal = it.valueContent?.toIntOrNull()
                    }
                    "money" -> {
                        responseRequest.money = it.valueContent
                    }
                    "isMy" -> {
                        responseRequest.isMy = it.valueContent?.toIntOrNull()
                    }
                    "transferName" -> {
                        responseRequest.transferName = it.valueContent
                    }
                    "bankName" -> {
                        responseRequest.bankName = it.valueContent
                    }
                    "bankNo" -> {
                        responseRequest.bankNo = it.valueContent
                    }
                    "bankAccount" -> {
                        responseRequest.bankAccount = it.valueContent
                    }
                    "picPath" -> {
                        if (it is DesignImageBean) {
                            //已上传的图片
                            if (it.type == ImageUtil.IMAGE_INTERNET) {
                                // Uploaded images are gathered as a comma-separated URL string
                                // with a trailing comma. For example, two images give "u1,u2,"
                                // until the trailing comma is removed further down.
                                stringBuilder.append(it.imageUri.toHttpUrl()).append(",")
                            }
                            //本地相册
                            if (it.type == ImageUtil.IMAGE_LOCAL) {
                                // A local image with no Uri is still counted, as Uri.EMPTY, so the
                                // screenshot check below treats it as present.
                                responseRequest.pitchArr.add(it.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                }
            }
        }
        // Only keys 1 and 3 of paymentTypes pass. A null meal also fails, because the map has no
        // null key.
        if (!this.paymentTypes.containsKey(responseRequest.meal)) {
            "请选择交款类型".show()
            return
        }
        if (responseRequest.money.isNullOrEmpty()) {
            "请输入交款金额".show()
            return
        }
        // The amount must be at least 1000 and a whole multiple of 1000. "3000" passes, while
        // "800" fails the first test and "2500" fails the second, since 2500 % 1000 is 500.0.
        if (responseRequest.money.transitionMoney() < 1000 || responseRequest.money.transitionMoney() % 1000 != 0.0) {
            "请输入1000的倍数，最少输入1000元".show()
            return
        }
        //sourceMoney 为 2 时需填写转账信息，否则校验余额
        if (mResponse.sourceMoney == "2") {
            // isMy must be one of the keys of IS_MY_SELF_PAYMENT_TEXT, so an unselected or
            // non-numeric value stops the submit here.
            if (!PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT.containsKey(responseRequest.isMy)) {
                "请选择是否本人转账".show()
                return
            }
            if (responseRequest.transferName.isNullOrEmpty()) {
                "请输入转款人姓名".show()
                return
            }
            if (responseRequest.bankName.isNullOrEmpty()) {
                "请选择交款方式".show()
                return
            }
            if (stringBuilder.isNotEmpty()) {
                // Drops the trailing comma added after each uploaded URL. This only happens in the
                // transfer branch, which is also the only branch that sets picPath.
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            responseRequest.picPath = stringBuilder.toString()
            // At least one screenshot is required, either already uploaded or newly picked from
            // local storage.
            if (responseRequest.picPath.isNullOrEmpty() && responseRequest.pitchArr.isEmpty()) {
                "请添加转账截图".show()
                return
            }
        } else {
            // Rejects an amount above the balance. For example, a totalMoney of "2000" with a
            // money of "3000" is refused, and an equal amount passes.
            if (mResponse.totalMoney.transitionMoney() < responseRequest.money.transitionMoney()) {
                "余额不足，请向专属子账户汇款".show()
                return
            }
        }
        vm.cashDepositPay(responseRequest, FLAG_SAVE)
    }

    /**
     * Handles a tap on a row by dispatching on that row's key. Rows with keys not listed below do
     * nothing.
     */
    override fun onViewClick(position: Int) {
        contentList[position].let {
            if (it is DesignBaseBean) {
                when (it.key) {
                    "balanceNoEnough" -> {//余额不足

                        launchActivity(ExclusiveAccountActivity.newInstance(this))
                    }
                    "meal" -> {
                        // The picker offers only paymentTypes (1 and 3), never 2. The chosen key
                        // is stored as text in value and its label in valueText, which is how
                        // onClickRightBtn reads meal back.
                        CommonSingleWheelDialog.newInstance("请选择交款类型", this.paymentTypes)
                            .also { dialog ->
                                dialog.mCallBack = { result ->
                                    (it as DesignSpinnerBean).value = "${result.first}"
                                    it.valueText = result.second
                                    notifyDataChanged(position)
                                }
                            }.show(supportFragmentManager, "mealDialog")
                    }
                    "money" -> {
                        // Runs whenever the amount row reports a change. It recomputes the balance
                        // hint so the note row reflects the amount currently typed.
                        val totalMoney = mResponse.totalMoney.transitionMoney()
                        val money = it.valueContent.transitionMoney()
                        // The note row exists only in the non-transfer layouts, so in transfer
                        // mode the index falls outside the list, the bounds check skips the
                        // update, and the cast to DesignNoteBean is never reached.
                        val itemIndex = getItemIndex("balanceNoEnough")
                        if (itemIndex >= 0 && itemIndex < contentList.size) {
                            (contentList[itemIndex] as DesignNoteBean).let { bean ->
                                if (totalMoney < money)
                                    // The note shows text only while the balance is below the
                                    // typed amount. With a totalMoney of 5000 and 6000 typed it
                                    // shows; with 4000 typed it is cleared to an empty title.
                                    bean.title = "余额不足，请向专属子账户汇款>"
                                else
                                    bean.title = ""
                                notifyDataChanged(itemIndex)
                            }
                        }
                    }
                    "isMy" -> {
                        CommonSingleWheelDialog.newInstance("请选择是否本人转账", PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT)
                            .also { dialog ->
                                dialog.mCallBack = { result ->
                                    (it as DesignSpinnerBean).value = "${result.first}"
                                    it.valueText = result.second
                                    notifyDataChanged(position)
                                    val itemIndex = getItemIndex("transferName")
                                    if (itemIndex >= 0 && itemIndex < contentList.size) {
                                        (contentList[itemIndex] as DesignTitleEditBean).let { bean ->
                                            when (result.first) {
                                                // Answering 0 clears the transferer's name so the
                                                // user types it, and answering 1 fills in
                                                // memberName. Any other key leaves the name as it
                                                // was.
                                                0 -> {
                                                    bean.value = ""
                                                }
                                                1 -> {
                                                    // memberName comes from the first bank entry in
                                                    // showContent, so it is empty when no banks were
                                                    // loaded.
                                                    bean.value = memberName
                                                }
                                            }
                                            notifyDataChanged(itemIndex)
                                        }
                                    }
                                }
                            }.show(supportFragmentManager, "isMyDialog")
                    }
                    "bankName" -> {
                        // Selecting a bank first removes any existing account rows, then inserts
                        // the chosen bank's account name and number directly under this row, at
                        // position + 1 and position + 2. This keeps exactly one pair of account
                        // rows, placed after the bank picker.
                        CommonSingleWheelDialogFragment.newInstance("请选择交款银行", bankNameList).also { dialog ->
                            dialog.mCallBack = { index ->
                                (it as DesignSpinnerBean).value = bankNameList[index]
                                it.valueText = bankNameList[index]
                                //删除银行账号和账户名称
                                removeItemsByKeys("bankAccount", "bankNo")
                                //插入银行账户名称和账号
                                addContent(position + 1, DesignTitleTextBean("交款银行账户名称".notModifyTitleSpan(), "bankAccount", bankList[index].bankAccount.notModifyContentSpan()))
                                addContent(position + 2, DesignTitleTextBean("交款银行账户(点击卡号复制)".notModifyTitleSpan(), "bankNo", bankList[index].bankNo.notModifyContentSpan(), isCanClick = true))
                                notifyDataChanged()
                            }
                        }.show(supportFragmentManager, "bankDialog")
                    }
                    "bankNo" -> {
                        // Only the bank number row is marked clickable, so this copies the
                        // displayed account number to the clipboard.
                        ZXClipboardUtil.copyText(it.valueContent)
                        "已复制".show()
                    }
                }
            }
        }
    }

    /**
     * 展示内容
     */
    private fun showContent(responseZip: MineBankAndMarginPaymentDetailZip) {
        // Fills memberName, bankList and bankNameList from the result, stores the detail in
        // mResponse, picks the layout, then switches to the content status.
        if (responseZip.bankList.isNotEmpty()) {
            memberName = responseZip.bankList[0].memberName ?: ""
        }
        // Adds to the lists without clearing them first, so the lists hold each loaded bank in the
        // order the server returned them.
        responseZip.bankList.forEach {
            this.bankList.add(it)
            bankNameList.add(it.bankName ?: "")
        }
        mResponse = responseZip.detail
        // A null status means a new payment and shows the add form. Status 1 or 3 is editable only
        // by the user who created the record; other users, and every other status, get the
        // read-only detail.
        when (mResponse.payStatus) {
            null -> {//保证金交款
                showAdd(mResponse)
                // The new form gets bottom action type 2. The edit layout uses type 3 with a "取消"
                // left button, which is what leads to onClickLeftBtn. The detail layout sets no
                // bottom action.
                settingBottomAction(ReceiptsEditBottomConfig(type = 2))
            }
            1, 3 -> {
                if (LoginResponse.userId == mResponse.createId) {//修改
                    showChange(mResponse)
                    settingBottomAction(ReceiptsEditBottomConfig(type = 3, leftText = "取消"))
                } else {//详情
                    showDetail(mResponse)
                }
            }
            else -> {//详情
                showDetail(mResponse)
            }
        }
        showStatusContent()
    }

    /**
     * 交款
     */
    private fun showAdd(response: AuctionCashDepositPayDetailResponse) {
        // Builds the new-payment form: the type picker and the amount input, followed by either
        // the transfer section or the balance note, depending on sourceMoney.
        addContent(
            DesignSpinnerBean(
                "交款类型", "meal", response.meal?.toString() ?: "", LocalDataAbnormalUtil.dataAbnormalMap(showPaymentTypes, response.meal)
            ),
            DesignTitleEditBean(
                "交款金额(元)", "money", response.money ?: "", "请输入1000的倍数,最低3000可参拍.", isMonitorInput = true, inputType = DesignTitleEditBean.INPUT_TYPE_INTEGER_MONEY
            )
        )
        if (response.sourceMoney == "2") {
            addContent(
                DesignTitleBean("交款信息", "paymentInfo", bgColor = R.color.color_00FFFFFF),
                DesignSpinnerBean("是否本人转账", "isMy", response.isMy?.toString() ?: "", LocalDataAbnormalUtil.dataAbnormalMap(PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT, response.isMy)),
                DesignTitleEditBean("转款人姓名", "transferName", response.transferName),
                DesignSpinnerBean("交款方式", "bankName", response.bankName, response.bankName),
                DesignTitleTextBean("交款银行账户名称".notModifyTitleSpan(), "bankAccount", response.bankAccount),
                DesignTitleTextBean("交款银行账户(点击卡号复制)".notModifyTitleSpan(), "bankNo", response.bankNo, isCanClick = true),
                DesignTitleBean("转账截图", "picPath", isRequired = true, bgColor = R.color.color_00FFFFFF),
            )
            // Existing screenshots are split on commas, so "a,b" gives two image rows. Each
            // becomes an uploaded image row, followed by an add cell.
            if (!response.picPath.isNullOrEmpty()) {
                val urls = response.picPath.split(",")
                urls.forEach { url ->
                    addContent(DesignImageBean("picPath", Uri.parse(url), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE))
                }
                addContent(getDesignImageAdd("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE))
                // The count passed is the number of image cells above it, meaning the URLs plus
                // the add cell. Two URLs give 3, and no URLs give 1 in the else branch.
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, urls.size + 1))
            } else {
                addContent(getDesignImageAdd("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE))
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, 1))
            }
        } else {
            // The initial note compares the stored amount with the balance, using the same rule
            // that onViewClick applies on each later edit of the amount.
            if (response.totalMoney.transitionMoney() < response.money.transitionMoney()) {
                addContent(DesignNoteBean("余额不足，请向专属子账户汇款>", "balanceNoEnough", isCanClick = true))
            } else {
                addContent(DesignNoteBean("", "balanceNoEnough", isCanClick = true))
            }

        }
    }

    /**
     * 修改
     */
    private fun showChange(response: AuctionCashDepositPayDetailResponse) {
        // Status 1 shows an in-review banner, and status 3 shows a rejection banner with cnremark,
        // or "审核未通过" when that is null. No other status reaches this method from showContent.
        when (response.payStatus) {
            1 -> {//审核中
                addContent(DesignReceiptsStatusBean("审核中", "status", "审核处理中,请耐心等待", R.drawable.bg_task_status_in, R.mipmap.icon_task_in))
            }
            3 -> {//审核未通过
                addContent(
                    DesignReceiptsStatusBean(
                        "已驳回，请修改交款信息并提交.", "status", response.cnremark ?: "审核未通过", R.drawable.bg_task_status_fail, R.mipmap.icon_task_fail
                    )
                )
            }
        }
        // Unlike showAdd, this layout also shows a fixed creation time, and the type row here is
        // labelled "类型".
        addContent(
            DesignSpinnerBean("类型", "meal", response.meal?.toString() ?: "", LocalDataAbnormalUtil.dataAbnormalMap(showPaymentTypes, response.meal)),
            DesignTitleTextBean("创建时间".notModifyTitleSpan(), "createTime", response.createTime.notModifyContentSpan()),
            DesignTitleEditBean("交款金额(元)", "money", response.money ?: "", "请输入1000的倍数, 最少输入1000元。", isMonitorInput = true, inputType = DesignTitleEditBean.INPUT_TYPE_INTEGER_MONEY),
        )
        //sourceMoney 为 2 时展示转账信息
        if (response.sourceMoney == "2") {
            addContent(
                DesignTitleBean("交款信息", "paymentInfo", bgColor = R.color.color_00FFFFFF),
                DesignTitleTextBean("交易时间".notModifyTitleSpan(), "payTime", response.payTime.notModifyContentSpan()),
                DesignSpinnerBean("是否本人转账", "isMy", response.isMy?.toString() ?: "", LocalDataAbnormalUtil.dataAbnormalMap(PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT, response.isMy)),
                DesignTitleEditBean("转款人姓名", "transferName", response.transferName),
                DesignSpinnerBean("交款方式", "bankName", response.bankName, response.bankName),
            )
            // The account rows are added only when both the name and the number are present.
            // Picking a bank later adds them anyway through onViewClick.
            if (!response.bankAccount.isNullOrEmpty() && !response.bankNo.isNullOrEmpty()) {
                addContent(
                    DesignTitleTextBean("交款银行账户名称".notModifyTitleSpan(), "bankAccount", response.bankAccount.notModifyContentSpan()),
                    DesignTitleTextBean("交款银行账户(点击卡号复制)".notModifyTitleSpan(), "bankNo", response.bankNo.notModifyContentSpan(), isCanClick = true),
                )
            }
            addContent(DesignTitleBean("转账截图", "picPath", bgColor = R.color.color_00FFFFFF))
            if (!response.picPath.isNullOrEmpty()) {
                val urls = response.picPath.split(",")
                urls.forEach { url ->
                    addContent(DesignImageBean("picPath", Uri.parse(url), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE))
                }
                // Image rows follow the same layout as in showAdd, but the add cell carries the
                // "转账截图上传" caption.
                addContent(getDesignImageAdd("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, msg = "转账截图上传"))
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, urls.size + 1))
            } else {
                addContent(getDesignImageAdd("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, msg = "转账截图上传"))
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, 1))
            }

        } else {
            if (response.totalMoney.transitionMoney() < response.money.transitionMoney()) {
                addContent(DesignNoteBean("余额不足，请向专属子账户汇款>", "balanceNoEnough", isCanClick = true))
            } else {
                addContent(DesignNoteBean("", "balanceNoEnough", isCanClick = true))
            }
        }
    }

    /**
     * 详情
     */
    private fun showDetail(response: AuctionCashDepositPayDetailResponse) {
        // Only status 4 (cancelled) and status 2 (completed) get a banner. Other statuses routed
        // here, such as 1 or 3 seen by a user who did not create the record, show the fields with
        // no banner.
        when (response.payStatus) {
            4 -> {//已取消
                addContent(DesignReceiptsStatusBean("已取消.", "status", "已取消,如有问题请联系客服", R.drawable.bg_task_status_close, R.mipmap.icon_task_close))
            }
            2 -> {//已完成
                addContent(DesignReceiptsStatusBean("已完成", "status", "快去联系您的专属客服拍车吧！", R.drawable.bg_task_status_success, R.mipmap.icon_task_success))
            }
        }
        // Every field is rendered as fixed text, so no row here has a key that onViewClick edits,
        // apart from taps on the note or bank rows, which this layout never adds.
        addContent(
            DesignTitleTextBean("类型".notModifyTitleSpan(), "meal", LocalDataAbnormalUtil.dataAbnormalMap(showPaymentTypes, response.meal)),
            DesignTitleTextBean("创建时间".notModifyTitleSpan(), "createTime", response.createTime),
            DesignTitleTextBean("金额".notModifyTitleSpan(), "money", response.money),
        )
        //sourceMoney 为 2 时展示转账信息
        if (response.sourceMoney == "2") {
            addContent(
                DesignTitleBean("交易信息", "transactionInfo", bgColor = R.color.color_00FFFFFF),
                DesignTitleTextBean("交易时间".notModifyTitleSpan(), "payTime", response.payTime),
                DesignTitleTextBean("是否本人转账".notModifyTitleSpan(), "isMy", LocalDataAbnormalUtil.dataAbnormalMap(PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT, response.isMy)),
                DesignTitleTextBean("转款人姓名".notModifyTitleSpan(), "transferName", response.transferName),
                DesignTitleTextBean("交款方式".notModifyTitleSpan(), "bankName", response.bankName),
            )
            if (!response.bankAccount.isNullOrEmpty() && !response.bankNo.isNullOrEmpty()) {
                addContent(
                    DesignTitleTextBean("交款银行账户名称".notModifyTitleSpan(), "bankAccount", response.bankAccount),
                    DesignTitleTextBean("交款银行账户".notModifyTitleSpan(), "bankNo", response.bankNo),
                )
            }
            addContent(DesignTitleBean("转账截图", "picPath", bgColor = R.color.color_00FFFFFF))
            // Images are added with isEdit false and no add cell, so the count passed equals the
            // URL count. Nothing is added at all when there are no screenshots.
            if (!response.picPath.isNullOrEmpty()) {
                val urls = response.picPath.split(",")
                urls.forEach { url ->
                    addContent(DesignImageBean("picPath", Uri.parse(url), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, isEdit = false))
                }
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_MARGIN_PAYMENT_IMAGE, urls.size))
            }
        }
    }

    companion object {
        const val CASH_DEPOSIT_PAY = 1
        /**
         * FLAG_SAVE and FLAG_CANCEL must stay distinct, because they are the only thing that
         * routes a String result to the submit handler or the cancel handler.
         */
        private const val FLAG_SAVE = 1
        private const val FLAG_CANCEL = 2
        private const val INTENT_RECEIPTS_ID = "receiptsId"

        /**
         * @param receiptsId 单据id 新增交款时 单据id为空
         */
        fun newInstance(activity: FragmentActivity, receiptsId: String = "", type: Int = CASH_DEPOSIT_PAY) =
            Intent(activity, AuctionMarginPaymentActivity::class.java).putExtra(INTENT_RECEIPTS_ID, receiptsId).putExtra("actionType", type)
    }
}
