/*
 * Shows the user's vehicle list as a Compose screen hosted by RootComponent. Every user gesture
 * becomes a SaleCarAction sent through the dispatch function that RootComponent supplies. What is
 * drawn comes only from MyVehicleListUiState: the list, loading and end flags feed a refreshable
 * paging list, and the dialog fields feed an optional result dialog. Besides the screen, the
 * activity lazily creates its bus and registers a MyVehicleListReceiver on the observer it is
 * given.
 */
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
import com.evsatix.auction.R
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
class MyVehicleListBusActivity : Hilt_MyVehicleListBusActivity() {

    /**
     * Left empty, so no view setup happens here; the content of this screen is built in
     * ComposeContentContainer.
     */
    override fun initView() {
    }

    /**
     * The Bus is created on the first read of bus, not when the activity is constructed, and it
     * receives this activity.
     */
    override val bus: IBus by lazy { Bus(this) }
    /**
     * The viewModels() delegate creates the ViewModel on first access and keeps it across
     * configuration changes of this activity.
     */
    override val viewModel: MyVehicleListViewModel by viewModels()

    override fun registerObserver(bus: IBus.IObserver) {
        // Each call registers a new MyVehicleListReceiver tied to this activity on the observer
        // passed in.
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


        // The list and the dialog sit in one column over a light background, and the dialog is
        // composed after the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorFFFAFAFA)
        ) {
            Box(

            ) {
                // Paging and refresh take different actions: a load-more request dispatches
                // GetMyVehicleList, while pull-to-refresh dispatches InitData. isEnd comes from
                // uiState.isListEnd, and isLoading from isLoadingList.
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
                                    // The empty view reports a subCode, and the branch is chosen
                                    // by matching it against the two PageStateEnum codes. For
                                    // example, the PageToAuction code dispatches ToAuction. A code
                                    // matching neither branch dispatches nothing.
                                    PageStateEnum.PageToAuction.subCode -> {
                                        dispatch(
                                            SaleCarAction.ToAuction()
                                        )
                                    }

                                    // The upload code leads to ToUpload, which is a separate
                                    // action from the auction path above.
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

            // The dialog exists only while showDialog is true. Its buttons do not hide it
            // themselves; they dispatch DialogCancel or DialogConfirm, so whether it closes
            // depends on the state those actions produce.
            if (uiState.showDialog) {
                // The title, code and both button labels are all taken from the dialog fields of
                // uiState.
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

    /**
     * The current page's on-auction card; a click on it hands back the card's vehicle.
     */
    @Composable
    private fun OnAuctionItemComponent(item: MyVehicleListBean, onItemClick: (MyVehicleListBean) -> Unit) =
        com.evsatix.auction.compose.ui.saleCar.OnAuctionItemComponent(item) { onItemClick(item) }

    /**
     * This is the activity's Compose entry point: it wires the screen title and the
     * state-plus-dispatch pair into MyVehicleListContent.
     */
    @Composable
    override fun ComposeContentContainer() {
        // The type arguments fix which actions dispatch accepts and which state type is passed to
        // composeContent.
        RootComponent<SaleCarAction, MyVehicleListUiState>(
            titleText = stringResource(id = R.string.my_vehicle_list_activity_title_compose),
            composeContent = { uiState, dispatch ->
                MyVehicleListContent(uiState, dispatch)
            }
        )
    }

}
