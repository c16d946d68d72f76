package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.colorFF362926
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlin.collections.listOf

// Page content: the top bar, the scrollable filter list and the bottom save button.
@Composable
private fun PageContent(
    context: Context,
    viewModel: MinePreferenceFilterViewModel,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action text clears every filter record through the view model. Nothing is submitted
        // until the save button is pressed.
        CommonTopAppBar(
            title = "设置喜好",
            titleColor = colorFFFFFFFF,
            style = TextStyle(color = colorFF362926, fontSize = fontSize14),
            onBackClick = {onBackClick()},
            onActionClick = {viewModel.resetFilterRecord()},
            actionText = "一键清空"
        )
        // This sits outside the scrolling column, so it stays fixed under the top bar while the
        // filters scroll.
        FilterCriteriaResetComponent(viewModel)
        // Children are stacked. The bottom bar is declared after the list, so it draws over it,
        // pinned to the bottom by BottomCenter.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorFFFFFFFF),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 24 + 44 + 14 = 82dp bottom padding equals the white part of the 87dp bottom bar
            // (87 - 5dp shade). The last filter can therefore scroll clear of the bar, and only
            // the shade strip overlaps the list. The navigation-bar inset is added on top of these
            // 82dp.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = (24 + 44 + 14).dp
                    )
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .height(9.5.dp)
                )

                EnergyFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                LevelFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                BrandFilterComponent(context, viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                ParkingAreaComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                AccidentFilterComponent(viewModel)

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                ServiceLifeFilterComponent(viewModel)

                // The trailing spacer leaves 20dp below the last filter, on top of the bottom
                // padding.
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(87.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With an end y of Float.POSITIVE_INFINITY, the gradient spans this box's full 5dp
                // height. It fades from transparent to 6% black, shading the list edge just above
                // the bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(color00FFFFFF, colorFF000000.copy(alpha = 0.06f)),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                        )
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorFFFFFFFF)
                        .padding(horizontal = 10.dp, vertical = 17.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CommonTextButton(
                        text = "保存",
                        textColor = colorFFFFFFFF,
                        fontSize = fontSize16,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorFFE33342, RoundedCornerShape(4.dp))
                            .onThrottleClick {
                                // The filters are submitted before leaving, so the record is
                                // handed to the view model before the page is closed.
                                viewModel.submitFilterRecord()
                                onBackClick()
                            }
                    )
                }
            }
        }
    }
}
