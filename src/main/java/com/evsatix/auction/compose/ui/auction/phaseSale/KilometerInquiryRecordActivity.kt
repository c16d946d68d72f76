/*
 * Lists the mileage records for one car. newInstance writes carId, money and flag into the intent,
 * and onIntentData copies them into fields. PageContent passes those fields to
 * KilometerInquiryRecordPage, which hands them unchanged to the view model's initPageData through
 * ViewStateComponent. The response's data list is then drawn as one card per record. Each card
 * shows the record's time and mileage through VehicleParametersItemComponent.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquirySecondBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.KilometerInquiryRecordViewModel

@AndroidEntryPoint
class KilometerInquiryRecordActivity : Hilt_KilometerInquiryRecordActivity() {
    /**
     * All three stay "" until onIntentData runs, and a missing extra also leaves "".
     */
    private var mCarId = ""
    private var mMoney = ""
    private var mFlag = ""

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_MONEY = "money"
        private const val INTENT_FLAG = "flag"

        /**
         * The keys used here must match those read in onIntentData. The three values are not
         * checked and reach initPageData exactly as given.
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
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses it instead of creating a new one.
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
        // The load request always uses the three values the activity captured from its intent.
        // contentView gets the loaded response and builds the list from its data field.
        ViewStateComponent(
            viewStateLiveData = viewState,
            loadDataBlock = { viewModel.initPageData(carId, money, flag) },
            contentView = { response ->
                // One card per record, in the answer's order; no records leave the list empty.
                LazyColumn(Modifier.fillMaxSize()) {
                    // This leading spacer and the spacer after each card give equal 10dp gaps. For
                    // two records the sequence is 10dp, card, 10dp, card, 10dp.
                    item {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    // A null data list becomes an empty one, so only the top spacer is shown.
                    items(response.data.orEmpty()) { record ->
                        KilometerInquiryRecordComponent(record)
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        )
    }
}

/**
 * 里程记录: its time and its mileage side by side, each a label over its value, on a white card
 * with the page's side margins.
 */
@Composable
private fun KilometerInquiryRecordComponent(record: KilometerInquirySecondBean) {
    // The 15dp horizontal padding sits outside the card, so it acts as a side margin. The card is
    // 30dp narrower than the screen.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = colorFFFFFFFF),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // The two weighted boxes split whatever width the spacer leaves. With 300dp inside the
        // padding, 300 − 20 = 280, so each box gets 140dp whatever the text length.
        Row(Modifier.fillMaxWidth().padding(horizontal = 13.5.dp, vertical = 15.dp)) {
            Box(Modifier.weight(1f)) {
                // The label text is fixed. The value is record.date passed through
                // nullOrEmptyReturn with "--".
                VehicleParametersItemComponent(VehicleParametersItem("里程记录时间", record.date.nullOrEmptyReturn("--")))
            }
            Spacer(modifier = Modifier.width(20.dp))
            Box(Modifier.weight(1f)) {
                // Built the same way as the time cell, from record.mileage with the same "--"
                // argument.
                VehicleParametersItemComponent(VehicleParametersItem("里程数", record.mileage.nullOrEmptyReturn("--")))
            }
        }
    }
}
