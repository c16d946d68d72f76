package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleTotalFilterEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhaseSaleTotalFilterActivity : Hilt_PhaseSaleTotalFilterActivity() {
    private lateinit var mFilterEvent: PhaseSaleTotalFilterEvent
    override fun onIntentData() {
        super.onIntentData()
        // A missing intent or extra falls back to a default event, so this method always assigns
        // mFilterEvent.
        mFilterEvent =
            intent?.run {
                // The typed getParcelableExtra overload exists only from API 33; older releases
                // use the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra(INTENT_FILTER_EVENT, PhaseSaleTotalFilterEvent::class.java)
                } else {
                    getParcelableExtra<PhaseSaleTotalFilterEvent>(INTENT_FILTER_EVENT)
                }
            } ?: PhaseSaleTotalFilterEvent()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PhaseSaleTotalFilterPage(mFilterEvent, onBackClick)
    }

    companion object {
        /**
         * newInstance writes and onIntentData reads this key, so both must use it.
         */
        private const val INTENT_FILTER_EVENT = "filterEvent"
        fun newInstance(context: Context, filterEvent: PhaseSaleTotalFilterEvent): Intent {
            return Intent(context, PhaseSaleTotalFilterActivity::class.java).apply {
                putExtra(INTENT_FILTER_EVENT, filterEvent)
            }
        }
    }
}
