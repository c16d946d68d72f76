package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.KilometerInquiryRecordViewModel

@AndroidEntryPoint
class KilometerInquiryRecordActivity : Hilt_KilometerInquiryRecordActivity() {
    private var mCarId = ""
    private var mMoney = ""
    private var mFlag = ""

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_MONEY = "money"
        private const val INTENT_FLAG = "flag"

        /**
         * All three values travel as strings and go to KilometerInquiryRecordPage unchanged. The
         * keys must match the ones onIntentData reads.
         */
        fun newInstance(
            context: Context,
            carId: String,
            money: String,
            flag: String
        ): Intent {
            val intent = Intent(context, KilometerInquiryRecordActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_MONEY, money)
            intent.putExtra(INTENT_FLAG, flag)
            return intent
        }
    }

    override fun onIntentData() {
        super.onIntentData()
        // Missing extras become empty strings, so carId, money and flag are never null when the
        // page is built.
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()
        mMoney = intent.getStringExtra(INTENT_MONEY).orEmpty()
        mFlag = intent.getStringExtra(INTENT_FLAG).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        KilometerInquiryRecordPage(
            carId = mCarId,
            money = mMoney,
            flag = mFlag,
            onBackClick = onBackClick
        )
    }
}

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
            leftClick = { onBackClick() }
        )
        // In this page, page data is requested only through onRefresh, which reloads using the
        // same carId, money and flag that the page received.
        ViewStateComponent(
            viewStateLiveData = viewState,
            loadDataBlock = { viewModel.initPageData(carId, money, flag) },
            contentView = {

            }
        )
    }
}
