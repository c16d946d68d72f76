/*
 * Fetches the member center data in a coroutine and reports loading, then success or failure, each
 * tagged with the MemberCenterResponse class, through the inherited state setters.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.MemberCenterResponse
import com.evsatix.auction.mode.service.MemberProjectService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * @Desc   : 商家中心
 */
class MemberCenterViewModel:BaseViewModel() {

    /**
     * 商家中心
     */
     fun getMemberCenter(){

       // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
       viewModelScope.launch {
           setLoading(MemberCenterResponse::class.java)
           // The flow runs only once collect() is called, and catch handles errors thrown by the
           // service or by onEach.
           MemberProjectService.getMemberCenter()
                   .onEach {
                       setSuccess(MemberCenterResponse::class.java,it)
                   }.catch {
                       setFailed(MemberCenterResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                   }.collect()
       }


    }
}
