/*
 * Handles new-user registration by checking a phone number and agreement consent, then asking the
 * view model to send a verification code. initData sets up the toolbar, builds the agreement text
 * with two tappable document links, and validates input when "next" is tapped. The request result
 * comes back through the String observer in addSubscriptions, which moves on to the code-entry
 * screen with the typed number. The phone field and checkbox are cleared only after that screen
 * has been launched.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityRegisterBinding
import com.evsatix.auction.mvvm.mine.account.viewmodel.RegisterViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.LoginDrawable

class RegisterActivity : BaseAuctionActivity<RegisterViewModel, ActivityRegisterBinding>() {
    companion object {
        /**
         * Returns an Intent only, so the caller decides how to start it.
         */
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, RegisterActivity::class.java)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.registerToolBar.apply {
            setTitleText("新用户注册")
            setOnBackClick { killMyself() }
        }

        binding.registerNext.background = LoginDrawable.loginBtnDrawable()

        binding.registerAgreement.activateClick(false)
        // Builds the agreement label from plain and clickable spans, so one checkbox carries links
        // to both the user agreement and the privacy agreement.
        binding.registerAgreement.text = spannable {
            "我已阅读并同意".text()
            "《用户协议》".span {
                underline()
                // Each link opens an in-app web page at a relative path and does not change the
                // checkbox state.
                clickable(
                    ContextCompat.getColor(this@RegisterActivity, R.color.color_E33342),
                    ContextCompat.getColor(this@RegisterActivity, R.color.color_00FFFFFF)
                ) { _, _ ->
                    launchActivity(WebViewActivity.newInstance(this@RegisterActivity, "/yizhong/protocol.html"))
                }
            }
            "及".text()
            "《隐私协议》".span {
                underline()
                clickable(
                    ContextCompat.getColor(this@RegisterActivity, R.color.color_E33342),
                    ContextCompat.getColor(this@RegisterActivity, R.color.color_00FFFFFF)
                ) { _, _ ->
                    launchActivity(WebViewActivity.newInstance(this@RegisterActivity, "/yizhong/prpo.html"))
                }
            }
        }


        binding.registerNext.clickDelay {
            val accountString: String = binding.registerAccount.text.toString()
            // Only the length is checked, not the characters: "1380013800" (10 characters) is
            // rejected, while any 11-character text passes.
            if (accountString.length != 11) {
                "请输入正确的手机号码".show()
                return@clickDelay
            }
            // The agreement check runs after the number check, so a wrong number is reported first
            // even when consent is also missing.
            if (!binding.registerAgreement.isChecked) {
                "请阅读并同意用户协议及隐私协议".show()
                return@clickDelay
            }
            // Sends the phone number together with the server time taken from TimeManager at the
            // moment of the tap.
            vm.getCode(
                arrayMapOf(
                    Pair("tele", accountString),
                    Pair("time", TimeManager.instance.serviceTime.toString())
                )
            )
        }
    }

    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): RegisterViewModel {
        return RegisterViewModel()
    }

    override fun addSubscriptions() {
        // The phone number is read from the field before it is cleared below. Reversing that order
        // would pass an empty number to VerificationCodeActivity. The checkbox is also reset, so
        // coming back requires agreeing again.
        observe(String::class.java, success = {
            "验证码发送成功".show()
            dissLoadingDialog()
            launchActivity(
                VerificationCodeActivity.newInstance(
                    this,
                    binding.registerAccount.text.toString()
                )
            )
            binding.registerAccount.setText("")
            binding.registerAgreement.isChecked = false

        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("发送中")
        })

    }

}
