package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonBanner
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFF8F8F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.logPointerEvents

import kotlinx.coroutines.CoroutineScope

@Composable
fun ConstraintLayoutScope.ScrapAuctionConstraintContent(
    scrollState: ScrollState,
    viewModel: ScrapAuctionV2ViewModel,
    context: Context,
    coroutineScope: CoroutineScope,
    contentTracker: MutableState<Unit>
) {
    // This write runs on every recomposition of this content, whether or not anything else
    // changed.
    contentTracker.value = Unit
    val (scrollView, actionView, button) = createRefs()
    Column(
        modifier = Modifier
            .constrainAs(scrollView) {
                top.linkTo(parent.top)
                // The scrolling column sits between the screen top and the top of the action bar,
                // so its end never hides behind the bar.
                bottom.linkTo(actionView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .verticalScroll(scrollState)
            .background(color = colorFFF2F4F7),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height follows width, e.g. a 360dp-wide screen gives a banner about 272.6dp tall (360 /
        // 1.3204225).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3204225f)
                .background(color = colorFF000000)
                .onGloballyPositioned(bannerPositionListener(viewModel))) {
            CommonBanner(
                modifier = Modifier
                    .fillMaxSize()
                    .logPointerEvents("Banner"),
                viewModel.mBannerList,
                bannerClickListener(viewModel, context),
                indicatorPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 10.dp),
                itemContent = bannerItemContent(viewModel, context)
            )

            // Declared after the banner so it draws on top. Its 10dp start and bottom inset mirror
            // the indicator's 10dp end and bottom padding on the opposite corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .height(17.dp)
                        .background(color = color75000000, shape = RoundedCornerShape(3.dp))
                        .padding(
                            horizontal = 6.5.dp,
                            vertical = 0.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Width comes from height, 11dp × 17/22 = 8.5dp.
                    Image(
                        painter = painterResource(R.mipmap.icon_onlookers_260323),
                        contentDescription = "",
                        modifier = Modifier
                            .height(11.dp)
                            .aspectRatio(17f / 22f)
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    // Reading intValue here recomposes this text whenever the count changes.
                    CommonText("${viewModel.blowCount.intValue}人围观", color = colorFFF8F8F8, fontSize = fontSize10)
                }
            }
        }

        CarSampleComponent(viewModel)
        Spacer(modifier = Modifier.height(5.dp))
        CarLastOfferMoneyInfoComponent(viewModel)
        Spacer(modifier = Modifier.height(10.dp))
        SpecialRemarkComponent(viewModel)
        Spacer(modifier = Modifier.height(5.dp))
        CarInfoDetailComponent(context, viewModel)


        VehicleAnalysisComponent(context, viewModel)
        MoreButtonActionComponent(context, viewModel)
        MoreVehicleChoiceComponent(viewModel, moreVehicleChoiceCallback(context),
            moreVehicleChoiceAction(context, coroutineScope)
        )

        Spacer(modifier = Modifier.height(17.dp))
        // The 17dp gap plus the navigation bar inset keep the last item clear of the system bar.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding())
    }

    // The action bar is pinned only to the bottom, so its height is its content plus padding and
    // the navigation bar inset. The inset is applied inside the white background, so the white
    // area reaches the screen bottom.
    Column(
        modifier = Modifier
            .background(color = colorFFFFFFFF)
            .constrainAs(actionView) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(
                start = 15.dp,
                top = (12.5).dp,
                end = 15.dp,
                bottom = (12.5).dp
            ).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VehicleChuJiaStatusComponent(context, viewModel)
    }

    // Vertical gradient anchored to the action bar
    Box(
        modifier = Modifier
            .background(
                Brush.linearGradient(
                    listOf(
                        color00000000,
                        color26000000
                    ),
                    start = Offset(0.0f, 0.0f),
                    end = Offset(0.0f, Float.POSITIVE_INFINITY)
                )
            )
            .constrainAs(button) {
                // With top and bottom both linked to the action bar's top edge, the box is centred
                // on that edge. The infinite end offset makes the gradient run to the box's
                // bottom.
                top.linkTo(actionView.top)
                bottom.linkTo(actionView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

    )
}
