/*
 * Builds the published car's detail page as one vertically scrolling column: a banner box, then
 * the title card, the detail rows and the seller's remark, with 8 dp gaps. The banner reads the
 * view model's banner list and car id and writes its measured height back to the view model. The
 * three sections below it read pageData.value and show empty text for null fields. The scroll
 * state, view model and context come in through the class, so the caller owns the scroll position.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.text.font.FontWeight
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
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
 * Holds what the content needs besides its call arguments, so one instance can be invoked like a
 * composable function.
 */
internal class SaleCarDetailsContent(
    private val scrollState: ScrollState,
    private val viewModel: PublishedDetailViewModel,
    private val context: Context
) {

    @Composable
    operator fun invoke(boxScope: BoxScope, detail: ReleaseVehicleDetailResponse) {
        Column(
            Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The box's height follows its width at 375:284, so at 360 dp wide it is 360 × 284 /
            // 375 ≈ 272.6 dp. After each layout its height, in pixels, is stored in mBannerHeight
            // for other code to read.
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
                // On a tap, the current banner list is copied into a new ArrayList before the
                // image list screen opens, so later changes to mBannerList don't alter the list
                // that screen was given.
                CommonBanner(
                    Modifier.fillMaxSize(), viewModel.mBannerList, onClick = {
                    val imageList = ArrayList<CommonBannerBean>()
                    imageList.addAll(viewModel.mBannerList)
                    context.startActivity(
                        ImageListActivity.newInstance(
                            context, imageList
                        )
                    )
                })
                // Because it comes after the banner in the box, this row is drawn on top of the
                // banner at its bottom start corner. It shows the user id, then a 7 dp divider
                // with 5 dp gaps on each side, then the car id.
                Row(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        LoginResponse.userId,
                        color = colorFFF4F4F4,
                        fontSize = fontSize10
                    )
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
            // Each section draws its own white background, while the 8 dp spacers between them
            // have none, so whatever lies behind the column shows through as gaps.
            CarSampleComponent(viewModel)
            Spacer(modifier = Modifier.height(8.dp))
            CarInfoDetailComponent(viewModel)
            Spacer(modifier = Modifier.height(8.dp))
            SpecialRemarkComponent(viewModel)
            // This spacer has no size except the navigation bar inset, so the last section can
            // scroll clear of the navigation bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }

}

/**
 * The car's title card: model, plate and VIN of the published car.
 */
@Composable
private fun CarSampleComponent(viewModel: PublishedDetailViewModel) {
    // Missing fields fall back to empty strings, so a null brandNo shows a blank title line rather
    // than the text null.
    val car = viewModel.pageData.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(15.dp)
    ) {
        CommonText(
            text = car.brandNo ?: "",
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Each null part is replaced inside the template, so a car with no VIN still shows its
        // plate and an empty VIN label.
        CommonText(
            text = "车牌号：${car.carNo ?: ""}  车架号：${car.vin ?: ""}",
            color = colorFF757474,
            fontSize = fontSize12
        )
    }
}

/**
 * The car's details, one label and value a row.
 */
@Composable
private fun CarInfoDetailComponent(viewModel: PublishedDetailViewModel) {
    val car = viewModel.pageData.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(horizontal = 15.dp, vertical = 5.dp)
    ) {
        // The ¥ sign is added outside the null check, so a null succesPrice shows as ¥ alone,
        // while the other rows show empty values.
        DetailRow("可成交价", "¥${car.succesPrice ?: ""}")
        DetailRow("发动机号", car.engineNo ?: "")
        DetailRow("注册日期", car.firstTime ?: "")
        DetailRow("户籍地", car.registerPlace ?: "")
        DetailRow("车辆停放地", car.place ?: "")
        DetailRow("过户时效", car.wxsx ?: "")
    }
}

/**
 * The seller's special remark.
 */
@Composable
private fun SpecialRemarkComponent(viewModel: PublishedDetailViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(15.dp)
    ) {
        CommonText(text = "特殊说明", color = colorFF12151A, fontSize = fontSize14, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(6.dp))
        // The heading is always shown, and a null remark leaves only an empty line under it.
        CommonText(text = viewModel.pageData.value.remark ?: "", color = colorFF757474, fontSize = fontSize13)
    }
}

/**
 * One label on the start side and its value on the end side.
 */
@Composable
internal fun DetailRow(title: String, content: String) {
    // SpaceBetween puts the label at the start edge and the value at the end edge of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(text = title, color = colorFF757474, fontSize = fontSize13)
        CommonText(text = content, color = colorFF12151A, fontSize = fontSize13)
    }
}
