package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.component.CommonMediaPickerContainer
import dagger.hilt.android.AndroidEntryPoint

/**
 * 过户申请
 *
 */
@AndroidEntryPoint
class TransferApplicationActivity : Hilt_TransferApplicationActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * A null carId is accepted here; the page then gets an empty id instead of failing.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, TransferApplicationActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    private var mCarId = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing or null carId extra becomes an empty string, so the page always receives a
        // non-null id.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        CommonMediaPickerContainer {
            TransferApplicationPage(carId = mCarId, onBackClick)
        }
    }
}
