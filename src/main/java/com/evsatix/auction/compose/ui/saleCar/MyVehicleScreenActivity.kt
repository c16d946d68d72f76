package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
import com.evsatix.auction.compose.common.BaseComposeActivity

class MyVehicleScreenActivity : BaseComposeActivity() {
    companion object {
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_CAR_NO = "carNo"
        private const val INTENT_CAR_PLACE = "carPlace"

        fun newInstance(context: Context, brandNo: String, carNo: String, carPlace: String): Intent =
            Intent(context, MyVehicleScreenActivity::class.java).apply {
                // These keys must match the ones read back in onIntentData.
                putPairs(
                    INTENT_BRAND_NO to brandNo,
                    INTENT_CAR_NO to carNo,
                    INTENT_CAR_PLACE to carPlace
                )
            }
    }

    /**
     * These default to empty so that PageContent never sees null, even before onIntentData runs.
     */
    private var mBrandNo: String = ""
    private var mCarNo: String = ""
    private var mCarPlace: String = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes an empty string rather than null.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO).orEmpty()
        mCarNo = intent.getStringExtra(INTENT_CAR_NO).orEmpty()
        mCarPlace = intent.getStringExtra(INTENT_CAR_PLACE).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MyVehicleScreenPage(
            brandNo = mBrandNo,
            carNo = mCarNo,
            carPlace = mCarPlace,
            onBackClick = onBackClick
        )
    }
}
