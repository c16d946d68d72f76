package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonBanner
import com.evsatix.auction.compose.theme.colorFFF4F4F4
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleDetailResponse
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

/**
 * Scrollable body of the sale-car detail page, run inside a BoxScope; its sections read their data
 * from viewModel.
 */
internal class SaleCarDetailsContent(
    private val scrollState: ScrollState,
    private val viewModel: PublishedDetailViewModel,
    private val context: Context
) : @Composable BoxScope.(ReleaseVehicleDetailResponse) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, p2: ReleaseVehicleDetailResponse) {
        Column(
            Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(375 / 284f)
                    .background(colorFFFFFFFF)
                    .onGloballyPositioned { coordinates ->
                        viewModel.mBannerHeight = coordinates.size.height
                    },
                contentAlignment = Alignment.TopStart
            ) {
                CommonBanner(
                    Modifier.fillMaxSize(), viewModel.mBannerList
                ) {
                    // Copies the banner list as it stands at tap time and hands the copy to the
                    // image-list screen.
                    val imageList = ArrayList<CommonBannerBean>()
                    imageList.addAll(viewModel.mBannerList)
                    context.startActivity(
                        ImageListActivity.newInstance(
                            context, imageList
                        )
                    )
                }
                // Declared after the banner, so the Box draws it on top. It is pinned to the
                // banner's bottom-left corner.
                Row(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        LoginResponse.getUserId(),
                        color = colorFFF4F4F4,
                        fontSize = fontSize10
                    )
                    // Spacer, thin divider, spacer: this separates the user id from the car id.
                    Spacer(modifier = Modifier.width(5.dp))
                    VerticalDivider(
                        modifier = Modifier
                            .height(7.dp),
                        thickness = 0.5.dp,
                        color = colorFFFFFFFF
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        viewModel.mCarId,
                        color = colorFFF4F4F4,
                        fontSize = fontSize10
                    )

                }
            }
            CarSampleComponent(viewModel)
            Spacer(modifier = Modifier.height(8.dp))
            CarInfoDetailComponent(viewModel)
            Spacer(modifier = Modifier.height(8.dp))
            SpecialRemarkComponent(viewModel)
            // Bottom space equal to the navigation bar inset, so the last section can scroll clear
            // of the bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }

}
