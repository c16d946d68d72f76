/*
 * Search page for phase-sale cars, made of a title bar with back button, keyword field and search
 * button, then a refreshable grid of results with an overlay of past searches on top. Card actions
 * (follow, add or cancel preference, share) call PhaseSaleInputSearchViewModel. Their request
 * results come back through four LiveData states that are observed at the top of the page and
 * cleared after handling. Flags on the view model show a low-balance dialog and a
 * bidding-agreement dialog; accepting the agreement opens the auction page for mClickCarBean.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.*
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.*
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleBiddingAgreementDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleNoEnoughMoneyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil

/**
 * Hilt entry point, needed so hiltViewModel inside the page can be injected; the activity only
 * hands its page content to BaseComposeActivity.
 */
@AndroidEntryPoint
class PhaseSaleInputSearchActivity : Hilt_PhaseSaleInputSearchActivity() {

    companion object {

        /**
         * Explicit intent with no extras; the caller must start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PhaseSaleInputSearchActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Back taps from the page are forwarded to the base class callback unchanged.
        PhaseSaleInputSearchPage { onBackClick() }
    }
}

/**
 * 分阶段拍卖：输入搜索页
 */
@Composable
fun PhaseSaleInputSearchPage(onBackClick: () -> Unit) {
    // hiltViewModel returns the same instance across recompositions, so LiveData, input text and
    // flags persist while the page is shown.
    val model = hiltViewModel<PhaseSaleInputSearchViewModel>()
    // Used to clear focus, which closes the keyboard, before a search from the button or from a
    // history chip.
    val manager = LocalFocusManager.current
    // Passed to each car card for navigation, and resolved to an Activity when a share result
    // arrives.
    val context = LocalContext.current

    //关注
    val isLoadingAttention = remember { mutableStateOf(false) }
    // Each of the four request states below follows the same pattern. The branch picks what to
    // show, resets the loading flag, and for Success, Empty, Fail and Error clears the LiveData so the
    // result is acted on only once.
    when (val state = model.mAttentionViewState.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(isLoadingAttention.value)
        is ViewState.Success -> {
            isLoadingAttention.value = false
            state.data
            model.mAttentionViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            isLoadingAttention.value = false
            model.mAttentionViewState.value = null
        }

        is ViewState.Fail -> {
            isLoadingAttention.value = false
            state.errorMsg.show()
            model.mAttentionViewState.value = null
        }

        is ViewState.Error -> {
            isLoadingAttention.value = false
            state.exception.getErrorMessagePair().first.show()
            model.mAttentionViewState.value = null
        }

        else -> {}
    }

    //添加偏好
    val isLoadingAdd = remember { mutableStateOf(false) }
    // Add-preference results are handled the same way as follow results, using their own loading
    // flag and LiveData.
    when (val state = model.mAddPreferenceViewState.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(isLoadingAdd.value)
        is ViewState.Success -> {
            isLoadingAdd.value = false
            state.data
            model.mAddPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            isLoadingAdd.value = false
            model.mAddPreferenceViewState.value = null
        }

        is ViewState.Fail -> {
            isLoadingAdd.value = false
            state.errorMsg.show()
            model.mAddPreferenceViewState.value = null
        }

        is ViewState.Error -> {
            isLoadingAdd.value = false
            state.exception.getErrorMessagePair().first.show()
            model.mAddPreferenceViewState.value = null
        }

        else -> {}
    }

    //取消偏好
    val isLoadingCancel = remember { mutableStateOf(false) }
    // Cancel-preference results follow the same pattern.
    when (val state = model.mCancelPreferenceViewState.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(isLoadingCancel.value)
        is ViewState.Success -> {
            isLoadingCancel.value = false
            state.data
            model.mCancelPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            isLoadingCancel.value = false
            model.mCancelPreferenceViewState.value = null
        }

        is ViewState.Fail -> {
            isLoadingCancel.value = false
            state.errorMsg.show()
            model.mCancelPreferenceViewState.value = null
        }

        is ViewState.Error -> {
            isLoadingCancel.value = false
            state.exception.getErrorMessagePair().first.show()
            model.mCancelPreferenceViewState.value = null
        }

        else -> {}
    }

    //分享
    val isLoadingShare = remember { mutableStateOf(false) }
    // Share differs only in Success, where the result carries the share payload plus brandNo and
    // mShareDesc for the share call.
    when (val state = model.mVehicleShareViewState.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(isLoadingShare.value)
        is ViewState.Success -> {
            isLoadingShare.value = false
            state.data.data.let {
                // findActivity can return null; in that case no share screen opens, but the state
                // is still cleared below, so the result is dropped.
                val activity = context.findActivity()
                if (activity != null) {
                    NavigationUtil.toWxShare(activity, it, state.data.brandNo, state.data.mShareDesc)
                }
            }
            model.mVehicleShareViewState.value = null
        }

        is ViewState.Empty -> {
            "未获取到相关信息".show()
            isLoadingShare.value = false
            model.mVehicleShareViewState.value = null
        }

        is ViewState.Fail -> {
            isLoadingShare.value = false
            state.errorMsg.show()
            model.mVehicleShareViewState.value = null
        }

        is ViewState.Error -> {
            isLoadingShare.value = false
            state.exception.getErrorMessagePair().first.show()
            model.mVehicleShareViewState.value = null
        }

        else -> {}
    }

    // navigationBarsPadding and imePadding keep the grid and history panel above the system bar
    // and the on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .statusBarsPadding()
                .padding(end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(5.dp))
            // The 1000 ms throttle stops a quick double tap from calling onBackClick twice.
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_left_black),
                contentDescription = "返回",
                modifier = Modifier
                    .size(30.dp)
                    .padding(5.dp)
                    .onThrottleClick(time = 1000L) {
                        onBackClick()
                    }
            )

            // weight(1f) gives the search box all width left after the back icon, the spacers and
            // the fixed 67 dp search button.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .border(width = 1.dp, color = colorFFEDEDED, shape = RoundedCornerShape(16.dp))
                    .padding(start = 1.dp, end = 8.5.dp, top = 1.dp, bottom = 1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.5.dp))

                Image(
                    painter = painterResource(R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车",
                    modifier = Modifier.size(13.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The field text is read from and written to mInputBrandNo, so the keyword lives
                // in the view model rather than in local state.
                CommonTextField(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    value = model.mInputBrandNo.value,
                    onValueChange = {
                        model.mInputBrandNo.value = it
                        if (it.isEmpty()) {
                            // Emptying the field reopens the history panel. Typing non-empty text
                            // does not close it here.
                            model.isShowInputPopup.value = true
                        }
                    },
                    hintTextStyle = TextStyle(
                        color = colorFF999999,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    textStyle = TextStyle(
                        color = colorFF333333,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    hintText = "搜索您想要的车",
                    singleLine = true,
                    boxVerticalAlignment = Alignment.CenterVertically
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Fixed 67 × 32 dp pill; a 100 ms throttle allows fast repeats but drops accidental
            // double taps.
            CommonTextButton(
                modifier = Modifier
                    .width(67.dp)
                    .height(32.dp)
                    .background(colorFFE33342, RoundedCornerShape(16.dp))
                    .onThrottleClick(time = 100L) {
                        // Focus is cleared before the search so the keyboard is already closing
                        // when results start loading.
                        manager.clearFocus()
                        // Called without a keyword, unlike history chips, which pass their own
                        // text.
                        model.search()
                    },
                text = "搜索",
                color = colorFFFFFFFF,
                fontSize = fontSize14
            )
        }

        // Box stacks its children, so while the history panel is shown it is drawn over the
        // results grid.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Arguments are positional: items keyed by uuid keep grid positions stable across
            // refresh and paging, and loadMore is supplied for two different slots.
            RefreshableLazyVerticalGrid(
                model.uiState,
                { it.uuid },
                Modifier.fillMaxSize(),
                { model.refresh() },
                { model.loadMore() },
                { model.loadFirstPage() },
                { model.loadMore() },
                itemContent = { carBean ->
                    PhaseSaleCarItemComponent(carBean, model, context)
                }
            )

            // Compared with == true so a null flag counts as hidden.
            if (model.isShowInputPopup.value == true) {
                InputRecordComponent(model, manager)
            }
        }
    }

    //弹框：账户余额不足
    if (model.isShowNoEnoughMoneyDialog.value == true) {
        // Dismissing only resets the flag; the dialog leaves on the next recomposition.
        PhaseSaleNoEnoughMoneyDialog(onDismiss = { model.isShowNoEnoughMoneyDialog.value = false })
    }

    //弹框：竞买协议
    if (model.isShowPhaseSaleProtocolDialog.value == true) {
        // `isAgree` is the dialog's accept/decline result. On accept, the
        // auction page opens for the car stored in `mClickCarBean`. If that is null, the dialog
        // just closes.
        PhaseSaleBiddingAgreementDialog { isAgree ->
            model.isShowPhaseSaleProtocolDialog.value = false
            if (isAgree) {
                // Only the car id is passed to the auction page.
                model.mClickCarBean?.let { carBean ->
                    context.startActivity(
                        PhaseSaleAuctionV3Activity.newInstance(context, carBean.id)
                    )
                }
            }
        }
    }
}

/**
 * 搜索记录
 */
@Composable
private fun InputRecordComponent(
    model: PhaseSaleInputSearchViewModel,
    manager: FocusManager
) {
    // The empty throttled click makes the full-size white panel consume taps, so they do not reach
    // the grid beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
            .onThrottleClick(time = 100L) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // Header row: the weighted spacer pushes the clear link to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "历史搜索",
                color = colorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            // The 1000 ms throttle limits clearInputRecord to one call per second.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .onThrottleClick(time = 1000L) {
                        model.clearInputRecord()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_search_del),
                    contentDescription = "",
                    modifier = Modifier.size(8.dp)
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = "清空",
                    color = colorFF666666,
                    fontSize = fontSize10
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // FlowRow wraps history chips onto new lines, with 10 dp gaps both across and down.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp), // 水平间距
            verticalArrangement = Arrangement.spacedBy(10.dp), // 垂直间距
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            // One chip per entry, in the order mInputRecord holds them. An empty list leaves only
            // the header.
            model.mInputRecord.forEach { item ->
                CommonTextButton(
                    text = item,
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    modifier = Modifier
                        .background(colorFFF7F7F8, RoundedCornerShape(10.5.dp))
                        .wrapContentHeight()
                        .padding(
                            start = 14.5.dp,
                            end = 14.5.dp,
                            top = 2.dp,
                            bottom = 2.dp
                        )
                        .onThrottleClick(time = 100L) {
                            // Focus is cleared first, as with the search button, so the keyboard
                            // closes.
                            manager.clearFocus()
                            // Searches with the chip's own text instead of the field contents.
                            model.search(item)
                        }
                )
            }
        }
    }
}

/**
 * Grid cell for one car: image with place, end-time and badge overlays, then series name, tags and
 * a row of action icons, all of which call the view model.
 */
@Composable
private fun PhaseSaleCarItemComponent(
    carBean: PhaseSaleV3Bean,
    model: PhaseSaleInputSearchViewModel,
    context: Context
) {
    // Whole card opens the car through onCarClick. Inner action icons have their own click
    // handlers, so taps on them are taken there and not by the card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
            .onThrottleClick(time = 1000L) {
                model.onCarClick(carBean, context)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio sets height from width: a 160 dp wide cell gives an image area about 100.9
        // dp tall.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 1.5855856f) // 宽高比
        ) {
            // ivType is bound only when the badge branch below runs.
            val (imgCar, tvCity, tvExpire, ivType) = createRefs()
            //车辆图片
            CommonImage(
                modifier = Modifier.constrainAs(imgCar) {

                },
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )
            //城市
            Row(
                modifier = Modifier
                    .constrainAs(tvCity) {

                    }
                    .background(
                        color = color4D000000,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 6.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 6.dp
                        )
                    )
                    .padding(start = 6.dp, end = 6.dp, top = 4.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(2.5.dp))
                // A null place shows an empty label, while the pin icon still renders.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10
                )
            }
            //到期时间
            Box(
                modifier = Modifier
                    .constrainAs(tvExpire) {

                    }
                    .background(color66000000), // 半透明黑色背景
                contentAlignment = Alignment.Center
            ) {
                // displayEndTime is used as given, with no formatting here.
                CommonText(
                    text = carBean.displayEndTime,
                    color = colorFFE3E2E1,
                    fontSize = fontSize10
                )
            }
            // The badge is drawn only for the string "1". Any other value, including null, skips
            // it.
            if (carBean.isShowMC == "1") {
                //MC标识
                Box(
                    modifier = Modifier
                        .constrainAs(ivType) {

                        }
                        .background(
                            color = color668A8A8A,
                            shape = RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 6.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                )
            }
        }
        // Two 2 dp spacers follow the name below, giving 4 dp before the tag row.
        Spacer(modifier = Modifier.height(3.dp))
        //车系名称
        CommonText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
            text = carBean.brandNo ?: "",
            color = colorFF333333,
            fontWeight = FontWeight.Medium,
            fontSize = fontSize14,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(2.dp))
        Spacer(modifier = Modifier.height(2.dp))
        //标签
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Model tag only for a non-null, non-empty modelNo.
            if (!carBean.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    carBean.modelNo,
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }
            // New-energy tag only when nevFlag is exactly "1".
            if (carBean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    "新能源",
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }
            // The 暗标 tag has no condition and appears on every card.
            VehicleAccidentModelTag("暗标", fontSize = fontSize9, horPadding = 5.5.dp, verPadding = 1.dp)
        }
        // Action icons are right-aligned by Arrangement.End, with 4 dp spacers between them.
        Spacer(modifier = Modifier.height(6.5.dp))
        //操作区
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp, end = 6.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //偏好
            Image(
                painter = if (carBean.isPreference == "1") {
                    // Selected icon only for "1"; null or any other value shows the default icon.
                    painterResource(R.mipmap.icon_preference_selected_260317)
                } else {
                    painterResource(R.mipmap.icon_preference_default_260317)
                },
                contentDescription = "",
                modifier = Modifier
                    .size(width = 22.dp, height = 23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(time = 1000L) {
                        // 1000 ms throttle, so a double tap calls onPreferenceClick once.
                        model.onPreferenceClick(carBean)
                    }
            )

            // Share is hidden for cards with the badge (isShowMC == "1"), so those cards show only
            // preference and follow.
            if (carBean.isShowMC != "1") {
                Spacer(modifier = Modifier.width(4.dp))
                //分享
                Image(
                    painter = painterResource(R.mipmap.icon_share_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 22.dp, height = 23.5.dp)
                        .padding(4.dp)
                        .onThrottleClick(time = 1000L) {
                            model.onShareClick(carBean)
                        }
                )
            }

            Spacer(modifier = Modifier.width(4.dp))
            //关注
            Image(
                painter = if (carBean.isAttion == "1") {
                    // Follow state is read from isAttion, using the same "1" rule as preference.
                    painterResource(R.mipmap.icon_collection_selected_260317)
                } else {
                    painterResource(R.mipmap.icon_collection_default_260317)
                },
                contentDescription = "",
                modifier = Modifier
                    .size(width = 22.dp, height = 23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(time = 1000L) {
                        // 1000 ms throttle, so a double tap calls onAttentionClick once.
                        model.onAttentionClick(carBean)
                    }
            )
        }

        Spacer(modifier = Modifier.height(4.5.dp))
    }
}
