/*
 * Base class for the app's dialog fragments that only adds event-bus handling. loginSuccess events
 * pass their token to loginIn, and loginOut events call loginExit. Both run on the main thread and
 * do nothing until overridden.
 */
package com.evsatix.auction.base

import androidx.viewbinding.ViewBinding
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.renmetor.base.viewbindingbase.BaseViewModel
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

abstract class BaseAuctionDialog<U: BaseViewModel,VB : ViewBinding> :BaseDialogFragment<U,VB>(){

    @Subscriber(mode = ThreadMode.MAIN, tag = "loginSuccess")
    fun loginSuccess(token:String?) {
        loginIn(token)
    }

    open fun loginIn(token:String?) {

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "loginOut")
    fun loginOut(tag:String){
        loginExit()
    }

    /**
     *  退出登录
     */
    open fun loginExit() {

    }
}
