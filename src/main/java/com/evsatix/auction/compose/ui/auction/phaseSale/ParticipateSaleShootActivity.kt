package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

/**
 * <p>Description 阶段销售参拍-拍商号</p>
 */
@AndroidEntryPoint
class ParticipateSaleShootActivity: Hilt_ParticipateSaleShootActivity() {

    companion object {

        private const val INTENT_BRAND_NO = "brandNo"

        /**
         * Builds the launch intent; onIntentData reads brandNo back under the same extra key.
         */
        fun newInstance(context: Context, brandNo: String): Intent {
            val intent = Intent(context, ParticipateSaleShootActivity::class.java)
            intent.putExtra(INTENT_BRAND_NO, brandNo)
            return intent
        }

    }

    private var mBrandNo = ""

    override fun onIntentData() {
        super.onIntentData()
        // Falls back to an empty brand number when the extra is absent, so the page never gets
        // null.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PhaseSaleInputSearchPage(
            mBrandNo,
            onBackClick = {
                onBackClick.invoke()
            }
        )
    }

}
