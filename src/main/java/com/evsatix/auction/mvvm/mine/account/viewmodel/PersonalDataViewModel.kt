/*
 * Sends a nickname and address to AccountService.updateUserInfo and reports loading, success and
 * failure through BaseViewModel state keyed only by String class, with no flag.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 个人资料
 * **/
class PersonalDataViewModel: BaseViewModel() {

    fun updateNickName(nickName: String, address: String) {
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService
                .updateUserInfo(nickName, address)
                .onEach {
                    // The emitted value is ignored; observers receive the address argument as the
                    // success payload.
                    setSuccess(String::class.java, address)
                }.catch {
                    setFailed(String::class.java, it.errorCode, it.errorMsg)
                }.collect()
        }


    }


}
