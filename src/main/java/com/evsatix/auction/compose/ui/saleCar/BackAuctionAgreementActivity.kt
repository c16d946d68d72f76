package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
import dagger.hilt.android.AndroidEntryPoint

/**
 * 退拍协议页面
 */
@AndroidEntryPoint
class BackAuctionAgreementActivity : Hilt_BackAuctionAgreementActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_MEMBER_NAME = "memberName"
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_CAR_NO = "carNo"
        private const val INTENT_CAR_VIN = "carVin"
        private const val INTENT_CAR_PRICE = "carPrice"
        private const val INTENT_TYPE = "type"

        /**
         * carId and type are non-null, but the other details may be null. Every missing value
         * reaches the page as an empty string.
         */
        fun newInstance(
            context: Context,
            carId: String,
            memberName: String?,
            brandNo: String?,
            carNo: String?,
            vin: String?,
            price: String?,
            type: String
        ): Intent {
            val intent = Intent(context, BackAuctionAgreementActivity::class.java)
            // Each key here must match the getStringExtra call that reads it in onIntentData.
            intent.putPairs(
                INTENT_CAR_ID to carId, INTENT_MEMBER_NAME to memberName, INTENT_BRAND_NO to brandNo,
                INTENT_CAR_NO to carNo, INTENT_CAR_VIN to vin, INTENT_CAR_PRICE to price, INTENT_TYPE to type
            )
            return intent
        }
    }

    private var mCarId = ""
    private var mMemberName = ""
    private var mBrandNo = ""
    private var mCarNo = ""
    private var mCarVin = ""
    private var mCarPrice = ""
    private var mType = ""

    /**
     * Reads every extra before PageContent composes, so the page sees the values passed to
     * newInstance. Anything absent becomes "".
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mMemberName = intent.getStringExtra(INTENT_MEMBER_NAME) ?: ""
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        mCarNo = intent.getStringExtra(INTENT_CAR_NO) ?: ""
        mCarVin = intent.getStringExtra(INTENT_CAR_VIN) ?: ""
        mCarPrice = intent.getStringExtra(INTENT_CAR_PRICE) ?: ""
        mType = intent.getStringExtra(INTENT_TYPE) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Hands over the car details captured from the intent unchanged. Nothing here checks for
        // empty strings.
        BackAuctionAgreementPage(
            mCarId = mCarId,
            mType = mType,
            memberName = mMemberName,
            brandNo = mBrandNo,
            carNo = mCarNo,
            vin = mCarVin,
            price = mCarPrice,
            onNavigateBack = { onBackClick() }
        )
    }
}
