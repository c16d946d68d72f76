/*
 * Builds an auction sale detail screen inside a ConstraintLayout scope that the caller supplies
 * and invokes on each composition. Each call touches the caller's tracker state, captures the
 * scope's helper hash, resets the scope and lays out three constrained children: a scrolling
 * content column, a bottom status bar and a shadow strip above that bar. The scroll column's
 * bottom edge is tied to the status bar's top, so the bar's own content height sets how much room
 * the scroll area gets. All shown data and click handling come from the view model, and context
 * and the coroutine scope are passed down to child components. The suppression lets the file
 * reference library members that would otherwise be hidden from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evsatix.auction.compose.ui.auction.phaseSale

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.logPointerEvents
import kotlinx.coroutines.CoroutineScope
import com.evsatix.auction.compose.common.component.CommonBannerIndicator

/**
 * Holds the pieces a ConstraintLayout content block needs: the scope to lay out into, a tracker
 * state to write, and a callback for when the scope's helpers change. The remaining fields are
 * only passed down to child components.
 */
class PhaseSaleConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val scrollState: ScrollState,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Declared as an operator so the caller can invoke the instance directly as composable
     * content.
     */
    @Composable
    operator fun invoke() {
        // Written at the start of every invocation, before the scope is reset, so the tracker is
        // touched on each composition of this content.
        contentTracker.value = Unit
        // Captured before reset so the check at the end can tell whether building the layout below
        // changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears references from the previous pass so that createRefs below starts from a fresh
        // set.
        scope.reset()

        with(scope) {
            // Creates three references, one for each constrained child below.
            val (contentRef, statusRef, shadowRef) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        // With both dimensions set to fillToConstraints, the column's size comes
                        // from its four links. It spans from the parent top down to the status bar
                        // top, across the full width.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(statusRef.top)
                    }
                    .verticalScroll(scrollState)
                    .background(color = colorFFF2F4F7),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //轮播图及围观人数
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.3204225f)
                        .background(color = colorFF000000)
                        .onGloballyPositioned {
                            // Stores the banner box's measured height in pixels on the view model,
                            // refreshed whenever the box is positioned again.
                            viewModel.mBannerHeight = it.size.height
                        }
                ) {
                    // The trailing lambda draws the page indicator from the current index and page
                    // count. Clicks are handed to the view model along with the context.
                    CommonBanner(
                        Modifier
                            .fillMaxSize()
                            .logPointerEvents("Banner"),
                        viewModel.mBannerList,
                        { banner -> viewModel.onBannerClick(context, banner) },
                        indicatorMargin = PaddingValues(end = 10.dp, bottom = 10.dp)
                    ) { currentIndex, pageCount, indicatorModifier ->
                        CommonBannerIndicator(currentIndex, pageCount, indicatorModifier)
                    }

                    // Places the onlooker badge over the banner at its bottom-start corner, inset
                    // 10dp from the left and bottom edges.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 10.dp, bottom = 10.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .height(17.dp)
                                .background(color = color75000000, shape = RoundedCornerShape(3.dp))
                                .padding(horizontal = 6.5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.icon_onlookers_260323),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(11.dp)
                                    .aspectRatio(0.77272725f)
                            )

                            Spacer(modifier = Modifier.width(3.dp))

                            // Reads intValue during composition, so the count text recomposes
                            // whenever blowCount changes.
                            CommonText(
                                text = "${viewModel.blowCount.intValue}人围观",
                                color = colorFFF8F8F8,
                                fontSize = fontSize10
                            )
                        }
                    }
                }

                // The sections below stack in call order inside the scrolling column, with spacers
                // setting the gaps between them.
                CarSampleComponent(viewModel)

                Spacer(modifier = Modifier.height(5.dp))

                CarLastOfferMoneyInfoComponent(viewModel = viewModel)

                Spacer(modifier = Modifier.height(10.dp))

                SpecialRemarkComponent(viewModel)

                Spacer(modifier = Modifier.height(5.dp))

                CarInfoDetailComponent(context, viewModel)

                VehicleAnalysisComponent(context, viewModel)

                //更多操作
                MoreButtonActionComponent(context, viewModel)

                //更多选车选择
                MoreVehicleChoiceComponent(
                    model = viewModel,
                    PhaseSaleItemClick(context),
                    BackToCarListAction(context, viewModel, coroutineScope),
                )

                // Trailing gap under the last section.
                Spacer(modifier = Modifier.height(17.dp))

                // This spacer's height comes only from the navigation bar inset, so the last
                // content can scroll clear of the system bar.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding())
            }
            // The bottom status bar has no top link and no fixed height, so its height wraps its
            // content. The content column and the shadow both anchor to its top.
            Column(
                modifier = Modifier
                    .background(color = colorFFFFFFFF)
                    .constrainAs(statusRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // The white background is applied before padding and the inset, so the
                        // bar's colour extends under the navigation bar while its content stays
                        // above it.
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = 15.dp, end = 15.dp, top = 12.5.dp, bottom = 12.5.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //竞价状态
                VehicleChuJiaStatusComponent(
                    context = context,
                    model = viewModel
                )
            }
            // A vertical gradient from transparent to a faint dark colour. The infinite end offset
            // makes the gradient run the full height of the box.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(color00000000, color26000000),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        )
                    )
                    .constrainAs(shadowRef) {
                        // The column also ends at the status bar top, so this 50dp strip sits over
                        // the bottom of the scroll area. It is declared after the column and so is
                        // drawn on top of it.
                        bottom.linkTo(statusRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.value(50.dp)
                        width = Dimension.fillToConstraints
                    }
            )
        }
        // The callback runs only when this pass changed the helper hash. SideEffect defers it
        // until the composition has been applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }

}
