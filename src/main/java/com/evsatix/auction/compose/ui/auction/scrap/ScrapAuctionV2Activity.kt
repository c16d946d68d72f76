package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * 废旧拍卖页面 v2 - Compose 版本
 *
 * 继承自 BaseComposeActivity，使用 ScrapAuctionPage Composable 作为页面内容。
 *
 * Intent extras:
 * - [INTENT_CAR_ID]: 车辆ID（缺省时为空字符串）
 */
@AndroidEntryPoint
class ScrapAuctionV2Activity : Hilt_ScrapAuctionV2Activity() {

    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * carId may be null; it is stored as given and read back as an empty string.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            return Intent(context, ScrapAuctionV2Activity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
            }
        }
    }

    private var mCarId: String = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra, or a null carId passed to newInstance, becomes an empty string, so
        // mCarId is never null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapAuctionPage(
            carId = mCarId,
            onBackClick = { onBackClick() }
        )
    }
}
