package com.evsatix.auction.compose.ui.saleCar

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF72330B
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFAFAFA
import com.evsatix.auction.compose.theme.colorFFFED6B3
import com.evsatix.auction.compose.theme.colorFFFFF6EA
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.utils.clickDelay
import com.zx.zxutils.util.ZXTimeUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyVehicleListBusActivity : ComposeActivity<SaleCarAction, MyVehicleListUiState, MyVehicleListViewModel>() {

    override fun initView() {
    }

    /**
     * The bus is created on first access and is bound to this activity.
     */
    override val bus: IBus by lazy { Bus(this) }
    override val viewModel: MyVehicleListViewModel by viewModels()

    override fun registerObserver(bus: IBus.IObserver) {
        bus.register(MyVehicleListReceiver(this))
    }

    /**
     * 我的车辆列表
     */
    @Composable
    fun MyVehicleListContent(
        uiState: MyVehicleListUiState,
        dispatch: (SaleCarAction) -> Unit
    ) {


        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorFFFAFAFA)
        ) {
            Box(

            ) {
                // Paging and refreshing use different actions: onLoadMore dispatches
                // GetMyVehicleList for the next batch, while pull-to-refresh dispatches InitData
                // to start the list over.
                RefreshableVerticalBargeinList(
                    modifier = Modifier.fillMaxSize(),
                    list = uiState.list,
                    isLoading = uiState.isLoadingList,
                    itemContent = {
                        OnAuctionItemComponent(
                            item = it,
                            onItemClick = { bean ->
                                dispatch(SaleCarAction.ClickItemVehicle(bean))
                            }
                        )
                    },
                    emptyContent = {
                        NestEmptyComponent(
                            onEmptyClick = { subCode ->
                                when (subCode) {
                                    // Only these two subCodes do anything; any other subCode from
                                    // the empty view is ignored.
                                    PageStateEnum.PageToAuction.subCode -> {
                                        dispatch(
                                            SaleCarAction.ToAuction()
                                        )
                                    }

                                    PageStateEnum.PageToUpload.subCode -> {
                                        dispatch(
                                            SaleCarAction.ToUpload()
                                        )
                                    }
                                }
                            }
                        )
                    },
                    onLoadMore = {
                        dispatch(
                            SaleCarAction.GetMyVehicleList()
                        )
                    },
                    isEnd = uiState.isListEnd,
                    onRefresh = {
                        dispatch(
                            SaleCarAction.InitData()
                        )
                    }
                )
            }

            // The dialog is shown only while uiState.showDialog is true. Both buttons only
            // dispatch actions, so the dialog closes only when the view model clears that flag.
            if (uiState.showDialog) {
                TipResultDialog(
                    title = uiState.dialogTitle,
                    code = uiState.dialogCode,
                    leftBtnTxt = uiState.dialogLeftBtnText,
                    rightBtnTxt = uiState.dialogRightBtnText,
                    onLeftClick = {
                        dispatch(
                            SaleCarAction.DialogCancel
                        )
                    },
                    onRightClick = {
                        dispatch(
                            SaleCarAction.DialogConfirm
                        )
                    }
                )
            }

        }

    }

    @Composable
    override fun ComposeContentContainer() {
        RootComponent<SaleCarAction, MyVehicleListUiState>(
            titleText = stringResource(id = R.string.my_vehicle_list_activity_title_compose),
            composeContent = { uiState, dispatch ->
                MyVehicleListContent(uiState, dispatch)
            }
        )
    }

}

/**
 * 已上拍车辆条目
 */
@Composable
private fun OnAuctionItemComponent(
    item: MyVehicleListBean,
    onItemClick: (Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickDelay {
                    onItemClick(0)
                }
        ) {
            Box {
                CommonImage(
                    item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),
                    radius = 3.dp
                )
                // The kind label sits over the image's top-left corner. Its rounded corners
                // (top-start and bottom-end) line up with the image's 3dp radius.
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(colorFFFFF6EA, colorFFFED6B3),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(topStart = 3.dp, bottomEnd = 3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // 车型描述为空时只显示品牌
                val title = if (item.dismp.isNullOrEmpty()) {
                    item.brandNo ?: ""
                } else {
                    "${item.brandNo ?: ""}  ${item.dismp}"
                }
                CommonText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Null plate or price fields print as empty text, so the labels still show, for
                // example "车牌号:  可成交价:¥".
                CommonText(
                    text = "车牌号:${item.carNo ?: ""}  可成交价:¥${item.reserPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // beginTime is parsed as a full "yyyy-MM-dd HH:mm:ss" timestamp and re-formatted
                // as "yyyy-MM-dd", so only the date part is shown and the time of day is dropped.
                CommonText(
                    text = "上拍时间:" + ZXTimeUtil.getTime(
                        ZXTimeUtil.string2Millis(item.beginTime, "yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd"
                    ),
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The status is fixed text, because this item is only used for vehicles already
                // put up for auction.
                CommonText(
                    text = "状态:已上拍",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
            }
        }
        // This 8dp separator is part of each item, so the last row gets one too.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)
        )
    }
}
