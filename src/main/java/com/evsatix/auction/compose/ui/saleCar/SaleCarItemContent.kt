/*
 * Draws one row in a lazy list of a car's auction records and decides which screen a tap on that
 * row opens. The class holds the records, a Context for starting activities, and the view model,
 * and is invoked once per list index. The record's carState picks one of four small wrappers, and
 * each wrapper only supplies the label text. AuctionRecordComponent does all the drawing: a white
 * card with the state, start time, reserve price and deal price, followed by a grey gap. A
 * carState outside "0", "1", "8" and "10" draws nothing.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.utils.onThrottleClick
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.AuctionCountBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarShotDetailsViewModel
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.zx.zxutils.util.ZXTimeUtil

internal class SaleCarItemContent(
    private val items: List<AuctionCountBean>,
    private val context: Context,
    private val viewModel: SaleCarShotDetailsViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie inside items, otherwise this throws; the scope parameter is not used.
        val bean = items[index]
        // There is no else branch, so a null or unknown state emits no UI and the row takes no
        // height.
        when (bean.carState) {
            "0" -> {
                VehicleAuctionFailureComponent(bean) {
                    context.startActivity(CarDetailActivity.newInstance(context, bean.id, bean.auctionId, "1"))
                }
            }

            "1" -> {
               VehicleDealClosedComponent(bean) {
                   // The car id comes from the view model, not from the record, so every sold row
                   // opens the same car; only the source flag, mapped through sourceFlagToKind,
                   // comes from the record.
                   context.startActivity(SaleCarTransactionDetailsActivity.newInstance(context, viewModel.carId, SaleCarConstant.sourceFlagToKind(bean.sourceFlag)))
                }
            }

            "8" -> {
                VehicleBackhandComponent(bean) {
                    // States "8" and "10" open the same screen, passing the record's begin time
                    // parsed as milliseconds with the same date pattern.
                    context.startActivity(
                        AuctionAccidentSecondActivity.newInstance(
                            context,
                            bean.id,
                            bean.auctionId,
                            ZXTimeUtil.string2Millis(bean.beginTime, "yyyy-MM-dd HH:mm:ss")
                        )
                    )
                }
            }

            "10" -> {
                VehicleAuctionAbandonedComponent(bean) {
                    context.startActivity(
                        AuctionAccidentSecondActivity.newInstance(
                            context,
                            bean.id,
                            bean.auctionId,
                            ZXTimeUtil.string2Millis(bean.beginTime, "yyyy-MM-dd HH:mm:ss")
                        )
                    )
                }
            }
        }
    }
}

/** 流拍: the auction ended without a deal. */
@Composable
private fun VehicleAuctionFailureComponent(bean: AuctionCountBean, onClick: () -> Unit) {
    AuctionRecordComponent("流拍", bean, onClick)
}

/** 成交: the car was sold in this auction. */
@Composable
private fun VehicleDealClosedComponent(bean: AuctionCountBean, onClick: () -> Unit) {
    AuctionRecordComponent("已成交", bean, onClick)
}

/** 返拍: the car went back to auction. */
@Composable
private fun VehicleBackhandComponent(bean: AuctionCountBean, onClick: () -> Unit) {
    AuctionRecordComponent("返拍", bean, onClick)
}

/** 弃拍: the buyer gave the car up. */
@Composable
private fun VehicleAuctionAbandonedComponent(bean: AuctionCountBean, onClick: () -> Unit) {
    AuctionRecordComponent("弃拍", bean, onClick)
}

/**
 * One auction of the car: its state, start time, reserve and deal price. A tap opens it.
 */
@Composable
private fun AuctionRecordComponent(state: String, bean: AuctionCountBean, onClick: () -> Unit) {
    // The click modifier is applied before padding, so the padded 15dp border is tappable too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .onThrottleClick(onClick = onClick)
            .padding(15.dp)
    ) {
        CommonText(text = state, color = colorFF12151A, fontSize = fontSize14, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(6.dp))
        // A null field is shown as its label with an empty value; for example, a null reserPrice
        // shows "保留价：¥" with nothing after it.
        CommonText(text = "上拍时间：${bean.beginTime ?: ""}", color = colorFF757474, fontSize = fontSize12)
        CommonText(text = "保留价：¥${bean.reserPrice ?: ""}", color = colorFF757474, fontSize = fontSize12)
        CommonText(text = "成交价：¥${bean.totalMoney ?: ""}", color = colorFF757474, fontSize = fontSize12)
    }
    // The gap is a sibling of the Column rather than part of it, so it lands under each card in
    // the caller's layout and is not tappable.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorFFF2F4F7)
    )
}
