package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

/**
 * 竞拍vie'w
 */
@AndroidEntryPoint
class ScrapParticipateSaleShootActivity : Hilt_ScrapParticipateSaleShootActivity() {
    companion object {
        private const val INTENT_BRAND_NO = "brandNo"
        /**
         * Only builds the Intent; the caller must start it.
         */
        fun newInstance(context: Context, brandNo: String) =
            Intent(context, ScrapParticipateSaleShootActivity::class.java).apply {
                putExtra(INTENT_BRAND_NO, brandNo)
            }
    }
    private var mBrandNo =""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes an empty string, so the page never receives null.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapParticipateSaleShootPage(mBrandNo,onBackClick)
    }
}
