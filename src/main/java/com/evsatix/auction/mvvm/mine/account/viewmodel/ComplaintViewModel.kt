/*
 * Sends a complaint (text, name, mobile number and photo URIs) through AccountService and reports
 * loading, success or failure under the String class key.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ComplaintViewModel : BaseViewModel() {
    fun submit(content: String, name: String, mobile: String, photo: List<Uri>) {
        viewModelScope.launch {
            // Loading is posted first, so a second submit while one is running would post loading
            // again.
            setLoading(String::class.java)
            AccountService.submitComplaint(content, name, mobile, photo)
                .onEach { setSuccess(String::class.java, it) }
                .catch { setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }
}
