/*
 * Throttled handler that removes one household-registration place filter from the view model.
 * Because it is a () -> Unit, it can be passed straight as a clickable onClick; invoke delegates
 * to onClick, which checks the shared timestamp before acting.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

import kotlin.Pair

/**
 * 户籍注册行动
 *
 * @property time 时间
 * @property lastClickTime 上次点击时间
 * @property viewModel 视图模型
 * @property placeBean 地点bean
 */
class HouseholdRegistrationAction(private val time: Long,
                                  private val lastClickTime : MutableLongState,
                                  private val viewModel: PhaseSaleTotalFilterViewModel,
                                  private val placeBean: Pair<Int, String>) : () -> Unit {

    /**
     * 发起
     *
     */
    override fun invoke() = onClick()

    /**
     * 在点击
     *
     */
    fun onClick(){
        val currentTime = System.currentTimeMillis()
        // Passes once time ms have elapsed since the last accepted click. With time 500 and last
        // 10000, a tap at 10300 gives 9800 and is ignored, while a tap at 10500 passes.
        if (currentTime - time >= lastClickTime.longValue){
            // The key is built as "first-second", so Pair(3, "A") gives "3-A" for both string
            // fields.
            viewModel.removeFilterOneItem(FilterCriteriaBean(FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE,"${placeBean.first}-${placeBean.second}","${placeBean.first}-${placeBean.second}"))
            // Only accepted clicks move the timestamp, so ignored taps do not extend the wait.
            lastClickTime.longValue=currentTime
        }
    }
}
