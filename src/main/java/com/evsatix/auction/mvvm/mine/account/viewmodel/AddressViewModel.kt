/*
 * Fetches one address by id and saves an address, each through a service flow whose progress is
 * reported to the base view model as loading, success or failure. Each state is keyed by a class
 * object, AddressResponse for the fetch and String for the save, so observers can tell the two
 * requests apart.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.request.AddressRequest
import com.evsatix.auction.mode.response.AddressResponse
import com.evsatix.auction.mode.service.AccessoriesService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddressViewModel : BaseViewModel() {
    fun getDetail(id:String?){
        // Launched in viewModelScope, so collection is cancelled when the view model is cleared.
        viewModelScope.launch{
            AccessoriesService.getAddress(id)
                .onStart {
                    setLoading(
                        AddressResponse::class.java
                    )
                }
                .onEach {
                    setSuccess(
                        AddressResponse::class.java,
                        it
                    )
                }
                .catch {
                    setFailed(
                        AddressResponse::class.java,
                        it.getErrorCode(),
                        it.getErrorMsg()
                    )
                }
                .collect()
        }
    }
    fun saveAddress(request: AddressRequest){
        viewModelScope.launch{
            AccessoriesService.saveAddress(request)
                .onStart {
                    // Loading is reported before the save request emits anything.
                    setLoading(
                        String::class.java
                    )
                }
                .onEach {
                    setSuccess(
                        String::class.java,
                        it
                    )
                }
                .catch {
                    setFailed(
                        String::class.java,
                        it.getErrorCode(),
                        it.getErrorMsg()
                    )
                }
                .collect()
        }
    }
}
