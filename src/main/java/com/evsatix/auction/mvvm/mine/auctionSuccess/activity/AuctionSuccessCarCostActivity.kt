package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.os.Bundle
import android.view.WindowManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.evsatix.auction.mode.response.MineCompanyBankBean
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mode.zip.MineBankAndCarCostZip
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.CommonRecycleDialogBean
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.dialog.CommonRecycleDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessCarCostViewModel
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.ExclusiveAccountActivity
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.PayCarMoneyStatusUtil
import com.evsatix.auction.util.PaymentBankInfoUtil
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXClipboardUtil

class AuctionSuccessCarCostActivity : DesignReceiptsImageActivity<AuctionSuccessCarCostViewModel>() {

    private val INTENT_RECEIPTS_ID = "receiptId"
    private val INTENT_CAR_TYPE = "carType"
    private val INTENT_CAR_ID = "carId"
    private var mReceiptsId: String? = null
    private var mCarId: String? = null
    private var mCarType = "1"
    private var mType = 1//3=查看车款
    private var mInvoiceStatus = -1//发票状态 1=已申请
    private var mVersionControl = 0
    private var versionCode = 0
    private lateinit var payCarMoneyInit: PayCarMoneyResponse
    private var memberName = ""
    private var mDiscountCouponDialogBeans = ArrayList<CommonRecycleDialogBean>()
    private var mDeduction = LinkedHashMap<Int, String>()

    private val bankList = ArrayList<MineCompanyBankBean>()
    private val bankNameList = ArrayList<String>()

    private val FLAG_SAVE = 1
    private val FLAG_CANCEL = 2
    private val FLAG_MAKE_OUT = 3

    override fun getViewModel() = AuctionSuccessCarCostViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Blocks screenshots and screen recording, since this screen shows bank account numbers.
        // It is set before super.onCreate so the window is protected from the first frame.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing car type is treated as "1", so the mapping in onLoadData always has a value.
        mCarType = intent.getStringExtra(INTENT_CAR_TYPE) ?: "1"
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID)
        // Read from the literal "actionType" key. Only 3 changes behaviour here: it sets the
        // "查看车款" title.
        mType = intent.getIntExtra("actionType", 1)
        super.initData(savedInstanceState)
    }

    /**
     * 删除在线单据
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    override fun onLoadData() {
        // Maps the car type string to the type code the load request expects. "6", "8" and "9"
        // share code 3, and any unknown or missing type falls back to 1.
        val ii = when(mCarType) {
            "1" -> 1
            "5" -> 2
            "6" -> 3
            "7" -> 4
            "8" -> 3
            "9" -> 3
            else -> 1
        }
        vm.initPayCarMoney(mCarId, ii, mReceiptsId)
    }

    override fun getTitleText(): String {
        return when (mType) {
            3 -> "查看车款"
            else -> ""
        }
    }

    override fun addSubscriptions() {
        observe(MineBankAndCarCostZip::class.java,
            success = {
                showContent(it.data as MineBankAndCarCostZip? ?: MineBankAndCarCostZip(ArrayList<MineCompanyBankBean>(), PayCarMoneyResponse()))
            },
            error = {
                binding.statusView.showError(it.msg ?: "")
            },
            loading = {
                binding.statusView.showLoading()
            })
        // Invoice application keeps the screen open and only records the status as applied (1).
        // Cancel and save instead notify listeners and close.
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

    override fun onViewClick(position: Int) {
        // Rows that are not DesignBaseBean have no key and are ignored.
        val item = contentList[position] as DisplayableItem
        if (item !is DesignBaseBean) return
        when(item.key) {
            "isMy" -> {    //是否本人转账
                CommonSingleWheelDialog.newInstance("请选择是否本人转账", PaymentBankInfoUtil.IS_MY_SELF_PAYMENT_TEXT).apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).apply {
                            value = it.first.toString()
                            valueText = it.second
                        }
                        removeItemsByKeys("transferName")
                        when(it.first) {
                            // 0 inserts an editable name field. 1 inserts the member name as
                            // read-only text.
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
                // Rebuilt on every open. Option 1 appears only when the init response allows a
                // deduction method.
                mDeduction.clear()
                mDeduction[0] = LocalDataAbnormalUtil.dataAbnormalMap(PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT, 0)
                // payCarMoneyInit is lateinit, so tapping this row before it is assigned throws.
                if (payCarMoneyInit.isHaveDeductMethod)
                    mDeduction[1] = LocalDataAbnormalUtil.dataAbnormalMap(PayCarMoneyStatusUtil.CAR_CASH_PLEDGE_DEDUCTION_TEXT, 1)
                CommonSingleWheelDialog.newInstance("是否免车辆押金", mDeduction).apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).apply {
                            value = it.first.toString()
                            valueText = it.second
                        }
                        notifyDataChanged()
                    }
                }.show(supportFragmentManager, "deductionDialog")
            }
            "bankName" -> { //交款银行
                CommonSingleWheelDialogFragment.newInstance("请选择交款银行", bankNameList).apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).apply {
                            // The picked index is used in both bankNameList and bankList, so the
                            // two lists must stay the same size and order.
                            value = bankNameList[it]
                            valueText = bankNameList[it]
                        }
                        removeItemsByKeys("bankAccount", "bankNo")
                        addContent(position + 1, DesignTitleTextBean(notModifyTitleSpan("交款银行账户名称"), "bankAccount", notModifyContentSpan(bankList[it].bankAccount)))
                        addContent(position + 2, DesignTitleTextBean(notModifyTitleSpan("交款银行账户(点击卡号复制)"), "bankNo", notModifyContentSpan(bankList[it].bankNo), hasCopy = true))
                        notifyDataChanged()
                    }
                }.show(supportFragmentManager, "bankDialog")
            }
            "bankNo" -> {   //复制银行卡号
                // Copies the card number shown in the row, which comes from the selected bank's
                // bankNo.
                ZXClipboardUtil.copyText((item as DesignBaseBean).valueContent)
                "已复制".show()
            }
            "carMoneyYJ" -> makeOutBill()
            "voucher" -> {//选择代金券
                CommonRecycleDialog.newInstance("选择代金券抵扣", mDiscountCouponDialogBeans).apply {
                    mCallBack = {
                        val dialogBeans = getItemList() as List<CommonRecycleDialogBean>
                        dialogBeans.forEachIndexed { index, d ->
                            if (it == d)
                                dialogBeans[index].isSelect = true

                            //选择了一张后点其他券都不可用
                            if (d.isHaveEditText && d != it) {
                                dialogBeans[index].isOpen = !dialogBeans[index].isSelect
                            }
                        }
                        notifyDataChanged()
                    }
                }.show(supportFragmentManager, "couponDialog")
            }
            "balanceNoEnough" -> {  //余额不足，引导充值
                launchActivity(ExclusiveAccountActivity.newInstance(this))
            }
        }
    }
}
