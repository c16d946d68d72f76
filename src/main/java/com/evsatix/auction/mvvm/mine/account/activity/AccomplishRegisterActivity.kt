/*
 * Finishes sign-up: the phone and phone code come in through the Intent built by newInstance, the
 * user picks a region from a provinces dialog and enters a password twice, and the checked values
 * go to the view model as one map. addSubscriptions reacts to the String-keyed result: a loading
 * dialog while pending, the error message on failure, and on success it closes the earlier sign-up
 * screens, opens login and ends this screen.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccomplishRegisterBinding
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.mine.account.viewmodel.AccomplishRegisterViewModel
import com.evsatix.auction.util.LoginDrawable

/**
 * 完成注册
 */
class AccomplishRegisterActivity : BaseAuctionActivity<AccomplishRegisterViewModel,ActivityAccomplishRegisterBinding>() {


    /**
     * One dialog instance is reused; each tap on the city field sets a fresh callback before
     * showing it.
     */
    private val mProvincesDialog = CommonProvincesDialog.newInstance()

    /**
     * Stays an empty string when the Intent lacks the extra, and is then sent as empty.
     */
    private var mPhone = ""
    private var mPhoneCode = ""

    companion object {
        private const val INTENT_PHONE = "phone"
        private const val INTENT_PHONE_CODE = "phoneCode"

        /**
         * Builds the launch Intent; initData reads the extras back under the same keys.
         */
        fun newInstance(activity: FragmentActivity, phone: String, phoneCode: String): Intent {
            val intent = Intent(activity, AccomplishRegisterActivity::class.java)
            intent.putExtra(INTENT_PHONE, phone)
            intent.putExtra(INTENT_PHONE_CODE, phoneCode)
            return intent
        }
    }

    override fun getViewBinding(): ActivityAccomplishRegisterBinding = ActivityAccomplishRegisterBinding.inflate(layoutInflater)

    override fun getViewModel(): AccomplishRegisterViewModel {
        return AccomplishRegisterViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPhone = intent.getStringExtra(INTENT_PHONE).orEmpty()
        mPhoneCode = intent.getStringExtra(INTENT_PHONE_CODE).orEmpty()
        binding.accomplishToolBar.apply {
            setTitleText("完成注册")
            setOnBackClick {
                killMyself()
            }
        }
        //地址选择器
        binding.accomplishSettingCity.clickDelay {
            mProvincesDialog.apply {
                // The three parts are joined with no separator, so parts A, B and C produce the
                // text ABC.
                mProvincesCallBack = { provinces, city, area ->
                    this@AccomplishRegisterActivity.binding.accomplishSettingCity.setText(provinces + city + area)
                }
            }.show(supportFragmentManager, "provinceDialog")
        }


        /**
         * 完成注册
         */
        binding.accomplishRegister.apply {
            setBackground(LoginDrawable.loginBtnDrawable())
            clickDelay {
                val password = binding.accomplishPassword.text
                val passwordAgain = binding.accomplishPasswordAgain.text
                // Stops at the first failed check, so the view model is called only with two
                // matching, non-empty passwords.
                if (password.isNullOrEmpty() || passwordAgain.isNullOrEmpty()) {
                    "密码设置不能为空".show()
                    return@clickDelay
                }
                // Compares the string contents, so two fields holding the same typed text pass.
                if (password.toString() != passwordAgain.toString()){
                    "两次密码输入不一致".show()
                    return@clickDelay
                }
                // Address is whatever the city field holds, which is empty if no region was
                // picked.
                vm.accomplishRegister(arrayMapOf(
                    "tele" to mPhone,
                    "password" to password.toString(),
                    "address" to binding.accomplishSettingCity.text.toString(),
                    "teleCode" to mPhoneCode
                ))
            }

        }
    }

    override fun addSubscriptions() {
        observe(String::class.java, {
            "注册成功".show()
            dissLoadingDialog()
            // Closes the earlier sign-up screens so going back from login does not return to them.
            ActivityStackManager.finishActivity(RegisterActivity::class.java)
            ActivityStackManager.finishActivity(VerificationCodeActivity::class.java)
            toLoginActivity()
            killMyself()
        }, {
            // Failure leaves the user on this screen with inputs kept; msg may be null, in which
            // case nothing is shown.
            it.msg?.show()
            dissLoadingDialog()
        }, {
            // Shown while registration is pending; both other branches dismiss it.
            showLoadingDialog("注册中")
        })
    }
}
