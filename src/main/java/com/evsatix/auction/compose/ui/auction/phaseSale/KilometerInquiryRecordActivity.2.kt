package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.KilometerInquiryRecordViewModel

@Composable
private fun KilometerInquiryRecordPage(
    carId: String,
    money: String,
    flag: String,
    onBackClick: () -> Unit
) {
    // Hilt supplies the view model, so it is scoped to the hosting screen rather than recreated on
    // each recomposition. Its viewState selects what ViewStateComponent shows.
    val viewModel = hiltViewModel<KilometerInquiryRecordViewModel>()
    val viewState = viewModel.viewState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonTopAppBar(
            title = "车辆参数查询",
            backgroundColor = colorFFFFFFFF,
            onLeftIconClick = { onBackClick() }
        )
        // In this page, page data is requested only through onRefresh, which reloads using the
        // same carId, money and flag that the page received.
        ViewStateComponent(
            state = viewState,
            onRefresh = { viewModel.initPageData(carId, money, flag) },
            successContent = {

            }
        )
    }
}
