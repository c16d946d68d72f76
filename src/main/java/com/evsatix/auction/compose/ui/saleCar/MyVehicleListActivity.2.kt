package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel

/**
 * 打开车辆筛选页，带上当前的品牌、车系和类型
 */
private fun openVehicleScreen(context: Context, model: MyVehicleListViewModel) {
    // Filter values are read once, at click time.
    context.startActivity(
        MyVehicleScreenActivity.newInstance(
            context,
            model.mBrandNo.value,
            model.mCarNo.value,
            model.mPlace.value
        )
    )
}

/**
 * 列表条目按钮点击处理，index 为条目组件回传的操作序号
 */
private fun onVehicleItemClick(
    context: Context,
    bean: MyVehicleListBean,
    model: MyVehicleListViewModel,
    index: Int
) {
    // Index values outside 0..7 are ignored without any action. Pairs 1/2 and 3/4 open the same
    // screen with the same arguments.
    when (index) {
        0 -> context.startActivity(
            SaleCarShotDetailsActivity.newInstance(context, bean.id)
        )
        1, 2 -> context.startActivity(
            ApplyCarCostActivity.newInstance(context, bean.id, bean.kind)
        )
        3, 4 -> context.startActivity(
            ApplyTransferDepositActivity.newInstance(context, bean.id, bean.kind)
        )
        // Options 5 and 7 go through the view model instead of opening a screen.
        5 -> model.terminateCar(bean.kind, bean.id)
        6 -> {
            // Only kinds "1" and "2" open a screen here. Any other kind makes option 6 do nothing.
            when (bean.kind) {
                "1" -> context.startActivity(
                    BackAuctionSettingActivity.newInstance(context, bean.id, "2")
                )
                "2" -> context.startActivity(
                    SaleCarChangePriceActivity.newInstance(context, bean.id, "2")
                )
            }
        }
        7 -> model.applyAuction(bean.kind, bean.id)
    }
}

/**
 * 根据车辆状态选择对应的条目组件，未知状态按拍卖中展示
 */
@Composable
private fun MyVehicleListItemComponent(item: MyVehicleListBean, onItemClick: (Int) -> Unit) {
    when (item.status) {
        "1" -> OnAuctionItemComponent(item, onItemClick)
        "2" -> DealClosedItemComponent(item, onItemClick)
        "3" -> PickedUpTheCarItemComponent(item, onItemClick)
        "4" -> TransferredItemComponent(item, onItemClick)
        "5" -> UnsoldItemComponent(item, onItemClick)
        "6" -> TerminatedItemComponent(item, onItemClick)
        else -> OnAuctionItemComponent(item, onItemClick)
    }
}
