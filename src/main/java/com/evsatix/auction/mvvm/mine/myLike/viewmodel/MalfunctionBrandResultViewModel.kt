/*
 * Fetches malfunction brand results for query parameters built by the caller and passes them to
 * the service unchanged. It reports the outcome as list success or list failure, keyed by
 * MalfunctionBrandResultBean, through the base view model.
 */
package com.evsatix.auction.mvvm.mine.myLike.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.recycle.MalfunctionBrandResultBean
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class MalfunctionBrandResultViewModel : BaseViewModel() {

    /**
     * No loading state is set here, and each call launches a new collection.
     */
    fun getData(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            AccountService.getMalfunctionBrandResult(arrayMap)
                .onEach { setListSuccess(MalfunctionBrandResultBean::class.java,it) }
                .catch { setListFailed(MalfunctionBrandResultBean::class.java,it.errorCode,it.errorMsg) }
                .collect()
        }
    }

}
