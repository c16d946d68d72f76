/*
 * Shows a vehicle's status timeline. The activity reads a car id from its launch intent, and the
 * page passes it to a Hilt view model. The model's initPageData runs as the load step of
 * ViewStateComponent, and the page then lists model.mTracking as rows. Each row draws a title, a
 * white value card, a circle icon and grey connector lines, so that rows in sequence form one
 * vertical line. The page reads mCarId, so the id it passes is only right once onIntentData has
 * run. The first row stands apart: its title is red and it has no connector above its circle.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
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
import com.evsatix.auction.compose.theme.*
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleStatusTrackingViewModel

@AndroidEntryPoint
class PhaseSaleStatusTrackingActivity : Hilt_PhaseSaleStatusTrackingActivity() {

    /**
     * Stays empty when the launch intent has no car id.
     */
    private var mCarId: String = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra, including a null passed to newInstance, becomes an empty string, so the
        // page always receives a non-null id.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
       PhaseSaleStatusTrackingPage(mCarId, { onBackClick() })
    }

    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * carId may be null; the extra is then stored as null and read back as an empty string by
         * onIntentData.
         */
        fun newInstance(context: Context,carId: String?): Intent {
            val intent = Intent(context, PhaseSaleStatusTrackingActivity::class.java)
            intent.putExtra(INTENT_CAR_ID,carId)
            return intent
        }
    }

}

/**
 * 车辆状态跟踪
 */
@Composable
private fun PhaseSaleStatusTrackingPage(
    carId: String,
    onBackClick: () -> Unit
) {
    val model: PhaseSaleStatusTrackingViewModel = hiltViewModel()
    // Written on every recomposition, ahead of the ViewStateComponent call below, so the model
    // holds the id whenever its load block runs.
    model.mCarId = carId
    Column(
        Modifier
            .fillMaxSize()
            .background(colorFFF2F2F2)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonTopAppBar(
            title = "状态追踪",
            backgroundColor = colorFFFFFFFF,
            leftClick = { onBackClick() }
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA,
        )
        // initPageData is handed over as the load step tied to the model's view state. The list
        // inside the trailing lambda reads model.mTracking directly.
        ViewStateComponent(
            viewStateLiveData = model.viewState,
            loadDataBlock = {
                model.initPageData()
            },
        ) {
            LazyColumn(Modifier.fillMaxWidth()) {
                // A 40dp gap above the first row.
                item {
                    Spacer(modifier = Modifier.padding(top = 40.dp))
                }
                val mTracking = model.mTracking
                // Only index 0 gets isShowTop false, which gives it a red title and no upper
                // connector. For example, with three beans, rows 1 and 2 draw both connectors and
                // row 0 draws only the lower one.
                itemsIndexed(mTracking) { index, bean ->
                    val isShowTop = index != 0
                    TrackingItemComponent(bean, isShowTop)
                }
            }
        }
    }
}

@Composable
internal fun TrackingItemComponent(
    bean: PhaseSaleStatusTrackingBean,
    isShowTop: Boolean
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (titleRef, containerRef, circleRef, dividerRef, dividerTopRef, boxRef) = createRefs()
        CommonText(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, 32.dp)
                top.linkTo(parent.top, 20.dp)
            },
            color = if (!isShowTop) colorFFE33342 else colorFF000000,
            text = bean.titleName ?: "",
            fontSize = fontSize15,
            fontWeight = FontWeight.Medium
        )
        Box(
            Modifier
                .constrainAs(containerRef) {
                    // The card sits 10dp below the title, starts at the title's start and
                    // stretches to 16dp from the row's end.
                    top.linkTo(titleRef.bottom, 10.dp)
                    start.linkTo(titleRef.start)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.fillToConstraints
                }
                .background(colorFFFFFFFF, RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp, vertical = 9.dp)
            , contentAlignment = Alignment.TopStart
        ) {
            CommonText(
                color = colorFF12151A,
                text = bean.value ?: "",
                fontSize = fontSize14
            )
        }
        // An empty 20dp block under the card. It makes the row taller than the card, so the lower
        // connector, which ends at parent.bottom, runs through this gap toward the next row's
        // upper connector.
        Box(
            Modifier
                .constrainAs(boxRef) {
                    top.linkTo(containerRef.bottom)
                    start.linkTo(containerRef.start)
                    height = Dimension.value(20.dp)
                }
        )
        Box(
            Modifier
                .constrainAs(circleRef) {
                    // Keeps the icon level with the title text, whatever the title's height.
                    centerVerticallyTo(titleRef)
                    // The circle is centred between the row's start and the title's start, so it
                    // and both connector lines centred on it stand in one column in every row.
                    linkTo(start = parent.start, end = titleRef.start)
                    height = Dimension.value(24.dp)
                    width = Dimension.value(24.dp)
                }
                .background(colorFFFFFFFF, CircleShape)
            , contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_right_e84654_260327),
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
        }
        // The lower connector runs from the circle's bottom to the row's bottom. Together with the
        // next row's upper connector, it joins the circles. The last row draws it too, so the line
        // trails below the final circle.
        VerticalDivider(
            Modifier.constrainAs(dividerRef) {
                width = Dimension.value(1.dp)
                top.linkTo(circleRef.bottom)
                centerHorizontallyTo(circleRef)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
            thickness = 1.dp,
            color = colorFFE6E6E6
        )
        // Left out for the first row, so the line does not rise above the first circle.
        if (isShowTop) {
            VerticalDivider(
                Modifier.constrainAs(dividerTopRef) {
                    width = Dimension.value(1.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(circleRef.top)
                    centerHorizontallyTo(circleRef)
                    height = Dimension.fillToConstraints
                },
                thickness = 1.dp,
                color = colorFFE6E6E6
            )
        }
    }
}
