package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.zx.zxutils.util.ZXTimeUtil

@Composable
private fun CarTypeSubscriptComponent(subscript: String) {
    // The infinite end y makes the gradient run from the top to the bottom of whatever height the
    // box ends up with. Only the top-start and bottom-end corners are rounded.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFE05243), Color(0xFF655859)),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                ),
                shape = RoundedCornerShape(topStart = 6.dp, bottomEnd = 6.dp)
            )
            .padding(horizontal = 3.dp),
        contentAlignment = Alignment.Center) {
        CommonText(subscript, color = colorFFFFFFFF, fontSize = fontSize11)
    }
}

@Composable
fun MingBiaoCarCardComponent(context: Context, item: BeatAuctionItem) {
    // Only status "1" and "2" draw a card. Any other status, including an unknown one, renders
    // nothing.
    when (item.status) {
        "1" -> {
            // Car types "0" and "2" pass the begin time converted to milliseconds. Types "7", "5"
            // and "9" pass validityDays instead. Any other car type leaves the click doing
            // nothing.
            MingBiaoCarBiddingComponent(
                item = item,
                onItemClick = {
                    // Opens the auction page that matches the car's auction type
                    when (item.carType) {
                        "0" -> context.startActivity(AuctionAccidentSecondActivity.newInstance(context, item.carId, item.auctionId, ZXTimeUtil.string2Millis(item.beginTime)))
                        "2" -> context.startActivity(AuctionAccidentSecondActivity.newInstance(context, item.carId, item.auctionId, ZXTimeUtil.string2Millis(item.beginTime)))
                        "7" -> context.startActivity(BiddingAuctionActivity.newInstance(context, item.carId, item.auctionId, item.validityDays))
                        "5" -> context.startActivity(FlatlyPriceAuctionActivity.newInstance(context, item.carId, item.auctionId, item.validityDays))
                        "9" -> context.startActivity(FlatlyPriceAuctionActivity.newInstance(context, item.carId, item.auctionId, item.validityDays))
                    }
                }
            )
        }
        "2" -> {
            // Unlike the bidding card, this opens the car detail page for every car type.
            MingBiaoDefeatComponent(
                item = item,
                onItemClick = {
                    context.startActivity(CarDetailActivity.newInstance(context, item.carId, item.auctionId, "1"))
                }
            )
        }
    }
}
