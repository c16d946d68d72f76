package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFD9D9D9
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFB40A
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

@Composable
private fun VehicleStatusComponent(context: Context, viewModel: PhaseSaleAuctionV3ViewModel) {
    // Each mCarState code draws one bottom bar. A code not listed here, such as "6", draws nothing
    // at all because there is no else branch.
    when (viewModel.mCarState.value) {
        "8" -> {
            // Red with white text marks pending or won states, and grey with dark text marks lost,
            // abandoned, failed or closed ones. Every bar is 44dp high with 6dp corners.
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFE33342, shape = RoundedCornerShape(6.dp)),
                text = "待开标",
                color = colorFFFFFFFF, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "1" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "未胜出",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "2", "3",
        "4", "99" -> {
            // Codes "2", "3", "4" and "99" all show the same red "已中标" bar.
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFE33342, shape = RoundedCornerShape(6.dp)),
                text = "已中标",
                color = colorFFFFFFFF, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "5" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "弃标",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "7" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "下车失败",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }

        "0" -> {
            // Code "0" with the auction finished shows the same red "待开标" bar as code "8". Only
            // while it is still running are the report and quote controls offered.
            if (viewModel.mIsAuctionFinish.value) {
                //拍卖结束
                CommonTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(color = colorFFE33342, shape = RoundedCornerShape(6.dp)),
                    text = "待开标",
                    color = colorFFFFFFFF, fontSize = fontSize16, fontWeight = FontWeight.Medium
                )
            } else {
                // The report column takes only its content width, the quote button's weight(1f)
                // fills what is left, and an 11dp gap sits between them.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(11.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The whole 44dp-high column, icon and label together, opens the report query
                    // on tap.
                    Column(
                        Modifier
                            .wrapContentWidth()
                            .height(44.dp)
                            .onClick { viewModel.gotoReportQueryFragment() },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_check_report_260320),
                            contentDescription = "维修记录查询",
                            modifier = Modifier.size(17.5.dp)
                        )
                        CommonText(
                            text = "维修报告查询",
                            fontSize = fontSize13,
                            color = colorFF333333,
                        )
                    }

                    // The empty check on displayLastQuotePrice drives both the colour and the
                    // label, so the two must change together. Empty gives red "立即报价" and any
                    // stored quote gives amber "修改报价". Taps call getC28CarAndOrderStatus through
                    // clickDelay(1000).
                    CommonTextButton(
                        modifier = Modifier
                            .weight(1.0f)
                            .height(44.dp)
                            .background(
                                color =
                                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty())
                                    colorFFE33342
                                else
                                    colorFFFFB40A, shape = RoundedCornerShape(6.dp)
                            )
                            .clickDelay(1000) { viewModel.getC28CarAndOrderStatus() },
                        text =
                        if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty())
                            "立即报价"
                        else
                            "修改报价"
                        ,
                        color = colorFFFFFFFF, fontSize = fontSize15
                    )
                }
            }
        }

        "9" -> {
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = colorFFD9D9D9, shape = RoundedCornerShape(6.dp)),
                text = "已关闭",
                color = colorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Medium
            )
        }
    }
}
