package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.*
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

// Draws the action or status button for an auction car, depending on its state.
@Composable
private fun VehicleStatusComponent(
    context: Context,
    viewModel: ScrapAuctionV2ViewModel) {
    // States arrive as strings. A value outside these branches draws nothing, because the when has
    // no else branch.
    when (viewModel.mCarState.value) {
        "9" -> {
            CommonTextButton(
                text = "已关闭",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "8" -> {
            CommonTextButton(
                text = "待开标",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFE33342, RoundedCornerShape(6.dp))
            )
        }
        "7" -> {
            CommonTextButton(
                text = "下车失败",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "5" -> {
            CommonTextButton(
                text = "弃标",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "2","3","4","99" -> {
            // Four state codes share one won-bid button.
            CommonTextButton(
                text = "已中标",
                color = colorFFFFFFFF,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFE33342, RoundedCornerShape(6.dp))
            )
        }
        "1" -> {
            CommonTextButton(
                text = "未胜出",
                color = colorFF12151A,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorFFD9D9D9, RoundedCornerShape(6.dp))
            )
        }
        "0" -> {
            // Once the auction has finished, state "0" shows the same red "待开标" button as state
            // "8". Only an unfinished "0" offers the report link and the quote button.
            if (viewModel.mIsAuctionFinish.value){
                CommonTextButton(
                    text = "待开标",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(colorFFE33342, RoundedCornerShape(6.dp))
                )
            }else{
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(11.dp)
                ) {
                    // The Column wraps its content, so the quote button's weight(1f) takes the
                    // rest of the row after the 11 dp gap.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(44.dp)
                            .throttledClick(100){
                                viewModel.handlerAction(ScrapAuctionV2Action.CheckMaintenanceReport)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_check_report_260320),
                            contentDescription = "维修报告查询",
                            modifier = Modifier.size(17.5.dp)
                        )
                        CommonText(
                            text = "维修报告查询",
                            color = colorFF333333,
                            fontSize = fontSize13
                        )
                    }
                    // The label and the background both depend on whether displayLastQuotePrice is
                    // empty. Empty gives "立即报价" on red, and any text gives "修改报价" on orange.
                    CommonTextButton(
                        text = if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()) "立即报价" else "修改报价",
                        color = colorFFFFFFFF,
                        fontSize = fontSize15,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .background(
                                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty())colorFFE33342 else colorFFFC730F,
                                RoundedCornerShape(6.dp)
                            )
                            .throttledClick {
                                viewModel.handlerAction(ScrapAuctionV2Action.AnnualInspection)
                            }
                    )
                }
            }

        }
    }

}

// 定义一个扩展函数
fun Modifier.throttledClick(timeMillis: Long = 1000, onClick: () -> Unit): Modifier = composed {
    // The composed block gives each modifier instance its own remembered timestamp, so each button
    // throttles on its own. Starting at 0 lets the first click through, since the current time is
    // far past timeMillis.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // Passing this source with a null indication keeps the click handling but draws no press
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                val current = System.currentTimeMillis()
                if (current - lastClickTime >= timeMillis) {
                    // Only an accepted click moves the window, and dropped clicks leave it
                    // unchanged. With the 1000 ms default, clicks at 5000, 5600 and 6000 ms fire
                    // at 5000 and 6000 only.
                    lastClickTime = current
                    onClick()
                }
            }
        )
    )
}
