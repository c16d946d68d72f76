/*
 * Lays out the scrollable body of a sold car's transaction-detail screen. Invoke draws one column:
 * a photo banner with the user ID and car ID over it, then the title card, detail rows, special
 * remark and the deal-progress sections. The column's sections are separated by 8 dp spacers. The
 * card, detail and remark sections read their values from the view model's pageData.value and show
 * empty text for null fields. Tapping the banner opens the image list screen through the stored
 * context. After each layout, the banner's height is pushed back to the view model.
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonBanner
import com.evsatix.auction.compose.theme.colorFFF4F4F4
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.saleCar.mode.TransactionDetailResponse
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

/**
 * Holds what the body needs. The scroll state is passed in, so the caller owns the scroll
 * position.
 */
class TransactionDetailBoxContent(
    private val scrollState: ScrollState,
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: BoxScope, detail: TransactionDetailResponse) {
        // The column scrolls with the passed-in scrollState, so the whole body, banner included,
        // moves as one.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner's height follows its width through aspectRatio: a 360 px wide box is
            // about 360 / 1.3204225 ≈ 272.6 px tall. onGloballyPositioned runs after layout and
            // again when placement changes, and the size it reports is in pixels, not dp.
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3204225f)
                .background(colorFFFFFFFF)
                .onGloballyPositioned {
                    // remember the banner's rendered height
                    viewModel.setMBannerHeight(it.size.height)
                }) {
                // On a tap, a new ArrayList holding the current mBannerList is given to
                // ImageListActivity.newInstance. The intent it returns is started with the stored
                // context, so the opened screen gets the list as it was at tap time.
                CommonBanner(
                    modifier = Modifier.fillMaxSize(),
                    photoList = viewModel.mBannerList,
                    onClick = { position ->
                        context.startActivity(
                            // 跳转大图展示页面
                            ImageListActivity.newInstance(
                                context,
                                ArrayList<CommonBannerBean>().apply { addAll(viewModel.mBannerList) }
                            )
                        )
                    }
                )
                // Drawn after the banner inside the same Box, so it sits on top, pinned to the
                // bottom-left and 15 dp in from the start edge.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The user ID is read from LoginResponse directly, not from the view model.
                    Text(
                        text = LoginResponse.userId,
                        color = colorFFF4F4F4,
                        fontSize = fontSize10
                    )
                    // Two 5 dp spacers flank a 7 dp high, 0.5 dp thick divider between the user ID
                    // and the car ID.
                    Spacer(modifier = Modifier.width(5.dp))
                    VerticalDivider(
                        modifier = Modifier.height(7.dp),
                        thickness = 0.5.dp,
                        color = colorFFFFFFFF
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = viewModel.mCarId,
                        color = colorFFF4F4F4,
                        fontSize = fontSize10
                    )
                }
            }
            // Each section paints its own white background, so the 8 dp spacers show up as gaps
            // between white blocks.
            CarSampleComponent(viewModel)
            Spacer(Modifier.height(8.dp))
            CarInfoDetailComponent(viewModel)
            Spacer(Modifier.height(8.dp))
            SpecialRemarkComponent(viewModel)
            Spacer(Modifier.height(8.dp))
            CarDealDetailsComponent(viewModel, context)
            // This spacer is sized only by the navigation bar inset, so the last section can
            // scroll clear of the system navigation bar.
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}

/**
 * The sold car's title card: model, plate and VIN.
 */
@Composable
private fun CarSampleComponent(viewModel: SaleCarTransactionDetailsViewModel) {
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
        // Plate and VIN share one line, two spaces apart. A null field leaves its label with
        // nothing after it.
        CommonText(
            text = "车牌号：${car.carNo ?: ""}  车架号：${car.vin ?: ""}",
            color = colorFF757474,
            fontSize = fontSize12
        )
    }
}

/**
 * The sold car's details, one label and value a row.
 */
@Composable
private fun CarInfoDetailComponent(viewModel: SaleCarTransactionDetailsViewModel) {
    val car = viewModel.pageData.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(horizontal = 15.dp, vertical = 5.dp)
    ) {
        // Rows keep this order, and each null field is shown as empty text beside its label.
        DetailRow("发动机号", car.engineNo ?: "")
        DetailRow("注册日期", car.firstTime ?: "")
        DetailRow("车辆所有人", car.carOwner ?: "")
        DetailRow("车辆停放地", car.place ?: "")
        DetailRow("维护时长", car.displayWXSX ?: "")
    }
}

/**
 * The seller's special remark.
 */
@Composable
private fun SpecialRemarkComponent(viewModel: SaleCarTransactionDetailsViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(15.dp)
    ) {
        // The heading is fixed text, so a null remark leaves it above an empty line.
        CommonText(text = "特殊说明", color = colorFF12151A, fontSize = fontSize14, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(6.dp))
        CommonText(text = viewModel.pageData.value.remark ?: "", color = colorFF757474, fontSize = fontSize13)
    }
}

/**
 * The deal's progress, one section a step: listing, deal, payment, pick-up, transfer, transfer
 * time limit and deposit refund.
 */
@Composable
private fun CarDealDetailsComponent(viewModel: SaleCarTransactionDetailsViewModel, context: Context) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(vertical = 15.dp)
    ) {
        // Each section object is built with the view model and drawn at once, in the order listed.
        // Most are drawn through invoke, while the transaction-status one is drawn through
        // Content().
        CarAuctionSituationConstraintContent(viewModel)()
        CarTransactionStatusConstraintLayoutContent(viewModel).Content()
        CarPaymentStatusConstraintContent(viewModel)()
        CarPickupStatusConstraintContent(viewModel)()
        // The transfer-status section is called inside a full-width ConstraintLayout here, and it
        // is the only section that also gets the context.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            CarTransferStatusContent(viewModel, context)
        }
        CarTransferTimeLimitConstraintContent(viewModel)()
        CarDepositRefundConstraintLayoutContent(viewModel)()
    }
}
