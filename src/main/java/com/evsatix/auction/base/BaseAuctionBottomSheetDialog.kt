/*
 * Base class for the app's bottom-sheet dialogs. It adds loading-dialog helpers tied to the
 * fragment's context and event-bus receivers. These pass loginSuccess and loginOut events, on the
 * main thread, to loginIn and loginExit, which do nothing until overridden.
 */
package com.evsatix.auction.base

import androidx.viewbinding.ViewBinding
import com.renmetor.base.viewbindingbase.BaseBottomSheetDialogFragment
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.zx.zxutils.util.ZXDialogUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

abstract class BaseAuctionBottomSheetDialog<T: BaseViewModel,VB : ViewBinding> : BaseBottomSheetDialogFragment<T,VB>(){

    fun showLoadingDialog(msg: String) {
        showLoadingDialog(msg, -1)
    }

    fun showLoadingDialog(msg: String, progress: Int) {
        // requireContext throws when the sheet is not attached, so call this only while it is.
        ZXDialogUtil.showLoadingDialog(requireContext(), msg, progress)
    }

    fun dissLoadingDialog() {
        ZXDialogUtil.dismissLoadingDialog()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "loginSuccess")
    fun loginSuccess(token:String?) {
        loginIn(token)
    }

    open fun loginIn(token:String?) {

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
}
