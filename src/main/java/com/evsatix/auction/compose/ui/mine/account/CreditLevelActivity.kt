package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * 信用等级页。
 */
@AndroidEntryPoint
class CreditLevelActivity : Hilt_CreditLevelActivity() {

    private var mType = "1"

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra falls back to "1", the same as the field default.
        mType = intent.getStringExtra(INTENT_TYPE) ?: "1"
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        CreditLevelPage(
            type = mType,
            onBackClick = { onBackClick() }
        )
    }

    override fun isDartThem(): Boolean {
        return false
    }

    companion object {
        private const val INTENT_TYPE = "type"

        /**
         * Builds the Intent only; the caller starts it, and onIntentData reads the type back.
         */
        fun newInstance(context: Context, type: String) =
            Intent(context, CreditLevelActivity::class.java).apply {
                putExtra(INTENT_TYPE, type)
            }
    }
}
