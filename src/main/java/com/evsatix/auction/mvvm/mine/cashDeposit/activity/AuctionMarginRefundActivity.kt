/*
 * Runs a deposit refund form: the user picks one of up to four deposit types, enters an amount
 * capped at that type's refundable balance, and picks whether to refund to a bank card or a
 * balance account. initData wires the listeners, shows loading and calls vm.initRefund. The
 * response observer in addSubscriptions passes the data to showInitRefund, which sets the four
 * amount fields and builds the list of selectable types. selectedRefundType and those amount
 * fields are the shared state that the picker, text watcher, fill-all button and submit handler
 * all read. A successful submit closes the screen.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.inputfilter.MoneyValueFilter
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionMarginRefundBinding
import com.evsatix.auction.mode.response.AuctionCashDepositRefundResponse
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.AuctionMarginRefundViewModel
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.ReceiptsEditDrawable
import com.zx.zxutils.util.ZXDialogUtil

//保证金退款
class AuctionMarginRefundActivity : BaseAuctionActivity<AuctionMarginRefundViewModel, ActivityAuctionMarginRefundBinding>() {
    /**
     * The intent carries no extras; every value the screen shows is loaded from the view model
     * after it starts.
     */
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, AuctionMarginRefundActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityAuctionMarginRefundBinding = ActivityAuctionMarginRefundBinding.inflate(layoutInflater)

    override fun getViewModel(): AuctionMarginRefundViewModel = AuctionMarginRefundViewModel()

    /**
     * All four amounts stay 0.0 until showInitRefund replaces them with values from
     * getCashDepositMoney, which are never negative.
     */
    private var mAuctionMoney = 0.0 //保证金可退金额
    private var mPhaseSaleMoney = 0.0 //期销可退金额
    private var mRiskMoney = 0.0 //期车风险可退金额
    private var mScrapMoney = 0.0 //不可修复车辆可退金额
    /**
     * Index into refundToTexts: 0 is bank card and 1 is balance account. On submit, index 0 is
     * sent as 2 and any other index is sent as 1.
     */
    private var mRefundTo = 0 //退款至

    /**
     * refundTypeTexts and refundTypes are parallel lists that showInitRefund appends to together,
     * so wheel position i shows text i and selects refundTypes[i].
     */
    private val refundTypeTexts = ArrayList<String>() //退款类型文本列表
    private val refundTypes = ArrayList<Int>() //退款类型列表
    private val refundToTexts = arrayListOf("银行卡", "余额账户") //退款至文本列表

    /**
     * The type codes are the contiguous values 1 to 4; the submit range check
     * accidentMargin..scrapMargin depends on that, and the code itself is what gets sent to
     * submitRefund.
     */
    private val accidentMargin = 1 //保证金
    private val phaseSaleMargin = 2 //期销保证金
    private val phaseSaleRiskMargin = 3 //期车风险保证金
    private val scrapMargin = 4 //不可修复车辆保证金

    /**
     * -1 means no type is chosen; it stays -1 when showInitRefund finds nothing refundable, so
     * submit stops with the choose-a-type prompt.
     */
    private var selectedRefundType = -1

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.apply {
            setTitleText("保证金退款")
            setOnBackClick { killMyself() }
        }
        // The picker opens only when more than one type is available; with a single type the label
        // stays fixed.
        binding.refundType.setOnClickListener {
            val refundTypes = refundTypes
            if (refundTypes.size > 1) {
                val fragmentSingleWheel = CommonSingleWheelDialogFragment.newInstance("请选择退款类型", refundTypeTexts)
                // Clearing the amount before reapplying the hint and input filter keeps a value
                // valid for the old type's limit or decimal rule from carrying over to the new
                // type.
                fragmentSingleWheel.mCallBack = {
                    val refundType = refundTypes[it]
                    selectedRefundType = refundType
                    binding.refundType.text = refundTypeTexts.get(it)
                    binding.refundMoneyEdit.setText("")
                    settingRefundEditHint()
                    settingRefundEditType()
                }
                fragmentSingleWheel.show(supportFragmentManager, "typeDialog")
            }
        }
        // Shows the default destination (index 0) until showInitRefund sets it from the response.
        binding.refundTo.text = refundToTexts[mRefundTo]
        binding.refundTo.setOnClickListener {
            val fragmentSingleWheel = CommonSingleWheelDialogFragment.newInstance("退至", refundToTexts)
            // Choosing the bank card (index 0) shows the bank account rows; choosing the balance
            // account hides them.
            fragmentSingleWheel.mCallBack = { index ->
                mRefundTo = index
                binding.refundTo.text = refundToTexts[index]

                if (index == 0) {
                    binding.refundBankAccountText.visible()
                    binding.refundBankAccountUserLayout.visible()
                    binding.refundBankAccountBankNumLayout.visible()
                    binding.refundBankAccountBankBranchesLayout.visible()
                    binding.refundBankAccountNote.visible()
                } else {
                    binding.refundBankAccountText.gone()
                    binding.refundBankAccountUserLayout.gone()
                    binding.refundBankAccountBankNumLayout.gone()
                    binding.refundBankAccountBankBranchesLayout.gone()
                    binding.refundBankAccountNote.gone()
                }
            }
            fragmentSingleWheel.show(supportFragmentManager, "refundToDialog")
        }

        //设置编辑框输入类型
        binding.refundMoneyEdit.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED
        //只能输入数字和'.'符号，无法输入其它
        binding.refundMoneyEdit.keyListener = DigitsKeyListener.getInstance("0123456789.")
        // Clamps the typed amount to the refundable balance of the selected type while the user
        // types.
        binding.refundMoneyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the field itself rather than s. When the amount is too high, setText replaces
            // it with the cap, which fires this watcher again; the second pass sees a value equal
            // to the cap and leaves it alone. Example: mRiskMoney 500.0 and typed 600 gives
            // "500.0".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var refundTextText = binding.refundMoneyEdit.text
                val refundText: String
                if (refundTextText != null && refundTextText.isNotEmpty()) {
                    refundText = refundTextText.toString()
                } else {
                    refundText = ""
                }
                if (refundText.isNotEmpty()) {
                    // Any text that isAllNum rejects is cleared outright instead of trimmed.
                    if (!refundText.isAllNum()) {
                        binding.refundMoneyEdit.setText("")
                        return
                    }
                    val refundTextDouble = refundText.toDouble()
                    if (selectedRefundType == accidentMargin) {
                        if (refundTextDouble > mAuctionMoney) {
                            binding.refundMoneyEdit.setText("${mAuctionMoney}")
                            return
                        }
                    } else if (selectedRefundType == phaseSaleMargin) {
                        if (refundTextDouble > mPhaseSaleMoney) {
                            binding.refundMoneyEdit.setText("${mPhaseSaleMoney}")
                            return
                        }
                    } else if (selectedRefundType == phaseSaleRiskMargin) {
                        if (refundTextDouble > mRiskMoney) {
                            binding.refundMoneyEdit.setText("${mRiskMoney}")
                            return
                        }
                    } else if (selectedRefundType == scrapMargin) {
                        if (refundTextDouble > mScrapMoney) {
                            binding.refundMoneyEdit.setText("${mScrapMoney}")
                            return
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Fills in the full refundable amount of the selected type. The ordinary deposit uses
        // Double.toString, and the other three use removePoint. With no type selected, the field
        // is set empty.
        binding.refundMoneyTotalText.setOnClickListener {
            var refundTo = ""
            if (selectedRefundType == accidentMargin) {
                refundTo = mAuctionMoney.toString()
            } else if (selectedRefundType == phaseSaleMargin) {
                refundTo = mPhaseSaleMoney.removePoint()
            } else if (selectedRefundType == phaseSaleRiskMargin) {
                refundTo = mRiskMoney.removePoint()
            } else if (selectedRefundType == scrapMargin) {
                refundTo = mScrapMoney.removePoint()
            }
            binding.refundMoneyEdit.setText(refundTo)
            //移动光标到最后
            binding.refundMoneyEdit.setSelection(refundTo.length)
        }
        // The watcher can be bypassed, so the type, positivity and per-type limit are checked
        // again here, each with its own message.
        binding.refundSubmit.clickDelay {
            if (selectedRefundType !in accidentMargin..scrapMargin) {
                "请选择退款类型".show()
                return@clickDelay
            }
            // An empty field becomes "0.0" so it fails the positive-amount check below instead of
            // failing to parse.
            var refundTextText = binding.refundMoneyEdit.text
            val refundText: String
            if (refundTextText != null && refundTextText.isNotEmpty()) {
                refundText = refundTextText.toString()
            } else {
                refundText = "0.0"
            }
            val refundDouble = refundText.toDouble()
            if (refundDouble <= 0.00) {
                "请输入有效的退款金额".show()
                return@clickDelay
            }
            if (selectedRefundType == accidentMargin) {
                if (refundDouble > mAuctionMoney) {
                    "退款金额不能大于可退的保证金金额".show()
                    return@clickDelay
                }
            } else if (selectedRefundType == phaseSaleMargin) {
                if (refundDouble > mPhaseSaleMoney) {
                    "退款金额不能大于可退的期售保证金金额".show()
                    return@clickDelay
                }
            } else if (selectedRefundType == phaseSaleRiskMargin) {
                if (refundDouble > mRiskMoney) {
                    "退款金额不能大于可退的期车保证金金额".show()
                    return@clickDelay
                }
            } else if (selectedRefundType == scrapMargin) {
                if (refundDouble > mScrapMoney) {
                    "退款金额不能大于可退的不可修复车保证金金额".show()
                    return@clickDelay
                }
            }
            // Types 2 to 4 send only the integer part (350.8 sends "350"), while type 1 sends the
            // Double text ("350.8"). The destination code is 2 for bank card and 1 for balance
            // account.
            vm.submitRefund(if (selectedRefundType == phaseSaleMargin || selectedRefundType == phaseSaleRiskMargin || selectedRefundType == scrapMargin) {
                refundDouble.toInt()
            } else {
                refundDouble
            }.toString(), selectedRefundType, if (mRefundTo == 0) 2 else 1)
        }
        binding.refundSubmit.background = ReceiptsEditDrawable.rightButton()

        // Retry reloads the refund info the same way as the first load.
        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            vm.initRefund()
        }
        binding.statusView.showLoading()
        vm.initRefund()
    }

    override fun addSubscriptions() {
        // When the response has no data, a default response is passed, whose amounts parse to
        // zero, so the no-refundable-amount dialog is shown. A failure puts the status view into
        // its error state with the message, or an empty message.
        observe(
            AuctionCashDepositRefundResponse::class.java,
            loading = {
                binding.statusView.showLoading()
            },
            success = { data ->
                showInitRefund(data.data ?: AuctionCashDepositRefundResponse())
            },
            fail = {
                binding.statusView.showError(it.msg ?: "")
            }
        )
        // String results are handled as the submit outcome. Success shows a toast, dismisses the
        // dialog and closes the screen; failure shows the message if there is one and keeps the
        // form open.
        observe(
            String::class.java,
            loading = {
                showLoadingDialog("提交中")
            },
            success = {
                "退款申请提交成功".show()
                dissLoadingDialog()
                killMyself()
            },
            fail = {
                it.msg?.show()
                dissLoadingDialog()
            }
        )
    }

    /**
     * Types are added only when their amount is above zero, always in code order 1 to 4, and the
     * first one added becomes the default. Example: remainMoney "0" and ycarRemainMoney "200" give
     * only type 2, preselected, with the picker arrow hidden.
     */
    private fun showInitRefund(response: AuctionCashDepositRefundResponse) {
        mAuctionMoney = getCashDepositMoney(response.remainMoney)
        mPhaseSaleMoney = getCashDepositMoney(response.ycarRemainMoney)
        mRiskMoney = getCashDepositMoney(response.riskMoney)
        mScrapMoney = getCashDepositMoney(response.scrapMoney)
        if (mAuctionMoney > 0) {
            refundTypes.add(accidentMargin)
            refundTypeTexts.add("保证金退款")
        }
        if (mPhaseSaleMoney > 0) {
            refundTypes.add(phaseSaleMargin)
            refundTypeTexts.add("期售保证金退款")
        }
        if (mRiskMoney > 0) {
            refundTypes.add(phaseSaleRiskMargin)
            refundTypeTexts.add("期车风险金退款")
        }
        if (mScrapMoney > 0) {
            refundTypes.add(scrapMargin)
            refundTypeTexts.add("不可修复车保证金退款")
        }

        if (refundTypes.isNullOrEmpty().not()) {
            selectedRefundType = refundTypes[0]
            binding.refundType.text = refundTypeTexts[0]
            if (refundTypes.size > 1) {
                binding.refundTypeSignImage.visible()
            } else {
                binding.refundTypeSignImage.gone()
            }
            settingRefundEditHint()
            settingRefundEditType()

            binding.refundBankAccountUser.text = response.name ?: ""
            binding.refundBankAccountBankBranches.text = response.bankName ?: ""
            binding.refundBankAccountBankNum.text = response.bankNo
            // If any of the name, bank name or bank number is missing, a non-cancelable dialog
            // closes the screen on confirm, whichever destination would be chosen.
            if (response.name.isNullOrEmpty() || response.bankName.isNullOrEmpty() || response.bankNo.isNullOrEmpty()) {
                ZXDialogUtil.showInfoDialog(
                    this,
                    "温馨提示",
                    "您的收款信息还未完善，请先联系客服完善收款信息",
                    "知道了",
                    DialogInterface.OnClickListener { _, _ ->
                        killMyself()
                    },
                    false
                )
            }

            // sourceMoney "3" makes the balance account the default destination and hides the bank
            // rows; any other value defaults to the bank card.
            if (response.sourceMoney == "3") {
                mRefundTo = 1
                binding.refundBankAccountText.gone()
                binding.refundBankAccountUserLayout.gone()
                binding.refundBankAccountBankNumLayout.gone()
                binding.refundBankAccountBankBranchesLayout.gone()
                binding.refundBankAccountNote.gone()
            } else {
                mRefundTo = 0
            }
            binding.refundTo.text = refundToTexts[mRefundTo]
            binding.statusView.showContent()
        } else {
            // With no refundable type, a non-cancelable dialog closes the screen on confirm, and
            // the content is shown behind it.
            ZXDialogUtil.showInfoDialog(
                this,
                "温馨提示",
                "您的账户没有可退款金额。",
                "知道了",
                DialogInterface.OnClickListener { _, _ ->
                    killMyself()
                },
                false
            )
            binding.statusView.showContent()
        }
    }

    /**
     * Type 1 gets MoneyValueFilter() and types 2 to 4 get MoneyValueFilter(0). When no type is
     * selected, the filters are left unchanged.
     */
    private fun settingRefundEditType() {
        if (selectedRefundType == accidentMargin) {
            //保留浮点数
            binding.refundMoneyEdit.filters = arrayOf(MoneyValueFilter())
        } else if (selectedRefundType == phaseSaleMargin || selectedRefundType == phaseSaleRiskMargin || selectedRefundType == scrapMargin) {
            //保留整数
            binding.refundMoneyEdit.filters = arrayOf(MoneyValueFilter(0))
        }
    }

    /**
     * The hint shows the cap as Double text, for example "可退(1200.0)" for 1200.
     */
    private fun settingRefundEditHint() {
        if (selectedRefundType == accidentMargin) {
            binding.refundMoneyEdit.hint = "请输入退款金额，可退(${mAuctionMoney})"
        } else if (selectedRefundType == phaseSaleMargin) {
            binding.refundMoneyEdit.hint = "请输入退款金额，可退(${mPhaseSaleMoney})"
        } else if (selectedRefundType == phaseSaleRiskMargin) {
            binding.refundMoneyEdit.hint = "请输入退款金额，可退(${mRiskMoney})"
        } else if (selectedRefundType == scrapMargin) {
            binding.refundMoneyEdit.hint = "请输入退款金额，可退(${mScrapMoney})"
        }
    }

    //获取保证金金额
    private fun getCashDepositMoney(tag: String?): Double {
        val money: Double
        money = if (tag != null && tag.isAllNum()) {
            tag.toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        return money.coerceAtLeast(0.0)
    }
}
