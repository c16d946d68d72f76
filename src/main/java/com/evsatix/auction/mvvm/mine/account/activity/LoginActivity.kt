/*
 * Login screen offering password login, SMS-code login and a one-key mobile login through
 * OneKeyLoginManager. On start the form is hidden and the one-key SDK is asked for a token. Its
 * callback either logs in with that token or reveals the form. Form logins go through the view
 * model and come back in the LoginResponse observer, while the one-key login runs its own flow.
 * Both success paths save the user, log into TXIMManager, post a loginSuccess event and call
 * checkProtocol. The protocol observer then decides whether a dialog must be accepted before the
 * screen closes.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.util.ActivityStackManager
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.databinding.ActivityLoginBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.UserProtocolResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.mine.account.viewmodel.LoginViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.OneKeyLoginManager
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.LoginDrawable
import com.evsatix.auction.util.postEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginActivity : BaseAuctionActivity<LoginViewModel, ActivityLoginBinding>() {

    // 用于区分登录类型
    private val TYPE_LOGIN_PASSWORD = 1 //密码登录
    private val TYPE_LOGIN_CODE = 2 // 验证码登录
    private val TYPE_LOGIN_MOBILE = 3 //一键登录
    /**
     * Starts in password mode. The toggle button flips this between password and code mode, and
     * the login button reads it to choose which field to send and which request to make.
     */
    private var mLoginType = TYPE_LOGIN_PASSWORD

    /**
     * True while the resend countdown runs, which blocks another send. The send-success observer
     * sets it, and onFinish clears it.
     */
    private var isLoadCode = false
    private var isNormalBack = true

    //1 初始状态 2.失败自动弹窗状态  3.主动切换


    /**
     * 发送验证计时
     */
    private val timeDown = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.loginSendCode.text = "${millisUntilFinished / 1000}s"
        }


        override fun onFinish() {
            isLoadCode = false
            binding.loginSendCode.text = "重新获取"
        }

    }


    /**
     * Records how the form became visible: 1 is the initial state, 2 means the SDK failed to get a
     * token, and 3 means the user chose another login type. onBackPressed branches on it.
     */
    private var oneKeyLoginStatus = 1
    private val mOneKeyLoginCallBack = object : OneKeyLoginManager.OneKeyLoginCallBack {
        // The SDK token is exchanged for a session directly in loginByMobile, not through the view
        // model.
        override fun onTokenSuccess(token: String) {
            loginByMobile(token)
        }


        // Status 2 makes a later back press close the screen instead of reopening the one-key
        // page.
        override fun onTokenFailed() {
            oneKeyLoginStatus = 2
            binding.loginParentLayout.visible()
        }

        override fun onBackClick() {
            killMyself()
        }

        // Status 3 makes a later back press reopen the one-key page instead of closing.
        override fun onChangeLoginType() {
            oneKeyLoginStatus = 3
            binding.loginParentLayout.visible()
        }

        // Both loading hooks are empty, so SDK loading requests show nothing on this screen.
        override fun showLoadingDialog(text: String) {

        }

        override fun hideLoadingDialog() {

        }
    }

    override fun getViewModel(): LoginViewModel = LoginViewModel()

    override fun getViewBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)


    companion object {
        fun newInstance(activity: Activity): Intent {
            return Intent(activity, LoginActivity::class.java)
        }
    }

    /**
     * Both inputs are cleared first, so returning to the form later starts empty.
     */
    override fun onBackPressed() {
        binding.loginAccount.setText("")
        binding.loginPasswordCodeEdit.setText("")
        when (oneKeyLoginStatus) {
            1 -> {
                killMyself()
            }
            2 -> {
                killMyself()
            }
            3 -> {
                // Status stays 3 here. If the SDK then fails to get a token, onTokenFailed sets it
                // to 2.
                OneKeyLoginManager.getInstance().sdkInit(this, mOneKeyLoginCallBack)
            }
            else -> {
                super.onBackPressed()

            }
        }


    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.loginToolBar.apply {
            setTitleText("登录")
            setOnBackClick {
                onBackPressed()
            }
        }

        binding.loginLogin.background = LoginDrawable.loginBtnDrawable()
        binding.loginSendCode.background = LoginDrawable.loginBtnDrawable()
        // Checks run in this order: a countdown in progress, then the agreement box, then the
        // account length. Only the length is checked, so any 11 characters pass.
        binding.loginSendCode.clickDelay {
            if (isLoadCode) return@clickDelay
            if (!binding.loginAgreement.isChecked) {
                "请阅读并同意用户协议及隐私政策".show()
                return@clickDelay
            }

            val url = binding.loginAccount.text.toString()

            if (url.length != 11) {
                "请输入正确的手机号".show()
                return@clickDelay
            }
            // The getCode result arrives in the String observer in addSubscriptions.
            vm.getCode(arrayMapOf("tele" to url, "time" to (TimeManager.getInstance().serviceTime).toString()))
        }

        // Each switch clears the field and swaps its hint and input type: numeric for codes,
        // hidden text for passwords. The send-code button is visible only in code mode.
        binding.loginPasswordOrCode.setOnClickListener {
            when (mLoginType) {
                TYPE_LOGIN_PASSWORD -> {
                    mLoginType = TYPE_LOGIN_CODE
                    binding.loginSendCode.visible()
                    binding.loginPasswordCodeEdit.setText("")
                    binding.loginPasswordCodeEdit.hint = getString(R.string.string_input_code)
                    binding.loginPasswordCodeEdit.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.loginPasswordOrCode.setText(R.string.string_password_login)
                }
                TYPE_LOGIN_CODE -> {
                    mLoginType = TYPE_LOGIN_PASSWORD
                    binding.loginSendCode.gone()
                    binding.loginPasswordCodeEdit.setText("")
                    binding.loginPasswordCodeEdit.hint = getString(R.string.string_input_password)
                    binding.loginPasswordCodeEdit.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.loginPasswordOrCode.setText(R.string.string_code_login)
                }
            }
        }

        binding.loginRegister.clickDelay {
            launchActivity(RegisterActivity.newInstance(this))
        }

        binding.loginAgreement.activateClick(false)
        // Builds the agreement text with two underlined clickable spans. Each span opens
        // WebViewActivity with its own page path.
        binding.loginAgreement.text = spannable {
            "我已阅读并同意".text()
            "《用户协议》".span {
                underline()
                clickable(
                    ContextCompat.getColor(this@LoginActivity, R.color.color_E33342),
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.color_00FFFFFF
                    )
                ) { _, _ ->
                    launchActivity(WebViewActivity.newInstance(this@LoginActivity,  "/yizhong/protocol.html"))
                }
            }

            "及".text()
            "《隐私协议》".span {
                underline()
                clickable(
                    ContextCompat.getColor(this@LoginActivity, R.color.color_E33342),
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.color_00FFFFFF
                    )
                ) { _, _ ->
                    launchActivity(WebViewActivity.newInstance(this@LoginActivity, "/yizhong/prpo.html"))
                }
            }
        }


        // Validation order is agreement, then a non-empty account, then the mode's own field.
        // Unlike send-code, the account length is not checked here.
        binding.loginLogin.clickDelay {

            if (!binding.loginAgreement.isChecked) {
                "请阅读并同意用户协议及隐私协议".show()
                return@clickDelay
            }
            val account = binding.loginAccount.text
            val passwordCode = binding.loginPasswordCodeEdit.text

            if (account.isNullOrEmpty()) {
                "请输入手机号码".show()
                return@clickDelay
            }


            // In password mode the map becomes {tele, password, time}. In code mode it is {tele,
            // randomCode}, with no time entry.
            val arrayMap = arrayMapOf<String, Any>("tele" to account.toString())

            when (mLoginType) {
                TYPE_LOGIN_PASSWORD -> {
                    if (passwordCode.isNullOrEmpty()) {
                        "请输入密码".show()
                        return@clickDelay
                    }
                    arrayMap["password"] = passwordCode.toString()
                    arrayMap["time"] = (TimeManager.getInstance().serviceTime).toString()
                    vm.loginByPassword(arrayMap)
                }
                TYPE_LOGIN_CODE -> {
                    if (passwordCode.isNullOrEmpty()) {
                        "请输入验证码".show()
                        return@clickDelay
                    }

                    arrayMap["randomCode"] = passwordCode.toString()
                    vm.loginByCode(arrayMap)
                }
            }
        }

        // Runs after all listeners are set, so the form is wired before the SDK can reveal it.
        initOneKeyLogin()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the binding after the screen is
        // gone.
        timeDown.cancel()
        super.onDestroy()
    }

    private fun initOneKeyLogin() {
        // The form stays hidden until onTokenFailed or onChangeLoginType reveals it.
        binding.loginParentLayout.gone()
        OneKeyLoginManager.getInstance().sdkInit(this, mOneKeyLoginCallBack)
    }

    override fun addSubscriptions() {
        // The third lambda shows the loading dialog before the request. The countdown starts only
        // on success, and isLoadCode is set before it so repeated taps are blocked at once.
        observe(String::class.java, {
            "验证码发送成功".show()
            isLoadCode = true
            timeDown.start()
            dissLoadingDialog()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("发送中")
        })


        // On failure the loading dialog is closed here. On success it stays open until the
        // protocol observer closes it.
        observe(LoginResponse::class.java, {
            if (it.data != null) {
                val data = it.data as LoginResponse
                if (data.token.isNullOrEmpty()) {
                    "登录异常".show()
                    dissLoadingDialog()
                } else {
                    // The success steps match loginByMobile: leave the SDK page, persist the user,
                    // log into IM, check the protocol and broadcast the token.
                    OneKeyLoginManager.getInstance().quitLoginPage()
                    data.putSpUserInfo()
                    TXIMManager.getInstance().timLogin(data.tele, data.userSig)
                    vm.checkProtocol()
                    postEventBus(data.token, "loginSuccess")
                }
            } else {
                "登录异常".show()
                dissLoadingDialog()
            }
        },{
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("登录中")
        })

        // ycarflag == 1 sets the phase-sale protocol flag. flag == 1 shows a protocol dialog whose
        // callback leaves the screen; any other value, null data or an error leaves at once.
        observe(UserProtocolResponse::class.java, {
            dissLoadingDialog()
            val data = it.data
            if (data != null) {
                LoginResponse.setPhaseSaleProtocol(data.ycarflag == 1)
                if (data.flag == 1) {
                    AccountProtocolDialogFragment.newInstance(1, "").apply {
                        mCallBack = {
                            toMain()
                        }
                    }.show(supportFragmentManager, "protocolDialog")
                } else {
                    toMain()
                }
            } else {
                toMain()
            }
        }, {
            // A failed protocol check still leaves the screen, so it does not block a login that
            // already succeeded.
            toMain()
            dissLoadingDialog()
        })


    }


    /**
     * 手机号登录
     * @param accessToken String
     */
    private fun loginByMobile(accessToken: String) {
        // lifecycleScope ties the collection to this activity, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            AccountService.loginByMobile(accessToken)
                .onStart {
                    showLoadingDialog("登录中")
                }
                .onEach {
                    // An empty token counts as failure, just as in the LoginResponse observer.
                    if (it.token.isNullOrEmpty()) {
                        "登录异常".show()
                        dissLoadingDialog()
                    } else {
                        OneKeyLoginManager.getInstance().quitLoginPage()
                        it.putSpUserInfo()
                        TXIMManager.getInstance().timLogin(it.tele, it.userSig)
                        vm.checkProtocol()
                        postEventBus(it.token, "loginSuccess")
                    }
                }.catch {
                    // On an error the SDK's own loading indicator is also hidden, so the one-key
                    // page can be used again.
                    it.errorMsg.show()
                    dissLoadingDialog()
                    OneKeyLoginManager.getInstance().hideLoginLoading()
                }.collect()
        }
    }


    /**
     * Leaving after login is the same as closing the screen.
     */
    private fun toMain() {
        killMyself()
    }

    override fun killMyself() {
        // Closing goes through ActivityStackManager with this class. The back button, toMain and
        // the SDK back callback all end here.
        ActivityStackManager.finishAllActivity(LoginActivity::class.java)
    }
}
