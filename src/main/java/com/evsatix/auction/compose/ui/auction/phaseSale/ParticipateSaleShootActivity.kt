/*
 * Shows a searchable grid of phase-sale cars for a brand number sent by Intent: the activity reads
 * the extra and hands it to PhaseSaleInputSearchPage, which seeds the view model's input and loads
 * the first page. The page watches four view-state LiveData streams (attention, add preference,
 * cancel preference, share), shows a loading dialog, toasts failures, and writes each stream back
 * to null once handled. The search bar edits the same input the view model holds, and the grid
 * pages through viewModel.uiState. Each card calls back into the view model, and two view-model
 * flags open the low-balance and agreement dialogs.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.RefreshableLazyVerticalGrid
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.color668A8A8A
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleBiddingAgreementDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleNoEnoughMoneyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.ParticipateSaleShootViewModel
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * <p>Description 阶段销售参拍-拍商号</p>
 */
@AndroidEntryPoint
class ParticipateSaleShootActivity: Hilt_ParticipateSaleShootActivity() {

    companion object {

        /**
         * The extra key is shared by newInstance and onIntentData; if the two used different keys,
         * the brand number would arrive empty.
         */
        private const val INTENT_BRAND_NO = "brandNo"

        /**
         * Builds the launch Intent; start the activity with it so that onIntentData can read the
         * brand number back.
         */
        fun newInstance(context: Context, brandNo: String): Intent {
            val intent = Intent(context, ParticipateSaleShootActivity::class.java)
            intent.putExtra(INTENT_BRAND_NO, brandNo)
            return intent
        }

    }

    /**
     * Holds an empty string until onIntentData runs, and keeps it when the extra is missing;
     * PageContent passes whatever this holds.
     */
    private var mBrandNo = ""

    override fun onIntentData() {
        super.onIntentData()
        // The base class handling runs first, then the extra is read; a null extra becomes an
        // empty string, not null.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The page's arrow button forwards to the onBackClick that the base class supplied.
        PhaseSaleInputSearchPage(
            mBrandNo,
            onBackClick = {
                onBackClick.invoke()
            }
        )
    }

}

@Composable
fun PhaseSaleInputSearchPage(brandNo: String, onBackClick: () -> Unit) {
    // Hilt scopes this view model to the nearest ViewModelStoreOwner, so the typed text and the
    // loaded list outlive recomposition.
    val viewModel: ParticipateSaleShootViewModel = hiltViewModel()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    //刚进入页面的时候触发网络请求
    LaunchedEffect(brandNo) {
        // This runs once for each brandNo value, not on every recomposition. The input is written
        // before loadFirstPage is called, so the seeded text is already in place when the first
        // load starts.
        viewModel.mInputBrandNo.value = brandNo
        viewModel.loadFirstPage()
    }

    //关注响应的返回
    val mAttentionViewState by viewModel.mAttentionViewState.observeAsState()
    // Passed to LoadingDialog in the Loading branch and set back to false when the request ends;
    // each request has its own flag so their dialogs don't interfere.
    var attentionLoading by remember { mutableStateOf(false) }
    // Handles the attention request's outcome. Every finished state clears the flag and writes
    // null back, so the next composition falls to else and the toast isn't shown again on
    // recomposition.
    when (val state = mAttentionViewState) {
        is ViewState.Loading -> LoadingDialog(attentionLoading)

        //数据正常返回
        is ViewState.Success -> {
            attentionLoading = false
            // Success needs no UI here beyond closing the loading dialog; setting null makes the
            // outcome one-shot.
            viewModel.mAttentionViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            attentionLoading = false
            viewModel.mAttentionViewState.value = null
        }

        is ViewState.Fail -> {
            attentionLoading = false
            // Fail carries a ready message that is toasted as is, whereas Error below maps an
            // exception through getErrorMessagePair and shows only the pair's first element.
            state.errorMsg.show()
            viewModel.mAttentionViewState.value = null
        }
        //数据异常走到这里 这里直接给 toast 提示
        is ViewState.Error -> {
            attentionLoading = false
            (getErrorMessagePair(state.exception).first).show()
            viewModel.mAttentionViewState.value = null
        }

        else -> {}

    }

    //添加意向响应返回
    val mAddPreferenceViewState by viewModel.mAddPreferenceViewState.observeAsState()
    var addPreferenceLoading by remember { mutableStateOf(false) }
    // Add-preference outcomes use the same one-shot pattern: dialog while loading, toast on Empty,
    // Fail or Error, then null.
    when (val state = mAddPreferenceViewState) {
        is ViewState.Loading -> LoadingDialog(addPreferenceLoading)

        //数据正常返回
        is ViewState.Success -> {
            addPreferenceLoading = false
            viewModel.mAddPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            addPreferenceLoading = false
            viewModel.mAddPreferenceViewState.value = null
        }

        is ViewState.Fail -> {
            addPreferenceLoading = false
            state.errorMsg.show()
            viewModel.mAddPreferenceViewState.value = null
        }
        //数据异常走到这里 这里直接给 toast 提示
        is ViewState.Error -> {
            addPreferenceLoading = false
            (getErrorMessagePair(state.exception).first).show()
            viewModel.mAddPreferenceViewState.value = null
        }

        else -> {}

    }

    //取消意向响应返回
    val mCancelPreferenceViewState by viewModel.mCancelPreferenceViewState.observeAsState()
    var cancelPreferenceLoading by remember { mutableStateOf(false) }
    // Cancel-preference outcomes are handled identically, with their own loading flag so they
    // don't share state with the add request.
    when (val state = mCancelPreferenceViewState) {
        is ViewState.Loading -> LoadingDialog(cancelPreferenceLoading)

        //数据正常返回
        is ViewState.Success -> {
            cancelPreferenceLoading = false
            viewModel.mCancelPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            cancelPreferenceLoading = false
            viewModel.mCancelPreferenceViewState.value = null
        }

        is ViewState.Fail -> {
            cancelPreferenceLoading = false
            state.errorMsg.show()
            viewModel.mCancelPreferenceViewState.value = null
        }
        //数据异常走到这里 这里直接给 toast 提示
        is ViewState.Error -> {
            cancelPreferenceLoading = false
            (getErrorMessagePair(state.exception).first).show()
            viewModel.mCancelPreferenceViewState.value = null
        }

        else -> {}

    }

    //车辆分享响应返回
    val mVehicleShareViewState by viewModel.mVehicleShareViewState.observeAsState()
    var vehicleShareLoading by remember { mutableStateOf(false) }
    // Share outcomes follow the same pattern, except that Success also launches the share flow
    // before clearing.
    when (val state = mVehicleShareViewState) {
        is ViewState.Loading -> LoadingDialog(vehicleShareLoading)

        //数据正常返回
        is ViewState.Success -> {
            vehicleShareLoading = false
            // findActivity may return null; in that case no share screen opens, but the state is
            // still cleared below.
            val activity = context.findActivity()
            if (activity != null){
                // Passes the payload's data, brand number and share description from the Success
                // state straight to toWxShare.
                NavigationUtil.toWxShare(activity,state.data.data, state.data.brandNo, state.data.mShareDesc)
            }
            viewModel.mVehicleShareViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            vehicleShareLoading = false
            viewModel.mVehicleShareViewState.value = null
        }

        is ViewState.Fail -> {
            vehicleShareLoading = false
            state.errorMsg.show()
            viewModel.mVehicleShareViewState.value = null
        }
        //数据异常走到这里 这里直接给 toast 提示
        is ViewState.Error -> {
            vehicleShareLoading = false
            (getErrorMessagePair(state.exception).first).show()
            viewModel.mVehicleShareViewState.value = null
        }

        else -> {}

    }

    // The root column fills the screen, and imePadding after the navigation-bar padding also lifts
    // the content above the soft keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()//防止输入框被系统导航栏位置遮挡
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The white background is applied before statusBarsPadding, so the bar's colour extends
        // under the status bar while its controls sit below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .statusBarsPadding()
                .padding(end = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(Modifier.width(5.dp))
            // This is the back arrow; the 1000 ms throttle guards against a double tap calling
            // onBackClick twice.
            Image(
                painter = painterResource(R.drawable.icon_arrow_left_black),
                contentDescription = "返回",
                modifier = Modifier
                    .size(30.dp)
                    .padding(5.dp)
                    .onThrottleClick(time = 1000) { onBackClick() }
            )
            //搜索框
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(32.dp)
                    .border(1.dp, colorFFEDEDED, RoundedCornerShape(16.dp))
                    .padding(1.dp, 1.dp, 8.5.dp, 1.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(Modifier.width(8.5.dp))
                Image(
                    painter = painterResource(R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车",
                    modifier = Modifier
                        .size(13.dp)
                )
                Spacer(Modifier.width(8.dp))
                // The field shows whatever mInputBrandNo holds, including the brandNo seeded by
                // LaunchedEffect, and every edit is written straight back to the view model.
                val value = viewModel.mInputBrandNo.value
                CommonTextField(
                    value = value,
                    onValueChange = { it ->
                        viewModel.mInputBrandNo.value = it
                    }, // 变化值跟随 state

                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    textStyle = TextStyle(
                        color = colorFF333333,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    hintText = "搜索您想要的车",
                    hintTextStyle = TextStyle(
                        color = colorFF999999,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    singleLine = true,//限制单行
                    boxVerticalAlignment = Alignment.CenterVertically
                )
            }
            Spacer(Modifier.width(8.dp))
            //搜索按钮
            CommonTextButton(
                text = "搜索",
                color = colorFFFFFFFF,
                fontSize = fontSize14,
                modifier = Modifier
                    .width(67.dp)
                    .height(32.dp)
                    .background(colorFFE33342, RoundedCornerShape(16.dp))
                    .onThrottleClick(time = 100) {
                        focusManager.clearFocus() //每次点搜索按钮的时候 收起键盘
                        // This button uses a 100 ms throttle, much shorter than the 1000 ms on the
                        // back arrow and cards, so quick repeat searches still go through.
                        viewModel.loadFirstPage()
                    }
            )
        }
        //非加载中 组件
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            //使用刷新组件
            RefreshableLazyVerticalGrid(
                uiStateFlow = viewModel.uiState,
                itemKey = { it.uuid },
                modifier = Modifier.fillMaxSize(),
                onRefresh = { viewModel.refresh() },
                onLoadMore = { viewModel.loadMore() },
                onRetryInitial = { viewModel.loadFirstPage() },
                onRetryLoadMore = { viewModel.loadMore() },
                itemContent = { carBean ->
                    //一车一格ui
                    PhaseSaleCarItemComponent(carBean, viewModel, context)
                }
            )
        }
    }

    //底部余额不足弹窗
    if (viewModel.isShowNoEnoughMoneyDialog.value) {
        // The flag lives in the view model, so setting it true anywhere shows this dialog on the
        // next composition; dismissing only clears it.
        PhaseSaleNoEnoughMoneyDialog(onDismiss = {
            viewModel.isShowNoEnoughMoneyDialog.value = false
        })
    }

    // The agreement dialog's visibility is driven by a view-model flag in the same way.
    if (viewModel.isShowPhaseSaleProtocolDialog.value) {
        // The flag is cleared first, so the dialog closes whatever the answer. Only a true
        // argument together with a non-null mClickCarBean opens the auction page; false or a
        // missing car just closes it.
        PhaseSaleBiddingAgreementDialog(onDismiss = {
            viewModel.isShowPhaseSaleProtocolDialog.value = false
            val carBean = viewModel.mClickCarBean
            if (it && carBean != null) {
                // mClickCarBean is read at dismiss time, so the page opens for whichever car the
                // view model last stored, using that car's id.
                context.startActivity(
                    PhaseSaleAuctionV3Activity.newInstance(
                        context,
                        carBean.id
                    )
                )
            }
        })
    }
}

/**
 * Draws one grid card: an image with overlays, the brand number, a tag row and three action icons,
 * each wired to a view-model call.
 */
@Composable
private fun PhaseSaleCarItemComponent(
    carBean: PhaseSaleV3Bean,
    viewModel: ParticipateSaleShootViewModel,
    context: Context
) {
    // A tap anywhere on the card, throttled to 1000 ms, passes the car and Context to
    // phaseSaleV3AvailableContinuousCar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
            .onThrottleClick(time = 1000) {
                viewModel.phaseSaleV3AvailableContinuousCar(
                    carBean, context
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //车辆图片 固定宽高比
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5855856f)//确定宽高比 图片等比缩放
        ) {
            // mcTag is bound only when isShowMC is "1"; an unbound reference has no effect on the
            // layout.
            val (picture, place, endTime, mcTag) = createRefs()

            CommonImage(
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier
                    .constrainAs(picture) {
                        // fillToConstraints on both axes, with links to all four parent edges,
                        // makes the image cover the whole aspect-ratio box, whose height is the
                        // width divided by the ratio.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp,
            )
            // The location badge is pinned to the top-start corner; its shape is square there and
            // rounded at top-end and bottom-start.
            Row(
                modifier = Modifier
                    .constrainAs(place) {
                        start.linkTo(parent.start, margin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp)
                    }
                    .background(
                        color33000000,
                        RoundedCornerShape(0.dp, 6.dp, 0.dp, 6.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(8f / 10f),
                )
                Spacer(Modifier.width(2.5.dp))
                // A null place shows as empty text, leaving only the pin icon in the badge.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10
                )
            }

            //当前时间距离拍卖结束的时间
            Box(
                modifier = Modifier
                    .constrainAs(endTime) {
                        // Linked to both sides and the bottom with no width constraint, the
                        // end-time strip wraps its text and is centred horizontally instead of
                        // spanning the image.
                        start.linkTo(parent.start, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                    }
                    .background(color66000000),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = carBean.displayEndTime,
                    color = colorFFE3E2E1,
                    fontSize = fontSize10
                )
            }

            // The grey layer needs isShowMC to be exactly "1"; null or any other value leaves it
            // out. Declared last, it covers the image, badge and end-time strip, with the image's
            // 6 dp top corners.
            if (carBean.isShowMC == "1") {
                Box(
                    modifier = Modifier
                        .constrainAs(mcTag) {
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                            top.linkTo(parent.top, margin = 0.dp)
                            bottom.linkTo(parent.bottom, margin = 0.dp)
                            start.linkTo(parent.start, margin = 0.dp)
                            end.linkTo(parent.end, margin = 0.dp)
                        }
                        .background(color668A8A8A, RoundedCornerShape(6.dp, 6.dp, 0.dp, 0.dp)),
                )
            }
        }

        Spacer(Modifier.height(3.dp))
        // A null brandNo renders as empty text; long values are cut to one line with an ellipsis.
        CommonText(
            text = carBean.brandNo ?: "",
            modifier = Modifier
                .fillMaxWidth().padding(horizontal = 8.dp),
            color = colorFF333333,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.height(2.dp))

        // Together with the spacer above, this gives 4 dp between the brand number and the tag
        // row.
        Spacer(Modifier.height(2.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(3.dp) // 标签间距
        ) {
            val mAccidentModelNo = carBean.modelNo
            // The model tag appears only when modelNo is neither null nor empty.
            if (!mAccidentModelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    tag = mAccidentModelNo,
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }

            // The new-energy tag needs nevFlag to be exactly "1", while the last tag in the row is
            // drawn for every car.
            if (carBean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    tag = "新能源",
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }
            VehicleAccidentModelTag(
                tag = "暗标",
                fontSize = fontSize9,
                horPadding = 5.5.dp,
                verPadding = 1.dp
            )
        }

        Spacer(Modifier.height(6.5.dp))

        // The action icons are right-aligned, each with 4 dp padding inside a 22 × 23.5 dp box to
        // enlarge the touch area around the glyph.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                painter = painterResource(
                    if (carBean.isPreference == "1") {
                        R.mipmap.icon_preference_selected_260317
                    } else {
                        R.mipmap.icon_preference_default_260317
                    }
                ),
                contentDescription = "",//若使用图标描述应该是“意向”
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick {
                        // The current flag goes in as the first argument with the car id: "1" for
                        // a car already marked and "0" otherwise.
                        if (carBean.isPreference == "1") {
                            viewModel.preferenceCar("1", carBean.id)
                        } else {
                            viewModel.preferenceCar("0", carBean.id)
                        }
                    }
            )
            Spacer(Modifier.width(4.dp))
            Image(
                painter = painterResource(R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick {
                        // The whole car bean is passed, not just its id.
                        viewModel.getCarShareUrl(carBean)
                    }
            )
            Spacer(Modifier.width(4.dp))
            Image(
                painter = painterResource(
                    if (carBean.isAttion == "1") {
                        R.mipmap.icon_collection_selected_260317
                    } else {
                        R.mipmap.icon_collection_default_260317
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick {
                        if (carBean.isAttion == "1") {
                            viewModel.attentionCar(carBean.id)
                        } else {
                            viewModel.attentionCar(carBean.id)
                        }
                    }
            )
        }

        Spacer(Modifier.height(4.5.dp))
    }
}
