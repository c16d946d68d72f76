/*
 * Loads the in-progress project list, setting loading first and then success for each emitted
 * value or one failure, all tagged with the MemberProjectRetResponse class.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.MemberProjectRetResponse
import com.evsatix.auction.mode.service.MemberProjectService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MemberProjectViewModel:BaseViewModel() {

    /**
     * 进行中项目列表
     */
    fun getMemberProject(){
        viewModelScope.launch {
            // Loading is set before the flow starts, so observers see it ahead of any result.
            setLoading(MemberProjectRetResponse::class.java)
            MemberProjectService.getMemberProject()
                    .onEach {
                        setSuccess(MemberProjectRetResponse::class.java,it)
                    }.catch {
                        // The exception becomes an error code and message here instead of escaping
                        // the launched coroutine.
                        setFailed(MemberProjectRetResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                    }.collect()
        }
    }
}
