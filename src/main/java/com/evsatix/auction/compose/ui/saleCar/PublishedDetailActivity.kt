/*
 * Shows the detail page of one published car. The activity passes the car id and source flag from
 * its Intent into PublishedDetailViewModel. ConstraintLayoutContent then draws the content against
 * a shared scroll state. A snapshotFlow on that scroll state switches the title bar between a
 * clear style and a solid style as the banner scrolls out of view.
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
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishedDetailActivity : Hilt_PublishedDetailActivity() {
    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_SOURCE_FLAG = "sourceFlag"

        /**
         * Either argument may be null. getStringExtra then returns null, and onIntentData turns
         * that into an empty string.
         */
        fun newInstance(context: Context, carId: String?, sourceFlag: String?): Intent =
            Intent(context, PublishedDetailActivity::class.java)
                .putExtra(INTENT_CAR_ID, carId)
                .putExtra(INTENT_SOURCE_FLAG, sourceFlag)
    }

    private var mCarId: String = ""
    private var mSourceFlag: String = ""

    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()
        mSourceFlag = intent.getStringExtra(INTENT_SOURCE_FLAG).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PublishedDetailPage(
            carId = mCarId,
            sourceFlag = mSourceFlag,
            onBackClick = onBackClick
        )
    }
}

/**
 * Detail of a published car: its pictures, card, details and remark under a title bar that is
 * clear over the pictures and turns solid, with the model as title, once they scroll away.
 */
@Composable
private fun PublishedDetailPage(carId: String, sourceFlag: String, onBackClick: () -> Unit) {
    val viewModel = hiltViewModel<PublishedDetailViewModel>()
    // These are assigned on every composition, so the view model always holds the values this page
    // was opened with.
    viewModel.mCarId = carId
    viewModel.mSourceFlag = sourceFlag
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    LaunchedEffect(scrollState) {
        // The bar turns solid once the scroll is above zero and at least mBannerHeight. With a 600
        // px banner, 599 keeps the bar clear and 600 makes it solid; at scroll 0 it is always
        // clear. snapshotFlow emits only when the boolean changes, so the four writes below run
        // once per switch.
        snapshotFlow { scrollState.value > 0 && scrollState.value >= viewModel.mBannerHeight }
            .collect { solid ->
                viewModel.mIsTransform.value = !solid
                viewModel.mBackIcon.intValue = if (solid) R.drawable.icon_arrow_left_03081a else R.drawable.icon_arrow_left_white
                // The title takes brandNo at the moment of the switch. A later change to pageData
                // shows only at the next switch.
                viewModel.mTitle.value = if (solid) viewModel.pageData.value.brandNo ?: "" else ""
                viewModel.mTitleTextColor.value = if (solid) colorFF12151A else color00FFFFFF
            }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
    ) {
        // ConstraintLayoutContent returns a composable, which is invoked here straight away inside
        // the Box.
        ConstraintLayoutContent(viewModel, scrollState, context, onBackClick)()
    }
}
