/*
 * Second step of account cancellation: it shows the logged-in phone number, requests an SMS code,
 * runs a 60-second resend countdown, then submits the cancellation using the reason kind and
 * remark from the intent plus the typed code. Both requests go through the view model tagged with
 * FLAG_SEND_CODE or FLAG_SAVE_CANCELLATION, and addSubscriptions sends each result to its own
 * handler by that flag. isCodeLoading is shared by the send-code click and the timer. On a
 * successful cancellation it logs out, closes the reason and settings screens, and finishes
 * itself.
 */
package com.evsatix.auction.mvvm.mine.accountCancellation.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCancellationAuthenticationBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.account.activity.SettingActivity
import com.evsatix.auction.mvvm.mine.accountCancellation.viewmodel.CancellationAuthenticationViewModel
import com.evsatix.auction.tool.TimeManager

class CancellationAuthenticationActivity : BaseAuctionActivity<CancellationAuthenticationViewModel, ActivityCancellationAuthenticationBinding>() {
    /**
     * Set only after the server confirms a send and cleared by onFinish. While it is true, taps on
     * the code text are ignored.
     */
    private var isCodeLoading = false
    /**
     * Kept so a running countdown can be cancelled before a new one starts and in onDestroy.
     */
    private var verificationDownTime: CountDownTimer? = null
    private var mReasonKind = -1
    private var mReasonRemark = ""
    override fun getViewBinding(): ActivityCancellationAuthenticationBinding {
        return ActivityCancellationAuthenticationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CancellationAuthenticationViewModel {
        return CancellationAuthenticationViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the extras written by newInstance. If they are missing, the kind defaults to -1
        // and the remark to an empty string.
        mReasonKind = intent.getIntExtra(INTENT_REASON_KING, -1)
        mReasonRemark = intent.getStringExtra(INTENT_REASON_REMARK) ?: ""
        binding.authenticationToolBar.setTitleText("身份认证")
        binding.authenticationToolBar.setOnBackClick {
            killMyself()
        }
        binding.authenticationPhone.text = "手机号：${LoginResponse.userTele}"
        binding.authenticationCodeText.clickDelay {
            if (!isCodeLoading){
                // The request carries the phone number and the server time as a string. The flag
                // makes the first observer handle the result.
                vm.sendCode(arrayMapOf("tele" to LoginResponse.userTele,"time" to TimeManager.instance.getServiceTime().toString()),FLAG_SEND_CODE)
            }
        }
        binding.reasonSure.clickDelay {
            val code = binding.authenticationCodeEdit.text.toString()
            // Only emptiness is checked here. Any other validation of the code is left to the
            // server.
            if (code.isEmpty()){
                "请输入验证码".show()
            }else{
                vm.saveCancellation(mReasonKind,mReasonRemark,code,FLAG_SAVE_CANCELLATION)
            }
        }
    }

    override fun addSubscriptions() {
        // The countdown starts only in the success branch, so a failed send leaves the button
        // usable at once.
        observe(String::class.java, FLAG_SEND_CODE, success = {
            dissLoadingDialog()
            initDownTime()
            "发送成功".show()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("发送中")
        })
        // Logout runs before the earlier cancellation and settings screens are closed, so no
        // screen is left open for the cancelled account.
        observe(String::class.java, FLAG_SAVE_CANCELLATION, success = {
            "注销成功".show()
            dissLoadingDialog()
            LoginResponse.exitLogin()
            ActivityStackManager.finishActivity(CancellationReasonActivity::class.java)
            ActivityStackManager.finishActivity(SettingActivity::class.java)
            killMyself()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("注销中")
        })
    }

    private fun initDownTime(){
        verificationDownTime?.cancel()
        isCodeLoading = true
        // 60,000 ms total with 1,000 ms ticks. The division truncates, so 45,300 ms remaining
        // shows "45s".
        verificationDownTime = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.authenticationCodeText.text = "${millisUntilFinished/1000}s"
            }
            override fun onFinish() {
                // Clearing the flag here is the only thing that lets a new code be requested.
                isCodeLoading = false
                binding.authenticationCodeText.text = "重新获取"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding after the activity is gone.
        verificationDownTime?.cancel()
    }

    companion object{
        private const val FLAG_SEND_CODE = 1
        private const val FLAG_SAVE_CANCELLATION = 2
        private const val INTENT_REASON_KING = "reasonKind"
        private const val INTENT_REASON_REMARK = "personRemark"

        /**
         * Builds the intent but does not start it. CancellationReasonActivity launches it with the
         * chosen code and text.
         */
        fun newInstance(activity: FragmentActivity,reasonKind: Int,personRemark: String) = Intent(activity,CancellationAuthenticationActivity::class.java).apply {
            putExtra(INTENT_REASON_KING,reasonKind)
            putExtra(INTENT_REASON_REMARK,personRemark)
        }
    }
}
