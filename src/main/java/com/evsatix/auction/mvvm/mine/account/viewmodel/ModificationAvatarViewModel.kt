/*
 * Uploads a new avatar from the given Uri through AccountService and reports loading, success or
 * failure under the ModificationAvatarResponse key, in a coroutine that is cancelled when the
 * ViewModel is cleared.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.ModificationAvatarResponse
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/*
* des : 修改头像
* */
class ModificationAvatarViewModel : BaseViewModel() {

    fun updateAvatar(path: Uri) {
        viewModelScope.launch {
            setLoading(ModificationAvatarResponse::class.java)
            AccountService.modificationAvatar(path)
                .onEach {
                    setSuccess(ModificationAvatarResponse::class.java, it)
                }
                .catch {
                    // Any upstream error, including one thrown while setting success, ends the
                    // flow here and is reported as a code and a message; nothing is retried.
                    setFailed(ModificationAvatarResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }
}
