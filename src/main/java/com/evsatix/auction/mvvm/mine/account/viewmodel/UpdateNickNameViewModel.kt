/*
 * Sends a nickname change through AccountService.updateUserInfo and reports loading, success or
 * failure to the BaseViewModel state under the String::class.java key. The flow runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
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

/*****************^****^****************************************************
 * 修改简介：修改昵称viewModel
 ***************************************************************************/
class UpdateNickNameViewModel : BaseViewModel() {
    /**
     * 修改昵称
     */
    fun updateNickName(nickName:String,address:String){
        viewModelScope.launch {
            // Loading is set before the request flow starts, so observers see the pending state
            // first.
            setLoading(String::class.java)
            AccountService.updateUserInfo(nickName,address)
                .onEach {
                    setSuccess(String::class.java,it)
                }.catch{
                    // Catch sits after onEach, so errors from the service flow or from storing
                    // success both end here.
                    setFailed(String::class.java,it.errorCode,it.errorMsg)
                }.collect()
        }
    }
}
