/*
 * Runs a screen for withdrawing an available balance to a bank account. initData wires the input
 * listeners and calls vm.initRefund. The response arrives through addSubscriptions, and
 * showInitRefund uses it to set mBalance, prefill the account and derive the preselected bank and
 * branch. The bank and branch dialogs write into the shared m* fields, and updateBankData and
 * updateBankBranchData render those fields. Submit validates the amount, account and branch before
 * calling vm.balanceExtract, and a String result closes the screen.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityBalanceExtractBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.response.AuctionCashDepositRefundResponse
import com.evsatix.auction.mode.response.BankListBean
import com.evsatix.auction.mvvm.common.dialog.CommonBankBranchDialog
import com.evsatix.auction.mvvm.common.dialog.CommonBankDialog
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.BalanceExtractViewModel
import com.evsatix.auction.util.ReceiptsEditDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil

class BalanceExtractActivity : BaseAuctionActivity<BalanceExtractViewModel, ActivityBalanceExtractBinding>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, BalanceExtractActivity::class.java)
        }
    }

    /**
     * The balance is 0.0 until showInitRefund runs, so before loading the watcher clamps any
     * positive entry to "0.0".
     */
    private var mBalance = 0.0
    private var mBankName = ""
    /**
     * mBankCode/mBankName identify the chosen bank, and the branch fields depend on it: a
     * different bank code clears the branch.
     */
    private var mBankCode = ""
    private var mBankBranchName = ""
    private var mBankBranchCode = ""

    private val mBankList = arrayListOf<BankListBean>()

    override fun getViewBinding() = ActivityBalanceExtractBinding.inflate(layoutInflater)

    override fun getViewModel() = BalanceExtractViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnBackClick {
            killMyself()
        }
        binding.titleBarView.setTitleText("提取")
        // At this point mBalance is still 0.0, so this hint is a placeholder; showInitRefund
        // rewrites it with the loaded balance.
        binding.refundMoneyEdit.setHint("请输入金额，最多可提取${mBalance}元")
        binding.refundMoneyEdit.inputType = 4096
        // Only digits and '.' can be typed; the watcher below handles formats these characters
        // still allow.
        binding.refundMoneyEdit.keyListener = DigitsKeyListener.getInstance("0123456789.")
        binding.refundMoneyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reads the whole field rather than the change. Text failing isAllNum clears the
            // field, and an amount above the balance is replaced by it. For example, with mBalance
            // 100.0, typing 150 yields "100.0". Each setText re-enters this watcher, and the
            // clamped value is not greater than mBalance.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = binding.refundMoneyEdit.text?.toString() ?: ""
                if (text.isNotEmpty()) {
                    if (!text.isAllNum()) {
                        binding.refundMoneyEdit.setText("")
                        return
                    }
                    if (text.transitionMoney() > mBalance) {
                        binding.refundMoneyEdit.setText("$mBalance")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Fills in the full balance and puts the cursor at the end.
        binding.refundMoneyTotalText.setOnClickListener {
            val money = "$mBalance"
            binding.refundMoneyEdit.setText(money)
            binding.refundMoneyEdit.setSelection(money.length)
        }

        binding.refundBankAccountClean.setOnClickListener {
            binding.refundBankAccountBankNum.setText("")
        }

        binding.refundBankAccountBankLayout.setOnClickListener {
            val dialog = CommonBankDialog.newInstance("请选择开户银行", mBankList, mBankCode)
            // Takes only the first selected item, and an empty selection clears the bank. The
            // branch is reset only when the code actually changed, so reselecting the same bank
            // keeps the branch.
            dialog.mItemsBack = {
                val oldBankCode = mBankCode
                if (it.isEmpty()) {
                    mBankCode = ""
                    mBankName = ""
                } else {
                    mBankCode = it[0]?.bankCode ?: ""
                    mBankName = it[0]?.bankName ?: ""
                }
                if (mBankCode != oldBankCode) {
                    mBankBranchCode = ""
                    mBankBranchName = ""
                    updateBankBranchData()
                }
                updateBankData()
            }
            dialog.show(supportFragmentManager, "bankDialog")
        }

        binding.refundBankAccountBankBranchesLayout.setOnClickListener {
            // The branch dialog is built from mBankCode, so a bank must be chosen first.
            if (mBankCode.isEmpty()) {
                "请先选择开户银行".show()
                return@setOnClickListener
            }
            val dialog = CommonBankBranchDialog.newInstance(mBankCode)
            dialog.mCallBack = {
                mBankBranchCode = it.bankzhCode ?: ""
                mBankBranchName = it.bankzhName ?: ""
                updateBankBranchData()
            }
            dialog.show(supportFragmentManager, "bankBranchDialog")
        }

        binding.refundSubmit.background = ReceiptsEditDrawable.rightButton()
        binding.refundSubmit.clickDelay {
            // An empty field becomes "0.0" and unparsable text becomes 0.0; both then fail the
            // money <= 0 check.
            val result = (binding.refundMoneyEdit.text?.toString() ?: "").ifEmpty { "0.0" }
            val money = result.toDoubleOrNull() ?: 0.0
            if (money <= 0) {
                "请输入有效的退款金额".show()
                return@clickDelay
            }
            if (money > mBalance) {
                "提取金额不能大于可退余额".show()
            } else {
                // Checks the account number first, then the branch; either a branch code or a
                // branch name lets the request through.
                binding.refundBankAccountBankNum.text.let {
                    if (it.isNullOrEmpty()) {
                        "请输入银行账户".show()
                        return@clickDelay
                    }
                    if (mBankBranchCode.isEmpty() && mBankBranchName.isEmpty()) {
                        "请选择开户行网点".show()
                        return@clickDelay
                    }
                    // The raw text is sent, not the parsed double, with the branch as
                    // "name--code", e.g. "X--123".
                    vm.balanceExtract(result, it.toString(), "$mBankBranchName--$mBankBranchCode")
                }
            }
        }
        binding.statusView.setOnRetryClickListener {
            vm.initRefund()
        }

        vm.initRefund()
    }

    override fun addSubscriptions() {
        // The handlers cover success, error and loading. A null data payload falls back to an
        // empty response, so the screen still leaves the loading state.
        observe(AuctionCashDepositRefundResponse::class.java, {
            showInitRefund(it.data ?: AuctionCashDepositRefundResponse())
        }, {
            binding.statusView.showError(it.msg ?: "")
        }, {
            binding.statusView.showLoading()
        })

        // A String result comes from balanceExtract. On success the screen shows a toast, posts
        // "balanceExtract" on the event bus, dismisses the dialog and closes.
        observe(String::class.java, {
            "提取申请已提交".show()
            postEventBus("", "balanceExtract")
            dissLoadingDialog()
            killMyself()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("提交中")
        })
    }

    private fun showInitRefund(response: AuctionCashDepositRefundResponse) {
        mBalance = response.totalMoney.transitionMoney()
        binding.refundMoneyEdit.setHint("请输入金额，最多可提取${mBalance}元")
        binding.refundBankAccountUser.text = response.name ?: ""
        binding.refundBankAccountBankNum.setText(response.bankNo)
        // updateBankBranchData below overwrites this text from mBankBranchName.
        binding.refundBankAccountBankBranches.setText(response.bankName)

        // The first three digits of the branch code identify the bank
        var code = ""
        // The branch is kept only when both code and name are present. The bank code comes from
        // the first three characters of the branch code, e.g. "102345" gives "102". A code shorter
        // than three leaves it "".
        if (response.bankCode.isNullOrEmpty()) {
            mBankBranchCode = ""
            mBankBranchName = ""
        } else {
            if (response.bankName.isNullOrEmpty()) {
                mBankBranchCode = ""
                mBankBranchName = ""
            } else {
                mBankBranchCode = response.bankCode ?: ""
                mBankBranchName = response.bankName ?: ""
            }
            if (response.bankCode!!.length >= 3) {
                code = response.bankCode!!.subSequence(0, 3).toString()
            }
        }

        // Rebuilds the list, preselecting the bank whose code equals the prefix. With no match,
        // mBankCode keeps its previous value.
        mBankList.clear()
        response.bankList?.forEach {
            if (it.bankCode == code) {
                mBankCode = it.bankCode ?: ""
                mBankName = it.bankName ?: ""
            }
            mBankList.add(it)
        }

        updateBankData()
        updateBankBranchData()

        // Without a payee name the user cannot withdraw, and the dialog's button closes the
        // screen.
        if (response.name.isNullOrEmpty()) {
            ZXDialogUtil.showInfoDialog(this,
                "温馨提示",
                "您的收款人信息还未完善，请先联系客服完善收款人信息",
                "知道了",
                DialogInterface.OnClickListener { dialogInterface, i ->
                    killMyself()
                },
                false)
        }

        binding.statusView.showContent()
    }

    /**
     * An empty code shows the grey "请选择" placeholder, otherwise the name in dark text.
     */
    private fun updateBankData() {
        if (mBankCode.isEmpty()) {
            binding.refundBankAccountBank.text = "请选择"
            binding.refundBankAccountBank.settingTextColor(R.color.color_999999)
        } else {
            binding.refundBankAccountBank.text = mBankName
            binding.refundBankAccountBank.settingTextColor(R.color.color_333333)
        }
    }

    /**
     * Same rendering rule as updateBankData, applied to the branch fields.
     */
    private fun updateBankBranchData() {
        if (mBankBranchCode.isEmpty()) {
            binding.refundBankAccountBankBranches.text = "请选择"
            binding.refundBankAccountBankBranches.settingTextColor(R.color.color_999999)
        } else {
            binding.refundBankAccountBankBranches.text = mBankBranchName
            binding.refundBankAccountBankBranches.settingTextColor(R.color.color_333333)
        }
    }
}
