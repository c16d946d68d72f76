/*
 * Throttled handler that removes one parking-area filter, keyed as "first-second", when invoked as
 * a clickable onClick.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

import kotlin.Pair

/**
 * 车位区操作
 *
 * @property time 时间
 * @property lastClickTime 上次点击时间
 * @property viewModel 视图模型
 * @property placeBean 地点bean
 */
class ParkingAreaAction(private val time: Long,
                        private val lastClickTime : MutableLongState,
                        private val viewModel: PhaseSaleTotalFilterViewModel,
                        private val placeBean: Pair<Int, String>) : () -> Unit {

    /**
     * Lets the instance itself serve as the onClick lambda.
     */
    override fun invoke() = onClick()

    fun onClick(){
        val currentTime = System.currentTimeMillis()
        // With time 300 and a last accepted click at 5000, a tap at 5200 is dropped because 4900 <
        // 5000, and the timestamp stays 5000.
        if (currentTime - time >= lastClickTime.longValue){
            // Same key format as the household action but with type PARKING_AREA, so Pair(2, "B")
            // gives "2-B".
            viewModel.removeFilterOneItem(FilterCriteriaBean(FilterCriteriaTypeEnum.PARKING_AREA,"${placeBean.first}-${placeBean.second}","${placeBean.first}-${placeBean.second}"))
            lastClickTime.longValue=currentTime
        }
    }
}
