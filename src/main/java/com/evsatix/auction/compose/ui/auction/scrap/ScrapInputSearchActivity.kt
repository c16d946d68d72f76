/*
 * Shows a scrap-car search screen: the Activity hosts ScrapInputSearchPage, which binds a search
 * field, a paged grid of car cards and a search-history overlay to one ScrapInputSearchViewModel
 * obtained through Hilt. Typing writes into the view model's mInputBrandNo, and the search button
 * or a history chip calls loadFirstPage. The grid drives refresh, load-more and retry through the
 * same view model. Each card's share and favourite icons also call the view model. At the top of
 * the page, mAttentionViewState and mVehicleShareViewState are observed, and each finished state
 * is handled once and then reset to null.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.RefreshableLazyVerticalGrid
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.*
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapInputSearchViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil

@AndroidEntryPoint
class ScrapInputSearchActivity : Hilt_ScrapInputSearchActivity() {
    /**
     * Only supplies the page body, forwarding the back callback it receives unchanged.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapInputSearchPage({ onBackClick() })
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras; the caller is responsible for starting it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, ScrapInputSearchActivity::class.java)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ScrapInputSearchPage(onBackClick: () -> Unit) {
    // The page, the history overlay and every card share this one instance because it is passed
    // down explicitly rather than fetched again.
    val model = hiltViewModel<ScrapInputSearchViewModel>()
    // Used to drop focus from the search field after a search, so the soft keyboard can close.
    val manager = LocalFocusManager.current
    // Passed to each card for its click navigation, and used below to find the hosting Activity
    // for sharing.
    val context = LocalContext.current
    val mAttentionViewState = model.mAttentionViewState
    // Remembered across recompositions and handed to LoadingDialog while the state is Loading;
    // every finished branch sets it back to false.
    val mIsAttentionLoading = remember { mutableStateOf(false) }
    // observeAsState turns the LiveData into Compose state, so this block reruns on each new
    // value; a null value skips it entirely.
    mAttentionViewState.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(mIsAttentionLoading.value)
            }

            is ViewState.Success -> {
                mIsAttentionLoading.value = false
                val data = viewState.data
                // Resetting to null makes the result one-shot: without it, the same Success would
                // be handled again on the next recomposition or when the observer reattaches.
                mAttentionViewState.value = null
            }

            is ViewState.Empty -> {
                // Empty, Fail and Error each show one message, clear the loading flag and reset
                // the state, the same way as Success.
                show("未获取到相关信息")
                mIsAttentionLoading.value = false
                mAttentionViewState.value = null
            }

            is ViewState.Fail -> {
                mIsAttentionLoading.value = false
                show(viewState.errorMsg)
                mAttentionViewState.value = null
            }

            is ViewState.Error -> {
                mIsAttentionLoading.value = false
                // getErrorMessagePair returns a pair, and only its first element is shown as the
                // message.
                show(getErrorMessagePair(viewState.exception).first)
                mAttentionViewState.value = null
            }

            else -> {}
        }
    }
    val mVehicleShareViewState = model.mVehicleShareViewState
    val mIsVehicleShareLoading = remember { mutableStateOf(false) }
    // Same one-shot handling as above, applied to mVehicleShareViewState.
    mVehicleShareViewState.observeAsState().value?.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                LoadingDialog(mIsVehicleShareLoading.value)
            }

            is ViewState.Success -> {
                mIsVehicleShareLoading.value = false
                val data = viewState.data
                // findActivity returns a nullable Activity; when it is null no share is opened,
                // but the state is still reset below.
                context.findActivity()?.let {
                    // The Success payload's data field is passed along with its brandNo and
                    // mShareDesc.
                    NavigationUtil.toWxShare(
                        it, data.data,
                        data.brandNo, data.mShareDesc
                    )
                }
                mVehicleShareViewState.value = null
            }

            is ViewState.Empty -> {
                show("未获取到相关信息")
                mIsVehicleShareLoading.value = false
                mVehicleShareViewState.value = null
            }

            is ViewState.Fail -> {
                mIsVehicleShareLoading.value = false
                show(viewState.errorMsg)
                mVehicleShareViewState.value = null
            }

            is ViewState.Error -> {
                mIsVehicleShareLoading.value = false
                show(getErrorMessagePair(viewState.exception).first)
                mVehicleShareViewState.value = null
            }

            else -> {}
        }
    }
    // navigationBarsPadding and imePadding keep the grid and the overlay above the navigation bar
    // and the soft keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorFFF2F4F7)
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is applied before statusBarsPadding, so the white colour also fills the
        // area behind the status bar while the content sits below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .statusBarsPadding()
                .padding(end = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(5.dp))
            // The back tap is throttled to one per 1000 ms, so a double tap cannot fire
            // onBackClick twice.
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_left_black),
                contentDescription = "返回",
                modifier = Modifier
                    .size(30.dp)
                    .padding(5.dp)
                    .onThrottleClick(time = 1000) {
                        onBackClick.invoke()
                    }
            )
            // weight(1f) gives the field all the width left over after the arrow, the spacers and
            // the 67 dp button.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .border(
                        width = 1.dp,
                        colorFFEDEDED,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(
                        start = 1.dp,
                        top = 1.dp,
                        end = 8.5.dp,
                        bottom = 1.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.5.dp))
                Image(
                    painter = painterResource(id = R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车",
                    modifier = Modifier
                        .size(13.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                CommonTextField(
                    model.mInputBrandNo.value,
                    {
                        // Every edit is written straight into the view model. Emptying the field
                        // reopens the history overlay; typing text does not hide it from here.
                        model.mInputBrandNo.value = it
                        if (it.isEmpty()) {
                            model.isShowInputPopup.value = true
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    textStyle = TextStyle(
                        colorFF333333,
                        fontSize13,
                        FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    hintText = "搜索您想要的车",
                    hintTextStyle = TextStyle(
                        colorFF999999,
                        fontSize13,
                        FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    singleLine = true,
                    boxVerticalAlignment = Alignment.CenterVertically
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Restarts paging from the first page and then clears focus so the keyboard closes;
            // the 100 ms throttle only filters near-simultaneous taps.
            CommonTextButton(
                "搜索",
                colorFFFFFFFF,
                fontSize14,
                modifier = Modifier
                    .width(67.dp)
                    .height(32.dp)
                    .background(
                        colorFFE33342,
                        RoundedCornerShape(16.dp)
                    )
                    .onThrottleClick(time = 100) {
                        model.loadFirstPage()
                        manager.clearFocus()
                    }
            )
        }
        // Box stacks its children, so the history overlay, composed after the grid, is drawn over
        // it and fills the same area.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The grid collects model.uiState and maps each of its callbacks onto the view model:
            // refresh, loadMore, and loadFirstPage or loadMore for the two retry cases. Items are
            // keyed by uuid.
            RefreshableLazyVerticalGrid(
                uiStateFlow = model.uiState,
                itemKey = {
                    it.uuid
                },
                onRefresh = {
                    model.refresh()
                },
                modifier = Modifier
                    .fillMaxSize(),
                onLoadMore = {
                    model.loadMore()
                },
                onRetryInitial = {
                    model.loadFirstPage()
                },
                onRetryLoadMore = {
                    model.loadMore()
                },
                itemContent = { car ->
                    PhaseSaleCarItemComponent(car, model, context)
                }
            )
            // Overlay visibility depends only on isShowInputPopup. Within this page it is only
            // ever set to true, when the field is emptied.
            if (model.isShowInputPopup.value)
                InputRecordComponent(model, manager)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun InputRecordComponent(model: ScrapInputSearchViewModel, manager: FocusManager) {
    // Full-size white panel listing previous queries; because it fills the Box, it hides the grid
    // completely while shown.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .padding(horizontal = 10.dp)
            // Swallows clicks so they don't reach the list underneath
            .onThrottleClick(time = 100) {

            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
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
            // Clearing empties mInputRecord in place; the chips disappear only if that list is
            // observable Compose state.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .onThrottleClick(time = 1000) {
                        model.mInputRecord.clear()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_search_del),
                    contentDescription = "",
                    modifier = Modifier
                        .size(8.dp)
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
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            // One chip per stored query, in list order. FlowRow wraps the chips onto new lines
            // with 10 dp gaps in both directions.
            model.mInputRecord.forEach { item ->
                CommonTextButton(
                    item,
                    colorFF12151A,
                    fontSize14,
                    modifier = Modifier
                        .background(
                            colorFFF7F7F8,
                            RoundedCornerShape(10.5.dp)
                        )
                        .wrapContentHeight()
                        .padding(
                            start = 14.5.dp,
                            top = 2.dp,
                            end = 14.5.dp,
                            bottom = 2.dp
                        )
                        .onThrottleClick(time = 100) {
                            // Repeats the search-button sequence, but writes the chosen text into
                            // mInputBrandNo first, so it is in place before loadFirstPage starts;
                            // focus is then cleared.
                            model.mInputBrandNo.value = item
                            model.loadFirstPage()
                            manager.clearFocus()
                        }
                )
            }
        }
    }
}

/**
 * Renders one grid card for a car: a photo with a location badge and an end-time label, then the
 * brand number, tag chips, and share and favourite icons that call the shared view model.
 */
@Composable
private fun PhaseSaleCarItemComponent(
    carBean: ScrapCarV2Bean,
    model: ScrapInputSearchViewModel,
    context: Context
) {
    // The whole card is one throttled click target, so a double tap within 1000 ms opens the
    // auction screen only once.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorFFFFFFFF,
                shape = RoundedCornerShape(6.dp)
            )
            .onThrottleClick(time = 1000) {
                // Opens the auction screen for this car.
                ScrapCarItemClick(context)(carBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(176f / 111f) derives height from width: a 176 dp wide card gets a 111 dp
        // image area, and an 88 dp card gets 55.5 dp.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(176f / 111f)
        ) {
            // The image's constrainAs block adds no links, so it is placed at the parent's
            // top-start corner.
            val (image, topArea, bottomArea, endArea) = createRefs()
            CommonImage(
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier
                    .constrainAs(image) {

                    },
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )
            // The location badge is pinned to the top-start corner, with a translucent dark
            // background behind the white text over the photo.
            Row(
                modifier = Modifier
                    .constrainAs(topArea) {
                        start.linkTo(parent.start, 0.dp)
                        top.linkTo(parent.top, 0.dp)
                    }
                    .background(
                        color4D000000,
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 6.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 6.dp
                        )
                    )
                    .padding(
                        horizontal = 6.dp,
                        vertical = 4.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // aspectRatio is width over height, so the 10 dp wide pin is 12.5 dp tall.
                Image(
                    painter = painterResource(R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(8f / 10f)
                )
                Spacer(modifier = Modifier.width(2.5.dp))
                // A null place shows as empty text, but the badge and its icon still render.
                CommonText(
                    text = carBean.place ?: "",
                    color = colorFFFFFFFF,
                    fontSize = fontSize10
                )
            }
            // Pinned to the bottom-end corner, over the photo.
            Box(
                modifier = Modifier
                    .constrainAs(bottomArea) {
                        end.linkTo(parent.end, 0.dp)
                        bottom.linkTo(parent.bottom, 0.dp)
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
        }
        Spacer(modifier = Modifier.height(3.dp))
        // Brand number on one line, cut with an ellipsis when too long; null shows as empty text.
        CommonText(
            carBean.brandNo ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            fontSize = fontSize14,
            color = colorFF333333,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Two 2 dp spacers together make a 4 dp gap.
        Spacer(modifier = Modifier.height(2.dp))
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The model tag appears only when modelNo is non-null and non-empty. The next tag
            // appears only when nevFlag is exactly "1"; null or any other value hides it. The last
            // tag is always shown.
            if (carBean.modelNo?.isNotEmpty() == true) {
                VehicleAccidentModelTag(
                    tag = carBean.modelNo!!,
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
        Spacer(modifier = Modifier.height(6.5.dp))
        // Arrangement.End pushes both icons to the end. Each 22 × 23.5 dp touch area keeps 4 dp of
        // padding around its drawable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(time = 1000) {
                        // Only starts the request; ScrapInputSearchPage opens a share when
                        // mVehicleShareViewState becomes Success.
                        model.getCarShareUrl(carBean)
                    }
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Tapping sends a missing id as an empty string rather than skipping the call.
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
                    .onThrottleClick(time = 1000) {
                        // The server toggles the favourite; the view model flips isAttion.
                        model.attentionCar(carBean.id ?: "")
                    }
            )
        }
        Spacer(modifier = Modifier.height(4.5.dp))
    }
}
