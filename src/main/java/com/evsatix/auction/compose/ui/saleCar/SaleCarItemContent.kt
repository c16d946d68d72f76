package com.evsatix.auction.compose.ui.saleCar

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
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val bean = items[index]
        // Only states 0, 1, 8 and 10 draw anything; any other carState leaves the row empty.
        when (bean.carState) {
            "0" -> {
                VehicleAuctionFailureComponent(bean) {
                    context.startActivity(CarDetailActivity.newInstance(context, bean.id, bean.auctionId, "1"))
                }
            }

            "1" -> {
               VehicleDealClosedComponent(bean) {
                   // Uses the view model's carId, not bean.id, so every closed deal opens the same
                   // car; sourceFlag is mapped to a kind first.
                   context.startActivity(SaleCarTransactionDetailsActivity.newInstance(context, viewModel.carId, SaleCarConstant.sourceFlagToKind(bean.sourceFlag)))
                }
            }

            "8" -> {
                // States 8 and 10 open the same screen. beginTime is parsed with the pattern
                // "yyyy-MM-dd HH:mm:ss", so a differently shaped string will not parse as
                // intended.
                VehicleBackhandComponent(bean) {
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
