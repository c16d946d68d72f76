/*
 * Loads a page of member contracts and a contract URL from ContractService flows, reporting each
 * stage through BaseViewModel state setters keyed by the result class. Each request runs in
 * viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.evsatix.auction.mvvm.mine.contract.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.bean.MemberContractBean
import com.evsatix.auction.mode.response.ContractUrlResponse
import com.evsatix.auction.mode.service.ContractService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ContractListViewModel: BaseViewModel() {

    fun getList(type: Int, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            // Because catch sits after onEach, it receives errors thrown by the service flow and
            // by setListSuccess alone. Any such error ends up in setListFailed. The empty
            // collect() only drives the flow.
            ContractService.getList(type, pageNo, pageSize)
                .onStart { setListLoading(MemberContractBean::class.java) }
                .onEach { setListSuccess(MemberContractBean::class.java, it) }
                .catch { setListFailed(MemberContractBean::class.java, it.errorCode, it.errorMsg)}
                .collect()
        }
    }

    fun getUrl(id: String?, type: Int?, title: String) {
        viewModelScope.launch {
            // Uses the non-list setters, keyed by ContractUrlResponse, so this state stays apart
            // from the contract list.
            ContractService.getContractUrl(id, type, title)
                .onStart { setLoading(ContractUrlResponse::class.java) }
                .onEach {setSuccess(ContractUrlResponse::class.java, it) }
                .catch { setFailed(ContractUrlResponse::class.java, it.errorCode, it.errorMsg) }
                .collect()
        }
    }
}
