package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renmetor.base.extend.showVinLastSeven
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

/**
 * 车辆分析
 * */
@Composable
fun VehicleAnalysisComponent(context: Context, viewModel: ScrapAuctionV2ViewModel) {

    // Every content row is inset by 16.dp - 0.5.dp (15.5dp), so the title, notice, VIN row and
    // tool cards share the same left and right edges. If this inset changes, change it in every
    // row together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(4.dp))
    ) {
        // 拍卖工具
        CommonText(
            text = "拍卖工具",
            modifier = Modifier.padding(start = 16.dp-0.5.dp),
            textColor = colorFF12151A,
            textSize = fontSize14,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(5.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        // 5dp above and 6.5dp below the 0.5dp divider separate the title from the red notice.
        Spacer(modifier = Modifier.height(6.5.dp))
        CommonText(
            text = "拍卖工具数据来源第三方，仅供参考，不作为我司公示内容，请谨慎报价",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp-0.5.dp),
            textColor = colorFFE33342,
            textSize = fontSize12,
        )

        Spacer(modifier = Modifier.height(10.dp))
        // 车架号
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp-0.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the label and its icon are wrapped in clickDelay. Taps on the VIN text or the
            // free space beside it do not call vinClickDelayAction.
            Row(
                modifier = Modifier.clickDelay { viewModel.vinClickDelayAction() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "车架号",
                    textColor = colorFF12151A,
                    textSize = fontSize14,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(2.dp))
                Image(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(R.mipmap.icon_wran_260321),
                    contentDescription = ""
                )
            }

            // The weighted spacer takes all free width. This pushes the VIN text and the copy
            // button to the right edge while the label stays on the left.
            Spacer(modifier = Modifier.weight(1f))

            // Shows the VIN through showVinLastSeven, read from mCarDetailBean at composition
            // time.
            CommonText(
                text = viewModel.mCarDetailBean.value.vin.showVinLastSeven,
                textColor = colorFF12151A,
                textSize = fontSize14,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(10.dp))

            // The border is applied before the padding, so the 1dp outline sits at the outer edge
            // and the text sits 7.5dp across and 4dp down inside it. This button uses onClick, not
            // clickDelay like the other taps in this card.
            CommonTextButton(
                text = "一键复制",
                textColor = colorFFE33342,
                textSize = fontSize11,
                modifier = Modifier
                    .border(1.dp, colorFFE33342, RoundedCornerShape(3.dp))
                    .padding(horizontal = 7.5.dp, vertical = 4.dp)
                    .onClick { viewModel.oneKeyCopyAction() }
            )
        }
        // 二手车价格参考
        Spacer(modifier = Modifier.height(10.dp))
        UsedCarPriceReferenceComponent(viewModel)
        Spacer(modifier = Modifier.height(15.dp))
        // 车辆参数查询
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp - 0.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here. The shadow comes before the background, so the white
            // fill with the same 6dp corners is drawn over it, and clip = false lets the 6dp
            // shadow spread outside the card. Color.copy replaces the alpha, so the shadow colours
            // end up at 0.30 and 0.40 alpha, not the base colour's own alpha. clickDelay is last
            // on the outer Row, so the whole 50dp card is the tap target.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { viewModel.vehicleParamsAction(context) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_vehicle_parameters_260321),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "车辆参数查询",
                    textColor = colorFF12151A,
                    textSize = fontSize13
                )
            }
            // This card sits beside the one above. Both take weight 1f after the 15dp gap, so a
            // 360dp-wide row gives 360 − 2 × 15.5 − 15 = 314dp, or 157dp per card.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { viewModel.repairRecordAction() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_check_report_260320),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "维修记录查询",
                    textColor = colorFF12151A,
                    textSize = fontSize13
                )
            }
        }
        // 同类车成交记录
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp - 0.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These two cards repeat the modifier chain of the row above. Keep all four in step so
            // the 2×2 grid stays uniform in height, shadow and corners.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { viewModel.similarSalesAction(context) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_similar_vehicles_260321),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "同类车成交记录",
                    textColor = colorFF12151A,
                    textSize = fontSize13
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        clip = false,
                        ambientColor = color4D000000.copy(alpha = 0.30f),
                        spotColor = color4D000000.copy(alpha = 0.40f),
                    )
                    .background(colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
                    .clickDelay { viewModel.mileageRecordAction() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_mileage_260321),
                    contentDescription = "",
                    modifier = Modifier.height(25.dp)
                )
                Spacer(modifier = Modifier.width(7.dp))
                CommonText(
                    text = "里程记录查询",
                    textColor = colorFF12151A,
                    textSize = fontSize13
                )
            }
        }
        //竞拍流程必读
        Spacer(modifier = Modifier.height(25.5.dp))
        // The final 25.5dp spacer above the bidding guide is larger than the 15dp gaps between
        // tool rows, which separates it as its own section.
        MustReadBeforeBiddingComponent(viewModel)
    }
}
