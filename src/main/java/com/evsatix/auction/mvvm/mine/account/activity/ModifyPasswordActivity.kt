/*
 * Lets the user change the login password using a verification code requested for the stored phone
 * number. initData wires the views, addSubscriptions handles the String result for the code
 * request and the LoginResponse result for the change, and timeDown with isLoadCode enforces a
 * 60-second wait before another code can be requested.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityModifyPasswordBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.mine.account.viewmodel.ModifyPasswordViewModel
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.LoginDrawable

class ModifyPasswordActivity : BaseAuctionActivity<ModifyPasswordViewModel, ActivityModifyPasswordBinding>() {


    companion object {
        fun newInstance(activity: FragmentActivity) = Intent(activity, ModifyPasswordActivity::class.java)


    }

    override fun getViewBinding() = ActivityModifyPasswordBinding.inflate(layoutInflater)

    override fun getViewModel() = ModifyPasswordViewModel()

    /**
     * Set true only after a code is sent successfully, and reset when timeDown finishes; while it
     * is true, taps on the send-code button do nothing.
     */
    private var isLoadCode = false

    override fun initData(savedInstanceState: Bundle?) {
        binding.modifyToolBar.setTitleText("修改密码")
        binding.modifyToolBar.setOnBackClick {
            killMyself()
        }
        binding.modifyPhone.text = "手机号：${LoginResponse.userTele}"

        binding.modifySendCode.background = LoginDrawable.loginBtnDrawable()
        binding.modifyPassword.background = LoginDrawable.loginBtnDrawable()
        binding.modifySendCode.setOnClickListener {
            if (!isLoadCode){
                // The server time from TimeManager is converted to a string, so the ArrayMap holds
                // only string values.
                vm.getCode(arrayMapOf("tele" to LoginResponse.userTele,"time" to TimeManager.instance.getServiceTime().toString()))
            }

        }
        // Checks run in this order: code, new password, repeat, then equality. The first failure
        // shows a toast and returns without sending a request.
        binding.modifyPassword.clickDelay {

            val codeEditText = binding.modifyCodeEdit.text
            val passwordEditText = binding.modifyPasswordEdit.text
            val passwordEditAgainText = binding.modifyPasswordEditAgain.text
            if (codeEditText.isNullOrEmpty()){
                "验证码不能为空".show()
                return@clickDelay
            }
            if (passwordEditText.isNullOrEmpty()){
                "新密码不能为空".show()
                return@clickDelay
            }
            if (passwordEditAgainText.isNullOrEmpty()){
                "新密码不能为空".show()
                return@clickDelay
            }
            // Compares the string contents because the Editable objects themselves are different;
            // for example, "abc123" against "abc124" stops here.
            if (passwordEditText.toString() != passwordEditAgainText.toString()){
                "两次输入密码不一致".show()
                return@clickDelay
            }

            vm.modifyPassword(arrayMapOf("tele" to LoginResponse.userTele,"password" to passwordEditText.toString(),"randomCode" to codeEditText.toString()))
        }



    }



    // 60-second countdown before another verification code can be requested
    private val timeDown = object : CountDownTimer(60000,1000){
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms remaining shows as "59s".
            binding.modifySendCode.text = "${millisUntilFinished/1000}s"
        }

        override fun onFinish() {
            isLoadCode = false
            binding.modifySendCode.text = "重新获取"
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops later onTick or onFinish calls from writing to the views
        // of a destroyed activity.
        timeDown.cancel()
        super.onDestroy()
    }


    override fun addSubscriptions() {
        // isLoadCode is set before the timer starts, so the button stays blocked for the full
        // countdown. The trailing block shows a loading dialog.
        observe(String::class.java, success = {
            "验证码发送成功".show()
            isLoadCode = true
            timeDown.start()
            dissLoadingDialog()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }) {
            showLoadingDialog("发送中")
        }
        // On success, the IM login uses the returned tele and userSig, each falling back to an
        // empty string when data or the field is null, and then MainActivity is opened.
        observe(LoginResponse::class.java, success = {
            dissLoadingDialog()
            "修改成功".show()
            TXIMManager.getInstance().timLogin(it.data?.tele ?: "", it.data?.userSig ?: "")
            launchActivity(MainActivity.newInstance(this))
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }) {
            showLoadingDialog("修改中")

        }
    }
}
