/*
 * Loads corporation info: getCorporationInfo runs in viewModelScope, marks the CorporationInfoBean
 * result as loading, reports each value the service flow emits as success, and turns a thrown
 * error into a failure carrying its code and message.
 */
package com.evsatix.auction.mvvm.institution.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.bean.CorporationInfoBean
import com.evsatix.auction.mode.service.InstitutionService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CorporationInfoViewModel : BaseViewModel(){

    fun getCorporationInfo() {
        viewModelScope.launch {
            setListLoading(CorporationInfoBean::class.java)
            InstitutionService.getCorporationInfo().onEach {
                setListSuccess(CorporationInfoBean::class.java, it)
            }.catch {
                setListFailed(CorporationInfoBean::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
