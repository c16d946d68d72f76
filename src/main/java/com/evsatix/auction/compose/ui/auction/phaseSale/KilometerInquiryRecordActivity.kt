package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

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
