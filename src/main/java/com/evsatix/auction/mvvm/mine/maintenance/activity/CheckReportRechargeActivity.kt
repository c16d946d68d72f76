/*
 * Runs a top-up screen where the user picks a preset amount of 300, 200 or 100 or types one, and
 * the amount is checked before a recharge is requested through the view model. The observers in
 * addSubscriptions form a chain: the order handler stores mOrderId and asks for WeChat pay data,
 * and the pay-data handler starts the payment and sets isNeedShowDialog. When the screen resumes,
 * onResume sees that flag and shows a dialog whose button queries the payment result for mOrderId.
 * mRechargeMoney is kept in step with the input field by a TextWatcher, which also drives the
 * preset highlighting in changeTopUpMoney.
 */
package com.evsatix.auction.mvvm.mine.maintenance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCheckReportRechargeBinding
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportPayResultDialog
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportRechargeViewModel
import com.evsatix.auction.tool.WXPayUtils
import com.evsatix.auction.util.MaintenanceDrawable
import com.evsatix.auction.util.postEventBus

class CheckReportRechargeActivity : BaseAuctionActivity<CheckReportRechargeViewModel, ActivityCheckReportRechargeBinding>() {


    /**
     * Both overloads build the same explicit intent with no extras, so the screen always starts
     * with its default amount and no order.
     */
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, CheckReportRechargeActivity::class.java)
        }

        fun newInstance(context: Context): Intent {
            return Intent(context, CheckReportRechargeActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityCheckReportRechargeBinding {
        return ActivityCheckReportRechargeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CheckReportRechargeViewModel {
        return CheckReportRechargeViewModel()
    }

    //订单Id
    private var mOrderId = ""
    //充值金额
    private var mRechargeMoney = "300"
    //是否展示支付结果提示框
    private var isNeedShowDialog = false


    /**
     * Registers the listeners before the initial setText near the end. That order lets the first
     * text change pass through the watcher, which highlights the 300 preset and sets all three
     * preset labels.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.checkReportToolBar.apply {
            setTitleText("充值")
            // Closing is the only back action; no order or payment state is kept.
            setOnBackClick {
                killMyself()
            }
            setRightText("充值记录")
            // Opens the recharge record screen on top of this one without closing it, so returning
            // lands back here with the current amount.
            setOnRightTextClickDelay {
                //跳转到充值记录页面
                launchActivity(CheckReportRechargeRecordActivity.newInstance(this@CheckReportRechargeActivity))
            }
        }

        //充值金额 300
        binding.checkReportRechargeMoneyOne.setOnClickListener {
            // The setText below fires the TextWatcher, which rewrites mRechargeMoney and repaints
            // the presets; assigning the field here only matters until that callback runs.
            mRechargeMoney = "300"
            binding.checkReportRecharge.setText(mRechargeMoney)
            // Moves the cursor after the last digit so further typing appends to the preset value.
            binding.checkReportRecharge.setSelection(mRechargeMoney.length)
        }

        //充值金额 200
        binding.checkReportRechargeMoneyTwo.setOnClickListener {
            // Same flow as the 300 preset: the watcher repaints the three presets with the 200 one
            // selected.
            mRechargeMoney = "200"
            binding.checkReportRecharge.setText(mRechargeMoney)
            binding.checkReportRecharge.setSelection(mRechargeMoney.length)
        }

        //充值金额 100
        binding.checkReportRechargeMoneyThree.setOnClickListener {
            // Same flow as the other presets, selecting the 100 one.
            mRechargeMoney = "100"
            binding.checkReportRecharge.setText(mRechargeMoney)
            binding.checkReportRecharge.setSelection(mRechargeMoney.length)
        }

        binding.checkReportRecharge.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. An empty field maps to "0", which matches
                // no preset, so all three presets fall back to the default look.
                mRechargeMoney = if (binding.checkReportRecharge.text.isNullOrEmpty()) "0" else binding.checkReportRecharge.text.toString()
                changeTopUpMoney(mRechargeMoney)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })



        // Validates the typed amount and only then asks the view model to recharge. The amount
        // sent is the raw field text, not the parsed number.
        binding.checkReportPay.apply {
            background = MaintenanceDrawable.maintenanceQueryBg()
            clickDelay {
                // An empty field stops here with a prompt. The "0" written to mRechargeMoney by
                // the watcher is not used for this check.
                if (binding.checkReportRecharge.text.isNullOrEmpty()) {
                    show("请输入充值金额")
                    return@clickDelay
                } else {
                    // The order of checks decides the message. For example, 250 gives 250 % 100 =
                    // 50 and shows the multiple-of-100 message, while 600 passes that check and is
                    // then rejected by the range check. 0 passes the modulo test but fails money <
                    // 100.
                    val money = binding.checkReportRecharge.text.toString().toInt()
                    if (money % 100 != 0) {
                        show("充值金额只能输入100的倍数")
                        return@clickDelay
                    } else if (money < 100 || money > 500) {
                        show("最低充值100元，最高充值500元")
                        return@clickDelay
                    }
                    //去充值
                    vm.recharge(binding.checkReportRecharge.text.toString())
                }
            }
        }

        // Builds a two-line note with a heading in the default text size and the rule in the small
        // size. The rule text states the same limits the pay button enforces.
        binding.checkReportRechargeNote.text = spannable {
            ("注意").textAppearance(size = this@CheckReportRechargeActivity.resources.getDimensionPixelSize(R.dimen.text_default_size))
            newline()
            ("充值金额只能输入100的倍数，一次最低充值100元，最高可充值500元").textAppearance(
                size = this@CheckReportRechargeActivity.resources.getDimensionPixelSize(R.dimen.text_small_size)
            )
        }

        // Sets the starting amount of "300" through the field so the TextWatcher runs and builds
        // the preset labels and backgrounds. Without this call, the preset texts are never filled.
        binding.checkReportRecharge.setText(mRechargeMoney.toString())


        // Switches the status view to its content state; this screen loads no data before showing
        // it.
        binding.checkReportStatusView.showContent()
    }

    /**
     * isNeedShowDialog becomes true just before the WeChat payment starts, so the first resume
     * after returning from payment shows the result dialog. The flag is cleared only when the
     * check button is clicked, so each resume before then shows a new dialog.
     */
    override fun onResume() {
        if (isNeedShowDialog){
            val checkReportPayResultDialog = CheckReportPayResultDialog.newInstance()
            checkReportPayResultDialog.onCheckClick = {
                //查询支付结果
                vm.checkPayResult(mOrderId)
                isNeedShowDialog = false
            }
            // Shown before super.onResume() with a fixed tag; the check click queries by the
            // mOrderId saved from the order step.
            checkReportPayResultDialog.show(supportFragmentManager,"checkReportResultDialog")
        }
        super.onResume()
    }

    /**
     * Sets up three observers keyed by response type. They hand the flow on in sequence: order id,
     * then WeChat pay data, then pay result.
     */
    override fun addSubscriptions() {
        //获取订单标识
        observe(String::class.java,
            { res ->
                mOrderId = res.data ?: ""
                // A missing order id becomes an empty string and is still passed on to
                // getWxPayInfo.
                vm.getWxPayInfo(mOrderId)
            },
            { res ->
                res.msg?.let { show(it) }
                // The error path hides the loading dialog. The success path above leaves it open
                // for the pay-data step, which hides it.
                dissLoadingDialog()
            },
            { res ->
                showLoadingDialog("充值中")
            }
        )


        //获取微信支付信息
        observe(AppWxPayResponse::class.java,
            {
                // A non-null payload starts the payment. A null payload only shows a prompt and
                // leaves isNeedShowDialog unchanged, so no result dialog follows.
                val data = it.data
                if (data != null) {
                    // Set before startPay so the flag is already true when the activity resumes
                    // after the payment screen.
                    isNeedShowDialog = true
                    WXPayUtils.startPay(data)
                } else {
                    //未获取到支付信息
                    show("未获取到支付信息")
                }
                // Runs in both branches, closing the "充值中" loading dialog opened by the order
                // observer.
                dissLoadingDialog()
            },
            { res ->
                res.msg?.let { show(it) }
                dissLoadingDialog()
            }
        )

        //查询支付结果
        observe(AppWxPayResultResponse::class.java,
            { res ->
                res.data?.also {
                    // Success shows a prompt, posts a refresh event for the recharge records, and
                    // closes this screen. Other outcomes keep the screen open and show the
                    // server's desc if it has one.
                    if (it.isPaySuccess()) {
                        show("支付成功")
                        //支付成功
                        //刷新充值记录
                        postEventBus("refresh", "refreshRecharge")
                        // Closing here means the dialog cannot come back, because the activity
                        // will not resume again.
                        killMyself()
                    } else {
                        res.data?.desc?.let {
                            show(it)
                        }
                    }
                } ?: kotlin.run {
                    //未查询到支付结果
                    show("未查询到支付结果")
                }
                // Hides the "查询支付结果中" loading dialog in every data case: success, failure and
                // missing result.
                dissLoadingDialog()
            },
            { res ->
                res.msg?.let { show(it) }
                dissLoadingDialog()
            },
            { res ->
                showLoadingDialog("查询支付结果中")
            }
        )
    }


    /**
     * Matches the exact text: "300", "200" and "100" each select one preset, and anything else,
     * such as "250", "0" or "0300", selects none. Every branch sets all three backgrounds and
     * rebuilds all three labels, so no earlier selection's styling carries over.
     */
    private fun changeTopUpMoney(payMoney: String) {
        when (payMoney) {
            "300" -> {
                // The selected preset gets the selected background and red text on both lines; the
                // other two get the default background with dark amounts and grey bonus lines.
                binding.checkReportRechargeMoneyOne.background = MaintenanceDrawable.topUpMoneySelectedBg()
                binding.checkReportRechargeMoneyTwo.background = MaintenanceDrawable.topUpMoneyDefaultBg()
                binding.checkReportRechargeMoneyThree.background = MaintenanceDrawable.topUpMoneyDefaultBg()

                binding.checkReportRechargeMoneyOne.text = spannable {
                    ("300元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_E33342))
                    newline()
                    ("送100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_E33342))
                }
                binding.checkReportRechargeMoneyTwo.text = spannable {
                    ("200元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    newline()
                    ("送60元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_999999))
                }
                // The 100 preset has only the amount line with no bonus line, so only its colour
                // changes between states.
                binding.checkReportRechargeMoneyThree.text =
                    spannable {
                        ("100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                            color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    }

            }
            "200" -> {
                // Selects the 200 preset; its amount and bonus lines turn red while the others use
                // the default colours.
                binding.checkReportRechargeMoneyOne.background = MaintenanceDrawable.topUpMoneyDefaultBg()
                binding.checkReportRechargeMoneyTwo.background = MaintenanceDrawable.topUpMoneySelectedBg()
                binding.checkReportRechargeMoneyThree.background = MaintenanceDrawable.topUpMoneyDefaultBg()

                binding.checkReportRechargeMoneyOne.text = spannable {
                    ("300元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    newline()
                    ("送100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_999999))
                }
                binding.checkReportRechargeMoneyTwo.text = spannable {
                    ("200元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_E33342))
                    newline()
                    ("送60元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_E33342))
                }
                binding.checkReportRechargeMoneyThree.text =
                    spannable {
                        ("100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                            color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    }
            }
            "100" -> {
                // Selects the 100 preset; only its single amount line turns red.
                binding.checkReportRechargeMoneyOne.background = MaintenanceDrawable.topUpMoneyDefaultBg()
                binding.checkReportRechargeMoneyTwo.background = MaintenanceDrawable.topUpMoneyDefaultBg()
                binding.checkReportRechargeMoneyThree.background = MaintenanceDrawable.topUpMoneySelectedBg()

                binding.checkReportRechargeMoneyOne.text = spannable {
                    ("300元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    newline()
                    ("送100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_999999))
                }
                binding.checkReportRechargeMoneyTwo.text = spannable {
                    ("200元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    newline()
                    ("送60元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_999999))
                }
                binding.checkReportRechargeMoneyThree.text =
                spannable {
                    ("100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_E33342))
                }
            }
            else -> {
                // No preset matches, so all three show the default background and colours. An
                // empty field, stored as "0", always ends here.
                binding.checkReportRechargeMoneyOne.background = MaintenanceDrawable.topUpMoneyDefaultBg()
                binding.checkReportRechargeMoneyTwo.background = MaintenanceDrawable.topUpMoneyDefaultBg()
                binding.checkReportRechargeMoneyThree.background = MaintenanceDrawable.topUpMoneyDefaultBg()

                binding.checkReportRechargeMoneyOne.text = spannable {
                    ("300元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    newline()
                    ("送100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_999999))
                }
                binding.checkReportRechargeMoneyTwo.text = spannable {
                    ("200元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    newline()
                    ("送60元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                        color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_999999))
                }
                binding.checkReportRechargeMoneyThree.text =
                    spannable {
                        ("100元").textAppearance(size = resources.getDimensionPixelSize(R.dimen.text_default_size),
                            color = ContextCompat.getColor(this@CheckReportRechargeActivity, R.color.color_333333))
                    }
            }
        }
    }

}
