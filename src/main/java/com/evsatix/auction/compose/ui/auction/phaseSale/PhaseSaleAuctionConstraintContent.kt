/*
 * Lays out an auction detail screen inside a ConstraintLayout. It places a scrolling column with a
 * photo banner and vehicle sections, a bidding status bar pinned to the bottom, and a 50dp
 * gradient strip just above that bar. The scrolling column ends at the status bar's top, so it
 * gets whatever height remains once the bar has measured its content. One view model feeds every
 * section, while the context and coroutine scope are passed on to the section components and click
 * handlers. The banner's measured pixel height is written back into the view model during layout.
 */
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
import com.evsatix.auction.compose.common.component.CommonBannerIndicator
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFF8F8F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.logPointerEvents
import kotlinx.coroutines.CoroutineScope

@Composable
fun ConstraintLayoutScope.PhaseSaleAuctionConstraintContent(
    scrollState: ScrollState,
    viewModel: PhaseSaleAuctionV3ViewModel,
    context: Context,
    coroutineScope: CoroutineScope,
) {
    // The ref named banner constrains the whole scrolling column, and the ref named scrollColumn
    // constrains the bottom status bar, so the names do not match the roles.
    val (banner, scrollColumn, gradientBox) = createRefs()



    // 主滚动容器（轮播图 + 车辆详情）
    Column(
        modifier = Modifier
            .constrainAs(banner) {
                width = Dimension.fillToConstraints
                // Both dimensions fill the constraints, so the column's height is the span from
                // the parent top to the status bar top, and its content scrolls inside that
                // bounded space instead of running under the bar.
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(scrollColumn.top)
            }
            .verticalScroll(scrollState)
            .background(colorFFF2F4F7),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Height is width divided by 1.3204225, so a 1080px wide screen gives a banner about 818px
        // tall; onGloballyPositioned stores that pixel height in mBannerHeight whenever the box is
        // positioned.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3204225f)
                .background(colorFF000000)
                .onGloballyPositioned { viewModel.mBannerHeight = it.size.height }
        ) {
            // Taps pass the context and the tapped item to onBannerClick; the page indicator is
            // inset 10dp from the end and bottom, mirroring the badge's 10dp start and bottom
            // inset.
            CommonBanner(
                modifier = Modifier
                    .fillMaxSize()
                    .logPointerEvents("Banner"),
                photoList = viewModel.mBannerList,
                onClick = { banner -> viewModel.onBannerClick(context, banner) },
                indicatorMargin = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 10.dp,
                    bottom = 10.dp,
                ),
                indicatorCustomizeComponent = { currentIndex, pageCount, indicatorModifier ->
                    CommonBannerIndicator(currentIndex, pageCount, indicatorModifier)
                },
            )

            // The badge is declared after CommonBanner, so the Box draws it on top of the pager at
            // the bottom-left corner.
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)  // 底部左对齐
            ) {
                Row(
                    modifier = Modifier
                        .height(17.dp)
                        .background(color75000000, shape = RoundedCornerShape(3.dp))
                        .padding(horizontal = 6.5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With an 11dp height and ratio 0.77272725, the icon is about 8.5dp wide,
                    // fitting inside the 17dp tall pill.
                    Image(
                        painter = painterResource(R.mipmap.icon_onlookers_260323),
                        contentDescription = "",
                        modifier = Modifier.height(11.dp).aspectRatio(0.77272725f)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // The count comes from blowCount.intValue and is read while this composes.
                    CommonText(
                        text = "${viewModel.blowCount.intValue}人围观" ,
                        color = colorFFF8F8F8,
                        fontSize = fontSize10
                    )
                }
            }
        }

        // The detail sections stack in this fixed order, with spacers of 5dp, 10dp and 5dp only
        // between the first four.
        CarSampleComponent(viewModel)
        Spacer(modifier = Modifier.height(5.dp))
        CarLastOfferMoneyInfoComponent(viewModel)
        Spacer(modifier = Modifier.height(10.dp))
        SpecialRemarkComponent(viewModel)
        Spacer(modifier = Modifier.height(5.dp))
        CarInfoDetailComponent(context, viewModel)
        VehicleAnalysisComponent(context, viewModel)
        MoreButtonActionComponent(context, viewModel)
        // Both handler objects are built here with the context, and the back-to-list action also
        // gets the view model and coroutine scope.
        MoreVehicleChoiceComponent(
            viewModel,
            PhaseSaleItemClick(context),
            BackToCarListAction(context, viewModel, coroutineScope),
        )

        // The last spacer's height equals the navigation bar inset, so the final section can
        // scroll clear of the system bar.
        Spacer(modifier = Modifier.height(17.dp))

        // 底部导航栏留白
        Spacer(modifier = Modifier.fillMaxWidth().navigationBarsPadding())
    }

    // 竞拍状态栏
    Column(
        modifier = Modifier
            .background(colorFFFFFFFF)
            .constrainAs(scrollColumn) {
                // Pinned to the parent bottom at full width with height wrapping its content. The
                // background comes before the padding in the modifier chain, so the white fill
                // also covers the 15dp and 12.5dp insets and the navigation bar inset.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
            .padding(start = 15.dp, top = 12.5.dp, end = 15.dp, bottom = 12.5.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This status component is the bar's only child, so its measured height sets how much
        // space the scrolling column loses.
        VehicleChuJiaStatusComponent(
            context,
            viewModel,
        )
    }

    // 渐变阴影，位置相对竞拍状态栏
    Box(
        modifier = Modifier
            .background(
                Brush.linearGradient(
                    colors = listOf(color00000000, color26000000),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY),
                ),
            )
            .constrainAs(gradientBox) {
                // Anchored to the status bar's top, the strip overlaps the bottom 50dp of the
                // scrolling column; being declared last, it draws above that content. The infinite
                // end offset makes the transparent-to-dark gradient span the strip's full height.
                bottom.linkTo(scrollColumn.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.value(50.dp)
                width = Dimension.fillToConstraints
            },
    )

}
