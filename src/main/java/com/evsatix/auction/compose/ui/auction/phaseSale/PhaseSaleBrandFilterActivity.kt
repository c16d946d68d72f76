package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhaseSaleBrandFilterActivity : Hilt_PhaseSaleBrandFilterActivity() {

    companion object {
        private const val INTENT_EVENT_TAG = "eventTag"
        private const val INTENT_SELECTED = "selected"

        fun newInstance(context: Context, eventTag: String, selected: VehicleBrandEvent): Intent {
            val intent = Intent(context, PhaseSaleBrandFilterActivity::class.java)
            intent.putExtra(INTENT_EVENT_TAG, eventTag)
            intent.putExtra(INTENT_SELECTED, selected)
            return intent
        }
    }

    private var mEventTag = ""
    private lateinit var mSelected: VehicleBrandEvent

    override fun onIntentData() {
        super.onIntentData()
        // API 33 added the typed overload; older releases only offer the generic one.
        mSelected = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(INTENT_SELECTED, VehicleBrandEvent::class.java)
        } else {
            intent?.getParcelableExtra<VehicleBrandEvent>(INTENT_SELECTED)
        }) ?: VehicleBrandEvent()
        // A missing tag becomes an empty string rather than null.
        mEventTag = intent.getStringExtra(INTENT_EVENT_TAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PhaseSaleBrandFilterPage(mEventTag, mSelected, { onBackClick() })
    }

}
