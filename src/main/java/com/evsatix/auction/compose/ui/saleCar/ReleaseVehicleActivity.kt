package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.evsatix.auction.compose.common.component.CommonMediaPickerContainer

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseVehicleActivity : Hilt_ReleaseVehicleActivity() {

    private var mType = TYPE_ADD
    private var mCarId = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing type extra falls back to TYPE_ADD.
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_ADD)
        // A null carId, allowed by newInstance, becomes "", so mCarId is never null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    companion object {

        const val TYPE_ADD = 1
        const val TYPE_EDIT = 2

        private const val INTENT_TYPE = "type"
        private const val INTENT_CAR_ID = "carId"

        /**
         * @param type : ReleaseVehicleActivity.TYPE_EDIT ,ReleaseVehicleActivity.TYPE_ADD
         */
        fun newInstance(context: Context, type: Int, carId :String?): Intent {
            val intent = Intent(context, ReleaseVehicleActivity::class.java)
            intent.putExtra(INTENT_TYPE, type)
            // A null carId is still written as an extra and is read back as "".
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        CommonMediaPickerContainer {
            ReleaseVehiclePage(mType, mCarId, { onBackClick() })
        }
    }

}
