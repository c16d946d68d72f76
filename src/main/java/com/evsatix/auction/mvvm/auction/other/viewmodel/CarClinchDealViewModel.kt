/*
 * Publishes a String "dismiss" success two seconds after dismissDialog is called; clearing the
 * view model within that delay cancels it.
 */
package com.evsatix.auction.mvvm.auction.other.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CarClinchDealViewModel : BaseViewModel() {
    fun dismissDialog() {
        viewModelScope.launch {
            delay(2000)
            setSuccess(String::class.java, "dismiss")
        }
    }
}
