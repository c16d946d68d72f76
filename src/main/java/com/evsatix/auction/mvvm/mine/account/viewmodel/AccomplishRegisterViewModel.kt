/*
 * Submits the registration form map and publishes loading, success or failure as String-keyed
 * states for observers.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccomplishRegisterViewModel : BaseViewModel() {

    //完成提交注册信息
    fun accomplishRegister(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService.accomplishRegister(arrayMap)
                .onEach {
                    setSuccess(String::class.java, it)
                }
                .catch {
                    setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

}
