/*
 * Runs three requests for the auction-success screen (a paged deal-car list, a contract URL lookup
 * and a one-key repricing), each in viewModelScope so it is cancelled when the view model is
 * cleared. Each call reports loading, success and failure through BaseViewModel setters keyed by a
 * result class and, for single results, a flag.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mode.response.ContractUrlResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.ContractService
import com.evsatix.auction.mode.service.PhaseSaleService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuctionSuccessFragmentViewModel: BaseViewModel() {


    /*
    * 获取我的交易列表
    * */
    fun getCarList(
        carStatus: Int,//车辆状态
        pageNo: Int,
        pageSize: Int,
        brandNo: String,//商品品牌Id
        carNo: String,//车牌
        place: String, //地区编码
    ) {
        viewModelScope.launch {
            // Loading is set before the service call itself, not in onStart, so the list shows
            // loading even before the flow is built.
            setListLoading(AuctionSuccessListBean::class.java)
            // The trailing collect() with no body is what starts the flow; without it no request
            // would run.
            AccountService.getDealCarList(carStatus, pageNo, pageSize, brandNo, carNo, place)
                .onEach {
                    // Every value the flow emits is posted, so a flow that emits twice updates the
                    // list twice.
                    setListSuccess(AuctionSuccessListBean::class.java, it)
                }
                .catch {
                    // catch handles only upstream errors, and reports them under the same list
                    // class so the observer can match them to this request.
                    setListFailed(
                        AuctionSuccessListBean::class.java,
                        it.errorCode,
                        it.errorMsg
                    )
                }
                .collect()
        }
    }


    /* 查询合同地址*/
    fun getUrl(id: String?, flag: Int, title: String) {
        viewModelScope.launch {
            // The service always receives 2 as its second argument; flag only keys the result
            // states, and id may be null.
            ContractService.getContractUrl(id, 2, title)
                .onStart { setLoading(ContractUrlResponse::class.java, flag) }
                .onEach { setSuccess(ContractUrlResponse::class.java, flag, it) }
                .catch { setFailed(ContractUrlResponse::class.java, flag, it.errorCode, it.errorMsg) }
                .collect()
        }
    }


    /*
    * 一键复价
    * */
    fun phaseSAleOneKeyReplay(
        carId:String,
        originalPrice: String //原价
    ) {
        viewModelScope.launch {
            PhaseSaleService.oneKeyReplay(carId,originalPrice)
                .onStart {
                    // Key 2 with String::class identifies this call's results to observers of
                    // String states.
                    setLoading(
                        String::class.java,
                        2
                    )
                }
                .onEach {

                    // A null result becomes an empty string, so success always carries a non-null
                    // String.
                    setSuccess(String::class.java,2, it ?: "")
                }
                .catch {
                    setFailed(
                        String::class.java,
                        2,
                        it.errorCode,
                        it.errorMsg
                    )
                }
                .collect()
        }
    }

}
