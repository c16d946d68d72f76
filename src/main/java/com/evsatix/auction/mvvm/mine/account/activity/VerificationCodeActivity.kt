/*
 * Handles the step where the user enters an SMS code sent to the phone number passed in the
 * intent. A 60-second CountDownTimer starts at once and gates resending through isLoadCode. When
 * the timer finishes, tapping the countdown text requests a new code, and a successful send
 * restarts it. Filling every input box sends the phone and code for checking. A successful check
 * opens AccomplishRegisterActivity with the phone and the returned teleCode.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.jkb.vcedittext.VerificationAction
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityVerificationCodeBinding
import com.evsatix.auction.mode.response.VerificationCodeResponse
import com.evsatix.auction.mvvm.mine.account.viewmodel.VerificationCodeViewModel
import com.evsatix.auction.tool.TimeManager

class VerificationCodeActivity :
    BaseAuctionActivity<VerificationCodeViewModel, ActivityVerificationCodeBinding>() {

    companion object {
        private const val INTENT_PHONE = "phone"
        fun newInstance(activity: FragmentActivity, phone: String): Intent {
            val intent = Intent(activity, VerificationCodeActivity::class.java)
            intent.putExtra(INTENT_PHONE, phone)
            return intent
        }
    }

    override fun getViewModel(): VerificationCodeViewModel = VerificationCodeViewModel()

    override fun getViewBinding(): ActivityVerificationCodeBinding {
        return ActivityVerificationCodeBinding.inflate(layoutInflater)
    }

    private var mPhone = ""
    /**
     * True while the countdown runs, which blocks resend taps. Only onFinish clears it, and only a
     * successful send sets it again.
     */
    private var isLoadCode = true
    // 60秒倒计时，结束后才允许重新获取验证码
    private val timeDown = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds the remaining time down, so 59,800 ms shows as 59s.
            binding.verificationCodeDownTime.text = "${millisUntilFinished / 1000}s后可重新获取验证码"

        }

        override fun onFinish() {
            isLoadCode = false
            binding.verificationCodeDownTime.text = "重新获取"
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is then both displayed and sent as the
        // phone.
        mPhone = intent.getStringExtra(INTENT_PHONE) ?: ""
        binding.verificationCodeToolBar.apply {
            setTitleText("输入验证码")
            setOnBackClick { killMyself() }
        }

        // Started without any send request, because the screen treats the first code as already
        // sent before it opened.
        timeDown.start()
        binding.verificationCodePhone.text = "验证码已发送至：$mPhone"
        binding.verificationCodeDownTime.setOnClickListener {
            if (!isLoadCode) {
                val params = arrayMapOf<String, Any>(
                    "tele" to mPhone,
                    "time" to TimeManager.instance.serviceTime.toString()
                )
                vm.getCode(params)
            }
        }

        binding.verificationCodeInput.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            // Fires once the input is full. The entered text goes out as randomCode with no local
            // check.
            override fun onInputCompleted(s: CharSequence?) {
                val code = s.toString()
                vm.verifyCode(
                    arrayMapOf(
                    "tele" to mPhone,
                    "randomCode" to code
                )
                )
            }

            override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun addSubscriptions() {
        observe(
            String::class.java,
            success = {
                show("验证码发送成功")
                dissLoadingDialog()
                isLoadCode = true
                timeDown.start()
            },
            error = {
                it.msg?.let { msg -> show(msg) }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("发送中")
            }
        )

        observe(
            VerificationCodeResponse::class.java,
            success = {
                dissLoadingDialog()
                it.data?.let { response ->
                    launchActivity(AccomplishRegisterActivity.newInstance(this, mPhone, response.teleCode.orEmpty()))
                    // Clears the boxes so that returning to this screen allows a fresh entry. A
                    // success with null data shows a failure toast instead.
                    binding.verificationCodeInput.setText("")
                }?: show("校验失败")
            },
            error = {
                it.msg?.let { msg -> show(msg) }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("校验中")
            }
        )
    }

    override fun onDestroy() {
        // Stops the timer so its ticks no longer write to the binding after the activity is
        // destroyed.
        timeDown.cancel()
        super.onDestroy()
    }
}
