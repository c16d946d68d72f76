/*
 * Returns the user to the phase-sale car list. If a PhaseSaleCarListV3Activity is already on the
 * activity stack, it navigates back to it. Otherwise it starts a new one from the currently loaded
 * car detail, and half a second later asks the stack manager to finish PhaseSaleAuctionV3Activity
 * in the given coroutine scope.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Bean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BackToCarListAction(
    private val context: Context,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        if (ActivityStackManager.isHaveActivity(PhaseSaleCarListV3Activity::class.java)) {
            ActivityStackManager.backToSpecifyActivity(PhaseSaleCarListV3Activity::class.java)
        } else {
            // 当没有车辆列表界面时
            // 1. 创建车辆列表
            // 2. 结束当前界面
            val isShowHighFlag = viewModel.mCarDetailBean.value.isShowHighFlag
            // A null brand name is passed on as an empty string.
            val carSeiresName = viewModel.mCarDetailBean.value.brandName
            context.startActivity(
                PhaseSaleCarListV3Activity.newInstance(
                    context,
                    isShowHighFlag,
                    carSeiresName ?: ""
                )
            )
            // If this scope is cancelled during the 500 ms delay, the auction screen is not
            // finished.
            coroutineScope.launch {
                delay(500)
                ActivityStackManager.finishAllActivity(PhaseSaleAuctionV3Activity::class.java)
            }
        }

    }
}
