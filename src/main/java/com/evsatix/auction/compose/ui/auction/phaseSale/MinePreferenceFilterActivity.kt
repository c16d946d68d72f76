package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinePreferenceFilterActivity : Hilt_MinePreferenceFilterActivity() {

    companion object {
        private const val INTENT_FILTER_EVENT = "filterEvent"

        /**
         * The extra is stored under INTENT_FILTER_EVENT, the same key onIntentData reads back.
         */
        fun newInstance(context: Context, filterEvent: MinePreferenceFilterEvent): Intent {
            val intent = Intent(context, MinePreferenceFilterActivity::class.java).apply {
                putExtra(INTENT_FILTER_EVENT, filterEvent)
            }
            return intent
        }
    }

    /**
     * Reading this before onIntentData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mFilterEvent: MinePreferenceFilterEvent

    override fun onIntentData() {
        super.onIntentData()
        // API 33 adds the class-typed getParcelableExtra and deprecates the older form. A missing
        // intent or extra falls back to a default MinePreferenceFilterEvent.
        mFilterEvent = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra(INTENT_FILTER_EVENT, MinePreferenceFilterEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<MinePreferenceFilterEvent>(INTENT_FILTER_EVENT)
        } ?: MinePreferenceFilterEvent()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MinePreferenceFilterPage(mFilterEvent, { onBackClick() })
    }
}
