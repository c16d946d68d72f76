/*
 * Opens the deal detail page for a sold car. newInstance puts a car id and a source flag into the
 * Intent, onIntentData reads them back into fields, and PageContent passes them to a Compose page.
 * The page copies both values into a Hilt view model, watches the scroll position to switch the
 * title bar between a transparent and a solid look, and draws the content on a grey background.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleCarTransactionDetailsActivity : Hilt_SaleCarTransactionDetailsActivity() {
    private var mCarId = ""
    private var mSourceFlag = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes "" rather than null, so the page always receives non-null
        // strings.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mSourceFlag = intent.getStringExtra(INTENT_SOURCE_FLAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // This relies on onIntentData having already filled mCarId and mSourceFlag.
        SaleCarTransactionDetailsPage(mCarId, mSourceFlag) { onBackClick() }
    }

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_SOURCE_FLAG = "sourceFlag"

        fun newInstance(
            context: Context,
            carId: String?,
            sourceFlag: String?
        ): Intent {
            val intent = Intent(context, SaleCarTransactionDetailsActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_SOURCE_FLAG, sourceFlag)
            return intent
        }
    }
}

/**
 * 成交详情: the sold car's pictures, card, details, remark and deal, under the same title bar as
 * the published detail.
 */
@Composable
private fun SaleCarTransactionDetailsPage(carId: String, sourceFlag: String, onBackClick: () -> Unit) {
    val viewModel = hiltViewModel<SaleCarTransactionDetailsViewModel>()
    // These are written on every recomposition, so the view model always holds the values passed
    // in last.
    viewModel.mCarId = carId
    viewModel.mSourceFlag = sourceFlag
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    LaunchedEffect(scrollState) {
        // The bar turns solid once the scroll reaches the banner height; for example, with a
        // banner height of 300, a scroll of 299 stays transparent and 300 turns solid. The value >
        // 0 check keeps the bar transparent at the top even when the banner height is 0.
        // snapshotFlow emits only when this boolean changes.
        snapshotFlow { scrollState.value > 0 && scrollState.value >= viewModel.getMBannerHeight() }
            .collect { solid ->
                viewModel.mIsTransform.value = !solid
                viewModel.mBackIcon.intValue = if (solid) R.drawable.icon_arrow_left_03081a else R.drawable.icon_arrow_left_white
                viewModel.mTitle.value = if (solid) "成交详情" else ""
                viewModel.mTitleTextColor.value = if (solid) colorFF12151A else color00FFFFFF
            }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
    ) {
        // This builds the content object and invokes it right away, inside the Box.
        SaleCarTransactionDetailsPageContent(viewModel, scrollState, context, onBackClick)()
    }
}
