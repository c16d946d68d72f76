/*
 * Runs the appeal requests for the screen: each method launches a coroutine in viewModelScope,
 * sets a loading state keyed by a response class, then collects the matching AppealService flow.
 * Each emitted value is passed to setSuccess, and an error is passed to setFailed with its code
 * and message.
 */
package com.evsatix.auction.mvvm.mine.appeal.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.AppealDetailResponse
import com.evsatix.auction.mode.service.AppealService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppealViewModel : BaseViewModel() {
    /**
     * 提交申诉
     */
     fun submitAppeal(receiptsId: String,content:String){
        // The collection is cancelled when viewModelScope is cleared.
        viewModelScope.launch{
            setLoading(String::class.java)
            AppealService.submitAppeal(receiptsId,content).onEach {
                setSuccess(String::class.java,it)
            }.catch {
                 setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    /**
     * 申诉详情
     */
     fun getAppealDetail(appealId:String){
        viewModelScope.launch{
            setLoading(AppealDetailResponse::class.java)
            AppealService.getAppealDetail(appealId).onEach {
                setSuccess(AppealDetailResponse::class.java,it)
            }.catch {
                 setFailed(AppealDetailResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    /**
     * 完结申诉
     */
     fun completeAppeal(appealId:String){
        viewModelScope.launch{
            setLoading(String::class.java)
            // This uses the same String key as submitAppeal, so both requests report through one
            // state channel.
            AppealService.completeAppeal(appealId).onEach {
                setSuccess(String::class.java,it)
            }.catch {
                 setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
