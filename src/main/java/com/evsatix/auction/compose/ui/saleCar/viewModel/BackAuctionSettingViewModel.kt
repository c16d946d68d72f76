/*
 * Keeps the re-auction price a user sets, and the revenue estimated from it, as Compose state.
 * initPageData loads the page data and stores its totalMoney as mBeforePrice. changeSettingPrice
 * then moves the price by a step and recomputes the revenue against that base. If a step is
 * applied before the load succeeds, revenue is measured from zero.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.saleCar.mode.BackAuctionPageBean
import com.evsatix.auction.compose.ui.saleCar.mode.BackAuctionPageResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import com.evsatix.auction.tool.removePoint
import javax.inject.Inject

class BackAuctionSettingViewModel @Inject constructor() : BaseViewStateViewModel() {
    var mCarId: String = ""
    var mType: String = ""
    var mMakeUp: Double = 1000.0
    var mSettingPrice = mutableStateOf("")
    var mEstimatedRevenue = mutableDoubleStateOf(0.0)
    var viewStatePageData: MutableLiveData<ViewState<BackAuctionPageResponse>> = MutableLiveData()
    var pageData: MutableState<BackAuctionPageBean> = mutableStateOf(BackAuctionPageBean())

    /**
     * Adds makeUp (negative to lower) to the current price. A result below 0 becomes "0", and one
     * above 10000000 becomes "9999000"; for example, "500" with -1000 gives "0". An empty price
     * starts from makeUp alone, and that path has no upper cap.
     */
    fun changeSettingPrice(makeUp: Double) {
        if (mSettingPrice.value.isNotEmpty()) {
            val price: Double = transitionMoney(mSettingPrice.value) + makeUp
            mSettingPrice.value = when {
                price < 0 -> "0"
                (price > 10000000) -> {
                    "9999000"
                }

                else -> {
                    removePoint(price)
                }
            }
        } else {
            val price: Double = makeUp + 0.0
            mSettingPrice.value = when {
                (price < 0) -> "0"
                else -> {
                    removePoint(price)
                }
            }
        }
        handleEstimatedRevenue()
    }

    private fun handleEstimatedRevenue() {
        // Revenue is the new price minus the earlier total, less 20% of any part above 1000. For
        // example, 3000 gives 3000 - 400 = 2600, while 800 or a negative value is kept whole.
        val revenue = transitionMoney(mSettingPrice.value) - mBeforePrice
        // 超出 1000 的部分扣除 20%
        val rate = when {
            revenue <= 1000 -> {
                0.0
            }

            else -> {
                (revenue - 1000) * 0.2
            }
        }
        mEstimatedRevenue.doubleValue = revenue - rate
    }

    var mBeforePrice: Double = 0.0
    fun initPageData() {
        launch(
            flowObject = PhaseSaleService.getOneKeyReplayPageDataCompose(mCarId, mType),
            liveData = viewStatePageData,
            handleSuccessBlock = { response ->
                pageData.value = response.data ?: BackAuctionPageBean()
                mBeforePrice = transitionMoney(pageData.value.totalMoney)
            }
        )
    }
}
