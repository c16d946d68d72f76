/*
 * Shows the user's own vehicles in a screen with a top bar, a scrollable row of status tabs and a
 * refreshable, paged list. Each row is drawn by a card chosen from the vehicle's status. Changing
 * the tab, or the brand, plate or place filters held in MyVehicleListViewModel, restarts a
 * LaunchedEffect that reloads the first page. Cards report taps as integer action codes, and
 * onVehicleItemClick maps each code to another screen or to the view model's terminate and
 * apply-auction requests. Those two requests publish ViewState values through LiveData; the page
 * turns each one into a toast and, on success, a reload, then sets it back to null.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.utils.onClick
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF72330B
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFED6B3
import com.evsatix.auction.compose.theme.colorFFFFF6EA
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.common.SaleCarButton
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.utils.onThrottleClick
import com.zx.zxutils.util.ZXTimeUtil
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.RefreshableLazyColumnWithPageState
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF252831
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFEDB332
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize17
import kotlin.collections.listOf
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import com.evsatix.auction.compose.theme.colorFFFAFAFA
import com.evsatix.auction.compose.utils.clickDelay

@AndroidEntryPoint
class MyVehicleListActivity : Hilt_MyVehicleListActivity() {
    companion object {
        /**
         * The Intent carries no extras: the page reads no arguments and starts from the view
         * model's own tab and filter state.
         */
        fun newInstance(context: Context) = Intent(context, MyVehicleListActivity::class.java)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The back callback supplied to PageContent is handed on unchanged and ends up as the top
        // bar's left click.
        MyVehicleListPage(onBackClick = onBackClick)
    }
}

/**
 * 打开车辆筛选页，带上当前的品牌、车系和类型
 */
private fun openVehicleScreen(context: Context, model: MyVehicleListViewModel) {
    // The current brand, plate and place values are sent so that the filter screen opens with them
    // filled in. MyVehicleScreenActivity reads them back with an empty-string default.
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
    // Codes as the cards send them: 0 comes from tapping a card body. 1 and 2 come from the
    // picked-up card's car payment button. 3 and 4 come from the transferred card's deposit
    // button; in both pairs the odd code means apply and the even code means view. 5, 6 and 7 come
    // from the unsold card's three buttons. Any other code does nothing.
    when (index) {
        0 -> context.startActivity(
            SaleCarShotDetailsActivity.newInstance(context, bean.id)
        )
        // Codes 1 and 2 open the same screen with the same id and kind, so that screen is not told
        // which label was pressed. The same holds for 3 and 4 below.
        1, 2 -> context.startActivity(
            ApplyCarCostActivity.newInstance(context, bean.id, bean.kind)
        )
        3, 4 -> context.startActivity(
            ApplyTransferDepositActivity.newInstance(context, bean.id, bean.kind)
        )
        // Only the request is started here. Its outcome arrives through mTerminateCarResult and is
        // handled in MyVehicleListPage.
        5 -> model.terminateCar(bean.kind, bean.id)
        6 -> {
            // The price change target depends on the kind. Kind "1" opens the back-auction
            // settings with TYPE_TWO, and kind "2" opens the price change page with "2". Any other
            // kind value falls through and nothing opens.
            when (bean.kind) {
                "1" -> context.startActivity(
                    BackAuctionSettingActivity.newInstance(context, bean.id, BackAuctionSettingActivity.TYPE_TWO)
                )
                "2" -> context.startActivity(
                    SaleCarChangePriceActivity.newInstance(context, bean.id, "2")
                )
            }
        }
        // Like terminate, the result of this request comes back through mApplyAuctionResult and is
        // handled by the page.
        7 -> model.applyAuction(bean.kind, bean.id)
    }
}

/**
 * 根据车辆状态选择对应的条目组件，未知状态按拍卖中展示
 */
@Composable
private fun MyVehicleListItemComponent(item: MyVehicleListBean, onItemClick: (Int) -> Unit) {
    // Status "1" to "6" picks the on-auction, deal-closed, picked-up, transferred, unsold or
    // terminated card. Any other status value falls back to the on-auction card, so every item
    // still draws a row.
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

// Card for a picked-up vehicle: picture, kind, title, plate number, deal price,
// deal time and the car payment button.
@Composable
private fun PickedUpTheCarItemComponent(
    item: MyVehicleListBean,
    onItemClick: (Int) -> Unit
) {
    // Each card is a padded content row followed by an 8dp grey strip that separates it from the
    // next card.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Tapping the row sends code 0, which onVehicleItemClick turns into the detail screen for
        // this car.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick { onItemClick.invoke(0) }
        ) {
            // The Box stacks the kind tag over the picture's top-left corner.
            Box(contentAlignment = Alignment.TopStart) {
                // 128f / 97f ≈ 1.3196, so the 128dp-wide picture is about 97dp tall. The other
                // cards use the same ratio, so all rows line up.
                CommonImage(
                    item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(128f / 97f),
                    roundedCorners = 3.dp
                )
                // Compose treats an end offset of Float.POSITIVE_INFINITY as the full width of the
                // drawn area, so the gradient spans the whole tag from left to right. Only the
                // top-start and bottom-end corners are rounded, which lets the tag sit snugly in
                // the picture's 3dp top-left corner.
                CommonText(
                    SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorFFFFF6EA,
                                    colorFFFED6B3,
                                ),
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
                // The title joins brand and model description with two spaces. An empty or null
                // description leaves only the brand, and a null brand becomes an empty string; for
                // example, brand null with description "X" gives "  X".
                CommonText(
                    text = if (item.dismp.isNullOrEmpty()) {
                        "${item.brandNo ?: ""}"
                    } else {
                        "${item.brandNo ?: ""}  ${item.dismp}"
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.height(3.dp))

                // A null plate or price prints as nothing after its label, not as the text "null".
                CommonText("车牌号:${item.carNo ?: ""}  成交价:¥${item.successPrice ?: ""}", color = colorFF757474, fontSize = fontSize12)

                // The deal time string is parsed with the full date-time pattern and written back
                // with the date pattern only, so the hour, minute and second are dropped.
                CommonText(
                    "成交时间:${ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.sucessTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )

                // The status text is fixed because this card is chosen only for status "3".
                CommonText("状态:已提车", color = colorFF757474, fontSize = fontSize12)

                Spacer(modifier = Modifier.width(6.dp))

                // SpaceBetween puts the price group at the start of the row and the button at the
                // end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Bottom alignment lines up the small label and currency sign with the foot of
                    // the larger price figure.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CommonText("成交价:", color = colorFFE33342, fontSize = fontSize12, fontWeight = FontWeight.Medium)
                            CommonText("¥", color = colorFFE33342, fontSize = fontSize12)
                        }
                        CommonText(item.successPrice ?: "", color = colorFFE33342, fontSize = fontSize16, fontWeight = FontWeight.Bold)
                    }

                    // When isPayMoney is "1", the button shows the view label and sends code 2.
                    // Any other value, null included, shows the apply label and sends code 1. Both
                    // the label and the code use the same test.
                    SaleCarButton(
                        text = if (item.isPayMoney == "1") "查看车款" else "申请车款",
                        modifier = Modifier.onThrottleClick {
                            onItemClick.invoke(if (item.isPayMoney == "1") 2 else 1)
                        }
                    )
                }
            }
        }
        // This 8dp strip is the gap between this card and the next one in the list.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorFFF2F4F7))
    }
}

// Draws one transferred vehicle row: photo, kind tag, brand, plate, prices,
// date and the transfer-deposit button.
@Composable
private fun TransferredItemComponent(item: MyVehicleListBean, onItemClick: (Int) -> Unit) {
    // The layout matches the picked-up card, with the transfer deposit button in place of the car
    // payment button.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick {
                    onItemClick.invoke(0)
                }
        ) {
            Box {
                // 128 / 97f divides an Int by a Float, so it is a float division giving ≈1.3196,
                // not the integer result 1.
                CommonImage(
                    item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(128 / 97f),
                    roundedCorners = 3.dp
                )
                // Here the gradient's start and end, and the background's shape, are passed by
                // position. The gradient still runs from Offset.Zero across the full width.
                CommonText(
                    SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(listOf(colorFFFFF6EA, colorFFFED6B3), Offset.Zero, Offset(Float.POSITIVE_INFINITY, 0f)),
                            RoundedCornerShape(topStart = 3.dp, bottomEnd = 3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // The title follows the same rule as the other cards: brand alone when the
                // description is null or empty, otherwise brand, two spaces and the description.
                CommonText(
                    text = if (item.dismp.isNullOrEmpty())
                        "${item.brandNo ?: ""}"
                    else
                        "${item.brandNo ?: ""}  ${item.dismp}",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                CommonText(
                    text = "车牌号:${item.carNo ?: ""}  成交价:¥${item.successPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The date is formatted the same way as on the picked-up card: parsed with the
                // full pattern and shown with the date part only.
                CommonText(
                    text = "成交时间:" + ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.sucessTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"),
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The status text is fixed because this card is chosen only for status "4".
                CommonText(
                    text = "状态:已过户",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The price group goes at the start of the row and the deposit button at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = "成交价:",
                                color = colorFFE33342,
                                fontSize = fontSize12,
                                fontWeight = FontWeight.W500
                            )
                            CommonText(
                                text = "¥",
                                color = colorFFE33342,
                                fontSize = fontSize12,
                            )
                        }
                        CommonText(
                            text = item.successPrice ?: "",
                            color = colorFFE33342,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    SaleCarButton(
                        text = if(item.isRetureMoney == "1") "查看过户押金" else "申请过户押金",
                        modifier = Modifier.onThrottleClick {
                            // Any value other than "1", including null, gives code 3 (apply). The
                            // code must use the same test as the label above so the text and the
                            // action match.
                            onItemClick.invoke(if (item.isRetureMoney == "1") 4 else 3)
                        }
                    )
                }
            }
        }
        // Grey separator below the card, matching the other cards.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorFFF2F4F7))
    }
}

// Draws one terminated vehicle item: its picture, kind tag, brand, plate, price and times,
// with a throttled click on the item.
@Composable
private fun TerminatedItemComponent(
    bean: MyVehicleListBean,
    onItemClick: (Int) -> Unit,
) {
    // 流拍状态固定显示已终止
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the row sends code 0. This card has no buttons, so 0 is the only code it can
        // send.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick { onItemClick(0) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 图片
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // 512f / 388 reduces to 128 / 97, the same ≈1.3196 ratio as the other cards.
                CommonImage(
                    model = bean.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(512f / 388),
                    roundedCorners = 3.dp
                )
                // RoundedCornerShape with four values takes topStart, topEnd, bottomEnd and
                // bottomStart in that order. So (3, 0, 3, 0) rounds only the top-start and
                // bottom-end corners, like the other tags. padding(6.dp, 2.dp) is horizontal, then
                // vertical.
                CommonText(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(colorFFFFF6EA, colorFFFED6B3),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),
                            ),
                            shape = RoundedCornerShape(3.dp, 0.dp, 3.dp, 0.dp)
                        )
                        .padding(6.dp, 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11,
                    text = SaleCarConstant.getSaleCarKindText(bean.kind)
                )
            }
            // 8.5f.dp gives the same 8.5dp gap that the other cards write as 8.5.dp.
            Spacer(modifier = Modifier.width(8.5f.dp))
            // 右侧文本
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Same title rule as the other cards, written with + instead of a string template.
                CommonText(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = if (bean.dismp.isNullOrEmpty()) bean.brandNo ?: "" else (bean.brandNo ?: "") + "  " + bean.dismp
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Terminated and unsold cards show reserPrice under the 可成交价 label, not
                // successPrice.
                CommonText(
                    color = colorFF757474,
                    fontSize = fontSize12,
                    //车牌号码
                    text = "车牌号:${bean.carNo ?: ""}  可成交价:¥${bean.reserPrice ?: ""}"
                )
                // The date shown under the 流拍时间 label is read from sucessTime, the same field the
                // deal cards use for their deal time.
                CommonText(
                    color = colorFF757474,
                    fontSize = fontSize12,
                    text = "流拍时间:${ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(bean.sucessTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")}"
                )
                CommonText(
                    color = colorFF757474,
                    fontSize = fontSize12,
                    text = "状态:已终止"
                )
            }
        }
        // Grey separator below the card.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)
        )
    }
}



/**
 * Builds the whole list screen. It fetches the view model, reloads on tab or filter changes,
 * reacts to the two action results and lays out the app bar, tabs and list.
 */
@Composable
internal fun MyVehicleListPage(
    onBackClick: () -> Unit
) {

    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so tab, filter
    // and list state are kept across recompositions.
    val mViewModel: MyVehicleListViewModel = hiltViewModel()

    // The context is used to start activities from the top bar and from the card actions.
    val mContext = LocalContext.current



    // The keys are the tab index and the three filters. The effect runs loadFirstPage once when
    // the page enters composition. It runs again whenever any key changes, after the previous run
    // has been cancelled.
    LaunchedEffect(
        mViewModel.mTabIndex.intValue,
        mViewModel.mBrandNo.value,
        mViewModel.mCarNo.value,
        mViewModel.mPlace.value
    ) {
        mViewModel.loadFirstPage()
    }

    val mTerminateCarResult = mViewModel.mTerminateCarResult
    // This flag starts false and is set back to false on every outcome. It is the value
    // LoadingDialog receives while the request is loading.
    var isShowCancelLoading by remember { mutableStateOf(false) }

    // observeAsState starts at null, and each outcome sets the LiveData back to null. The else
    // branch is therefore the idle state, and each result is toasted and acted on once.
    when (val terminateResult = mTerminateCarResult.observeAsState().value) {
        is ViewState.Loading -> {
            // The dialog is composed only while the terminate request is in the Loading state, and
            // it leaves as soon as any other state arrives.
            LoadingDialog(isShowCancelLoading)
        }

        is ViewState.Success -> {
            isShowCancelLoading = false

            terminateResult.data
            "已终止".show()
            // Success reloads from page one, so the list reflects the terminated car.
            mViewModel.loadFirstPage()

            // Clearing to null makes the next observation hit the else branch. Without it, a later
            // recomposition would show the toast and reload the list again.
            mTerminateCarResult.value = null
        }

        is ViewState.Empty -> {
            isShowCancelLoading = false
            "未获取到相关信息".show()
            mTerminateCarResult.value = null
        }

        is ViewState.Fail -> {
            isShowCancelLoading = false
            // Fail carries its own message, which is shown as is.
            terminateResult.errorMsg.show()

            mTerminateCarResult.value = null
        }

        is ViewState.Error -> {
            isShowCancelLoading = false
            // The exception is turned into a pair, and only its first element is shown as the
            // toast text.
            terminateResult.exception.getErrorMessagePair().first.show()

            mTerminateCarResult.value = null
        }
        else -> Unit
    }


    // Same handling as the terminate result, with its own loading flag and the 已上拍 toast on
    // success.
    val mApplyAuctionResult = mViewModel.mApplyAuctionResult
    var isShowApplyCancelLoading by remember { mutableStateOf(false) }

    when (val result = mApplyAuctionResult.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(isShowApplyCancelLoading)
        }

        is ViewState.Success -> {
            isShowApplyCancelLoading = false

            result.data
            "已上拍".show()

            // Reloads from the first page so the car appears under its new state.
            mViewModel.loadFirstPage()

            // Cleared for the same reason as the terminate result, so the success handling does
            // not repeat.
            mApplyAuctionResult.value = null
        }

        is ViewState.Empty -> {
            isShowApplyCancelLoading = false
            "未获取到相关信息".show()
            // Empty only shows a toast; the list is not reloaded.
            mApplyAuctionResult.value = null
        }

        is ViewState.Fail -> {
            isShowApplyCancelLoading = false
            result.errorMsg.show()

            mApplyAuctionResult.value = null
        }

        is ViewState.Error -> {
            isShowApplyCancelLoading = false
            result.exception.getErrorMessagePair().first.show()

            mApplyAuctionResult.value = null
        }
        else -> Unit
    }


    // The list's paging state is read from the view model and handed to the list component below.
    val uiState = mViewModel.uiState

    // navigationBarsPadding keeps the bottom of the list clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /**
         * Top AppBar
         */
        CommonTopAppBar(
            title = "我的车辆列表",
            rightTextStr = "搜索车辆",
            rightTextStyle = TextStyle(color = colorFFE33342, fontSize = fontSize17),
            leftClick = onBackClick,
            rightClick = {
                openVehicleScreen(mContext, mViewModel)
            }
        )

        // A thin line separating the top bar from the tabs.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )


        // selectedTabIndex and the indicator both read mTabIndex. A tab tap therefore moves the
        // 100dp-wide, 2dp-high indicator and recolours the labels in the same recomposition. With
        // edgePadding 0 the first tab starts at the left edge, and each tab is at least 69dp wide.
        SecondaryScrollableTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            containerColor = colorFFFFFFFF,
            selectedTabIndex = mViewModel.mTabIndex.intValue,
            edgePadding = 0.dp,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(mViewModel.mTabIndex.intValue),
                    width = 100.dp,
                    height = 2.dp,
                    color = colorFFE33342
                )

            },
            divider = { },
            minTabWidth = 69.dp
        ) {
            // The tab labels come from tabItems, and the selected label is drawn in the accent
            // colour.
            mViewModel.tabItems.forEachIndexed { index, title ->
                CommonTextButton(
                    text = title,
                    color = if (index == mViewModel.mTabIndex.intValue) colorFFE33342
                    else colorFF12151A,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .height(43.dp)
                        .onClick {
                            // Writing the index into mTabIndex also changes a key of the
                            // LaunchedEffect above, so the first page for that tab is loaded.
                            mViewModel.mTabIndex.intValue = index
                        }
                )
            }
        }

        // A thin line separating the tabs from the list.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )


        // The list component receives the paging state and four callbacks: refresh on pull,
        // loadMore at the end, and separate retries for a failed first page and a failed next
        // page. Each row is keyed by its uuid.
        RefreshableLazyColumnWithPageState(
            uiStateMutable = uiState,
            itemKey = { it.uuid },
            modifier = Modifier.fillMaxSize(),
            onRefresh = { mViewModel.refresh() },
            onLoadMore = { mViewModel.loadMore() },
            onRetryInitial = { mViewModel.loadFirstPage() },
            onRetryLoadMore = { mViewModel.loadMore() },
        ) { item ->

            // Each button of the item reports its action code, which onVehicleItemClick turns
            // into the screen or request for this car.
            MyVehicleListItemComponent(
                item = item,
                onItemClick = {
                    onVehicleItemClick(mContext, item, mViewModel, it)
                }
            )

        }


    }
}

/**
 * A throttled tab click with a default throttle time of 1000 ms, passed to onThrottleClick as its
 * time.
 */
@Composable
public fun tabClickModifier(
    tabIndex: Int,
    tabCurrentIndex: MutableIntState,
    onTabSelected: (Int) -> Unit,
    debounceTime: Long = 1000L,
): Modifier =
    Modifier.onThrottleClick(time = debounceTime) {
        // The shared index is written before the callback runs, so the callback already sees the
        // new value.
        tabCurrentIndex.intValue = tabIndex
        onTabSelected.invoke(tabIndex)
    }

/**
 * 审核顶部状态栏
 * @param isEdit 是否为车辆发布时的修改
 */
@Composable
public fun AuditBar(
    isEdit: Boolean
) {
    // In edit mode the banner says the information is being checked and staff will call; otherwise
    // it only says the submission succeeded.
    val text: String = if (isEdit) "信息已接收，核实完成后工作人员会联系您" else "提交成功"

    // A fixed 50dp bar with the icon and the text centred in both directions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(colorFFEDB332),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is sized to 13dp square so it sits beside the 14-size text.
        Image(
            painter = painterResource(id = R.drawable.icon_shenhe),
            contentDescription = "icon_bottom_car",
            modifier = Modifier.size(width = 13.dp, height = 13.dp),
        )
        // The 5dp start padding is the only gap between the icon and the text.
        Text(
            text = text,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            color = colorFF252831,
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}

/**
 * 输入框
 */
@Composable
public fun DialogTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    icon: ImageVector? = Icons.Default.Search,
    enable: Boolean = true,
    modifier: Modifier = Modifier,
    isOnlyRead: Boolean = false,
    textStyle: TextStyle = defaultTextStyle.copy(),
    maxLines: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Default
) {
    // Only text that is empty or parses as an Int is passed up. For example, "12" and "-5" pass,
    // while "1.5", "12a", "-" and "3000000000" (above Int.MAX_VALUE) are dropped. Because value
    // comes from the caller, a dropped edit leaves the field unchanged.
    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            // 只允许输入为空或整数
            if (newValue.isEmpty() || newValue.toIntOrNull() != null) {
                // The parent must store this new value and pass it back as value; otherwise the
                // field never shows it.
                onValueChange(newValue)
            }
        },
        modifier = modifier,
        maxLines = maxLines,
        textStyle = textStyle,
        enabled = enable,
        readOnly = isOnlyRead,
        singleLine = maxLines == 1,
        keyboardActions = KeyboardActions.Default, // 使用默认的键盘行为
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        decorationBox = { innerTextField ->
            // 关键：完全控制装饰区域的结构
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top
            ) {
                // 中间文本区域，带占位符
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 占位符
                    if (value.isEmpty()) {
                        // The hint is drawn before innerTextField in the same Box, so the input
                        // sits on top of it. It shows only while value is empty, and it uses the
                        // input's line height and centring so it appears where typed text will
                        // start.
                        Text(
                            text = hint,
                            style = textStyle.copy(
                                color = Color.Gray,
                                lineHeight = textStyle.lineHeight,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None,
                                )
                            ),
                            maxLines = maxLines,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // 输入框
                    innerTextField()
                }
            }
        }
    )
}

/**
 * The default input style. includeFontPadding = false drops the extra font padding that Android
 * adds. A 20sp line height, centred with no trimming, keeps the hint and the text at the same
 * height. Callers get a copy of this style through the textStyle default.
 */
private val defaultTextStyle = TextStyle(
    color = Color.Black,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = 20.sp,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)

/**
 * Draws one closed (sold) vehicle entry as a tappable row with its picture,
 * kind tag and sale details.
 */
@Composable
private fun DealClosedItemComponent(
    bean: MyVehicleListBean,
    onItemClick: (Int) -> Unit
) {
    // The deal-closed card has the same layout as the other cards, but no buttons.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the row sends code 0, which opens the detail screen; this card sends no other
        // code.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick {
                    onItemClick(0)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // 1.3195876f equals 128 / 97. The noted 640*485 gives the same ratio, so the
                // 128dp-wide picture is about 97dp tall.
                CommonImage(
                    model = bean.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),// 640*485
                    roundedCorners = 3.dp
                )
                // The kind tag is drawn with all four corners listed, but only top-start and
                // bottom-end are rounded, as on the other cards.
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(bean.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorFFFFF6EA,
                                    colorFFFED6B3
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(
                                topStart = 3.dp,
                                topEnd = 0.dp,
                                bottomEnd = 3.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .padding(6.dp, 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // carTitle uses the same rule as the other cards, written with orEmpty: the
                // description is added only when it is non-null and non-empty.
                var carTitle = ""
                if (bean.dismp?.isNotEmpty() == true) {
                    carTitle = bean.brandNo.orEmpty() + "  " + bean.dismp
                } else {
                    carTitle = bean.brandNo.orEmpty()
                }
                CommonText(
                    text = carTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = fontSize15,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                // orEmpty prints a null plate or price as nothing after its label.
                CommonText(
                    text = "车牌号:${bean.carNo.orEmpty()}  成交价:¥${bean.successPrice.orEmpty()}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The deal time is parsed with the full date-time pattern and shown with the date
                // part only.
                CommonText(
                    text = "成交时间:${
                        ZXTimeUtil.getTime(
                            ZXTimeUtil.string2Millis(
                                bean.sucessTime,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                    }",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The status text is fixed because this card is chosen only for status "2".
                CommonText(
                    text = "状态:已成交",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
            }
        }
        // Grey separator below the card; 8.0.dp is the same 8dp as the other cards.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.0.dp)
            .background(
                color = colorFFF2F4F7
            )
        )
    }
}

// One unsold vehicle row: picture with kind tag, price and
// status texts, and the action buttons.
@Composable
private fun UnsoldItemComponent(
    bean: MyVehicleListBean,
    onItemClick: (type: Int) -> Unit//0 item点击事件，1：终止拍卖，2：修改价格3，申请上拍

) {
    // The unsold card is laid out like the terminated card, plus a row of three action buttons.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .onThrottleClick {
                    // Tapping the row sends code 0; the buttons below send their own codes.
                    onItemClick.invoke(0)
                }

        ) {


            Box(contentAlignment = Alignment.TopStart) {
                // The picture uses the same 128/97 ratio as the other cards.
                CommonImage(
                    model = bean.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),
                    roundedCorners = 3.dp

                )
                // The same kind tag as the other cards, with the arguments in a different order.
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(bean.kind),
                    color = colorFF72330B,
                    fontSize = fontSize11,
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    colorFFFFF6EA,
                                    colorFFFED6B3
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),

                                ),
                            shape = RoundedCornerShape(topStart = 3.dp, bottomEnd = 3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )

            }

            Spacer(modifier = Modifier.width(8.5.dp))


            Column(modifier = Modifier.fillMaxWidth()) {
                // Same title rule as the other cards.
                CommonText(
                    text = if (bean.dismp.isNullOrEmpty()) bean.brandNo ?: "" else "${bean.brandNo ?: ""}  ${bean.dismp}",
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(Modifier.height(3.dp))


                // Shows reserPrice under the 可成交价 label, as the terminated card does.
                CommonText(
                    text = "车牌号:${bean.carNo ?: ""}  可成交价:¥${bean.reserPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12,
                )


                // The date under the 流拍时间 label comes from sucessTime, with only the date part
                // shown.
                CommonText(
                    text = "流拍时间:${
                        ZXTimeUtil.getTime(
                            ZXTimeUtil.string2Millis(
                                bean.sucessTime,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                    }",
                    color = colorFF757474,
                    fontSize = fontSize12,
                )

                // The status text is fixed because this card is chosen only for status "5".
                CommonText(
                    text = "状态:已流拍",
                    color = colorFF757474,
                    fontSize = fontSize12,
                )

                // SpaceBetween spreads the three buttons across the row. The 3dp spacers only set
                // the smallest gap when space is tight.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    SaleCarButton(
                        "终止拍卖", modifier = Modifier.onThrottleClick {
                            // onVehicleItemClick sends code 5 straight to model.terminateCar.
                            onItemClick.invoke(5)//终止
                        }
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    SaleCarButton(
                        "修改价格", modifier = Modifier.onThrottleClick {
                            // For code 6, the screen that opens depends on the car's kind, as
                            // worked out in onVehicleItemClick.
                            onItemClick.invoke(6)//修改价格
                        }
                    )


                    Spacer(modifier = Modifier.width(3.dp))


                    SaleCarButton(
                        "申请上拍", modifier = Modifier.onThrottleClick {
                            // Code 7 calls model.applyAuction. Its success toast and list reload
                            // happen in MyVehicleListPage.
                            onItemClick.invoke(7)//申请上拍
                        }
                    )

                }


            }

        }

        // Grey separator below the card.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)

        )

    }

}

/**
 * 已上拍车辆条目
 */
@Composable
internal fun OnAuctionItemComponent(
    item: MyVehicleListBean,
    onItemClick: (Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // This card uses clickDelay for the row tap instead of onThrottleClick. It is also the
        // card drawn for any unknown status.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickDelay {
                    onItemClick(0)
                }
        ) {
            Box {
                // Same 128/97 picture ratio as the other cards.
                CommonImage(
                    item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),
                    roundedCorners = 3.dp
                )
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
                // The title is cut to one line with an ellipsis when it is too long.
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
                // Shows reserPrice under the 可成交价 label, like the unsold and terminated cards.
                CommonText(
                    text = "车牌号:${item.carNo ?: ""}  可成交价:¥${item.reserPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // This card reads beginTime for the date under the 上拍时间 label, where the other
                // cards read sucessTime.
                CommonText(
                    text = "上拍时间:" + ZXTimeUtil.getTime(
                        ZXTimeUtil.string2Millis(item.beginTime, "yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd"
                    ),
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                CommonText(
                    text = "状态:已上拍",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
            }
        }
        // Grey separator below the card.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)
        )
    }
}
