/*
 * Base class for the app's fragments. It adds loading-dialog helpers, a jump to the login screen,
 * and main-thread event-bus receivers for loginOut and loginSuccess that subclasses can override.
 */
package com.evsatix.auction.base

import androidx.viewbinding.ViewBinding
import com.renmetor.base.viewbindingbase.BaseFragment
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.zx.zxutils.util.ZXDialogUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

abstract class BaseAuctionFragment<U: BaseViewModel,VB : ViewBinding> : BaseFragment<U,VB>() {



    fun showLoadingDialog(msg:String){
        showLoadingDialog(msg,-1)
    }

    fun showLoadingDialog(msg:String,progress:Int) {
        // Needs the fragment to be attached, since requireContext throws otherwise.
        ZXDialogUtil.showLoadingDialog(requireContext(), msg, progress)
    }

    fun dissLoadingDialog() {
        ZXDialogUtil.dismissLoadingDialog()
    }

    fun toLoginActivity() {
        // The stored login is cleared before the login screen is started from the host activity.
        LoginResponse.exitLogin()
        launchActivity(LoginActivity.newInstance(requireActivity()))
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "loginOut")
    fun loginOut(tag:String) {
        loginExit()
    }

    /**
     *  退出登录
     */
    open fun loginExit() {

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "loginSuccess")
    open fun loginSuccess(token:String?) {

    }
}
