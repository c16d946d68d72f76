/*
 * Builds the scrap-auction detail screen inside a ConstraintLayout scope supplied by the caller.
 * The class is itself a composable content lambda. Each pass marks the shared tracker state,
 * settles the composition source and resets the scope. It then lays out three constrained
 * children: a scrolling column of banner and vehicle sections, a bid bar pinned to the parent
 * bottom, and a gradient overlay over the scroll area. The top-level function fills the same kind
 * of scope with a toolbar whose icons, title and backgrounds come from view-model state, so it
 * recomposes when that state changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.utils.clickDelay
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.Ref
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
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
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.logPointerEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class ScrapAuctionConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val scrollState: ScrollState,
    private val viewModel: ScrapAuctionV2ViewModel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared tracker on every pass, so readers of that state are tied to each
        // composition of this content, subject to the state's equality policy.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; a source already set to anything else is
        // left untouched.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // Resetting before createRefs makes each recomposition hand out references afresh instead
        // of piling up ids from earlier passes.
        scope.reset()
        // Three references: the scroll column, the bottom bid bar (formRef) and the gradient
        // overlay (bottomRef).
        val (scrollRef, formRef, bottomRef) = scope.createRefs()
        Column(
            with(scope) {
                Modifier
                    .constrainAs(scrollRef) {
                        // Anchoring the bottom to the bid bar's top keeps the scroll area from
                        // running underneath the bar.
                        linkTo(
                            top = parent.top,
                            bottom = formRef.top,
                            topMargin = 0.dp
                        )
                        // fillToConstraints gives the column exactly the height between its two
                        // anchors. verticalScroll, applied after it, then scrolls the content
                        // inside that bounded height.
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState)
                    .background(colorFFF2F4F7)
            },
        ) {
            // Keyed on the view model, so one position listener is kept across recompositions and
            // is rebuilt only when the view model changes.
            val bannerPosition = remember(viewModel) {
                BannerHeightListener(viewModel)
            }
            // Height follows width at 375:284; for example, a 375dp-wide screen gives a 284dp-tall
            // banner.
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 375 / 284f)
                .background(color = colorFF000000)
                .onGloballyPositioned(bannerPosition),
                contentAlignment = Alignment.TopStart) {
                // Keyed on both view model and context, so the click handler is rebuilt only when
                // either changes.
                val onImageClickedLambda = remember(viewModel, context) {
                    BannerImageClickHandler(viewModel, context)
                }
                // The indicator margin sets end and bottom to 10dp, placing the indicator inset
                // from the bottom-right corner.
                CommonBanner(
                    modifier = Modifier
                        .fillMaxSize()
                        .logPointerEvents("Banner"),
                    photoList = viewModel.mBannerList,
                    onClick = onImageClickedLambda,
                    indicatorMargin = PaddingValues(0.dp, 0.dp, 10.dp, 10.dp)
                )
                // The view-count badge sits 10dp in from the bottom-left corner, mirroring the
                // indicator's bottom-right inset.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = 10.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 10.dp
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A fixed 17dp-high pill with 3dp rounded corners, drawn on a translucent
                    // black background.
                    Row(
                        modifier = Modifier
                            .height(height = 17.dp)
                            .background(
                                color75000000,
                                RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 6.5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // At 11dp high with a 17:22 ratio, the icon comes out about 8.5dp wide.
                        Image(
                            painterResource(R.mipmap.icon_onlookers_260323),
                            contentDescription = "",
                            modifier = Modifier
                                .height(height = 11.dp)
                                .aspectRatio(ratio = 17f / 22f)
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        // Reading intValue subscribes the badge to blowCount, so it recomposes
                        // when the count changes; a count of 12 shows "12人围观".
                        val text = "${viewModel.blowCount.intValue}人围观"
                        CommonText(
                            text = text,
                            color = colorFFF8F8F8,
                            fontSize = fontSize10,
                        )
                    }
                }
            }
            // The sections stack in a fixed top-to-bottom order, with small spacers between some
            // of them.
            CarSampleComponent(viewModel)
            Spacer(modifier = Modifier.height(5.dp))
            //价格信息
            CarLastOfferMoneyInfoComponent(viewModel)
            Spacer(modifier = Modifier.height(10.dp))
            //车辆特殊备注组件
            SpecialRemarkComponent(viewModel)
            Spacer(modifier = Modifier.height(5.dp))
            //车辆车源信息
            CarInfoDetailComponent(context, viewModel)
            //车辆评估信息
            VehicleAnalysisComponent(context, viewModel)
            //更多按钮点击
            MoreButtonActionComponent(context, viewModel)
            // Both listeners are remembered against their inputs, so the list component gets
            // stable instances across recompositions.
            val vehicleChoiceListener = remember(context) {
                ScrapCarItemClick(context)
            }
            val moreActionButton = remember(context, coroutineScope) {
                OpenScrapCarListAction(context, coroutineScope)
            }
            MoreVehicleChoiceComponent(
                viewModel,
                vehicleChoiceListener,
                moreActionButton
            )
            // A 17dp gap, then a spacer whose height comes from the navigation-bar inset, so the
            // last content can scroll clear of the system bar.
            Spacer(modifier = Modifier.height(17.dp))
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding() // 自动处理底部导航栏
            )
        }
        //底部出价状态组件
        Column(
            modifier = with(scope) {
                // The background is applied before the padding, so the white fill also covers the
                // padded area and the navigation-bar inset.
                Modifier
                    .background(colorFFFFFFFF)
                    .constrainAs(formRef) {
                        // Only the bottom is linked, so the bar takes the height of its own
                        // content and stays pinned to the parent bottom.
                        bottom.linkTo(parent.bottom)
                    }
            }
                .padding(
                    start = 15.dp,
                    end = 15.dp,
                    top = 12.5.dp,
                    bottom = 12.5.dp,
                )
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bid-status content sits inside 15dp side padding and 12.5dp top and bottom
            // padding.
            VehicleChuJiaStatusComponent(context, viewModel)
        }
        //蒙层
        Box(
            with(scope) {
                // A vertical gradient from transparent to translucent black. An infinite end
                // offset is resolved to the drawing size, so the gradient spans the box's full
                // height.
                Modifier
                    .background(
                        Brush.linearGradient(
                            listOf(
                                color00000000,
                                color26000000,
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY),
                        )
                    )
                    .constrainAs(bottomRef) {
                        // Uses the same vertical anchors as the scroll column, and is declared
                        // after it, so the overlay draws on top of the scroll area.
                        linkTo(
                            top = parent.top,
                            bottom = formRef.top,
                            topMargin = 0.dp,
                            bottomMargin = 0.dp,
                        )
                        // matchParent stretches the overlay across the parent's full width,
                        // whatever its horizontal links.
                        width = Dimension.matchParent
                        height = Dimension.percent(1f)
                    }
            }
        )
    }
}

/**
 * Places toolbar items into the caller's scope. It reads the icon ids, title, title color and
 * mIsTransform from the view model, so any change to them recomposes the toolbar.
 */
@Composable
fun ScrapAuctionConstraintContent(scope: ConstraintLayoutScope,viewModel: ScrapAuctionV2ViewModel,onBackClick : () -> Unit,pageViewState: State<*>) {
    with(scope) {
        val (refBack, refSpace, refFavorite, refService, refShare, refTitle) = scope.createRefs()
        Image(
            painter = painterResource(id = viewModel.mBackIcon.intValue),
            contentDescription = "返回",
            modifier = Modifier
                .clickDelay {
                    // The back icon's click calls the caller's callback through clickDelay.
                    onBackClick()
                }
                .constrainAs(refBack, scrapAuctionNoopBack@ { })
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                    start = 10.dp
                )
        )


        CommonText(
            text =  viewModel.mTitle.value,
            color = viewModel.mTitleTextColor.value,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(refTitle) {
                // The title sits between the back icon and the favorite icon. preferredWrapContent
                // wraps the text but caps it at the space between those anchors, and the single
                // line ends in an ellipsis when it overflows.
                start.linkTo(refBack.end)
                end.linkTo(refFavorite.start)
                width = Dimension.preferredWrapContent
            }
        )

        Image(
            painter = painterResource(id = viewModel.mAttentionIcon.intValue),
            contentDescription = "收藏",
            modifier = Modifier
                .clickDelay {

                }
                .constrainAs(refFavorite) {
                    // The right-side icons chain from right to left: service against the parent
                    // end, share before service, and favorite before share.
                    end.linkTo(refShare.start)
                }
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(8.dp)
        )

        Image(
            painter = painterResource(id = viewModel.mShareIcon.intValue),
            contentDescription = "分享",
            modifier = Modifier
                .clickDelay {

                }
                .constrainAs(refShare) {
                    end.linkTo(refService.start)
                }
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(8.dp)
        )
        Image(
            painter = painterResource(id = viewModel.mServiceIcon.intValue),
            contentDescription = "客服",
            modifier = Modifier
                .clickDelay {

                }
                .constrainAs(refService) {
                    // Service is the only right-side icon tied to the parent, so its position
                    // fixes where share and favorite end up.
                    end.linkTo(parent.end)
                }
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(8.dp)
        )
    }
}
