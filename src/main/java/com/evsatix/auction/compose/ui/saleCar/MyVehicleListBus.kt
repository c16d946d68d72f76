package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.InitialLoadState
import com.evsatix.auction.compose.common.component.ListUiSate
import com.evsatix.auction.compose.common.component.LoadMoreDataState
import com.evsatix.auction.compose.common.component.RefreshableLazyColumn
import com.evsatix.auction.compose.common.dialog.CommonYesNoDialog
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.saleCar.common.SaleCarButton
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.utils.clickDelay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel as MyVehicleListPageViewModel

/**
 * What the sale-car screens of MyVehicleListBusActivity dispatch.
 */
sealed class SaleCarAction {
    class ClickItemVehicle(val bean: MyVehicleListBean) : SaleCarAction()
    class ToAuction : SaleCarAction()
    class ToUpload : SaleCarAction()
    class GetMyVehicleList : SaleCarAction()
    class InitData : SaleCarAction()
    data object DialogCancel : SaleCarAction()
    data object DialogConfirm : SaleCarAction()
}

/**
 * The buttons of the empty page, by the sub-code they hand back.
 */
enum class PageStateEnum(val subCode: Int) {
    PageToAuction(1),
    PageToUpload(2)
}

/**
 * My vehicles as one state; the dialog tells of a failed load and offers a retry.
 */
data class MyVehicleListUiState(
    val list: List<MyVehicleListBean> = emptyList(),
    val isLoadingList: Boolean = false,
    val isListEnd: Boolean = false,
    val showDialog: Boolean = false,
    val dialogTitle: String = "加载失败",
    val dialogCode: String = "",
    val dialogLeftBtnText: String = "取消",
    val dialogRightBtnText: String = "重试",
)

/**
 * The current My vehicles list (all tabs, pages, filters) with its state read as one
 * MyVehicleListUiState; it loads the first page at once.
 */
class MyVehicleListViewModel : MyVehicleListPageViewModel(), IViewModel<MyVehicleListUiState> {
    private val dialogClosed = MutableStateFlow(false)

    override val state = combine(uiState, dialogClosed) { list, closed ->
        val error = list.initial as? InitialLoadState.Error
        MyVehicleListUiState(
            list = (list.initial as? InitialLoadState.Success)?.items ?: emptyList(),
            isLoadingList = list.initial is InitialLoadState.Loading || list.isRefreshing,
            isListEnd = list.loadMore is LoadMoreDataState.NoMore,
            showDialog = error != null && !closed && !list.isRefreshing,
            dialogCode = error?.message ?: ""
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MyVehicleListUiState())

    init {
        loadFirstPage()
    }

    /**
     * Starts the list over; a failure shows the dialog again.
     */
    fun initData() {
        dialogClosed.value = false
        refresh()
    }

    fun closeDialog() {
        dialogClosed.value = true
    }
}

/**
 * Acts on My vehicles' actions: opens the page each names, or loads through the view model.
 */
class MyVehicleListReceiver(private val activity: MyVehicleListBusActivity) : IBus.IReceiver {
    override fun onReceive(action: Any) {
        when (action) {
            is SaleCarAction.ClickItemVehicle ->
                activity.startActivity(SaleCarShotDetailsActivity.newInstance(activity, action.bean.id))
            is SaleCarAction.ToAuction -> activity.startActivity(PublishedListActivity.newInstance(activity))
            is SaleCarAction.ToUpload -> activity.startActivity(
                ReleaseVehicleActivity.newInstance(activity, ReleaseVehicleActivity.TYPE_ADD, "")
            )
            is SaleCarAction.GetMyVehicleList -> activity.viewModel.loadMore()
            is SaleCarAction.InitData, SaleCarAction.DialogConfirm -> activity.viewModel.initData()
            SaleCarAction.DialogCancel -> activity.viewModel.closeDialog()
        }
    }
}

/**
 * RefreshableLazyColumn over a plain list: loading with no rows yet shows the pull indicator,
 * no rows otherwise shows [emptyContent].
 */
@Composable
fun <T> RefreshableVerticalBargeinList(
    modifier: Modifier = Modifier,
    list: List<T>,
    isLoading: Boolean,
    itemContent: @Composable (T) -> Unit,
    emptyContent: @Composable () -> Unit,
    onLoadMore: () -> Unit,
    isEnd: Boolean,
    onRefresh: () -> Unit
) {
    val state = ListUiSate(
        initial = when {
            list.isNotEmpty() -> InitialLoadState.Success(list)
            isLoading -> InitialLoadState.Loading
            else -> InitialLoadState.Empty
        },
        loadMore = if (isEnd) LoadMoreDataState.NoMore else LoadMoreDataState.Idle,
        isRefreshing = isLoading
    )
    val stateFlow = remember { MutableStateFlow(state) }
    stateFlow.value = state
    RefreshableLazyColumn(
        uiStateFlow = stateFlow,
        modifier = modifier,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        onRetryInitial = onRefresh,
        onRetryLoadMore = onLoadMore,
        itemContent = itemContent,
        initialEmpty = emptyContent
    )
}

/**
 * The empty list: no vehicles yet, go to the published vehicles to put one up, or release one.
 */
@Composable
fun NestEmptyComponent(onEmptyClick: (subCode: Int) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.mipmap.icon_no_data), contentDescription = "", modifier = Modifier.size(150.dp))
        CommonText("暂无车辆", modifier = Modifier.padding(vertical = 10.dp), color = colorFFCCCCCC, fontSize = fontSize12)
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            SaleCarButton("去上拍", modifier = Modifier.clickDelay { onEmptyClick(PageStateEnum.PageToAuction.subCode) })
            SaleCarButton("发布车辆", modifier = Modifier.clickDelay { onEmptyClick(PageStateEnum.PageToUpload.subCode) })
        }
    }
}

/**
 * A result tip: [title], the result [code] (message) under it, and two buttons.
 */
@Composable
fun TipResultDialog(
    title: String,
    code: String,
    leftBtnTxt: String,
    rightBtnTxt: String,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit
) = CommonYesNoDialog(title, code, rightBtnTxt, leftBtnTxt, onYesClick = onRightClick, onNoClick = onLeftClick)
