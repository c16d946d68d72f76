/*
 * Hosts the preference car list page. The activity only plugs MinePreferenceListPage into its base
 * class, and the page gets one Hilt view model that all of its sections read and write. The page
 * watches four one-shot LiveData results, shows their messages and clears each one back to null so
 * it is handled once. It then stacks the top tabs, the search bar, the analysis row and the car
 * grid, and it shows two dialogs whose visibility lives in view model flags. The grid pages
 * through pull-to-refresh, a footer load-more and an automatic load-more driven by scroll
 * position, and each car card sends its clicks to the view model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleBiddingAgreementDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleNoEnoughMoneyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00E33342
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize5
import com.evsatix.auction.compose.theme.fontSize9
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF00A1FF
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceListResponse
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.theme.Color4D000000
import com.evsatix.auction.compose.theme.Color66000000
import com.evsatix.auction.compose.theme.Color668A8A8A
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFFE3E2E1
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.mode.recycle.MinePreferenceListBean

/**
 * Hilt injection comes through the generated Hilt_MinePreferenceListActivity parent. The class
 * itself only supplies the page body.
 */
@AndroidEntryPoint
class MinePreferenceListActivity : Hilt_MinePreferenceListActivity() {

    companion object {
        /**
         * Builds an explicit Intent with no extras, so the page loads its data through the view
         * model rather than from arguments. MinePreferenceFilterClickAction starts the page
         * through this method.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, MinePreferenceListActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Wraps onBackClick in a new lambda and passes it on, so the page gets the host's back
        // action without knowing the activity.
        MinePreferenceListPage { onBackClick() }
    }
}

@Composable
fun MinePreferenceListPage(
    onBackClick: () -> Unit
){

    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so every section below
    // that receives model shares the same state.
    val model = hiltViewModel<MinePreferenceListViewModel>()
    val context = LocalContext.current

    val mAttentionViewState = model.mAttentionViewState
    // This flag is passed to LoadingDialog while the state is Loading. Every terminal branch below
    // sets it back to false.
    var attentionLoading by remember {
        mutableStateOf(false)
    }
    val attentionState = mAttentionViewState.observeAsState()
    // The when runs during composition, so each result is acted on when observeAsState delivers
    // it. Writing null back at the end of each terminal branch makes the next recomposition fall
    // into else. Without that reset, each recomposition would show the same toast again.
    when(attentionState.value){
        is ViewState.Loading -> {
            LoadingDialog (attentionLoading)
        }

        is ViewState.Success -> {
            attentionLoading = false

            // The generic argument is erased, so this cast checks only that the value is a
            // Success. The data type is taken on trust.
            val mPreferenceListResponse =
                (attentionState.value as ViewState.Success<PhaseSaleAttentionResponse>).data

            // Clearing the LiveData assumes it is mutable and is written on the main thread, which
            // is where composition runs.
            mAttentionViewState.value = null
        }

        is ViewState.Empty -> {
            attentionLoading = false

            "未获取到相关信息".show()

            mAttentionViewState.value = null

        }

        is ViewState.Fail -> {
            attentionLoading = false
            // Fail carries a ready-made message that is shown as it is.
            val mException = (attentionState.value as ViewState.Fail).errorMsg

            mException.show()

            mAttentionViewState.value = null
        }

        is ViewState.Error -> {
            attentionLoading = false
            val exception =(attentionState.value as ViewState.Error).exception

            // Only the first element of the pair from getErrorMessagePair is shown; the second is
            // not used here.
            val errorMessagePair=exception.getErrorMessagePair()

            errorMessagePair.first.show()

            mAttentionViewState.value = null

        }
        else -> {}
    }


    // The add-preference result is handled in the same way as the attention result: each outcome
    // resets its own loading flag, may show a message, and then clears the LiveData to null.
    val mAddPreferenceViewState = model.mAddPreferenceViewState
    var addPreferenceLoading by remember {
        mutableStateOf(false)
    }
    val addPreferenceState = mAddPreferenceViewState.observeAsState()
    // Loading shows the dialog with addPreferenceLoading. Success only clears the state, so the UI
    // takes no other visible action for a successful add here.
    when(addPreferenceState.value){
        is ViewState.Loading -> {
            LoadingDialog (addPreferenceLoading)
        }

        is ViewState.Success -> {
            addPreferenceLoading = false

            // The cast checks only the Success class, because the BaseResponse argument is erased.
            val addPreferenceResponse =
                (addPreferenceState.value as ViewState.Success<BaseResponse>).data


            mAddPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            addPreferenceLoading = false

            "未获取到相关信息".show()

            mAddPreferenceViewState.value = null

        }

        is ViewState.Fail -> {
            addPreferenceLoading = false
            val mException = (addPreferenceState.value as ViewState.Fail).errorMsg

            mException.show()

            mAddPreferenceViewState.value = null
        }

        is ViewState.Error -> {
            addPreferenceLoading = false
            val exception =(addPreferenceState.value as ViewState.Error).exception

            val errorMessagePair=exception.getErrorMessagePair()

            errorMessagePair.first.show()

            mAddPreferenceViewState.value = null

        }
        else -> {}
    }

    // The cancel-preference result repeats the same pattern with its own flag and LiveData. A
    // change to the handling has to be copied into all four blocks, or they will drift apart.
    val mCancelPreferenceViewState = model.mCancelPreferenceViewState
    var cancelPreferenceLoading by remember {
        mutableStateOf(false)
    }
    val cancelPreferenceState = mCancelPreferenceViewState.observeAsState()
    // As with add, Success only clears the value, and Empty, Fail and Error each show one message
    // before clearing it.
    when(cancelPreferenceState.value){
        is ViewState.Loading -> {
            LoadingDialog (cancelPreferenceLoading)
        }

        is ViewState.Success -> {
            cancelPreferenceLoading = false

            val cancelPreferenceResponse =
                (cancelPreferenceState.value as ViewState.Success<BaseResponse>).data


            mCancelPreferenceViewState.value = null
        }

        is ViewState.Empty -> {
            cancelPreferenceLoading = false

            "未获取到相关信息".show()

            mCancelPreferenceViewState.value = null

        }

        is ViewState.Fail -> {
            cancelPreferenceLoading = false
            val mException = (cancelPreferenceState.value as ViewState.Fail).errorMsg

            mException.show()

            mCancelPreferenceViewState.value = null
        }

        is ViewState.Error -> {
            cancelPreferenceLoading = false
            val exception =(cancelPreferenceState.value as ViewState.Error).exception

            val errorMessagePair=exception.getErrorMessagePair()

            errorMessagePair.first.show()

            mCancelPreferenceViewState.value = null

        }
        else -> {}
    }

    // The share result is the only one of the four whose Success does more than clear the state:
    // it starts a share from the host activity.
    val mVehicleShareViewState = model.mVehicleShareViewState
    var vehicleShareLoading by remember {
        mutableStateOf(false)
    }
    val mVehicleShareState = mVehicleShareViewState.observeAsState()
    when(mVehicleShareState.value){
        is ViewState.Loading -> {
            LoadingDialog (vehicleShareLoading)
        }

        is ViewState.Success -> {
            vehicleShareLoading = false

            val vehicleShareResponse =
                (mVehicleShareState.value as ViewState.Success<VehicleShareResponse>).data

            // findActivity returns a nullable activity. When it is null the share is skipped
            // silently, but the state is still reset below.
            val mActivity=context.findActivity()

            mActivity?.let {
                // Passes the response's data, brandNo and mShareDesc fields in that order to
                // NavigationUtil.toWxShare.
                NavigationUtil.toWxShare(
                    mActivity,
                    vehicleShareResponse.data,
                    vehicleShareResponse.brandNo,
                    vehicleShareResponse.mShareDesc
                )
            }

            mVehicleShareViewState.value = null
        }

        is ViewState.Empty -> {
            vehicleShareLoading = false

            "未获取到相关信息".show()

            mVehicleShareViewState.value = null
        }

        is ViewState.Fail -> {
            vehicleShareLoading = false
            val mException = (mVehicleShareState.value as ViewState.Fail).errorMsg

            mException.show()

            mVehicleShareViewState.value = null
        }

        is ViewState.Error -> {
            vehicleShareLoading = false
            val exception =(mVehicleShareState.value as ViewState.Error).exception

            val errorMessagePair=exception.getErrorMessagePair()

            errorMessagePair.first.show()

            mVehicleShareViewState.value = null

        }
        else -> {}
    }

    // Column measures its children in order. The three fixed-height rows take their space first,
    // and CarListComponent, placed last, gets the height that remains. Moving the list above them
    // would let it take the whole screen.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBarComponent(viewModel = model, onBackClick = onBackClick)

        SearchBarComponent(viewModel = model)

        PreferenceAnalysisComponent(context, model)
        
        CarListComponent(context=context, model = model)

    }

    // The dialog shows while the view model flag is true. The cancel callback only sets the flag
    // back to false, which removes the dialog on the next recomposition.
    if(model.isShowNoEnoughMoneyDialog.value){

        // remember(model) keeps one lambda instance across recompositions, so the dialog gets a
        // stable callback as long as the view model stays the same.
        val onCancelConfirmClicked=remember(model) {
            { model.isShowNoEnoughMoneyDialog.value=false }
        }

        PhaseSaleNoEnoughMoneyDialog(onCancelConfirmClicked)
    }

    if(model.isShowPhaseSaleProtocolDialog.value){

        // The callback always hides the dialog first. It opens PhaseSaleAuctionV3Activity only
        // when the user agreed and mClickCarBean is not null, and it passes that car's id. A null
        // mClickCarBean closes the dialog and opens nothing.
        val onConfirmClicked= remember(model,context) {
            { isAgree:Boolean ->
                model.isShowPhaseSaleProtocolDialog.value=false

                if(isAgree){
                    model.mClickCarBean?.let {  mClickCarBean->

                        context.startActivity(
                            PhaseSaleAuctionV3Activity.newInstance(context, mClickCarBean.id)
                        )
                    }
                }
            }
        }

        PhaseSaleBiddingAgreementDialog(onConfirmClicked)

    }
}

// Top bar: back button followed by the row of five filter tabs with their counts.
@Composable
private fun TopAppBarComponent(viewModel: MinePreferenceListViewModel, onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF)
            .statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 5dp spacer and the back icon sit before the tab row, and the tab row's weight takes
        // the remaining width.
        Spacer(Modifier.width(5.dp))
        // The 30dp box less 5dp padding on each side leaves a 20dp drawn arrow. The 8dp downward
        // offset moves only the drawing, not the layout, so the tabs do not move.
        Image(
            painter = painterResource(R.drawable.icon_arrow_left_black),
            contentDescription = "从期车列表返回",
            modifier = Modifier
                .size(30.dp)
                .padding(5.dp)
                .offset(y = 8.dp)
                .clickDelay { onBackClick() }
        )
        // weight(1f) gives the tabs the width left after the spacer and icon. The 15dp end padding
        // and the 12.5dp gaps then come out of that width.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(12.5.dp)
        ) {
            // Each tab writes its own index, 0 to 4, into topTitleSelected and marks itself
            // selected when the state holds that same index. The number written and the number
            // compared must stay equal, or a tab will not highlight when tapped.
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 0 },
                viewModel.topTitleSelected.intValue == 0,
                "全部",
                viewModel.topTitleTotalCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 1 },
                viewModel.topTitleSelected.intValue == 1,
                "未浏览",
                viewModel.topTitleUnreadCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 2 },
                viewModel.topTitleSelected.intValue == 2,
                "已浏览",
                viewModel.topTitleReadCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 3 },
                viewModel.topTitleSelected.intValue == 3,
                "未报价",
                viewModel.topTitleNotQuotedCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 4 },
                viewModel.topTitleSelected.intValue == 4,
                "已报价",
                viewModel.topTitleQuotedCount.intValue
            )
        }
    }
}

// Draws a single tab item of the top title bar, with its selected underline and an
// optional badge count.
@Composable
private fun TopTitleTabItemComponent(
    modifier: Modifier,
    isSelected: Boolean,
    text: String,
    badgeCount: Int
) {
    // End alignment puts the badge over the right edge of the tab. The label column below stays
    // centred under it.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // A zero or negative count draws no badge. The Spacer then reserves the same 20dp height,
        // so labels stay at the same height whether or not a tab has a badge.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .offset(x = 7.5.dp, y = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                // The height is fixed at 20dp and the width follows from the ratio, about 31.1dp
                // (20 × 1.5555556).
                Image(
                    painter = painterResource(id = R.mipmap.icon_trumpet_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(1.5555556f)
                )
                // The overlay has the same size as the trumpet image. The 7.5dp end padding
                // centres the count in the left part of the image, and the 1dp upward offset
                // nudges the text.
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(1.5555556f)
                        .padding(end = 7.5.dp)
                        .offset(y = (-1).dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Step-based auto size shrinks the text from fontSize9 toward fontSize5 in
                    // 0.5sp steps until the count fits. This keeps multi-digit counts inside the
                    // badge.
                    CommonText(
                        text = "${badgeCount}",
                        autoSize = TextAutoSize.StepBased(fontSize5, fontSize9, 0.5.sp),
                        fontSize = fontSize9,
                        color = colorFFFFFFFF
                    )
                }
            }
        } else {
            // The offset does not change measured size, so only the 20dp height matters for layout
            // here.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .offset(y = 7.dp)
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Colour and weight both switch on isSelected, so the selected label is darker and
            // semibold.
            Text(
                text = text,
                color = if (isSelected) colorFF12151A else colorFF303133,
                fontSize = fontSize16,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
            )
            if (isSelected) {
                // The underline is 38 by 6dp and is shifted up by 7dp so it sits under the label's
                // text. Because offset does not change layout, the 6dp below the label is still
                // reserved. The end x of Float.POSITIVE_INFINITY makes the gradient stretch across
                // the bar's full drawn width.
                Box(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -(6.dp + 1.dp))
                        .background(
                            brush =
                            Brush.linearGradient(
                                colors = listOf(colorFFE33342, color00E33342),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),
                            )
                        )
                )
            } else {
                // The Spacer keeps the same 38 by 6dp footprint, so a tab's height does not change
                // when its selection changes.
                Spacer(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -(6.dp + 1.dp))
                )
            }
        }
    }
}

// Search bar: brand-number input field with a throttled search button
@Composable
private fun SearchBarComponent(viewModel: MinePreferenceListViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 18dp top gap and the 10.5dp bottom gap frame the search row inside the white band.
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the bordered field all the width except the 5dp gap and the 64dp
            // button. The 16dp corner on a 32dp height makes the ends fully round.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .border(1.dp, colorFFEDEDED, RoundedCornerShape(16.dp))
                    .padding(horizontal = 11.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(13.dp),
                    painter = painterResource(id = R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车"
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The field is controlled: it shows mInputBrandNo and writes every edit straight
                // back to it. Without the write-back, typed characters would disappear on
                // recomposition.
                CommonTextField(
                    value = viewModel.mInputBrandNo.value,
                    onValueChange = remember(viewModel) {
                        {
                            viewModel.mInputBrandNo.value = it
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    singleLine = true,
                    textStyle = TextStyle(
                        color = colorFF303133,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    hintText = "搜索您想要的车",
                    hintTextStyle = TextStyle(
                        color = colorFF999999,
                        fontSize = fontSize13,
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13,
                    ),
                    boxVerticalAlignment = Alignment.CenterVertically
                )
            }
            Spacer(modifier = Modifier.width(5.dp))
            // RoundedCornerShape(50) means 50 percent corners, so the 32dp-high button is drawn as
            // a pill.
            CommonTextButton(
                modifier = Modifier
                    .width(64.dp)
                    .height(32.dp)
                    .background(
                        color = colorFFE33342, shape = RoundedCornerShape(50)
                    )
                    .onThrottleClick {
                        // The button passes no arguments. The query text exists only in
                        // mInputBrandNo, and initPageData is started from here without it.
                        viewModel.initPageData()
                    },
                text = "搜索",
                color = colorFFFFFFFF,
                fontSize = fontSize14
            )
        }
        Spacer(modifier = Modifier.height(10.5.dp))
    }
}

/**
 * A single white row holds the count text, an analysis button, a flexible gap and an add-more link
 * on the right.
 */
@Composable
private fun PreferenceAnalysisComponent(context: Context, model : MinePreferenceListViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 11.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is read from the mPreferenceCount int state, so the text updates whenever the
        // view model changes that value.
        CommonText(
            text = "喜好共帮您找到 ${model.mPreferenceCount.intValue} 台车",
            color = colorFF303133,
            fontSize = fontSize13
        )
        Spacer(modifier = Modifier.width(5.dp))
        CommonTextButton(
            text = "喜好分析",
            color = colorFF00A1FF,
            fontSize = fontSize13,
            modifier = Modifier
                .height(26.dp)
                .border(.5.dp, colorFF00A1FF, RoundedCornerShape(4.dp))
                .padding(horizontal = 7.5.dp, vertical = 0.dp)
                .onThrottleClick {
                    // Builds an explicit Intent with no extras, so the analysis page gets no data
                    // from this row.
                    Intent(context, PreferenceAnalysisActivity::class.java).run {
                        context.startActivity(this)
                    }
                }
        )
        // The weighted spacer takes all free width, which pushes the add-more link to the right
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        CommonText(
            text = "+ 添加更多喜好",
            modifier = Modifier.onThrottleClick {
                // Opens the filter list page through its own newInstance factory, under the same
                // throttled click as the button.
                context.startActivity(MinePreferenceFilterListActivity.newInstance(context))
            },
            color = colorFFE33342,
            fontSize = fontSize13
        )

    }
}

@Composable
private fun CarListComponent(context: Context, model : MinePreferenceListViewModel) {
    // One grid state is created here and shared by the auto-load watcher below and the refresh
    // content's collapse scroll. Both must use this instance.
    val state = rememberLazyGridState()

    // 滚动到倒数几项且还有数据时加载更多
    LaunchedEffect(Unit) {
        // distinctUntilChanged makes the next page load only on a false-to-true change, not on every
        // scroll frame. Once the new page grows totalItemsCount, the flag drops back to false and
        // can trigger again.
        snapshotFlow {
            // Worked case: with 20 items the threshold is 16, so a last visible index of 17 gives
            // true while mHasData is true, and 16 gives false. An empty grid has no last item, so
            // the null check returns false before last() is called. Reading mHasData here as state
            // means a change to it also re-runs the block.
            val canLoadMore = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index != null && state.layoutInfo.visibleItemsInfo.last().index>state.layoutInfo.totalItemsCount - 4 && model.mHasData.value
            canLoadMore
        }.distinctUntilChanged().collect(MinePreferenceListLoadMoreCollector<Any>(model))
    }

    // ViewStateComponent receives the page LiveData and initPageData as its load block. The grid
    // below draws from model.mPreferenceList, not from the response object passed to the content
    // lambda.
    ViewStateComponent(
        viewStateLiveData = model.mPageViewState,
        loadDataBlock = {
            model.initPageData()
        }
    ) { response ->
        carListRefreshContent(model, state, context, response)
    }

}

/**
 * 车辆列表主要内容区域（带刷新加载）
 */
@Composable
private fun BoxScope.carListRefreshContent(
    model: MinePreferenceListViewModel,
    state: LazyGridState,
    context: Context,
    response: MinePreferenceListResponse,
) {
    // The refresh and load indicators follow mIsRefresh and mIsLoadMore in the view model. The
    // callbacks below set these to true, and the code shown here never sets them back to false.
    UltraSwipeRefresh(
        isRefreshing = model.mIsRefresh.value,
        isLoading = model.mIsLoadMore.value,
        onRefresh = remember(model) {
            {
                //刷新
                model.mIsRefresh.value = true
                // The flag is raised before the call, so the header shows refreshing even if
                // refreshLoadData returns at once.
                model.refreshLoadData()
            }
        },
        onLoadMore = remember(model) {
            {
                //加载
                model.mIsLoadMore.value = true
                // When mmAutoLoading is true, the footer flag is still raised but no second
                // loadMoreData request is sent. This keeps the footer gesture from doubling a load
                // that is already running.
                if (!model.mmAutoLoading.value) {
                    model.loadMoreData()
                }
            }
        },
        modifier = Modifier.fillMaxSize(),

        loadMoreEnabled = model.mHasData.value,

        onCollapseScroll = remember<suspend (Float) -> Unit>(state) {
            {
                // Jumps straight to the first item only when the list is scrolled away from it. At
                // index 0 the call is skipped.
                if (state.firstVisibleItemIndex > 0) {
                    state.scrollToItem(0)
                }
            }
        },
        headerIndicator = {
            ClassicRefreshHeader(it)
        },
        footerIndicator = { it: UltraSwipeRefreshState ->
            if (model.mHasData.value) {
                // While more data exists, the standard footer shows without its icon. Otherwise
                // the plain end-of-list text below replaces it, which matches loadMoreEnabled
                // being false.
                ClassicRefreshFooter(it, showIcon = false)
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 20.dp,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = "没有更多数据了",
                        color = colorFF999999,
                        fontSize = fontSize14
                    )
                }
            }
        }
    ) {
        // The grid content is passed as the refresh container's body so the pull gestures wrap it.
        carListGridContent(
            state = state,
            model = model,
            context = context
        )
    }
}

/**
 * 车辆列表网格内容
 */
@Composable
private fun carListGridContent(
    state: LazyGridState,
    model: MinePreferenceListViewModel,
    context: Context,
) {
    // There are two fixed columns with 8dp gaps both ways and 10dp side padding, so each cell gets
    // half of the width left after 28dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 10.dp,
            ),
        state = state,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // uuid is the item key, so each uuid must be unique in mPreferenceList; a lazy grid throws
        // when two items share a key. Keys also keep each card's remembered state with its car
        // when items move.
        items(
            model.mPreferenceList,
            key = { it.uuid }
        ) { carData ->
            CarItemComponent(carData, model, context)
        }
    }
}

/**
 * Draws one car card. The local functions bind this card's bean to the view model calls, and the
 * click handlers below go through them.
 */
@Composable
internal fun CarItemComponent(
    carBean: MinePreferenceListBean,
    viewModel: MinePreferenceListViewModel,
    context: Context
) {

    // Sends the context and this card's bean to onCarClick.
    fun openCar(index: Int) {
        viewModel.onCarClick(context, carBean)
    }

    fun togglePreference(index: Int) {
        // This flips the preference: isPreference "1" cancels it, anything else adds it.
        viewModel.preferenceCar(carBean.isPreference, carBean.id)
    }

    // Asks the view model for this car's share data, passing the whole bean.
    fun shareCar(index: Int) {
        viewModel.getCarShareUrl(carBean)
    }

    fun toggleAttention(index: Int) {
        // This flips the attention state on the server, which answers with the new state.
        viewModel.attentionCar(carBean.id)
    }

    // The whole card is clickable with a 1000 ms throttle. Repeated taps inside that window do not
    // reach openCar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorFFFFFFFF, shape = RoundedCornerShape(6.dp))
            .onThrottleClick(
                enable = true,
                time = 1000L,
                onClick = { openCar(1000) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image area keeps a 176:111 ratio from the card width. For example, a 176dp-wide card
        // gets a 111dp-high image area.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(176f / 111f)
        ) {
            // Four references are created for the picture, place badge, end-time bar and overlay.
            // The overlay reference is used only when isShowMC is "1".
            val (picture, place_box, endTime_box, mc_box) = createRefs()

            // Empty constraints leave the picture at its own size from the top-left corner. The
            // other children are placed relative to the parent, not to the picture.
            CommonImage(
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier.constrainAs(picture) {},
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )

            // The place badge sits in the top-left corner, and its top-end and bottom-start
            // rounding follow the image's 6dp corner.
            Row(
                modifier = Modifier
                    .constrainAs(place_box) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .background(
                        Color4D000000,
                        RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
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
                Spacer(Modifier.width(2.5.dp))
                // A null place shows as an empty string instead of the text "null".
                CommonText(
                    text = "${carBean.place ?: ""}",
                    color = ColorFFFFFFFF,
                    fontSize = fontSize10
                )
            }

            // The bar is linked to both sides with fillToConstraints, so it spans the full card
            // width at the bottom of the image.
            Box(
                modifier = Modifier
                    .constrainAs(endTime_box) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .background(Color66000000),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = carBean.displayEndTime,
                    color = ColorFFE3E2E1,
                    fontSize = fontSize10
                )
            }

            // The grey overlay appears only when isShowMC equals "1"; any other value, null
            // included, leaves the image uncovered. It is composed last, so it draws above the
            // picture, badge and time bar. Linking all four sides with fillToConstraints makes it
            // cover the whole image area.
            if (carBean.isShowMC == "1") {
                Box(
                    modifier = Modifier
                        .constrainAs(mc_box) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .background(
                            Color668A8A8A,
                            RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 6.dp
                            )
                        )
                )
            }

        }
        Spacer(Modifier.height(3.dp))


        // brandNo is kept to one line and ends with an ellipsis, so long numbers cannot push the
        // card taller.
        CommonText(
            text = carBean.brandNo ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = ColorFF333333,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The two 2dp spacers add up to a 4dp gap before the tag row.
        Spacer(Modifier.height(2.dp))

        Spacer(Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The model tag shows only for a non-null, non-empty modelNo. The new-energy tag needs
            // nevFlag equal to "1". The last tag has no condition and shows on every card.
            if (carBean.modelNo.isNullOrEmpty().not()) {
                VehicleAccidentModelTag(
                    tag = carBean.modelNo ?: "",
                    fontSize = fontSize9,
                    horPadding = 5.5.dp,
                    verPadding = 1.dp
                )
            }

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

        // End arrangement right-aligns the three action icons. Each icon is 22 by 23.5dp with 4dp
        // padding, so it keeps a larger tap area than the drawn image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the same isPreference == "1" test as togglePreference. Change both
            // together, or the icon and the request will disagree.
            Image(
                painter = painterResource(
                    if (carBean.isPreference == "1") R.mipmap.icon_preference_selected_260317 else R.mipmap.icon_preference_default_260317
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(
                        time = 1000,
                        onClick = { togglePreference(1000) }
                    )
            )
            Spacer(Modifier.width(4.dp))
            // Share uses the same 1000 ms throttle as the other icons, and it calls shareCar for
            // this card's bean.
            Image(
                painter = painterResource(R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(
                        time = 1000,
                        onClick = { shareCar(1000) }
                    )
            )
            Spacer(Modifier.width(4.dp))
            // The icon uses the same isAttion == "1" test as toggleAttention. Keep the two
            // checks in step.
            Image(
                painter = painterResource(
                    if (carBean.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(
                        time = 1000,
                        onClick = { toggleAttention(1000) }
                    )
            )
        }

        // The bottom 4.5dp spacer closes the card below the icon row inside the rounded white
        // background.
        Spacer(Modifier.height(4.5.dp))

    }
}
