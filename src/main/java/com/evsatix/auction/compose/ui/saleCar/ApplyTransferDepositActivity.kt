/*
 * Shows the deposit refund screen for one car and submits the refund request. The activity passes
 * carId and kind from its intent to ApplyTransferDepositPage. The page copies them into
 * ApplyTransferDepositViewModel, loads through getPageData inside ViewStateComponent, and lists
 * status, model, plate, deposit and refund destination. The button calls the ViewModel's
 * applyCarCost. The page then observes applyTransferDepositResult, and each final state shows a
 * message and is reset to null; success also posts an event and leaves the page.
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
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF4F4F4F
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFD6B20
import com.evsatix.auction.compose.theme.colorFFFEA645
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.saleCar.mode.TransferDepositBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.ApplyTransferDepositViewModel
import com.evsatix.auction.compose.utils.clickDelay

@AndroidEntryPoint
class ApplyTransferDepositActivity : Hilt_ApplyTransferDepositActivity() {

    /**
     * Keys shared by newInstance and onIntentData. They must match for the extras to be read back.
     */
    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_KIND = "kind"

        /**
         * Null arguments are stored as null extras and become empty strings in onIntentData.
         */
        fun newInstance(context: Context, carId: String?, kind: String?): Intent {
            val intent = Intent(context, ApplyTransferDepositActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_KIND, kind)
            return intent
        }
    }

    private var mCarId = ""
    private var mKind = ""

    /**
     * Base handling runs first. Missing extras default to "", so the page always receives non-null
     * ids.
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mKind = intent.getStringExtra(INTENT_KIND) ?: ""
    }

    /**
     * Hands the stored ids and the back callback to the page. The page does not read the Intent.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ApplyTransferDepositPage(
            carId = mCarId,
            kind = mKind,
            onBackClick = onBackClick
        )
    }
}

@Composable
fun ApplyTransferDepositPage(
    carId: String,
    kind: String,
    onBackClick: () -> Unit
) {
    // Resolved through Hilt for the current ViewModelStoreOwner, so the same instance is reused
    // across recompositions.
    val viewModel: ApplyTransferDepositViewModel = hiltViewModel()
    //页面状态
    val viewState = viewModel.viewState
    //传递信息
    viewModel.mCarId = carId
    // Assigned on every recomposition, before the loader or the submit call can read them.
    viewModel.mKind = kind
    //申请保证金回退返回
    val applyTransferDepositResult = viewModel.applyTransferDepositResult
    // Passed to LoadingDialog during Loading. Every terminal branch sets it back to false.
    var showLoading by remember { mutableStateOf(false) }

    val result = applyTransferDepositResult.observeAsState()?.value
    // Every terminal branch writes null back, and a null result lands in the empty else branch.
    // The message and navigation therefore run only for the state that was just posted.
    when (result) {
        is ViewState.Loading -> {
            LoadingDialog(showLoading)
        }
        is ViewState.Success -> {
            val succData = result.data as BaseResponse?
            showLoading = false
            // 成功
            show("申请成功")
            // The event carries the car id and is posted before onBackClick closes the page.
            viewModel.sendEventBus("saleCarApplyTransferDeposit", viewModel.mCarId)
            onBackClick()
            // Clearing after handling stops later recompositions from re-entering the success
            // branch.
            applyTransferDepositResult.value = null
        }
        is ViewState.Empty -> {
            show("未获取到相关信息")
            // 数据为空，结束刷新
            showLoading = false
            applyTransferDepositResult.value = null
        }
        is ViewState.Fail -> {
            // 失败
            showLoading = false
            show(result.errorMsg)
            applyTransferDepositResult.value = null
        }
        is ViewState.Error -> {
            // 错误
            showLoading = false
            // Only the first element of the pair from getErrorMessagePair is shown.
            show(result.exception.getErrorMessagePair().first)
            applyTransferDepositResult.value = null
        }
        else -> {}
    }

    // UI
    Column(
        Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title comes from the ViewModel's state holder, so it updates when that value
        // changes.
        CommonTopAppBar(title = viewModel.title.value, leftClick = {
            onBackClick()
        })
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )

        // 状态 展示 - 统一 处理 加载中 、数据为空、加载失败等...
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            viewStateLiveData = viewState,
            loadDataBlock = {
                viewModel.getPageData()
            },
            contentView = { data ->
                val pageData = data.data ?: TransferDepositBean()
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null data field has already been replaced by a default
                    // TransferDepositBean. This weighted scroll column fills the space above the
                    // button, so the button stays at the bottom.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(Modifier.height(4.5.dp))

                        //车款状态
                        if (!pageData.status.isNullOrEmpty()) {
                            // The status row is left out entirely when status is null or empty.
                            // getStatusColor() is used as its text colour.
                            FormItemComponent("车款状态", pageData.status, pageData.getStatusColor())
                        }

                        //车型
                        FormItemComponent("车型", pageData.brandNo ?: "")
                        //车牌号
                        FormItemComponent("车牌号", pageData.carNo ?: "")
                        //押金
                        FormItemComponent("押金", "¥${pageData.yjMoney ?: ""}", colorFFE33342)
                        //退款去向
                        FormItemComponent("退款去向", "APP可用资金账户")
                    }

                    // The refund button appears only while status is null, empty or exactly "已驳回";
                    // any other status leaves the page read-only. The deposit row above is always
                    // drawn, and shows a bare ¥ when yjMoney is null.
                    if (pageData.status.isNullOrEmpty() || pageData.status == "已驳回") {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp, vertical = 20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            //背景渐变色
                            val brushListHorizontal = Brush.linearGradient(
                                listOf(colorFFFEA645, colorFFFD6B20),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                            // The infinite end x stretches the gradient across the button's full
                            // width. The click goes through clickDelay from the utils package.
                            CommonTextButton(
                                text = "申请押金退款",
                                color = colorFFFFFFFF,
                                fontSize = fontSize16,
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .background(
                                        brush = brushListHorizontal,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .clickDelay {
                                        // Called with no arguments, so the request relies only on
                                        // state the ViewModel already holds.
                                        viewModel.applyCarCost()
                                    },
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Label on the left, value on the right. Being private to this file, it does not clash with the
 * same-named function in ApplyCarCostActivity.kt in this package.
 */
@Composable
private fun FormItemComponent(title: String, content: String, contentColor: Color = colorFF12151A) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(
            title,
            color = colorFF4F4F4F,
            fontSize = fontSize14,
        )
        CommonText(
            content,
            color = contentColor,
            modifier = Modifier.padding(start = 10.dp),
            fontSize = fontSize14,
        )
    }
}
