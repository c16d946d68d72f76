/*
 * Drives the auction list screens by turning service flows into loading, success and failure
 * states that the base view model publishes. Each public method starts a coroutine in
 * viewModelScope, which is cancelled when the view model is cleared. It then posts a loading state
 * and collects one service flow, reporting each emitted value as success and any thrown error as
 * failure with its errorCode and errorMsg. List results are keyed by bean class, while the four
 * attention and call actions all share the String class key and are told apart only by the
 * caller's flag.
 */
package com.evsatix.auction.mvvm.auction.other.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.recycle.AuctionCarBean
import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.response.AuctionCarListResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.HomePageService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuctionListViewModel : BaseViewModel() {


     /**
      * Because onEach sits upstream of catch, an exception thrown while posting the success state
      * is also caught and reported through setListFailed.
      */
     fun getAuctionList() {
        viewModelScope.launch {
            setListLoading(AuctionListBean::class.java)
            HomePageService.getAuctionListFragment()
                .onEach {
                    setListSuccess(AuctionListBean::class.java, it)
                }.catch {
                    setListFailed(AuctionListBean::class.java, it.errorCode, it.errorMsg)
                }.collect()
        }
    }

    /**
     * The caller-built arrayMap is passed to the service unchanged as the request parameters.
     */
    fun getCarList(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            // Loading is posted under the AuctionCarBean key, while the outcome below is posted
            // under AuctionCarListResponse, so an observer needs both keys to follow one request.
            setListLoading(AuctionCarBean::class.java)
            AuctionService.getAuctionCarList(arrayMap)
                .onEach {
                    setSuccess(AuctionCarListResponse::class.java, it)
                }.catch {
                    // An error carrying code 200 is reported as an empty result
                    if (it.errorCode == 200) {
                        // A freshly constructed response is posted, so observers see a success
                        // with no cars rather than an error.
                        setSuccess(
                            AuctionCarListResponse::class.java,
                            AuctionCarListResponse()
                        )
                    } else {
                        setFailed(
                            AuctionCarListResponse::class.java,
                            it.errorCode,
                            it.errorMsg
                        )
                    }
                }.collect()
        }
    }

    /**
     * The flag rides along with loading, success and failure, so two taps tagged 3 and 5 give
     * separately tagged results under the same String key.
     */
    fun addAttention(auction:String,carId:String,flag:Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AuctionService.addAttention(auction,carId)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
                }.collect()
        }
    }


    /**
     * Same flow as addAttention, differing only in the service call.
     */
    fun cancelAttention(auction:String,carId:String,flag:Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AuctionService.cancelAttention(auction,carId)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
                }.collect()
        }
    }



    /**
     * Reports through the String key shared with the attention actions, so the flag must keep
     * these results apart.
     */
    fun addCall(auction:String,carId:String,flag:Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AuctionService.addCall(auction,carId)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
                }.collect()
        }
    }


    /**
     * Same flow as addCall, differing only in the service call.
     */
    fun cancelCall(auction:String,carId:String,flag:Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AuctionService.cancelCall(auction,carId)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
                }.collect()
        }
    }
}
