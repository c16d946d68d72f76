package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 特卖车列表页
 */
@AndroidEntryPoint
class PhaseSaleCarListV3Activity : Hilt_PhaseSaleCarListV3Activity () {

    companion object {

        /**
         * An empty order is still put as an extra.
         */
        fun newInstance(activity: FragmentActivity, isShowHighFlag: String?, brandNo: String, order: String = ""): Intent {
            return Intent(activity, PhaseSaleCarListV3Activity::class.java).apply {
                putExtra(INTENT_SHOW_HIGH_FLAG, isShowHighFlag)
                putExtra(INTENT_BRAND_NO, brandNo)
                putExtra(INTENT_ORDER_NUM, order)
            }
        }

        fun newInstance(context: Context, isShowHighFlag: String?, brandNo: String, order: String = ""): Intent {
            return Intent(context, PhaseSaleCarListV3Activity::class.java).apply {
                putExtra(INTENT_SHOW_HIGH_FLAG, isShowHighFlag)
                putExtra(INTENT_BRAND_NO, brandNo)
                putExtra(INTENT_ORDER_NUM, order)
            }
        }

        /**
         * These keys are read in onIntentData, so the builders and that reader must agree on them.
         */
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_SHOW_HIGH_FLAG = "showHighFlag"
        private const val INTENT_ORDER_NUM = "orderNum"
    }

    private var mOrder = ""
    private var mBrandNo = ""
    private var isShowHighFlag: String = "0"

    override fun onIntentData() {
        super.onIntentData()

        // Absent extras become empty strings, so the page never receives null values.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        // A null flag passed to newInstance is stored as a null extra and reads back as "0" here,
        // the same as the field default.
        isShowHighFlag = intent.getStringExtra(INTENT_SHOW_HIGH_FLAG) ?: "0"
        mOrder = intent.getStringExtra(INTENT_ORDER_NUM) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PhaseSaleCarListPage(isShowHighFlag = isShowHighFlag, mBrandNo = mBrandNo, mOrder = mOrder, onBackClick = { onBackClick() })
    }
}
