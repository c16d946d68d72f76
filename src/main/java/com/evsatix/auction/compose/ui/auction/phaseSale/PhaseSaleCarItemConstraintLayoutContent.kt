package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean

/**
 * ConstraintLayout 컴포저블 항목: the car card of the input-search result list (picture, place
 * badge, end-time bar and the isShowMC mask), the same card as the list page's.
 * */
class PhaseSaleCarItemConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val carBean: PhaseSaleV3Bean
) {
    @Composable
    operator fun invoke() {
        ConstraintLayoutContent(scope, carBean)()
    }
}
