package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

// Auction tools card: third-party lookup entries, VIN copy, price reference and must-read notes.
@Composable
private fun VehicleAnalysisComponent(context: Context, viewModel: PhaseSaleAuctionV3ViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 15.5.dp start padding matches the horizontal padding of every row below, so the
        // title lines up with the content.
        CommonText(
            text = "拍卖工具",
            color = colorFF12151A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 15.5.dp)
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The divider has no horizontal padding, so it spans the full card width while the rows
        // below stay inset.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(6.5.dp))
        // 申明
        CommonText(
            text = "拍卖工具数据来源第三方，仅供参考，不作为我司公示内容，请谨慎报价",
            fontSize = fontSize12,
            color = colorFFE33342,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.5.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // VIN
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the label and the warning icon open the vehicle query bubble. The VIN text and
            // the copy button sit outside this clickable Row.
            Row(
                modifier = Modifier
                    .clickDelay {
                        viewModel.showVehicleQueryBubble()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "车架号",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.mipmap.icon_wran_260321),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
            }
            // The weighted spacer takes all free width, pushing the VIN and the copy button to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Only the last seven characters of the VIN are shown. The copy button below copies
            // the full value, so the two can differ in length.
            CommonText(
                text = viewModel.mCarDetailBean.value.vin.showVinLastSeven,
                color = colorFF12151A,
                fontSize = fontSize14,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The border is applied before the padding, so the 7.5.dp and 4.dp insets fall inside
            // the red outline.
            CommonTextButton(
                text = "一键复制",
                textColor = colorFFE33342,
                fontSize = fontSize11,
                modifier = Modifier
                    .border(1.dp, colorFFE33342, RoundedCornerShape(3.dp))
                    .padding(horizontal = 7.5.dp, vertical = 4.dp)
                    .onClick {
                        // The log event is sent before the clipboard write, so a copy tap is
                        // logged even if copying fails.
                        viewModel.dispatchLogEvent(AuctionWebActivity.setActionLog(AuctionActionType.COPY_VIN))
                        // Copies the whole VIN, not the shortened form shown. If
                        // mCarDetailBean.value is null, an empty string is copied instead.
                        copyToClipboard(
                            viewModel.mCarDetailBean.value?.vin ?: "",
                            "车架号"
                        )
                    })
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 报价参考
        UsedCarPriceReferenceComponent(viewModel)
        Spacer(modifier = Modifier.height(15.dp))
        // 车辆检测
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) on both tiles, with spacedBy(15.dp), splits the row into two equal
            // halves. The shadow and the background use the same 6.dp rounded shape so their
            // corners line up. The shadow is applied before the background so it draws beneath the
            // white fill.
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        // All four tiles log the same OPEN_CAR_PARAMS action and are told apart
                        // only by reportType: 3 for parameters, 4 for repair records, 5 for
                        // similar-vehicle deals, 2 for mileage.
                        viewModel.dispatchLogEvent(AuctionWebActivity.setActionLog(AuctionActionType.OPEN_CAR_PARAMS, intMapOf("reportType" to 3)))
                        // The query string is built by plain concatenation. type=1 selects the
                        // parameter page and the similar-vehicle tile sends type=3 to the same
                        // path. If mCarDetailBean.value is null, the safe call yields null and
                        // toString() turns it into the text "null" in vehicleId.
                        openWebActivity(
                            context,
                            viewModel.mDomainBaseUrl.value + "/car-info?vin=" + viewModel.mPhaseSaleAuctionV3Arguments.vin + "&type=1&probationId=" + viewModel.mPhaseSaleAuctionV3Arguments.probationId+
                            "&biddingId="+ viewModel.mPhaseSaleAuctionV3Arguments.auctionId +
                            "&vehicleId="+ viewModel.mCarDetailBean.value?.vehicleDetailId.toString()

                        )
                    },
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
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
            // This tile dispatches the log event in its click handler and nothing else.
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        viewModel.dispatchLogEvent(AuctionWebActivity.setActionLog(AuctionActionType.OPEN_CAR_PARAMS, intMapOf("reportType" to 4)))
                    },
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
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        viewModel.dispatchLogEvent(AuctionWebActivity.setActionLog(AuctionActionType.OPEN_CAR_PARAMS, intMapOf("reportType" to 5)))
                        // This URL matches the parameter tile's except for type=3, so any change
                        // to the path or parameters must be made in both places.
                        openWebActivity(
                            context,
                            viewModel.mDomainBaseUrl.value + "/car-info?vin=" + viewModel.mPhaseSaleAuctionV3Arguments.vin + "&type=3&probationId=" + viewModel.mPhaseSaleAuctionV3Arguments.probationId+
                                    "&biddingId="+ viewModel.mPhaseSaleAuctionV3Arguments.auctionId +
                                    "&vehicleId="+ viewModel.mCarDetailBean.value?.vehicleDetailId.toString()
                        )
                    },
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
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
            // This tile dispatches the log event in its click handler and nothing else.
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(50.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(6.dp),
                        ambientColor = color4D000000.copy(alpha = 0.3f), // 环境色淡化
                        spotColor = color4D000000.copy(alpha = 0.4f) // 高光区保持深度
                    )
                    .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                    .clickDelay {
                        viewModel.dispatchLogEvent(
                            AuctionWebActivity.setActionLog(
                                AuctionActionType.OPEN_CAR_PARAMS,
                                intMapOf("reportType" to 2)
                            )
                        )
                    },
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
                    color = colorFF12151A,
                    fontSize = fontSize13
                )
            }
        }
        Spacer(modifier = Modifier.height(25.5.dp))
        // 竞拍前必读
        MustReadBeforeBiddingComponent(viewModel)
    }
}
