/*
 * Runs three settings requests from CommonService (version check, cache lookup and cache
 * clearing), each in viewModelScope so the work stops when the view model is cleared. Each request
 * follows the same order: report loading, then report success for every emitted value, or failure
 * with the error's code and message. Every state call is tagged with the result type's class:
 * VersionResponse, String or Boolean.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mode.service.CommonService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingViewModel: BaseViewModel() {

    /** 检查版本更新 */
    fun getVersion(){
        viewModelScope.launch {
            setLoading(VersionResponse::class.java)
            // Nothing is requested until the trailing collect() starts the flow.
            CommonService.getVersion().onEach {
                setSuccess(VersionResponse::class.java,it)
            }.catch {
                // Because catch comes after onEach, it also receives exceptions thrown by
                // setSuccess, not only those from the service flow.
                setFailed(VersionResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    /** 获取缓存 */
    fun getCache(){
        viewModelScope.launch {
            setLoading(String::class.java)
            CommonService.getCache().onEach {
                setSuccess(String::class.java,it)
            }.catch {
                setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    /** 清除缓存 */
    fun cleanCache(){
        viewModelScope.launch {
            setLoading(Boolean::class.java)
            CommonService.cleanCache().onEach {
                setSuccess(Boolean::class.java,it)
            }.catch {
                setFailed(Boolean::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
