/*
 * Saves a quotation calculator request through PhaseSaleService and reports loading, success and
 * failure through BaseViewModel state, tagged with String and with the request status as the flag.
 * When the status is 1, a successful save leads to a bid on the car at the suggested price, and
 * that bid reports its own states under PhaseSaleBidResponse.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.request.QuotationCalculatorRequest
import com.evsatix.auction.mode.response.PhaseSaleBidResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class QuotationCalculatorViewModel: BaseViewModel() {


    fun saveCalculator(request:QuotationCalculatorRequest){
        viewModelScope.launch {
            PhaseSaleService.saveQuotationCalculator(request)
                .onStart {
                    setLoading(String::class.java, request.status)
                }
                .onEach {
                    // With status 1 no String success is sent, so observers of flag 1 see only
                    // loading or failure here and must watch PhaseSaleBidResponse for the result.
                    if (request.status != 1){
                        setSuccess(String::class.java, request.status, it)
                    }else{
                        //报价
                        bidPrice(request)
                    }
                }.catch {
                    setFailed(
                        String::class.java,
                        flag = request.status,
                        code = it.errorCode,
                        message = it.errorMsg
                    )
                }
                .collect()
        }
    }

    private fun bidPrice(request: QuotationCalculatorRequest){
        // The bid runs in its own coroutine, so the save's catch never sees bid errors.
        viewModelScope.launch {
            // A null car id or price becomes an empty string rather than skipping the call.
            PhaseSaleService.bidPrice(request.carId?:"", request.suggestedPrice?:"")
                .onStart {
                    setLoading(PhaseSaleBidResponse::class.java)
                }.onEach {
                    setSuccess(PhaseSaleBidResponse::class.java, it)
                }.catch {
                    setFailed(
                        PhaseSaleBidResponse::class.java,
                        code = it.errorCode,
                        message = it.errorMsg
                    )
                }
                .collect()
        }
    }

}
