/*
 * Lets the user set or change a six-digit numeric trading password after verifying a code
 * requested for the logged-in phone number in LoginResponse. The isSetting extra is read once and
 * chooses the toolbar title and the success and loading texts. Tapping the send-code view calls
 * vm.getCode tagged FLAG_SEND_CODE, and its observer starts a 60-second countdown that blocks
 * further requests. Submitting validates the form, calls vm.modifyPassword tagged FLAG_MODIFY_PWD,
 * and on success closes ModifyPasswordHomeActivity and then this screen.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityModifyTradingPasswordBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.account.viewmodel.ModifyTradingPasswordViewModel
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.LoginDrawable

/**
 * modify trading password
 */
class ModifyTradingPasswordActivity: BaseAuctionActivity<ModifyTradingPasswordViewModel, ActivityModifyTradingPasswordBinding>() {

    /**
     * Becomes true only after a send-code success and false again when the countdown finishes;
     * while true, taps on the send-code view send nothing.
     */
    private var isLoadCode = false

    /**
     * True selects the modify title and texts, false the setting ones; false when the extra is
     * missing.
     */
    private var isSetting = false

    /**
     * Ticks every second for 60 s and shows whole seconds left by integer division, e.g. 59999 ms
     * left shows "59s".
     */
    private val timeDown = object : CountDownTimer(60000,1000){
        override fun onTick(millisUntilFinished: Long) {
            binding.modifySendCode.text = "${millisUntilFinished / 1000}s"
        }

        // Re-enables code requests and restores the button label so the user can ask again.
        override fun onFinish() {
            isLoadCode = false
            binding.modifySendCode.text = "重新获取"
        }
    }

    override fun getViewBinding(): ActivityModifyTradingPasswordBinding =
        ActivityModifyTradingPasswordBinding.inflate(layoutInflater)

    override fun getViewModel(): ModifyTradingPasswordViewModel = ModifyTradingPasswordViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        isSetting = intent.getBooleanExtra(INTENT_IS_SETTING, false)
        binding.modifyToolBar.run {
            setTitleText(if (isSetting) R.string.string_modify_trading_password
                else R.string.string_setting_trading_password)
            setOnBackClick { killMyself() }
        }

        binding.modifyPhone.text = "手机号："+ LoginResponse.userTele

        binding.modifyPassword.background = LoginDrawable.loginBtnDrawable()

        binding.modifySendCode.setOnClickListener {
            if (!isLoadCode) {
                // Sends the phone number and the server time from TimeManager; the flag routes the
                // response to the first observer in addSubscriptions.
                vm.getCode(arrayMapOf(
                    Pair("tele", LoginResponse.userTele),
                    Pair("time", TimeManager.getInstance().getServiceTime().toString()),
                ), FLAG_SEND_CODE)
            }
        }

        // Checks run in order and the first failure shows a message and stops: code present, both
        // passwords present, first one exactly six digits, both equal; e.g. "12345a" fails the
        // third check.
        binding.modifyPassword.clickDelay {
            val verifyCodeText = binding.modifyCodeEdit.text
            val newPassword = binding.modifyPasswordEdit.text
            val newPasswordAgain = binding.modifyPasswordEditAgain.text

            if (verifyCodeText.isNullOrEmpty()){
                show("验证码不能为空")
                return@clickDelay
            }
            if (newPassword.isNullOrEmpty() || newPasswordAgain.isNullOrEmpty()){
                show("新密码不能为空")
                return@clickDelay
            }
            if (newPassword.length != 6 || !newPassword.toString().isAllNum()){
                show("请输入六位数字密码")
                return@clickDelay
            }
            if (newPassword.toString() != newPasswordAgain.toString()){
                show("两次输入密码不一致")
                return@clickDelay
            }
            // The new password goes as zfpassword and the code as randomCode, tagged so the second
            // observer handles the result.
            vm.modifyPassword(arrayMapOf(
                Pair("tele", LoginResponse.userTele),
                Pair("zfpassword", newPassword.toString()),
                Pair("randomCode", verifyCodeText.toString())
            ), FLAG_MODIFY_PWD)

        }
    }

    override fun addSubscriptions() {
        // The callbacks handle success, failure and loading in that order; the countdown starts
        // only once the send succeeds, not on tap.
        observe(String::class.java, FLAG_SEND_CODE, false, {
            show("验证码发送成功")
            isLoadCode = true
            timeDown.start()
            dissLoadingDialog()
        }, {
            it.msg?.let { msg ->
                show(msg)
            }
            dissLoadingDialog()
        }, {
            showLoadingDialog("发送中")
        })

        observe(String::class.java, FLAG_MODIFY_PWD, false, {
            if (isSetting) show("修改成功") else show("设置成功")
            ActivityStackManager.finishActivity(ModifyPasswordHomeActivity::class.java)
            // Cancelling stops onTick from writing to the binding after the screen closes.
            timeDown.cancel()
            killMyself()
        }, {
            it.msg?.let { msg ->
                show(msg)
            }
            dissLoadingDialog()
        }, {
            showLoadingDialog(if (isSetting) "修改中" else "设置中")
        })

    }

    companion object{

        /**
         * These values pair each request with its observer, so the two must differ.
         */
        private const val FLAG_SEND_CODE = 1
        private const val FLAG_MODIFY_PWD = 2

        private const val INTENT_IS_SETTING = "isSetting"

        /**
         * newInstance
         * @param activity FragmentActivity
         * @param isSetting Boolean
         */
        fun newInstance(activity: FragmentActivity,isSetting: Boolean): Intent =
            Intent(activity,ModifyTradingPasswordActivity::class.java).apply {
                // Read back in initData under the same key.
                putExtra(INTENT_IS_SETTING, isSetting)
            }
    }
}
