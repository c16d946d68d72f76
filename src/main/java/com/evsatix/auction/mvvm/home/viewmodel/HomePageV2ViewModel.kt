/*
 * Loads home page data through HomePageService flows and reports each outcome to the BaseViewModel
 * setters, keyed by the result's class so observers can tell the three requests apart. Each method
 * launches in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.HotCarListByFlowBean
import com.evsatix.auction.mode.recycle.LikeCarListByFlowBean
import com.evsatix.auction.mode.service.HomePageService
import com.evsatix.auction.mvvm.home.mode.HomePageIndexZip
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class HomePageV2ViewModel : BaseViewModel() {
    fun getIndexInfo(isShowLike: Boolean) {
        viewModelScope.launch {
            HomePageService.getHomeIndexData(isShowLike).onEach {
                setSuccess(HomePageIndexZip::class.java, it)
            }.catch {
                // Because catch follows onEach, an exception thrown while reporting success is
                // also reported here as a failure.
                setFailed(HomePageIndexZip::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun refreshVehicle(page: Int) {
        viewModelScope.launch {
            // onStart runs before the service flow starts, so the loading state always comes
            // before the success or failure for that page.
            HomePageService.refreshHotVehicle(page).onStart {
                setListLoading(HotCarListByFlowBean::class.java)
            }.onEach {
                setListSuccess(HotCarListByFlowBean::class.java, it)
            }.catch {
                setListFailed(
                    HotCarListByFlowBean::class.java,
                    it.getErrorCode(),
                    it.getErrorMsg()
                )
            }.collect()
        }
    }

    /**
     * Same pipeline as refreshVehicle, but keyed by LikeCarListByFlowBean, so its results stay
     * separate from the hot list.
     */
    fun refreshLikeVehicle(page: Int) {
        viewModelScope.launch {
            HomePageService.refreshLikeVehicle(page).onStart {
                setListLoading(LikeCarListByFlowBean::class.java)
            }.onEach {
                setListSuccess(LikeCarListByFlowBean::class.java, it)
            }.catch {
                setListFailed(
                    LikeCarListByFlowBean::class.java,
                    it.getErrorCode(),
                    it.getErrorMsg()
                )
            }.collect()
        }
    }
}
