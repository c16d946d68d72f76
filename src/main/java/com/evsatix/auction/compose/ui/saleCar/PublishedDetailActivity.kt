package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel
import com.evsatix.auction.compose.utils.clickDelay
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
         * carId and sourceFlag may be null. A null extra reads back as null and becomes an empty
         * string in onIntentData.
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
        // The page receives empty strings, never null, for missing values.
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
    viewModel.mCarId = carId
    viewModel.mSourceFlag = sourceFlag
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value > 0 && scrollState.value >= viewModel.mBannerHeight }
            .collect { solid ->
                viewModel.mIsTransform.value = !solid
                viewModel.mBackIcon.intValue = if (solid) R.drawable.icon_arrow_left_03081a else R.drawable.icon_arrow_left_white
                viewModel.mTitle.value = if (solid) viewModel.pageData.value.brandNo ?: "" else ""
                viewModel.mTitleTextColor.value = if (solid) colorFF12151A else color00FFFFFF
            }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
    ) {
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            viewStateLiveData = viewModel.viewState,
            loadDataBlock = InitPageDataAction(viewModel)
        ) { data ->
            SaleCarDetailsContent(scrollState, viewModel, context).invoke(this, data)
        }
        DetailTitleBar(
            backIcon = viewModel.mBackIcon.intValue,
            title = viewModel.mTitle.value,
            titleColor = viewModel.mTitleTextColor.value,
            isTransform = viewModel.mIsTransform.value,
            onBackClick = onBackClick
        )
    }
}

/**
 * The detail pages' title bar: the back icon, on a dark circle while the bar is clear, and the
 * one-line title beside it.
 */
@Composable
internal fun DetailTitleBar(
    backIcon: Int,
    title: String,
    titleColor: Color,
    isTransform: Boolean,
    onBackClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isTransform) color00FFFFFF else colorFFFFFFFF)
            .statusBarsPadding()
            .padding(vertical = 5.dp)
    ) {
        val (backIconRef, backTextRef) = createRefs()
        Image(
            painter = painterResource(id = backIcon),
            contentDescription = "返回",
            modifier = Modifier
                .constrainAs(backIconRef, BackIconConstraint)
                .clickDelay { onBackClick() }
                .background(if (isTransform) color73000000 else color00FFFFFF, CircleShape)
                .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
        )
        CommonText(
            text = title,
            modifier = Modifier.constrainAs(backTextRef, BackIconTextConstraint(backIconRef)),
            color = titleColor,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
