package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * 损失筛选操作
 *
 * @property time 时间
 * @property lastClickTime 上次点击时间
 * @property viewModel 视图模型
 * @property criteriaBean 条件bean
 */
class LossFilterAction(private val time: Long,
                       private val lastClickTime : MutableLongState,
                       private val viewModel: PhaseSaleTotalFilterViewModel,
                       private val criteriaBean: FilterCriteriaBean): () -> Unit {

    override fun invoke() = onClick()

    fun onClick(){
        val currentTime = System.currentTimeMillis()
        // This is the same throttle rule, currentTime - time >= lastClickTime. With time 0, every
        // click passes.
        if (currentTime - time >= lastClickTime.longValue){

            viewModel.setFilterItem(criteriaBean)
            // Stamped with the time read before setFilterItem, so the window starts when the click
            // was accepted.
            lastClickTime.longValue=currentTime
        }
    }
}
