/*
 * Shows the car-payment application screen for one car and submits the application. The activity
 * reads carId and kind from its intent and hands them to ApplyCarCostPage. The page copies them
 * into ApplyCarCostViewModel, lets ViewStateComponent load the data through getPageData, and picks
 * one of two detail layouts by kind. The apply button calls applyCarCost with the loaded
 * resultMoney. The page then observes applyCarCostResult, and each final state shows a message and
 * is reset to null so it is handled once.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF4F4F4F
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFD6B20
import com.evsatix.auction.compose.theme.colorFFFEA645
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.mode.CarCostBean
import com.evsatix.auction.compose.ui.saleCar.mode.CarCostResponse
import com.evsatix.auction.compose.ui.saleCar.viewModel.ApplyCarCostViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

@AndroidEntryPoint
class ApplyCarCostActivity : Hilt_ApplyCarCostActivity() {

    /**
     * Intent keys shared by newInstance and onIntentData. Both must use the same strings, or the
     * extras come back as null.
     */
    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_KIND = "kind"

        /**
         * Builds the launch Intent. A null carId or kind is stored as a null extra, which
         * onIntentData later turns into an empty string.
         */
        fun newInstance(context: Context, carId: String?, kind: String?): Intent {
            val intent = Intent(context, ApplyCarCostActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_KIND, kind)
            return intent
        }
    }

    /**
     * Filled by onIntentData and read by PageContent. Each stays an empty string when its extra is
     * missing.
     */
    private var mCarId = ""
    private var mKind = ""

    /**
     * The base class's intent handling runs first, then both extras are read. A missing extra
     * becomes "" rather than null, so the page parameters are never null.
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
    }

    /**
     * Passes the stored extras and the base class's back callback to the page composable. The page
     * itself never reads the Intent.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ApplyCarCostPage(
            carId = mCarId,
            kind = mKind,
            onBackClick = onBackClick
        )
    }
}

/** 申请车款 */
@Composable
internal fun ApplyCarCostPage(carId: String, kind: String, onBackClick: () -> Unit) {
    // hiltViewModel resolves the ViewModel for the current ViewModelStoreOwner, so the same
    // instance is reused across recompositions while the page is on screen.
    val viewModel = hiltViewModel<ApplyCarCostViewModel>()
    // These assignments run on every recomposition. The ViewModel therefore holds this launch's
    // ids before getPageData or applyCarCost reads them.
    viewModel.mCarId = carId
    viewModel.mKind = kind


    // --------------------------------------------------------------------------------------------
    // 监听申请车款结果
    val applyCarCostResult = viewModel.applyCarCostResult
    // Remembered flag passed to LoadingDialog. Every terminal branch below sets it to false.
    var isLoading by remember { mutableStateOf(false) }
    // observeAsState turns the LiveData into Compose state, so each newly posted ViewState
    // recomposes this block. A null value falls into the empty else branch.
    when (val state = applyCarCostResult.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(show = isLoading)

        is ViewState.Success -> {
            // The order of the success steps matters. The message is shown and the event is posted
            // with the car id before onBackClick leaves the page.
            isLoading = false
            // 关闭页面
            show("申请成功")
            viewModel.sendEventBus("saleCarApplyCarCost", viewModel.mCarId)
            onBackClick()
            // Cleared last, so observeAsState yields null on the next pass. Without this, every
            // recomposition would re-enter the success branch and repeat the message, the event
            // and the back navigation.
            applyCarCostResult.value = null
        }
        is ViewState.Empty -> {
            // Empty, Fail and Error all end the same way: show a message, hide loading and clear
            // the result so it is handled only once.
            show("未获取到相关信息")
            isLoading = false
            applyCarCostResult.value = null
        }
        is ViewState.Fail -> {
            isLoading = false
            show(state.errorMsg)
            applyCarCostResult.value = null
        }
        is ViewState.Error -> {
            isLoading = false
            // getErrorMessagePair returns a pair, and only its first element is shown.
            show(state.exception.getErrorMessagePair().first)
            applyCarCostResult.value = null
        }
        else -> {}
    }

    // ------------------------------------------- UI -------------------------------------------
    Column(
        Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is read from the ViewModel's state holder, so the bar follows any change to
        // that value.
        CommonTopAppBar(
            title = viewModel.title.value,
            leftClick = onBackClick
        )

        HorizontalDivider(
            Modifier.fillMaxWidth(),
            0.5.dp,
            colorFFEAEAEA
        )

        // ViewStateComponent takes the page-load LiveData and the loader, and hands the content
        // lambda a CarCostResponse. A missing data field falls back to a default CarCostBean, so
        // the layouts still render, with blank values.
        val viewState = viewModel.viewState
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            viewStateLiveData = viewState,
            loadDataBlock = { viewModel.getPageData() }
        ) { it: CarCostResponse ->
            when (viewModel.mKind) {
                "1" -> { // 返拍车
                    // kind "1" and "2" select the two layouts. Any other kind, including the empty
                    // default, renders no content under the top bar.
                    BackAuctionComponent(
                        carCostBean = it.data ?: CarCostBean()
                    ) {
                        // The amount sent is the loaded resultMoney. It may be null when the
                        // response carried no data.
                        viewModel.applyCarCost(it.data?.resultMoney)
                    }
                }
                "2" -> { // 帮拍
                    HelpShootCarComponent(
                        carCostBean = it.data ?: CarCostBean()
                    ) {
                        viewModel.applyCarCost(it.data?.resultMoney)
                    }
                }
            }
        }
    }
}

/**
 * Detail layout for kind "2". The weighted scroll column takes all the height left over, which
 * keeps the apply button at the bottom however long the list grows.
 */
@Composable
private fun HelpShootCarComponent(carCostBean: CarCostBean, onApplyClick: () -> Unit) {
    // 帮拍车内容UI
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(4.5.dp))
            // The status row appears only when status has text, and its value is coloured by
            // getStatusColor.
            if (!carCostBean.status.isNullOrEmpty()) {
                FormItemComponent("车款状态", carCostBean.status, carCostBean.getStatusColor())
            }
            FormItemComponent("车型", carCostBean.brandNo ?: "")
            FormItemComponent("车牌号", carCostBean.carNo ?: "")
            // Each money row prefixes ¥ even when the field is null, so a missing amount shows as
            // a bare ¥.
            FormItemComponent("成交合手价", "¥${carCostBean.carMoney ?: ""}")
            FormItemComponent("佣金", "¥${carCostBean.brokenMoney ?: ""}")
            FormItemComponent("押金", "¥${carCostBean.yjMoney ?: ""}")
            // The payable amount uses colorFFE33342 instead of the default row colour, which sets
            // it apart from the other rows.
            FormItemComponent("应付车款", "¥${carCostBean.resultMoney ?: ""}", colorFFE33342)
        }
        // 申请车款
        if (carCostBean.status.isNullOrEmpty() || carCostBean.status == "已驳回") {
            // The apply button is shown only while status is null, empty or exactly "已驳回". For any
            // other status the page is read-only.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // An end x of Float.POSITIVE_INFINITY makes Compose stretch the gradient to the
                // full drawn width. The result is a left-to-right blend from colorFFFEA645 to
                // colorFFFD6B20.
                CommonTextButton(
                    text = "申请车款",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(colorFFFEA645, colorFFFD6B20),
                                start = Offset.Zero,
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .onThrottleClick {
                            // Only the callback runs here. The amount it submits is chosen by the
                            // caller in ApplyCarCostPage.
                            onApplyClick()
                        }
                )
            }
        }
    }
}

/**
 * Detail layout for kind "1". It has the same structure and button rule as HelpShootCarComponent,
 * plus two rows: forentMoney and whether the car payment has been made.
 */
@Composable
private fun BackAuctionComponent(carCostBean: CarCostBean, onApplyClick: () -> Unit) {
    // 返拍车内容UI
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(4.5.dp))
            if (!carCostBean.status.isNullOrEmpty()) {
                FormItemComponent("车款状态", carCostBean.status, carCostBean.getStatusColor())
            }
            FormItemComponent("车型", carCostBean.brandNo ?: "")
            FormItemComponent("车牌号", carCostBean.carNo ?: "")
            FormItemComponent("暗标车款", "¥${carCostBean.forentMoney ?: ""}")
            // Only the exact string "1" counts as paid. Null or any other value shows as unpaid.
            FormItemComponent("是否已交款", if (carCostBean.isCarMoney == "1") "已交" else "未交")
            FormItemComponent("返拍合手价", "¥${carCostBean.carMoney ?: ""}")
            FormItemComponent("佣金", "¥${carCostBean.brokenMoney ?: ""}")
            FormItemComponent("押金", "¥${carCostBean.yjMoney ?: ""}")
            FormItemComponent("应付车款", "¥${carCostBean.resultMoney ?: ""}", colorFFE33342)
        }
        // 申请车款
        if (carCostBean.status.isNullOrEmpty() || carCostBean.status == "已驳回") {
            // Same visibility rule as the other layout: the button appears only for a null, empty
            // or "已驳回" status.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                CommonTextButton(
                    text = "申请车款",
                    color = colorFFFFFFFF,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(colorFFFEA645, colorFFFD6B20),
                                start = Offset.Zero,
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .onThrottleClick {
                            onApplyClick()
                        }
                )
            }
        }
    }

}

/**
 * One label/value row. SpaceBetween pushes the label left and the value right, and the 10dp start
 * padding keeps a long value off the label. The function is private to this file, so the
 * same-named function in ApplyTransferDepositActivity.kt does not clash with it.
 */
@Composable
private fun FormItemComponent(title: String, content: String, contentColor: Color = colorFF12151A) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(title, color = colorFF4F4F4F, fontSize = fontSize14)
        CommonText(
            content,
            modifier = Modifier.padding(start = 10.dp),
            color = contentColor,
            fontSize = fontSize14
        )
    }
}
