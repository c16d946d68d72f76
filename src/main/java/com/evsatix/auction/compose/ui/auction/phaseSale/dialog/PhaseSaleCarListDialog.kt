/*
 * Two phase-sale dialogs share this file. The first is a small notice card that closes only
 * through the caller's onDismiss. The second is a bottom-anchored sheet that shows the bidding
 * agreement in a WebView, with a tick box and Cancel/Confirm buttons. The agreement dialog gets a
 * PhaseSaleProtocolViewModel from Hilt and observes its result LiveData during composition.
 * Confirm goes through confirmBiddingAgreement, which calls updateProtocol only when the tick box
 * state is true. Each finished result state is handled once and then cleared to null, so a later
 * recomposition does not repeat its messages or callbacks.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF2F2F2F
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE5E5E5
import com.evsatix.auction.compose.theme.colorFFF5F5F5
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleProtocolViewModel
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.runtime.MutableState

/**
 * Holds no visibility state of its own, so the caller must stop composing this dialog when
 * onDismiss runs. Otherwise it stays on screen.
 */
@Composable
fun PhaseSaleNoEnoughMoneyDialog(onDismiss: () -> Unit){
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,    // 返回键可关闭
            dismissOnClickOutside = false // 禁用点击外部关闭
        ),
    ) {
        // 设置Dialog内容的对齐方式
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The card has a fixed size of 270 x 108.5 dp. Below the message sit a 1 dp divider
            // and a 44 dp button, so the weighted message box gets 108.5 - 1 - 44 = 63.5 dp.
            Column(
                modifier = Modifier
                    .width(270.dp)
                    .height(108.5.dp)
                    .background(color = colorFFF5F5F5, RoundedCornerShape(6.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets this box take whatever height the divider and button leave. The
                // Row inside is centred in that space.
                Box (modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                    contentAlignment = Alignment.Center
                ){
                    Row (
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Image(
                            painter = painterResource(R.mipmap.icon_warn),
                            contentDescription = "缴纳保证金后可看",
                        )
                        Spacer(Modifier.width(3.dp))
                        Text(text = "缴纳保证金后可看", color = colorFF2F2F2F, fontSize = fontSize16)
                    }
                }

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = colorFFE5E5E5
                )

                // Both a back press and this button lead to the same onDismiss. The caller cannot
                // tell which one closed the dialog.
                CommonTextButton(
                    "确定",
                    color = colorFFE33342,
                    fontSize = fontSize16,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clickDelay(1000){
                            onDismiss()
                        }
                )
            }
        }
    }
}
/**
 * 确认: the agreement is submitted only once its box is ticked; otherwise the member is asked to read
 * and accept it first.
 */
private fun confirmBiddingAgreement(model: PhaseSaleProtocolViewModel, selectProtocol: MutableState<Boolean>) {
    if (selectProtocol.value) {
        // The dialog does not close here. It closes only when model.result later reaches Success
        // inside PhaseSaleBiddingAgreementDialog.
        model.updateProtocol()
    } else {
        "请先阅读并同意竞买协议".show()
    }
}

/**
 * onDismiss(true) is called only after the protocol update succeeds. onDismiss(false) comes from
 * Cancel or the dialog's own dismiss request.
 */
@Composable
fun PhaseSaleBiddingAgreementDialog(onDismiss: (Boolean) -> Unit){
    val model = hiltViewModel<PhaseSaleProtocolViewModel>()
    // Remembered only for this composition. The box starts unticked each time the dialog enters
    // composition.
    val selectProtocol = remember { mutableStateOf(false) }
    // 提交的网络状态
    val result = model.result
    // 网络请求开始
    val loadingState = remember { mutableStateOf(false) }
    // observeAsState yields null until the LiveData has a value. A null state falls into the else
    // branch and does nothing.
    val viewState by result.observeAsState()
    // These branches run inside composition, so calls such as show() and onDismiss happen during
    // recomposition. Setting result.value to null after each finished state moves the next
    // recomposition to the else branch and stops the branch from running twice.
    when(val state = viewState){
        is ViewState.Loading->{
            // Loading is not cleared. This branch runs on every recomposition until the view model
            // posts another state.
            LoadingDialog(loadingState.value)
        }
        is ViewState.Success->{
            loadingState.value = false
            val successText = state.data
            //更新本地数据
            LoginResponse.setPhaseSaleProtocol()
            onDismiss(true)
            result.value = null
        }
        is ViewState.Empty->{
            "未获取到相关信息".show()
            loadingState.value = false
            result.value = null
        }
        is ViewState.Fail->{
            loadingState.value = false
            state.errorMsg.show()
            result.value = null
        }
        is ViewState.Error->{
            loadingState.value = false
            // getErrorMessagePair maps the exception to a pair, and only its first element is
            // shown.
            val errorMessage = getErrorMessagePair(state.exception)
            errorMessage.first.show()
            result.value = null
        }

        else -> {}
    }
    // A plain local captured by both the AndroidView factory and onDispose. The factory stores the
    // created WebView here so the dispose block can reach it.
    var webView: WebView? = null
    // The Unit key makes the effect start once when the dialog enters composition. Its onDispose
    // destroys the WebView when the dialog leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            webView?.destroy()
        }
    }
    // Back press and outside taps are both disabled, so Cancel and a successful Confirm are the
    // exits the content provides. usePlatformDefaultWidth = false lets the sheet span the full
    // screen width.
    Dialog(
        onDismissRequest = { onDismiss(false) },
        properties = DialogProperties(
            dismissOnBackPress = false,    // 禁用返回键关闭
            dismissOnClickOutside = false, // 禁用点击外部关闭
            usePlatformDefaultWidth = false
        ),
    ) {
        // 设置Dialog内容的对齐方式
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color00FFFFFF),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The sheet is 80% of the dialog height and is pinned to the bottom by the parent's
            // BottomCenter alignment. Only the top corners are rounded, which gives it the shape
            // of a bottom sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .background(
                        color = colorFFFFFFFF,
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box (modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ){
                    Text(text = "暗标竞价协议", color = colorFF333333, fontSize = fontSize16)
                }

                // weight(1f) gives the WebView all the height left between the 44 dp title and the
                // checkbox/button column. A long agreement scrolls inside the WebView rather than
                // stretching the sheet.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Passing 0 sets a transparent background, so the Column's white fill
                            // shows through while the page loads.
                            setBackgroundColor(0)
                            // The factory runs once per AndroidView instance. The page is
                            // therefore loaded once and is not reloaded on recomposition.
                            loadUrl("${Api.BASE_URL}/yizhong/phaseSaleProtocol.html")
                            webView = this
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon swaps between the selected and unselected drawables by reading
                        // selectProtocol. Reading that state here means a toggle recomposes the
                        // icon.
                        Image(
                            painter = painterResource(
                                if (selectProtocol.value) {
                                    R.drawable.icon_register_agreement_selected
                                } else {
                                    R.drawable.icon_register_agreement_unselect
                                }
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(16.dp)
                                .onThrottleClick(time = 100){
                                    selectProtocol.value = !selectProtocol.value
                                }
                        )
                        Text(text = stringResource(R.string.string_read_account_protocol), color = colorFFE33342, fontSize = fontSize14)
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    // The weights 1 and 2 split the width left after the padding and gap. For
                    // example, on a 360 dp screen, 360 - 2×25 - 25 = 285 dp, so Cancel gets 95 dp
                    // and Confirm gets 190 dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 25.dp),
                        horizontalArrangement = Arrangement.spacedBy(25.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        CommonTextButton(
                            "取消",
                            color = colorFF999999,
                            fontSize = fontSize16,
                            modifier = Modifier
                                .height(44.dp)
                                .weight(1f)
                                .border(1.dp, colorFF999999, RoundedCornerShape(22.dp))
                                .clickDelay(1000){
                                    onDismiss(false)
                                }
                        )
                        CommonTextButton(
                            "确认",
                            color = colorFFFFFFFF,
                            fontSize = fontSize16,
                            modifier = Modifier
                                .height(44.dp)
                                .weight(2f)
                                .background(colorFFE33342, RoundedCornerShape(22.dp))
                                .clickDelay(1000){
                                    // The tick-box check happens inside confirmBiddingAgreement.
                                    // While the box is unticked, tapping Confirm shows a prompt
                                    // and sends no request.
                                    confirmBiddingAgreement(model, selectProtocol)
                                }
                        )
                    }
                }
            }
        }
    }
}
