/*
 * Runs the membership-upgrade screen, which pays for an upgrade from the available auction deposit
 * balance plus an extra payment the user types in. initData reads the amounts from the intent,
 * pre-fills both input fields and installs watchers that cap the balance field and track the
 * payment field. Tapping the pay button validates the sum and asks the view model to upgrade. A
 * PayResponse with data stores the order number and opens CCBPayActivity. On the next onRestart,
 * the stored order number is used to ask for the payment result, which closes the screen on
 * success.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMemberUpgradeBinding
import com.evsatix.auction.mode.response.PayResponse
import com.evsatix.auction.mode.response.PayResultResponse
import com.evsatix.auction.mvvm.mine.memberCenter.viewmodel.MemberUpgradeViewModel
import com.evsatix.auction.mvvm.pay.activity.CCBPayActivity
import com.zx.zxutils.views.ZXStatusBarCompat
import org.simple.eventbus.EventBus

class MemberUpgradeActivity : BaseAuctionActivity<MemberUpgradeViewModel, ActivityMemberUpgradeBinding>() {

    companion object {
        private const val INTENT_AUCTION_MONEY = "auctionMoney"
        private const val INTENT_PAY_MONEY = "payMoney"
        private const val INTENT_KIND = "kind"

        /**
         * Builds the launch intent; kind 1 is rejected in initData, so callers pass a higher
         * level.
         */
        fun newInstance(
            activity: FragmentActivity,
            auctionMoney: Double,
            payMoney: Double,
            kind: Int
        ): Intent = Intent(activity, MemberUpgradeActivity::class.java).apply {
            putExtra(INTENT_AUCTION_MONEY, auctionMoney)
            putExtra(INTENT_PAY_MONEY, payMoney)
            putExtra(INTENT_KIND, kind)
        }
    }

    /**
     * Set when the payment activity is opened and cleared in onRestart, so the result query runs
     * once per payment attempt.
     */
    private var isToPay = false
    private var mAuctionMoney: Double = 0.0
    private var mPayMoney: Double = 0.0
    private var mKind: Int = 1

    /**
     * Derived from the intent amounts: the part of the required payment that the deposit balance
     * cannot cover, never below zero.
     */
    private var mNeedPayMinMoney: Double = 0.0 //补交金额

    /**
     * Mirrors the payment field as a number; blank or unparsable text counts as 0.0.
     */
    private var mInputPayMoney: Double = 0.0

    /**
     * Filled from PayResponse and needed before getPayResult can query anything.
     */
    private var mOrderNo: String? = null

    override fun getViewBinding(): ActivityMemberUpgradeBinding = ActivityMemberUpgradeBinding.inflate(
        layoutInflater
    )

    override fun getViewModel(): MemberUpgradeViewModel = MemberUpgradeViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mAuctionMoney = intent.getDoubleExtra(INTENT_AUCTION_MONEY, 0.0)
        mPayMoney = intent.getDoubleExtra(INTENT_PAY_MONEY, 0.0)
        mKind = intent.getIntExtra(INTENT_KIND, 1)
        // Kind 1 is treated as invalid input: a message is shown and the screen closes before any
        // view setup.
        if (mKind == 1) {
            "数据错误".show()
            killMyself()
            return
        }

        ZXStatusBarCompat.translucent(this)
        binding.upgradeTitle.apply {
            setBgEmpty(R.color.color_E33342)
            setTitleText("会员升级")
            setOnBackClick {
                this@MemberUpgradeActivity.killMyself()
            }
        }

        if (mAuctionMoney <= 0) {
            binding.memberUpgradeBalanceLayout.gone()
        } else {
            binding.apply {
                memberUpgradeBalanceLayout.visible()
                memberUpgradeBalance.text = "参拍保证金可用余额：$mAuctionMoney"
                // The balance field is pre-filled with the smaller of balance and required
                // payment, e.g. balance 800 and payment 500 gives "500.0".
                if (mAuctionMoney <= mPayMoney) {
                    memberUpgradeBalanceEdit.setText(mAuctionMoney.toString())
                } else {
                    memberUpgradeBalanceEdit.setText(mPayMoney.toString())
                }
            }
        }

        // For example, balance 300 and payment 500 gives 200; balance 800 and payment 500 gives
        // 0.0.
        mNeedPayMinMoney = if (mAuctionMoney <= mPayMoney) {
            mPayMoney - mAuctionMoney
        } else {
            0.0
        }

        mInputPayMoney = mNeedPayMinMoney

        // Setting this text runs the payment watcher, which also updates mInputPayMoney and the
        // button label.
        binding.memberUpgradePaymentEdit.setText(mNeedPayMinMoney.toString())

        binding.memberUpgradeBalanceEdit.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Clamps typed input to the same cap used for pre-filling. The setText below runs
                // this watcher again, but the new value equals the cap, so it stops there.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val value = binding.memberUpgradeBalanceEdit.text.toString()
                    if (value.isBlank()) {
                        return
                    }
                    // the field holds decimal text such as "100.0"
                    val inputValue = value.toDoubleOrNull() ?: return

                    if (mAuctionMoney <= mPayMoney) {
                        if (inputValue > mAuctionMoney) {
                            binding.memberUpgradeBalanceEdit.setText(mAuctionMoney.toString())
                        }
                    } else {
                        if (inputValue > mPayMoney) {
                            binding.memberUpgradeBalanceEdit.setText(mPayMoney.toString())
                        }
                    }
                }
            })
        }

        binding.memberUpgradePaymentEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = binding.memberUpgradePaymentEdit.text.toString()
                // Blank or non-numeric text becomes 0.0, which changeBtn treats as nothing to pay.
                mInputPayMoney = if (value.isBlank()) {
                    0.0
                } else {
                    value.toDoubleOrNull() ?: 0.0
                }
                changeBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Kind 2 shows no hint; the other kinds show the minimum extra deposit, using the label
        // from getKindText.
        if (mKind == 2) {
            binding.memberUpgradePayNote.gone()
        } else {
            binding.apply {
                memberUpgradePayNote.visible()
                memberUpgradePayNote.text =
                    "提示：升级[${getKindText()}],您最低需再缴纳参拍保证金${mNeedPayMinMoney}元"
            }
        }

        changeBtn()

        binding.memberUpgradePay.clickDelay {
            submitUpgrade()
        }
    }

    override fun addSubscriptions() {
        observe(PayResponse::class.java, success = {
            val data = it.data
            data?.run {
                // The order number is stored before launching payment so that onRestart can look
                // up its result later.
                mOrderNo = orderNo
                CCBPayActivity.newInstance(
                    this@MemberUpgradeActivity,
                    payUrl ?: "",
                    Data ?: "",
                    Auth ?: "",
                    ThirdSysID ?: "",
                    TxCode ?: "",
                    mOrderNo ?: ""
                )
                isToPay = true
            }
            dissLoadingDialog()
        }, error = {
            if (it.code != 200) {
                dissLoadingDialog()
                it.msg?.show()
            } else {
                // A code of 200 arriving through the error callback is treated as an upgrade
                // finished without payment, so the screen closes.
                dissLoadingDialog()
                "升级成功".show()
                killMyself()
            }
        }, loading = {
            showLoadingDialog("加载中...")
        })

        observe(PayResultResponse::class.java, success = {
            val data = it.data
            data?.run {
                getPayResult().show()
                if (isPaySuccess()) {
                    // Posts the kind under the "memberUpgradeSuccess" tag so that subscribers can
                    // react before this screen closes.
                    EventBus.getDefault().post(mKind, "memberUpgradeSuccess")
                    killMyself()
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询结果")
        })
    }

    /**
     * An unparsable balance field counts as 0.0, matching the payment watcher's handling of bad
     * text.
     */
    private fun submitUpgrade() {
        val value = binding.memberUpgradeBalanceEdit.text.toString()
        val amount = if (value.isNotBlank()) {
            value.toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
        // Balance plus extra payment must reach the required amount. For example, pay 500, balance
        // 300 and input 150 fails because 500 > 450, and the message asks for 500 − 300 = 200.
        if (mPayMoney > amount + mInputPayMoney) {
            "还需要交${mPayMoney - amount}元才可升级".show()
            return
        }
        vm.upgrade(mKind, mInputPayMoney)
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from the payment activity restarts this screen; only then is the result
        // queried.
        if (isToPay) {
            getPayResult()
            isToPay = false
        }
    }

    private fun getPayResult() {
        // Without an order number there is nothing to query, so no request is sent.
        if (mOrderNo.isNullOrEmpty()) return
        vm.getPayResult(mOrderNo ?: "")
    }

    private fun changeBtn() {
        // The "confirm upgrade" label appears only when no minimum is due and nothing was typed
        // for payment; every other case shows "go to pay".
        if (mNeedPayMinMoney <= 0) {
            if (mInputPayMoney == 0.0) {
                binding.memberUpgradePay.text = "确认升级"
            } else {
                binding.memberUpgradePay.text = "前往支付"
            }
        } else {
            binding.memberUpgradePay.text = "前往支付"
        }
    }

    /**
     * Kind 1 and unknown kinds map to an empty label.
     */
    private fun getKindText() = when (mKind) {
        2 -> "普通会员"
        3 -> "高级会员"
        4 -> "黄金会员"
        5 -> "钻石会员"
        else -> ""
    }
}
