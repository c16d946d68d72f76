/*
 * Shows the status-tracking timeline for one car. The activity reads the car id from its launch
 * intent and hands it to a composable page, which passes it on to a Hilt view model. The page
 * draws a top bar and a thin divider, then gives ViewStateComponent the view model's viewState and
 * initPageData, with the view model's mTracking list as its content. Each list entry becomes a
 * constraint-layout row with its title, icon and tag in one line. Grey vertical segments join the
 * icons of consecutive rows into one timeline.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.mode.response.StatusTrackingBean
import com.evsatix.auction.compose.theme.ColorFF000000
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFE6E6E6
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFF2F2F2
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapStatusTrackingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 状态追踪
 */
@AndroidEntryPoint
class ScrapStatusTrackingActivity : Hilt_ScrapStatusTrackingActivity() {

    /**
     * Empty until onIntentData runs. It stays empty when the intent carries no id, and that empty
     * value is still handed to the view model.
     */
    private var mCarId: String = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra, or a null id passed to newInstance, becomes the empty string here
        // rather than null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapStatusTrackingPage(mCarId, { onBackClick() })
    }

    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * Only builds the launch intent, and the caller starts it. The extra is stored under the
         * same INTENT_CAR_ID key that onIntentData reads back.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, ScrapStatusTrackingActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }
}


/**
 * The full screen has the app bar, a hairline divider and the tracking list. All of it sits on the
 * light grey background and is padded clear of the navigation bar.
 */
@Composable
private fun ScrapStatusTrackingPage(carId: String, onBackClick: () -> Unit) {
    // hiltViewModel returns the same instance for the current owner across recompositions, so the
    // loaded mTracking list is kept while the page redraws.
    val vm = hiltViewModel<ScrapStatusTrackingViewModel>()
    // Reassigned on every recomposition, so the id is already set whenever loadDataBlock calls
    // initPageData.
    vm.mCarId = carId
    Column(
        Modifier
            .fillMaxSize()
            .background(ColorFFF2F2F2)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopAppBar(
            "状态追踪",
            ColorFFFFFFFF,
            leftClick = { onBackClick() }
        )
        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, ColorFFEAEAEA)
        // Switching between loading and content is left to ViewStateComponent. The list below
        // reads only vm.mTracking, so rows appear only for what initPageData leaves in that list.
        ViewStateComponent(
            viewStateLiveData = vm.viewState,
            loadDataBlock = { vm.initPageData() }
        ) {
            LazyColumn(Modifier.fillMaxWidth()) {
                item {
                    // A 15 dp gap above the first row that scrolls with the list.
                    Spacer(Modifier.height(15.dp))
                }
                itemsIndexed(vm.mTracking) { index, item ->
                    // The first entry is the current status: highlighted and without a line above it
                    TrackingItemComponent(item = item, isShowTop = index != 0)
                }
            }
        }
    }
}


/**
 * One timeline row. isShowTop is false only for index 0. That turns the title red and drops the
 * segment above the icon. Every other row gets a black title and both segments.
 */
@Composable
private fun TrackingItemComponent(
    item: StatusTrackingBean,
    isShowTop: Boolean
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (titleText, tagBox, checkImg, topVerticalDivider, bottomVerticalDivider, lineBox) = createRefs()

        /***标题文本***/
        CommonText(
            text = item.titleName ?: "",
            modifier = Modifier
                .constrainAs(titleText) {
                    // The 30 dp top margin is the space between rows that the upper line segment
                    // spans from the row top down to the icon.
                    top.linkTo(parent.top, margin = 30.dp)
                    start.linkTo(
                        parent.start
                    )
                    width = Dimension.wrapContent
                },
            color = if (!isShowTop) {
                ColorFFE33342
            } else {
                ColorFF000000
            },
            fontSize = FontSize15,
            fontWeight = FontWeight.Medium
        )

        /***状态文本***/
        Box(
            modifier = Modifier
                .constrainAs(tagBox) {
                    // The tag's top and bottom are tied to the title's, so title, icon and tag
                    // share one centre line whatever their heights.
                    top.linkTo(
                        titleText.top
                    )
                    bottom.linkTo(titleText.bottom)
                    // The tag starts after the icon, so the icon does not cover it.
                    start.linkTo(checkImg.end)
                }
                .background(ColorFFFFFFFF, RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp, vertical = 9.dp)
        ) {
            CommonText(
                text = item.value ?: "",
                color = ColorFF12151A,
                fontSize = FontSize14
            )
        }
        Box(
            Modifier.constrainAs(lineBox){
                start.linkTo(tagBox.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )

        /***箭头图标***/
        Box(
            Modifier
                .constrainAs(checkImg) {
                    top.linkTo(titleText.top)
                    bottom.linkTo(titleText.bottom)
                    start.linkTo(titleText.end)
                    // The icon is 8% of the row width, so it scales with the screen. The title,
                    // icon and tag are chained left to right in that order.
                    width = Dimension.percent(0.08f)
                }
                .background(ColorFFFFFFFF, CircleShape), contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(R.drawable.icon_right_e84654_260327),
                "",
                Modifier.fillMaxSize()
            )
        }
        VerticalDivider(
            modifier = Modifier
                .constrainAs(topVerticalDivider) {
                    top.linkTo(checkImg.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(checkImg.end)
                    end.linkTo(checkImg.start)
                    // Stretches from the icon's top edge to the row bottom, so with the upper
                    // segment of the next row the lines of adjacent rows meet.
                    height = Dimension.fillToConstraints
                }, thickness = 1.dp,
            color = ColorFFE6E6E6
        )
        // The upper segment runs from the row top down to the icon and meets the lower segment
        // drawn by the previous row. The first row leaves it out, so the line begins at the first
        // icon.
        if (isShowTop){
            VerticalDivider(
                modifier = Modifier
                    .constrainAs(bottomVerticalDivider) {
                        top.linkTo(parent.top)
                        bottom.linkTo(checkImg.top)
                        start.linkTo(checkImg.end)
                        end.linkTo(checkImg.start)
                        height = Dimension.fillToConstraints
                    }, thickness = 1.dp,
                color = ColorFFE6E6E6
            )
        }
    }
}
