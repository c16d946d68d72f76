package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
import com.zx.zxutils.util.ZXLogUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 退拍设置页面
 */
@AndroidEntryPoint
class BackAuctionSettingActivity : Hilt_BackAuctionSettingActivity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        /**
         * The extra is stored as "carType" although the parameter and field are named type.
         */
        private const val INTENT_CAR_TYPE = "carType"

        /**
         * Callers pass one of these as type to newInstance. The value is not checked here, so any
         * string reaches the page.
         */
        const val TYPE_ONE = "1"
        const val TYPE_TWO = "2"
        const val TYPE_THREE = "3"

        fun newInstance(context: Context, carId: String?, type: String): Intent {
            val intent = Intent(context, BackAuctionSettingActivity::class.java)
            intent.putPairs(INTENT_CAR_ID to carId, INTENT_CAR_TYPE to type)
            return intent
        }
    }

    private var mCarId = ""
    private var mType = ""

    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mType = intent.getStringExtra(INTENT_CAR_TYPE) ?: ""
        // Logs the raw type, which is empty when the extra was absent.
        ZXLogUtil.loge(mType)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        BackAuctionSettingPage(
            mCarId = mCarId,
            mType = mType,
            onNavigateBack = { onBackClick() }
        )
    }
}
